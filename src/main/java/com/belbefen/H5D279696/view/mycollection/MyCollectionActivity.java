/*
 * Hosts four fragment pages, one per module, in a ViewPager with a TabLayout above it. The toolbar
 * shows one of two titles, chosen in onBindView, and tapping the toolbar's left area closes the
 * screen. The @BindView fields are not private because ButterKnife assigns them directly.
 */
package com.belbefen.H5D279696.view.mycollection;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.PagerAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.mycollection.listinfo.BlackWallCollectionFragment;
import com.belbefen.H5D279696.view.mycollection.listinfo.ChatRoomCollectionFragment;
import com.belbefen.H5D279696.view.mycollection.listinfo.DongTaiCollectionFragment;
import com.belbefen.H5D279696.view.mycollection.listinfo.PhotoWallCollectionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我发布的 / 我收藏的：SP sendOrCollection 为"1"时各页列出自己发布的内容，否则列出收藏；各模块一页
 */
public class MyCollectionActivity extends BaseActivity {

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.mycollection_tablayout)
    TabLayout mycollection_tablayout;
    @BindView(R.id.mycollection_viewpager)
    ViewPager mycollection_viewpager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mycollection;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        if (UnifyUtils.showPublishOrCollection(getActivity()).equals("1")) {
            toolbar_tv_show.setText(R.string.mycollection_title_send);
        } else {
            toolbar_tv_show.setText(R.string.mycollection_title_collect);
        }
    }

    @Override
    protected void onBindData() {
        // Titles and fragments are paired by index, so the mycollection_tabs array must list its
        // titles in the order the fragments are added below.
        String[] titles = getResources().getStringArray(R.array.mycollection_tabs);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new DongTaiCollectionFragment());
        fragments.add(new BlackWallCollectionFragment());
        fragments.add(new ChatRoomCollectionFragment());
        fragments.add(new PhotoWallCollectionFragment());
        PagerAdapter mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        mPagerAdapter.setTitles(titles);
        mPagerAdapter.setFragments(fragments);
        mycollection_viewpager.setAdapter(mPagerAdapter);
        // Called after setAdapter, so the tab layout builds its tabs from the adapter's pages and
        // stays in step with swipes.
        mycollection_tablayout.setupWithViewPager(mycollection_viewpager);
        // Fixed mode spreads the four tabs across the width with no horizontal scrolling.
        mycollection_tablayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @OnClick({R.id.toolbar_framelayout_left})
    public void onClick(View view) {
        // Only the toolbar's left area is bound here, so any other id is ignored.
        if (view.getId() == R.id.toolbar_framelayout_left) {
            finish();
        }
    }
}
