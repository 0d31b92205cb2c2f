/*
 * Builds the school entry screen. onBindView sets the toolbar title from the stored "HAN" flag
 * and, when that flag is not "1", hides the extra block. onBindData fills two badges from stored
 * unread counts. Each of four entries opens XiaowangNewSchoolActivity with a tab index from 0 to
 * 3.
 */
package com.belbefen.H5D279696.view.xiaowangschool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.DetailPageAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.xiaowangnewschool.XiaowangNewSchoolActivity;

/**
 * 本校/同城（HAN 为 "1" 时是本校）：同学、老乡，本校时还有跨校留言板和校内
 */
public class XiaowangSchoolActivity extends BaseActivity<XiaowangSchoolPresenter> implements XiaowangSchoolContract.View {

    @BindView(R.id.xiaowang_tv_overschool_noreadnum)
    TextView xiaowang_tv_overschool_noreadnum;
    @BindView(R.id.xiaowang_tv_inschool_noreadnum)
    TextView xiaowang_tv_inschool_noreadnum;
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.toolbar_framelayout_chooseper)
    FrameLayout toolbar_framelayout_chooseper;
    @BindView(R.id.xiaowangschool_xiaonei)
    LinearLayout xiaowangschool_xiaonei;
    @BindView(R.id.xiaowangschool_linearlayout_kuaxiaoorxiaonei_toshow)
    LinearLayout xiaowangschool_linearlayout_kuaxiaoorxiaonei_toshow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xiaowangschool;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // A missing "HAN" value comes back as the default "", so it takes the else branch like any
        // value other than "1".
        if (SPUtils.get(getActivity(), "HAN", "").equals("1")) {
            // The cast needs the stored school name to be a String; any other stored type throws
            // ClassCastException.
            toolbar_tv_show.setText((String) SPUtils.get(getActivity(), "CHOOSESCHOOLNAME", ""));
        } else {
            toolbar_tv_show.setText("同城");
            // Outside "1" this layout is GONE, and onBindView never sets it back to visible.
            xiaowangschool_linearlayout_kuaxiaoorxiaonei_toshow.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onBindData() {
        // String.valueOf followed by parseInt accepts a count stored as text ("3") or as a number
        // (3). A missing count falls back to "0" and gives 0. Text that is not an integer throws
        // NumberFormatException.
        xiaowang_tv_overschool_noreadnum.setText(DetailPageAdapter.formatBadgeNumber(Integer.parseInt(String.valueOf(SPUtils.get(getActivity(), "OSNOREADINFONUM", "0")))));
        xiaowang_tv_inschool_noreadnum.setText(DetailPageAdapter.formatBadgeNumber(Integer.parseInt(String.valueOf(SPUtils.get(getActivity(), "ISNOREADINFONUM", "0")))));
    }

    /**
     * The back button finishes the screen; the other four ids each map to one tab index.
     */
    @OnClick({R.id.toolbar_framelayout_left, R.id.xiaowangschool_student, R.id.xiaowangschool_family, R.id.xiaowangschool_kuaxiao, R.id.xiaowangschool_xiaonei})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left:
                finish();
                break;
            case R.id.xiaowangschool_student://同学
                showSchoolInfo(0);
                break;
            case R.id.xiaowangschool_family://老乡
                showSchoolInfo(1);
                break;
            case R.id.xiaowangschool_kuaxiao://跨校留言板
                showSchoolInfo(2);
                break;
            case R.id.xiaowangschool_xiaonei://校内
                showSchoolInfo(3);
                break;
        }
    }

    /**
     * The index travels as the int extra "tabposition". For example, tapping 校内 starts
     * XiaowangNewSchoolActivity with tabposition 3.
     */
    private void showSchoolInfo(int tabposition) {
        Intent intent = new Intent(getActivity(), XiaowangNewSchoolActivity.class);
        intent.putExtra("tabposition", tabposition);
        startActivity(intent);
    }
}
