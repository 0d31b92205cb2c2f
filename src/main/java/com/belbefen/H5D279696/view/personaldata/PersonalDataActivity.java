/*
 * Shows the user's own lists (friends, likes, who likes me, visitors, notifications) as five
 * swipeable tabs, and opens on the tab chosen by the "clickWhat" intent extra. onBindView reads
 * that extra before onBindData builds the pages, so the tab-selection switch can use it.
 * onBindData also asks the presenter for certification and VIP info, and the presenter's callback
 * writes the result into shared preferences. The on-screen back button and the hardware back key
 * both finish through showBackInfo, so the caller gets the same result either way.
 */
package com.belbefen.H5D279696.view.personaldata;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.PagerAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 我的信息显示界面 (好友、喜欢、喜欢我的、访客、通知)
 */
public class PersonalDataActivity extends BaseActivity<PersonalDataPresenter> implements PersonalDataContract.View {

    @BindView(R.id.personal_data_tablayout)
    TabLayout personal_data_tablayout;

    @BindView(R.id.personal_data_viewpager)
    ViewPager personal_data_viewpager;

    /**
     * Tab key from the launching intent; the values "0" to "4" match the factory's position
     * constants.
     */
    private String clickWhat;

    public PagerAdapter mPagerAdapter;

    /**
     * The order must match PersonalDataFactory's constants, because titles[i] labels the fragment
     * built by createFragment(i).
     */
    public String[] titles = {"好友", "喜欢", "喜欢我的", "访客", "通知"};
    public List<Fragment> fragments;

    @OnClick({
            R.id.personal_data_framelayout_back
    })
    public void onClick(View view) {
        if (view.getId() == R.id.personal_data_framelayout_back) {
            showBackInfo();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personaldata;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        clickWhat = getIntent().getStringExtra("clickWhat");
    }

    @Override
    protected void onBindData() {
        // The page setup below goes on without waiting for this response; the result arrives later
        // in readCertAndVipInfoSuccess.
        getPresenter().readCertAndVipInfo(UnifyUtils.showUserPhone(getActivity()));

        mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        fragments = new ArrayList<>();
        //缓存的页面属于上一个页面,重新创建
        PersonalDataFactory.mFragmentMap.clear();
        // One fragment is built per title, so titles.length sets the page count.
        for (int i = 0; i < titles.length; i++) {
            fragments.add(PersonalDataFactory.createFragment(i));
        }
        mPagerAdapter.setTitles(titles);
        mPagerAdapter.setFragments(fragments);
        personal_data_viewpager.setAdapter(mPagerAdapter);
        // Builds the tabs from the adapter's pages, so it has to run after setAdapter.
        personal_data_tablayout.setupWithViewPager(personal_data_viewpager);
        // Lets the five tabs scroll sideways instead of sharing the fixed screen width.
        personal_data_tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        /**
         * 根据传入的值选中相应的Tab
         */
        switch (clickWhat) {
            // A value other than "0" to "4" selects no tab here, and the pager stays on its first
            // page.
            case "0":
                Objects.requireNonNull(personal_data_tablayout.getTabAt(PersonalDataFactory.personal_friend)).select();
                break;

            case "1":
                Objects.requireNonNull(personal_data_tablayout.getTabAt(PersonalDataFactory.personal_attention)).select();
                break;

            case "2":
                Objects.requireNonNull(personal_data_tablayout.getTabAt(PersonalDataFactory.personal_attentionMe)).select();
                break;

            case "3":
                Objects.requireNonNull(personal_data_tablayout.getTabAt(PersonalDataFactory.personal_visitor)).select();
                break;

            case "4":
                Objects.requireNonNull(personal_data_tablayout.getTabAt(PersonalDataFactory.personal_notification)).select();
                break;
        }
    }

    @Override
    public void readCertAndVipInfoSuccess(XiaoWangBean xiaoWangBean, int type) {
        // Type 0 arrives only with a bean whose state code counted as success; any other type
        // stores "0" and an empty end time, replacing values saved on an earlier visit.
        if (type == 0) {
            SPUtils.put(getActivity(), "vipInfo", xiaoWangBean.getMessage().getIfVip());
            SPUtils.put(getActivity(), "vipEndTime", xiaoWangBean.getMessage().getVip_end_time());
        } else {
            SPUtils.put(getActivity(), "vipInfo", "0");
            SPUtils.put(getActivity(), "vipEndTime", "");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handling the press on key-down and returning true consumes it, so the default back
        // handling in super does not also run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            showBackInfo();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void showBackInfo() {
        // The result is set before finish so the launching screen receives it.
        setResult(200, new Intent());
        finish();
    }
}
