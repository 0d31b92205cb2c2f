/*
 * Shows a paged list of students in one of two modes chosen by the "fromXiaoyuanOrTongcheng"
 * intent extra. The "1" mode queries by school through showStudentInfo and uploadLastStudentInfo,
 * and any other value queries by city through readSomeStudentsForSameCity and
 * uploadSomeStudentsForSameCity. onBindView copies intent extras and SPUtils values into fields,
 * and onBindData sends the first-page request and wires load-more. The presenter answers through
 * the four *Success callbacks: first-page callbacks rebuild studentList and the adapter, and
 * load-more callbacks append to that same list and store maxSchoolUserId as the cursor for the
 * next page. The filter button opens XiaowangSeekActivity, and onActivityResult overwrites the
 * filter fields and repeats the first-page query.
 */
package com.belbefen.H5D279696.view.student;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.StudentInfoAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.StudentInfoBean;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.otherpeopleinfo.OtherPeopleInfoActivity;
import com.belbefen.H5D279696.view.xiaowangseek.XiaowangSeekActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class StudentActivity extends BaseActivity<StudentPresenter> implements StudentContract.View {

    /**
     * These view fields are filled by StudentActivity_ViewBinding from the layout named in
     * getLayoutId; the toolbar title shows the school name in "1" mode and a city name otherwise.
     */
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.toolbar_framelayout_chooseper)
    FrameLayout toolbar_framelayout_chooseper;
    @BindView(R.id.dongtai_smartrefreshlayout)
    SmartRefreshLayout dongtai_smartrefreshlayout;
    @BindView(R.id.recyclerview_dongtai)
    RecyclerView recyclerview_dongtai;
    /**
     * dongtai_content_no and dongtai_content_yes are toggled as a pair by each first-page
     * callback: the first when the result is empty, the second when it has rows.
     */
    @BindView(R.id.dongtai_content_no)
    RelativeLayout dongtai_content_no;
    @BindView(R.id.dongtai_content_yes)
    NestedScrollView dongtai_content_yes;
    /**
     * REQUESTCODE tags the filter request, and the filter screen must return RESULTSEEKINFO for
     * onActivityResult to apply its values; any other result code leaves the filters unchanged.
     */
    private static final int REQUESTCODE = 0;
    private static final int RESULTSEEKINFO = 1;

    private String fromXiaoyuanOrTongcheng;//从哪进入当前界面      1：学校   2：同城
    /**
     * The school fields come from the intent only in "1" mode, are blank in other modes, and are
     * replaced by the filter screen's result.
     */
    private String studentSchoolName;
    private String studentSchoolId;
    private String studentProvince;
    private String studentCity;
    /**
     * These filters start empty so the first request sends blank values; only onActivityResult
     * changes them.
     */
    private String studentCollegeName = "";
    private String studentCollegeId = "";
    private String studentClass = "";
    private String studentEducation = "";
    private String studentSex = "";
    private String cityName;
    /**
     * Each first-page callback replaces this list, and load-more callbacks append to it; the
     * adapter is built over this same instance.
     */
    private List<StudentInfoBean.MessageDTO> studentList;
    private StudentInfoAdapter studentInfoAdapter;
    private String studentJudge;
    private String locationCode;
    /**
     * Cursor from the last non-empty response, sent with every load-more request and overwritten
     * whenever a page has rows.
     */
    private String maxSchoolUserId;
    /**
     * Both default to 0 when the extras are missing; they are sent as strings only when
     * locationCode is not "1".
     */
    private double longitudeInfo;
    private double latitudeInfo;
    private String userPhone;
    private String locationProvinceName;
    private String locationCityName;
    private String schoolProvinceName;
    private String schoolCityName;
    private String searchCityName;
    private String searchProvinceName;
    /**
     * Starts as "schoolCity" and is replaced by the filter result; only the city-mode requests
     * send it.
     */
    private String selectType = "schoolCity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dongtai;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // SPUtils returns the saved value or the "" default, cast to String.
        userPhone = (String) SPUtils.get(getActivity(), "USERPHONE", "");
        schoolProvinceName = (String) SPUtils.get(getActivity(), "schoolProvinceName", "");
        schoolCityName = (String) SPUtils.get(getActivity(), "schoolCityName", "");
        Intent intent = getIntent();
        cityName = intent.getStringExtra("cityname");
        studentJudge = intent.getStringExtra("studentJudge");
        fromXiaoyuanOrTongcheng = intent.getStringExtra("fromXiaoyuanOrTongcheng");
        locationCode = intent.getStringExtra("locationCode");
        longitudeInfo = intent.getDoubleExtra("longitudeInfo",0);
        latitudeInfo = intent.getDoubleExtra("latitudeInfo",0);
        locationProvinceName = intent.getStringExtra("locationProvinceName");
        locationCityName = intent.getStringExtra("locationCityName");
        searchProvinceName = intent.getStringExtra("searchProvinceName");
        searchCityName = intent.getStringExtra("searchCityName");
        // The intent must carry this extra, because calling equals on a missing (null) value
        // throws NullPointerException.
        if (fromXiaoyuanOrTongcheng.equals("1")) {
            studentSchoolName = intent.getStringExtra("studentSchoolName");
            studentSchoolId = intent.getStringExtra("studentSchoolId");
            studentProvince = intent.getStringExtra("studentProvince");
            studentCity = intent.getStringExtra("studentCity");
        } else {
            studentSchoolName = "";
            studentSchoolId = "";
            studentProvince = "";
            studentCity = "";
        }
    }

    @Override
    protected void onBindData() {
        toolbar_framelayout_chooseper.setVisibility(View.VISIBLE);
        if (fromXiaoyuanOrTongcheng.equals("1"))//从本校的定位进入
        {
            toolbar_tv_show.setText(studentSchoolName);
            if (studentJudge.equals("1"))//表示只查本校的
            {
                // With studentJudge "1" the province and city are sent empty; a studentJudge other
                // than "1" or "2" sends no first-page request at all.
                getPresenter().showStudentInfo(studentSchoolId, "", "", studentCollegeId, studentClass, studentEducation, studentSex);
            } else if (studentJudge.equals("2"))//表示查询异地学校
            {
                getPresenter().showStudentInfo(studentSchoolId, studentProvince, studentCity, studentCollegeId, studentClass, studentEducation, studentSex);
            }
        } else {
            // The city-mode title starts from the intent's cityName; after filtering it switches
            // to searchCityName.
            toolbar_tv_show.setText(cityName);
            if (locationCode.equals("1")) {//用户信息中保存的省份信息进行定位
                // Sends empty coordinates and uses the school province and city read from SPUtils
                // where the other branch sends the location names.
                getPresenter().readSomeStudentsForSameCity(selectType,userPhone, "", "", schoolProvinceName, schoolCityName, searchProvinceName, searchCityName, studentSchoolId, studentProvince, studentCity, studentCollegeId, studentClass, studentEducation, studentSex);
            } else {
                // The coordinates go as decimal strings, so a missing extra is sent as "0.0".
                getPresenter().readSomeStudentsForSameCity(selectType,userPhone, String.valueOf(longitudeInfo), String.valueOf(latitudeInfo), locationProvinceName, locationCityName, searchProvinceName, searchCityName, studentSchoolId, studentProvince, studentCity, studentCollegeId, studentClass, studentEducation, studentSex);
            }
        }
        // Pull-to-refresh is off, so new data comes only from load-more pages or from a new filter
        // result.
        dongtai_smartrefreshlayout.setEnableRefresh(false);
        dongtai_smartrefreshlayout.setEnableScrollContentWhenLoaded(true);
        dongtai_smartrefreshlayout.setEnableFooterTranslationContent(false);
        dongtai_smartrefreshlayout.setRefreshFooter(new ClassicsFooter(this));
        dongtai_smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // An empty first page turns load-more off and a first page with rows turns it back
                // on. From then on, only finishLoadMoreWithNoMoreData stops further pages.
                dongtai_smartrefreshlayout.setEnableLoadMore(true);
                if (fromXiaoyuanOrTongcheng.equals("1"))//从本校的定位进入
                {
                    // The school branch sends the province and city filters blank when
                    // studentJudge is "1", matching the first page.
                    if (studentJudge.equals("1")) {
                        getPresenter().uploadLastStudentInfo(studentSchoolId, "", "", studentCollegeId, studentClass, studentEducation, studentSex, maxSchoolUserId);
                    } else {
                        // Any studentJudge other than "1" takes this branch, unlike the first
                        // page, which sends nothing for values other than "1" and "2".
                        getPresenter().uploadLastStudentInfo(studentSchoolId, studentProvince, studentCity, studentCollegeId, studentClass, studentEducation, studentSex, maxSchoolUserId);
                    }
                } else {
                    if (locationCode.equals("1")) {
                        // Same arguments as the first-page request in onBindData, with the
                        // maxSchoolUserId cursor placed in front.
                        getPresenter().uploadSomeStudentsForSameCity(maxSchoolUserId,selectType, userPhone, "", "", schoolProvinceName, schoolCityName, searchProvinceName, searchCityName, studentSchoolId, studentProvince, studentCity, studentCollegeId, studentClass, studentEducation, studentSex);
                    } else {
                        getPresenter().uploadSomeStudentsForSameCity(maxSchoolUserId,selectType, userPhone, String.valueOf(longitudeInfo), String.valueOf(latitudeInfo), locationProvinceName, locationCityName, searchProvinceName, searchCityName, studentSchoolId, studentProvince, studentCity, studentCollegeId, studentClass, studentEducation, studentSex);
                    }
                }
            }
        });
    }

    @OnClick({R.id.toolbar_framelayout_left, R.id.toolbar_framelayout_chooseper})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left:
                finish();
                break;
            case R.id.toolbar_framelayout_chooseper:
                // Passes the current filter values to XiaowangSeekActivity, and the reply is
                // handled in onActivityResult under REQUESTCODE.
                Intent intent = new Intent(getActivity(), XiaowangSeekActivity.class);
                intent.putExtra("schoolname", studentSchoolName);
                intent.putExtra("schoolId", studentSchoolId);
                intent.putExtra("collegename", studentCollegeName);
                // With no province chosen, studentJudge "2" falls back to the saved PROVINCE and
                // CITY values, and any other studentJudge sends both as empty.
                if (TextUtils.isEmpty(studentProvince)){
                    if (studentJudge.equals("2")){
                        intent.putExtra("schoolProvince", (String) SPUtils.get(getActivity(), "PROVINCE", ""));
                        intent.putExtra("schoolCity", (String) SPUtils.get(getActivity(), "CITY", ""));
                    }else {
                        intent.putExtra("schoolProvince", "");
                        intent.putExtra("schoolCity", "");
                    }

                }else {
                    intent.putExtra("schoolProvince", studentProvince);
                    intent.putExtra("schoolCity", studentCity);
                }

                intent.putExtra("schoolJudge", studentJudge);
                intent.putExtra("schoolOrcity", fromXiaoyuanOrTongcheng);
                intent.putExtra("citylocationname", cityName);
                startActivityForResult(intent, REQUESTCODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read without a null check, so a RESULTSEEKINFO result must come with result
        // data.
        if (requestCode == REQUESTCODE && resultCode == RESULTSEEKINFO) {
            // Each filter field is overwritten; an extra the filter screen did not set becomes
            // null.
            selectType = data.getStringExtra("selectType");
            studentSchoolName = data.getStringExtra("seekSchoolName");
            studentSchoolId = data.getStringExtra("seekSchoolId");
            studentProvince = data.getStringExtra("seekProvince");
            studentCity = data.getStringExtra("seekCity");
            studentCollegeName = data.getStringExtra("seekCollegeName");
            studentCollegeId = data.getStringExtra("seekCollegeId");
            studentClass = data.getStringExtra("seekClass");
            studentEducation = data.getStringExtra("seekEducation");
            studentSex = data.getStringExtra("seekSex");
            // The search area changes only when a non-empty province came back; otherwise the
            // previous searchProvinceName and searchCityName stay.
            if (!TextUtils.isEmpty(data.getStringExtra("seekChoosedProvinceName"))) {
                searchProvinceName = data.getStringExtra("seekChoosedProvinceName");
                searchCityName = data.getStringExtra("seekChoosedCityName");
            }
            // Repeats the first-page query from onBindData with the new filters, and its success
            // callback replaces the list and adapter.
            if (fromXiaoyuanOrTongcheng.equals("1"))//从本校的定位进入
            {
                toolbar_tv_show.setText(studentSchoolName);
                if (studentJudge.equals("1"))//表示只查本校的
                {
                    getPresenter().showStudentInfo(studentSchoolId, "", "", studentCollegeId, studentClass, studentEducation, studentSex);
                } else if (studentJudge.equals("2"))//表示查询异地学校
                {
                    getPresenter().showStudentInfo(studentSchoolId, studentProvince, studentCity, studentCollegeId, studentClass, studentEducation, studentSex);
                }
            } else {
                if (locationCode.equals("1")){
                    toolbar_tv_show.setText(searchCityName);
                    getPresenter().readSomeStudentsForSameCity(selectType,userPhone, "", "", schoolProvinceName, schoolCityName, searchProvinceName, searchCityName, studentSchoolId, studentProvince, studentCity, studentCollegeId, studentClass, studentEducation, studentSex);
                }else {
                    toolbar_tv_show.setText(searchCityName);
                    getPresenter().readSomeStudentsForSameCity(selectType,userPhone, String.valueOf(longitudeInfo), String.valueOf(latitudeInfo), locationProvinceName, locationCityName, searchProvinceName, searchCityName, studentSchoolId, studentProvince, studentCity, studentCollegeId, studentClass, studentEducation, studentSex);
                }

            }
        }
    }

    @Override
    public void showStudentInfoSuccess(StudentInfoBean msg) {
        // A new list per first page drops rows appended by load-more for an earlier query.
        studentList = new ArrayList<>();
        studentList.clear();
        // A null msg or an empty message list leads to the empty-state branch; a non-null msg must
        // return a non-null message list.
        if (msg != null && msg.getMessage().size() > 0) {
            dongtai_content_no.setVisibility(View.GONE);
            dongtai_content_yes.setVisibility(View.VISIBLE);
            dongtai_smartrefreshlayout.setEnableLoadMore(true);
            // Clears the no-more-data state left by finishLoadMoreWithNoMoreData from an earlier
            // query, so paging works again after a new filter.
            dongtai_smartrefreshlayout.setNoMoreData(false);
            maxSchoolUserId = msg.getMaxSchoolUserId();
            for (int i = 0; i < msg.getMessage().size(); i++) {
                studentList.add(msg.getMessage().get(i));
            }
            // The adapter receives studentJudge and the mode so rows can be drawn per mode, and it
            // holds studentList, which later pages append to.
            studentInfoAdapter = new StudentInfoAdapter(StudentActivity.this, studentList, studentJudge, fromXiaoyuanOrTongcheng);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(StudentActivity.this, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    //列表自身不滚动，由外层 NestedScrollView 负责滚动
                    return false;
                }
            };
            recyclerview_dongtai.setNestedScrollingEnabled(false);
            recyclerview_dongtai.setLayoutManager(linearLayoutManager);
            recyclerview_dongtai.setAdapter(studentInfoAdapter);
            // A click on the user's own row opens the profile directly; any other row opens it
            // only when CertStateUtil.showCertState returns true. Both paths send the row's phone
            // and path "circle".
            studentInfoAdapter.setmOnItemClickListner(new StudentInfoAdapter.onItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (studentList.get(position).getSchool_user_phone().equals(userPhone)) {//个人详细信息
                        Intent intent = new Intent(getActivity(), OtherPeopleInfoActivity.class);
                        intent.putExtra("checkOtherPeoplePhone", studentList.get(position).getSchool_user_phone());
                        intent.putExtra("path","circle");
                        startActivity(intent);
                    } else {
                        if (CertStateUtil.showCertState(getActivity())) {
                            Intent intent = new Intent(getActivity(), OtherPeopleInfoActivity.class);
                            intent.putExtra("checkOtherPeoplePhone", studentList.get(position).getSchool_user_phone());
                            intent.putExtra("path","circle");
                            startActivity(intent);
                        }
                    }
                }
            });
        } else {
            // The empty state shows the placeholder, turns load-more off, and swaps in an adapter
            // over the empty list so rows from an earlier query disappear.
            dongtai_content_no.setVisibility(View.VISIBLE);
            dongtai_content_yes.setVisibility(View.GONE);
            dongtai_smartrefreshlayout.setEnableLoadMore(false);
            studentInfoAdapter = new StudentInfoAdapter(StudentActivity.this, studentList, studentJudge, fromXiaoyuanOrTongcheng);
            recyclerview_dongtai.setAdapter(studentInfoAdapter);
        }
    }

    @Override
    public void uploadLastStudentInfoSuccess(StudentInfoBean msg) {
        // Appends the next page to the list the first-page callback built, then redraws the whole
        // list and ends the loading footer.
        if (msg != null && msg.getMessage().size() > 0) {
            for (int i = 0; i < msg.getMessage().size(); i++) {
                studentList.add(msg.getMessage().get(i));
            }
            maxSchoolUserId = msg.getMaxSchoolUserId();

            studentInfoAdapter.notifyDataSetChanged();
            dongtai_smartrefreshlayout.finishLoadMore();
        } else {
            // An empty page stops further loading until the next first page with rows calls
            // setNoMoreData(false).
            dongtai_smartrefreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void readSomeStudentsForSameCitySuccess(StudentInfoBean msg) {
        // Handles the first page of city-mode queries the same way showStudentInfoSuccess handles
        // school mode.
        studentList = new ArrayList<>();
        studentList.clear();
        if (msg != null && msg.getMessage().size() > 0) {
            dongtai_content_no.setVisibility(View.GONE);
            dongtai_content_yes.setVisibility(View.VISIBLE);
            dongtai_content_no.setVisibility(View.GONE);
            dongtai_content_yes.setVisibility(View.VISIBLE);
            dongtai_smartrefreshlayout.setEnableLoadMore(true);
            dongtai_smartrefreshlayout.setNoMoreData(false);
            maxSchoolUserId = msg.getMaxSchoolUserId();
            for (int i = 0; i < msg.getMessage().size(); i++) {
                studentList.add(msg.getMessage().get(i));
            }
            studentInfoAdapter = new StudentInfoAdapter(StudentActivity.this, studentList, studentJudge, fromXiaoyuanOrTongcheng);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(StudentActivity.this, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    //列表自身不滚动，由外层 NestedScrollView 负责滚动
                    return false;
                }
            };
            recyclerview_dongtai.setNestedScrollingEnabled(false);
            recyclerview_dongtai.setLayoutManager(linearLayoutManager);
            recyclerview_dongtai.setAdapter(studentInfoAdapter);
            // Same click rule as the school-mode list: own row opens directly, other rows only
            // when showCertState returns true.
            studentInfoAdapter.setmOnItemClickListner(new StudentInfoAdapter.onItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (studentList.get(position).getSchool_user_phone().equals(userPhone)) {//个人详细信息
                        Intent intent = new Intent(getActivity(), OtherPeopleInfoActivity.class);
                        intent.putExtra("checkOtherPeoplePhone", studentList.get(position).getSchool_user_phone());
                        intent.putExtra("path","circle");
                        startActivity(intent);
                    } else {
                        if (CertStateUtil.showCertState(getActivity())) {
                            Intent intent = new Intent(getActivity(), OtherPeopleInfoActivity.class);
                            intent.putExtra("checkOtherPeoplePhone", studentList.get(position).getSchool_user_phone());
                            intent.putExtra("path","circle");
                            startActivity(intent);
                        }
                    }
                }
            });
        } else {
            // An empty city result shows the placeholder, disables load-more and clears the list
            // on screen.
            dongtai_content_no.setVisibility(View.VISIBLE);
            dongtai_content_yes.setVisibility(View.GONE);
            dongtai_smartrefreshlayout.setEnableLoadMore(false);
            studentInfoAdapter = new StudentInfoAdapter(StudentActivity.this, studentList, studentJudge, fromXiaoyuanOrTongcheng);
            recyclerview_dongtai.setAdapter(studentInfoAdapter);
        }
    }

    @Override
    public void uploadSomeStudentsForSameCitySuccess(StudentInfoBean msg) {
        // Appends a city-mode page to the list from readSomeStudentsForSameCitySuccess and moves
        // the cursor forward for the next request.
        if (msg != null && msg.getMessage().size() > 0) {
            for (int i = 0; i < msg.getMessage().size(); i++) {
                studentList.add(msg.getMessage().get(i));
            }
            maxSchoolUserId = msg.getMaxSchoolUserId();
            studentInfoAdapter.notifyDataSetChanged();
            dongtai_smartrefreshlayout.finishLoadMore();
        } else {
            // No rows means no more city-mode pages until a new first page resets the footer.
            dongtai_smartrefreshlayout.finishLoadMoreWithNoMoreData();
        }
    }
}
