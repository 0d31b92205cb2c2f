/*
 * Caches feed fragments by tab position, so repeated lookups return the same instance. The
 * position-1 entry is the exception and is rebuilt on every lookup. clearFragment empties the
 * cache before a pager is built from scratch.
 */
package com.belbefen.H5D279696.view.boardwall.circle;

import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.view.boardwall.DongTaiFragment;

import java.util.HashMap;
import java.util.Map;

public class CircleItemManageFactory {
    public static Map<Integer, BaseFragment> mFragmentMap = new HashMap<>();

    /**
     * Example: the first call for position 3 creates and stores a fragment, and a later call for
     * position 3 returns that same object even if topic_name differs.
     */
    public static BaseFragment createFragment(String topic_name,int position) {
        BaseFragment fragment = mFragmentMap.get(position);
        if (fragment == null) {
            fragment = new DongTaiFragment(topic_name,position);
            mFragmentMap.put(position, fragment);
        }else {
            // Position 1 is always replaced, so a new topic name for that slot takes effect even
            // when an entry already exists.
            if (position == 1){
                fragment = new DongTaiFragment(topic_name,position);
                mFragmentMap.remove(1);
                mFragmentMap.put(position, fragment);
            }
        }
        return fragment;
    }

    public static void clearFragment() {
        mFragmentMap.clear();
    }
}
