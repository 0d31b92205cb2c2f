/*
 * Binds the views of the DiscoverSendActivity layout to the activity's fields and sends clicks on
 * six views to the activity's single onClick method. Every lookup goes through Butter Knife's
 * Utils required-view calls, so a missing id or a view of the wrong type throws when the binding
 * is built. Each clickable view is also kept in its own field so that unbind can later detach its
 * listener. unbind clears both the activity's fields and these listeners, and it may be called
 * only once.
 */
package com.belbefen.H5D279696.view.discover.discoversend;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.belbefen.H5D279696.R;

public class DiscoverSendActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, held so unbind can null its fields; it becomes null after the first
     * unbind, which is how a repeated unbind is detected.
     */
    private DiscoverSendActivity target;
    /**
     * This field and the five after it keep the six clickable views, only so unbind can remove
     * their listeners.
     */
    private View view7f09025b;
    private View view7f090261;
    private View view7f09025a;
    private View view7f090262;
    private View view7f09025c;
    private View view7f09025e;

    /**
     * Uses the window's decor view as the root, so it can find the views only after the activity's
     * content has been set; before that, the required lookups throw.
     */
    public DiscoverSendActivity_ViewBinding(DiscoverSendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup searches under source; the quoted text is the description used in the exception
     * if the view is absent or has the wrong type.
     */
    public DiscoverSendActivity_ViewBinding(final DiscoverSendActivity target, View source) {
        this.target = target;
        View view;
        target.discover_send_tv_title=Utils.findRequiredViewAsType(source, R.id.discover_send_tv_title, "field 'discover_send_tv_title'", TextView.class);
        // The publish frame is both a field and a click target, so it is found once, cast for the
        // field, and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.discover_send_framelayout_publish, "field 'discover_send_framelayout_publish' and method 'onClick'");
        target.discover_send_framelayout_publish=Utils.castView(view, R.id.discover_send_framelayout_publish, "field 'discover_send_framelayout_publish'", FrameLayout.class);
        view7f09025b = view;
        // Every listener forwards to the same target.onClick, so the activity has to tell the
        // views apart from the view it receives; target is captured by each listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.discover_send_tv_publish=Utils.findRequiredViewAsType(source, R.id.discover_send_tv_publish, "field 'discover_send_tv_publish'", TextView.class);
        target.discover_send_recyclerview_pic_show=Utils.findRequiredViewAsType(source, R.id.discover_send_recyclerview_pic_show, "field 'discover_send_recyclerview_pic_show'", RecyclerView.class);
        target.discover_send_edt_input_title=Utils.findRequiredViewAsType(source, R.id.discover_send_edt_input_title, "field 'discover_send_edt_input_title'", TextInputEditText.class);
        target.discover_send_tv_title_word_number=Utils.findRequiredViewAsType(source, R.id.discover_send_tv_title_word_number, "field 'discover_send_tv_title_word_number'", TextView.class);
        target.discover_send_edt_input_content=Utils.findRequiredViewAsType(source, R.id.discover_send_edt_input_content, "field 'discover_send_edt_input_content'", TextInputEditText.class);
        target.discover_send_recyclerview_channel_show=Utils.findRequiredViewAsType(source, R.id.discover_send_recyclerview_channel_show, "field 'discover_send_recyclerview_channel_show'", RecyclerView.class);
        target.discover_send_linearlayout_address_show=Utils.findRequiredViewAsType(source, R.id.discover_send_linearlayout_address_show, "field 'discover_send_linearlayout_address_show'", LinearLayout.class);
        target.discover_send_tv_address_show=Utils.findRequiredViewAsType(source, R.id.discover_send_tv_address_show, "field 'discover_send_tv_address_show'", TextView.class);
        view = Utils.findRequiredView(source, R.id.discover_send_tv_add_address, "field 'discover_send_tv_add_address' and method 'onClick'");
        target.discover_send_tv_add_address=Utils.castView(view, R.id.discover_send_tv_add_address, "field 'discover_send_tv_add_address'", TextView.class);
        view7f090261 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.discover_send_tv_power_show=Utils.findRequiredViewAsType(source, R.id.discover_send_tv_power_show, "field 'discover_send_tv_power_show'", TextView.class);
        // The back frame, add-channel text, address-clear icon and choose-power layout are click
        // targets only, so no activity field is set for them.
        view = Utils.findRequiredView(source, R.id.discover_send_framelayout_back, "method 'onClick'");
        view7f09025a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.discover_send_tv_add_channel, "method 'onClick'");
        view7f090262 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.discover_send_iv_address_clear, "method 'onClick'");
        view7f09025c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.discover_send_linearlayout_choose_power, "method 'onClick'");
        view7f09025e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Drops every reference from the activity and from its views so the activity can be released.
     */
    public void unbind() {
        DiscoverSendActivity target=this.target;
        // A second call finds target already null and fails instead of silently doing nothing.
        if(target==null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.discover_send_tv_title = null;
            target.discover_send_framelayout_publish = null;
            target.discover_send_tv_publish = null;
            target.discover_send_recyclerview_pic_show = null;
            target.discover_send_edt_input_title = null;
            target.discover_send_tv_title_word_number = null;
            target.discover_send_edt_input_content = null;
            target.discover_send_recyclerview_channel_show = null;
            target.discover_send_linearlayout_address_show = null;
            target.discover_send_tv_address_show = null;
            target.discover_send_tv_add_address = null;
            target.discover_send_tv_power_show = null;
            // Removing each listener matters because every anonymous listener holds the activity
            // through the captured target.
            view7f09025b.setOnClickListener((View.OnClickListener)null);
            view7f09025b = null;
            view7f090261.setOnClickListener((View.OnClickListener)null);
            view7f090261 = null;
            view7f09025a.setOnClickListener((View.OnClickListener)null);
            view7f09025a = null;
            view7f090262.setOnClickListener((View.OnClickListener)null);
            view7f090262 = null;
            view7f09025c.setOnClickListener((View.OnClickListener)null);
            view7f09025c = null;
            view7f09025e.setOnClickListener((View.OnClickListener)null);
            view7f09025e = null;
        }
    }
}
