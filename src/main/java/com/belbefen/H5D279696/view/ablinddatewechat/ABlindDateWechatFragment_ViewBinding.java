/*
 * Binds the fragment's views for ButterKnife. The constructor looks up each required view in
 * source, stores it in the matching field of target, and routes clicks on four views to
 * target.onClick through DebouncingOnClickListener. Those four clickable views are also kept in
 * fields so that unbind can later remove their listeners. unbind clears every view field on the
 * target and its own reference, and it may be called only once per binding.
 */
package com.belbefen.H5D279696.view.ablinddatewechat;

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
import com.belbefen.H5D279696.utils.CountDownTextView;

public class ABlindDateWechatFragment_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value marks the binding as already released.
     */
    private ABlindDateWechatFragment target;

    /**
     * These four fields are held only so that unbind can remove the click listener from each
     * clickable view.
     */
    private View view7f090043;
    private View view7f090022;
    private View view7f090050;
    private View view7f09002a;

    /**
     * Each findRequired lookup throws an exception carrying its description string when the id is
     * absent from source, so a layout missing any of these views cannot be bound.
     */
    public ABlindDateWechatFragment_ViewBinding(final ABlindDateWechatFragment target, View source) {
        this.target = target;

        target.a_blind_date_nested_scrollview_normal = Utils.findRequiredViewAsType(source, R.id.a_blind_date_nested_scrollview_normal, "field 'a_blind_date_nested_scrollview_normal'", NestedScrollView.class);
        target.a_blind_date_linearlayout_no_certification = Utils.findRequiredViewAsType(source, R.id.a_blind_date_linearlayout_no_certification, "field 'a_blind_date_linearlayout_no_certification'", LinearLayout.class);
        target.a_blind_date_linearlayout_wechat_no_cert = Utils.findRequiredViewAsType(source, R.id.a_blind_date_linearlayout_wechat_no_cert, "field 'a_blind_date_linearlayout_wechat_no_cert'", LinearLayout.class);
        target.a_blind_date_recyclerview_show = Utils.findRequiredViewAsType(source, R.id.a_blind_date_recyclerview_show, "field 'a_blind_date_recyclerview_show'", RecyclerView.class);
        target.a_blind_date_linearlayout_bottom_view = Utils.findRequiredViewAsType(source, R.id.a_blind_date_linearlayout_bottom_view, "field 'a_blind_date_linearlayout_bottom_view'", LinearLayout.class);
        // One local variable is reused for each clickable view before that view is stored in its
        // own field.
        View view;
        // The turn-the-page view is both a bound field and a click source, so it is looked up once
        // as a plain View and then cast to TextView.
        view = Utils.findRequiredView(source, R.id.a_blind_date_tv_bottom_turn_the_page, "field 'a_blind_date_tv_bottom_turn_the_page' and method 'onClick'");
        target.a_blind_date_tv_bottom_turn_the_page = Utils.castView(view, R.id.a_blind_date_tv_bottom_turn_the_page, "field 'a_blind_date_tv_bottom_turn_the_page'", TextView.class);
        view7f090043 = view;
        // DebouncingOnClickListener ignores a click that arrives too soon after the previous one,
        // so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
               target.onClick(p0);
            }
        });
        target.a_blind_date_linearlayout_no_date = Utils.findRequiredViewAsType(source, R.id.a_blind_date_linearlayout_no_date, "field 'a_blind_date_linearlayout_no_date'", LinearLayout.class);
        target.a_blind_date_count_down_textview_time = Utils.findRequiredViewAsType(source, R.id.a_blind_date_count_down_textview_time, "field 'a_blind_date_count_down_textview_time'", CountDownTextView.class);
        target.a_blind_date_linearlayout_no_date_tips = Utils.findRequiredViewAsType(source, R.id.a_blind_date_linearlayout_no_date_tips, "field 'a_blind_date_linearlayout_no_date_tips'", LinearLayout.class);
        target.a_blind_date_framelayout_wechat_show = Utils.findRequiredViewAsType(source, R.id.a_blind_date_framelayout_wechat_show, "field 'a_blind_date_framelayout_wechat_show'", FrameLayout.class);
        target.layout_empty_page_relativelayout = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_relativelayout, "field 'layout_empty_page_relativelayout'", RelativeLayout.class);
        target.layout_empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_tv_content, "field 'layout_empty_page_tv_content'", TextView.class);

        // These three views are click sources only; the fragment keeps no field for them.
        view = Utils.findRequiredView(source, R.id.a_blind_date_linearlayout_no_date_see_city, "method 'onClick'");
        view7f09002a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.a_blind_date_tv_wechat_now_login, "method 'onClick'");
        view7f090050 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
               target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.a_blind_date_framelayout_to_square, "method 'onClick'");
        view7f090022 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
               target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ABlindDateWechatFragment target = this.target;
        // A second call fails here because the first call already set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views once the binding is
        // released.
        target.a_blind_date_nested_scrollview_normal = null;
        target.a_blind_date_linearlayout_no_certification = null;
        target.a_blind_date_linearlayout_wechat_no_cert = null;
        target.a_blind_date_recyclerview_show = null;
        target.a_blind_date_linearlayout_bottom_view = null;
        target.a_blind_date_tv_bottom_turn_the_page = null;
        target.a_blind_date_linearlayout_no_date = null;
        target.a_blind_date_count_down_textview_time = null;
        target.a_blind_date_linearlayout_no_date_tips = null;
        target.a_blind_date_framelayout_wechat_show = null;
        target.layout_empty_page_relativelayout = null;
        target.layout_empty_page_tv_content = null;

        // Listeners are cleared on the views themselves, so the views no longer hold the anonymous
        // listeners that capture target.
        view7f090043.setOnClickListener(null);
        view7f090043 = null;
        view7f09002a.setOnClickListener(null);
        view7f09002a = null;
        view7f090050.setOnClickListener(null);
        view7f090050 = null;
        view7f090022.setOnClickListener(null);
        view7f090022 = null;
    }
}
