/*
 * Lets the user pick an education level from a fixed list and set whether it is shown, then saves
 * both through the presenter. onBindView seeds userEducation with the stored level. onBindData
 * sets up the switch and the list, and each list tap overwrites userEducation. The confirm click
 * sends a request only when the choice or the switch differs from what is stored.
 * updateEducationSuccess then writes the new values through SPUtils and closes the screen on a
 * success code.
 */
package com.belbefen.H5D279696.view.updateeducation;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.ChooseEducationAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.SwitchButton;
import com.belbefen.H5D279696.utils.UnifyUtils;

import java.util.ArrayList;
import java.util.List;

public class UpdateEducationActivity extends BaseActivity<UpdateEducationPresenter> implements UpdateEducationContract.View{
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.toolbar_framelayout_sure)
    FrameLayout toolbar_framelayout_sure;
    @BindView(R.id.update_education_recyclerview_show)
    RecyclerView update_education_recyclerview_show;
    @BindView(R.id.update_education_btn_show)
    SwitchButton update_education_btn_show;

    /**
     * Backing list for the adapter; clicked positions index into it, so its order must match what
     * the adapter shows.
     */
    private List<String> educationList;
    /**
     * Current selection, seeded from the stored value and replaced on each item click; it is the
     * value sent to the server and saved on success.
     */
    private String userEducation;

    @Override
    public void updateEducationSuccess(PersonalInfoBean personalInfoBean, int visibility) {
        if (personalInfoBean == null) {
            showToast(getResources().getString(R.string.app_modification_error));
        }
        else if (UnifyUtils.showRequestSuccessCode().contains(personalInfoBean.getStateCode())) {
            // Only a success code updates the stored level and flag, so a failed save leaves them
            // as they were. The flag is kept as the string "1" or "0" to match how onBindData and
            // onClick read it.
            SPUtils.put(getActivity(), "EDUCATION", userEducation);
            if (visibility == 1) {
                SPUtils.put(getActivity(), "IF_EDUCATION", "1");
            }
            else {
                SPUtils.put(getActivity(), "IF_EDUCATION", "0");
            }
            finish();
        }
        else {
            showToast(getResources().getString(R.string.updatedata_fail));
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_tv_show.setText(R.string.education);
        toolbar_framelayout_sure.setVisibility(View.VISIBLE);

        // Seeding the selection here means confirming without tapping an item compares equal to
        // the stored value.
        userEducation = UnifyUtils.showUserEducation(getActivity());
    }

    @Override
    protected void onBindData() {
        // The switch starts from the stored flag: "1" opens it, and any other value closes it.
        if (UnifyUtils.showEducationIfToSee(getActivity()).equals("1")) {
            update_education_btn_show.openButton();
        }
        else {
            update_education_btn_show.closeButton();
        }

        educationList = new ArrayList<>();
        educationList.add("专科");
        educationList.add("本科");
        educationList.add("硕士");
        educationList.add("博士");
        // The initially selected position is the stored level's index in the list, or -1 when it
        // matches none of the four labels.
        ChooseEducationAdapter chooseEducationAdapter = new ChooseEducationAdapter(getActivity(), educationList, educationList.indexOf(UnifyUtils.showUserEducation(getActivity())));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        update_education_recyclerview_show.setLayoutManager(linearLayoutManager);
        update_education_recyclerview_show.setAdapter(chooseEducationAdapter);
        // Only the in-memory choice changes here; nothing is sent until confirm.
        chooseEducationAdapter.setOnItemClickListener(position -> userEducation = educationList.get(position));
    }

    @OnClick({R.id.toolbar_framelayout_left, R.id.toolbar_framelayout_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left:
                finish();

                break;

            case R.id.toolbar_framelayout_sure:
                // Nothing has changed when the level and the switch status, as text (status 1
                // becomes "1"), both equal the stored values, so the screen closes without a
                // request.
                if (UnifyUtils.showUserEducation(getActivity()).equals(userEducation) && String.valueOf(update_education_btn_show.getCurrentStatus()).equals(UnifyUtils.showEducationIfToSee(getActivity()))){
                    finish();
                }
                else {
                    // Status 1 sends "show" and any other status sends "hide". The raw status is
                    // passed too, so the callback can store the matching flag.
                    if (update_education_btn_show.getCurrentStatus() == 1) {
                        getPresenter().updateEducation(UnifyUtils.showUserPhone(getActivity()), "userEducation", userEducation, null, "show", update_education_btn_show.getCurrentStatus());
                    }
                    else {
                        getPresenter().updateEducation(UnifyUtils.showUserPhone(getActivity()), "userEducation", userEducation, null, "hide", update_education_btn_show.getCurrentStatus());
                    }
                }

                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_updateeducation;
    }
}
