/*
 * Assigns ChooseSchoolActivity's title TextView and its province, city and school RecyclerViews
 * from a root view, and forwards left-button clicks to onClick. unbind nulls those four fields and
 * the listener, and allows only one call.
 */
package com.belbefen.H5D279696.view.chooseschool;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class ChooseSchoolActivity_ViewBinding implements Unbinder {
    private ChooseSchoolActivity target;

    /**
     * Holds the left toolbar button so unbind can detach its listener.
     */
    private View view7f09084d;

    public ChooseSchoolActivity_ViewBinding(ChooseSchoolActivity target) {
        // The decor view is the root for the lookups, so the layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ChooseSchoolActivity_ViewBinding(final ChooseSchoolActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when its id is missing or has a different type, naming the
        // field in the message.
        target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
        target.choose_school_recyclerview_province = Utils.findRequiredViewAsType(source, R.id.choose_school_recyclerview_province, "field 'choose_school_recyclerview_province'", RecyclerView.class);
        target.choose_school_recyclerview_city = Utils.findRequiredViewAsType(source, R.id.choose_school_recyclerview_city, "field 'choose_school_recyclerview_city'", RecyclerView.class);
        target.choose_school_recyclerview_school = Utils.findRequiredViewAsType(source, R.id.choose_school_recyclerview_school, "field 'choose_school_recyclerview_school'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
        view7f09084d = view;
        // Debounced so rapid repeat taps on the back button are filtered before reaching onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseSchoolActivity target = this.target;
        // The target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_tv_show = null;
        target.choose_school_recyclerview_province = null;
        target.choose_school_recyclerview_city = null;
        target.choose_school_recyclerview_school = null;

        view7f09084d.setOnClickListener(null);
        view7f09084d = null;
    }
}
