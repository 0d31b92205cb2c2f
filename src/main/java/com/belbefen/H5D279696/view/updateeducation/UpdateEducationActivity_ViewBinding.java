/*
 * Connects UpdateEducationActivity's annotated fields and click handler to views found under a
 * root view, and undoes that on unbind. The constructor assigns the four view fields and routes
 * clicks on the confirm and back frames into target.onClick. unbind clears the fields and both
 * listeners, and it may run only once per binding.
 */
package com.belbefen.H5D279696.view.updateeducation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.utils.SwitchButton;

public class UpdateEducationActivity_ViewBinding implements Unbinder {
    private UpdateEducationActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners. The back frame has no
     * field in the activity, so this is its only reference here.
     */
    private View view2131298384;
    private View view2131298381;

    public UpdateEducationActivity_ViewBinding(UpdateEducationActivity target) {
        // With only the activity given, the window's decor view is the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateEducationActivity_ViewBinding(final UpdateEducationActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if an id is missing or the view has the wrong type, so a
        // layout without one of these ids fails as soon as the activity is bound.
        target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_framelayout_sure, "field 'toolbar_framelayout_sure' and method 'onClick'");
        target.toolbar_framelayout_sure = Utils.castView(view, R.id.toolbar_framelayout_sure, "field 'toolbar_framelayout_sure'", FrameLayout.class);
        view2131298384 = view;
        // ButterKnife's debouncing listener ignores further clicks until the re-enable task it
        // posts to the main thread has run, which guards confirm against a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.update_education_recyclerview_show = Utils.findRequiredViewAsType(source, R.id.update_education_recyclerview_show, "field 'update_education_recyclerview_show'", RecyclerView.class);
        target.update_education_btn_show = Utils.findRequiredViewAsType(source, R.id.update_education_btn_show, "field 'update_education_btn_show'", SwitchButton.class);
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
        UpdateEducationActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_tv_show = null;
        target.toolbar_framelayout_sure = null;
        target.update_education_recyclerview_show = null;
        target.update_education_btn_show = null;

        // Removing the listeners drops the anonymous classes' references to the activity along
        // with the views.
        view2131298384.setOnClickListener(null);
        view2131298384 = null;
        view2131298381.setOnClickListener(null);
        view2131298381 = null;
    }
}
