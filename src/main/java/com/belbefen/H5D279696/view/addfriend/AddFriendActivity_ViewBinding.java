/*
 * Connects AddFriendActivity's annotated fields and click handler to the views of its layout, and
 * later disconnects them. The constructor looks up each required id under source, casts the view
 * to the field's type and assigns it. Each of the three clickable views gets a
 * DebouncingOnClickListener that forwards to target.onClick, and is kept in a view7f... field so
 * unbind can detach the listener. unbind may run only once, because it clears target first and a
 * second call then throws.
 */
package com.belbefen.H5D279696.view.addfriend;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

/**
 * Implements Unbinder so the owner can release every view reference through a single unbind call.
 */
public class AddFriendActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its being null marks the bindings as already
     * cleared.
     */
    private AddFriendActivity target;

    /**
     * Hold the clickable views only so unbind can remove their listeners. The third one has no
     * matching field on the activity.
     */
    private View view7f09084f;
    private View view7f09009b;
    private View view7f09084d;

    /**
     * Uses the window's decor view as the root, so lookups cover every view in the activity's
     * window.
     */
    public AddFriendActivity_ViewBinding(AddFriendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddFriendActivity_ViewBinding(final AddFriendActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field when the id is missing under source or the view
        // is not of the given class.
        target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
        target.toolbar_tv_question_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_question_show, "field 'toolbar_tv_question_show'", TextView.class);
        // The description names both the field and the method, so a missing view is reported
        // against both uses.
        view = Utils.findRequiredView(source, R.id.toolbar_framelayout_send, "field 'toolbar_framelayout_send' and method 'onClick'");
        target.toolbar_framelayout_send = Utils.castView(view, R.id.toolbar_framelayout_send, "field 'toolbar_framelayout_send'", FrameLayout.class);
        view7f09084f = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding to the
        // activity, which limits duplicate friend requests from double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_friend_btn_send_question, "field 'add_friend_btn_send_question' and method 'onClick'");
        target.add_friend_btn_send_question = Utils.castView(view, R.id.add_friend_btn_send_question, "field 'add_friend_btn_send_question'", Button.class);
        view7f09009b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layout_empty_page_relativelayout = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_relativelayout, "field 'layout_empty_page_relativelayout'", RelativeLayout.class);
        target.layout_empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_tv_content, "field 'layout_empty_page_tv_content'", TextView.class);
        target.add_friend_scroll_view_value = Utils.findRequiredViewAsType(source, R.id.add_friend_scroll_view_value, "field 'add_friend_scroll_view_value'", NestedScrollView.class);
        target.item_black_info_iv_head_img = Utils.findRequiredViewAsType(source, R.id.item_black_info_iv_head_img, "field 'item_black_info_iv_head_img'", ImageView.class);
        target.item_black_info_tv_nickname = Utils.findRequiredViewAsType(source, R.id.item_black_info_tv_nickname, "field 'item_black_info_tv_nickname'", TextView.class);
        target.home_userinfo_linearlayout_man_sex = Utils.findRequiredViewAsType(source, R.id.home_userinfo_linearlayout_man_sex, "field 'home_userinfo_linearlayout_man_sex'", LinearLayout.class);
        target.home_userinfo_tv_man_age = Utils.findRequiredViewAsType(source, R.id.home_userinfo_tv_man_age, "field 'home_userinfo_tv_man_age'", TextView.class);
        target.home_userinfo_linearlayout_woman_sex = Utils.findRequiredViewAsType(source, R.id.home_userinfo_linearlayout_woman_sex, "field 'home_userinfo_linearlayout_woman_sex'", LinearLayout.class);
        target.home_userinfo_tv_woman_age = Utils.findRequiredViewAsType(source, R.id.home_userinfo_tv_woman_age, "field 'home_userinfo_tv_woman_age'", TextView.class);
        target.item_black_info_tv_signature = Utils.findRequiredViewAsType(source, R.id.item_black_info_tv_signature, "field 'item_black_info_tv_signature'", TextView.class);
        target.item_black_info_tv_schoolname = Utils.findRequiredViewAsType(source, R.id.item_black_info_tv_schoolname, "field 'item_black_info_tv_schoolname'", TextView.class);
        target.add_friend_edt_extra_info = Utils.findRequiredViewAsType(source, R.id.add_friend_edt_extra_info, "field 'add_friend_edt_extra_info'", EditText.class);
        target.add_friend_recyclerview_question = Utils.findRequiredViewAsType(source, R.id.add_friend_recyclerview_question, "field 'add_friend_recyclerview_question'", RecyclerView.class);
        target.add_friend_linearlayout_question = Utils.findRequiredViewAsType(source, R.id.add_friend_linearlayout_question, "field 'add_friend_linearlayout_question'", LinearLayout.class);
        target.add_friend_tv_other_nickname = Utils.findRequiredViewAsType(source, R.id.add_friend_tv_other_nickname, "field 'add_friend_tv_other_nickname'", TextView.class);
        target.add_friend_tv_self_nickname = Utils.findRequiredViewAsType(source, R.id.add_friend_tv_self_nickname, "field 'add_friend_tv_self_nickname'", TextView.class);
        target.add_friend_tv_new_username = Utils.findRequiredViewAsType(source, R.id.add_friend_tv_new_username, "field 'add_friend_tv_new_username'", TextView.class);
        target.add_friend_relativelayout_show = Utils.findRequiredViewAsType(source, R.id.add_friend_relativelayout_show, "field 'add_friend_relativelayout_show'", RelativeLayout.class);
        // This id has a click handler but no field, so it is looked up without a cast and kept
        // only in view7f09084d.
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
        // target is copied to a local variable and the field is cleared before the views are
        // released. This ordering makes any later call hit the null check and throw.
        AddFriendActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar_tv_show = null;
        target.toolbar_tv_question_show = null;
        target.toolbar_framelayout_send = null;
        target.add_friend_btn_send_question = null;
        target.layout_empty_page_relativelayout = null;
        target.layout_empty_page_tv_content = null;
        target.add_friend_scroll_view_value = null;
        target.item_black_info_iv_head_img = null;
        target.item_black_info_tv_nickname = null;
        target.home_userinfo_linearlayout_man_sex = null;
        target.home_userinfo_tv_man_age = null;
        target.home_userinfo_linearlayout_woman_sex = null;
        target.home_userinfo_tv_woman_age = null;
        target.item_black_info_tv_signature = null;
        target.item_black_info_tv_schoolname = null;
        target.add_friend_edt_extra_info = null;
        target.add_friend_recyclerview_question = null;
        target.add_friend_linearlayout_question = null;
        target.add_friend_tv_other_nickname = null;
        target.add_friend_tv_self_nickname = null;
        target.add_friend_tv_new_username = null;
        target.add_friend_relativelayout_show = null;

        // Removing the listeners keeps the views from holding the activity through the anonymous
        // listener objects.
        view7f09084f.setOnClickListener(null);
        view7f09084f = null;
        view7f09009b.setOnClickListener(null);
        view7f09009b = null;
        view7f09084d.setOnClickListener(null);
        view7f09084d = null;
    }
}
