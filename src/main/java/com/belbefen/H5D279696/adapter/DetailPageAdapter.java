/*
 * Pages fragments in a ViewPager, building each page with
 * XiaowangSchoolInfoFragment.newInstance(position) and recording the tag of every page it
 * instantiates. Because getItemPosition returns POSITION_NONE, notifyDataSetChanged makes the
 * pager treat all pages as gone. setNewFragments first removes every recorded fragment from the
 * FragmentManager, so the pages that follow are freshly created. getTabItemView builds a custom
 * tab from caller-supplied title and badge count lists.
 */
package com.belbefen.H5D279696.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.tabtest.BadgeView;
import com.belbefen.H5D279696.view.xiaowangschoolfragment.XiaowangSchoolInfoFragment;

import java.util.ArrayList;
import java.util.List;

public class DetailPageAdapter extends FragmentPagerAdapter {


    private int PAGE_COUNT;
    private FragmentManager fragmentManager;
    private List<String> tags;
    private Context mContext;
    private List<Fragment> mFragmentList;
    private List<String> mPageTitleList;
    private List<Integer> mBadgeCountList;

    public DetailPageAdapter(Context context,
                             int PAGE_COUNT,
                             FragmentManager fm,
                             FrameLayout firstLayout,
                             FrameLayout secondLayout,
                             List<Fragment> fragmentList,
                             List<String> pageTitleList,
                             List<Integer> mBadgeCountList
                             ) {
        // With this behavior only the current page reaches RESUMED, and the other pages stop at
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mContext = context;
        this.tags = new ArrayList<>();
        // getCount returns this value, so it must not exceed what the title and badge lists can
        // index.
        this.PAGE_COUNT = PAGE_COUNT;
        this.fragmentManager = fm;
        this.mFragmentList = fragmentList;
        this.mPageTitleList = pageTitleList;
        this.mBadgeCountList = mBadgeCountList;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Titles for positions 0 to 3 are fixed strings and any other position gets null;
        // mPageTitleList is read only by getTabItemView.
        switch (position) {

            case 0:
                return "同学";
            case 1:
                return "老乡";
            case 2:
                return "留言板";
            case 3:
                return "本校";
        }
        return null;

    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reports every page as changed, so any notifyDataSetChanged destroys and re-instantiates
        // all visible pages.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {

        return XiaowangSchoolInfoFragment.newInstance(position);
    }

    /**
     * Builds the same tag that FragmentPagerAdapter gives its fragments; for example, container id
     * 5 and item id 2 give "android:switcher:5:2".
     */
    private String makeFragmentName(int viewId, long index) {
        return "android:switcher:" + viewId + ":" + index;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);

    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A tag is appended on each instantiation, so a page that is destroyed and later
        // instantiated again appears twice in the list.
        tags.add(makeFragmentName(container.getId(), getItemId(position)));
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Makes sure the fragment returned by the superclass is shown, in its own committed
        // transaction.
        fragmentManager.beginTransaction().show(fragment).commit();
        return fragment;
    }

    public Fragment showFragment() {
        Fragment fragment = null;
        // The first recorded tag is the earliest page instantiated since the last setNewFragments.
        if (tags != null && !tags.isEmpty()) {
            // Returns the first tagged fragment as created by getItem, or null when no page has
            // been instantiated yet.
            fragment = fragmentManager.findFragmentByTag(tags.get(0));
        }
        return fragment;
    }

    /**
     * Removes every fragment recorded in tags and then triggers a full re-instantiation through
     * notifyDataSetChanged.
     */
    public void setNewFragments() {


        if (tags != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (int i = 0; i < tags.size(); i++) {
                Fragment fragment = fragmentManager.findFragmentByTag(tags.get(i));
                transaction.remove(fragment);
            }
            transaction.commit();
            // Runs the removals right away. Otherwise the pending removals might not be done when
            // notifyDataSetChanged re-instantiates pages, and super.instantiateItem could still
            // find the old fragment by its tag and reuse it.
            fragmentManager.executePendingTransactions();
            // Cleared after the removals, so tags only lists fragments created by later
            // instantiations.
            tags.clear();
        }
        notifyDataSetChanged();

    }

    public View getTabItemView(int position) {
        // Inflated with a null root because the tab layout attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab_layout_item, null);
        TextView textView = (TextView) view.findViewById(R.id.textview);
        textView.setText(mPageTitleList.get(position)); // 标题

        // 右上角圆点提示控件
        TextView targetView = (TextView) view.findViewById(R.id.badgeview_target);
        BadgeView badgeView = new BadgeView(mContext);
        badgeView.setTargetView(targetView);
        // The badge is anchored to badgeview_target with margins of 0, 6, 10 and 0.
        badgeView.setBadgeMargin(0, 6, 10, 0);
        badgeView.setTextSize(10); // 文字大小。
        badgeView.setText(formatBadgeNumber(mBadgeCountList.get(position)));
        return view;
    }

    /**
     * Gives null for zero or negative counts, the number itself up to 99, and a capped string
     * above that; for example 0 gives null, 7 gives "7" and 150 gives "99+".
     */
    public static String formatBadgeNumber(int number) {
        if(number<=0){
            return null;
        }
        if(number < 100){
            return Integer.toString(number);
        }
        return "99+";
    }
}
