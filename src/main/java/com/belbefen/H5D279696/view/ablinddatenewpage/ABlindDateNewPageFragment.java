/*
 * Hosts a two-tab pager whose pages come from ABlindDateNewPageFactory, and toggles which of two
 * FrameLayout buttons is visible for the selected page. onBindData clears the factory cache,
 * builds one page per title, links the TabLayout to the ViewPager, and records the selected
 * position in selectedWhere. Clicks read selectedWhere to choose a back-to-see screen. The
 * recommended screen starts through an activity-result launcher, and its result code 3 makes the
 * recommended page refresh. showWechatInfo selects the second tab from outside.
 */
package com.belbefen.H5D279696.view.ablinddatenewpage;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.PagerAdapter;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.utils.StatusBarHeight;
import com.belbefen.H5D279696.view.ablinddate.ABlindDateFragment;
import com.belbefen.H5D279696.view.ablinddaterecommended.ABlindDateRecommendedActivity;
import com.belbefen.H5D279696.view.backtosee.BackToSeeActivity;
import com.belbefen.H5D279696.view.backtoseewechat.BackToSeeWechatActivity;
import com.belbefen.H5D279696.view.wechatstate.WeChatStateActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ABlindDateNewPageFragment extends BaseFragment<ABlindDateNewPagePresenter>
        implements ABlindDateNewPageContract.View {
    @BindView(R.id.a_blind_date_new_page_relativelayout_toolbar)
    RelativeLayout a_blind_date_new_page_relativelayout_toolbar;
    @BindView(R.id.a_blind_date_new_page_tablayout)
    TabLayout a_blind_date_new_page_tablayout;
    @BindView(R.id.a_blind_date_new_page_viewpager)
    ViewPager a_blind_date_new_page_viewpager;
    @BindView(R.id.a_blind_date_new_page_iv_back_to_see)
    ImageView a_blind_date_new_page_iv_back_to_see;
    @BindView(R.id.a_blind_date_new_page_framelayout_recommended_love)
    FrameLayout a_blind_date_new_page_framelayout_recommended_love;
    @BindView(R.id.a_blind_date_new_page_framelayout_input_settings)
    FrameLayout a_blind_date_new_page_framelayout_input_settings;
    /**
     * Set in onBindData; null before that.
     */
    public PagerAdapter mPagerAdapter;
    /**
     * Filled only inside the launcher callback, from the cache or the attached child fragments.
     */
    private ABlindDateFragment aBlindDateFragment;
    /**
     * Last pager position reported by onPageSelected. It starts at 0 to match the pager's first
     * page before any swipe.
     */
    private int selectedWhere = 0;
    /**
     * The title count sets how many pages are built; index 0 and 1 match the factory's two
     * constants.
     */
    public String[] titles = new String[]{"推荐", "微信池"};

    public static ABlindDateNewPageFragment newInstance() {
        return new ABlindDateNewPageFragment();
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        // Receives the saved state on every view bind, restored or not.
        InitApp.showFragmentIsEmpty(savedInstanceState);
        // Adjusts the toolbar for the status bar height of the current context.
        StatusBarHeight.showStatusBarHeight(a_blind_date_new_page_relativelayout_toolbar, getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ablind_date_new_page;
    }

    @Override
    protected void onBindData() {
        //按标题数创建各页Fragment
        List<Fragment> fragments = new ArrayList<>();
        //缓存的页面属于上一个首页,重新创建
        ABlindDateNewPageFactory.mFragmentMap.clear();
        // With two titles, this calls createFragment(0) and createFragment(1). Because the map was
        // just cleared, both are new instances.
        for (int i = 0; i < titles.length; i++) {
            BaseFragment fragment = ABlindDateNewPageFactory.createFragment(i);
            fragments.add(fragment);
        }

        // Uses the child fragment manager, so pages live and are restored with this fragment.
        mPagerAdapter = new PagerAdapter(getChildFragmentManager());
        mPagerAdapter.setTitles(titles);
        mPagerAdapter.setFragments(fragments);

        // The adapter must be set before setupWithViewPager, which builds the tabs from the
        // pager's adapter.
        a_blind_date_new_page_viewpager.setAdapter(mPagerAdapter);
        a_blind_date_new_page_tablayout.setupWithViewPager(a_blind_date_new_page_viewpager);
        a_blind_date_new_page_tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        a_blind_date_new_page_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs created by setupWithViewPager carry no custom view unless one is set, so
                // the instanceof check skips styling when getCustomView is null.
                View tabView = tab.getCustomView();
                if (tabView instanceof TextView) {
                    TextView textTab = (TextView) tabView;
                    textTab.setTextSize(17);
                    textTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                if (tabView instanceof TextView) {
                    TextView textTab = (TextView) tabView;
                    // Unselected tabs drop back to 16 from the selected 17 but stay bold.
                    textTab.setTextSize(16);
                    textTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        a_blind_date_new_page_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectedWhere = position;
                // Page 0 shows the recommended-love button; any other page shows the
                // input-settings button instead.
                if (position == 0) {
                    a_blind_date_new_page_framelayout_recommended_love.setVisibility(View.VISIBLE);
                    a_blind_date_new_page_framelayout_input_settings.setVisibility(View.GONE);
                } else {
                    a_blind_date_new_page_framelayout_recommended_love.setVisibility(View.GONE);
                    a_blind_date_new_page_framelayout_input_settings.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Registered in a field initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Result code 3 is the only code acted on; any other result is ignored.
                if (result.getResultCode() == 3) {
                    // Looked up each time, preferring the page actually attached to the pager.
                    aBlindDateFragment = (ABlindDateFragment) ABlindDateNewPageFactory.showABlindDateFragment();
                    for (Fragment page : getChildFragmentManager().getFragments()) {
                        if (page instanceof ABlindDateFragment && page.getView() != null)
                            aBlindDateFragment = (ABlindDateFragment) page;
                    }

                    // A page whose view is gone is skipped, so showReadStudents runs only on a
                    // page with a live view.
                    if (aBlindDateFragment != null && aBlindDateFragment.getView() != null)
                        aBlindDateFragment.showReadStudents();
                }
            });

    @OnClick({R.id.a_blind_date_new_page_iv_back_to_see, R.id.a_blind_date_new_page_framelayout_recommended_love,
            R.id.a_blind_date_new_page_framelayout_input_settings})
    public void onClick(View view) {
        // All three bound views come here; the view id picks the action.
        switch (view.getId()) {
            case R.id.a_blind_date_new_page_iv_back_to_see:
                //回看
                if (selectedWhere == 0) {
                    openActivity(BackToSeeActivity.class);
                } else {
                    openActivity(BackToSeeWechatActivity.class);
                }
                break;
            case R.id.a_blind_date_new_page_framelayout_recommended_love:
                //推荐的人
                Intent intent = new Intent(getContext(), ABlindDateRecommendedActivity.class);
                // Started through the launcher rather than openActivity, so its result reaches the
                // callback above.
                launcher.launch(intent);
                break;
            case R.id.a_blind_date_new_page_framelayout_input_settings:
                //打开微信输入板
                openActivity(WeChatStateActivity.class);
                break;
            default:
                break;
        }
    }

    //展示微信页面
    public void showWechatInfo() {
        // Tab 1 is the second title. getTabAt returns null before onBindData has linked the tabs,
        // and requireNonNull then throws a NullPointerException.
        Objects.requireNonNull(a_blind_date_new_page_tablayout.getTabAt(1)).select();
    }
}
