/*
 * Hosts a toolbar, a tab strip and a pager. Once the views are bound, it fetches one cached
 * fragment per title from FragmentFactory, hands the titles and fragments to a PagerAdapter and
 * links the tab strip to the pager. The presenter adds no behaviour here.
 */
package com.belbefen.H5D279696.tab;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.PagerAdapter;
import com.belbefen.H5D279696.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TabActivity extends BaseActivity<TabPresenter> implements TabContract.View {

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.newschoolinfo_viewpager)
    ViewPager newschoolinfo_viewpager;

    private List<Fragment> fragments;
    private PagerAdapter mPagerAdapter;
    /**
     * One title per pager page; the array length (4) also sets how many factory positions are
     * requested, so it must stay in step with the factory's positions 0 to 3.
     */
    private String[] titles = {"同学", "老乡", "留言板", "本校"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newschoolinfo;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
            toolbar_tv_show.setText("abcd");
    }
    @Override
    protected void onBindData() {
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        fragments = new ArrayList<>();
        for (int i = 0;i < titles.length;i++){
            fragments.add(FragmentFactory.creatFragment(i));
        }

        mPagerAdapter.setTitles(titles);
        mPagerAdapter.setFragments(fragments);
        // The adapter must be set before setupWithViewPager, which builds its tabs from the
        // pager's current adapter.
        newschoolinfo_viewpager.setAdapter(mPagerAdapter);
        tablayout.setupWithViewPager(newschoolinfo_viewpager);
        // Fixed mode spreads all four tabs across the available width instead of letting them
        // scroll.
        tablayout.setTabMode(TabLayout.MODE_FIXED);
    }

}
