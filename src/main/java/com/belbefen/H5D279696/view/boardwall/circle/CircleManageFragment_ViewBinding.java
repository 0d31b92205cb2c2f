/*
 * Looks up the fragment's toolbar, tab bar, pager, message counter and three frame layouts in the
 * given root view and stores them in the fragment's fields. The three frame layouts also get click
 * listeners that forward to the fragment's onClick. unbind undoes all of this and may run only
 * once per binding; a second call throws because the stored fragment reference is already null.
 * The clickable views are also kept in this object's own fields, so unbind can still remove their
 * listeners after the fragment's fields are cleared.
 */
package com.belbefen.H5D279696.view.boardwall.circle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.belbefen.H5D279696.R;

public class CircleManageFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind; a null value is how unbind detects that it
     * already ran.
     */
    private CircleManageFragment target;

    /**
     * Held here, apart from the fragment's own field, so unbind can detach the listener after that
     * field is set to null.
     */
    private View newMessageClickView;

    private View newSelectInfoClickView;

    private View chooseClickView;

    public CircleManageFragment_ViewBinding(CircleManageFragment target, View source) {
        this.target = target;
        target.circle_relativelayout_toolbar = Utils.findRequiredViewAsType(source, R.id.circle_relativelayout_toolbar, "field 'circle_relativelayout_toolbar'", RelativeLayout.class);
        target.circle_tablayout = Utils.findRequiredViewAsType(source, R.id.circle_tablayout, "field 'circle_tablayout'", TabLayout.class);
        target.circle_viewpager = Utils.findRequiredViewAsType(source, R.id.circle_viewpager, "field 'circle_viewpager'", ViewPager.class);
        // findRequiredView throws if the id is absent from the layout; the description string only
        // feeds that error message.
        View view = Utils.findRequiredView(source, R.id.circle_framelayout_new_message, "field 'circle_framelayout_new_message' and method 'onClick'");
        target.circle_framelayout_new_message = Utils.castView(view, R.id.circle_framelayout_new_message, "field 'circle_framelayout_new_message'", FrameLayout.class);
        newMessageClickView = view;
        // The listener captures the constructor's target parameter rather than the field, so it
        // keeps calling the fragment until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The local view variable is reused for each clickable layout; its value at each point is
        // also copied into the matching field.
        view = Utils.findRequiredView(source, R.id.circle_framelayout_new_select_info, "field 'circle_framelayout_new_select_info' and method 'onClick'");
        target.circle_framelayout_new_select_info = Utils.castView(view, R.id.circle_framelayout_new_select_info, "field 'circle_framelayout_new_select_info'", FrameLayout.class);
        newSelectInfoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.circle_framelayout_choose, "field 'circle_framelayout_choose' and method 'onClick'");
        target.circle_framelayout_choose = Utils.castView(view, R.id.circle_framelayout_choose, "field 'circle_framelayout_choose'", FrameLayout.class);
        chooseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.circle_tv_message_number = Utils.findRequiredViewAsType(source, R.id.circle_tv_message_number, "field 'circle_tv_message_number'", TextView.class);
    }

    @Override
    public void unbind() {
        CircleManageFragment target = this.target;
        // Guards against a double unbind, which would otherwise null fields that no longer belong
        // to this binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.circle_relativelayout_toolbar = null;
        target.circle_tablayout = null;
        target.circle_viewpager = null;
        target.circle_framelayout_new_message = null;
        target.circle_framelayout_new_select_info = null;
        target.circle_framelayout_choose = null;
        target.circle_tv_message_number = null;

        // Removing the listeners drops the views' references to the fragment; the fields are then
        // cleared so this object holds no views.
        newMessageClickView.setOnClickListener(null);
        newMessageClickView = null;
        newSelectInfoClickView.setOnClickListener(null);
        newSelectInfoClickView = null;
        chooseClickView.setOnClickListener(null);
        chooseClickView = null;
    }
}
