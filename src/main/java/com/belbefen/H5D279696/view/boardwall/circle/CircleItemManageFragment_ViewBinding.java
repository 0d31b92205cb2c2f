/*
 * Binds the tab layout and view pager of a CircleItemManageFragment into its fields and sends
 * clicks on the topic-select frame to its onClick. unbind clears both fields and detaches the
 * listener, and it throws if called twice.
 */
package com.belbefen.H5D279696.view.boardwall.circle;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.belbefen.H5D279696.R;

public class CircleItemManageFragment_ViewBinding implements Unbinder {
    private CircleItemManageFragment target;

    /**
     * Holds the select frame, which has no field on the fragment, so unbind can still reach it.
     */
    private View view7f090321;

    public CircleItemManageFragment_ViewBinding(final CircleItemManageFragment target, View source) {
        this.target = target;

        View view;
        target.fragment_circle_item_manage_tablayout_show = Utils.findRequiredViewAsType(source, R.id.fragment_circle_item_manage_tablayout_show, "field 'fragment_circle_item_manage_tablayout_show'", TabLayout.class);
        target.fragment_circle_item_manage_viewpager_show = Utils.findRequiredViewAsType(source, R.id.fragment_circle_item_manage_viewpager_show, "field 'fragment_circle_item_manage_viewpager_show'", ViewPager.class);
        // Only the click handler is bound for this id; the fragment stores no reference to the
        // view.
        view = Utils.findRequiredView(source, R.id.fragment_circle_item_message_framelayout_select, "method 'onClick'");
        view7f090321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onClick checks the view id, so only this frame leads to the topic list.
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CircleItemManageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragment_circle_item_manage_tablayout_show = null;
        target.fragment_circle_item_manage_viewpager_show = null;

        // Removing the listener drops this view's reference back to the fragment.
        view7f090321.setOnClickListener(null);
        view7f090321 = null;
    }
}
