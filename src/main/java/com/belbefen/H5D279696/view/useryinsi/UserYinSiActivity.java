/*
 * Shows a document fetched from the server in a WebView, with a tip panel in its place when
 * loading fails. onBindData asks the presenter to read the document, passing the value from
 * NowTimeUtils.getTime() and the activity. The presenter answers through readYinsiSuccess, which
 * chooses between the WebView and the tip panel. The toolbar's left button closes the screen.
 */
package com.belbefen.H5D279696.view.useryinsi;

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

public class UserYinSiActivity extends BaseActivity<UserYinSiPresenter> implements UserYinSiContract.View {


    //标题
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    //web
    @BindView(R.id.useragreement_webview)
    WebView useragreement_webview;


    /**
     * Panel and text shown instead of the WebView when no document can be displayed; after a
     * result arrives, exactly one of the panel and the WebView is visible.
     */
    @BindView(R.id.empty_relativelayout)
    RelativeLayout empty_relativelayout;
    @BindView(R.id.empty_content_tv_tips)
    TextView empty_content_tv_tips;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_useragreement;
    }


    @Override
    protected void onBindView(Bundle savedInstanceState) {
        //标题
        toolbar_tv_show.setText(R.string.toolbar_useryinsi);
    }



    /**
     * There are three outcomes. A null bean, which the presenter sends on a request error, shows
     * the xiaowang_error tip. A state code other than "dataSuc" shows the getdata_fail tip.
     * "dataSuc" hides the panel and renders the HTML from getReadPrivacyPolicy_con.
     */
    @Override
    public void readYinsiSuccess(UserAgreementBean userAgreementBean) {
        if(userAgreementBean!=null){
            if(userAgreementBean.getStateCode().equals("dataSuc")){
                empty_relativelayout.setVisibility(View.GONE);
                useragreement_webview.setVisibility(View.VISIBLE);
                // A null base URL makes the page load against about:blank, so relative links and
                // resources inside the HTML do not resolve.
                useragreement_webview.loadDataWithBaseURL(null, userAgreementBean.getReadPrivacyPolicy_con(), "text/html", "utf-8", null);
            }else{
                empty_relativelayout.setVisibility(View.VISIBLE);
                useragreement_webview.setVisibility(View.GONE);
                empty_content_tv_tips.setText(R.string.getdata_fail);
            }
        }else{
            empty_relativelayout.setVisibility(View.VISIBLE);
            useragreement_webview.setVisibility(View.GONE);
            empty_content_tv_tips.setText(R.string.xiaowang_error);
        }
    }



    @Override
    protected void onBindData() {
        getPresenter().readYinsi(NowTimeUtils.getTime(),getActivity());
    }

    @OnClick(R.id.toolbar_framelayout_left)
    public void onClick(View view) {
        if(view.getId()==R.id.toolbar_framelayout_left){
            finish();
        }
    }

}
