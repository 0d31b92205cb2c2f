/*
 * ButterKnife binding for FriendSettingActivity. The constructor finds each view in the given
 * root, stores it in the activity's field and wires the four clickable ids to the activity's
 * onClick through debouncing listeners. It also keeps the views that got listeners so unbind can
 * detach them. unbind clears the fields and these references and works only once; a second call
 * throws.
 */
package com.belbefen.H5D279696.view.friendsetting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.utils.SwitchButton;

public class FriendSettingActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private FriendSettingActivity target;

    /**
     * The four views given click listeners, kept only so unbind can remove those listeners.
     */
    private View view7f090327;
    private View view7f09084d;
    private View view7f090328;
    private View view7f090329;

    public FriendSettingActivity_ViewBinding(FriendSettingActivity target) {
        // Uses the window's decor view as the root, so every bound id must exist in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public FriendSettingActivity_ViewBinding(final FriendSettingActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
        // The head image is both a field and a click source, so it is found once as a View and
        // then cast to ImageView.
        view = Utils.findRequiredView(source, R.id.friend_settings_iv_head, "field 'friend_settings_iv_head' and method 'onClick'");
        target.friend_settings_iv_head = Utils.castView(view, R.id.friend_settings_iv_head, "field 'friend_settings_iv_head'", ImageView.class);
        view7f090327 = view;
        // ButterKnife's debouncing listener, so rapid repeated taps do not all reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.friend_settings_tv_remark = Utils.findRequiredViewAsType(source, R.id.friend_settings_tv_remark, "field 'friend_settings_tv_remark'", TextView.class);
        target.friend_settings_btn_no_disturbing = Utils.findRequiredViewAsType(source, R.id.friend_settings_btn_no_disturbing, "field 'friend_settings_btn_no_disturbing'", SwitchButton.class);
        target.friend_settings_btn_black = Utils.findRequiredViewAsType(source, R.id.friend_settings_btn_black, "field 'friend_settings_btn_black'", SwitchButton.class);
        target.friend_settings_btn_chat_room = Utils.findRequiredViewAsType(source, R.id.friend_settings_btn_chat_room, "field 'friend_settings_btn_chat_room'", SwitchButton.class);
        // The back, remark and report views are bound only for clicks and have no field on the
        // activity.
        view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
        view7f09084d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.friend_settings_linearlayout_remark, "method 'onClick'");
        view7f090328 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.friend_settings_linearlayout_report, "method 'onClick'");
        view7f090329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FriendSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_tv_show = null;
        target.friend_settings_iv_head = null;
        target.friend_settings_tv_remark = null;
        target.friend_settings_btn_no_disturbing = null;
        target.friend_settings_btn_black = null;
        target.friend_settings_btn_chat_room = null;

        // Detaching the listeners stops these views from holding the anonymous listeners, which
        // reference the activity.
        view7f090327.setOnClickListener(null);
        view7f090327 = null;
        view7f09084d.setOnClickListener(null);
        view7f09084d = null;
        view7f090328.setOnClickListener(null);
        view7f090328 = null;
        view7f090329.setOnClickListener(null);
        view7f090329 = null;
    }
}
