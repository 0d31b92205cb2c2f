/*
 * Lets the user pick a photo-wall permission from a list and save it through the presenter.
 * onBindData loads two parallel lists, display names and permission codes, and a row tap records
 * the code and name at that position. Confirm either closes at once or sends the code with the
 * user's phone to the presenter. The presenter's callback then stores the code locally and returns
 * the name to the caller, or shows a toast.
 */
package com.belbefen.H5D279696.view.photowallper;

import android.content.Intent;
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
import com.belbefen.H5D279696.utils.UnifyUtils;

import java.util.List;

public class PhotoWallPermissionActivity extends BaseActivity<PhotoWallPermissionPresenter> implements PhotoWallPermissionContract.View {
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;//标题

    @BindView(R.id.toolbar_framelayout_sure)
    FrameLayout toolbar_framelayout_sure;//确定框

    @BindView(R.id.power_recyclerview_show)
    RecyclerView power_recyclerview_show;//权限

    private List<String> powerNameList;//权限中文（本地语言）
    private List<String> powerPermissionList;//权限英文
    private String photoWallPermission;//保存的权限英文字段（修改时）
    private String photoWallPermissionShow;//保存的权限中文字段（修改时）

    @Override
    public void setPicWallPermissionSuccess(XiaoWangBean xiaoWangBean, int type) {
        if (type == 2) {
            showToast(getResources().getString(R.string.app_newwork_settings_fail));
        } else if (type == 0) {
            // Stored only after the server reports success.
            SPUtils.put(getActivity(), "PICWALLPER", photoWallPermission);

            Intent intent = new Intent();
            intent.putExtra("choose_photoWallPermission", photoWallPermissionShow);
            // Result code 1 with the extra choose_photoWallPermission sends the chosen display
            // name back to the screen that opened this one.
            setResult(1, intent);
            finish();
        } else {
            showToast(getResources().getString(R.string.privacysettings_fail));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkpower;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_tv_show.setText(R.string.check_power);

        toolbar_framelayout_sure.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onBindData() {
        powerNameList = UnifyUtils.showPhotoWallPermissionChineseInfo();
        powerPermissionList = UnifyUtils.showPhotoWallPermissionEnglishInfo();
        showPhotoPermissionInfo();
    }

    @OnClick({R.id.toolbar_framelayout_left, R.id.toolbar_framelayout_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left://头部左侧返回
                finish();
                break;
            case R.id.toolbar_framelayout_sure://确定
                // photoWallPermission stays null until a row is tapped, so confirming with no
                // pick, or with the current value, closes without a request.
                if (TextUtils.isEmpty(photoWallPermission) || UnifyUtils.showPhotoWallPermissionInfo(getActivity()).equals(photoWallPermission)) {
                    finish();
                } else {
                    getPresenter().setPicWallPermission(UnifyUtils.showUserPhone(getActivity()), photoWallPermission);
                }
                break;
        }
    }

    /*
     * 显示朋友圈权限设置
     * */
    private void showPhotoPermissionInfo() {
        // indexOf gives the current code's row in the code list, or -1 when it is absent, and the
        // adapter receives that index.
        CheckPowerAdapter checkPowerAdapter = new CheckPowerAdapter(getActivity(), powerNameList, powerPermissionList.indexOf(UnifyUtils.showPhotoWallPermissionInfo(getActivity())));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        power_recyclerview_show.setLayoutManager(linearLayoutManager);
        power_recyclerview_show.setAdapter(checkPowerAdapter);
        // One position indexes both lists, so they must keep the same length and order; the last
        // tap wins and is sent only on confirm.
        checkPowerAdapter.setmOnItemClickListener(position -> {
            photoWallPermission = powerPermissionList.get(position);
            photoWallPermissionShow = powerNameList.get(position);
        });
    }
}
