/*
 * Builds a three-tab screen by asking the factory for one fragment per title, handing titles and
 * fragments to a PagerAdapter, and linking the TabLayout to the ViewPager. Both widget fields must
 * already be bound before onBindData runs, since it uses them directly. The back view's click
 * closes the activity.
 */
package com.belbefen.H5D279696.view.backtoseewechat;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.PagerAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class BackToSeeWechatActivity extends BaseActivity<BackToSeeWechatPresenter> implements BackToSeeWechatContract.View {


    /**
     * The array length sets how many fragments are requested, and index i is passed to the factory
     * as position i, so the titles must stay in the same order as the factory's position
     * constants.
     */
    public String[] titles = {"查看我的","我查看的","浏览"};
    public List<Fragment> fragments;
    public PagerAdapter mPagerAdapter;

    @BindView(R.id.personal_data_viewpager)
    ViewPager personal_data_viewpager;

    @BindView(R.id.personal_data_tablayout)
    TabLayout personal_data_tablayout;

    @Override
    protected void onBindData() {
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // The factory caches fragments per position in a static map, so reopening this screen
            // reuses the same fragment objects.
            BaseFragment fragment = BackToSeeWechatFactory.createFragment(i);
            fragments.add(fragment);
        }
        mPagerAdapter.setTitles(titles);
        mPagerAdapter.setFragments(fragments);
        personal_data_viewpager.setAdapter(mPagerAdapter);
        // Runs after setAdapter so the tabs are built from the adapter that was just attached.
        personal_data_tablayout.setupWithViewPager(personal_data_viewpager);
        // Scrollable mode lets each tab keep its natural width instead of being squeezed to fit
        // the screen.
        personal_data_tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @OnClick(R.id.personal_data_framelayout_back)
    public void onClick(View view){
        int id = view.getId();
        // Only the back view is routed here by the binding, so this check passes for every click
        // that reaches this method.
        if (id == R.id.personal_data_framelayout_back) {
            finish();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_personaldata;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {

    }
}
