/*
 * Connects UpdateHeightActivity's annotated fields and click handler to views found under a root
 * view, and undoes that on unbind. The constructor assigns the five view fields and routes clicks
 * on the finish, clear and back frames into target.onClick. unbind clears the fields and all three
 * listeners, and it may run only once per binding.
 */
package com.belbefen.H5D279696.view.updateheight;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.utils.SwitchButton;

public class UpdateHeightActivity_ViewBinding implements Unbinder {
    private UpdateHeightActivity target;

    /**
     * The three clickable views are kept so unbind can remove their listeners. The back frame has
     * no field in the activity, so this is its only reference here.
     */
    private View view2131298380;
    private View view2131298542;
    private View view2131298381;

    public UpdateHeightActivity_ViewBinding(UpdateHeightActivity target) {
        // With only the activity given, the window's decor view is the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateHeightActivity_ViewBinding(final UpdateHeightActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if an id is missing or the view has the wrong type, so a
        // layout without one of these ids fails as soon as the activity is bound.
        target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_framelayout_finish, "field 'toolbar_framelayout_finish' and method 'onClick'");
        target.toolbar_framelayout_finish = Utils.castView(view, R.id.toolbar_framelayout_finish, "field 'toolbar_framelayout_finish'", FrameLayout.class);
        view2131298380 = view;
        // ButterKnife's debouncing listener ignores further clicks until the re-enable task it
        // posts to the main thread has run, which guards finish against a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.update_height_edt_height = Utils.findRequiredViewAsType(source, R.id.update_height_edt_height, "field 'update_height_edt_height'", TextInputEditText.class);
        // The clear frame is both a field and a click target, so it is cast into the activity's
        // field and also kept here for unbind.
        view = Utils.findRequiredView(source, R.id.update_height_framelayout_clear, "field 'update_height_framelayout_clear' and method 'onClick'");
        target.update_height_framelayout_clear = Utils.castView(view, R.id.update_height_framelayout_clear, "field 'update_height_framelayout_clear'", FrameLayout.class);
        view2131298542 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.update_height_btn_show = Utils.findRequiredViewAsType(source, R.id.update_height_btn_show, "field 'update_height_btn_show'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
        view2131298381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateHeightActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_tv_show = null;
        target.toolbar_framelayout_finish = null;
        target.update_height_edt_height = null;
        target.update_height_framelayout_clear = null;
        target.update_height_btn_show = null;

        // Removing the listeners drops the anonymous classes' references to the activity along
        // with the views.
        view2131298380.setOnClickListener(null);
        view2131298380 = null;
        view2131298542.setOnClickListener(null);
        view2131298542 = null;
        view2131298381.setOnClickListener(null);
        view2131298381 = null;
    }
}
