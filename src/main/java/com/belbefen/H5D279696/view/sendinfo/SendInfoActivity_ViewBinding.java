/*
 * Binds the send-post screen's widgets to fields of SendInfoActivity, routes twelve clickable
 * views to its single onClick method, and undoes all of it on unbind. The constructor finds each
 * view by id under a root view and casts it to the field's declared type. For each clickable view
 * it also keeps the view in a private field, so unbind can later detach that listener. unbind may
 * run only once, after the activity no longer needs its views; a second call throws. The
 * activity's bound fields are usable only between construction and unbind.
 */
package com.belbefen.H5D279696.view.sendinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

/**
 * Holding the target and every view that got a listener is what lets unbind release them all
 * later.
 */
public class SendInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings were already
     * cleared, which is how a repeated unbind is detected.
     */
    private SendInfoActivity target;

    /**
     * Each of these twelve fields holds a view that received a click listener. Outside the
     * constructor they are read only by unbind, to remove that listener.
     */
    private View view7f0902b0;
    private View view7f0907b8;
    private View view7f0907b6;
    private View view7f0907b9;
    private View view7f0907b1;
    private View view7f0902af;
    private View view7f0907b3;
    private View view7f0907b5;
    private View view7f0907bd;
    private View view7f0907bf;
    private View view7f0907af;
    private View view7f0907ab;

    /**
     * Binds against the window's decor view, so every id is searched across the whole window
     * content; the activity's layout must already be set, or the required lookups fail.
     */
    public SendInfoActivity_ViewBinding(SendInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up views under source in a fixed order. The first missing id or mismatched type
     * throws, with the quoted description naming the field or method, so a layout change that
     * drops or retypes a view fails here rather than later at use.
     */
    public SendInfoActivity_ViewBinding(final SendInfoActivity target, View source) {
        this.target = target;

        View view;
        // A plain field binding: findRequiredViewAsType does the lookup and the cast to TextView
        // in one step.
        target.dongtai_send_tv_title = Utils.findRequiredViewAsType(source, R.id.dongtai_send_tv_title, "field 'dongtai_send_tv_title'", TextView.class);
        // A view that is both a field and a click target is found once and cast separately, and
        // that same instance gets the listener; the description names both uses so an error points
        // to either.
        view = Utils.findRequiredView(source, R.id.dongtai_send_framelayout_publish, "field 'dongtai_send_framelayout_publish' and method 'onClick'");
        target.dongtai_send_framelayout_publish = Utils.castView(view, R.id.dongtai_send_framelayout_publish, "field 'dongtai_send_framelayout_publish'", FrameLayout.class);
        // Kept only so unbind can clear this listener.
        view7f0902b0 = view;
        // Every listener in this constructor forwards to target.onClick with the clicked view, so
        // the activity must tell the twelve sources apart by that view, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is the final constructor parameter captured here, so this listener keeps
                // the activity reachable until unbind removes it.
                target.onClick(v);
            }
        });
        target.dongtai_send_tv_publish = Utils.findRequiredViewAsType(source, R.id.dongtai_send_tv_publish, "field 'dongtai_send_tv_publish'", TextView.class);
        target.senddongtai_edt_sharecontext = Utils.findRequiredViewAsType(source, R.id.senddongtai_edt_sharecontext, "field 'senddongtai_edt_sharecontext'", EditText.class);
        target.senddongtai_recyclerview_picshow = Utils.findRequiredViewAsType(source, R.id.senddongtai_recyclerview_picshow, "field 'senddongtai_recyclerview_picshow'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.senddongtai_linearlayout_sendweizhi, "field 'senddongtai_linearlayout_sendweizhi' and method 'onClick'");
        target.senddongtai_linearlayout_sendweizhi = Utils.castView(view, R.id.senddongtai_linearlayout_sendweizhi, "field 'senddongtai_linearlayout_sendweizhi'", LinearLayout.class);
        view7f0907b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.senddongtai_tv_sendweizhi = Utils.findRequiredViewAsType(source, R.id.senddongtai_tv_sendweizhi, "field 'senddongtai_tv_sendweizhi'", TextView.class);
        target.senddongtai_tv_showpername = Utils.findRequiredViewAsType(source, R.id.senddongtai_tv_showpername, "field 'senddongtai_tv_showpername'", TextView.class);
        target.senddongtai_linearlayout_hide_type = Utils.findRequiredViewAsType(source, R.id.senddongtai_linearlayout_hide_type, "field 'senddongtai_linearlayout_hide_type'", LinearLayout.class);
        target.senddongtai_linearlayout_picorvideo = Utils.findRequiredViewAsType(source, R.id.senddongtai_linearlayout_picorvideo, "field 'senddongtai_linearlayout_picorvideo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.senddongtai_linearlayout_linkcontent, "field 'senddongtai_linearlayout_linkcontent' and method 'onClick'");
        target.senddongtai_linearlayout_linkcontent = Utils.castView(view, R.id.senddongtai_linearlayout_linkcontent, "field 'senddongtai_linearlayout_linkcontent'", LinearLayout.class);
        view7f0907b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // An ImageView rather than a layout, so castView checks against ImageView; changing this
        // widget's type in the layout also requires changing the field's type.
        view = Utils.findRequiredView(source, R.id.senddongtai_linkcontent_iv_show, "field 'senddongtai_linkcontent_iv_show' and method 'onClick'");
        target.senddongtai_linkcontent_iv_show = Utils.castView(view, R.id.senddongtai_linkcontent_iv_show, "field 'senddongtai_linkcontent_iv_show'", ImageView.class);
        view7f0907b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.senddongtai_linkcontent_tv_content = Utils.findRequiredViewAsType(source, R.id.senddongtai_linkcontent_tv_content, "field 'senddongtai_linkcontent_tv_content'", TextView.class);
        target.send_dongtai_linearlayout_topic_info_show = Utils.findRequiredViewAsType(source, R.id.send_dongtai_linearlayout_topic_info_show, "field 'send_dongtai_linearlayout_topic_info_show'", LinearLayout.class);
        target.send_dongtai_recyclerview_topic_info = Utils.findRequiredViewAsType(source, R.id.send_dongtai_recyclerview_topic_info, "field 'send_dongtai_recyclerview_topic_info'", RecyclerView.class);
        target.send_dongtai_linearlayout_topic_location_info_show = Utils.findRequiredViewAsType(source, R.id.send_dongtai_linearlayout_topic_location_info_show, "field 'send_dongtai_linearlayout_topic_location_info_show'", LinearLayout.class);
        target.send_dongtai_tv_location_info = Utils.findRequiredViewAsType(source, R.id.send_dongtai_tv_location_info, "field 'send_dongtai_tv_location_info'", TextView.class);
        view = Utils.findRequiredView(source, R.id.send_dongtai_tv_where_you_are, "field 'send_dongtai_tv_where_you_are' and method 'onClick'");
        target.send_dongtai_tv_where_you_are = Utils.castView(view, R.id.send_dongtai_tv_where_you_are, "field 'send_dongtai_tv_where_you_are'", TextView.class);
        view7f0907b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here on the views are click targets only. The description mentions just the method,
        // the activity gets no field for them, and the only reference is kept in this class.
        view = Utils.findRequiredView(source, R.id.dongtai_send_framelayout_back, "method 'onClick'");
        view7f0902af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.senddongtai_linearlayout_checkpower, "method 'onClick'");
        view7f0907b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.senddongtai_linearlayout_link, "method 'onClick'");
        view7f0907b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.senddongtai_tv_niming_send, "method 'onClick'");
        view7f0907bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.senddongtai_tv_shiming_send, "method 'onClick'");
        view7f0907bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.send_dongtai_tv_add_topic, "method 'onClick'");
        view7f0907af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Last of the twelve click sources; any new one needs its own field here and a matching
        // clearing step in unbind.
        view = Utils.findRequiredView(source, R.id.send_dongtai_iv_location_clear, "method 'onClick'");
        view7f0907ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SendInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After these eighteen assignments, code that touches a bound view after unbind gets a
        // NullPointerException rather than a detached view.
        target.dongtai_send_tv_title = null;
        target.dongtai_send_framelayout_publish = null;
        target.dongtai_send_tv_publish = null;
        target.senddongtai_edt_sharecontext = null;
        target.senddongtai_recyclerview_picshow = null;
        target.senddongtai_linearlayout_sendweizhi = null;
        target.senddongtai_tv_sendweizhi = null;
        target.senddongtai_tv_showpername = null;
        target.senddongtai_linearlayout_hide_type = null;
        target.senddongtai_linearlayout_picorvideo = null;
        target.senddongtai_linearlayout_linkcontent = null;
        target.senddongtai_linkcontent_iv_show = null;
        target.senddongtai_linkcontent_tv_content = null;
        target.send_dongtai_linearlayout_topic_info_show = null;
        target.send_dongtai_recyclerview_topic_info = null;
        target.send_dongtai_linearlayout_topic_location_info_show = null;
        target.send_dongtai_tv_location_info = null;
        target.send_dongtai_tv_where_you_are = null;

        // Removing each listener drops the anonymous listener that captured the activity, and then
        // the view reference is dropped; these pairs mirror the twelve listeners set in the
        // constructor.
        view7f0902b0.setOnClickListener(null);
        view7f0902b0 = null;
        view7f0907b8.setOnClickListener(null);
        view7f0907b8 = null;
        view7f0907b6.setOnClickListener(null);
        view7f0907b6 = null;
        view7f0907b9.setOnClickListener(null);
        view7f0907b9 = null;
        view7f0907b1.setOnClickListener(null);
        view7f0907b1 = null;
        view7f0902af.setOnClickListener(null);
        view7f0902af = null;
        view7f0907b3.setOnClickListener(null);
        view7f0907b3 = null;
        view7f0907b5.setOnClickListener(null);
        view7f0907b5 = null;
        view7f0907bd.setOnClickListener(null);
        view7f0907bd = null;
        view7f0907bf.setOnClickListener(null);
        view7f0907bf = null;
        view7f0907af.setOnClickListener(null);
        view7f0907af = null;
        view7f0907ab.setOnClickListener(null);
        view7f0907ab = null;
    }
}
