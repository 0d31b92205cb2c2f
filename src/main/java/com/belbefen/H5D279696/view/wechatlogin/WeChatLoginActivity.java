/*
 * Lets the user submit the text entered in wechat_login_edt_input_wechat for review and shows the
 * review state. onBindData reads the saved state, and if it is "certing" it shows the submitting
 * label and the empty page view. A submit click trims the input, rejects blank text, and sends the
 * user's phone and the text to the presenter. The presenter answers through setSelfWeChatSuccess
 * with a result code, and code 0 saves "certing" under wechat_cert_state.
 */
package com.belbefen.H5D279696.view.wechatlogin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;

import java.util.Objects;

public class WeChatLoginActivity extends BaseActivity<WeChatLoginPresenter> implements WeChatLoginContract.View {

    @BindView(R.id.wechat_login_edt_input_wechat)
    TextInputEditText wechat_login_edt_input_wechat;
    @BindView(R.id.wechat_login_tv_submit)
    TextView wechat_login_tv_submit;
    @BindView(R.id.wechat_login_view_empty_page)
    View wechat_login_view_empty_page;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wechat_login;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {

    }

    @Override
    public void setSelfWeChatSuccess(XiaoWangBean bean, int what) {
        // what is 0 for success and 1 for a failed request or a DataResultException; any other
        // value, which the presenter sends as 2, means some other error.
        switch (what){
            case 0:
                showToast(getResources().getString(R.string.submit_success));
                //微信状态 审核中
                SPUtils.put(getContext(), "wechat_cert_state", "certing");
                wechat_login_tv_submit.setText(R.string.cert_submiting);
                wechat_login_view_empty_page.setVisibility(View.VISIBLE);
                break;
            case 1:
                showToast(getResources().getString(R.string.submit_fail));
                break;
            default:
                showToast(getResources().getString(R.string.submit_fail_error_net));
                break;
        }
    }

    @Override
    protected void onBindData() {
        //先判断当前微信认证状态
        if (UnifyUtils.showWeChatCertState(getContext()).equals("certing")) {
            wechat_login_tv_submit.setText(R.string.cert_submiting);
            wechat_login_view_empty_page.setVisibility(View.VISIBLE);
        } else {
            wechat_login_tv_submit.setText(R.string.cert_submit);
            wechat_login_view_empty_page.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.wechat_login_framelayout_back, R.id.wechat_login_framelayout_submit, R.id.wechat_login_view_empty_page})
    public void onClick(View view) {
        if (view.getId() == R.id.wechat_login_framelayout_back) {
            finish();
        }else if (view.getId() == R.id.wechat_login_framelayout_submit) {
            // Objects.requireNonNull throws if the field returns no Editable. Whitespace-only
            // input such as "   " trims to empty and gets the toast instead of a request.
            if (TextUtils.isEmpty(Objects.requireNonNull(wechat_login_edt_input_wechat.getText()).toString().trim())) {
                showToast("内容不能为空");
            } else {
                getPresenter().setSelfWeChat(UnifyUtils.showUserPhone(getActivity()),wechat_login_edt_input_wechat.getText().toString().trim());
            }
        }else if (view.getId() == R.id.wechat_login_view_empty_page) {
            // The empty page view is visible while a submission is under review, and tapping it
            // only shows a reminder.
            showToast(R.string.edit_info_cert_state_remind);
        }
    }
}
