/*
 * Connects UpdateNickNameActivity's annotated fields and onClick to the real views, as
 * ButterKnife's binder does. The constructor looks up each required view under the source root,
 * assigns it to the activity, and sends clicks on the finish, clear and back views to onClick
 * through a debouncing listener. unbind reverses all of this and may run only once.
 */
package com.belbefen.H5D279696.view.updatenickname;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.belbefen.H5D279696.R;

public class UpdateNickNameActivity_ViewBinding implements Unbinder {
    private UpdateNickNameActivity target;

    /**
     * Each holds one of the three clickable views so that unbind can remove its listener.
     */
    private View view7f09084c;
    private View view7f0908f0;
    private View view7f09084d;

    public UpdateNickNameActivity_ViewBinding(UpdateNickNameActivity target) {
        // The window's decor view is used as the root, so the lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateNickNameActivity_ViewBinding(final UpdateNickNameActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredView methods throw when the id is missing or the type does not
        // match; the quoted text is used in that error message.
        target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_framelayout_finish, "field 'toolbar_framelayout_finish' and method 'onClick'");
        target.toolbar_framelayout_finish = Utils.castView(view, R.id.toolbar_framelayout_finish, "field 'toolbar_framelayout_finish'", FrameLayout.class);
        view7f09084c = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a fast double tap on finish reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.update_nickname_edt_name = Utils.findRequiredViewAsType(source, R.id.update_nickname_edt_name, "field 'update_nickname_edt_name'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.update_nickname_framelayout_clear, "field 'update_nickname_framelayout_clear' and method 'onClick'");
        target.update_nickname_framelayout_clear = Utils.castView(view, R.id.update_nickname_framelayout_clear, "field 'update_nickname_framelayout_clear'", FrameLayout.class);
        view7f0908f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back view is bound only for its click; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
        view7f09084d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateNickNameActivity target = this.target;
        // target is cleared first, so a second unbind throws instead of clearing the bindings
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_tv_show = null;
        target.toolbar_framelayout_finish = null;
        target.update_nickname_edt_name = null;
        target.update_nickname_framelayout_clear = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // the click callbacks.
        view7f09084c.setOnClickListener(null);
        view7f09084c = null;
        view7f0908f0.setOnClickListener(null);
        view7f0908f0 = null;
        view7f09084d.setOnClickListener(null);
        view7f09084d = null;
    }
}
