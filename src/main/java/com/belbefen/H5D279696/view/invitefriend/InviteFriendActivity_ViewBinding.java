/*
 * Binds the activity's toolbar title field and routes clicks from the toolbar's left area and the
 * share button to its onClick, then undoes all of it in unbind. Each click listener is a
 * debouncing wrapper, so rapid repeated taps reach onClick once.
 */
package com.belbefen.H5D279696.view.invitefriend;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class InviteFriendActivity_ViewBinding implements Unbinder {
    private InviteFriendActivity target;

    private View view_toolbar_framelayout_left;

    private View view_invite_friend_btn_share;

    public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
        // Uses the window's decor view as the root, so every bound id must exist in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field if the id is missing or the view is not a
        // TextView.
        target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
        // Kept so that unbind can remove the listener later.
        view_toolbar_framelayout_left = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.invite_friend_btn_share, "method 'onClick'");
        view_invite_friend_btn_share = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InviteFriendActivity target = this.target;
        // A second unbind call fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_tv_show = null;

        // Removing the listeners drops the references to the activity held by the anonymous
        // wrappers.
        view_toolbar_framelayout_left.setOnClickListener(null);
        view_toolbar_framelayout_left = null;
        view_invite_friend_btn_share.setOnClickListener(null);
        view_invite_friend_btn_share = null;
    }
}
