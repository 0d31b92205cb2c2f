/*
 * Maps the five tab positions to their fragment classes and caches each created fragment in a
 * static map keyed by position. createFragment returns the cached instance when there is one and
 * builds a new fragment only on a miss. Because the map is static, cached instances last until
 * someone clears the map.
 */
package com.belbefen.H5D279696.view.personaldata;

import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.view.personaldata.attentionmenum.AttentionMeNumFragment;
import com.belbefen.H5D279696.view.personaldata.attentionnum.AttentionNumFragment;
import com.belbefen.H5D279696.view.personaldata.friendnum.FriendNumFragment;
import com.belbefen.H5D279696.view.personaldata.notifactionnum.NotificationNumFragment;
import com.belbefen.H5D279696.view.personaldata.visitornum.VisitorFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人信息Fragment工厂类
 */
public class PersonalDataFactory {
    /**
     * Positions 0 to 4 are also the tab indexes, and the activity's titles array follows this
     * order.
     */
    public static final int personal_friend = 0;
    public static final int personal_attention = 1;
    public static final int personal_attentionMe = 2;
    public static final int personal_visitor = 3;
    public static final int personal_notification = 4;

    /**
     * Static cache that outlives the activity; PersonalDataActivity clears it before building its
     * pages, so each visit to the screen gets new fragment instances.
     */
    public static Map<Integer, BaseFragment> mFragmentMap = new HashMap<>();

    /**
     * Example: createFragment(3) on an empty map builds a VisitorFragment and stores it under key
     * 3, and a second call with 3 returns that same object.
     */
    public static BaseFragment createFragment(int position) {
        BaseFragment baseFragment = mFragmentMap.get(position);
        if (baseFragment == null) {
            // A position outside 0 to 4 matches no case, so null is stored and returned; the next
            // lookup for that key then misses again and runs the switch again.
            switch (position) {
                case personal_friend:
                    baseFragment = new FriendNumFragment();
                    break;
                case personal_attention:
                    baseFragment = new AttentionNumFragment();
                    break;
                case personal_attentionMe:
                    baseFragment = new AttentionMeNumFragment();
                    break;
                case personal_visitor:
                    baseFragment = new VisitorFragment();
                    break;
                case personal_notification:
                    baseFragment = new NotificationNumFragment();
                    break;
            }
            mFragmentMap.put(position, baseFragment);
        }
        return baseFragment;
    }
}
