/*
 * Shows a list of student entries fetched through the presenter, in one of two modes chosen by the
 * stored "HAN" value. "1" uses showStudentInfo and uploadLastStudentInfo with a
 * NewStudentInfoAdapter; any other value uses readSomeStudentsForSameCity and
 * uploadSomeStudentsForSameCity with a StudentInfoAdapter. onBindView must run before onBindData,
 * because it loads the phone, school and location strings from SPUtils that every request reads.
 * Each first-page callback builds a new studentList and adapter, and each load-more callback
 * appends to that list. Every callback also stores the response's maxSchoolUserId, which the next
 * load-more sends back as its paging cursor, and the two public refresh methods store new filters
 * and repeat the first-page request.
 */
package com.belbefen.H5D279696.view.xiaowangnewfamily;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.NewStudentInfoAdapter;
import com.belbefen.H5D279696.adapter.StudentInfoAdapter;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.StudentInfoBean;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.view.otherpeopleinfo.OtherPeopleInfoActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class XiaowangNewFamilyFragment extends BaseFragment<XiaowangNewFamilyPresenter> implements XiaowangNewFamilyContract.View {
    /**
     * The refresh layout and the empty panel are shown alternately by the success callbacks, never
     * both at once.
     */
    @BindView(R.id.newstudentinfo_smartrefreshlayout_havecontent)
    SmartRefreshLayout newstudentinfo_smartrefreshlayout_havecontent;
    @BindView(R.id.newstudentinfo_recyclerview_show)
    RecyclerView newstudentinfo_recyclerview_show;

    @BindView(R.id.empty_relativelayout)
    RelativeLayout empty_relativelayout;
    @BindView(R.id.empty_content_tv_tips)
    TextView empty_content_tv_tips;

    private String userPhone;
    private String overSchoolId;
    /**
     * Province and city start from the stored PROVINCE and CITY values. The other four stay null
     * until refreshXiaowangFamilyInfo sets them, and first-mode load-more sends them as they are.
     */
    private String newFamilyProvinceInfo, newFamilyCityInfo, newFamilyCollegeId, newFamilyClassYear, newFamilyEducation,
            newFamilytSex;
    /**
     * Stored "HAN" value: only "1" selects the first mode, and any other value, including the ""
     * default, selects the second.
     */
    private String fromSchoolOrTongCheng;
    /**
     * When this is "1", second-mode requests send empty coordinates and the school's province and
     * city instead of the located ones.
     */
    private String locationCode;
    private String longitudeInfo, latitude, locationProvinceName, locationCityName;
    private String schoolProvinceName, schoolCityName;

    /**
     * Sent as the first argument of every second-mode request; refreshTongChengFamilyInfo replaces
     * it.
     */
    private String seekType = "schoolCity";
    /**
     * Second-mode filters start empty, so load-more sends empty strings until
     * refreshTongChengFamilyInfo sets them.
     */
    private String schoolId = "", collegeId = "", classYear = "", educationInfo = "", sexInfo = "";
    /**
     * These start from the same PROVINCE and CITY keys as the first-mode fields but are kept
     * apart, because only refreshTongChengFamilyInfo changes them.
     */
    private String userProvince, userCity;
    /**
     * Backs whichever adapter is current. The click listeners read this field at click time, so
     * they also see rows appended by load-more.
     */
    private List<StudentInfoBean.MessageDTO> studentList;
    private NewStudentInfoAdapter newStudentInfoAdapter;
    /**
     * Paging cursor taken from the latest response and passed to the next load-more request.
     */
    private String maxSchoolUserId;
    private StudentInfoAdapter studentInfoAdapter;

    @Override
    public void showStudentInfoSuccess(StudentInfoBean studentInfoBean, int from) {
        // Only a null bean leads to the empty panel. A bean with an empty message list still
        // builds an empty adapter and leaves load-more on.
        if (studentInfoBean != null) {
            empty_relativelayout.setVisibility(View.GONE);
            newstudentinfo_smartrefreshlayout_havecontent.setVisibility(View.VISIBLE);
            newstudentinfo_smartrefreshlayout_havecontent.setEnableLoadMore(true);
            // Clears a no-more-data state left by an earlier list, so load-more works again for
            // the new filters.
            newstudentinfo_smartrefreshlayout_havecontent.setNoMoreData(false);

            // A new list replaces the old one, so rows from a previous filter are dropped; the
            // adapter is rebuilt over it below.
            studentList = new ArrayList<>();
            studentList.clear();
            maxSchoolUserId = studentInfoBean.getMaxSchoolUserId();
            for (int i = 0; i < studentInfoBean.getMessage().size(); i++) {
                studentList.add(studentInfoBean.getMessage().get(i));
            }
            newStudentInfoAdapter = new NewStudentInfoAdapter(getActivity(), studentList, 2);
            // The list never scrolls by itself. With nested scrolling also turned off below,
            // vertical scrolling is left to whatever contains it.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            newstudentinfo_recyclerview_show.setNestedScrollingEnabled(false);
            newstudentinfo_recyclerview_show.setLayoutManager(linearLayoutManager);
            newstudentinfo_recyclerview_show.setAdapter(newStudentInfoAdapter);
            newStudentInfoAdapter.setmOnItemClickListner(new NewStudentInfoAdapter.onItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Tapping the user's own row opens it without the certification check. Any
                    // other row opens only when CertStateUtil.showCertState returns true.
                    if (studentList.get(position).getSchool_user_phone().equals(userPhone)) {
                        UserInfoHelperUtils.inputOtherPeopleInfo(getActivity(), userPhone);
                    } else {
                        if (CertStateUtil.showCertState(getActivity())) {
                            UserInfoHelperUtils.inputOtherPeopleInfo(getActivity(), studentList.get(position).getSchool_user_phone());
                        }
                    }
                }
            });
        } else {
            empty_relativelayout.setVisibility(View.VISIBLE);
            newstudentinfo_smartrefreshlayout_havecontent.setVisibility(View.GONE);
            newstudentinfo_smartrefreshlayout_havecontent.setEnableLoadMore(false);
            // from picks the message: 1 shows getdata_fail, and any other value shows
            // xiaowang_error.
            if (from == 1) {
                empty_content_tv_tips.setText(R.string.getdata_fail);
            } else {
                empty_content_tv_tips.setText(R.string.xiaowang_error);
            }
        }
    }

    @Override
    public void uploadLastStudentInfoSuccess(StudentInfoBean studentInfoBean) {
        // A null or empty page ends paging by putting the footer in its no-more-data state.
        if (studentInfoBean != null && studentInfoBean.getMessage().size() > 0) {
            for (int i = 0; i < studentInfoBean.getMessage().size(); i++) {
                studentList.add(studentInfoBean.getMessage().get(i));
            }
            maxSchoolUserId = studentInfoBean.getMaxSchoolUserId();
            // Example: with 20 rows shown and 10 arriving, the list grows to 30 and rows 20
            // through 29 are announced as inserted, so existing rows are not rebound.
            newStudentInfoAdapter.notifyItemRangeInserted(studentList.size() - studentInfoBean.getMessage().size(), studentInfoBean.getMessage().size());
            // Ends the footer's loading state while keeping load-more available for the next page.
            newstudentinfo_smartrefreshlayout_havecontent.finishLoadMore();
        } else {
            newstudentinfo_smartrefreshlayout_havecontent.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void readSomeStudentsForSameCitySuccess(StudentInfoBean studentInfoBean) {
        // The new list is created before the check, so even an empty result replaces the old rows.
        studentList = new ArrayList<>();
        studentList.clear();
        if (studentInfoBean != null && studentInfoBean.getMessage().size() > 0) {
            empty_relativelayout.setVisibility(View.GONE);
            newstudentinfo_smartrefreshlayout_havecontent.setVisibility(View.VISIBLE);
            newstudentinfo_smartrefreshlayout_havecontent.setEnableLoadMore(true);
            newstudentinfo_smartrefreshlayout_havecontent.setNoMoreData(false);
            maxSchoolUserId = studentInfoBean.getMaxSchoolUserId();
            for (int i = 0; i < studentInfoBean.getMessage().size(); i++) {
                studentList.add(studentInfoBean.getMessage().get(i));
            }
            studentInfoAdapter = new StudentInfoAdapter(getActivity(), studentList, "2", "2");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            newstudentinfo_recyclerview_show.setNestedScrollingEnabled(false);
            newstudentinfo_recyclerview_show.setLayoutManager(linearLayoutManager);
            newstudentinfo_recyclerview_show.setAdapter(studentInfoAdapter);
            studentInfoAdapter.setmOnItemClickListner(new StudentInfoAdapter.onItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Both branches open OtherPeopleInfoActivity directly, passing the row's phone
                    // and the path "circle"; the check only gates rows that are not the user's
                    // own.
                    if (studentList.get(position).getSchool_user_phone().equals(userPhone)) {
                        Intent intent = new Intent(getActivity(), OtherPeopleInfoActivity.class);
                        intent.putExtra("checkOtherPeoplePhone", studentList.get(position).getSchool_user_phone());
                        intent.putExtra("path", "circle");
                        startActivity(intent);
                    } else {
                        if (CertStateUtil.showCertState(getActivity())) {
                            Intent intent = new Intent(getActivity(), OtherPeopleInfoActivity.class);
                            intent.putExtra("checkOtherPeoplePhone", studentList.get(position).getSchool_user_phone());
                            intent.putExtra("path", "circle");
                            startActivity(intent);
                        }
                    }
                }
            });
        } else {
            empty_relativelayout.setVisibility(View.VISIBLE);
            newstudentinfo_smartrefreshlayout_havecontent.setVisibility(View.GONE);
            newstudentinfo_smartrefreshlayout_havecontent.setEnableLoadMore(false);
            // An empty result still installs an adapter over the empty list, built with "1" where
            // the filled case passes "2", so the RecyclerView drops the previous rows.
            studentInfoAdapter = new StudentInfoAdapter(getActivity(), studentList, "1", "2");
            newstudentinfo_recyclerview_show.setAdapter(studentInfoAdapter);
        }
    }

    @Override
    public void uploadSomeStudentsForSameCitySuccess(StudentInfoBean studentInfoBean) {
        // Uses the same append-and-announce steps as uploadLastStudentInfoSuccess, but on
        // studentInfoAdapter, which only the second mode creates.
        if (studentInfoBean != null && studentInfoBean.getMessage().size() > 0) {
            for (int i = 0; i < studentInfoBean.getMessage().size(); i++) {
                studentList.add(studentInfoBean.getMessage().get(i));
            }
            maxSchoolUserId = studentInfoBean.getMaxSchoolUserId();
            studentInfoAdapter.notifyItemRangeInserted(studentList.size() - studentInfoBean.getMessage().size(), studentInfoBean.getMessage().size());
            newstudentinfo_smartrefreshlayout_havecontent.finishLoadMore();
        } else {
            newstudentinfo_smartrefreshlayout_havecontent.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Takes no arguments; all state comes from SPUtils in onBindView.
     */
    public static XiaowangNewFamilyFragment newInstance() {
        return new XiaowangNewFamilyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_newstudentinfo;
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        // Each value is read once here with "" as its default, and this fragment keeps these
        // copies for every later request.
        userPhone = (String) SPUtils.get(getActivity(), "USERPHONE", "");
        overSchoolId = (String) SPUtils.get(getActivity(), "OVERSCHOOLID", "");
        newFamilyProvinceInfo = (String) SPUtils.get(getActivity(), "PROVINCE", "");
        newFamilyCityInfo = (String) SPUtils.get(getActivity(), "CITY", "");

        fromSchoolOrTongCheng = (String) SPUtils.get(getActivity(), "HAN", "");
        locationCode = (String) SPUtils.get(getActivity(), "locationCode", "");
        longitudeInfo = (String) SPUtils.get(getActivity(), "longitude", "");
        latitude = (String) SPUtils.get(getActivity(), "latitude", "");
        locationProvinceName = (String) SPUtils.get(getActivity(), "locationProvinceName", "");
        locationCityName = (String) SPUtils.get(getActivity(), "locationCityName", "");

        schoolProvinceName = (String) SPUtils.get(getActivity(), "schoolProvinceName", "");
        schoolCityName = (String) SPUtils.get(getActivity(), "schoolCityName", "");

        userProvince = (String) SPUtils.get(getActivity(), "PROVINCE", "");
        userCity = (String) SPUtils.get(getActivity(), "CITY", "");

    }

    @Override
    protected void onBindData() {
        // The first page in the first mode is requested with empty filter arguments.
        if (fromSchoolOrTongCheng.equals("1")) {
            getPresenter().showStudentInfo(overSchoolId, newFamilyProvinceInfo, newFamilyCityInfo, "", "", "", "",
                    getActivity());
        } else {
            if (locationCode.equals("1")) {
                // search_province and search_city are read from SPUtils at each request, not
                // cached, so every request uses the latest stored values.
                getPresenter().readSomeStudentsForSameCity(seekType, userPhone, "", "", schoolProvinceName, schoolCityName, String.valueOf(SPUtils.get(getActivity(), "search_province", ""))
                        , String.valueOf(SPUtils.get(getActivity(), "search_city", "")), "", userProvince, userCity, "", "", "", "");
            } else {
                getPresenter().readSomeStudentsForSameCity(seekType, userPhone, longitudeInfo, latitude, locationProvinceName, locationCityName, String.valueOf(SPUtils.get(getActivity(), "search_province", ""))
                        , String.valueOf(SPUtils.get(getActivity(), "search_city", "")), "", userProvince, userCity, "", "", "", "");
            }

        }
        // Pull-down refresh is off. Further requests come only from load-more at the bottom, and a
        // fresh first page comes only from the refresh methods.
        newstudentinfo_smartrefreshlayout_havecontent.setEnableRefresh(false);
        newstudentinfo_smartrefreshlayout_havecontent.setEnableScrollContentWhenLoaded(true);
        newstudentinfo_smartrefreshlayout_havecontent.setEnableFooterTranslationContent(true);
        newstudentinfo_smartrefreshlayout_havecontent.setRefreshFooter(new ClassicsFooter(getActivity()));
        newstudentinfo_smartrefreshlayout_havecontent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more follows the same mode and location choice as the first load and adds
                // maxSchoolUserId from the previous page.
                if (fromSchoolOrTongCheng.equals("1")) {
                    getPresenter().uploadLastStudentInfo(overSchoolId, newFamilyProvinceInfo, newFamilyCityInfo,
                            newFamilyCollegeId, newFamilyClassYear, newFamilyEducation, newFamilytSex, maxSchoolUserId,
                            getActivity());
                } else {
                    if (locationCode.equals("1")) {
                        // Unlike the first load, this sends the stored second-mode filters,
                        // including schoolId and collegeId.
                        getPresenter().uploadSomeStudentsForSameCity(maxSchoolUserId, seekType, userPhone, "", "", schoolProvinceName, schoolCityName,
                                String.valueOf(SPUtils.get(getActivity(), "search_province", ""))
                                , String.valueOf(SPUtils.get(getActivity(), "search_city", "")), schoolId, userProvince, userCity, collegeId,
                                classYear, educationInfo, sexInfo);
                    } else {
                        getPresenter().uploadSomeStudentsForSameCity(maxSchoolUserId, seekType, userPhone, longitudeInfo, latitude, locationProvinceName, locationCityName,
                                String.valueOf(SPUtils.get(getActivity(), "search_province", ""))
                                , String.valueOf(SPUtils.get(getActivity(), "search_city", "")), schoolId, userProvince, userCity, collegeId,
                                classYear, educationInfo, sexInfo);
                    }
                }
            }
        });
    }

    //更新筛选条件并重新加载列表
    public void refreshXiaowangFamilyInfo(String provinceInfo, String cityInfo, String collegeId, String classYear,
                                          String education, String sex) {
        // This does not check the mode; it always asks for a fresh first-mode page with the new
        // filters.
        newFamilyProvinceInfo = provinceInfo;
        newFamilyCityInfo = cityInfo;

        newFamilyCollegeId = collegeId;
        newFamilyClassYear = classYear;
        newFamilyEducation = education;
        newFamilytSex = sex;

        getPresenter().showStudentInfo(overSchoolId, newFamilyProvinceInfo, newFamilyCityInfo,
                newFamilyCollegeId, newFamilyClassYear, newFamilyEducation, newFamilytSex, getActivity());
    }

    //更新同城筛选条件并重新加载列表
    public void refreshTongChengFamilyInfo(String seekType, String schoolId, String collegeId,
                                           String classYear, String education, String sex, String userProvinceInfo, String userCityInfo) {
        // The parameters shadow the fields. Storing them lets later load-more calls repeat the
        // same filters.
        this.seekType = seekType;
        this.schoolId = schoolId;
        this.collegeId = collegeId;
        this.classYear = classYear;
        this.educationInfo = education;
        this.sexInfo = sex;
        this.userProvince = userProvinceInfo;
        this.userCity = userCityInfo;
        // Makes the same location choice as onBindData.
        if (locationCode.equals("1")) {
            getPresenter().readSomeStudentsForSameCity(seekType, userPhone, "", "", schoolProvinceName, schoolCityName,
                    String.valueOf(SPUtils.get(getActivity(), "search_province", ""))
                    , String.valueOf(SPUtils.get(getActivity(), "search_city", "")),
                    schoolId, userProvince, userCity, collegeId, classYear, education, sex);
        } else {
            getPresenter().readSomeStudentsForSameCity(seekType, userPhone, longitudeInfo, latitude, locationProvinceName, locationCityName,
                    String.valueOf(SPUtils.get(getActivity(), "search_province", ""))
                    , String.valueOf(SPUtils.get(getActivity(), "search_city", "")),
                    schoolId, userProvince, userCity, collegeId, classYear, education, sex);
        }

    }
}
