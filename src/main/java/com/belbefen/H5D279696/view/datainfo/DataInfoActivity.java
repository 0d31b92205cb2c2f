/*
 * Shows the user's profile card and sends each row to the screen that edits it. All field values
 * are read from UnifyUtils in onResume, so they are read again each time the screen returns to the
 * foreground, including after an edit screen closes. Empty values clear the text and show a "to
 * finish" hint instead. The presenter declares no calls, and this screen makes no network request
 * of its own.
 */
package com.belbefen.H5D279696.view.datainfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.updateaddress.UpdateAddressActivity;
import com.belbefen.H5D279696.view.updatebirthday.UpdateBirthdayActivity;
import com.belbefen.H5D279696.view.updatecollege.UpdateClassYearActivity;
import com.belbefen.H5D279696.view.updatecollege.UpdateCollegeActivity;
import com.belbefen.H5D279696.view.updateeducation.UpdateEducationActivity;
import com.belbefen.H5D279696.view.updateheight.UpdateHeightActivity;
import com.belbefen.H5D279696.view.updateprofessional.UpdateProfessionalActivity;
import com.belbefen.H5D279696.view.updateweight.UpdateWeightActivity;

public class DataInfoActivity extends BaseActivity<DataInfoPresenter>
        implements DataInfoContract.View {
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.data_info_tv_schoolname)
    TextView data_info_tv_schoolname;
    @BindView(R.id.data_info_tv_collegename)
    TextView data_info_tv_collegename;
    @BindView(R.id.data_info_tv_class_year)
    TextView data_info_tv_class_year;
    @BindView(R.id.data_info_tv_home)
    TextView data_info_tv_home;
    @BindView(R.id.data_info_tv_professional)
    TextView data_info_tv_professional;
    @BindView(R.id.data_info_tv_education)
    TextView data_info_tv_education;
    @BindView(R.id.data_info_tv_height)
    TextView data_info_tv_height;
    @BindView(R.id.data_info_tv_weight)
    TextView data_info_tv_weight;
    @BindView(R.id.data_info_tv_birthday)
    TextView data_info_tv_birthday;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_datainfo;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_tv_show.setText("资料卡");
    }

    /**
     * Nothing is loaded here, because onResume fills every field and so also covers the return
     * from edit screens.
     */
    @Override
    protected void onBindData() {

    }

    @OnClick({R.id.data_info_linearlayout_schoolname,
            R.id.data_info_linearlayout_collegename,
            R.id.data_info_linearlayout_class_year,
            R.id.data_info_linearlayout_home,
            R.id.data_info_linearlayout_education,
            R.id.data_info_linearlayout_professional,
            R.id.data_info_linearlayout_height,
            R.id.data_info_linearlayout_weight,
            R.id.data_info_linearlayout_birthday, R.id.toolbar_framelayout_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left:
                finish();
                break;
            case R.id.data_info_linearlayout_schoolname:
                // The school row opens no editor and only shows a message.
                showToast(R.string.xiaowang_personalinfo_toshowcertstate);
                break;
            case R.id.data_info_linearlayout_collegename:
                openActivity(UpdateCollegeActivity.class);
                break;
            case R.id.data_info_linearlayout_class_year:
                openActivity(UpdateClassYearActivity.class);
                break;
            case R.id.data_info_linearlayout_home:
                // Passes the current province and city with the "addressInfo" flag "1", so the
                // address screen starts from the stored home area.
                Intent intent = new Intent(getActivity(), UpdateAddressActivity.class);
                intent.putExtra("addressInfo", "1");
                intent.putExtra("homeAreaProvince", UnifyUtils.showUserProvince(getActivity()));
                intent.putExtra("homeAreaCity", UnifyUtils.showUserCity(getActivity()));

                startActivity(intent);
                break;
            case R.id.data_info_linearlayout_professional:
                // The profession editor opens only when showCertState returns true; otherwise the
                // tap does nothing here.
                if (CertStateUtil.showCertState(getActivity())){
                    openActivity(UpdateProfessionalActivity.class);
                }
                break;
            case R.id.data_info_linearlayout_education:
                openActivity(UpdateEducationActivity.class);
                break;
            case R.id.data_info_linearlayout_height:
                openActivity(UpdateHeightActivity.class);
                break;
            case R.id.data_info_linearlayout_weight:
                openActivity(UpdateWeightActivity.class);
                break;
            case R.id.data_info_linearlayout_birthday:
                openActivity(UpdateBirthdayActivity.class);
                break;
            // Any other id is ignored.
            default:
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isEmpty treats null and "" alike. setText(null) removes a value shown earlier, so the
        // hint becomes visible when a field has been cleared since the last resume. The same
        // pattern repeats for each of the nine fields below.
        if (TextUtils.isEmpty(UnifyUtils.showUserSchoolName(getActivity()))) {
            data_info_tv_schoolname.setText(null);
            data_info_tv_schoolname.setHint(R.string.xiaowang_personalinfo_to_finish);
        } else {
            // The getter is called a second time here, so the value shown is whatever UnifyUtils
            // returns on this second call.
            data_info_tv_schoolname.setText(UnifyUtils.showUserSchoolName(getActivity()));
        }
        if (TextUtils.isEmpty(UnifyUtils.showUserCollegeName(getActivity()))) {
            data_info_tv_collegename.setText(null);
            data_info_tv_collegename.setHint(R.string.xiaowang_personalinfo_to_finish);
        } else {
            data_info_tv_collegename.setText(UnifyUtils.showUserCollegeName(getActivity()));
        }
        if (TextUtils.isEmpty(UnifyUtils.showUserClassYear(getActivity()))) {
            data_info_tv_class_year.setText(null);
            data_info_tv_class_year.setHint(R.string.xiaowang_personalinfo_to_finish);
        } else {
            data_info_tv_class_year.setText(UnifyUtils.showUserClassYear(getActivity()));
        }
        if (TextUtils.isEmpty(UnifyUtils.showUserHomeAddress(getActivity()))) {
            data_info_tv_home.setText(null);
            data_info_tv_home.setHint(R.string.xiaowang_personalinfo_to_finish);
        } else {
            data_info_tv_home.setText(UnifyUtils.showUserHomeAddress(getActivity()));
        }
        if (TextUtils.isEmpty(UnifyUtils.showProfessional(getActivity()))) {
            data_info_tv_professional.setText(null);
            data_info_tv_professional.setHint(R.string.xiaowang_personalinfo_to_finish);
        } else {
            data_info_tv_professional.setText(UnifyUtils.showProfessional(getActivity()));
        }
        if (TextUtils.isEmpty(UnifyUtils.showUserEducation(getActivity()))) {
            data_info_tv_education.setText(null);
            data_info_tv_education.setHint(R.string.xiaowang_personalinfo_to_finish);
        } else {
            data_info_tv_education.setText(UnifyUtils.showUserEducation(getActivity()));
        }
        if (TextUtils.isEmpty(UnifyUtils.showUserHeight(getActivity()))) {
            data_info_tv_height.setText(null);
            data_info_tv_height.setHint(R.string.xiaowang_personalinfo_to_finish);
        } else {
            data_info_tv_height.setText(UnifyUtils.showUserHeight(getActivity()));
        }
        if (TextUtils.isEmpty(UnifyUtils.showUserWeight(getActivity()))) {
            data_info_tv_weight.setText(null);
            data_info_tv_weight.setHint(R.string.xiaowang_personalinfo_to_finish);
        } else {
            data_info_tv_weight.setText(UnifyUtils.showUserWeight(getActivity()));
        }
        if (TextUtils.isEmpty(UnifyUtils.showBirthday(getActivity()))) {
            data_info_tv_birthday.setText(null);
            data_info_tv_birthday.setHint(R.string.xiaowang_personalinfo_to_finish);
        } else {
            data_info_tv_birthday.setText(UnifyUtils.showBirthday(getActivity()));
        }
    }
}
