/*
 * Shows a list of other students, either from the user's own school or from the same city, and
 * pages through it with the refresh layout's load-more footer. The "HAN" preference picks the
 * mode: "1" means school mode, which uses NewStudentInfoAdapter, and any other value means city
 * mode, which uses StudentInfoAdapter. Both modes share studentList. A first-page callback
 * rebuilds the list and the adapter and saves maxSchoolUserId. Each load-more request sends that
 * id back as the paging cursor and appends the returned page. The refresh methods store the
 * filters so that later pages repeat the same query.
 */
package com.belbefen.H5D279696.view.xiaowangnewstudent;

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

public class XiaowangNewStudentFragment extends BaseFragment<XiaowangNewStudentPresenter> implements XiaowangNewStudentContract.View {

    //分页加载的
    private NewStudentInfoAdapter newStudentInfoAdapter;

    /**
     * Adapter for city mode; school mode uses newStudentInfoAdapter. Each append must notify
     * whichever adapter is currently attached.
     */
    private StudentInfoAdapter studentInfoAdapter;

    /**
     * The user's own phone. Tapping a row with this phone opens the user's own profile without the
     * cert check.
     */
    private String userPhone;
    private String overSchoolId;

    /**
     * Cursor returned with each page and sent with the next load-more request. Every non-empty
     * page replaces it.
     */
    private String maxSchoolUserId;

    /**
     * "1" selects school mode; any other value, including the empty default, selects city mode.
     */
    private String fromSchoolOrTongCheng;

    /**
     * Backs the attached adapter. First-page callbacks replace the list and load-more callbacks
     * append to it, so a first-page callback must run before any load-more callback.
     */
    private List<StudentInfoBean.MessageDTO> studentList;


    @BindView(R.id.empty_relativelayout)
    RelativeLayout empty_relativelayout;
    @BindView(R.id.empty_content_tv_tips)
    TextView empty_content_tv_tips;
    @BindView(R.id.newstudentinfo_recyclerview_show)
    RecyclerView newstudentinfo_recyclerview_show;
    @BindView(R.id.newstudentinfo_smartrefreshlayout_havecontent)
    SmartRefreshLayout newstudentinfo_smartrefreshlayout_havecontent;

    public static XiaowangNewStudentFragment newInstance() {
        XiaowangNewStudentFragment fragment = new XiaowangNewStudentFragment();
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_newstudentinfo;
    }


    /**
     * Handles the first page in school mode. A null bean shows the empty view and turns load-more
     * off. In that case schoolornot 1 shows the getdata_fail text and any other value shows
     * xiaowang_error. A non-null bean with an empty message list still takes the content branch.
     */
    @Override
    public void showStudentInfoSuccess(StudentInfoBean studentInfoBean, int schoolornot) {
        if (studentInfoBean != null) {
            empty_relativelayout.setVisibility(View.GONE);
            newstudentinfo_smartrefreshlayout_havecontent.setVisibility(View.VISIBLE);
            // Re-enabling load-more and clearing the no-more-data flag undo an earlier end-of-list
            // or empty state, so a new filter can page again.
            newstudentinfo_smartrefreshlayout_havecontent.setEnableLoadMore(true);
            newstudentinfo_smartrefreshlayout_havecontent.setNoMoreData(false);
            studentList = new ArrayList<>();
            studentList.clear();
            maxSchoolUserId = studentInfoBean.getMaxSchoolUserId();
            for (int i = 0; i < studentInfoBean.getMessage().size(); i++) {
                studentList.add(studentInfoBean.getMessage().get(i));
            }
            newStudentInfoAdapter = new NewStudentInfoAdapter(getActivity(), studentList, 1);
            // Vertical scrolling and nested scrolling are turned off on the list itself, which
            // leaves drags to the enclosing views instead of the RecyclerView.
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
                    // Tapping one's own row skips the check. For anyone else, the profile opens
                    // only when CertStateUtil.showCertState returns true.
                    if (studentList.get(position).getSchool_user_phone().equals(userPhone)) {
                        UserInfoHelperUtils.inputOtherPeopleInfo(getActivity(), userPhone);
                    } else {
                        boolean result = CertStateUtil.showCertState(getActivity());
                        if (result) {
                            UserInfoHelperUtils.inputOtherPeopleInfo(getActivity(), studentList.get(position).getSchool_user_phone());
                        }

                    }
                }
            });
        } else {
            empty_relativelayout.setVisibility(View.VISIBLE);
            newstudentinfo_smartrefreshlayout_havecontent.setVisibility(View.GONE);
            newstudentinfo_smartrefreshlayout_havecontent.setEnableLoadMore(false);
            if (schoolornot == 1) {
                empty_content_tv_tips.setText(R.string.getdata_fail);
            } else {
                empty_content_tv_tips.setText(R.string.xiaowang_error);
            }
        }
    }


    //同城的筛选条件，分页加载时使用
    private String seekType = "schoolCity";
    /**
     * These stay empty until refreshTongChengStudentInfo stores a filter, so city-mode pages
     * before that send empty values.
     */
    private String schoolId = "";
    private String collegeId = "";
    private String classYear = "";
    private String educationInfo = "";
    private String sexInfo = "";


    //新生信息页加载其他数据时使用
    private String newStudentCollegeId = "";
    /**
     * Set by refreshXiaowangStudentInfo and sent again with each school-mode page. The first
     * school page in onBindData sends empty values in these slots.
     */
    private String newStudentClassYear = "";
    private String newStudentEducation = "";
    private String newStudentSex = "";

    /**
     * Loaded from preferences in onBindView. If locationCode is "1", city requests leave the
     * coordinates empty and use the school province and city. Any other value sends the
     * coordinates and the located province and city.
     */
    private String longitudeInfo;
    private String latitude;
    private String locationProvinceName;
    private String locationCityName;
    private String locationCode;
    private String schoolProvinceName;
    private String schoolCityName;

    /**
     * Appends a page in school mode. The inserted range starts at the old size: with 10 rows and a
     * page of 5, the list grows to 15 and rows 10 to 14 are announced. A null bean ends paging
     * with finishLoadMoreWithNoMoreData, which keeps the footer in the no-more-data state until a
     * first page resets it.
     */
    @Override
    public void uploadLastStudentInfoSuccess(StudentInfoBean studentInfoBean) {
        if (studentInfoBean != null) {
            for (int i = 0; i < studentInfoBean.getMessage().size(); i++) {
                studentList.add(studentInfoBean.getMessage().get(i));
            }
            maxSchoolUserId = studentInfoBean.getMaxSchoolUserId();
            //传入新增数据的起始位置和数量
            newStudentInfoAdapter.notifyItemRangeInserted(studentList.size() - studentInfoBean.getMessage().size(), studentInfoBean.getMessage().size());
            newstudentinfo_smartrefreshlayout_havecontent.finishLoadMore();
        } else {
            newstudentinfo_smartrefreshlayout_havecontent.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        // Each value falls back to "" when unset. onBindData and the load-more listener call
        // equals on fromSchoolOrTongCheng and locationCode, so these must be loaded before either
        // runs.
        userPhone = (String) SPUtils.get(getActivity(), "USERPHONE", "");
        overSchoolId = (String) SPUtils.get(getActivity(), "OVERSCHOOLID", "");
        fromSchoolOrTongCheng = (String) SPUtils.get(getActivity(), "HAN", "");
        locationCode = (String) SPUtils.get(getActivity(), "locationCode", "");
        longitudeInfo = (String) SPUtils.get(getActivity(), "longitude", "");
        latitude = (String) SPUtils.get(getActivity(), "latitude", "");
        locationProvinceName = (String) SPUtils.get(getActivity(), "locationProvinceName", "");
        locationCityName = (String) SPUtils.get(getActivity(), "locationCityName", "");
        schoolProvinceName = (String) SPUtils.get(getActivity(), "schoolProvinceName", "");
        schoolCityName = (String) SPUtils.get(getActivity(), "schoolCityName", "");
    }

    @Override
    protected void onBindData() {
        // School mode requests the first page of the user's school with every filter empty.
        if (fromSchoolOrTongCheng.equals("1")) {
            //根据本用户所在的学校加载其他相关新生
            getPresenter().showStudentInfo(overSchoolId, "", "", "", "", "", "", getActivity());
        } else {
            //同城 
            if (locationCode.equals("1")) {
                // Uses empty coordinates and the school province and city. It also sends the
                // search_province and search_city preferences, read again at the time of each
                // call.
                getPresenter().readSomeStudentsForSameCity(seekType, userPhone,
                        "",
                        "",
                        schoolProvinceName,
                        schoolCityName,
                        String.valueOf(SPUtils.get(getActivity(), "search_province", "")),
                        String.valueOf(SPUtils.get(getActivity(), "search_city", "")),
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "");
            } else {
                //使用定位的经纬度
                getPresenter().readSomeStudentsForSameCity(seekType,
                        userPhone,
                        longitudeInfo,
                        latitude,
                        locationProvinceName,
                        locationCityName,
                        String.valueOf(SPUtils.get(getActivity(), "search_province", "")),
                        String.valueOf(SPUtils.get(getActivity(), "search_city", "")),
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "");
            }

        }

        // Pull-to-refresh is off. New data comes only from onBindData, the two refresh methods or
        // the load-more footer.
        newstudentinfo_smartrefreshlayout_havecontent.setEnableRefresh(false);
        newstudentinfo_smartrefreshlayout_havecontent.setEnableScrollContentWhenLoaded(true);//加载完成后是否滚动内容
        newstudentinfo_smartrefreshlayout_havecontent.setEnableFooterTranslationContent(true);//加载更多时内容跟随Footer平移
        newstudentinfo_smartrefreshlayout_havecontent.setRefreshFooter(new ClassicsFooter(getActivity()));//设置加载更多的Footer
        newstudentinfo_smartrefreshlayout_havecontent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Each branch sends maxSchoolUserId as the cursor along with the filters saved by
                // the matching refresh method, so later pages follow the same query as the first.
                if (fromSchoolOrTongCheng.equals("1")) {
                    //根据本用户所在的学校加载其他更多相关新生
                    getPresenter().uploadLastStudentInfo(overSchoolId, "", "", newStudentCollegeId, newStudentClassYear, newStudentEducation, newStudentSex, maxSchoolUserId, getActivity());
                } else {
                    //同城的分页加载
                    if (locationCode.equals("1")) {
                        // With locationCode "1" the coordinate and located-place slots stay empty,
                        // as they do on the first page.
                        getPresenter().uploadSomeStudentsForSameCity(maxSchoolUserId,
                                seekType,
                                userPhone,
                                "",
                                "",
                                "",
                                "",
                                schoolProvinceName,
                                schoolCityName,
                                schoolId,
                                "",
                                "",
                                collegeId,
                                classYear,
                                educationInfo,
                                sexInfo);
                    } else {
                        getPresenter().uploadSomeStudentsForSameCity(maxSchoolUserId,
                                seekType,
                                userPhone,
                                longitudeInfo,
                                latitude,
                                locationProvinceName,
                                locationCityName,
                                schoolProvinceName,
                                schoolCityName,
                                schoolId,
                                "",
                                "",
                                collegeId,
                                classYear,
                                educationInfo,
                                sexInfo);
                    }

                }
            }
        });
    }

    //根据筛选条件，刷新本页面
    public void refreshXiaowangStudentInfo(String collegeId, String classYear, String education, String sex) {
        // The filters are saved before the request so that load-more in school mode reuses them.
        // The result arrives in showStudentInfoSuccess, which replaces the list.
        newStudentCollegeId = collegeId;
        newStudentClassYear = classYear;
        newStudentEducation = education;
        newStudentSex = sex;
        getPresenter().showStudentInfo(overSchoolId, "", "", newStudentCollegeId, newStudentClassYear, newStudentEducation, newStudentSex, getActivity());
    }

    //同城去的刷新
    public void refreshTongChengStudentInfo(String seekType, String schoolId, String collegeId, String professionId, String classYear, String educationinfo) {
        // The filters are stored for paging. The first page below sends professionId, classYear
        // and educationinfo as the request's classYear, education and sex; paging sends the
        // fields classYear, educationInfo and sexInfo there, so they are stored in that order.
        this.seekType = seekType;
        this.schoolId = schoolId;
        this.collegeId = collegeId;
        this.classYear = professionId;
        this.educationInfo = classYear;
        this.sexInfo = educationinfo;

        // Picks the place data the same way onBindData does. The result arrives in
        // readSomeStudentsForSameCitySuccess, which rebuilds the list.
        if (locationCode.equals("1")) {
            getPresenter().readSomeStudentsForSameCity(seekType, userPhone,
                    "",
                    "",
                    schoolProvinceName,
                    schoolCityName,
                    String.valueOf(SPUtils.get(getActivity(), "search_province", "")),
                    String.valueOf(SPUtils.get(getActivity(), "search_city", "")),
                    schoolId,
                    "",
                    "",
                    collegeId,
                    professionId,
                    classYear,
                    educationinfo);
        } else {
            getPresenter().readSomeStudentsForSameCity(seekType, userPhone,
                    longitudeInfo,
                    latitude,
                    locationProvinceName,
                    locationCityName,
                    String.valueOf(SPUtils.get(getActivity(), "search_province", "")),
                    String.valueOf(SPUtils.get(getActivity(), "search_city", "")),
                    schoolId,
                    "",
                    "",
                    collegeId,
                    professionId,
                    classYear,
                    educationinfo);
        }
    }


    /**
     * Handles the first page in city mode. The list is replaced before the check, so a null bean
     * or an empty message list resets the adapter with an empty list. That clears rows left from
     * an earlier query and turns load-more off.
     */
    @Override
    public void readSomeStudentsForSameCitySuccess(StudentInfoBean studentInfoBean) {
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
            studentInfoAdapter = new StudentInfoAdapter(getActivity(), studentList, "1", "2");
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
                    // Both branches open OtherPeopleInfoActivity with the row's phone and path
                    // "circle". Only other people's rows need showCertState to return true.
                    if (studentList.get(position).getSchool_user_phone().equals(userPhone)) {
                        Intent intent = new Intent(getActivity(), OtherPeopleInfoActivity.class);
                        intent.putExtra("checkOtherPeoplePhone", studentList.get(position).getSchool_user_phone());
                        intent.putExtra("path", "circle");
                        startActivity(intent);
                    } else {
                        boolean result = CertStateUtil.showCertState(getActivity());
                        if (result) {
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
            studentInfoAdapter = new StudentInfoAdapter(getActivity(), studentList, "1", "2");
            newstudentinfo_recyclerview_show.setAdapter(studentInfoAdapter);
        }
    }

    /**
     * Appends a page in city mode and notifies the range from the old size, as
     * uploadLastStudentInfoSuccess does. A null bean or an empty page ends paging in the
     * no-more-data state until the next first page calls setNoMoreData(false).
     */
    @Override
    public void uploadSomeStudentsForSameCitySuccess(StudentInfoBean studentInfoBean) {
        if (studentInfoBean != null && studentInfoBean.getMessage().size() > 0) {
            for (int i = 0; i < studentInfoBean.getMessage().size(); i++) {
                studentList.add(studentInfoBean.getMessage().get(i));
            }
            maxSchoolUserId = studentInfoBean.getMaxSchoolUserId();
            //传入新增数据的起始位置和数量
            studentInfoAdapter.notifyItemRangeInserted(studentList.size() - studentInfoBean.getMessage().size(), studentInfoBean.getMessage().size());
            newstudentinfo_smartrefreshlayout_havecontent.finishLoadMore();
        } else {
            newstudentinfo_smartrefreshlayout_havecontent.finishLoadMoreWithNoMoreData();
        }
    }

}
