/*
 * Lets the user pick a sex from a two-item list and sends the choice to the server. The list
 * preselects the stored sex, and the adapter also receives the showUpdateSexMax value. That same
 * value controls saving: a request is sent only when it is "1" and the choice differs from the
 * stored sex. The presenter's response comes back through updateSexSuccess, which saves the new
 * sex with SPUtils and closes the screen on success.
 */
package com.belbefen.H5D279696.view.updatesex;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.UpdateSexAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改性别
 */
public class UpdateSexActivity extends BaseActivity<UpdateSexPresenter> implements UpdateSexContract.View {


    @BindView(R.id.power_recyclerview_show)
    RecyclerView power_recyclerview_show;
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.toolbar_framelayout_sure)
    FrameLayout toolbar_framelayout_sure;


    /**
     * These strings are the values sent to the server and stored. Preselection works only if they
     * match what showUserSex returns.
     */
    private List<String> sexList;
    private String userSexInfo;


    @Override
    protected void onBindView(Bundle savedInstanceState) {
        toolbar_tv_show.setText(R.string.sex);
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_framelayout_sure.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onBindData() {
        sexList = new ArrayList<>();
        sexList.add("男");
        sexList.add("女");

        //默认选中当前用户的性别
        UpdateSexAdapter updateSexAdapter = new UpdateSexAdapter(getActivity(), sexList,sexList.indexOf(UnifyUtils.showUserSex(getActivity())));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        power_recyclerview_show.setLayoutManager(linearLayoutManager);
        power_recyclerview_show.setAdapter(updateSexAdapter);

        // The adapter decides when to call showMessage, together with the showUpdateSexMax value
        // passed as the second argument.
        updateSexAdapter.setOnItemClickListener(new UpdateSexAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // userSexInfo stays null until an item is tapped, so saving without a tap keeps
                // the current sex.
                userSexInfo = sexList.get(position);
            }

            @Override
            public void showMessage() {
                showToast(getResources().getString(R.string.personalinfo_updatesex_infoshow));
            }
        },UnifyUtils.showUpdateSexMax(getActivity()));
    }

    @OnClick({R.id.toolbar_framelayout_left, R.id.toolbar_framelayout_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_framelayout_left:
                finish();
                break;
            // Any showUpdateSexMax value other than "1" closes without sending. Otherwise only a
            // changed choice is sent, as field "userSex" with the last two arguments null. For
            // example, if 男 is stored, picking 女 sends a request, while picking 男 just closes.
            case R.id.toolbar_framelayout_sure:
                //上传更新
                if (UnifyUtils.showUpdateSexMax(getActivity()).equals("1")){
                    //判断所选性别和修改之前是否相同
                    if (userSexInfo == null || UnifyUtils.showUserSex(getActivity()).equals(userSexInfo)){
                        finish();
                    }else {
                        getPresenter().updateSex(UnifyUtils.showUserPhone(getActivity()),"userSex",userSexInfo,null,null);
                    }
                }else {
                    finish();
                }
                break;

        }

    }




    @Override
    protected int getLayoutId() {
        // This screen uses the checkpower layout, which holds the recycler and toolbar views bound
        // here.
        return R.layout.activity_checkpower;
    }

    /**
     * A null bean means the request failed. On a success code the screen saves updateagenum and
     * the new sex, then closes. The code "overTimes" and any other code only show a toast and keep
     * the screen open.
     */
    @Override
    public void updateSexSuccess(PersonalInfoBean personalInfoBean) {
        if (personalInfoBean==null){
            showToast(getResources().getString(R.string.app_newwork_settings_fail));
        }else {
            if (UnifyUtils.showRequestSuccessCode().contains(personalInfoBean.getStateCode())){
                SPUtils.put(getActivity(),"updateagenum", "2");//表示修改过了
                // userSexInfo is non-null here because a request is only sent once a choice has
                // been made.
                SPUtils.put(getActivity(),"SEX", userSexInfo);
                finish();
            }else if (personalInfoBean.getStateCode().equals("overTimes")){
                showToast(getResources().getString(R.string.update_sex_overtimes));
            }else {
                showToast(getResources().getString(R.string.updatedata_fail));
            }
        }
    }
}
