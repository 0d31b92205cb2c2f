/*
 * Shows an anonymous profile page for another user, identified by a phone number passed in the
 * launching intent. onBindView reads that number. onBindData either shows the empty page when the
 * number is missing, or pads the header views for the status bar and asks the presenter to load
 * the profile. The presenter's answer arrives in readOtherPeoplePreInfoSuccess, which fills the
 * header, toggles each detail row and builds the pager. Relationship flags saved from that answer
 * are later read by the click handler to open the settings page or the add-friend page, and a
 * result from the settings page can replace the blocked flag. Scrolling the page shows or hides a
 * compact top bar.
 */
package com.belbefen.H5D279696.view.otherpeopleprivateinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.PagerAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.XiaoWangListBean;
import com.belbefen.H5D279696.utils.StatusBarHeight;
import com.belbefen.H5D279696.utils.ToolbarBg;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.view.addfriend.AddFriendActivity;
import com.belbefen.H5D279696.view.studentsettings.StudentSettingsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:陌生人信息页面
*/
public class OtherPeoplePriInfoActivity extends BaseActivity<OtherPeoplePriInfoPresenter> implements OtherPeoplePriInfoContract.View,
        NestedScrollView.OnScrollChangeListener {
    /**
     * Tab titles. The pager gets one fragment per entry, created by index through
     * OtherPeoplePriInfoFactory, so adding a title also needs the factory to handle the new index.
     */
    public String[] titles = new String[]{"动态"};
    /**
     * Both this list and the adapter below are created in showDongTaiAndDiscoverInfo and stay null
     * until a profile reply with code 0 has arrived.
     */
    public List<Fragment> fragments;
    public PagerAdapter mPagerAdapter;
    @BindView(R.id.otherpeoplepriinfo_nestedscrollview)
    NestedScrollView otherpeoplepriinfo_nestedscrollview;
    @BindView(R.id.otherpeoplepriinfo_relativelayout_show)
    RelativeLayout otherpeoplepriinfo_relativelayout_show;
    @BindView(R.id.otherpeoplepriinfo_relativelayout_back)
    RelativeLayout otherpeoplepriinfo_relativelayout_back;
    @BindView(R.id.otherpeoplepriinfo_iv_headicon)
    ImageView otherpeoplepriinfo_iv_headicon;
    @BindView(R.id.home_userinfo_linearlayout_man_sex)
    LinearLayout home_userinfo_linearlayout_man_sex;
    @BindView(R.id.home_userinfo_linearlayout_woman_sex)
    LinearLayout home_userinfo_linearlayout_woman_sex;
    @BindView(R.id.home_userinfo_tv_man_age)
    TextView home_userinfo_tv_man_age;
    @BindView(R.id.home_userinfo_tv_woman_age)
    TextView home_userinfo_tv_woman_age;
    @BindView(R.id.otherpeoplepriinfo_tv_schoolname)
    TextView otherpeoplepriinfo_tv_schoolname;
    @BindView(R.id.home_dongtai_info_tablayout)
    TabLayout home_dongtai_info_tablayout;
    @BindView(R.id.home_dongtai_info_viewpager_show)
    ViewPager home_dongtai_info_viewpager_show;
    @BindView(R.id.home_top_navigation_bar_relativelayout_show)
    RelativeLayout home_top_navigation_bar_relativelayout_show;
    @BindView(R.id.home_top_navigation_bar_tv_nickname)
    TextView home_top_navigation_bar_tv_nickname;
    @BindView(R.id.home_top_navigation_bar_framelayout_more)
    FrameLayout home_top_navigation_bar_framelayout_more;
    @BindView(R.id.otherpeoplepriinfo_relativelayout_more)
    RelativeLayout otherpeoplepriinfo_relativelayout_more;
    @BindView(R.id.otherpeoplepriinfo_relativelayout_empty)
    RelativeLayout otherpeoplepriinfo_relativelayout_empty;
    @BindView(R.id.otherpeoplepriinfo_relativelayout_havecontent)
    RelativeLayout otherpeoplepriinfo_relativelayout_havecontent;
    @BindView(R.id.empty_page_tv_content)
    TextView empty_page_tv_content;
    @BindView(R.id.otherpeoplepriinfo_linearlayout_college_show)
    LinearLayout otherpeoplepriinfo_linearlayout_college_show;
    @BindView(R.id.otherpeoplepriinfo_linearlayout_class_show)
    LinearLayout otherpeoplepriinfo_linearlayout_class_show;
    @BindView(R.id.otherpeoplepriinfo_linearlayout_home_show)
    LinearLayout otherpeoplepriinfo_linearlayout_home_show;
    @BindView(R.id.otherpeoplepriinfo_linearlayout_professional)
    LinearLayout otherpeoplepriinfo_linearlayout_professional;
    @BindView(R.id.otherpeoplepriinfo_linearlayout_education)
    LinearLayout otherpeoplepriinfo_linearlayout_education;
    @BindView(R.id.otherpeoplepriinfo_linearlayout_height)
    LinearLayout otherpeoplepriinfo_linearlayout_height;
    @BindView(R.id.otherpeoplepriinfo_linearlayout_weight)
    LinearLayout otherpeoplepriinfo_linearlayout_weight;
    @BindView(R.id.otherpeoplepriinfo_linearlayout_birthday)
    LinearLayout otherpeoplepriinfo_linearlayout_birthday;
    /**
     * Phone of the viewed user, from the "otherpeoplepriphone" extra. It is the key of the profile
     * request and is forwarded to the settings and add-friend pages.
     */
    private String otherPeoplePhone;
    /**
     * These flags are copied from a code-0 reply and stay null before that. The click handler
     * compares them with the literal on the left, so null values do not throw; they simply match
     * neither "1" nor "0".
     */
    private String ifBlack;
    private String isFriend;
    private String isNiMingAddFriend;
    private String ifAgeToVis;
    private String if_friend;
    private String userSex;
    private String userSchoolName;


    /**
     * Dispatches on the presenter's code: 2 shows the network-error empty page, 0 fills the
     * profile, and any other code shows the access-failed empty page. For code 0 the bean and its
     * getMessage() result must be non-null, because they are read without checks.
     */
    @Override
    public void readOtherPeoplePreInfoSuccess(XiaoWangListBean xiaoWangListBean, int code) {
        if (code == 2) {
            otherpeoplepriinfo_relativelayout_havecontent.setVisibility(View.GONE);
            otherpeoplepriinfo_relativelayout_empty.setVisibility(View.VISIBLE);
            empty_page_tv_content.setText(getResources().getString(R.string.app_networkreason_error));
        } else {
            if (code == 0) {
                otherpeoplepriinfo_relativelayout_havecontent.setVisibility(View.VISIBLE);
                otherpeoplepriinfo_relativelayout_empty.setVisibility(View.GONE);
                // Cached for the click handler, which builds the settings and add-friend intents
                // from these values.
                userSex = xiaoWangListBean.getMessage().getSchool_user_sex();
                userSchoolName = xiaoWangListBean.getMessage().getSchool_user_school_name();
                isFriend = xiaoWangListBean.getMessage().getIfFriend();
                isNiMingAddFriend = xiaoWangListBean.getMessage().getSchool_user_friendship();
                ifBlack = xiaoWangListBean.getMessage().getIfBlocked();
                ifAgeToVis = xiaoWangListBean.getMessage().getSchool_user_age_if_show();
                if_friend = xiaoWangListBean.getMessage().getIf_friend();
                UserInfoHelperUtils.showNiMingPriHeadImgInfo(getActivity(), xiaoWangListBean.getMessage().getSchool_user_sex(), otherpeoplepriinfo_iv_headicon);
                // The sex and age badges depend here only on the reply's sex value; the other
                // age-related arguments are fixed values, not fields of the reply.
                UserInfoHelperUtils.showUserSexAndAgeInfo(xiaoWangListBean.getMessage().getSchool_user_sex(), home_userinfo_linearlayout_man_sex, home_userinfo_linearlayout_woman_sex,
                        null, UnifyUtils.showAnonymity(), home_userinfo_tv_man_age, home_userinfo_tv_woman_age, "0");
                UserInfoHelperUtils.showUserSchoolNameInfo(xiaoWangListBean.getMessage().getSchool_user_school_name(), otherpeoplepriinfo_tv_schoolname);
                // Each detail row follows the same rule: it is visible only when its value is
                // non-empty and its show flag is exactly "1". An empty value, an empty flag, or
                // any other flag such as "0" hides the row. For example, an academy name with
                // Academy_show "1" shows the row, and the same name with "0" hides it. Every
                // branch sets visibility explicitly, so a later reply also hides rows shown
                // before.
                if (!TextUtils.isEmpty(xiaoWangListBean.getMessage().getSchool_user_academy_name()) && !TextUtils.isEmpty(xiaoWangListBean.getMessage().getAcademy_show())) {
                    if (xiaoWangListBean.getMessage().getAcademy_show().equals("1")) {
                        otherpeoplepriinfo_linearlayout_college_show.setVisibility(View.VISIBLE);
                    } else {
                        otherpeoplepriinfo_linearlayout_college_show.setVisibility(View.GONE);
                    }
                } else {
                    otherpeoplepriinfo_linearlayout_college_show.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(xiaoWangListBean.getMessage().getSchool_user_class()) && !TextUtils.isEmpty(xiaoWangListBean.getMessage().getClass_show())) {
                    if (xiaoWangListBean.getMessage().getClass_show().equals("1")) {
                        otherpeoplepriinfo_linearlayout_class_show.setVisibility(View.VISIBLE);
                    } else {
                        otherpeoplepriinfo_linearlayout_class_show.setVisibility(View.GONE);
                    }
                } else {
                    otherpeoplepriinfo_linearlayout_class_show.setVisibility(View.GONE);
                }

                // The home row needs both province and city; a province with an empty city hides
                // it.
                if (!TextUtils.isEmpty(xiaoWangListBean.getMessage().getSchool_user_home_province()) &&
                        !TextUtils.isEmpty(xiaoWangListBean.getMessage().getSchool_user_home_city()) &&
                        !TextUtils.isEmpty(xiaoWangListBean.getMessage().getHome_show())) {
                    if (xiaoWangListBean.getMessage().getHome_show().equals("1")) {
                        otherpeoplepriinfo_linearlayout_home_show.setVisibility(View.VISIBLE);
                    } else {
                        otherpeoplepriinfo_linearlayout_home_show.setVisibility(View.GONE);
                    }
                } else {
                    otherpeoplepriinfo_linearlayout_home_show.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(xiaoWangListBean.getMessage().getSchool_user_professional()) && !TextUtils.isEmpty(xiaoWangListBean.getMessage().getProfessional_show())) {
                    if (xiaoWangListBean.getMessage().getProfessional_show().equals("1")) {
                        otherpeoplepriinfo_linearlayout_professional.setVisibility(View.VISIBLE);
                    } else {
                        otherpeoplepriinfo_linearlayout_professional.setVisibility(View.GONE);
                    }
                } else {
                    otherpeoplepriinfo_linearlayout_professional.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(xiaoWangListBean.getMessage().getSchool_user_education()) && !TextUtils.isEmpty(xiaoWangListBean.getMessage().getSchool_user_education_if_show())) {
                    if (xiaoWangListBean.getMessage().getSchool_user_education_if_show().equals("1")) {
                        otherpeoplepriinfo_linearlayout_education.setVisibility(View.VISIBLE);
                    } else {
                        otherpeoplepriinfo_linearlayout_education.setVisibility(View.GONE);
                    }
                } else {
                    otherpeoplepriinfo_linearlayout_education.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(xiaoWangListBean.getMessage().getSchool_user_height()) && !TextUtils.isEmpty(xiaoWangListBean.getMessage().getSchool_user_height_if_show())) {
                    if (xiaoWangListBean.getMessage().getSchool_user_height_if_show().equals("1")) {
                        otherpeoplepriinfo_linearlayout_height.setVisibility(View.VISIBLE);
                    } else {
                        otherpeoplepriinfo_linearlayout_height.setVisibility(View.GONE);
                    }
                } else {
                    otherpeoplepriinfo_linearlayout_height.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(xiaoWangListBean.getMessage().getSchool_user_weight()) && !TextUtils.isEmpty(xiaoWangListBean.getMessage().getSchool_user_weight_if_show())) {
                    if (xiaoWangListBean.getMessage().getSchool_user_weight_if_show().equals("1")) {
                        otherpeoplepriinfo_linearlayout_weight.setVisibility(View.VISIBLE);
                    } else {
                        otherpeoplepriinfo_linearlayout_weight.setVisibility(View.GONE);
                    }
                } else {
                    otherpeoplepriinfo_linearlayout_weight.setVisibility(View.GONE);
                }

                // The birthday row is gated by the age show flag, the same value kept in
                // ifAgeToVis and passed to the add-friend page.
                if (!TextUtils.isEmpty(xiaoWangListBean.getMessage().getSchool_user_birthday()) && !TextUtils.isEmpty(xiaoWangListBean.getMessage().getSchool_user_age_if_show())) {
                    if (xiaoWangListBean.getMessage().getSchool_user_age_if_show().equals("1")) {
                        otherpeoplepriinfo_linearlayout_birthday.setVisibility(View.VISIBLE);
                    } else {
                        otherpeoplepriinfo_linearlayout_birthday.setVisibility(View.GONE);
                    }
                } else {
                    otherpeoplepriinfo_linearlayout_birthday.setVisibility(View.GONE);
                }

                // The pager is built only after a successful load. Each code-0 reply creates a
                // fresh adapter and fragment list.
                showDongTaiAndDiscoverInfo();
            } else {
                otherpeoplepriinfo_relativelayout_havecontent.setVisibility(View.GONE);
                otherpeoplepriinfo_relativelayout_empty.setVisibility(View.VISIBLE);
                empty_page_tv_content.setText(getResources().getString(R.string.app_access_content_fail));
            }
        }
    }

    //显示用户的动态信息
    private void showDongTaiAndDiscoverInfo() {
        // Sizes the pager to the screen height minus the top bar height and the status bar height.
        // For example, 2000 − 150 − 60 = 1790 px, so the pager fills the space under the bar. The
        // top bar needs a fixed pixel height for this; a MATCH_PARENT or WRAP_CONTENT constant
        // would be subtracted as −1 or −2.
        ViewGroup.LayoutParams layoutParamsTwo = home_top_navigation_bar_relativelayout_show.getLayoutParams();
        // The cast requires the pager's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) home_dongtai_info_viewpager_show.getLayoutParams();
        layoutParams.height = getResources().getDisplayMetrics().heightPixels - layoutParamsTwo.height - StatusBarHeight.getStatusBarHeight(getContext());
        home_dongtai_info_viewpager_show.setLayoutParams(layoutParams);
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            fragments.add(OtherPeoplePriInfoFactory.createFragment(i));
        }
        mPagerAdapter.setTitles(titles);
        mPagerAdapter.setFragments(fragments);
        // Titles and fragments must be set before the adapter is attached, because the pager reads
        // them through the adapter.
        home_dongtai_info_viewpager_show.setAdapter(mPagerAdapter); // 添加和绑定
        // setupWithViewPager creates one tab per adapter page, labelled with the adapter's page
        // titles.
        home_dongtai_info_tablayout.setupWithViewPager(home_dongtai_info_viewpager_show);
        // Scrollable mode lets tabs keep their natural width instead of being squeezed to fit the
        // screen width.
        home_dongtai_info_tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }


    @Override
    protected void onBindView(Bundle savedInstanceState) {
        ToolbarBg.showToolBarType(getActivity());
        // Null when the extra is absent; onBindData treats null and empty the same.
        otherPeoplePhone = getIntent().getStringExtra("otherpeoplepriphone");
    }


    @Override
    protected void onBindData() {
        // Without a phone there is nothing to request, so the page shows the network-error empty
        // state and the presenter is never called.
        if (TextUtils.isEmpty(otherPeoplePhone)) {
            otherpeoplepriinfo_relativelayout_havecontent.setVisibility(View.GONE);
            otherpeoplepriinfo_relativelayout_empty.setVisibility(View.VISIBLE);
            empty_page_tv_content.setText(getResources().getString(R.string.app_networkreason_error));
        } else {
            otherpeoplepriinfo_relativelayout_havecontent.setVisibility(View.VISIBLE);
            otherpeoplepriinfo_relativelayout_empty.setVisibility(View.GONE);
            //适配不同界面的高度
            StatusBarHeight.showStatusBarHeight(home_top_navigation_bar_relativelayout_show, getActivity());
            StatusBarHeight.showStatusBarHeight(otherpeoplepriinfo_relativelayout_show, getActivity());
            StatusBarHeight.showStatusBarHeight(otherpeoplepriinfo_relativelayout_back, getActivity());
            StatusBarHeight.showStatusBarHeight(otherpeoplepriinfo_relativelayout_more, getActivity());
            // The nickname slot shows a fixed mask instead of any name from the reply.
            home_top_navigation_bar_tv_nickname.setText("**");
            home_top_navigation_bar_framelayout_more.setVisibility(View.VISIBLE);
            // Registers this activity as the scroll listener; the compact bar's visibility is then
            // driven by onScrollChange.
            otherpeoplepriinfo_nestedscrollview.setOnScrollChangeListener(this);
            // Sends the current user's phone and school id along with the viewed phone. The answer
            // comes back through readOtherPeoplePreInfoSuccess.
            getPresenter().readOtherPeoplePreInfo(UnifyUtils.showUserPhone(getActivity()), otherPeoplePhone,
                    UnifyUtils.showUserSchoolId(getActivity()));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_otherpeoplepriinfo;
    }

    @OnClick({R.id.home_top_navigation_bar_framelayout_back, R.id.otherpeoplepriinfo_relativelayout_more,
            R.id.otherpeoplepriinfo_relativelayout_back, R.id.home_top_navigation_bar_framelayout_more,
            R.id.otherpeoplepriinfo_btn_addfriend})
    public void onClick(View view) {
        // Both back views finish the page, and both more views open the same settings page, so the
        // compact bar and the in-page header behave alike.
        switch (view.getId()) {
            case R.id.home_top_navigation_bar_framelayout_back:
            case R.id.otherpeoplepriinfo_relativelayout_back: {
                finish();
                break;
            }
            case R.id.home_top_navigation_bar_framelayout_more:
            case R.id.otherpeoplepriinfo_relativelayout_more: {
                // if_niMing is always "1" here. The friend and blocked flags are their current
                // values, which are null before the profile loads. The intent goes through the
                // launcher so that a result can update ifBlack.
                Intent intent = new Intent(getActivity(), StudentSettingsActivity.class);
                intent.putExtra("if_niMing", "1");
                intent.putExtra("if_friend", isFriend);
                intent.putExtra("readPhone", otherPeoplePhone);
                intent.putExtra("rename", UnifyUtils.showAnonymity());
                intent.putExtra("if_black", ifBlack);
                launcher.launch(intent);
                break;
            }
            // Checks run in order. Already a friend ("1") shows a hint. A friendship setting of
            // "0" shows the same hint. An if_friend of "0" shows a toast that stranger requests
            // are switched off. Any other combination, including null flags, opens
            // AddFriendActivity. isFriend and if_friend come from two different reply fields.
            case R.id.otherpeoplepriinfo_btn_addfriend: {
                if ("1".equals(isFriend)) {
                    showToast(getResources().getString(R.string.app_not_add_friend_hint));
                } else {
                    if ("0".equals(isNiMingAddFriend)) {
                        showToast(getResources().getString(R.string.app_not_add_friend_hint));
                    } else {
                        //判断陌生人添加好友功能
                        if ("0".equals(if_friend)) {
                            showToast("用户关闭了陌生人添加好友功能");
                        } else {
                            // Builds the request with the anonymous identity: the head icon is
                            // derived from the sex, the nickname is the anonymous name, age and
                            // signature are empty, and the question flag is "0".
                            Intent intent = new Intent(getActivity(), AddFriendActivity.class);
                            intent.putExtra("addFriendCode", "1");
                            intent.putExtra("addFriendPhone", otherPeoplePhone);
                            intent.putExtra("addFriendHeadIcon", UserInfoHelperUtils.showNiMingUserHeadIconInfo(userSex));
                            intent.putExtra("addFriendNickname", UnifyUtils.showAnonymity());
                            intent.putExtra("addFriendSex", userSex);
                            intent.putExtra("addFriendAge", "");
                            intent.putExtra("addFriendAgeIfToSee", ifAgeToVis);
                            intent.putExtra("addFriendSignature", "");
                            intent.putExtra("addFriendSchoolname", userSchoolName);
                            intent.putExtra("addFriendIfQuestion", "0");
                            startActivity(intent);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Registered as a field initializer so that registration happens while the activity is being
     * created, before it starts, as the Activity Result API requires.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Only result code 3 is handled, and the returned data must then be non-null. Any
            // other code, including a cancelled result, keeps the previous blocked flag.
            if (result.getResultCode() == 3) {
                ifBlack = result.getData().getStringExtra("if_black");
            }
        }
    });

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Uses a 100 px threshold: a scrollY of 99 hides the compact bar, and 100 or more shows
        // it. Visibility is reset on every scroll event, so the bar tracks the position both ways.
        if (scrollY >= 100) {
            home_top_navigation_bar_relativelayout_show.setVisibility(View.VISIBLE);
        } else {
            home_top_navigation_bar_relativelayout_show.setVisibility(View.GONE);
        }
    }

}
