/*
 * Lets the user edit a signature that is kept in shared preferences under "SIGNNATURE" and send it
 * to the server through SignnaturePresenter. onBindView reads the phone and current signature from
 * preferences, onBindData fills the input and a live character counter, and the toolbar's finish
 * button submits. The answer arrives in updateSignnatureSuccess, which saves the new text locally
 * only when the server replies "setSuc".
 */
package com.belbefen.H5D279696.view.updatesignnature;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.utils.ActivityUtil;
import com.belbefen.H5D279696.utils.SPUtils;

public class SignnatureActivity extends BaseActivity<SignnaturePresenter> implements SignnatureContract.View{

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.toolbar_framelayout_finish)
    FrameLayout toolbar_framelayout_finish;
    @BindView(R.id.signnature_edt_input)
    EditText signnature_edt_input;
    @BindView(R.id.signnature_tv_textnumber)
    TextView signnature_tv_textnumber;


    /**
     * Signature as last saved locally; compared with the trimmed input so an unchanged submit
     * sends nothing.
     */
    private String userSignnature;
    /**
     * Phone number sent with the update request.
     */
    private String userPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signnature;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        toolbar_tv_show.setText(R.string.signnature);
        // The finish button is shown because this screen uses it to submit.
        toolbar_framelayout_finish.setVisibility(View.VISIBLE);
        userPhone = String.valueOf(SPUtils.get(getActivity(),"USERPHONE",""));
        userSignnature = String.valueOf(SPUtils.get(getActivity(), "SIGNNATURE", ""));
    }

    @Override
    protected void onBindData() {
        //绑定用户签名
        if (!TextUtils.isEmpty(userSignnature)){
            signnature_edt_input.setText(userSignnature);
            // The counter shows trimmed length here, but the watcher below counts raw length, so
            // typing "hi " afterwards shows 3, not 2.
            signnature_tv_textnumber.setText(String.valueOf(signnature_edt_input.getText().toString().trim().length()));
        }
        signnature_edt_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                signnature_tv_textnumber.setText(String.valueOf(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.toolbar_framelayout_left, R.id.toolbar_framelayout_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left:
                finish();
                break;
            case R.id.toolbar_framelayout_finish:
                // Unchanged text closes the screen with no request; an empty input with an empty
                // stored signature also ends here.
                if (signnature_edt_input.getText().toString().trim().equals(userSignnature)) {
                    finish();
                    return;
                }
                // The limit applies to trimmed length, so 31 characters ending in a space pass as
                // 30.
                if (signnature_edt_input.getText().toString().trim().length() > 30) {
                    showToast(R.string.judge_signnature_ture);
                    return;
                }
                // "userSign" names the profile field to update; identity card and sex go as empty
                // strings because only the signature changes.
                getPresenter().updateSignnature(userPhone,"userSign", signnature_edt_input.getText().toString().trim(),"", "", getActivity());
                break;
        }
    }

    @Override
    public void updateSignnatureSuccess(PersonalInfoBean personalInfoBean) {
        // Null comes from the presenter's onError, so it means the request failed and gets the
        // network error toast rather than the data failure one.
        if (personalInfoBean != null) {
            if (personalInfoBean.getStateCode().equals("setSuc")) {
                // Saves the field's trimmed text so the next opening of this screen shows it as
                // the current signature.
                SPUtils.put(getActivity(), "SIGNNATURE", signnature_edt_input.getText().toString().trim());
                ActivityUtil.getInstance().finishActivity(getActivity());
            }else {
                showToast(R.string.updatedata_fail);
            }
        }else {
            showToast(R.string.xiaowang_error);
        }
    }
}
