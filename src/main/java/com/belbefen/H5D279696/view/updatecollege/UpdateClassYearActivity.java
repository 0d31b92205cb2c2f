/*
 * Shows the user's class year and lets them choose whether it is visible to others. On bind it
 * sets the toolbar title, fills in the class year from UnifyUtils and sets the switch from the
 * stored visibility flag. Flipping the switch asks the UpdateCollegePresenter to send field
 * "class_show" with "0" or "1". The reply arrives in changePersonalInfoIfShowSuccess, which saves
 * the new flag under "CLASSTOSEE" only when the result is not null.
 */
package com.belbefen.H5D279696.view.updatecollege;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.SwitchButton;
import com.belbefen.H5D279696.utils.UnifyUtils;

/**
 * 更改班级
 */

public class UpdateClassYearActivity extends BaseActivity<UpdateCollegePresenter> implements UpdateCollegeContract.View {

    @BindView(R.id.toolbar_framelayout_finish)
    FrameLayout toolbar_framelayout_finish;
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.update_classyear_tv_classyear)
    TextView update_classyear_tv_classyear;
    @BindView(R.id.update_classyear_btn_to_see)
    SwitchButton update_classyear_btn_to_see;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_classyear_to_see;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // 设置加粗
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_tv_show.setText(R.string.classyear);
        toolbar_framelayout_finish.setVisibility(View.VISIBLE);
        update_classyear_tv_classyear.setText(UnifyUtils.showUserClassYear(getActivity()));
        // Only the exact string "1" opens the switch; an empty flag or any other value leaves it
        // closed, so a user with no saved setting sees visibility as off.
        if (TextUtils.isEmpty(UnifyUtils.showClassToSee(getActivity())))
            update_classyear_btn_to_see.closeButton();
            // 判断班级可见按钮显示状态
        else if (UnifyUtils.showClassToSee(getActivity()).equals("1")) {
            update_classyear_btn_to_see.openButton();
        } else {
            update_classyear_btn_to_see.closeButton();
        }
    }

    @Override
    protected void onBindData() {
        // The switch reports its new position: status 0 is taken as off and sends "0", and any
        // other status sends "1". The user's phone number from UnifyUtils goes with the request.
        update_classyear_btn_to_see.setOnSwitchListener(() -> {
            if (update_classyear_btn_to_see.getCurrentStatus() == 0) {
                getPresenter().changePersonalInfoIfShow(UnifyUtils.showUserPhone(getActivity()), "class_show", "0");
            } else {
                getPresenter().changePersonalInfoIfShow(UnifyUtils.showUserPhone(getActivity()), "class_show", "1");
            }
        });
    }


    /**
     * Both toolbar frames just close the screen; the finish frame is only shown because onBindView
     * makes it visible.
     */
    @OnClick({R.id.toolbar_framelayout_finish, R.id.toolbar_framelayout_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_framelayout_finish:
            case R.id.toolbar_framelayout_left:
                finish();
                break;
        }
    }

    /**
     * A null bean stands for any failure the presenter reports. The toast is shown but the switch
     * keeps its new position and the saved flag stays as it was, so the two can differ until the
     * screen is opened again.
     */
    @Override
    public void changePersonalInfoIfShowSuccess(XiaoWangBean commonBean, String changeState) {
        if (null == commonBean) {
            showToast(getResources().getString(R.string.privacysettings_fail));
        } else {
            SPUtils.put(getContext(), "CLASSTOSEE", changeState);
        }
    }
}
