/*
 * Links UpdateClassYearActivity's annotated fields to the views in its layout and sends clicks on
 * both toolbar frames to the activity's onClick. The views are looked up when this binding is
 * built, so the content view must already be set; findRequiredView throws if an id is missing.
 * unbind undoes all of it and may be called once only.
 */
package com.belbefen.H5D279696.view.updatecollege;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.utils.SwitchButton;

/**
 * 更改班级
 */

public class UpdateClassYearActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value means the bindings have already been released.
     */
    private UpdateClassYearActivity target;

    /**
     * Kept only so that unbind can remove the click listeners again.
     */
    private View view7f09084c;
    private View view7f09084d;

    /**
     * Searches the window's decor view, which covers the whole activity layout.
     */
    public UpdateClassYearActivity_ViewBinding(UpdateClassYearActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpdateClassYearActivity_ViewBinding(final UpdateClassYearActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
        // The finish frame is fetched as a plain View first because it is both a field and a click
        // target; castView then checks that it is a FrameLayout.
        view = Utils.findRequiredView(source, R.id.toolbar_framelayout_finish, "field 'toolbar_framelayout_finish' and method 'onClick'");
        target.toolbar_framelayout_finish = Utils.castView(view, R.id.toolbar_framelayout_finish, "field 'toolbar_framelayout_finish'", FrameLayout.class);
        view7f09084c = view;
        // DebouncingOnClickListener ignores repeat clicks that land before it re-enables itself,
        // so a quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.update_classyear_tv_classyear = Utils.findRequiredViewAsType(source, R.id.update_classyear_tv_classyear, "field 'update_classyear_tv_classyear'", TextView.class);
        target.update_classyear_btn_to_see = Utils.findRequiredViewAsType(source, R.id.update_classyear_btn_to_see, "field 'update_classyear_btn_to_see'", SwitchButton.class);
        // The left frame has no field, only the click handler, so the binding keeps the only
        // reference to it.
        view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
        view7f09084d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateClassYearActivity target = this.target;
        // A second call to unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_tv_show = null;
        target.toolbar_framelayout_finish = null;
        target.update_classyear_tv_classyear = null;
        target.update_classyear_btn_to_see = null;

        // Clearing the listeners stops these views from holding on to the activity through the
        // anonymous classes.
        view7f09084c.setOnClickListener(null);
        view7f09084c = null;
        view7f09084d.setOnClickListener(null);
        view7f09084d = null;
    }
}
