package com.belbefen.H5D279696.view.boardwall.circle;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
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
import com.belbefen.H5D279696.view.schoolnetwork.SchoolNetworkFactory;
import com.belbefen.H5D279696.view.schoolnetwork.student.StudentFragment;
import com.belbefen.H5D279696.view.noreadmessage.NoReadMessageActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CircleManageFragment extends BaseFragment<CircleManagePresenter> implements CircleManageContract.View {

    public interface CallPermissionInstance {
        void showPermissionInstance(int num);
    }

    public interface CallBackDongTaiInfoValue {
        void SendMessageValue(int strValue, String info);
    }

    @BindView(R.id.circle_tablayout)
    TabLayout circle_tablayout;
    @BindView(R.id.circle_viewpager)
    ViewPager circle_viewpager;

    @BindView(R.id.circle_relativelayout_toolbar)
    RelativeLayout circle_relativelayout_toolbar;

    @BindView(R.id.circle_framelayout_new_message)
    FrameLayout circle_framelayout_new_message;
    @BindView(R.id.circle_tv_message_number)
    TextView circle_tv_message_number;

    @BindView(R.id.circle_framelayout_new_select_info)
    FrameLayout circle_framelayout_new_select_info;

    @BindView(R.id.circle_framelayout_choose)
    FrameLayout circle_framelayout_choose;

    public PagerAdapter mPagerAdapter;
    public String[] titles = new String[]{"动态", "喜欢"};

    public CallBackDongTaiInfoValue callBackDongTaiInfoValue;
    private CallPermissionInstance callPermissionInstance;
    private ActivityResultLauncher<Intent> launcher;

    public static CircleManageFragment newInstance() {
        return new CircleManageFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle;
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        InitApp.showFragmentIsEmpty(savedInstanceState);
        //设置标题栏参数，高度，状态栏高度
        StatusBarHeight.showStatusBarHeight(circle_relativelayout_toolbar, getContext());
        showDongTaiUnReadInfo();
    }

    @Override
    protected void onBindData() {
        showRequestPermission(1);
        ArrayList<Fragment> fragments = new ArrayList<>();
        //缓存的页面属于上一个首页,重新创建
        CircleManageFactory.mFragmentMap.clear();
        for (int i = 0; i < titles.length; i++) {
            Fragment fragment = CircleManageFactory.createFragment(i);
            fragments.add(fragment);
        }
        mPagerAdapter = new PagerAdapter(requireActivity().getSupportFragmentManager());
        mPagerAdapter.setTitles(titles);
        mPagerAdapter.setFragments(fragments);
        circle_viewpager.setAdapter(mPagerAdapter);
        circle_tablayout.setupWithViewPager(circle_viewpager);
        circle_tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < circle_tablayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = circle_tablayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(getTabView(i));
            }
        }
        circle_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView instanceof TextView) {
                    TextView tabTextView = (TextView) customView;
                    tabTextView.setTextSize(17.0f);
                    tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView instanceof TextView) {
                    TextView tabTextView = (TextView) customView;
                    tabTextView.setTextSize(16.0f);
                    tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        circle_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    circle_framelayout_new_message.setVisibility(View.VISIBLE);
                    circle_framelayout_new_select_info.setVisibility(View.GONE);
                    circle_framelayout_choose.setVisibility(View.GONE);
                    showDongTaiUnReadInfo();
                } else {
                    circle_framelayout_new_message.setVisibility(View.GONE);
                    circle_framelayout_new_select_info.setVisibility(View.GONE);
                    circle_framelayout_choose.setVisibility(View.GONE);
                    showRequestPermission(1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.circle_framelayout_choose, R.id.circle_framelayout_new_message, R.id.circle_framelayout_new_select_info})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.circle_framelayout_new_message:
                Intent intent = new Intent(getActivity(), NoReadMessageActivity.class);
                intent.putExtra("unReadInfoPath", "circle");
                intent.putExtra("unReadModuleType", "circle");
                intent.putExtra("dongTaiCode", "2");
                intent.putExtra("unReadInfoEntrance", "1");
                launcher.launch(intent);
                break;
            case R.id.circle_framelayout_new_select_info:
                showStudentCloakingWindow();
                break;
            case R.id.circle_framelayout_choose:
                SPUtils.put(InitApp.getContextObject(), "CLASSYEARNUM", "30");
                showStudentWindow();
                break;
        }
    }


    private SwitchButton dialog_student_cloaking_switch_button;

    private void showStudentCloakingWindow() {
        PopupWindow mPopupWindow;
        View view = View.inflate(getActivity(), R.layout.dialog_student_cloaking, null);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float densityDpi = dm.densityDpi;
        float width = dm.widthPixels;
        float xHeight = dm.heightPixels - 400;
        float m = densityDpi / 160;
        float realWidth = width / m;
        float realHeight = xHeight / m;
        mPopupWindow = new PopupWindow(view);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setWidth((int) TDeviceUtils.dipToPx(getResources(), realWidth));
        mPopupWindow.setHeight((int) TDeviceUtils.dipToPx(getResources(), realHeight));
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAsDropDown(circle_tablayout, -((int) TDeviceUtils.dipToPx(getResources(), 70)), 0, Gravity.BOTTOM);
        mPopupWindow.update();

        dialog_student_cloaking_switch_button = (SwitchButton) view.findViewById(R.id.dialog_student_cloaking_switch_button);
        if (UnifyUtils.showIfHideSchool(getActivity()).equals("1")) {
            dialog_student_cloaking_switch_button.openButton();
        } else {
            dialog_student_cloaking_switch_button.closeButton();
        }

        dialog_student_cloaking_switch_button.setOnSwitchListener(() -> {
            if (dialog_student_cloaking_switch_button.getCurrentStatus() == 0) {
                dialog_student_cloaking_switch_button.closeButton();
                getPresenter().updateStudentHide(UnifyUtils.showUserPhone(getActivity()),
                        "stuHide", "0",
                        null, null, 0);
            } else if (dialog_student_cloaking_switch_button.getCurrentStatus() == 1) {
                dialog_student_cloaking_switch_button.openButton();
                getPresenter().updateStudentHide(UnifyUtils.showUserPhone(getActivity()),
                        "stuHide", "1",
                        UnifyUtils.showUserSchoolId(getActivity()), null, 1);
            }
        });
        view.findViewById(R.id.dialog_student_cloaking_view).setOnClickListener(v -> mPopupWindow.dismiss());
    }

    @Override
    public void updateStudentHideSuccess(PersonalInfoBean personalInfoBean, int num) {
        if (personalInfoBean != null) {
            if (UnifyUtils.showUploadPicFailCode().contains(personalInfoBean.getStateCode())) {
                showToast(getResources().getString(R.string.privacysettings_fail));
            } else {
                SPUtils.put(requireActivity(), "ifhideschool", String.valueOf(num));
            }
        } else {
            showToast(getResources().getString(R.string.app_newwork_settings_fail));
        }
    }


    private PopupWindow studentWindow;
    private StudentFragment studentFragment;
    private RelativeLayout new_school_student_relativelayout_one;
    private RelativeLayout new_school_student_relativelayout_twe;

    private TextView new_school_student_tv_schoolname;
    private TextView new_school_student_tv_collegename;
    private RecyclerView new_school_student_recyclerview_college;

    private TextView new_school_student_tv_classyear;
    private RecyclerView new_school_student_recyclerview_classyear;

    private TextView new_school_student_tv_education;
    private RecyclerView new_school_student_recyclerview_education;

    private LinearLayout new_school_student_linearlayout_sex_man;
    private LinearLayout new_school_student_linearlayout_sex_woman;
    private LinearLayout new_school_student_linearlayout_sex_anyone;


    private String studentChooseSchoolName = "";
    private String studentChooseSchoolId = "";
    private String studentChooseCollegeName = "";
    private String studentChooseCollegeId = "";
    private String studentChooseClassYear = "";
    private String studentChooseEducation = "";
    private String studentChooseSex = "";
    private boolean isShowStudentScreenTips = false;

    private int provincePosition = 0;
    private int cityPosition = 0;
    private int schoolPosition = 0;

    private void showStudentWindow() {
        View view = View.inflate(getActivity(), R.layout.newschoolstudentchooseinfo, null);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float densityDpi = dm.densityDpi;
        float width = dm.widthPixels;
        float xHeight = dm.heightPixels - 400;
        float m = densityDpi / 160;
        float realWidth = width / m;
        float realHeight = xHeight / m;
        studentWindow = new PopupWindow(view);
        studentWindow.setClippingEnabled(false);
        studentWindow.setWidth((int) TDeviceUtils.dipToPx(getResources(), realWidth));
        studentWindow.setHeight((int) TDeviceUtils.dipToPx(getResources(), realHeight));
        studentWindow.setFocusable(true);
        studentWindow.showAsDropDown(circle_tablayout, -(int) TDeviceUtils.dipToPx(getResources(), 70), 0, Gravity.BOTTOM);
        studentWindow.update();

        new_school_student_relativelayout_one = (RelativeLayout) view.findViewById(R.id.new_school_student_relativelayout_one);
        new_school_student_relativelayout_twe = (RelativeLayout) view.findViewById(R.id.new_school_student_relativelayout_twe);

        LinearLayout new_school_student_linearlayout_school = (LinearLayout) view.findViewById(R.id.new_school_student_linearlayout_school);
        new_school_student_tv_schoolname = (TextView) view.findViewById(R.id.new_school_student_tv_schoolname);
        new_school_student_linearlayout_school.setVisibility(View.VISIBLE);
        new_school_student_tv_collegename = (TextView) view.findViewById(R.id.new_school_student_tv_collegename);
        new_school_student_recyclerview_college = (RecyclerView) view.findViewById(R.id.new_school_student_recyclerview_college);
        new_school_student_tv_classyear = (TextView) view.findViewById(R.id.new_school_student_tv_classyear);
        new_school_student_recyclerview_classyear = (RecyclerView) view.findViewById(R.id.new_school_student_recyclerview_classyear);
        new_school_student_tv_education = (TextView) view.findViewById(R.id.new_school_student_tv_education);
        new_school_student_recyclerview_education = (RecyclerView) view.findViewById(R.id.new_school_student_recyclerview_education);

        new_school_student_linearlayout_sex_man = (LinearLayout) view.findViewById(R.id.new_school_student_linearlayout_sex_man);
        new_school_student_linearlayout_sex_woman = (LinearLayout) view.findViewById(R.id.new_school_student_linearlayout_sex_woman);
        new_school_student_linearlayout_sex_anyone = (LinearLayout) view.findViewById(R.id.new_school_student_linearlayout_sex_anyone);

        new_school_student_linearlayout_sex_man.setOnClickListener((v) -> {
            showDefaultSexSelected(true, false, false);
            studentChooseSex = "男";
        });

        new_school_student_linearlayout_sex_woman.setOnClickListener((v) -> {
            showDefaultSexSelected(false, true, false);
            studentChooseSex = "女";
        });

        new_school_student_linearlayout_sex_anyone.setOnClickListener((v) -> {
            showDefaultSexSelected(false, false, true);
            studentChooseSex = "";
        });

        new_school_student_linearlayout_school.setOnClickListener((v) -> {
            new_school_student_relativelayout_one.setVisibility(View.VISIBLE);
            new_school_student_relativelayout_twe.setVisibility(View.GONE);
            new_school_student_recyclerview_college.setVisibility(View.GONE);
            new_school_student_recyclerview_classyear.setVisibility(View.GONE);
            new_school_student_recyclerview_education.setVisibility(View.GONE);
            Intent schoolinfosintent = new Intent(getActivity(), ChooseSchoolActivity.class);
            schoolinfosintent.putExtra("schoolNameSeekInfo", "8");
            schoolinfosintent.putExtra("provincePosition", provincePosition);
            schoolinfosintent.putExtra("cityPosition", cityPosition);
            schoolinfosintent.putExtra("schoolPosition", schoolPosition);
            schoolinfosintent.putExtra("schoolNetworkSchoolName", studentChooseSchoolName);
            launcher.launch(schoolinfosintent);
        });

        view.findViewById(R.id.new_school_student_linearlayout_college).setOnClickListener((v) -> {
            if (new_school_student_recyclerview_college.getVisibility() == View.GONE) {
                if (TextUtils.isEmpty(studentChooseSchoolId)) {
                    showToast(getResources().getString(R.string.xiaowang_choose_schoolinfo));
                } else {
                    showStudentScreenTips();
                    new_school_student_recyclerview_classyear.setVisibility(View.GONE);
                    new_school_student_recyclerview_education.setVisibility(View.GONE);
                    getPresenter().selectCollege(studentChooseSchoolId);
                }
            } else {
                new_school_student_recyclerview_college.setVisibility(View.GONE);
                new_school_student_relativelayout_one.setVisibility(View.VISIBLE);
                new_school_student_relativelayout_twe.setVisibility(View.GONE);
            }
        });

        view.findViewById(R.id.new_school_student_linearlayout_classyear).setOnClickListener((v) -> {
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

        view.findViewById(R.id.new_school_student_linearlayout_education).setOnClickListener((v) -> {
            if (new_school_student_recyclerview_education.getVisibility() == View.GONE) {
                showEducationInfo();
                new_school_student_recyclerview_college.setVisibility(View.GONE);
                new_school_student_recyclerview_classyear.setVisibility(View.GONE);
            } else {
                new_school_student_recyclerview_education.setVisibility(View.GONE);
            }
            new_school_student_relativelayout_one.setVisibility(View.VISIBLE);
            new_school_student_relativelayout_twe.setVisibility(View.GONE);
        });


        new_school_student_tv_schoolname.setText(studentChooseSchoolName);
        new_school_student_tv_collegename.setText(studentChooseCollegeName);
        new_school_student_tv_classyear.setText(studentChooseClassYear);
        new_school_student_tv_education.setText(studentChooseEducation);
        if (TextUtils.isEmpty(studentChooseSex)) {
            showDefaultSexSelected(false, false, true);
        } else {
            if (studentChooseSex.equals("男")) {
                showDefaultSexSelected(true, false, false);
            } else {
                showDefaultSexSelected(false, true, false);
            }
        }

        view.findViewById(R.id.new_school_student_view_empty).setOnClickListener(v -> studentWindow.dismiss());
        view.findViewById(R.id.new_school_student_btn_cancel).setOnClickListener(v -> studentWindow.dismiss());
        view.findViewById(R.id.new_school_student_btn_cancel_twe).setOnClickListener(v -> studentWindow.dismiss());
        view.findViewById(R.id.new_school_student_btn_sure).setOnClickListener(v -> showSureStudentInfo());
        view.findViewById(R.id.new_school_student_btn_sure_twe).setOnClickListener(v -> showSureStudentInfo());
    }


    private void showDefaultSexSelected(boolean isMan, boolean isWoman, boolean isAnyone) {
        new_school_student_linearlayout_sex_man.setSelected(isMan);
        new_school_student_linearlayout_sex_woman.setSelected(isWoman);
        new_school_student_linearlayout_sex_anyone.setSelected(isAnyone);
    }

    @Override
    public void selectCollegeSuccess(SelectCollegeBean selectCollegeBean, int num) {
        if (num == 2) {
            new_school_student_recyclerview_college.setVisibility(View.GONE);
            new_school_student_relativelayout_one.setVisibility(View.VISIBLE);
            new_school_student_relativelayout_twe.setVisibility(View.GONE);
            showToast(getResources().getString(R.string.app_networkreason_error));
        } else if (num == 0) {
            new_school_student_recyclerview_college.setVisibility(View.VISIBLE);
            new_school_student_relativelayout_one.setVisibility(View.INVISIBLE);
            new_school_student_relativelayout_twe.setVisibility(View.VISIBLE);
            int chooseCollegePosition = -1;
            List<SelectCollegeBean.MessageDTO> messageDTOS = new ArrayList<>();
            for (int i = 0; i < selectCollegeBean.getMessage().size(); i++) {
                messageDTOS.add(selectCollegeBean.getMessage().get(i));
                if (selectCollegeBean.getMessage().get(i).getAcademy_name().equals(studentChooseCollegeName)) {
                    chooseCollegePosition = i;
                }
            }
            NewSchoolCollegeAdapter newSchoolCollegeAdapter = new NewSchoolCollegeAdapter(getActivity(), messageDTOS, chooseCollegePosition);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            new_school_student_recyclerview_college.setLayoutManager(mLayoutManager);
            new_school_student_recyclerview_college.setAdapter(newSchoolCollegeAdapter);
            newSchoolCollegeAdapter.setmOnItemClickListener((AcadeMy_name, College_id) -> {
                if (studentChooseCollegeName.equals(AcadeMy_name) && studentChooseCollegeId.equals(College_id)) {
                    studentChooseCollegeName = "";
                    studentChooseCollegeId = "";
                } else {
                    studentChooseCollegeName = AcadeMy_name;
                    studentChooseCollegeId = College_id;
                }
                new_school_student_tv_collegename.setText(studentChooseCollegeName);

            });
        } else {
            new_school_student_recyclerview_college.setVisibility(View.GONE);
            new_school_student_relativelayout_one.setVisibility(View.VISIBLE);
            new_school_student_relativelayout_twe.setVisibility(View.GONE);
            showToast(getResources().getString(R.string.app_check_nodata));
        }
    }

    private ChooseEducationAdapter chooseEducationAdapter;

    private List<String> inSchoolYearList;

    public void showClassYearInfo() {
        showStudentScreenTips();
        new_school_student_recyclerview_classyear.setVisibility(View.VISIBLE);
        SimpleDateFormat format = new SimpleDateFormat("yyyy", Locale.CHINA);
        String s = format.format(new Date());
        inSchoolYearList = new ArrayList<>();
        for (int i = 0; i <= Integer.parseInt(UnifyUtils.showInSchoolNum(getActivity())); i++) {
            inSchoolYearList.add(Integer.parseInt(s) - i + "级");
        }
        chooseEducationAdapter = new ChooseEducationAdapter(getActivity(), inSchoolYearList, inSchoolYearList.indexOf(new_school_student_tv_classyear.getText().toString().trim()));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        new_school_student_recyclerview_classyear.setLayoutManager(mLayoutManager);
        new_school_student_recyclerview_classyear.setAdapter(chooseEducationAdapter);
        chooseEducationAdapter.setOnItemClickListener((position) -> {
            if (studentChooseClassYear.equals(inSchoolYearList.get(position))) {
                studentChooseClassYear = "";
            } else {
                studentChooseClassYear = inSchoolYearList.get(position);
            }
            new_school_student_tv_classyear.setText(studentChooseClassYear);
        });
    }


    private List<String> educationList;

    public void showEducationInfo() {
        showStudentScreenTips();
        new_school_student_recyclerview_education.setVisibility(View.VISIBLE);
        educationList = new ArrayList<>();
        educationList.add("专科");
        educationList.add("本科");
        educationList.add("硕士");
        educationList.add("博士");
        educationList.add("不限");
        chooseEducationAdapter = new ChooseEducationAdapter(getActivity(), educationList, educationList.indexOf(new_school_student_tv_education.getText().toString().trim()));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        new_school_student_recyclerview_education.setLayoutManager(mLayoutManager);
        new_school_student_recyclerview_education.setAdapter(chooseEducationAdapter);
        chooseEducationAdapter.setOnItemClickListener((position) -> {
            if (studentChooseEducation.equals(educationList.get(position))) {
                studentChooseEducation = "";
            } else {
                studentChooseEducation = educationList.get(position);
            }
            new_school_student_tv_education.setText(studentChooseEducation);
        });
    }

    // After returning from the app settings page, ask for the permission again
    ActivityResultLauncher<Intent> locationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> new Thread(() -> {
                try {
                    Thread.sleep(500);
                    showRequestPermission(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start()
    );

    private void showSureStudentInfo() {
        studentWindow.dismiss();
        if (UnifyUtils.showUserIfLocation(getActivity()).equals("2")) {
            if (studentFragment == null) {
                studentFragment = (StudentFragment) SchoolNetworkFactory.showStudentFragment();
            }
            if (TextUtils.isEmpty(studentChooseEducation)) {
                studentFragment.refreshStudentInfo(studentChooseSchoolId, studentChooseCollegeId, studentChooseClassYear, null, studentChooseSex);
            } else {
                if (studentChooseEducation.equals("不限")) {
                    studentFragment.refreshStudentInfo(studentChooseSchoolId, studentChooseCollegeId, studentChooseClassYear, null, studentChooseSex);
                } else {
                    studentFragment.refreshStudentInfo(studentChooseSchoolId, studentChooseCollegeId, studentChooseClassYear, studentChooseEducation, studentChooseSex);
                }
            }
        } else {
            showLocationRemind();
        }

    }


    public void showStudentScreenTips() {
        if (!isShowStudentScreenTips) {
            isShowStudentScreenTips = true;
            Toast toast = Toast.makeText(getContext(), "筛选结果只显示学院/年级/学历等信息已公开的用户", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callBackDongTaiInfoValue = (CallBackDongTaiInfoValue) getActivity();
        callPermissionInstance = (CallPermissionInstance) getActivity();
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 10) {
                circle_tv_message_number.setVisibility(View.GONE);
                callBackDongTaiInfoValue.SendMessageValue(1, "0");
            } else if (result.getResultCode() == 13) {
                studentChooseSchoolName = result.getData().getStringExtra("schoolNetworkStudentSchoolName");
                studentChooseSchoolId = result.getData().getStringExtra("schoolNetworkStudentSchoolId");
                provincePosition = result.getData().getIntExtra("schoolNetworkProvincePosition", 0);
                cityPosition = result.getData().getIntExtra("schoolNetworkCityPosition", 0);
                schoolPosition = result.getData().getIntExtra("schoolNetworkSchoolPosition", 0);
                new_school_student_tv_schoolname.setText(studentChooseSchoolName);
                new_school_student_tv_collegename.setText("");
                studentChooseCollegeName = "";
                studentChooseCollegeId = "";
            }
        });
    }

    public void showDongTaiUnReadInfo() {
        if (TextUtils.isEmpty(UnifyUtils.showDongTaiUnReadInfoNum(getActivity()))) {
            circle_tv_message_number.setVisibility(View.GONE);
        } else {
            if (Integer.parseInt(UnifyUtils.showDongTaiUnReadInfoNum(getActivity())) == 0) {
                circle_tv_message_number.setVisibility(View.GONE);
            } else {
                circle_tv_message_number.setVisibility(View.VISIBLE);
                if (Integer.parseInt(UnifyUtils.showDongTaiUnReadInfoNum(getActivity())) >= 100) {
                    circle_tv_message_number.setText(R.string.noreadmessage_max);
                } else {
                    circle_tv_message_number.setText(UnifyUtils.showDongTaiUnReadInfoNum(getActivity()));
                }
            }
        }
    }

    public void showRequestPermission(int num) {
        callPermissionInstance.showPermissionInstance(num);
    }

    private CircleItemManageFragment circleItemManageFragment;

    public void inputSchoolNetwork() {
        if (UnifyUtils.showUserIfLocation(getActivity()).equals("3")) {
            showLocationRemind();
        } else if (UnifyUtils.showUserIfLocation(getActivity()).equals("4")) {
            showLocationRemind();
        } else {
            if (circleItemManageFragment == null) {
                circleItemManageFragment = (CircleItemManageFragment) CircleManageFactory.showDongTaiFragment();
            }
            circleItemManageFragment.showTitleInfo(Integer.parseInt(UnifyUtils.showUserIfLocation(getActivity())));
        }

    }

    public void showLocationRemind() {
        Dialog mBottomSheetDialog = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View view = View.inflate(getActivity(), R.layout.dialog_location_remind, null);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.show();
        TextView dialog_location_tv_content = (TextView) view.findViewById(R.id.dialog_location_tv_content);
        if (UnifyUtils.showUserIfLocation(getActivity()).equals("4")) {
            dialog_location_tv_content.setText("请打开手机定位服务");
        }
        view.findViewById(R.id.dialog_location_tv_cancel).setOnClickListener((v) -> mBottomSheetDialog.dismiss());
        if (UnifyUtils.showUserIfLocation(getActivity()).equals("4")) {
            view.findViewById(R.id.dialog_location_tv_settings).setOnClickListener((v) -> {
                mBottomSheetDialog.dismiss();
                Intent mIntent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(mIntent);
            });
        } else {
            view.findViewById(R.id.dialog_location_tv_settings).setOnClickListener((v) -> {
                mBottomSheetDialog.dismiss();
                Intent mIntent = new Intent().setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", requireActivity().getPackageName(), null));
                locationLauncher.launch(mIntent);
            });
        }
    }

    private View getTabView(int position) {
        View v = View.inflate(getContext(), R.layout.layout_discover_top_item, null);
        TextView tabTextView = v.findViewById(R.id.layout_discover_top_item_tv_tab_name);
        tabTextView.setText(titles[position]);
        if (position == 1) {
            tabTextView.setTextSize(17f);
        } else {
            tabTextView.setTextSize(16f);
        }
        tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        return v;

    }
}
