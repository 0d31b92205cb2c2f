/*
 * Shows the wallet bill list. onBindData asks the presenter for wallet data using the phone number
 * from UnifyUtils.showUserPhone, and the answer comes back through
 * readIfLoginWeChatAndBeiDouInfoSuccess. State 0 with a non-empty BeidouRe list fills the
 * RecyclerView with a WalletBillAdapter. An empty list, or any other state, shows the empty page
 * instead, with its text chosen by showNoDatePageInfo. MyWalletBillActivity_ViewBinding sets the
 * four bound view fields.
 */
package com.belbefen.H5D279696.view.mywalletbill;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.WalletBean;
import com.belbefen.H5D279696.utils.UnifyUtils;

public class MyWalletBillActivity extends BaseActivity<MyWalletBillPresenter> implements MyWalletBillContract.View
{
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.layout_empty_page_relativelayout)
    RelativeLayout layout_empty_page_relativelayout;
    @BindView(R.id.layout_empty_page_tv_content)
    TextView layout_empty_page_tv_content;
    @BindView(R.id.my_wallet_bill_recyclerview_value)
    RecyclerView my_wallet_bill_recyclerview_value;

    /**
     * Only the state 0 branch reads walletBean, and the presenter passes a non-null bean only with
     * that state.
     */
    public void readIfLoginWeChatAndBeiDouInfoSuccess(WalletBean walletBean, int state)
    {
        if (state == 0)
        {
            // A successful reply with zero bill entries is shown as state 1, which displays the
            // no-data text.
            if (walletBean.getMessage().getBeidouRe().size() == 0)
            {
                showNoDatePageInfo(1);
            }else
            {
                // Both visibilities are set because showNoDatePageInfo hides the list and shows
                // the empty page. An earlier call may have left them that way.
                layout_empty_page_relativelayout.setVisibility(View.GONE);
                my_wallet_bill_recyclerview_value.setVisibility(View.VISIBLE);
                WalletBillAdapter walletBillAdapter = new WalletBillAdapter(getContext(), walletBean.getMessage().getBeidouRe());
                // Builds a vertical list that is not reversed. The override always returns true,
                // so vertical scrolling is never turned off.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
                {
                    @Override
                    public boolean canScrollVertically()
                    {
                        return true;
                    }
                };
                my_wallet_bill_recyclerview_value.setLayoutManager(layoutManager);
                my_wallet_bill_recyclerview_value.setAdapter(walletBillAdapter);
            }
        } else
        {
            showNoDatePageInfo(state);
        }
    }

    /**
     * State 1 shows app_nodata. Any other value shows app_networkreason_error. Example:
     * showNoDatePageInfo(2) hides the list and shows the network error text.
     */
    public void showNoDatePageInfo(int state)
    {
        layout_empty_page_relativelayout.setVisibility(View.VISIBLE);
        my_wallet_bill_recyclerview_value.setVisibility(View.GONE);
        if (state == 1)
        {
            layout_empty_page_tv_content.setText(R.string.app_nodata);
        } else
        {
            layout_empty_page_tv_content.setText(R.string.app_networkreason_error);
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        //设置标题栏加粗效果
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_tv_show.setText("账单");
    }

    /**
     * Starts the screen's only request, sending the stored user phone number as num.
     */
    @Override
    protected void onBindData() {
        getPresenter().readIfLoginWeChatAndBeiDouInfo(UnifyUtils.showUserPhone(getActivity()));
    }

    /**
     * The left toolbar frame closes the screen. MyWalletBillActivity_ViewBinding routes its
     * debounced click here.
     */
    @OnClick({R.id.toolbar_framelayout_left})
    public void onClick(View view)
    {
        int id = view.getId();
        if (id == R.id.toolbar_framelayout_left)
        {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet_bill;
    }
}
