/*
 * Builds the tab screen's fragments by position and caches each one in a static map, so every
 * caller gets the same instance for a position for the life of the process. TabActivity asks for
 * positions 0 through 3, in order, to fill its pager.
 */
package com.belbefen.H5D279696.tab;

import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.view.xiaowangnewfamily.XiaowangNewFamilyFragment;
import com.belbefen.H5D279696.view.xiaowangnewinschool.XiaowangNewInSchoolFragment;
import com.belbefen.H5D279696.view.xiaowangnewoverschool.XiaowangNewOverSchoolFragment;
import com.belbefen.H5D279696.view.xiaowangnewstudent.XiaowangNewStudentFragment;

import java.util.HashMap;
import java.util.Map;

public class FragmentFactory {
    public static final int NEW_STUDENT = 0;
    public static final int NEW_FAMILY = 1;
    public static final int NEW_OVERSCHOOL = 2;
    public static final int NEW_INSCHOOL = 3;
    /**
     * Keyed by position and filled lazily by creatFragment; nothing removes entries, so a second
     * call for a position returns the stored object.
     */
    private static Map<Integer, BaseFragment> mFragmentMap = new HashMap<>();

    public static BaseFragment creatFragment(int position) {
        BaseFragment fragment = mFragmentMap.get(position);
        if (fragment == null) {
            // A position outside 0 to 3 matches no case, so null is stored in the map and
            // returned.
            switch (position) {
                case NEW_STUDENT:
                    fragment = new XiaowangNewStudentFragment();
                    break;
                case NEW_FAMILY:
                    fragment = new XiaowangNewFamilyFragment();
                    break;
                case NEW_OVERSCHOOL:
                    fragment = new XiaowangNewOverSchoolFragment();
                    break;
                case NEW_INSCHOOL:
                    fragment = new XiaowangNewInSchoolFragment();
                    break;
            }
            mFragmentMap.put(position,fragment);
        }
        return fragment;
    }
}
