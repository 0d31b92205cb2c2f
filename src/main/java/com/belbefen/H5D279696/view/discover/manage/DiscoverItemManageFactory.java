/*
 * Caches one DiscoverFragment for each tab position in a static map and builds it only on the
 * first request.
 */
package com.belbefen.H5D279696.view.discover.manage;

import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.view.discover.discover.DiscoverFragment;

import java.util.HashMap;
import java.util.Map;

public class DiscoverItemManageFactory {

    /**
     * Static, so the cache is shared by all callers and lasts until clearFragment.
     */
    public static Map<Integer, BaseFragment> mFragmentMap = new HashMap<>();

    public static BaseFragment createFragment(String th,int position) {

        BaseFragment baseFragment = mFragmentMap.get(position);
        // th is used only on creation; a later call for the same position returns the cached
        // fragment even if th differs.
        if (baseFragment == null) {
            baseFragment = new DiscoverFragment(th);
            mFragmentMap.put(position, baseFragment);
        }
        return baseFragment;
    }

    /**
     * After clearing, the next request for each position builds a new fragment.
     */
    public static void clearFragment(){

        mFragmentMap.clear();
    }
}
