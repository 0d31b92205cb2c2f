/*
 * Lets the user edit their occupation and choose whether it is shown to others. onBindView reads
 * the phone and the current occupation from SPUtils and sets the switch from the stored visibility
 * flag. The switch sends its own request as soon as it is toggled, separate from the finish
 * button. The flag is saved under "PROFESSIONALTOSEE" only when that request succeeds. The finish
 * button sends the occupation; on a "setSuc" state code it saves the trimmed text under
 * "PROFESSIONAL" and closes the activity.
 */
package com.belbefen.H5D279696.view.updateprofessional;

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
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.listener.OnSwitchListener;
import com.belbefen.H5D279696.utils.ActivityUtil;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.SwitchButton;
import com.belbefen.H5D279696.utils.UnifyUtils;

/**
 * @Dec 职业修改
 */
public class UpdateProfessionalActivity extends BaseActivity<UpdateProfessionalPresenter> implements UpdateProfessionalContract.View {
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.toolbar_framelayout_finish)
    FrameLayout toolbar_framelayout_finish;
    @BindView(R.id.professional_edt_professionalinfo)
    EditText professional_edt_professionalinfo;
    @BindView(R.id.professional_framelayout_clear)
    FrameLayout professional_framelayout_clear;
    @BindView(R.id.update_professional_btn_show)
    SwitchButton update_professional_btn_show;

    /**
     * The stored occupation. It fills the field and lets onClick tell whether the text has
     * changed.
     */
    private String userProfessional;
    private String userPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_professional;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        toolbar_tv_show.setText(R.string.professional);
        toolbar_tv_show.getPaint().setFakeBoldText(true);
        toolbar_framelayout_finish.setVisibility(View.VISIBLE);
        // Both values default to an empty string when nothing is stored.
        userPhone = String.valueOf(SPUtils.get(getActivity(), "USERPHONE", ""));
        userProfessional = String.valueOf(SPUtils.get(getActivity(), "PROFESSIONAL", ""));
        // The switch is on only when the stored flag is exactly "1". An empty flag, "0" or any
        // other value leaves it off.
        if (TextUtils.isEmpty(UnifyUtils.showProfessionalToSee(getActivity()))) {
            update_professional_btn_show.closeButton();
        } else if (UnifyUtils.showProfessionalToSee(getActivity()).equals("1")) {
            update_professional_btn_show.openButton();
        } else {
            update_professional_btn_show.closeButton();
        }
    }

    @Override
    protected void onBindData() {
        // The clear button is shown only when a stored value fills the field. The watcher is added
        // afterwards, so it does not fire for this first text.
        if (!TextUtils.isEmpty(userProfessional)) {
            professional_edt_professionalinfo.setText(userProfessional);
            professional_framelayout_clear.setVisibility(View.VISIBLE);
        }
        update_professional_btn_show.setOnSwitchListener(new OnSwitchListener() {
            @Override
            public void onSwitchChange() {
                // Status 0 sends "0", which means not public; any other status sends "1". Every
                // toggle sends a request right away.
                if (update_professional_btn_show.getCurrentStatus() == 0) {
                    //不公开
                    getPresenter().chhangePersonalInfoIfShow(UnifyUtils.showUserPhone(UpdateProfessionalActivity.this.getActivity()), "professional_show", "0");
                } else {
                    getPresenter().chhangePersonalInfoIfShow(UnifyUtils.showUserPhone(UpdateProfessionalActivity.this.getActivity()), "professional_show", "1");
                }
            }
        });
        professional_edt_professionalinfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    professional_framelayout_clear.setVisibility(View.GONE);
                } else {
                    professional_framelayout_clear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    //更新个人信息
    @Override
    public void updateProfessionalSuccess(PersonalInfoBean mPersonalInfoBean) {
        if (mPersonalInfoBean != null) {
            // This callback tests the literal "setSuc", while the visibility callback uses the
            // success-code list.
            if (mPersonalInfoBean.getStateCode().equals("setSuc")) {
                SPUtils.put(getActivity(), "PROFESSIONAL", professional_edt_professionalinfo.getText().toString().trim());
                ActivityUtil.getInstance().finishActivity(getActivity());
            } else {
                showToast(R.string.updatedata_fail);
            }
        } else {
            // A null bean is what the presenter passes from onError.
            showToast(R.string.xiaowang_error);
        }
    }

    //职业兴趣是否公开
    @Override
    public void chhangePersonalInfoIfShowSuccess(XiaoWangBean mAccessCode, String mValue) {
        // A null code means the request was rejected or failed. In that case the stored flag keeps
        // its old value.
        if (mAccessCode != null) {
            SPUtils.put(getContext(), "PROFESSIONALTOSEE", mValue);
        }
    }


    @OnClick({R.id.toolbar_framelayout_left, R.id.toolbar_framelayout_finish, R.id.professional_framelayout_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left:
                finish();
                break;
            case R.id.toolbar_framelayout_finish:
                // The trimmed text is compared with the stored value. If it is unchanged the
                // screen closes with no request, and more than 20 characters shows a toast. Empty
                // text is not blocked: clearing a stored "Teacher" and pressing finish sends "".
                if (professional_edt_professionalinfo.getText().toString().trim().equals(userProfessional)) {
                    finish();
                } else if (professional_edt_professionalinfo.getText().toString().trim().length() > 20) {
                    showToast(R.string.judge_professional_ture);
                } else {
                    getPresenter().updateProfessional(userPhone, "userProfessional", professional_edt_professionalinfo.getText().toString(), "", "", getActivity());
                }
                break;
            case R.id.professional_framelayout_clear:
                // Emptying the field fires the watcher, which hides the clear button.
                professional_edt_professionalinfo.setText("");
                break;

        }
    }
}
