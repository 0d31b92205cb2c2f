/*
 * Binds the fragment's six layout views to its fields and routes clicks on three of them to
 * target.onClick. The constructor looks up each view by id and fails if a view is missing or has
 * the wrong type. unbind clears the fields and detaches the click listeners, and a second call
 * throws.
 */
package com.belbefen.H5D279696.view.ablinddatenewpage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.belbefen.H5D279696.R;

public class ABlindDateNewPageFragment_ViewBinding implements Unbinder {
    private ABlindDateNewPageFragment target;

    /**
     * Kept only so unbind can remove the click listeners from the same views.
     */
    private View view7f090032;
    private View view7f090031;
    private View view7f090030;

    public ABlindDateNewPageFragment_ViewBinding(final ABlindDateNewPageFragment target, View source) {
        this.target = target;

        View view;
        // Requires the view to exist and be a RelativeLayout; otherwise binding throws, naming the
        // field in the message.
        target.a_blind_date_new_page_relativelayout_toolbar = Utils.findRequiredViewAsType(source, R.id.a_blind_date_new_page_relativelayout_toolbar, "field 'a_blind_date_new_page_relativelayout_toolbar'", RelativeLayout.class);
        target.a_blind_date_new_page_tablayout = Utils.findRequiredViewAsType(source, R.id.a_blind_date_new_page_tablayout, "field 'a_blind_date_new_page_tablayout'", TabLayout.class);
        target.a_blind_date_new_page_viewpager = Utils.findRequiredViewAsType(source, R.id.a_blind_date_new_page_viewpager, "field 'a_blind_date_new_page_viewpager'", ViewPager.class);
        // Looked up as a plain View first, so the same reference can be cast for the field and
        // keep its click listener.
        view = Utils.findRequiredView(source, R.id.a_blind_date_new_page_iv_back_to_see, "field 'a_blind_date_new_page_iv_back_to_see' and method 'onClick'");
        target.a_blind_date_new_page_iv_back_to_see = Utils.castView(view, R.id.a_blind_date_new_page_iv_back_to_see, "field 'a_blind_date_new_page_iv_back_to_see'", ImageView.class);
        view7f090032 = view;
        // Debouncing drops a second click that arrives before the first has been processed, so
        // onClick is not run twice for one tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.a_blind_date_new_page_framelayout_recommended_love, "field 'a_blind_date_new_page_framelayout_recommended_love' and method 'onClick'");
        target.a_blind_date_new_page_framelayout_recommended_love = Utils.castView(view, R.id.a_blind_date_new_page_framelayout_recommended_love, "field 'a_blind_date_new_page_framelayout_recommended_love'", FrameLayout.class);
        view7f090031 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.a_blind_date_new_page_framelayout_input_settings, "field 'a_blind_date_new_page_framelayout_input_settings' and method 'onClick'");
        target.a_blind_date_new_page_framelayout_input_settings = Utils.castView(view, R.id.a_blind_date_new_page_framelayout_input_settings, "field 'a_blind_date_new_page_framelayout_input_settings'", FrameLayout.class);
        view7f090030 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Each binding can be unbound once; target doubles as the already-unbound flag.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The field is nulled first, and the local copy is then used to clear the fragment's
        // views.
        ABlindDateNewPageFragment target = this.target;
        this.target = null;

        target.a_blind_date_new_page_relativelayout_toolbar = null;
        target.a_blind_date_new_page_tablayout = null;
        target.a_blind_date_new_page_viewpager = null;
        target.a_blind_date_new_page_iv_back_to_see = null;
        target.a_blind_date_new_page_framelayout_recommended_love = null;
        target.a_blind_date_new_page_framelayout_input_settings = null;

        // Removing the listeners breaks the view-to-fragment reference held by each anonymous
        // listener.
        view7f090032.setOnClickListener(null);
        view7f090032 = null;
        view7f090031.setOnClickListener(null);
        view7f090031 = null;
        view7f090030.setOnClickListener(null);
        view7f090030 = null;
    }
}
