/*
 * Creates the collection screen's four fragments by position and keeps each in its own static map,
 * so repeated calls for a position return the same instance. Positions 2 and 3 share names and
 * values with FragmentFactory's constants, but they map to different fragments and use a separate
 * cache.
 */
package com.belbefen.H5D279696.utils;

import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.view.mycollection.blackcollection.BlackCollectionFragment;
import com.belbefen.H5D279696.view.mycollection.dongtaicollection.DongTaiCollectionFragment;
import com.belbefen.H5D279696.view.mycollection.inschoolcollection.InSchoolCollectionFragment;
import com.belbefen.H5D279696.view.mycollection.osschoolcollection.OsSchoolCollectionFragment;

import java.util.HashMap;
import java.util.Map;

public class MyCollectionFactory {
    public static final int NEW_DONGTAI = 0;
    public static final int NEW_BLACKWALL = 1;
    public static final int NEW_OVERSCHOOL = 2;
    public static final int NEW_INSCHOOL = 3;
    private static Map<Integer, BaseFragment> mFragmentMap = new HashMap<>();
    /**
     * Creates a fragment only on its first request; a position outside 0 to 3 matches no case, so
     * null is stored in the map and returned.
     */
    public static BaseFragment creatFragment(int position) {
        BaseFragment fragment = mFragmentMap.get(position);
        if (fragment == null) {
            switch (position) {
                case NEW_DONGTAI:
                    fragment = new DongTaiCollectionFragment();
                    break;
                case NEW_BLACKWALL:
                    fragment = new BlackCollectionFragment();
                    break;
                case NEW_OVERSCHOOL:
                    fragment = new OsSchoolCollectionFragment();
                    break;
                case NEW_INSCHOOL:
                    fragment = new InSchoolCollectionFragment();
                    break;
            }
            mFragmentMap.put(position,fragment);
        }
        return fragment;
    }
}
