/*
 * Lists four visibility choices for the picture wall, preselects the one saved under "PICWALLPER",
 * and sends a new choice to the presenter when the toolbar confirm button is pressed. Two parallel
 * lists map a tapped row to the permission key for the server. The success callback saves that key
 * and closes the screen.
 */
package com.belbefen.H5D279696.view.picwallper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.CheckPowerAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class PicWallPermissionActivity extends BaseActivity<PicWallPermissionPresenter> implements PicWallPermissionContract.View {


    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.toolbar_framelayout_sure)
    FrameLayout toolbar_framelayout_sure;
    @BindView(R.id.checkpower_recyclerview_powershow)
    RecyclerView checkpower_recyclerview_powershow;
    /**
     * Display labels; index i here matches index i of powerPermissionList, so both lists must
     * change together.
     */
    private List<String> powerNameList;
    private List<String> powerPermissionList;

    private String userPhone;
    private String picWallPer;
    /**
     * Stays null until a row is tapped, so confirming without a tap just closes the screen.
     */
    private String powerPermiss;//所选权限
    /**
     * -1 when the saved key is empty or is not one of the four keys.
     */
    private int picWallPerPosition;

    @Override
    public void setPicWallPermissionSuccess(XiaoWangBean bean) {
        SPUtils.put(this,"PICWALLPER",powerPermiss);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkpower;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        userPhone = (String) SPUtils.get(this, "USERPHONE", "");
        picWallPer = (String) SPUtils.get(this,"PICWALLPER","");
        toolbar_tv_show.setText(getResources().getString(R.string.checkpower));
        toolbar_framelayout_sure.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onBindData() {
        powerNameList = new ArrayList<>();
        powerNameList.add("仅自己可见");
        powerNameList.add("仅限本校");
        powerNameList.add("本校以外所有学校");
        powerNameList.add("所有学校");
        powerPermissionList = new ArrayList<>();
        powerPermissionList.add("onlySelf");
        powerPermissionList.add("onlySelfSchool");
        powerPermissionList.add("allExceptSelfSchool");
        powerPermissionList.add("allSchool");
        // Uses the picWallPer read in onBindView; for example, a saved "allSchool" gives position
        // 3, and an empty value gives -1.
        picWallPerPosition = powerPermissionList.indexOf(picWallPer);
        showPowerList();
    }

    @OnClick({R.id.toolbar_framelayout_left, R.id.toolbar_framelayout_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left:
                finish();
                break;
            case R.id.toolbar_framelayout_sure:
                // Closes without a request when no row was tapped or the saved option was picked
                // again, for example saved "onlySelf" and row 0 tapped.
                if(TextUtils.isEmpty(powerPermiss) || picWallPer.equals(powerPermiss)){
                    finish();
                }else {
                    getPresenter().setPicWallPermission(userPhone,powerPermiss);
                }
                break;
        }
    }
    private void showPowerList(){
        CheckPowerAdapter powerAdapter = new CheckPowerAdapter(this,powerNameList,picWallPerPosition);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        checkpower_recyclerview_powershow.setLayoutManager(layoutManager);
        checkpower_recyclerview_powershow.setAdapter(powerAdapter);
        powerAdapter.setmOnItemClickListener(new CheckPowerAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int positon) {
                // Row 2, for example, maps to "allExceptSelfSchool"; the key is only kept here and
                // is sent on confirm.
                powerPermiss = powerPermissionList.get(positon);
            }
        });
    }
}
