/*
 * Hosts the campus screen. It shows one tab of classmates, a popup for toggling the user's hidden
 * status, and a popup of filters for school, college, class year, education and sex. Chosen filter
 * values live in the studentChoose fields, so they survive closing the filter popup. Each
 * reopening inflates a fresh popup and writes those values back into it. School choice goes
 * through ChooseSchoolActivity, and college choice goes through the presenter, which answers in
 * selectCollegeSuccess. Confirming sends the filters to StudentFragment, but only when the stored
 * location flag allows it; otherwise a location reminder dialog is shown, and it can lead back
 * into the permission request run by the host activity.
 */
package com.belbefen.H5D279696.view.schoolnetwork;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.ChooseEducationAdapter;
import com.belbefen.H5D279696.adapter.NewSchoolCollegeAdapter;
import com.belbefen.H5D279696.adapter.PagerAdapter;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.bean.SelectCollegeBean;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.StatusBarHeight;
import com.belbefen.H5D279696.utils.SwitchButton;
import com.belbefen.H5D279696.utils.TDeviceUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.chooseschool.ChooseSchoolActivity;
import com.belbefen.H5D279696.view.schoolnetwork.student.StudentFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * @title 校园
 */
public class SchoolNetworkFragment extends BaseFragment<SchoolNetworkPresenter> implements SchoolNetworkContract.View {

    /**
     * Butter Knife binds these four views from the inflated layout, so they can be used from
     * onBindView onwards.
     */
    @BindView(R.id.school_network_relativelayout_toolbar)
    RelativeLayout school_network_relativelayout_toolbar;
    @BindView(R.id.school_network_tablayout)
    TabLayout school_network_tablayout;
    @BindView(R.id.school_network_viewpager)
    ViewPager school_network_viewpager;
    @BindView(R.id.school_network_framelayout_cloaking)
    FrameLayout school_network_framelayout_cloaking;

    /**
     * The popup views below are looked up again on every showStudentWindow call, so they always
     * refer to the most recently inflated filter popup and are null until it has opened once.
     */
    private SwitchButton dialog_student_cloaking_switch_button;
    private RelativeLayout new_school_student_relativelayout_one;
    private RelativeLayout new_school_student_relativelayout_twe;
    private LinearLayout new_school_student_linearlayout_sex_man;
    private LinearLayout new_school_student_linearlayout_sex_woman;
    private LinearLayout new_school_student_linearlayout_sex_anyone;
    private TextView new_school_student_tv_schoolname;
    private TextView new_school_student_tv_collegename;
    private TextView new_school_student_tv_classyear;
    private RecyclerView new_school_student_recyclerview_college;
    private RecyclerView new_school_student_recyclerview_classyear;
    private RecyclerView new_school_student_recyclerview_education;
    private TextView new_school_student_tv_education;
    private ChooseEducationAdapter chooseEducationAdapter;
    private List<String> inSchoolYearList;
    private List<String> educationList;
    /**
     * One title gives one tab, and onBindData creates one pager fragment per entry.
     */
    public String[] titles = new String[]{"同学"};
    public PagerAdapter mPagerAdapter;
    /**
     * These selections outlive each popup and are written back into it when it reopens; an empty
     * string means nothing chosen.
     */
    private String studentChooseSchoolName = "";//学校名称
    private String studentChooseSchoolId = "";//学校id
    private String studentChooseCollegeName = "";//学院名称
    private String studentChooseCollegeId = "";//学院id
    private String studentChooseClassYear = "";//年级
    private String studentChooseEducation = "";//学历
    /**
     * Only three values occur: "男", "女", or empty for no restriction, set by the three sex rows.
     */
    private String studentChooseSex = "";//性别  不限“”
    private StudentFragment studentFragment;
    private PopupWindow studentWindow;
    /**
     * Once set to true, the filter hint toast is not shown again for this fragment instance.
     */
    private boolean isShowStudentScreenTips = false;
    /**
     * The list positions that ChooseSchoolActivity returns are handed back to it on the next
     * launch, so it can reopen at the previous choice.
     */
    private int provincePosition = 0;
    private int cityPosition = 0;
    private int schoolPosition = 0;

    /**
     * Takes no arguments; all state starts at the field defaults.
     */
    public static SchoolNetworkFragment newInstance() {
        SchoolNetworkFragment fragment = new SchoolNetworkFragment();
        return fragment;
    }

    /**
     * Handles the presenter's answer to a hide toggle. A null bean means the request failed, and a
     * state code in the upload-failure set gives the privacy failure toast. Any other code stores
     * i as a string under "ifhideschool", so the stored flag only changes when the server accepted
     * the change.
     */
    @Override
    public void updateStudentHideSuccess(PersonalInfoBean personalInfoBean, int i) {
        if (personalInfoBean != null) {
            if (UnifyUtils.showUploadPicFailCode().contains(personalInfoBean.getStateCode())) {
                showToast(getResources().getString(R.string.privacysettings_fail));
            } else {
                SPUtils.put(requireActivity(), "ifhideschool", String.valueOf(i));
            }
        } else {
            showToast(getResources().getString(R.string.app_newwork_settings_fail));
        }
    }

    /**
     * Fills the college list for the chosen school. Code 2 shows a network error, code 0 shows the
     * list, and any other code is treated as no data; in both error cases the list is hidden and
     * button row one comes back.
     */
    @Override
    public void selectCollegeSuccess(SelectCollegeBean selectCollegeBean, int code) {
        // Needs showStudentWindow to have run first, because the views written here are the ones
        // it looked up.
        if (code == 2) {
            new_school_student_recyclerview_college.setVisibility(View.GONE);
            new_school_student_relativelayout_one.setVisibility(View.VISIBLE);
            new_school_student_relativelayout_twe.setVisibility(View.GONE);
            showToast(getResources().getString(R.string.app_networkreason_error));
        } else if (code == 0) {
            new_school_student_recyclerview_college.setVisibility(View.VISIBLE);
            new_school_student_relativelayout_one.setVisibility(View.INVISIBLE);
            new_school_student_relativelayout_twe.setVisibility(View.VISIBLE);
            List<SelectCollegeBean.MessageDTO> messageDTOList = new ArrayList<>();
            // Stays -1 when no college matches the current name; otherwise it ends at the last
            // match. For example, with colleges A, B, C and B stored, it is 1.
            int choosePosition = -1;
            for (int i = 0; i < selectCollegeBean.getMessage().size(); i++) {
                messageDTOList.add(selectCollegeBean.getMessage().get(i));
                // The current selection is matched by name only, not by id.
                if (selectCollegeBean.getMessage().get(i).getAcademy_name().equals(studentChooseCollegeName)) {
                    choosePosition = i;
                }
            }
            // The adapter is rebuilt on every response, with the matched index as its preselected
            // row.
            NewSchoolCollegeAdapter newSchoolCollegeAdapter = new NewSchoolCollegeAdapter(getActivity(), messageDTOList, choosePosition);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            new_school_student_recyclerview_college.setLayoutManager(linearLayoutManager);
            new_school_student_recyclerview_college.setAdapter(newSchoolCollegeAdapter);
            // Tapping the college that is already chosen clears it, because both name and id must
            // match; tapping any other college replaces the choice. The label then shows the
            // result, which may be empty.
            newSchoolCollegeAdapter.setmOnItemClickListener((collegeName, collegeId) -> {
                if (studentChooseCollegeName.equals(collegeName) && studentChooseCollegeId.equals(collegeId)) {
                    studentChooseCollegeName = "";
                    studentChooseCollegeId = "";
                } else {
                    studentChooseCollegeName = collegeName;
                    studentChooseCollegeId = collegeId;
                }
                new_school_student_tv_collegename.setText(studentChooseCollegeName);
            });
        } else {
            //无数据
            new_school_student_recyclerview_college.setVisibility(View.GONE);
            // The no-data branch resets the views the same way as the network error branch and
            // differs only in its toast.
            new_school_student_relativelayout_one.setVisibility(View.VISIBLE);
            new_school_student_relativelayout_twe.setVisibility(View.GONE);
            showToast(getResources().getString(R.string.app_check_nodata));
        }
    }

    /**
     * Supplies the layout that BaseFragment inflates before onBindView.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schoolnetwork;
    }

    /**
     * Runs once the views are bound. It offsets the toolbar by the status bar height and stores
     * "30" under "CLASSYEARNUM" each time.
     */
    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        // Receives savedInstanceState before anything else in this method runs.
        InitApp.showFragmentIsEmpty(savedInstanceState);
        StatusBarHeight.showStatusBarHeight(school_network_relativelayout_toolbar, getContext());
        SPUtils.put(InitApp.getContextObject(), "CLASSYEARNUM", "30");
    }

    /**
     * Builds the single tab pager. The factory's fragment map is cleared first, so createFragment
     * makes new fragments instead of returning ones cached for an earlier instance of this screen.
     */
    @Override
    protected void onBindData() {
        //viewpager绑定，首页只显示学校信息
        List<Fragment> fragments = new ArrayList<>();
        //缓存的页面属于上一个首页,重新创建
        SchoolNetworkFactory.mFragmentMap.clear();
        // One fragment per title, created by index in the same order as titles.
        for (int i = 0; i < titles.length; i++) {
            fragments.add(SchoolNetworkFactory.createFragment(i));
        }

        // The adapter is given the activity's fragment manager, not this fragment's child manager.
        mPagerAdapter = new PagerAdapter(requireActivity().getSupportFragmentManager());
        mPagerAdapter.setTitles(titles);
        mPagerAdapter.setFragments(fragments);
        school_network_viewpager.setAdapter(mPagerAdapter);
        // setupWithViewPager takes the tab labels from the adapter, so setTitles must come before
        // this call.
        school_network_tablayout.setupWithViewPager(school_network_viewpager);
        //固定title
        school_network_tablayout.setTabMode(TabLayout.MODE_FIXED);
        // Asks the host activity to start its permission flow with code 1 as soon as the pager is
        // ready.
        showRequestPermission(1);
    }

    /**
     * One handler covers both toolbar buttons and tells them apart by view id.
     */
    @OnClick({R.id.school_network_framelayout_cloaking, R.id.school_network_framelayout_screen})
    public void onClick(View view) {
        if (view.getId() == R.id.school_network_framelayout_cloaking) {
            showStudentCloakingWindow();
        } else if (view.getId() == R.id.school_network_framelayout_screen) {
            showStudentWindow();
        }
    }

    //同学 隐身显示窗
    private void showStudentCloakingWindow() {
        // Opens a popup with one switch that hides or shows the user on campus, starting from the
        // stored hide flag.
        View view = View.inflate(getActivity(), R.layout.dialog_student_cloaking, null);
        // Popup size comes from screen pixels divided by density (densityDpi / 160) and then
        // passed to dipToPx. For example, 1080 x 2340 px at 480 dpi gives density 3, width 1080 /
        // 3 = 360 and height (2340 - 400) / 3 ≈ 646.7.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float ppi = metrics.densityDpi;
        float weight = metrics.widthPixels;
        float density = ppi / 160;
        float height = metrics.heightPixels - 400;
        PopupWindow popupWindow = new PopupWindow(view);
        popupWindow.setClippingEnabled(false);
        // The float results are cast to int, so any fraction of a pixel is dropped.
        popupWindow.setWidth((int) TDeviceUtils.dipToPx(getResources(), weight / density));
        popupWindow.setHeight((int) TDeviceUtils.dipToPx(getResources(), height / density));
        popupWindow.setFocusable(true);
        if (Build.VERSION.SDK_INT >= 19) {
            // The popup opens under the tab bar, moved left by the pixel value for 70 and placed
            // with Gravity.BOTTOM. This call only runs on API 19 or higher.
            popupWindow.showAsDropDown(school_network_tablayout, -(int) TDeviceUtils.dipToPx(getResources(), 70), 0, Gravity.BOTTOM);
        }
        popupWindow.update();
        dialog_student_cloaking_switch_button = view.findViewById(R.id.dialog_student_cloaking_switch_button);
        // A stored flag of "1" turns the switch on; any other value, including an empty one, turns
        // it off.
        if (UnifyUtils.showIfHideSchool(getActivity()).equals("1")) {
            //是否隐身，1为隐身，0为正常
            dialog_student_cloaking_switch_button.openButton();
        } else {
            dialog_student_cloaking_switch_button.closeButton();
        }
        // Status 0 sends "0" with null school, and status 1 sends "1" with the user's school id.
        // The trailing int is 0 or 1 to match, and updateStudentHideSuccess stores it once the
        // server agrees.
        dialog_student_cloaking_switch_button.setOnSwitchListener(() -> {
            if (dialog_student_cloaking_switch_button.getCurrentStatus() == 0) {//关闭隐身相关
                dialog_student_cloaking_switch_button.closeButton();
                ((SchoolNetworkPresenter) getPresenter()).updateStudentHide(UnifyUtils.showUserPhone(getActivity()), "stuHide", "0", null, null, 0);
            } else if (dialog_student_cloaking_switch_button.getCurrentStatus() == 1) {//开启隐身相关
                dialog_student_cloaking_switch_button.openButton();
                ((SchoolNetworkPresenter) getPresenter()).updateStudentHide(UnifyUtils.showUserPhone(getActivity()), "stuHide", "1", UnifyUtils.showUserSchoolId(getActivity()), null, 1);
            }
        });
        // Tapping the dimmed area dismisses the popup; the switch itself has no close action.
        view.findViewById(R.id.dialog_student_cloaking_view).setOnClickListener(view12 -> popupWindow.dismiss());
    }

    //同学 筛选条件选择窗口
    private void showStudentWindow() {
        // Builds the filter popup from scratch on each call, using the same size and placement
        // rules as the hide popup. The popup is kept in studentWindow, so the confirm and cancel
        // handlers can dismiss it.
        View view = View.inflate(getActivity(), R.layout.newschoolstudentchooseinfo, null);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float ppi = metrics.densityDpi;
        float weight = metrics.widthPixels;
        float density = ppi / 160;
        float height = metrics.heightPixels - 400;
        studentWindow = new PopupWindow(view);
        studentWindow.setClippingEnabled(false);
        studentWindow.setWidth((int) TDeviceUtils.dipToPx(getResources(), weight / density));
        studentWindow.setHeight((int) TDeviceUtils.dipToPx(getResources(), height / density));
        studentWindow.setFocusable(true);
        if (Build.VERSION.SDK_INT >= 19) {
            studentWindow.showAsDropDown(school_network_tablayout, -(int) TDeviceUtils.dipToPx(getResources(), 70), 0, Gravity.BOTTOM);
        }
        studentWindow.update();
        // All view fields are rebound here, so any earlier popup's views are no longer reachable
        // through them.
        new_school_student_relativelayout_one = view.findViewById(R.id.new_school_student_relativelayout_one);
        new_school_student_relativelayout_twe = view.findViewById(R.id.new_school_student_relativelayout_twe);
        LinearLayout newSchoolStudentLinearlayoutSchool = view.findViewById(R.id.new_school_student_linearlayout_school);
        new_school_student_tv_schoolname = view.findViewById(R.id.new_school_student_tv_schoolname);
        newSchoolStudentLinearlayoutSchool.setVisibility(View.VISIBLE);
        new_school_student_tv_collegename = view.findViewById(R.id.new_school_student_tv_collegename);
        new_school_student_recyclerview_college = view.findViewById(R.id.new_school_student_recyclerview_college);
        new_school_student_tv_classyear = view.findViewById(R.id.new_school_student_tv_classyear);
        new_school_student_recyclerview_classyear = view.findViewById(R.id.new_school_student_recyclerview_classyear);
        new_school_student_tv_education = view.findViewById(R.id.new_school_student_tv_education);
        new_school_student_recyclerview_education = view.findViewById(R.id.new_school_student_recyclerview_education);
        new_school_student_linearlayout_sex_man = view.findViewById(R.id.new_school_student_linearlayout_sex_man);
        new_school_student_linearlayout_sex_woman = view.findViewById(R.id.new_school_student_linearlayout_sex_woman);
        new_school_student_linearlayout_sex_anyone = view.findViewById(R.id.new_school_student_linearlayout_sex_anyone);
        // Each sex row highlights itself, clears the other two and sets the stored value; the
        // "any" row stores an empty string.
        new_school_student_linearlayout_sex_man.setOnClickListener(_view -> {
            showDefaultSexSelected(true, false, false);
            studentChooseSex = "男";
        });
        new_school_student_linearlayout_sex_woman.setOnClickListener(_view -> {
            showDefaultSexSelected(false, true, false);
            studentChooseSex = "女";
        });
        new_school_student_linearlayout_sex_anyone.setOnClickListener(_view -> {
            showDefaultSexSelected(false, false, true);
            studentChooseSex = "";
        });
        // Choosing a school collapses all three lists, then opens ChooseSchoolActivity with the
        // saved positions and name so it can restore the previous choice; the result comes back
        // through launcher.
        newSchoolStudentLinearlayoutSchool.setOnClickListener(_view -> {
            new_school_student_relativelayout_one.setVisibility(View.VISIBLE);
            new_school_student_relativelayout_twe.setVisibility(View.GONE);
            new_school_student_recyclerview_college.setVisibility(View.GONE);
            new_school_student_recyclerview_classyear.setVisibility(View.GONE);
            new_school_student_recyclerview_education.setVisibility(View.GONE);
            Intent schoolintent = new Intent(getActivity(), ChooseSchoolActivity.class);
            // Passed to ChooseSchoolActivity as-is; this class only sends the value and never
            // reads it.
            schoolintent.putExtra("schoolNameSeekInfo", "8");
            schoolintent.putExtra("provincePosition", provincePosition);
            schoolintent.putExtra("cityPosition", cityPosition);
            schoolintent.putExtra("schoolPosition", schoolPosition);
            schoolintent.putExtra("schoolNetworkSchoolName", studentChooseSchoolName);
            launcher.launch(schoolintent);
        });
        // Colleges need a school id. With no school chosen, a toast is shown and nothing else
        // happens; otherwise the presenter is asked, and the list appears later in
        // selectCollegeSuccess. A second tap while the list is showing collapses it.
        view.findViewById(R.id.new_school_student_linearlayout_college).setOnClickListener(_view -> {
            if (new_school_student_recyclerview_college.getVisibility() == View.GONE) {
                if (TextUtils.isEmpty(studentChooseSchoolId)) {
                    showToast(getResources().getString(R.string.xiaowang_choose_schoolinfo));
                    return;
                }
                // The one-time hint toast appears the first time any list is opened.
                showStudentScreenTips();
                new_school_student_recyclerview_classyear.setVisibility(View.GONE);
                new_school_student_recyclerview_education.setVisibility(View.GONE);
                ((SchoolNetworkPresenter) getPresenter()).selectCollege(studentChooseSchoolId);
            } else {
                new_school_student_recyclerview_college.setVisibility(View.GONE);
                new_school_student_relativelayout_one.setVisibility(View.VISIBLE);
                new_school_student_relativelayout_twe.setVisibility(View.GONE);
            }
        });
        // Opening the class year list closes the other two and swaps to button row two; a second
        // tap closes it and swaps back to row one.
        view.findViewById(R.id.new_school_student_linearlayout_classyear).setOnClickListener(_view -> {
            if (new_school_student_recyclerview_classyear.getVisibility() == View.GONE) {
                showClassYearInfo();
                new_school_student_recyclerview_college.setVisibility(View.GONE);
                new_school_student_recyclerview_education.setVisibility(View.GONE);
                new_school_student_relativelayout_one.setVisibility(View.INVISIBLE);
                new_school_student_relativelayout_twe.setVisibility(View.VISIBLE);
            } else {
                new_school_student_recyclerview_classyear.setVisibility(View.GONE);
                new_school_student_relativelayout_one.setVisibility(View.VISIBLE);
                new_school_student_relativelayout_twe.setVisibility(View.GONE);
            }
        });
        // Unlike the college and class year lists, both branches here end with row one visible and
        // row two gone.
        view.findViewById(R.id.new_school_student_linearlayout_education).setOnClickListener(_view -> {
            if (new_school_student_recyclerview_education.getVisibility() == View.GONE) {
                showEducationInfo();
                new_school_student_recyclerview_college.setVisibility(View.GONE);
                new_school_student_recyclerview_classyear.setVisibility(View.GONE);
            } else {
                new_school_student_recyclerview_education.setVisibility(View.GONE);
            }
            // This runs after either branch, so the buttons shown do not depend on whether the
            // list opened or closed.
            new_school_student_relativelayout_one.setVisibility(View.VISIBLE);
            new_school_student_relativelayout_twe.setVisibility(View.GONE);
        });
        //初始化数据
        new_school_student_tv_schoolname.setText(studentChooseSchoolName);
        // Restores the kept selections into the new popup's labels. The class year and education
        // lists use these labels to find their preselected row.
        new_school_student_tv_collegename.setText(studentChooseCollegeName);
        new_school_student_tv_classyear.setText(studentChooseClassYear);
        new_school_student_tv_education.setText(studentChooseEducation);
        // An empty value highlights "any", "男" highlights man, and any other value highlights
        // woman.
        if (TextUtils.isEmpty(studentChooseSex)) {
            showDefaultSexSelected(false, false, true);
        } else {
            if (studentChooseSex.equals("男")) {
                showDefaultSexSelected(true, false, false);
            } else {
                showDefaultSexSelected(false, true, false);
            }
        }
        // The empty area and both cancel buttons only dismiss the popup; the selections already
        // made stay in the fields.
        view.findViewById(R.id.new_school_student_view_empty).setOnClickListener(_view -> studentWindow.dismiss());
        view.findViewById(R.id.new_school_student_btn_cancel).setOnClickListener(_view -> studentWindow.dismiss());
        view.findViewById(R.id.new_school_student_btn_cancel_twe).setOnClickListener(_view -> studentWindow.dismiss());
        // Both confirm buttons do the same thing: the twe variant is the one shown in button row
        // two.
        view.findViewById(R.id.new_school_student_btn_sure).setOnClickListener(_view -> showSureStudentInfo());
        view.findViewById(R.id.new_school_student_btn_sure_twe).setOnClickListener(_view -> showSureStudentInfo());
    }

    //点击性别区域
    private void showDefaultSexSelected(boolean manSelect, boolean womanSelect, boolean anyoneSelect) {
        // Exactly one argument is true at each call site, so one sex row ends up selected.
        new_school_student_linearlayout_sex_man.setSelected(manSelect);
        new_school_student_linearlayout_sex_woman.setSelected(womanSelect);
        new_school_student_linearlayout_sex_anyone.setSelected(anyoneSelect);
    }

    //点击年级
    public void showClassYearInfo() {
        // Builds the list of intake years, newest first, from the current year.
        showStudentScreenTips();
        new_school_student_recyclerview_classyear.setVisibility(View.VISIBLE);
        // Formats only the year, so currentTime holds a four-digit year that parseInt can read.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.CHINA);
        String currentTime = sdf.format(new Date());
        inSchoolYearList = new ArrayList<>();
        // The bound is inclusive, so a count of N gives N + 1 entries. For example, with year Y
        // and N = 2, the list is Y级, (Y-1)级, (Y-2)级.
        for (int i = 0; i <= Integer.parseInt(UnifyUtils.showInSchoolNum(getActivity())); i++) {
            inSchoolYearList.add(Integer.parseInt(currentTime) - i + "级");
        }
        // Preselects the row that matches the label text, or -1 when the label is empty or has no
        // match.
        chooseEducationAdapter = new ChooseEducationAdapter(getActivity(), inSchoolYearList, inSchoolYearList.indexOf(new_school_student_tv_classyear.getText().toString().trim()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        new_school_student_recyclerview_classyear.setLayoutManager(linearLayoutManager);
        new_school_student_recyclerview_classyear.setAdapter(chooseEducationAdapter);
        chooseEducationAdapter.setOnItemClickListener(new ChooseEducationAdapter.InnerItemOnclickListener() {
            @Override
            public void itemClick(int position) {
                // Tapping the chosen year clears it, and tapping another year replaces it; the
                // label then shows the new value.
                if (studentChooseClassYear.equals(inSchoolYearList.get(position))) {
                    studentChooseClassYear = "";
                } else {
                    studentChooseClassYear = inSchoolYearList.get(position);
                }
                new_school_student_tv_classyear.setText(studentChooseClassYear);
            }
        });
    }

    //点击学历
    public void showEducationInfo() {
        showStudentScreenTips();
        new_school_student_recyclerview_education.setVisibility(View.VISIBLE);
        // A fixed list of five. The last entry, "不限", is stored like the others but is turned into
        // null when the filters are confirmed.
        educationList = new ArrayList<>();
        educationList.add("专科");
        educationList.add("本科");
        educationList.add("硕士");
        educationList.add("博士");
        educationList.add("不限");
        // This reuses the chooseEducationAdapter field, so after this call it refers to the
        // education adapter, not the class year one.
        chooseEducationAdapter = new ChooseEducationAdapter(getActivity(), educationList, educationList.indexOf(new_school_student_tv_education.getText().toString().trim()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        new_school_student_recyclerview_education.setLayoutManager(linearLayoutManager);
        new_school_student_recyclerview_education.setAdapter(chooseEducationAdapter);
        chooseEducationAdapter.setOnItemClickListener(new ChooseEducationAdapter.InnerItemOnclickListener() {
            @Override
            public void itemClick(int position) {
                // Same toggle as for class year: tapping the chosen entry clears it.
                if (studentChooseEducation.equals(educationList.get(position))) {
                    studentChooseEducation = "";
                } else {
                    studentChooseEducation = educationList.get(position);
                }
                new_school_student_tv_education.setText(studentChooseEducation);
            }
        });
    }

    //点击确定筛选
    private void showSureStudentInfo() {
        // The popup closes first, whether or not the filters end up being applied.
        studentWindow.dismiss();
        // The filters are only sent when the stored location flag equals "2"; any other value
        // shows the location reminder instead.
        if (UnifyUtils.showUserIfLocation(getActivity()).equals("2")) {
            // The student fragment is fetched from the factory once and then kept.
            if (studentFragment == null) {
                studentFragment = (StudentFragment) SchoolNetworkFactory.showStudentFragment();
            }
            // Both an empty education and "不限" send null, so no education filter is applied; the
            // other fields are sent as they are, and empty strings mean no filter for them.
            if (TextUtils.isEmpty(studentChooseEducation)) {
                studentFragment.refreshStudentInfo(studentChooseSchoolId, studentChooseCollegeId, studentChooseClassYear, null, studentChooseSex);
            } else if (studentChooseEducation.equals("不限")) {
                studentFragment.refreshStudentInfo(studentChooseSchoolId, studentChooseCollegeId, studentChooseClassYear, null, studentChooseSex);
            } else {
                // Only a concrete degree such as "本科" is passed on as the education filter.
                studentFragment.refreshStudentInfo(studentChooseSchoolId, studentChooseCollegeId, studentChooseClassYear, studentChooseEducation, studentChooseSex);
            }
        } else {
            // Any flag other than "2" ends here, and nothing is refreshed.
            showLocationRemind();
        }
    }

    //筛选提示
    public void showStudentScreenTips() {
        // Shown at most once per fragment instance, centred, with a long duration.
        if (!isShowStudentScreenTips) {
            isShowStudentScreenTips = true;
            Toast toast = Toast.makeText(getContext(), "筛选结果只显示学院/年级/学历等信息已公开的用户", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    //位置信息提醒，自定义样式
    public void showLocationRemind() {
        // A non-cancelable dialog, so it only closes through its own buttons.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View view = View.inflate(getActivity(), R.layout.dialog_location_remind, null);
        dialog.setContentView(view);
        // Back and outside touches do not close it; cancel or settings must be tapped.
        dialog.setCancelable(false);
        dialog.show();
        TextView dialogLocationContentTextView = view.findViewById(R.id.dialog_location_tv_content);
        // Flag "4" replaces the default text with a request to turn on the phone's location
        // service.
        if (UnifyUtils.showUserIfLocation(getActivity()).equals("4")) {
            dialogLocationContentTextView.setText("请打开手机定位服务");
        }
        view.findViewById(R.id.dialog_location_tv_cancel).setOnClickListener(view1 -> dialog.dismiss());
        // With flag "4", settings opens the system settings screen. With any other flag, it opens
        // this app's details page through locationLauncher, so coming back restarts the permission
        // request.
        if (UnifyUtils.showUserIfLocation(getActivity()).equals("4")) {
            view.findViewById(R.id.dialog_location_tv_settings).setOnClickListener(view12 -> {
                dialog.dismiss();
                startActivity(new Intent(Settings.ACTION_SETTINGS));
            });
        } else {
            view.findViewById(R.id.dialog_location_tv_settings).setOnClickListener(view14 -> {
                dialog.dismiss();
                // Builds a package: URI from the host activity's package name, which selects this
                // app's own details page.
                Intent intent = new Intent().setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", requireActivity().getPackageName(), null));
                locationLauncher.launch(intent);
            });
        }
    }

    /**
     * Registered as a field initializer, because Activity Result API launchers must be registered
     * before the fragment is started. Only result code 13 is handled, and any other result leaves
     * the selection as it was.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Reads the school name, id and the three list positions from the returned intent; missing
        // positions default to 0.
        if (result.getResultCode() == 13) {
            studentChooseSchoolName = result.getData().getStringExtra("schoolNetworkStudentSchoolName");
            studentChooseSchoolId = result.getData().getStringExtra("schoolNetworkStudentSchoolId");
            provincePosition = result.getData().getIntExtra("schoolNetworkProvincePosition", 0);
            cityPosition = result.getData().getIntExtra("schoolNetworkCityPosition", 0);
            schoolPosition = result.getData().getIntExtra("schoolNetworkSchoolPosition", 0);
            new_school_student_tv_schoolname.setText(studentChooseSchoolName);
            // A new school invalidates the old college, so both the college label and the stored
            // college are cleared.
            new_school_student_tv_collegename.setText("");
            studentChooseCollegeName = "";
            studentChooseCollegeId = "";
        }
    });

    /**
     * Runs after the user comes back from the app details page. It waits 500 ms on a new thread,
     * then asks again for permission with code 1.
     */
    ActivityResultLauncher<Intent> locationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // The sleep happens on its own thread, so it does not hold up the UI thread.
        new Thread(() -> {
            try {
                Thread.sleep(500);
                showRequestPermission(1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    });

    //启动权限操作
    public void showRequestPermission(int requestCode) {
        // Hands off to the host activity; callPermissionInstance is set in onAttach.
        callPermissionInstance.showPermissionInstance(requestCode);
    }

    //进入校园显示
    public void inputSchoolNetwork() {
        // Flags "3" and "4" each show the location reminder. Since only one of these can match, at
        // most one dialog opens.
        if (UnifyUtils.showUserIfLocation(getActivity()).equals("3")) {//没有获取到地理位置
            showLocationRemind();
        }
        if (UnifyUtils.showUserIfLocation(getActivity()).equals("4")) {//没有获取到地理位置
            showLocationRemind();
        }
        // The reminder does not stop the code below: the student fragment is still told to show,
        // and it receives the raw flag.
        if (studentFragment == null) {
            studentFragment = (StudentFragment) SchoolNetworkFactory.showStudentFragment();
        }
        // The flag string is passed through unchanged, so StudentFragment decides for itself what
        // to show for each value.
        studentFragment.showStudent(UnifyUtils.showUserIfLocation(getActivity()));
    }

    //权限弹窗接口
    private CallPermissionInstance callPermissionInstance;

    /**
     * Implemented by the host activity, which runs the permission flow for the code it is given;
     * this class passes 1 in every call.
     */
    public interface CallPermissionInstance {
        void showPermissionInstance(int typeCode);
    }

    /**
     * Captures the host activity as the permission callback when the fragment is attached.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // CallPermissionInstance, so every host activity must implement it.
        callPermissionInstance = (CallPermissionInstance) getActivity();
    }
}
