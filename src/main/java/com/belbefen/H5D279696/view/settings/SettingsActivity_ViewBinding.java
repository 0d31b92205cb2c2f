/*
 * Binds SettingsActivity's toolbar title field and routes clicks from six views to its onClick.
 * The constructor finds each view under a root view and keeps the six clickable ones in private
 * fields. unbind clears the title field and removes those listeners, and it can run only once,
 * since it throws when target is already null.
 */
package com.belbefen.H5D279696.view.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class SettingsActivity_ViewBinding implements Unbinder {
    private SettingsActivity target;

    /**
     * These six references exist only so unbind can detach the click listeners; none of the
     * clickable views is an activity field.
     */
    private View view_toolbar_framelayout_left;

    private View view_settings_tv_message_mind;

    private View view_settings_tv_secret;

    private View view_settings_tv_user_xieyi;

    private View view_settings_tv_user_yinsi;

    private View view_settings_tv_logout;

    public SettingsActivity_ViewBinding(SettingsActivity target) {
        // Searches the window's decor view, so all seven ids must be present in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        View view;
        // Throws if toolbar_tv_show is absent or is not a TextView, instead of leaving the field
        // null.
        target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
        view_toolbar_framelayout_left = view;
        // All six listeners forward the clicked view to target.onClick, which is why
        // SettingsActivity switches on view.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_tv_message_mind, "method 'onClick'");
        view_settings_tv_message_mind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_tv_secret, "method 'onClick'");
        view_settings_tv_secret = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_tv_user_xieyi, "method 'onClick'");
        view_settings_tv_user_xieyi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_tv_user_yinsi, "method 'onClick'");
        view_settings_tv_user_yinsi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_tv_logout, "method 'onClick'");
        view_settings_tv_logout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only one activity field is nulled, because the click-only views were never assigned to
        // the activity.
        target.toolbar_tv_show = null;

        // Removing each listener keeps the views from calling into the activity after unbinding.
        view_toolbar_framelayout_left.setOnClickListener(null);
        view_toolbar_framelayout_left = null;
        view_settings_tv_message_mind.setOnClickListener(null);
        view_settings_tv_message_mind = null;
        view_settings_tv_secret.setOnClickListener(null);
        view_settings_tv_secret = null;
        view_settings_tv_user_xieyi.setOnClickListener(null);
        view_settings_tv_user_xieyi = null;
        view_settings_tv_user_yinsi.setOnClickListener(null);
        view_settings_tv_user_yinsi = null;
        view_settings_tv_logout.setOnClickListener(null);
        view_settings_tv_logout = null;
    }
}
