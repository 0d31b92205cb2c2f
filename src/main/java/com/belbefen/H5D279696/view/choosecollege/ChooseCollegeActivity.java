/*
 * Lets the user pick a college from a list loaded for a school, then returns the chosen name and
 * id to the calling screen. The collegeNameSeekInfo extra decides which school id onBindData
 * queries and which extra keys and result code the confirm button uses. ChooseCollegePresenter
 * answers through selectCollegeSuccess with type 0 for data, 1 for a rejected response and 2 for a
 * network error. Only a non-empty type 0 list is shown. Row taps just record the name and id;
 * nothing is returned until confirm.
 */
package com.belbefen.H5D279696.view.choosecollege;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.ChooseCollegeAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.SelectCollegeBean;
import com.belbefen.H5D279696.utils.UnifyUtils;

import java.util.ArrayList;

/**
 * 选择学院
 */
public class ChooseCollegeActivity extends BaseActivity<ChooseCollegePresenter> implements ChooseCollegeContract.View {

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.toolbar_framelayout_sure)
    FrameLayout toolbar_framelayout_sure;
    @BindView(R.id.check_jurisdiction_relativelayout_empty)
    RelativeLayout check_jurisdiction_relativelayout_empty;
    @BindView(R.id.empty_page_tv_content)
    TextView empty_page_tv_content;
    @BindView(R.id.check_jurisdiction_recyclerview)
    RecyclerView check_jurisdiction_recyclerview;

    /**
     * "0" loads colleges of the logged-in user's school, and "4" and "2" (the seek screen) load
     * colleges of the school id passed in. Other values load nothing.
     */
    private String collegeNameSeekInfo;
    /**
     * Only read when collegeNameSeekInfo is "4" or "2".
     */
    private String collegeNameSeekSchoolId;
    /**
     * Set together from the adapter's click callback, and both stay null until a row is tapped.
     */
    private String chooseCollegeName;
    private String chooseCollegeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkjurisdiction;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_tv_show.setText(getResources().getString(R.string.choosecollege));
        toolbar_framelayout_sure.setVisibility(View.VISIBLE);

        Intent collegeNameSeekInfoIntent = getIntent();
        collegeNameSeekInfo = collegeNameSeekInfoIntent.getStringExtra("collegeNameSeekInfo");
        // getStringExtra yields null for an absent extra, so a caller that passes no school id
        // leaves this null.
        collegeNameSeekSchoolId = collegeNameSeekInfoIntent.getStringExtra("collegeNameSeekSchoolId");
    }

    @Override
    protected void onBindData() {
        if (collegeNameSeekInfo.equals("0")) {
            // Mode "0" queries the school stored for the logged-in user and ignores any id in the
            // intent.
            getPresenter().selectCollege(UnifyUtils.showUserSchoolId(getActivity()));
        } else if (collegeNameSeekInfo.equals("4") || collegeNameSeekInfo.equals("2")) {
            getPresenter().selectCollege(collegeNameSeekSchoolId);
        }
    }

    @OnClick({R.id.toolbar_framelayout_left, R.id.toolbar_framelayout_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left:
                finish();
                break;
            case R.id.toolbar_framelayout_sure:
                // The toast shows only when both name and id are empty. The click callback sets
                // them together, so either one being set means a row was tapped.
                if (TextUtils.isEmpty(chooseCollegeName) && TextUtils.isEmpty(chooseCollegeId)) {
                    showToast(getResources().getString(R.string.xiaowang_choose_college_info));
                } else {
                    // Mode "0" returns code 6 with registerCollegeName and registerCollegeId. "4"
                    // returns 7 with certStateCollegeName and certStateCollegeId. "2" returns 3
                    // with seekChoosedCollegeName and seekChoosedCollegeId. Any other mode leaves
                    // the screen open.
                    if (collegeNameSeekInfo.equals("0")) {
                        Intent collegeIntent = new Intent();
                        collegeIntent.putExtra("registerCollegeName", chooseCollegeName);
                        collegeIntent.putExtra("registerCollegeId", chooseCollegeId);
                        setResult(6, collegeIntent);
                        finish();
                    } else if (collegeNameSeekInfo.equals("4")) {
                        Intent collegeIntent = new Intent();
                        collegeIntent.putExtra("certStateCollegeName", chooseCollegeName);
                        collegeIntent.putExtra("certStateCollegeId", chooseCollegeId);
                        setResult(7, collegeIntent);
                        finish();
                    } else if (collegeNameSeekInfo.equals("2")) {
                        Intent collegeIntent = new Intent();
                        collegeIntent.putExtra("seekChoosedCollegeName", chooseCollegeName);
                        collegeIntent.putExtra("seekChoosedCollegeId", chooseCollegeId);
                        setResult(3, collegeIntent);
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    public void selectCollegeSuccess(SelectCollegeBean selectCollegeBean, int type) {
        if (type == 2) {   //  网络异常
            check_jurisdiction_recyclerview.setVisibility(View.GONE);
            check_jurisdiction_relativelayout_empty.setVisibility(View.VISIBLE);
            empty_page_tv_content.setText(R.string.app_networkreason_error);
        } else if (type == 0) {   //  网络数据返回成功
            // An accepted response with no colleges gets the same content-failure text as a
            // rejected one.
            if (selectCollegeBean.getMessage().size() == 0) {
                check_jurisdiction_recyclerview.setVisibility(View.GONE);
                check_jurisdiction_relativelayout_empty.setVisibility(View.VISIBLE);
                empty_page_tv_content.setText(R.string.app_access_content_fail);
            } else {
                // Both visibilities are set explicitly, so the list shows whatever the layout's
                // initial state was.
                check_jurisdiction_relativelayout_empty.setVisibility(View.GONE);
                check_jurisdiction_recyclerview.setVisibility(View.VISIBLE);
                // Copying into a new ArrayList gives the adapter its own list, separate from the
                // bean's.
                ArrayList chooseCollegeList = new ArrayList<>(selectCollegeBean.getMessage());
                ChooseCollegeAdapter chooseCollegeAdapter = new ChooseCollegeAdapter(getActivity(), chooseCollegeList);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                check_jurisdiction_recyclerview.setLayoutManager(linearLayoutManager);
                check_jurisdiction_recyclerview.setAdapter(chooseCollegeAdapter);
                // The adapter hands back the tapped college's name and id directly, so no position
                // lookup is needed.
                chooseCollegeAdapter.setmOnItemClickListener((collegeName, collegeId) -> {
                    chooseCollegeName = collegeName;
                    chooseCollegeId = collegeId;
                });
            }
        } else {   //  网络数据返回错误
            // Type 1: the presenter saw a non-success state code or a DataResultException.
            check_jurisdiction_recyclerview.setVisibility(View.GONE);
            check_jurisdiction_relativelayout_empty.setVisibility(View.VISIBLE);
            empty_page_tv_content.setText(R.string.app_access_content_fail);
        }
    }
}
