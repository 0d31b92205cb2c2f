/*
 * Assigns ChatRoomPermissionActivity's annotated fields from views found under a root view, and
 * sends clicks on the sure and left toolbar buttons to the activity's onClick. The clickable views
 * are kept so unbind can detach their listeners. unbind then nulls the fields and refuses a second
 * call.
 */
package com.belbefen.H5D279696.view.checkjurisdiction;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class ChatRoomPermissionActivity_ViewBinding implements Unbinder {
    private ChatRoomPermissionActivity target;

    /**
     * Held only so unbind can remove the listener installed on the sure button.
     */
    private View viewSure;

    private View viewLeft;

    public ChatRoomPermissionActivity_ViewBinding(ChatRoomPermissionActivity target) {
        // Uses the window's decor view as the root, so it only works after the activity's layout
        // is set; otherwise the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ChatRoomPermissionActivity_ViewBinding(final ChatRoomPermissionActivity target, View source) {
        this.target = target;

        View view;
        // The required lookup throws when the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_framelayout_sure, "field 'toolbar_framelayout_sure' and method 'onClick'");
        target.toolbar_framelayout_sure = Utils.castView(view, R.id.toolbar_framelayout_sure, "field 'toolbar_framelayout_sure'", FrameLayout.class);
        viewSure = view;
        // DebouncingOnClickListener filters out rapid repeated clicks before calling the
        // activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.chat_room_permission_recyclerview = Utils.findRequiredViewAsType(source, R.id.chat_room_permission_recyclerview, "field 'chat_room_permission_recyclerview'", RecyclerView.class);
        // The left button has no field, so only its click listener is bound and stored.
        view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
        viewLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChatRoomPermissionActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_tv_show = null;
        target.toolbar_framelayout_sure = null;
        target.chat_room_permission_recyclerview = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer reference it.
        viewSure.setOnClickListener(null);
        viewSure = null;
        viewLeft.setOnClickListener(null);
        viewLeft = null;
    }
}
