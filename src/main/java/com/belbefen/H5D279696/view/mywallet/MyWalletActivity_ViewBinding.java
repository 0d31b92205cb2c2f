/*
 * Connects MyWalletActivity to its layout: six fields are filled from required views. Four
 * clickable views, the toolbar back frame, the bill entry and the two pay buttons, all forward to
 * the activity's onClick through debouncing listeners. The clickable views are kept only in this
 * object so unbind can remove their listeners; unbind works once and throws on a repeat call.
 */
package com.belbefen.H5D279696.view.mywallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
    private MyWalletActivity target;

    /**
     * Holders for the four click targets, which are never assigned to the activity because it
     * declares no fields for them.
     */
    private View view_toolbar_framelayout_left;

    private View view_my_wallet_tv_bill;

    private View view_my_wallet_btn_pay_zfb;

    private View view_my_wallet_btn_pay_wechat;

    public MyWalletActivity_ViewBinding(MyWalletActivity target) {
        // Searches the decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing from the layout or resolves to a different
        // class, naming the field in the message.
        target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
        target.layout_empty_page_relativelayout = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_relativelayout, "field 'layout_empty_page_relativelayout'", RelativeLayout.class);
        target.layout_empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_tv_content, "field 'layout_empty_page_tv_content'", TextView.class);
        target.my_wallet_linearlayout_value = Utils.findRequiredViewAsType(source, R.id.my_wallet_linearlayout_value, "field 'my_wallet_linearlayout_value'", LinearLayout.class);
        target.my_wallet_tv_bean_number = Utils.findRequiredViewAsType(source, R.id.my_wallet_tv_bean_number, "field 'my_wallet_tv_bean_number'", TextView.class);
        target.my_wallet_radiogroup_bean = Utils.findRequiredViewAsType(source, R.id.my_wallet_radiogroup_bean, "field 'my_wallet_radiogroup_bean'", RadioGroup.class);
        // The click-only lookups reuse the local view variable; each value is stored in its holder
        // before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
        view_toolbar_framelayout_left = view;
        // All four listeners call the same onClick, which dispatches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_wallet_tv_bill, "method 'onClick'");
        view_my_wallet_tv_bill = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_wallet_btn_pay_zfb, "method 'onClick'");
        view_my_wallet_btn_pay_zfb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_wallet_btn_pay_wechat, "method 'onClick'");
        view_my_wallet_btn_pay_wechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyWalletActivity target = this.target;
        // A second call finds target already nulled and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_tv_show = null;
        target.layout_empty_page_relativelayout = null;
        target.layout_empty_page_tv_content = null;
        target.my_wallet_linearlayout_value = null;
        target.my_wallet_tv_bean_number = null;
        target.my_wallet_radiogroup_bean = null;

        // Detaching the listeners matters because each anonymous listener captures the final
        // target parameter and would otherwise still reach the activity.
        view_toolbar_framelayout_left.setOnClickListener(null);
        view_toolbar_framelayout_left = null;
        view_my_wallet_tv_bill.setOnClickListener(null);
        view_my_wallet_tv_bill = null;
        view_my_wallet_btn_pay_zfb.setOnClickListener(null);
        view_my_wallet_btn_pay_zfb = null;
        view_my_wallet_btn_pay_wechat.setOnClickListener(null);
        view_my_wallet_btn_pay_wechat = null;
    }
}
