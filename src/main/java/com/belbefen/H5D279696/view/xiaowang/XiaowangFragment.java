package com.belbefen.H5D279696.view.xiaowang;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.DetailPageAdapter;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.xiaowangdongtai.DongTaiActivity;
import com.belbefen.H5D279696.view.xiaowangschool.XiaowangSchoolActivity;

/**
 * 校网：本校、同城、动态、黑板墙四个入口，带未读数
 */
public class XiaowangFragment extends BaseFragment<XiaowangPresenter> implements XiaowangContract.View {

    @BindView(R.id.xiaowang_relativelayout_show)
    RelativeLayout xiaowang_relativelayout_show;
    @BindView(R.id.xiaowang_tv_xiaoyuan_noreadnum)
    TextView xiaowang_tv_xiaoyuan_noreadnum;
    @BindView(R.id.xiaowang_tv_dongtai_noreadnum)
    TextView xiaowang_tv_dongtai_noreadnum;
    @BindView(R.id.xiaowang_tv_blackwall_noreadnum)
    TextView xiaowang_tv_blackwall_noreadnum;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xiaowang;
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
    }

    @Override
    protected void onBindData() {
        //本校的未读数为跨校留言板和校内的未读数之和
        xiaowang_tv_xiaoyuan_noreadnum.setText(DetailPageAdapter.formatBadgeNumber(showNoReadNum("OSNOREADINFONUM") + showNoReadNum("ISNOREADINFONUM")));
        xiaowang_tv_dongtai_noreadnum.setText(DetailPageAdapter.formatBadgeNumber(showNoReadNum("DONGTAINOREADINFONUM")));
        xiaowang_tv_blackwall_noreadnum.setText(DetailPageAdapter.formatBadgeNumber(showNoReadNum("BLACKWALLNOREADINFONUM")));
    }

    private int showNoReadNum(String key) {
        return Integer.parseInt(String.valueOf(SPUtils.get(getActivity(), key, "0")));
    }

    @OnClick({R.id.xiaowang_linearlayout_xiaoyuan, R.id.xiaowang_linearlayout_tongcheng, R.id.xiaowang_linearlayout_dongtai, R.id.xiaowang_linearlayout_heibanqiang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xiaowang_linearlayout_xiaoyuan://本校
                SPUtils.put(getActivity(), "HAN", "1");
                //还没选过学校时看自己的学校
                if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "OVERSCHOOLID", ""))) {
                    SPUtils.put(getActivity(), "OVERSCHOOLID", UnifyUtils.showUserSchoolId(getActivity()));
                    SPUtils.put(getActivity(), "OVERSCHOOLNAME", UnifyUtils.showUserSchoolName(getActivity()));
                }
                startActivity(new Intent(getActivity(), XiaowangSchoolActivity.class));
                break;
            case R.id.xiaowang_linearlayout_tongcheng://同城
                SPUtils.put(getActivity(), "HAN", "2");
                startActivity(new Intent(getActivity(), XiaowangSchoolActivity.class));
                break;
            case R.id.xiaowang_linearlayout_dongtai://动态
                showDongTai("2", "circle");
                break;
            case R.id.xiaowang_linearlayout_heibanqiang://黑板墙
                showDongTai("3", "blackWall");
                break;
        }
    }

    private void showDongTai(String showType, String path) {
        SPUtils.put(getActivity(), "LOCATION", "1");
        SPUtils.put(getActivity(), "SHOWTYPE", showType);
        SPUtils.put(getActivity(), "PATH", path);
        startActivity(new Intent(getActivity(), DongTaiActivity.class));
    }
}
