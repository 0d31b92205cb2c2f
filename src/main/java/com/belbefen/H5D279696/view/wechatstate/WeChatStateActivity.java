/*
 * Shows whether the user is logged in to the WeChat pool and how many beans they hold, and lets
 * them log in, view the pool, open the wallet or log out. onBindData asks the presenter for the
 * data, and readIfLoginWeChatAndBeiDouInfoSuccess switches between the empty page and the content
 * block by the status it gets: 0 for success, 1 for a failed request, anything else for a network
 * error. Logging out updates the layouts in place without reloading and stores "noCert" under the
 * same "wechat_cert_state" key that a successful load writes.
 */
package com.belbefen.H5D279696.view.wechatstate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.WalletBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.view.mywallet.MyWalletActivity;
import com.belbefen.H5D279696.view.mywechatpool.MyWechatPoolActivity;
import com.belbefen.H5D279696.view.wechatlogin.WeChatLoginActivity;

/**
 * 微信状态
 */
public class WeChatStateActivity extends BaseActivity<WeChatStatePresenter> implements WeChatStateContract.View {

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;//标题
    @BindView(R.id.layout_empty_page_relativelayout)
    RelativeLayout layout_empty_page_relativelayout;//展示空页面布局
    @BindView(R.id.layout_empty_page_tv_content)
    TextView layout_empty_page_tv_content;//表示没有数据、网络异常等内容
    /**
     * Content container shown in place of the empty page; after any load result exactly one of the
     * two is visible.
     */
    @BindView(R.id.wechat_state_linearlayout_value)
    LinearLayout wechat_state_linearlayout_value;
    @BindView(R.id.wechat_state_linearlayout_no_login)
    LinearLayout wechat_state_linearlayout_no_login;//表示没有登录微信状态的布局
    @BindView(R.id.wechat_state_linearlayout_yes_login)
    LinearLayout wechat_state_linearlayout_yes_login;//表示登录微信状态的布局
    @BindView(R.id.wechat_state_tv_bean_number)
    TextView wechat_state_tv_bean_number;//用户的豆钱
    @BindView(R.id.wechat_state_linearlayout_exit_login_show)
    LinearLayout wechat_state_linearlayout_exit_login_show;//表示是否存在退出微信池

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wechat_state;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        // The title comes from the mine_settings string resource, not from a WeChat-specific one.
        toolbar_tv_show.setText(R.string.mine_settings);
    }

    @Override
    protected void onBindData() {
        // Loading starts from the stored user phone; the outcome arrives only through
        // readIfLoginWeChatAndBeiDouInfoSuccess.
        getPresenter().readIfLoginWeChatAndBeiDouInfo(UnifyUtils.showUserPhone(getActivity()));
    }

    /**
     * One handler serves all five ids, and each click runs only the branch whose id matches.
     */
    @OnClick({R.id.toolbar_framelayout_left, R.id.wechat_state_tv_now_login, R.id.wechat_state_tv_check,
            R.id.wechat_state_tv_bean_details, R.id.wechat_state_tv_exit_login_show})
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_framelayout_left) {
            finish();
        } else if (view.getId() == R.id.wechat_state_tv_now_login) {//去登录微信
            // When loginWechatPool returns false nothing further happens here, so the cert state
            // is read only after that check passes.
            if (CertStateUtil.loginWechatPool(getActivity())) {

                //实名状态
                String auth = UnifyUtils.showWeChatCertState(getContext());

                // auth is the receiver of equals, so showWeChatCertState must not return null;
                // "certing" shows a toast and any other value, including "noCert" stored after
                // logout, opens the login page.
                if (auth.equals("certing")) {
                    showToast(R.string.cert_state_ing);
                } else {
                    //打开微信登录页面
                    openActivity(WeChatLoginActivity.class);
                }
            }
        } else if (view.getId() == R.id.wechat_state_tv_check) {//去查看微信池
            openActivity(MyWechatPoolActivity.class);
        } else if (view.getId() == R.id.wechat_state_tv_bean_details) {//豆钱明细

            // The wallet opens only when openWalletShow allows it.
            if (CertStateUtil.openWalletShow(getActivity())) {
                openActivity(MyWalletActivity.class);
            }
        } else if (view.getId() == R.id.wechat_state_tv_exit_login_show) {//退出微信
            // The layouts change only once the presenter reports back through logoutWechatSuccess.
            getPresenter().logoutWechat(UnifyUtils.showUserPhone(getActivity()));
        }
    }

    @Override
    public void readIfLoginWeChatAndBeiDouInfoSuccess(WalletBean walletBean, int status) {
        // The presenter passes a non-null bean only with status 0, so walletBean is dereferenced
        // only in this branch.
        if (status == 0) {
            layout_empty_page_relativelayout.setVisibility(View.GONE);
            wechat_state_linearlayout_value.setVisibility(View.VISIBLE);

            //微信实名状态
            SPUtils.put(getContext(), "wechat_cert_state", walletBean.getMessage().getWechatcert_state());

            // An empty WeChat state leaves both sub-layouts as they were; "0" shows the
            // not-logged-in layout, and any other value such as "1" shows the logged-in layout and
            // the logout entry.
            if (!TextUtils.isEmpty(walletBean.getMessage().getWechatState())) {
                if (walletBean.getMessage().getWechatState().equals("0")) {//去登陆微信
                    wechat_state_linearlayout_no_login.setVisibility(View.VISIBLE);
                    wechat_state_linearlayout_yes_login.setVisibility(View.GONE);
                    wechat_state_linearlayout_exit_login_show.setVisibility(View.GONE);
                } else {
                    wechat_state_linearlayout_no_login.setVisibility(View.GONE);
                    wechat_state_linearlayout_yes_login.setVisibility(View.VISIBLE);
                    wechat_state_linearlayout_exit_login_show.setVisibility(View.VISIBLE);
                }
            }

            //设置豆钱数量
            UserInfoHelperUtils.showContent(walletBean.getMessage().getBeidouNum(), wechat_state_tv_bean_number);

        } else {
            layout_empty_page_relativelayout.setVisibility(View.VISIBLE);
            wechat_state_linearlayout_value.setVisibility(View.GONE);

            // Status 1 covers an empty or unknown state code and DataResultException; the
            // presenter sends 2 for any other error.
            if (status == 1) {
                layout_empty_page_tv_content.setText(R.string.app_load_fail);
            } else {
                layout_empty_page_tv_content.setText(R.string.app_networkreason_error);
            }
        }
    }

    @Override
    public void logoutWechatSuccess(XiaoWangBean xiaoWangBean, int status) {
        // Success switches to the not-logged-in layout locally and resets the stored cert state,
        // so a later login tap is not stopped by "certing"; the bean count shown is left
        // unchanged.
        if (status == 0) {

            //设置微信状态
            SPUtils.put(getContext(), "wechat_cert_state", "noCert");

            wechat_state_linearlayout_no_login.setVisibility(View.VISIBLE);
            wechat_state_linearlayout_yes_login.setVisibility(View.GONE);
            wechat_state_linearlayout_exit_login_show.setVisibility(View.GONE);
        } else if (status == 1) {
            // Failures keep the current layout and only show a toast, with separate text for
            // status 1 and for network errors.
            showToast("退出微信池失败,请稍后再试");
        } else {
            showToast("网络原因退出微信池失败,请稍后再试");
        }
    }
}
