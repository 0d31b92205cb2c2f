/*
 * Shows a fixed no-data empty page and requests nothing from its presenter. It implements
 * PublicContract.View only with empty callbacks, so any result delivered to it is discarded.
 */
package com.belbefen.H5D279696.view.mycollection.listinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class OtherPeoplePriInfoFragment
        extends BaseFragment<PublicPresenter> implements PublicContract.View {

    @BindView(R.id.layout_empty_page_relativelayout)
    RelativeLayout layout_empty_page_relativelayout;

    @BindView(R.id.layout_empty_page_tv_content)
    TextView layout_empty_page_tv_content;

    /**
     * Every callback in this class has an empty body, so no presenter result changes this page.
     */
    @Override
    public void delOneCollectSuccess(XiaoWangBean bean, int position) {

    }

    @Override
    public void showDongTaiInfoSuccess(DongTaiInfoBean xiaoWangInfoBean, int errorCode) {

    }

    @Override
    public void uploadLastDongTaiInfoSuccess(DongTaiInfoBean xiaoWangInfoBean, int errorCode) {

    }

    @Override
    public void loveDongTaiSuccess(XiaoWangBean xiaoWangBean, int position) {

    }

    @Override
    public void loveCancelDongTaiSuccess(XiaoWangBean xiaoWangBean, int position) {

    }

    @Override
    public void modifySelfDongTaiPermissionSuccess(XiaoWangBean xiaoWangBean, String permissionVal, int position) {

    }

    @Override
    public void deleteSelfDongTaiInfoSuccess(XiaoWangBean xiaoWangBean, int position) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_empty_page;
    }

    @Override
    protected void onBindView(View inflaterView, Bundle savedInstanceState) {

    }

    /**
     * The empty layout is made visible and given the no-data text each time data binding runs;
     * onBindView does nothing here.
     */
    @Override
    protected void onBindData() {
        layout_empty_page_relativelayout.setVisibility(View.VISIBLE);
        layout_empty_page_tv_content.setText(R.string.app_nodata);
    }


}
