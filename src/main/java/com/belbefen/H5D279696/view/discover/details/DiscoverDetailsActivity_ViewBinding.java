/*
 * Connects DiscoverDetailsActivity to the views of its window: the constructor looks up each
 * required view by id, stores it in a field of the activity, and attaches click listeners to eight
 * of them. Every listener forwards to the single target.onClick, so the activity must tell the
 * sources apart by the view it receives. The binding holds the activity and the eight clickable
 * views until unbind runs. unbind then nulls the activity's view fields, detaches every listener
 * and drops these references, and it may run only once per binding.
 */
package com.belbefen.H5D279696.view.discover.details;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.utils.CircleIndicator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements Unbinder so the activity can keep the returned object and release all view references
 * through one unbind call.
 */
public class DiscoverDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity; unbind sets it to null and uses that null as the sign that
     * bindings were already cleared.
     */
    private DiscoverDetailsActivity target;

    /**
     * The eight view fields keep each view that received a listener, so unbind can remove the
     * listener even from views the activity holds no field for.
     */
    private View view7f090231;
    private View view7f090230;
    private View view7f09022e;
    private View view7f09022f;
    private View view7f090239;
    private View view7f090235;
    private View view7f09023b;
    private View view7f090233;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required lookups find nothing and throw.
     */
    public DiscoverDetailsActivity_ViewBinding(DiscoverDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up every view before it returns, so any id missing from the layout fails here rather
     * than at first use; target is final because the anonymous listeners capture it.
     */
    public DiscoverDetailsActivity_ViewBinding(final DiscoverDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // quoted text names the field in that exception message.
        target.discover_details_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.discover_details_smartrefreshlayout, "field 'discover_details_smartrefreshlayout'", SmartRefreshLayout.class);
        target.layout_empty_page_relativelayout = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_relativelayout, "field 'layout_empty_page_relativelayout'", RelativeLayout.class);
        target.layout_empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_tv_content, "field 'layout_empty_page_tv_content'", TextView.class);
        target.discover_details_relativelayout_value = Utils.findRequiredViewAsType(source, R.id.discover_details_relativelayout_value, "field 'discover_details_relativelayout_value'", RelativeLayout.class);
        // Fetched as a plain View first because the same view is both stored on the activity and
        // given a listener; the description names both uses for error messages.
        view = Utils.findRequiredView(source, R.id.discover_details_framelayout_user_head_bg, "field 'discover_details_framelayout_user_head_bg' and method 'onClick'");
        // castView checks the type separately, so a layout that uses another view class for this
        // id fails with this field's name.
        target.discover_details_framelayout_user_head_bg = Utils.castView(view, R.id.discover_details_framelayout_user_head_bg, "field 'discover_details_framelayout_user_head_bg'", FrameLayout.class);
        // Kept here, not only on the activity, so unbind can detach the listener after the
        // activity field has been cleared.
        view7f090231 = view;
        // ButterKnife's debouncing listener shares one enabled flag across all such listeners, so
        // a second click on any of these views is ignored until the re-enable posted after the
        // first click runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view itself, so the activity's onClick must branch on its id
                // to choose the action.
                target.onClick(p0);
            }
        });
        target.discover_details_iv_user_head_show = Utils.findRequiredViewAsType(source, R.id.discover_details_iv_user_head_show, "field 'discover_details_iv_user_head_show'", ImageView.class);
        target.discover_details_tv_nickname = Utils.findRequiredViewAsType(source, R.id.discover_details_tv_nickname, "field 'discover_details_tv_nickname'", TextView.class);
        target.discover_details_tv_schoolname = Utils.findRequiredViewAsType(source, R.id.discover_details_tv_schoolname, "field 'discover_details_tv_schoolname'", TextView.class);
        target.discover_details_banner_pic_show = Utils.findRequiredViewAsType(source, R.id.discover_details_banner_pic_show, "field 'discover_details_banner_pic_show'", Banner.class);
        target.discover_details_linearlayout_pic_number_info = Utils.findRequiredViewAsType(source, R.id.discover_details_linearlayout_pic_number_info, "field 'discover_details_linearlayout_pic_number_info'", LinearLayout.class);
        target.discover_details_tv_first_pic_number = Utils.findRequiredViewAsType(source, R.id.discover_details_tv_first_pic_number, "field 'discover_details_tv_first_pic_number'", TextView.class);
        target.discover_details_tv_pic_count_info = Utils.findRequiredViewAsType(source, R.id.discover_details_tv_pic_count_info, "field 'discover_details_tv_pic_count_info'", TextView.class);
        target.discover_details_circle_indicator = Utils.findRequiredViewAsType(source, R.id.discover_details_circle_indicator, "field 'discover_details_circle_indicator'", CircleIndicator.class);
        target.discover_details_tv_title = Utils.findRequiredViewAsType(source, R.id.discover_details_tv_title, "field 'discover_details_tv_title'", TextView.class);
        target.discover_details_tv_content = Utils.findRequiredViewAsType(source, R.id.discover_details_tv_content, "field 'discover_details_tv_content'", TextView.class);
        target.discover_details_recyclerview_channel_show = Utils.findRequiredViewAsType(source, R.id.discover_details_recyclerview_channel_show, "field 'discover_details_recyclerview_channel_show'", RecyclerView.class);
        target.discover_details_linearlayout_location_info = Utils.findRequiredViewAsType(source, R.id.discover_details_linearlayout_location_info, "field 'discover_details_linearlayout_location_info'", LinearLayout.class);
        target.discover_details_tv_city_info = Utils.findRequiredViewAsType(source, R.id.discover_details_tv_city_info, "field 'discover_details_tv_city_info'", TextView.class);
        target.discover_details_tv_send_time = Utils.findRequiredViewAsType(source, R.id.discover_details_tv_send_time, "field 'discover_details_tv_send_time'", TextView.class);
        target.discover_details_iv_love_show = Utils.findRequiredViewAsType(source, R.id.discover_details_iv_love_show, "field 'discover_details_iv_love_show'", ImageView.class);
        target.discover_details_tv_love_number = Utils.findRequiredViewAsType(source, R.id.discover_details_tv_love_number, "field 'discover_details_tv_love_number'", TextView.class);
        target.discover_details_tv_comment_number = Utils.findRequiredViewAsType(source, R.id.discover_details_tv_comment_number, "field 'discover_details_tv_comment_number'", TextView.class);
        target.discover_details_linearlayout_love_info_show = Utils.findRequiredViewAsType(source, R.id.discover_details_linearlayout_love_info_show, "field 'discover_details_linearlayout_love_info_show'", LinearLayout.class);
        target.discover_details_recyclerview_love_info_show = Utils.findRequiredViewAsType(source, R.id.discover_details_recyclerview_love_info_show, "field 'discover_details_recyclerview_love_info_show'", RecyclerView.class);
        target.discover_details_linearlayout_comment_info_show = Utils.findRequiredViewAsType(source, R.id.discover_details_linearlayout_comment_info_show, "field 'discover_details_linearlayout_comment_info_show'", LinearLayout.class);
        target.discover_details_recyclerview_comment_info_show = Utils.findRequiredViewAsType(source, R.id.discover_details_recyclerview_comment_info_show, "field 'discover_details_recyclerview_comment_info_show'", RecyclerView.class);
        target.discover_details_linearlayout_input_commentmessage = Utils.findRequiredViewAsType(source, R.id.discover_details_linearlayout_input_commentmessage, "field 'discover_details_linearlayout_input_commentmessage'", LinearLayout.class);
        target.discover_details_edt_input_content = Utils.findRequiredViewAsType(source, R.id.discover_details_edt_input_content, "field 'discover_details_edt_input_content'", TextInputEditText.class);
        // Same pattern as the avatar frame: stored both as an activity field and as a click
        // source, with both uses named in the lookup message.
        view = Utils.findRequiredView(source, R.id.discover_details_framelayout_commentmessage_send, "field 'discover_details_framelayout_commentmessage_send' and method 'onClick'");
        target.discover_details_framelayout_commentmessage_send = Utils.castView(view, R.id.discover_details_framelayout_commentmessage_send, "field 'discover_details_framelayout_commentmessage_send'", FrameLayout.class);
        view7f090230 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The approve frame is also both a field and a click source, so it appears in both the
        // field-clearing and listener-removal steps of unbind.
        view = Utils.findRequiredView(source, R.id.discover_details_framelayout_approve, "field 'discover_details_framelayout_approve' and method 'onClick'");
        target.discover_details_framelayout_approve = Utils.castView(view, R.id.discover_details_framelayout_approve, "field 'discover_details_framelayout_approve'", FrameLayout.class);
        view7f09022e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound only for its click, with no activity field, so the reference kept in this binding
        // is the only handle unbind has on it.
        view = Utils.findRequiredView(source, R.id.discover_details_framelayout_back, "method 'onClick'");
        view7f09022f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Click-only binding; the activity keeps separate fields for the love icon and count, but
        // this clickable container is held only by the binding.
        view = Utils.findRequiredView(source, R.id.discover_details_linearlayout_love_click, "method 'onClick'");
        view7f090239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Click-only binding for the comment container, which is separate from the comment count
        // text view bound above.
        view = Utils.findRequiredView(source, R.id.discover_details_linearlayout_comment_click, "method 'onClick'");
        view7f090235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Click-only binding; nothing in this binding reads or changes this view apart from its
        // listener.
        view = Utils.findRequiredView(source, R.id.discover_details_linearlayout_more_click, "method 'onClick'");
        view7f09023b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Click-only binding for the share image; like the other click-only views, its only
        // reference outside the view tree is the field set on the next line.
        view = Utils.findRequiredView(source, R.id.discover_details_iv_share, "method 'onClick'");
        view7f090233 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the field to a local variable so the activity can still be reached after the
        // field is set to null just below.
        DiscoverDetailsActivity target = this.target;
        // A second unbind call, or one made after a failed construction left target unset, ends
        // here with an exception instead of touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views are released, so any later unbind call on this binding takes
        // the exception path above.
        this.target = null;

        // Nulling each view field lets the activity outlive its views without keeping them alive;
        // code in the activity that reads these fields after unbind will see null.
        target.discover_details_smartrefreshlayout = null;
        target.layout_empty_page_relativelayout = null;
        target.layout_empty_page_tv_content = null;
        target.discover_details_relativelayout_value = null;
        target.discover_details_framelayout_user_head_bg = null;
        target.discover_details_iv_user_head_show = null;
        target.discover_details_tv_nickname = null;
        target.discover_details_tv_schoolname = null;
        target.discover_details_banner_pic_show = null;
        target.discover_details_linearlayout_pic_number_info = null;
        target.discover_details_tv_first_pic_number = null;
        target.discover_details_tv_pic_count_info = null;
        target.discover_details_circle_indicator = null;
        target.discover_details_tv_title = null;
        target.discover_details_tv_content = null;
        target.discover_details_recyclerview_channel_show = null;
        target.discover_details_linearlayout_location_info = null;
        target.discover_details_tv_city_info = null;
        target.discover_details_tv_send_time = null;
        target.discover_details_iv_love_show = null;
        target.discover_details_tv_love_number = null;
        target.discover_details_tv_comment_number = null;
        target.discover_details_linearlayout_love_info_show = null;
        target.discover_details_recyclerview_love_info_show = null;
        target.discover_details_linearlayout_comment_info_show = null;
        target.discover_details_recyclerview_comment_info_show = null;
        target.discover_details_linearlayout_input_commentmessage = null;
        target.discover_details_edt_input_content = null;
        target.discover_details_framelayout_commentmessage_send = null;
        target.discover_details_framelayout_approve = null;

        // Listeners are removed before the references are dropped, since each listener captures
        // the activity and would otherwise keep it reachable from a view that lives on.
        view7f090231.setOnClickListener(null);
        view7f090231 = null;
        view7f090230.setOnClickListener(null);
        view7f090230 = null;
        view7f09022e.setOnClickListener(null);
        view7f09022e = null;
        view7f09022f.setOnClickListener(null);
        view7f09022f = null;
        view7f090239.setOnClickListener(null);
        view7f090239 = null;
        view7f090235.setOnClickListener(null);
        view7f090235 = null;
        view7f09023b.setOnClickListener(null);
        view7f09023b = null;
        view7f090233.setOnClickListener(null);
        view7f090233 = null;
    }
}
