/*
 * Shows a list of students in the user's city, loaded through StudentPresenter, with
 * pull-to-refresh, paged load-more and an empty page for no data, network error or location off.
 * onBindView reads the school's province and city and creates the list. onBindData starts the
 * first load only if showStudent has already stored a location flag, and it wires the refresh and
 * load-more listeners. A first load replaces the list and the adapter and records maxSchoolUserId;
 * load-more sends that id and appends the new entries. The host activity must implement
 * CallSchoolNetWorkInstance, which refresh calls when the fragment cannot reload itself.
 */
package com.belbefen.H5D279696.view.schoolnetwork.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.SchoolNetworkStudentAdapter;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.StudentInfoBean;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.MyBallPulseFooter;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.view.myhome.MyHomeActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class StudentFragment extends BaseFragment<StudentPresenter> implements StudentContract.View {

    @BindView(R.id.student_relativelayout_empty)
    RelativeLayout student_relativelayout_empty;
    @BindView(R.id.empty_page_tv_content)
    TextView empty_page_tv_content;
    @BindView(R.id.student_refresh_value)
    SmartRefreshLayout student_refresh_value;
    @BindView(R.id.student_recyclerview)
    RecyclerView student_recyclerview;
    @BindView(R.id.student_linearlayout_value)
    LinearLayout student_linearlayout_value;

    /**
     * Rebuilt on every successful first load; load-more only notifies it of appended rows.
     */
    private SchoolNetworkStudentAdapter schoolNetworkStudentAdapter;
    /**
     * Created in onBindView and shared with the adapter, so appending here and then notifying
     * shows the new rows; it holds only entries with a non-empty school_user_phone.
     */
    private List<StudentInfoBean.MessageDTO> studentList;
    /**
     * Paging cursor taken from the latest successful response and sent by load-more; it stays null
     * until a first load succeeds.
     */
    private String maxSchoolUserId;

    /**
     * Set in onAttach by casting the host activity.
     */
    private CallSchoolNetWorkInstance callSchoolNetWorkInstance;

    /**
     * Constant select type sent in both the first-load and the load-more requests.
     */
    private final String searchSelectType = "schoolCity";
    /**
     * Filters sent with every request: province and city come from onBindView, the next five come
     * from refreshStudentInfo, and the two home fields stay null.
     */
    private String searchProvince = null, searchCity = null, searchSchoolId = null, searUserHomeProvince = null,
            searUserHomeCity = null, searchCollegeId = null, searchClassYear = null, searchEducation = null,
            searchSex = null;

    /**
     * 定义监听方法
     */
    public interface CallSchoolNetWorkInstance {
        /**
         * Called by pull-to-refresh when location is not "2" or the list is empty.
         */
        void showSchoolNetWorkInstance();
    }

    /**
     * 同城学生列表的返回方法
     *
     * @param msg        成功数据
     * @param resultCode 错误代码
     */
    @Override
    public void readSomeStudentsForSameCityNewSuccess(StudentInfoBean msg, int resultCode) {
        // The presenter sends 0 for a success state code, 1 for a server-side failure and 2 for
        // any other error; only 0 carries a bean.
        if (resultCode == 0) {
            // The size check runs before the phone filter, so a response whose entries all lack a
            // phone shows an empty list rather than the empty page.
            if (msg.getMessage().size() == 0) {
                showEmptyPageLayoutInfo(1);
                return;
            }
            student_refresh_value.finishRefresh();
            // Turns load-more back on, because showEmptyPageLayoutInfo turns it off.
            student_refresh_value.setEnableLoadMore(true);
            student_relativelayout_empty.setVisibility(View.GONE);
            student_linearlayout_value.setVisibility(View.VISIBLE);
            // Clearing first makes a refresh replace the list rather than add to it.
            studentList.clear();
            for (int i = 0; i < msg.getMessage().size(); i++) {
                // Entries without a phone are dropped; for example, 10 received with 2 blank
                // phones leaves 8 rows.
                if (!TextUtils.isEmpty(msg.getMessage().get(i).getSchool_user_phone())) {
                    studentList.add(msg.getMessage().get(i));
                }
            }
            // Next load-more asks for entries after this cursor.
            maxSchoolUserId = msg.getMaxSchoolUserId();
            schoolNetworkStudentAdapter = new SchoolNetworkStudentAdapter(getActivity(), studentList);
            /**
             * 纵向列表布局
             */
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            student_recyclerview.setLayoutManager(layoutManager);
            student_recyclerview.setAdapter(schoolNetworkStudentAdapter);
            // The position indexes studentList: the user's own entry opens MyHomeActivity, and
            // another user's page opens only when CertStateUtil reports a passed certification.
            schoolNetworkStudentAdapter.setOnItemClickListener(position -> {
                if (studentList.get(position).getSchool_user_phone().equals(UnifyUtils.showUserPhone(getActivity()))) {
                    startActivity(new Intent(getActivity(), MyHomeActivity.class));
                } else {
                    //判断是否通过实名认证
                    if (CertStateUtil.showCertState(getActivity())) {
                        UserInfoHelperUtils.inputOtherPeopleInfo(getActivity(), studentList.get(position).getSchool_user_phone());
                    }
                }
            });
        } else {
            // Code 1 shows the no-data text and code 2 the network-error text.
            showEmptyPageLayoutInfo(resultCode);
        }
    }

    /**
     * 上拉加载更多的返回结果
     *
     * @param msg        成功数据
     * @param resultCode 错误代码
     */
    @Override
    public void uploadSomeStudentsForSameCityNewSuccess(StudentInfoBean msg, int resultCode) {
        // On a network failure the spinner stops and a toast is shown, but load-more stays enabled
        // so the user can pull again.
        if (resultCode == 2) {
            student_refresh_value.finishLoadMore();
            showToast(getResources().getString(R.string.app_networkreason_error));
        } else if (resultCode == 0) {
            /**
             * 如果数据为0,直接完成加载更多请求
             */
            if (msg.getMessage().size() == 0) {
                // An empty page marks the footer as having no more data, which blocks further
                // loads until refreshStudentInfo resets it.
                student_refresh_value.finishLoadMoreWithNoMoreData();
                return;
            }
            /**
             * 如果数据存在,则添加到数据里面
             */
            int insertStart = studentList.size();
            // For example, with 20 rows, 10 received and 1 without a phone, 9 rows are inserted
            // starting at index 20.
            for (int i = 0; i < msg.getMessage().size(); i++) {
                if (!TextUtils.isEmpty(msg.getMessage().get(i).getSchool_user_phone())) {
                    studentList.add(msg.getMessage().get(i));
                }
            }
            maxSchoolUserId = msg.getMaxSchoolUserId();
            // The start index is the list size before appending, so entries dropped for lacking a
            // phone do not shift the inserted range.
            schoolNetworkStudentAdapter.notifyItemRangeInserted(insertStart, studentList.size() - insertStart);
            student_refresh_value.finishLoadMore();
        } else {
            // Code 1 is treated as the end of the data, so the footer stops offering load-more.
            student_refresh_value.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Location flag stored by showStudent; onBindData loads at once only when it is non-empty.
     */
    private String isLocationShow = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_student;
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        // The user's school province and city become the searchProvince and searchCity filters.
        searchProvince = UnifyUtils.showSchoolOfProvince(getActivity());
        searchCity = UnifyUtils.showSchoolOfCity(getActivity());
        searUserHomeProvince = null;
        searUserHomeCity = null;
        studentList = new ArrayList<>();
    }

    @Override
    protected void onBindData() {
        // Before showStudent has run, the five filters are just cleared and no request is made;
        // afterwards the load rereads the location flag from UnifyUtils rather than using the
        // stored one.
        if (TextUtils.isEmpty(isLocationShow)) {
            searchSchoolId = null;
            searchCollegeId = null;
            searchClassYear = null;
            searchEducation = null;
            searchSex = null;
        } else {
            showStudent(UnifyUtils.showUserIfLocation(getActivity()));
        }
        //下拉刷新
        student_refresh_value.setOnRefreshListener(refreshLayout -> {
            // Refresh reloads only when location is "2" and rows already exist; from the empty
            // page it stops the spinner and hands control to the host activity instead.
            if (UnifyUtils.showUserIfLocation(getActivity()).equals("2") && studentList.size() > 0) {
                showStudent(UnifyUtils.showUserIfLocation(getActivity()));
            } else {
                student_refresh_value.finishRefresh();
                callSchoolNetWorkInstance.showSchoolNetWorkInstance();
            }
        });
        /**
         * 设置上拉加载的底部样式
         */
        student_refresh_value.setRefreshFooter(MyBallPulseFooter.showBallPulseFooter(requireContext()));
        //上拉加载更多
        student_refresh_value.setOnLoadMoreListener(refreshLayout -> {
            // Sends the current cursor and filters, with location values read from UnifyUtils at
            // the moment of the pull.
            getPresenter().uploadSomeStudentsForSameCityNew(maxSchoolUserId, searchSelectType, UnifyUtils.showUserPhone(getActivity()),
                    UnifyUtils.showUserLongitude(getActivity()), UnifyUtils.showUserLatitude(getActivity()),
                    UnifyUtils.showLocationOfProvince(getActivity()), UnifyUtils.showLocationOfCity(getActivity()),
                    searchProvince, searchCity, searchSchoolId, searUserHomeProvince,
                    searUserHomeCity, searchCollegeId, searchClassYear, searchEducation, searchSex,
                    UnifyUtils.showUserSchoolId(getActivity()));
        });
    }

    /**
     * 开始调用查看同城学生
     *
     * @param isLocationShow 是否显示定位的类型
     */
    public void showStudent(String isLocationShow) {
        // Stored before the activity check, so a call made while detached still lets onBindData
        // load later.
        this.isLocationShow = isLocationShow;
        if (getActivity() != null) {
            // Only "2" starts a request; any other value shows the location-off text through code
            // 3.
            if (isLocationShow.equals("2")) {
                showStudentInfo(isLocationShow, UnifyUtils.showUserLongitude(getActivity()), UnifyUtils.showUserLatitude(getActivity()),
                        UnifyUtils.showLocationOfProvince(getActivity()), UnifyUtils.showLocationOfCity(getActivity()));
            } else {
                showEmptyPageLayoutInfo(3);
            }
        }
    }

    /**
     * @param isLocationShow   定位是否开启
     * @param longitude        经度
     * @param latitude         纬度
     * @param provinceLocation 当前所在省
     * @param cityLocation     当前所在市
     */
    public void showStudentInfo(String isLocationShow, String longitude, String latitude, String provinceLocation, String cityLocation) {
        // Checked again because refreshStudentInfo calls this method directly with the current
        // flag.
        if (isLocationShow.equals("2")) {
            getPresenter().readSomeStudentsForSameCityNew(searchSelectType, UnifyUtils.showUserPhone(getActivity()),
                    longitude, latitude, provinceLocation, cityLocation,
                    searchProvince, searchCity, searchSchoolId, searUserHomeProvince,
                    searUserHomeCity, searchCollegeId, searchClassYear, searchEducation, searchSex,
                    UnifyUtils.showUserSchoolId(getActivity()));
        } else {
            showEmptyPageLayoutInfo(3);
        }
    }

    /**
     * 筛选搜索
     *
     * @param searchSchoolId  学校ID
     * @param searchCollegeId 学院ID
     * @param searchClassYear 入校年份
     * @param searchEducation 学历类型
     * @param searchSex       性别
     */
    public void refreshStudentInfo(String searchSchoolId, String searchCollegeId, String searchClassYear, String searchEducation, String searchSex) {
        // Clears the no-more-data state so load-more works again under the new filters.
        student_refresh_value.resetNoMoreData();
        this.searchSchoolId = searchSchoolId;
        this.searchCollegeId = searchCollegeId;
        this.searchClassYear = searchClassYear;
        this.searchEducation = searchEducation;
        this.searchSex = searchSex;
        // Does a full reload with the new filters; the result replaces the list through
        // readSomeStudentsForSameCityNewSuccess.
        showStudentInfo(UnifyUtils.showUserIfLocation(getActivity()), UnifyUtils.showUserLongitude(getActivity()), UnifyUtils.showUserLatitude(getActivity()), UnifyUtils.showLocationOfProvince(getActivity()), UnifyUtils.showLocationOfCity(getActivity()));
    }

    /**
     * 是否显示列表内容还是显示空白页
     *
     * @param resultCode 状态码
     */
    public void showEmptyPageLayoutInfo(int resultCode) {
        // Stops any refresh spinner and turns load-more off while the list is hidden.
        student_refresh_value.finishRefresh();
        student_refresh_value.setEnableLoadMore(false);
        student_relativelayout_empty.setVisibility(View.VISIBLE);
        student_linearlayout_value.setVisibility(View.GONE);
        // Code 1 means no data and 2 means a network error; any other code, such as 3, shows the
        // location-off text.
        if (resultCode == 1) {
            empty_page_tv_content.setText(R.string.app_nodata);
        } else if (resultCode == 2) {
            empty_page_tv_content.setText(R.string.app_networkreason_error);
        } else {
            empty_page_tv_content.setText(R.string.app_location_no);
        }
    }

    /**
     * 绑定Activity的回调
     *
     * @param context 引入上下文
     */
    @Override
    public void onAttach(Context context) {
        // The cast that follows throws ClassCastException if the host activity does not implement
        // CallSchoolNetWorkInstance.
        super.onAttach(context);
        /**
         * 宿主Activity需实现CallSchoolNetWorkInstance
         */
        callSchoolNetWorkInstance = ((CallSchoolNetWorkInstance) getActivity());
    }
}
