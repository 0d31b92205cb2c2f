/*
 * Connects MyWalletBillActivity to its layout. The constructor looks up four views by id and
 * writes them into the activity's fields. It also gives the left toolbar frame a debounced click
 * listener that calls the activity's onClick. unbind reverses this once, clearing the fields and
 * the listener; a second call throws IllegalStateException.
 */
package com.belbefen.H5D279696.view.mywalletbill;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class MyWalletBillActivity_ViewBinding implements Unbinder
{
    private MyWalletBillActivity target;

    private View toolbarLeftView;

    /**
     * Uses the window's decor view as the root, so each id is searched for across the whole
     * activity window.
     */
    public MyWalletBillActivity_ViewBinding(MyWalletBillActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public MyWalletBillActivity_ViewBinding(final MyWalletBillActivity target, View source)
    {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or its view has another type. The
        // quoted text names the field in that failure message.
        target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
        target.layout_empty_page_relativelayout = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_relativelayout, "field 'layout_empty_page_relativelayout'", RelativeLayout.class);
        target.layout_empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.layout_empty_page_tv_content, "field 'layout_empty_page_tv_content'", TextView.class);
        target.my_wallet_bill_recyclerview_value = Utils.findRequiredViewAsType(source, R.id.my_wallet_bill_recyclerview_value, "field 'my_wallet_bill_recyclerview_value'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
        // Kept so unbind can detach the click listener from the same view later.
        toolbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind()
    {
        MyWalletBillActivity target = this.target;
        // Because target is set to null just below, this check makes any unbind after the first
        // throw instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_tv_show = null;
        target.layout_empty_page_relativelayout = null;
        target.layout_empty_page_tv_content = null;
        target.my_wallet_bill_recyclerview_value = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        toolbarLeftView.setOnClickListener(null);
        toolbarLeftView = null;
    }
}
