/*
 * Second registration step: the user picks a school, then a college, then a class year, each in
 * its own picker activity started through one shared result launcher. The launcher's callback
 * tells the picks apart by result code, stores names and ids through SPUtils and shows the name in
 * the matching TextView. The three TextViews act as the step's state: a later picker or the next
 * step opens only when the earlier fields are filled, and a new upstream pick clears the fields
 * below it.
 */
package com.belbefen.H5D279696.view.typeregistertwe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.ToolbarBg;
import com.belbefen.H5D279696.view.chooseclassyear.ChooseClassYearActivity;
import com.belbefen.H5D279696.view.choosecollege.ChooseCollegeActivity;
import com.belbefen.H5D279696.view.chooseschool.ChooseSchoolActivity;
import com.belbefen.H5D279696.view.login.LoginActivity;

/**
 * 输入学校信息
 */
public class TypeRegisterTweFragment extends BaseFragment<TypeRegisterTwePresenter> implements TypeRegisterTweContract.View {
    /**
     * An empty text here means no school is picked, which blocks the college and class-year
     * pickers and the next step.
     */
    @BindView(R.id.typeregistertwe_tv_schoolinfo)
    TextView typeregistertwe_tv_schoolinfo;
    /**
     * Cleared whenever a new school arrives, so a college picked under another school is not left
     * showing.
     */
    @BindView(R.id.typeregistertwe_tv_collegeinfo)
    TextView typeregistertwe_tv_collegeinfo;
    @BindView(R.id.typeregistertwe_tv_classyearinfo)
    TextView typeregistertwe_tv_classyearinfo;

    public static TypeRegisterTweFragment newInstance() {
        TypeRegisterTweFragment fragment = new TypeRegisterTweFragment();
        return fragment;
    }

    public static TypeRegisterTweFragment nullInstance() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_typeregistertwe;
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        InitApp.showFragmentIsEmpty(savedInstanceState);
        ToolbarBg.showToolBarType(getActivity());
    }

    @Override
    protected void onBindData() {
    }

    @OnClick({R.id.typeregistertwe_linearlayout_chooseschoolinfo, R.id.typeregistertwe_linearlayout_choosecollegeinfo,
            R.id.typeregistertwe_linearlayout_chooseclassyear, R.id.typeregistertwe_btn_laststep,
            R.id.typeregistertwe_btn_nextstep})
    public void onClick(android.view.View view) {
        // Each picker is started through the shared launcher, so its reply comes back to the
        // callback below.
        switch (view.getId()) {
            case R.id.typeregistertwe_linearlayout_chooseschoolinfo:
                Intent intent_schoolinfo = new Intent(getActivity(), ChooseSchoolActivity.class);
                intent_schoolinfo.putExtra("schoolNameSeekInfo", "0");
                launcher.launch(intent_schoolinfo);
                break;
            case R.id.typeregistertwe_linearlayout_choosecollegeinfo:
                // The text is trimmed, so a label of only spaces counts as no school picked.
                if (TextUtils.isEmpty(typeregistertwe_tv_schoolinfo.getText().toString().trim())) {
                    showToast(getResources().getString(R.string.xiaowang_choose_schoolinfo));
                    return;
                }
                Intent intent_collegeinfo = new Intent(getActivity(), ChooseCollegeActivity.class);
                intent_collegeinfo.putExtra("collegeNameSeekInfo", "0");
                launcher.launch(intent_collegeinfo);
                break;
            case R.id.typeregistertwe_linearlayout_chooseclassyear:
                // The school check runs first, so with both fields empty only the school prompt
                // appears.
                if (TextUtils.isEmpty(typeregistertwe_tv_schoolinfo.getText().toString().trim())) {
                    showToast(getResources().getString(R.string.xiaowang_choose_schoolinfo));
                    return;
                }
                if (TextUtils.isEmpty(typeregistertwe_tv_collegeinfo.getText().toString().trim())) {
                    showToast(getResources().getString(R.string.xiaowang_choose_collegeinfo));
                    return;
                }
                Intent intent_classyear = new Intent(getActivity(), ChooseClassYearActivity.class);
                intent_classyear.putExtra("classInfo", "0");
                launcher.launch(intent_classyear);
                break;
            // Both buttons cast the host to LoginActivity, so this fragment must be hosted there
            // or the cast throws ClassCastException.
            case R.id.typeregistertwe_btn_laststep:
                ((LoginActivity) requireActivity()).typeRegister();
                break;
            case R.id.typeregistertwe_btn_nextstep:
                // For example, a school and a college with no class year show the fill-all prompt
                // and stay on this step.
                if (TextUtils.isEmpty(typeregistertwe_tv_schoolinfo.getText().toString().trim()) || TextUtils.isEmpty(typeregistertwe_tv_collegeinfo.getText().toString().trim())
                        || TextUtils.isEmpty(typeregistertwe_tv_classyearinfo.getText().toString().trim())) {
                    showToast(getResources().getString(R.string.xiaowang_input_allinfo));
                    return;
                }
                ((LoginActivity) requireActivity()).typeRegisterThree();
                break;
        }
    }

    /**
     * Registered as a field initializer so it exists before the fragment starts, as the Activity
     * Result API requires; replies from all three pickers are told apart only by result code.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Code 5 carries a school, so college and class year, which depended on the
                    // old school, are cleared; any other code, a cancel included, changes nothing.
                    if (result.getResultCode() == 5) {
                        SPUtils.put(InitApp.getContextObject(), "CHOOSESCHOOLNAME", result.getData().getStringExtra("registerSchoolName"));
                        SPUtils.put(InitApp.getContextObject(), "CHOOSESCHOOLID", result.getData().getStringExtra("registerSchoolId"));
                        typeregistertwe_tv_schoolinfo.setText(result.getData().getStringExtra("registerSchoolName"));
                        typeregistertwe_tv_collegeinfo.setText("");
                        typeregistertwe_tv_classyearinfo.setText("");
                    } else if (result.getResultCode() == 6) {
                        SPUtils.put(InitApp.getContextObject(), "CHOOSECOLLEGENAME", result.getData().getStringExtra("registerCollegeName"));
                        SPUtils.put(InitApp.getContextObject(), "CHOOSECOLLEGEID", result.getData().getStringExtra("registerCollegeId"));
                        typeregistertwe_tv_collegeinfo.setText(result.getData().getStringExtra("registerCollegeName"));
                        typeregistertwe_tv_classyearinfo.setText("");
                    } else if (result.getResultCode() == 7) {
                        SPUtils.put(InitApp.getContextObject(), "CHOOSEUSERCLASS", result.getData().getStringExtra("registerClassYear"));
                        typeregistertwe_tv_classyearinfo.setText(result.getData().getStringExtra("registerClassYear"));
                    }
                }
            });
}
