/*
 * Lazily creates campus-page fragments by index and keeps them in a static map shared by all
 * callers, so each index has one instance for as long as the class stays loaded.
 */
package com.belbefen.H5D279696.view.schoolnetwork;

import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.view.schoolnetwork.student.StudentFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 校园各页Fragment的缓存
 */
public class SchoolNetworkFactory {

    public static final int school_network_student = 0;

    public static Map<Integer, BaseFragment> mFragmentMap = new HashMap<>();

    public static BaseFragment createFragment(int index) {
        //获取缓存的，不要重复new
        BaseFragment fragment = mFragmentMap.get(index);
        // Only index 0 has a case; any other index leaves fragment null, which is then stored and
        // returned.
        if (fragment == null) {
            switch (index) {
                case school_network_student:
                    fragment = new StudentFragment();
                    break;
            }
            mFragmentMap.put(index, fragment);
        }
        return fragment;
    }

    //返回缓存的同学页Fragment
    public static BaseFragment showStudentFragment() {
        // Returns null until createFragment(0) has run.
        return mFragmentMap.get(school_network_student);
    }
}
