/*
 * Shows a tabbed ViewPager of feed fragments whose tab titles come from a server request.
 * onBindData reads the location flag and asks the presenter for data. The callback fills topicList
 * and titles, and showErrorPageInfo then builds or updates the pager from those two. topicList and
 * titles must stay index-aligned. Tab 1 gets a custom view whose text colour changes with
 * selection.
 */
package com.belbefen.H5D279696.view.boardwall.circle;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.PagerAdapter;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.listoftopics.ListOfTopicsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CircleItemManageFragment extends BaseFragment<CircleItemManagePresenter> implements CircleItemManageContract.View {
    @BindView(R.id.fragment_circle_item_manage_tablayout_show)
    TabLayout fragment_circle_item_manage_tablayout_show;
    @BindView(R.id.fragment_circle_item_manage_viewpager_show)
    ViewPager fragment_circle_item_manage_viewpager_show;
    /**
     * Parallel to titles; it is rebuilt whenever its size no longer matches the title count.
     */
    public List<Fragment> fragments;
    public PagerAdapter mPagerAdapter;
    /**
     * Padded copies of topicList entries used as tab labels, while the fragments receive the
     * unpadded names.
     */
    public String[] titles;
    /**
     * Created in onBindView, so the presenter callback must not arrive before the view is bound.
     */
    private List<String> topicList;

    public CircleItemManageFragment() {
    }

    /**
     * 获取最新话题数据
     **/
    public void showTitleInfo(int if_location) {
        // Requests page "0" with no topic or sort filter, for all schools and all users.
        getPresenter().showDongTaiInfo("circle", "allSchool", UnifyUtils.showUserSchoolId(getActivity()),
                UnifyUtils.showUserPhone(getActivity()), "alluser", null, null, "0", if_location);
    }

    @Override
    public void showDongTaiInfoSuccess(DongTaiInfoBean showDongTaiInfoBean, int position, int if_location) {
        topicList.clear();
        // With if_location 2 the second tab is the stored city; otherwise a fixed city name is
        // used. Either way the list starts with two entries, which keeps index 1 valid below.
        if (if_location == 2) {
            topicList.add("推荐");
            topicList.add(UnifyUtils.showLocationOfCity(getActivity()));
            titles = new String[]{"推荐", UnifyUtils.showLocationOfCity(getActivity())};
        } else {
            topicList.add("推荐");
            topicList.add("北京市");
            titles = new String[]{"推荐", "北京市"};
        }
        // Only a successful result adds topic tabs; status 1 or 2 keeps the two default tabs.
        if (position == 0) {
            // A successful reply whose message is null or empty returns before the pager is built
            // or updated.
            if (showDongTaiInfoBean.getMessage() == null) {
                showErrorPageInfo();
                return;
            }
            if (showDongTaiInfoBean.getMessage().size() == 0) {
                showErrorPageInfo();
                return;
            }
            // Topic names that are null or empty are skipped, so tab count can be less than two
            // plus the topic count.
            for (int i = 0; i < showDongTaiInfoBean.getTopicList().size(); i++) {
                if (!TextUtils.isEmpty(showDongTaiInfoBean.getTopicList().get(i).getTopic_name())) {
                    topicList.add(showDongTaiInfoBean.getTopicList().get(i).getTopic_name());
                }
            }
            // Example: topics A and B after the two defaults give titles of four entries, each
            // wrapped in one space on each side, such as " A ".
            titles = topicList.toArray(new String[0]);
            for (int i = 0; i < topicList.size(); i++) {
                titles[i] = " " + topicList.get(i) + " ";
            }
        }
        // Also runs after status 1 or 2, so the two default tabs are shown even when the request
        // fails.
        showErrorPageInfo();
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        topicList = new ArrayList<>();
    }

    @Override
    protected void onBindData() {
        // The stored flag must parse as an integer, or parseInt throws NumberFormatException.
        showTitleInfo(Integer.parseInt(UnifyUtils.showUserIfLocation(getActivity())));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle_item_manage;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the list makes the next showErrorPageInfo call take the full-rebuild path.
        fragments = null;
    }

    @OnClick({R.id.fragment_circle_item_message_framelayout_select})
    public void onClick(View v) {
        // Opens the topic list screen; no result is read back.
        if (v.getId() == R.id.fragment_circle_item_message_framelayout_select) {
            startActivity(new Intent(getActivity(), ListOfTopicsActivity.class));
        }
    }

    /**
     * 展示默认页面的信息
     **/
    public void showErrorPageInfo() {
        // First call, or a change in the tab count, builds the whole pager; other calls only
        // replace tab 1.
        if (fragments == null || fragments.size() != titles.length) {
            // The factory cache is cleared first, so createFragment builds fresh instances for
            // every position instead of reusing old ones.
            fragments = new ArrayList<>();
            CircleItemManageFactory.clearFragment();
            for (int i = 0; i < titles.length; i++) {
                fragments.add(CircleItemManageFactory.createFragment(topicList.get(i), i));
            }
            mPagerAdapter = new PagerAdapter(getChildFragmentManager());
            mPagerAdapter.setTitles(titles);
            mPagerAdapter.setFragments(fragments);
            // Turning off saved state stops the ViewPager from restoring an old page position onto
            // a newly built adapter.
            fragment_circle_item_manage_viewpager_show.setSaveEnabled(false);
            fragment_circle_item_manage_viewpager_show.setAdapter(mPagerAdapter);
        } else {
            // When the tab count is unchanged only slot 1 is replaced, because the factory
            // rebuilds position 1 and returns cached instances for the others.
            fragments.set(1, CircleItemManageFactory.createFragment(topicList.get(1), 1));
            mPagerAdapter.setTitles(titles);
            mPagerAdapter.setFragments(fragments);
            mPagerAdapter.notifyDataSetChanged();
            fragment_circle_item_manage_viewpager_show.setSaveEnabled(false);
        }
        fragment_circle_item_manage_tablayout_show.setupWithViewPager(fragment_circle_item_manage_viewpager_show);
        // Only tab 1 gets a custom view. getTabAt(1) is present because topicList always starts
        // with two entries.
        fragment_circle_item_manage_tablayout_show.getTabAt(1).setCustomView(getTabView(titles[1]));
        fragment_circle_item_manage_tablayout_show.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Both callbacks act only on tab 1, the only tab with a custom view; requireNonNull throws
        // if that view is missing.
        fragment_circle_item_manage_tablayout_show.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 1) {
                    View v = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.tab_item_view_tv_name);
                    if (v instanceof TextView) {
                        ((TextView) v).setTextColor(getResources().getColor(R.color.bg_d1));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 1) {
                    View v = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.tab_item_view_tv_name);
                    if (v instanceof TextView) {
                        ((TextView) v).setTextColor(getResources().getColor(R.color.white_66));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Inflates the tab layout and sets its label; the returned view is not attached to any parent.
     */
    public View getTabView(String str) {
        View view = View.inflate(getContext(), R.layout.tab_item_view, null);
        TextView textView = view.findViewById(R.id.tab_item_view_tv_name);
        textView.setText(str);
        return view;
    }
}
