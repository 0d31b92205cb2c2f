/*
 * Creates the two top-level circle fragments, the feed manager at 0 and the attention list at 1,
 * and caches each by position in a static map. The map outlives any single screen.
 * showDongTaiFragment reads the cached feed manager without creating one.
 */
package com.belbefen.H5D279696.view.boardwall.circle;

import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.view.boardwall.AttentionFragment;

import java.util.HashMap;
import java.util.Map;

public class CircleManageFactory {
    /**
     * These keys are the only positions the switch below constructs a fragment for.
     */
    public static final int dongtai_dongtai = 0;
    public static final int dongtai_attention = 1;

    public static Map<Integer, BaseFragment> mFragmentMap = new HashMap<>();
    /**
     * Example: createFragment(1) builds an AttentionFragment once, and later calls return that
     * same instance.
     */
    public static BaseFragment createFragment(int position) {
        BaseFragment fragment = mFragmentMap.get(position);
        if (fragment == null) {
            switch (position) {
                case dongtai_dongtai:
                    fragment = new CircleItemManageFragment();
                    break;
                case dongtai_attention:
                    fragment = new AttentionFragment();
                    break;
            }
            mFragmentMap.put(position, fragment);
        }
        return fragment;
    }
    /**
     * Returns null until createFragment(0) has been called, because this method only reads the
     * cache.
     */
    public static BaseFragment showDongTaiFragment() {
        BaseFragment fragment = mFragmentMap.get(dongtai_dongtai);
        return fragment;
    }

}
