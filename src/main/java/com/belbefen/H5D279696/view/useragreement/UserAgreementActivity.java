/*
 * Shows either the user agreement or the privacy policy in a WebView, chosen by the
 * "userAgreementCode" intent extra. onBindView reads the extra and sets the title. onBindData then
 * asks the presenter for the matching document, so it depends on that field already being set. The
 * presenter answers through readUserAgreementSuccess with a state that picks between the WebView
 * and an empty-page message.
 */
package com.belbefen.H5D279696.view.useragreement;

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
import com.belbefen.H5D279696.utils.UnifyUtils;

/**
 * Describe:用户协议和隐私协议
 */

public class UserAgreementActivity extends BaseActivity<UserAgreementPresenter> implements UserAgreementContract.View {

    /**
     * "1" selects the user agreement and any other value the privacy policy, for both the title
     * and the request.
     */
    private String userAgreementCode;//标记

    //---------------------------布局---------------------------
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;//标题
    @BindView(R.id.layout_empty_page_tv_content)
    TextView layout_empty_page_tv_content;//空页面显示
    @BindView(R.id.layout_empty_page_relativelayout)
    RelativeLayout layout_empty_page_relativelayout;//空布局
    @BindView(R.id.useragreement_webview)
    WebView useragreement_webview;//webview

    //---------------------------阅读服务协议成功后的回调---------------------------
    @Override
    public void readUserAgreementSuccess(UserAgreementBean userAgreementBean, int isEmptyPageState) {
        /**
         * isEmptyPageState为0是有数据返回
         * 为1空页面提示
         * 为2是报错
         */
        if (isEmptyPageState == 0) {
            useragreement_webview.setVisibility(View.VISIBLE);
            layout_empty_page_relativelayout.setVisibility(View.GONE);
            // Loads the content string as HTML with no base or history URL; a null MIME type makes
            // WebView treat it as text/html. Both documents are read from the same
            // getReadPrivacyPolicy_con field.
            useragreement_webview.loadDataWithBaseURL(null, userAgreementBean.getReadPrivacyPolicy_con(),
                    null, "utf-8", null);
        } else {
            useragreement_webview.setVisibility(View.GONE);
            layout_empty_page_relativelayout.setVisibility(View.VISIBLE);
            // State 1, a reply with a non-success code, shows the content-failure text; 2 or any
            // other value shows the network-error text.
            if (isEmptyPageState == 1) {
                layout_empty_page_tv_content.setText(R.string.app_access_content_fail);
            } else {
                layout_empty_page_tv_content.setText(R.string.app_networkreason_error);
            }
        }
    }

    //---------------------------加载布局---------------------------
    @Override
    protected int getLayoutId() {
        return R.layout.activity_useragreement;
    }

    //---------------------------绑定布局---------------------------
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        userAgreementCode = getIntent().getStringExtra("userAgreementCode");
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        if (userAgreementCode.equals("1")) {
            //1为用户协议
            toolbar_tv_show.setText(R.string.xiaowang_protocol_usage);
        } else {
            //否则为隐私政策
            toolbar_tv_show.setText(R.string.xiaowang_privacy_policy);
        }
    }

    //---------------------------绑定数据---------------------------
    @Override
    protected void onBindData() {
        if (userAgreementCode.equals("1")) {
            // NowTimeUtils.getTime() is passed as the request's dbjt parameter, in both branches.
            getPresenter().readXieYi(NowTimeUtils.getTime());
        } else {
            getPresenter().readYinSi(NowTimeUtils.getTime());
        }
    }

    //---------------------------点击事件---------------------------
    @OnClick({R.id.toolbar_framelayout_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left://返回
                finish();
                break;
        }
    }
}
