/*
 * Binds the recommended-preferences screen's lists, age and height labels and range seek bars to
 * fields on the activity, then sends clicks from three views to the activity's onClick. The
 * constructor does all lookups and wiring at once. unbind undoes them and may run only once per
 * binding. The activity fields stay usable only between construction and unbind.
 */
package com.belbefen.H5D279696.view.ablinddaterecommended;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.seekbar.RangeSeekBar;

/**
 * ABlindDateRecommendedActivity
 */
public class ABlindDateRecommendedActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; set to null by unbind, which is how a second unbind call is detected.
     */
    private ABlindDateRecommendedActivity target;
    /**
     * Clickable views are kept here so unbind can detach their listeners, even for views the
     * activity holds no field for.
     */
    private View viewVipSettings;
    private View viewBack;
    private View viewSave;

    /**
     * Uses the window's decor view as the lookup root, so every id must exist somewhere in the
     * activity's current content.
     */
    public ABlindDateRecommendedActivity_ViewBinding(ABlindDateRecommendedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup fails at once if its id is absent or, for the typed ones, of the wrong
     * class; the quoted string names the field or method in that error.
     */
    public ABlindDateRecommendedActivity_ViewBinding(final ABlindDateRecommendedActivity target, View source) {
        this.target = target;

        target.a_blind_date_recommended_recyclerview_home = Utils.findRequiredViewAsType(source, R.id.a_blind_date_recommended_recyclerview_home, "field 'a_blind_date_recommended_recyclerview_home'", RecyclerView.class);
        target.a_blind_date_recommended_recyclerview_school = Utils.findRequiredViewAsType(source, R.id.a_blind_date_recommended_recyclerview_school, "field 'a_blind_date_recommended_recyclerview_school'", RecyclerView.class);
        target.a_blind_date_recommended_recyclerview_address = Utils.findRequiredViewAsType(source, R.id.a_blind_date_recommended_recyclerview_address, "field 'a_blind_date_recommended_recyclerview_address'", RecyclerView.class);
        target.a_blind_date_recommended_recyclerview_education = Utils.findRequiredViewAsType(source, R.id.a_blind_date_recommended_recyclerview_education, "field 'a_blind_date_recommended_recyclerview_education'", RecyclerView.class);
        target.a_blind_date_recommended_tv_age_min = Utils.findRequiredViewAsType(source, R.id.a_blind_date_recommended_tv_age_min, "field 'a_blind_date_recommended_tv_age_min'", TextView.class);
        target.a_blind_date_recommended_tv_age_max = Utils.findRequiredViewAsType(source, R.id.a_blind_date_recommended_tv_age_max, "field 'a_blind_date_recommended_tv_age_max'", TextView.class);
        target.a_blind_date_recommended_range_seekbar_age = Utils.findRequiredViewAsType(source, R.id.a_blind_date_recommended_range_seekbar_age, "field 'a_blind_date_recommended_range_seekbar_age'", RangeSeekBar.class);
        target.a_blind_date_recommended_tv_height_min = Utils.findRequiredViewAsType(source, R.id.a_blind_date_recommended_tv_height_min, "field 'a_blind_date_recommended_tv_height_min'", TextView.class);
        target.a_blind_date_recommended_tv_height_max = Utils.findRequiredViewAsType(source, R.id.a_blind_date_recommended_tv_height_max, "field 'a_blind_date_recommended_tv_height_max'", TextView.class);
        target.a_blind_date_recommended_range_seekbar_height = Utils.findRequiredViewAsType(source, R.id.a_blind_date_recommended_range_seekbar_height, "field 'a_blind_date_recommended_range_seekbar_height'", RangeSeekBar.class);

        // The VIP settings view is both exposed to the activity and kept locally for listener
        // removal.
        View view = Utils.findRequiredView(source, R.id.a_blind_date_view_vip_settings, "field 'a_blind_date_view_vip_settings' and method 'onClick'");
        target.a_blind_date_view_vip_settings = view;
        viewVipSettings = view;
        // The debouncing listener drops rapid repeat clicks before forwarding the view to the
        // activity's single onClick, which must tell the three sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Back and save are wired only to onClick; the activity gets no field for them.
        view = Utils.findRequiredView(source, R.id.a_blind_date_framelayout_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.a_blind_date_framelayout_save, "method 'onClick'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local so the field can be cleared before the views are released;
        // a second call throws instead of touching null fields.
        ABlindDateRecommendedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.a_blind_date_recommended_recyclerview_home = null;
        target.a_blind_date_recommended_recyclerview_school = null;
        target.a_blind_date_recommended_recyclerview_address = null;
        target.a_blind_date_recommended_recyclerview_education = null;
        target.a_blind_date_recommended_tv_age_min = null;
        target.a_blind_date_recommended_tv_age_max = null;
        target.a_blind_date_recommended_range_seekbar_age = null;
        target.a_blind_date_recommended_tv_height_min = null;
        target.a_blind_date_recommended_tv_height_max = null;
        target.a_blind_date_recommended_range_seekbar_height = null;
        target.a_blind_date_view_vip_settings = null;
        // Listeners are removed so the views no longer reference the activity after unbinding.
        viewVipSettings.setOnClickListener(null);
        viewVipSettings = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
