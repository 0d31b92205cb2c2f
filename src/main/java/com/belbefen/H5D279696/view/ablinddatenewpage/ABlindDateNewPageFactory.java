/*
 * Creates the two pages of the new-page pager by index and caches each one in a static map shared
 * across the app. A page built for an index is returned again until the map is cleared, so the
 * fragment clears it before building a fresh set.
 */
package com.belbefen.H5D279696.view.ablinddatenewpage;

import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.view.ablinddate.ABlindDateFragment;
import com.belbefen.H5D279696.view.ablinddatewechat.ABlindDateWechatFragment;

import java.util.HashMap;
import java.util.Map;

public class ABlindDateNewPageFactory {

    public static final int a_blind_date_one = 0;
    public static final int a_blind_date_two = 1;

    /**
     * Public and static: any holder of the class can read or clear it. Keys are page indexes.
     */
    public static Map<Integer, BaseFragment> mFragmentMap = new HashMap<>();

    public static BaseFragment createFragment(int index) {

        //获取缓存的，不要重复new
        BaseFragment fragment = mFragmentMap.get(index);

        if (fragment == null) {
            // An index other than 0 or 1 leaves fragment null, and that null is cached and
            // returned.
            switch (index) {
                case a_blind_date_one:
                    fragment = new ABlindDateFragment();
                    break;
                case a_blind_date_two:
                    fragment = new ABlindDateWechatFragment();
                    break;
            }

            // Runs only on a cache miss; the main screen's 相亲 tab clears the cache when it builds
            // its pages.
            mFragmentMap.put(index, fragment);
        }

        return fragment;
    }

    //返回缓存的推荐页Fragment
    public static BaseFragment showABlindDateFragment() {
        return mFragmentMap.get(a_blind_date_one);
    }
}
