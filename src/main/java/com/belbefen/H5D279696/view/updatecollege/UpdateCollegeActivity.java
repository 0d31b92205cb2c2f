/*
 * Shows the user's college name and lets them choose whether it is visible to others. On bind it
 * sets the toolbar title, fills in the college name from UnifyUtils and sets the switch from the
 * stored visibility flag. Flipping the switch asks the shared UpdateCollegePresenter to send field
 * "academy_show" with "0" or "1". The reply arrives in changePersonalInfoIfShowSuccess, which
 * saves the new flag under "COLLEGETOSEE" only when the result is not null.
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
 * 更改学院
 */

public class UpdateCollegeActivity extends BaseActivity<UpdateCollegePresenter> implements UpdateCollegeContract.View {
    @BindView(R.id.toolbar_framelayout_finish)
    FrameLayout toolbar_framelayout_finish;
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.update_college_to_see_tv_collegename)
    TextView update_college_to_see_tv_collegename;
    @BindView(R.id.update_college_to_see_btn_show)
    SwitchButton update_college_to_see_btn_show;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_college_to_see;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // 设置加粗
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_tv_show.setText(R.string.college);
        toolbar_framelayout_finish.setVisibility(View.VISIBLE);
        update_college_to_see_tv_collegename.setText(UnifyUtils.showUserCollegeName(getActivity()));
        // The switch opens only for the exact string "1"; an empty or missing flag, or any other
        // value such as "0", leaves it closed.
        if (TextUtils.isEmpty(UnifyUtils.showCollegeToSee(getActivity())))
            update_college_to_see_btn_show.closeButton();
        else if (UnifyUtils.showCollegeToSee(getActivity()).equals("1"))
            update_college_to_see_btn_show.openButton();
        else
            update_college_to_see_btn_show.closeButton();
    }

    @Override
    protected void onBindData() {
        // Status 0 sends "0" and any other status sends "1", so the value sent always follows the
        // switch's new position. The phone number tells the server which user to change.
        update_college_to_see_btn_show.setOnSwitchListener(() -> {
            if (update_college_to_see_btn_show.getCurrentStatus() == 0) {
                getPresenter().changePersonalInfoIfShow(UnifyUtils.showUserPhone(getActivity()), "academy_show", "0");
            } else {
                getPresenter().changePersonalInfoIfShow(UnifyUtils.showUserPhone(getActivity()), "academy_show", "1");
            }
        });
    }


    /**
     * Back and finish act the same: each one just closes the activity without saving anything.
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
     * Only a non-null bean, meaning the server accepted the change, updates the saved flag. After
     * a failure the toast shows, but the switch is not moved back to match the saved value.
     */
    @Override
    public void changePersonalInfoIfShowSuccess(XiaoWangBean commonBean, String changeState) {
        if (null == commonBean) {
            showToast(getResources().getString(R.string.privacysettings_fail));
        } else {
            SPUtils.put(getContext(),"COLLEGETOSEE",changeState);
        }
    }
}
