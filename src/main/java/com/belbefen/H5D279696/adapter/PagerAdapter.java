/*
 * Serves a list of Fragments and matching titles to a ViewPager through FragmentStatePagerAdapter.
 * Both are set after construction, and getItemPosition returning POSITION_NONE makes
 * notifyDataSetChanged rebuild every page.
 */
package com.belbefen.H5D279696.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * ViewPager的Fragment适配器，titles[i]是第i页的标题
 */
public class PagerAdapter extends FragmentStatePagerAdapter {

    private String[] titles;
    private List<Fragment> fragments;

    public PagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    /**
     * Until this is called getCount reports 0, so the pager shows no pages.
     */
    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles[position] must exist for every page, so setTitles needs at least as many entries
        // as there are fragments.
        return titles[position];
    }

    /**
     * 替换了列表中的Fragment后，notifyDataSetChanged重新创建各页
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
