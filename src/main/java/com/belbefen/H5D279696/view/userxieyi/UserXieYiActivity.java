/*
 * Shows the user agreement as HTML in a WebView, loaded from the server through
 * UserXieYiPresenter. onBindData sends the request with the time from NowTimeUtils.
 * readXieyiSuccess picks one of three outcomes: the agreement, a data failure message or a network
 * error message. Each branch switches both the WebView and the empty-state layout, so only one of
 * them is visible after a response.
 */
package com.belbefen.H5D279696.view.userxieyi;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.UserAgreementBean;
import com.belbefen.H5D279696.utils.NowTimeUtils;

/**
 * 用户协议
 */

public class UserXieYiActivity extends BaseActivity<UserXieYiPresenter> implements UserXieYiContract.View{

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.empty_relativelayout)
    RelativeLayout empty_relativelayout;
    @BindView(R.id.empty_content_tv_tips)
    TextView empty_content_tv_tips;
    @BindView(R.id.useragreement_webview)
    WebView useragreement_webview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_useragreement;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        toolbar_tv_show.setText(R.string.toolbar_useragreement);
    }

    @Override
    protected void onBindData() {
        getPresenter().readXieyi(NowTimeUtils.getTime(),getActivity());
    }

    @OnClick(R.id.toolbar_framelayout_left)
    public void onClick(View view) {
        // Only the back button is bound, so this switch has one case.
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left:
                finish();
                break;
        }
    }

    @Override
    public void readXieyiSuccess(UserAgreementBean userAgreementBean) {
        // Null comes from the presenter's onError and means the request itself failed.
        if (userAgreementBean != null) {
            if (userAgreementBean.getStateCode().equals("dataSuc")) {
                empty_relativelayout.setVisibility(View.GONE);
                useragreement_webview.setVisibility(View.VISIBLE);
                // The HTML from getReadPrivacyPolicy_con is loaded with a null base URL, so it is
                // rendered from the string alone and relative links have nothing to resolve
                // against.
                useragreement_webview.loadDataWithBaseURL(null,userAgreementBean.getReadPrivacyPolicy_con(),"text/html","utf-8",null);
            }else {
                // Any state code other than "dataSuc" is treated as missing data.
                empty_relativelayout.setVisibility(View.VISIBLE);
                useragreement_webview.setVisibility(View.GONE);
                empty_content_tv_tips.setText(R.string.getdata_fail);
            }
        }else {
            empty_relativelayout.setVisibility(View.VISIBLE);
            useragreement_webview.setVisibility(View.GONE);
            empty_content_tv_tips.setText(R.string.xiaowang_error);
        }
    }
}
