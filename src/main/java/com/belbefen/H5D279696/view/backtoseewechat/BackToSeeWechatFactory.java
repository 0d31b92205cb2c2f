/*
 * Maps a tab position to a fragment, creating each fragment on first request and caching it in a
 * static map shared by all callers for the life of the process. Positions 0 to 2 match the three
 * constants below.
 */
package com.belbefen.H5D279696.view.backtoseewechat;

import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.view.backtoseewechat.addme.AddMeFragment;
import com.belbefen.H5D279696.view.backtoseewechat.meadd.MeAddFragment;
import com.belbefen.H5D279696.view.backtoseewechat.mesee.MeSeeFragment;

import java.util.HashMap;
import java.util.Map;

public class BackToSeeWechatFactory {

    public static final int wechat_pool_add_me = 0;
    public static final int wechat_pool_me_add = 1;
    public static final int wechat_pool_me_see = 2;

    /**
     * Static and never cleared, so the cache outlives any one activity and a reopened screen gets
     * the same instances back.
     */
    public static Map<Integer,BaseFragment> mFragmentMap = new HashMap<>();

    public static BaseFragment createFragment(int position){
        BaseFragment fragment = mFragmentMap.get(position);
        // For a position outside 0 to 2 no case matches, so null is stored and returned; later
        // calls find null and go through the switch again.
        if (fragment == null) {
            switch (position){
                case wechat_pool_add_me:
                    fragment = new AddMeFragment();
                    break;
                case wechat_pool_me_add:
                    fragment = new MeAddFragment();
                    break;
                case wechat_pool_me_see:
                    fragment = new MeSeeFragment();
                    break;
            }
            mFragmentMap.put(position,fragment);
        }
        return fragment;
    }

}
