/*
 * Shows the user's stored profile as a list of rows and sends each row tap to a matching edit
 * screen. PersonalInfoActivity_ViewBinding fills the view fields and routes every row click to
 * onClick. onClick opens the screen for that row, but for four rows only after
 * CertStateUtil.showCertState returns true. onResume rereads every value through SPUtils each time
 * the screen comes to the front, so the rows reflect whatever is stored at that moment. The
 * toolbar back row and the hardware back key both end in backToActivity. It hands part of the
 * stored profile back to the caller with result code 100 and then finishes.
 */
package com.belbefen.H5D279696.view.personalinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.view.updateaddress.UpdateAddressActivity;
import com.belbefen.H5D279696.view.updatebirthday.UpdateBirthdayActivity;
import com.belbefen.H5D279696.view.updatecollege.UpdateClassYearActivity;
import com.belbefen.H5D279696.view.updatecollege.UpdateCollegeActivity;
import com.belbefen.H5D279696.view.updateeducation.UpdateEducationActivity;
import com.belbefen.H5D279696.view.updateheight.UpdateHeightActivity;
import com.belbefen.H5D279696.view.updatenickname.UpdateNickNameActivity;
import com.belbefen.H5D279696.view.updateprofessional.UpdateProfessionalActivity;
import com.belbefen.H5D279696.view.updatesex.UpdateSexActivity;
import com.belbefen.H5D279696.view.updatesignnature.SignnatureActivity;
import com.belbefen.H5D279696.view.updateuserhead.UpdateUserHeadActivity;
import com.belbefen.H5D279696.view.updateweight.UpdateWeightActivity;

public class PersonalInfoActivity extends BaseActivity<PersonalInfoPresenter> implements
        PersonalInfoContract.View {

    /**
     * These fields are package-private rather than private so that
     * PersonalInfoActivity_ViewBinding, in the same package, can assign them directly. They are
     * null before binding and again after unbind.
     */
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;

    @BindView(R.id.personalinfo_iv_userhead)
    ImageView personalinfo_iv_userhead;
    @BindView(R.id.personalinfo_tv_nickname)
    TextView personalinfo_tv_nickname;
    @BindView(R.id.personalinfo_tv_sex)
    TextView personalinfo_tv_sex;
    @BindView(R.id.personalinfo_tv_height)
    TextView personalinfo_tv_height;
    @BindView(R.id.personalinfo_tv_weight)
    TextView personalinfo_tv_weight;
    @BindView(R.id.personalinfo_tv_birthday)
    TextView personalinfo_tv_birthday;
    @BindView(R.id.personalinfo_tv_schoolname)
    TextView personalinfo_tv_schoolname;
    @BindView(R.id.personalinfo_tv_collagename)
    TextView personalinfo_tv_collagename;
    @BindView(R.id.personalinfo_tv_userclass)
    TextView personalinfo_tv_userclass;
    @BindView(R.id.personalinfo_tv_education)
    TextView personalinfo_tv_education;
    @BindView(R.id.personalinfo_tv_professional)
    TextView personalinfo_tv_professional;
    @BindView(R.id.personalinfo_tv_home)
    TextView personalinfo_tv_home;
    @BindView(R.id.personalinfo_tv_signnature)
    TextView personalinfo_tv_signnature;

    @Override
    protected int getLayoutId() {
        // This layout must contain every id that the binding class looks up, or binding fails when
        // the binding object is constructed.
        return R.layout.activity_personalinfo;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // setFakeBoldText bolds the title through the text Paint rather than by switching to a
        // bold typeface.
        toolbar_tv_show.setText(R.string.personalinfo);
        toolbar_tv_show.getPaint().setFakeBoldText(true);
    }

    /**
     * Left empty because nothing needs loading at bind time: onResume fills every row instead.
     */
    @Override
    protected void onBindData() {

    }

    @OnClick({R.id.toolbar_framelayout_left,
            R.id.personalinfo_linearlayout_userhead,
            R.id.personalinfo_linearlayout_nickname,
            R.id.personalinfo_linearlayout_sex,
            R.id.personalinfo_linearlayout_height,
            R.id.personalinfo_linearlayout_weight,
            R.id.personalinfo_linearlayout_birthday,
            R.id.personalinfo_linearlayout_toshowcertstate,
            R.id.personalinfo_linearlayout_college,
            R.id.personalinfo_linearlayout_classyear,
            R.id.personalinfo_linearlayout_education,
            R.id.personalinfo_linearlayout_professional,
            R.id.personalinfo_linearlayout_home,
            R.id.personalinfo_linearlayout_signnature})
    public void onClick(View view) {
        // All fourteen ids in the annotation share this one method, so the clicked view's id picks
        // the action. Any other id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left: {
                // Uses the same exit as the hardware back key, so the caller gets the result
                // whichever way the user leaves.
                backToActivity();
                break;
            }
            case R.id.personalinfo_linearlayout_userhead: {
                // The edit screen opens only when showCertState returns true; on false nothing
                // further happens here. Nickname, professional and signature rows use the same
                // gate. This row also passes the string "1" under "updateHeadCode".
                if (CertStateUtil.showCertState(getActivity())) {
                    Intent intent = new Intent(getActivity(), UpdateUserHeadActivity.class);
                    intent.putExtra("updateHeadCode", "1");
                    startActivity(intent);
                }
                break;
            }
            case R.id.personalinfo_linearlayout_nickname: {
                if (CertStateUtil.showCertState(getActivity())) {
                    openActivity(UpdateNickNameActivity.class);
                }
                break;
            }
            case R.id.personalinfo_linearlayout_sex: {
                // Opened without the showCertState gate, like the height, weight, birthday,
                // college, class year and education rows.
                openActivity(UpdateSexActivity.class);
                break;
            }
            case R.id.personalinfo_linearlayout_height: {
                openActivity(UpdateHeightActivity.class);
                break;
            }
            case R.id.personalinfo_linearlayout_weight: {
                openActivity(UpdateWeightActivity.class);
                break;
            }
            case R.id.personalinfo_linearlayout_birthday: {
                openActivity(UpdateBirthdayActivity.class);
                break;
            }
            case R.id.personalinfo_linearlayout_toshowcertstate: {
                // This row opens no screen; it only shows a toast.
                showToast(R.string.xiaowang_personalinfo_toshowcertstate);
                break;
            }
            case R.id.personalinfo_linearlayout_college: {
                openActivity(UpdateCollegeActivity.class);
                break;
            }
            case R.id.personalinfo_linearlayout_classyear: {
                openActivity(UpdateClassYearActivity.class);
                break;
            }
            case R.id.personalinfo_linearlayout_education: {
                openActivity(UpdateEducationActivity.class);
                break;
            }
            case R.id.personalinfo_linearlayout_professional: {
                if (CertStateUtil.showCertState(getActivity())) {
                    openActivity(UpdateProfessionalActivity.class);
                }
                break;
            }
            case R.id.personalinfo_linearlayout_home: {
                // The address screen receives "addressInfo" set to "1", plus the current province
                // and city from UnifyUtils as extras.
                Intent intent = new Intent(getActivity(), UpdateAddressActivity.class);
                intent.putExtra("addressInfo", "1");
                intent.putExtra("homeAreaProvince", UnifyUtils.showUserProvince(getActivity()));
                intent.putExtra("homeAreaCity", UnifyUtils.showUserCity(getActivity()));
                startActivity(intent);
                break;
            }
            case R.id.personalinfo_linearlayout_signnature: {
                if (CertStateUtil.showCertState(getActivity())) {
                    openActivity(SignnatureActivity.class);
                }
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        // Reading values here rather than in onBindData refreshes every row each time the activity
        // resumes, including after an edit screen started from onClick closes. The first seven
        // values are cast straight to String and get no hint. The six after them pass through
        // String.valueOf, so any stored type becomes text before the empty check.
        super.onResume();

        //设置头像
        UserInfoHelperUtils.showUserHeadIconInfo(
                getActivity(),
                String.valueOf(SPUtils.get(getActivity(), "USERHEAD", "")),
                personalinfo_iv_userhead);
        //设置用户昵称
        personalinfo_tv_nickname.setText((String) SPUtils.get(getActivity(), "NICKNAME", ""));
        //设置用户性别
        personalinfo_tv_sex.setText((String) SPUtils.get(getActivity(), "SEX", ""));
        //所在学校
        personalinfo_tv_schoolname.setText((String) SPUtils.get(getActivity(), "CHOOSESCHOOLNAME", ""));
        //所在学院
        personalinfo_tv_collagename.setText((String) SPUtils.get(getActivity(), "CHOOSECOLLEGENAME", ""));
        //入学时间
        personalinfo_tv_userclass.setText((String) SPUtils.get(getActivity(), "CHOOSEUSERCLASS", ""));
        //老家
        personalinfo_tv_home.setText((String) SPUtils.get(getActivity(), "HOME", ""));

        //设置身高信息
        if (TextUtils.isEmpty(String.valueOf(SPUtils.get(getActivity(), "HEIGHT", "")))) {
            // The text must be cleared because a hint is drawn only while the TextView is empty;
            // otherwise a value shown on an earlier resume would stay. Example: HEIGHT stored as
            // "" gives empty text with the hint, while "175" gives the text "175".
            personalinfo_tv_height.setText("");
            personalinfo_tv_height.setHint(R.string.xiaowang_personalinfo_to_finish);
        } else {
            personalinfo_tv_height.setText(String.valueOf(SPUtils.get(getActivity(), "HEIGHT", "")));
        }
        //设置体重信息
        if (TextUtils.isEmpty(String.valueOf(SPUtils.get(getActivity(), "WEIGHT", "")))) {
            // Same empty-or-value rule as height, applied to the WEIGHT key.
            personalinfo_tv_weight.setText("");
            personalinfo_tv_weight.setHint(R.string.xiaowang_personalinfo_to_finish);
        } else {
            personalinfo_tv_weight.setText(String.valueOf(SPUtils.get(getActivity(), "WEIGHT", "")));
        }
        //设置生日信息
        if (TextUtils.isEmpty(String.valueOf(SPUtils.get(getActivity(), "BIRTHDAY", "")))) {
            // Same rule for BIRTHDAY.
            personalinfo_tv_birthday.setText("");
            personalinfo_tv_birthday.setHint(R.string.xiaowang_personalinfo_to_finish);
        } else {
            personalinfo_tv_birthday.setText(String.valueOf(SPUtils.get(getActivity(), "BIRTHDAY", "")));
        }
        //学历
        if (TextUtils.isEmpty(String.valueOf(SPUtils.get(getActivity(), "EDUCATION", "")))) {
            // Same rule for EDUCATION.
            personalinfo_tv_education.setText("");
            personalinfo_tv_education.setHint(R.string.xiaowang_personalinfo_to_finish);
        } else {
            personalinfo_tv_education.setText(String.valueOf(SPUtils.get(getActivity(), "EDUCATION", "")));
        }
        //专业
        if (TextUtils.isEmpty(String.valueOf(SPUtils.get(getActivity(), "PROFESSIONAL", "")))) {
            // Same rule for PROFESSIONAL.
            personalinfo_tv_professional.setText("");
            personalinfo_tv_professional.setHint(R.string.xiaowang_personalinfo_to_finish);
        } else {
            personalinfo_tv_professional.setText(String.valueOf(SPUtils.get(getActivity(), "PROFESSIONAL", "")));
        }
        //个性签名
        if (TextUtils.isEmpty(String.valueOf(SPUtils.get(getActivity(), "SIGNNATURE", "")))) {
            // Same rule for SIGNNATURE, which backToActivity also returns to the caller.
            personalinfo_tv_signnature.setText("");
            personalinfo_tv_signnature.setHint(R.string.xiaowang_personalinfo_to_finish);
        } else {
            personalinfo_tv_signnature.setText(String.valueOf(SPUtils.get(getActivity(), "SIGNNATURE", "")));
        }
    }




    /*监听回退键*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down event of the back key is handled here. Returning true consumes it, so
        // the default back handling, which would close the screen without this result, does not
        // run. Key-up events and all other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            backToActivity();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /*把用户信息作为结果返回并关闭页面*/
    public void backToActivity() {
        // The result is built from SPUtils at exit time, so it includes edits made on any screen
        // opened from here. Each value goes through String.valueOf, so every extra is a String.
        // IF_BIRTHDAY and AGE are returned even though this screen never displays them.
        Intent intent = new Intent();
        intent.putExtra("personalInfo_userHeadIcon", String.valueOf(SPUtils.get(getActivity(), "USERHEAD", "")));
        intent.putExtra("personalInfo_nickname", String.valueOf(SPUtils.get(getActivity(), "NICKNAME", "")));
        intent.putExtra("personalInfo_sex", String.valueOf(SPUtils.get(getActivity(), "SEX", "")));
        intent.putExtra("personalInfo_age_if_show", String.valueOf(SPUtils.get(getActivity(), "IF_BIRTHDAY", "")));
        intent.putExtra("personalInfo_age", String.valueOf(SPUtils.get(getActivity(), "AGE", "")));
        intent.putExtra("personalInfo_signature", String.valueOf(SPUtils.get(getActivity(), "SIGNNATURE", "")));
        // setResult must come before finish for the result to reach the caller. A caller that
        // started this screen for a result sees code 100 with these extras.
        setResult(100, intent);
        finish();
    }
}
