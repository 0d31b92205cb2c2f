/*
 * Binds the views of a TopicDongTaiActivity's layout into the activity's fields and routes three
 * clickable views to its single onClick. The activity can bind against its own window decor view,
 * or a caller can supply any root view that contains the ids. Each clickable view is kept in a
 * field of this binding so unbind can detach it. unbind nulls every bound field on the activity,
 * then clears the listeners, and throws if it is called twice. Every lookup is required, so a
 * layout without one of these ids throws during construction.
 */
package com.belbefen.H5D279696.view.boardwall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TopicDongTaiActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and that cleared value is how a repeated unbind is detected.
     */
    private TopicDongTaiActivity target;

    /**
     * Keeps the send-topic frame so its listener can be removed in unbind.
     */
    private View view7f09085d;
    /**
     * Keeps the back layout so its listener can be removed in unbind.
     */
    private View view7f090861;
    /**
     * Keeps the navigation-bar back frame, the only clickable view here that has no matching field
     * on the activity.
     */
    private View view7f090366;

    /**
     * Binds against the whole window, so this constructor must run after the activity has set its
     * content view, or the lookups fail.
     */
    public TopicDongTaiActivity_ViewBinding(TopicDongTaiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes the activity as final because each click listener below captures it and forwards to
     * it.
     */
    public TopicDongTaiActivity_ViewBinding(final TopicDongTaiActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call both finds the view and checks its type against the
        // given class, and throws if either check fails.
        target.topic_dongtai_nestedscrollview_show = Utils.findRequiredViewAsType(source, R.id.topic_dongtai_nestedscrollview_show, "field 'topic_dongtai_nestedscrollview_show'", NestedScrollView.class);
        target.layout_empty_page_relativelayout = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_relativelayout, "field 'layout_empty_page_relativelayout'", RelativeLayout.class);
        target.layout_empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_tv_content, "field 'layout_empty_page_tv_content'", TextView.class);
        target.topic_dongtai_linearlayout_value = Utils.findRequiredViewAsType(source, R.id.topic_dongtai_linearlayout_value, "field 'topic_dongtai_linearlayout_value'", LinearLayout.class);
        // The view is looked up untyped first so it can be stored for unbind before it is cast
        // into the field.
        view = Utils.findRequiredView(source, R.id.topic_dongtai__framelayout_send_topic, "field 'topic_dongtai__framelayout_send_topic' and method 'onClick'");
        target.topic_dongtai__framelayout_send_topic = Utils.castView(view, R.id.topic_dongtai__framelayout_send_topic, "field 'topic_dongtai__framelayout_send_topic'", FrameLayout.class);
        view7f09085d = view;
        // Repeated clicks in quick succession reach onClick only once; onClick must tell the
        // sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.topic_dongtai_tv_topic_name = Utils.findRequiredViewAsType(source, R.id.topic_dongtai_tv_topic_name, "field 'topic_dongtai_tv_topic_name'", TextView.class);
        target.topic_dongtai_tv_topic_number = Utils.findRequiredViewAsType(source, R.id.topic_dongtai_tv_topic_number, "field 'topic_dongtai_tv_topic_number'", TextView.class);
        target.topic_dongtai_tv_topic_see_number = Utils.findRequiredViewAsType(source, R.id.topic_dongtai_tv_topic_see_number, "field 'topic_dongtai_tv_topic_see_number'", TextView.class);
        target.topic_dongtai_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.topic_dongtai_smartrefreshlayout, "field 'topic_dongtai_smartrefreshlayout'", SmartRefreshLayout.class);
        target.topic_dongtai_recyclerview_show = Utils.findRequiredViewAsType(source, R.id.topic_dongtai_recyclerview_show, "field 'topic_dongtai_recyclerview_show'", RecyclerView.class);
        target.home_top_navigation_bar_relativelayout_show = Utils.findRequiredViewAsType(source, R.id.home_top_navigation_bar_relativelayout_show, "field 'home_top_navigation_bar_relativelayout_show'", RelativeLayout.class);
        target.home_top_navigation_bar_tv_nickname = Utils.findRequiredViewAsType(source, R.id.home_top_navigation_bar_tv_nickname, "field 'home_top_navigation_bar_tv_nickname'", TextView.class);
        target.topic_dongtai_relativelayout_default_topic_info = Utils.findRequiredViewAsType(source, R.id.topic_dongtai_relativelayout_default_topic_info, "field 'topic_dongtai_relativelayout_default_topic_info'", RelativeLayout.class);
        // The back layout is bound both as a field and as a click source, in the same way as the
        // send frame.
        view = Utils.findRequiredView(source, R.id.topic_dongtai_relativelayout_back, "field 'topic_dongtai_relativelayout_back' and method 'onClick'");
        target.topic_dongtai_relativelayout_back = Utils.castView(view, R.id.topic_dongtai_relativelayout_back, "field 'topic_dongtai_relativelayout_back'", RelativeLayout.class);
        view7f090861 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only a click handler is attached here; no field on the activity receives this view.
        view = Utils.findRequiredView(source, R.id.home_top_navigation_bar_framelayout_back, "method 'onClick'");
        view7f090366 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TopicDongTaiActivity target = this.target;
        // Guards against a second unbind, because the stored views below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to the view hierarchy.
        target.topic_dongtai_nestedscrollview_show = null;
        target.layout_empty_page_relativelayout = null;
        target.layout_empty_page_tv_content = null;
        target.topic_dongtai_linearlayout_value = null;
        target.topic_dongtai__framelayout_send_topic = null;
        target.topic_dongtai_tv_topic_name = null;
        target.topic_dongtai_tv_topic_number = null;
        target.topic_dongtai_tv_topic_see_number = null;
        target.topic_dongtai_smartrefreshlayout = null;
        target.topic_dongtai_recyclerview_show = null;
        target.home_top_navigation_bar_relativelayout_show = null;
        target.home_top_navigation_bar_tv_nickname = null;
        target.topic_dongtai_relativelayout_default_topic_info = null;
        target.topic_dongtai_relativelayout_back = null;

        // Detaching each listener removes the last reference from these views back to the
        // activity.
        view7f09085d.setOnClickListener(null);
        view7f09085d = null;
        view7f090861.setOnClickListener(null);
        view7f090861 = null;
        view7f090366.setOnClickListener(null);
        view7f090366 = null;
    }
}
