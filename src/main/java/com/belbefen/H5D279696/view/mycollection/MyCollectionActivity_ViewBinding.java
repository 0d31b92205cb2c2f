/*
 * Connects MyCollectionActivity to its layout: the toolbar title, tab layout and view pager fields
 * are filled from views found by id under the given root. Clicks on the toolbar's left frame go to
 * the activity's onClick through a debouncing listener. The constructor keeps the clicked view so
 * unbind can later detach its listener; unbind works once and throws on a second call.
 */
package com.belbefen.H5D279696.view.mycollection;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.belbefen.H5D279696.R;

public class MyCollectionActivity_ViewBinding implements Unbinder {
    private MyCollectionActivity target;

    /**
     * Kept only so unbind can remove the click listener, since the activity has no field for this
     * view.
     */
    private View view7f090561;

    public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
        target.mycollection_tablayout = Utils.findRequiredViewAsType(source, R.id.mycollection_tablayout, "field 'mycollection_tablayout'", TabLayout.class);
        target.mycollection_viewpager = Utils.findRequiredViewAsType(source, R.id.mycollection_viewpager, "field 'mycollection_viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
        view7f090561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyCollectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind fail at the check above.
        this.target = null;

        target.toolbar_tv_show = null;
        target.mycollection_tablayout = null;
        target.mycollection_viewpager = null;

        view7f090561.setOnClickListener(null);
        view7f090561 = null;
    }
}
