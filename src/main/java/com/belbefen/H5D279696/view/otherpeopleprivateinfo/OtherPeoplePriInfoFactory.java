/*
 * Caches one fragment per tab index in a process-wide static map, creating it on first request.
 */
package com.belbefen.H5D279696.view.otherpeopleprivateinfo;

import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.view.mycollection.listinfo.OtherPeoplePriInfoFragment;

import java.util.HashMap;
import java.util.Map;

public class OtherPeoplePriInfoFactory {

  public static Map<Integer, BaseFragment> mFragmentMap = new HashMap<>();

  public static BaseFragment createFragment(int index) {

    // Every index gets an OtherPeoplePriInfoFragment; repeat calls return the same instance until
    // the shared map is changed elsewhere.
    BaseFragment baseFragment = mFragmentMap.get(index);

    if (baseFragment == null) {

      baseFragment = new OtherPeoplePriInfoFragment();

      mFragmentMap.put(index, baseFragment);

    }
    return baseFragment;
  }
}
