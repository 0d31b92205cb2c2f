/*
 * Shows the list of users the current user has blocked. Each onResume passes the phone number that
 * onBindView read from SPUtils to the presenter, which answers through readSelfBlockListSuccess.
 * That callback either fills the RecyclerView with a new adapter over a fresh copy of the rows, or
 * hides the list and shows the no-content layout when the result is null or empty. Tapping a row
 * opens the own-profile screen when the row's nickname matches InitApp.getUserNickName(), and
 * otherwise opens that person's profile.
 */
package com.belbefen.H5D279696.view.blackinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.BlackInfoAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.BlackInfoBean;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.otherpeopleinfo.OtherPeopleInfoActivity;
import com.belbefen.H5D279696.view.otherpeopleprivateinfo.OtherPeoplePriInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑名单列表
 */

public class BlackInfoActivity extends BaseActivity<BlackInfoPresenter> implements BlackInfoContract.View {

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.blackinfo_recyclerview)
    RecyclerView blackinfo_recyclerview;
    @BindView(R.id.blackinfo_relativilayout_nocontent_show)
    RelativeLayout blackinfo_relativilayout_nocontent_show;
    /**
     * Phone number stored under "USERPHONE", or an empty string if none is saved. It is sent with
     * every block list request.
     */
    private String userPhone;
    /**
     * Rows behind the adapter. The row click listener reads from this list by position, so it must
     * stay in step with what the adapter shows.
     */
    private List<BlackInfoBean.MessageDTO> mList;
    private BlackInfoAdapter blackInfoAdapter;

    //读取我设置的黑名单列表成功
    @Override
    public void readSelfBlockListSuccess(BlackInfoBean bean) {
        // A new list is made on every callback, so rows from an earlier load never carry over into
        // this one.
        mList = new ArrayList<>();
        mList.clear();
        // The presenter passes null when the request fails with a DataResultException, and that
        // case is shown the same way as an empty list.
        if (bean != null) {
            if (bean.getMessage().size() > 0) {
                blackinfo_recyclerview.setVisibility(View.VISIBLE);
                blackinfo_relativilayout_nocontent_show.setVisibility(View.GONE);
                // Copies every returned entry in order. For example, three entries become rows at
                // positions 0, 1 and 2.
                for (int j = 0; j < bean.getMessage().size(); j++) {
                    mList.add(bean.getMessage().get(j));
                }
                // The adapter and the vertical, non-reversed layout manager are rebuilt on each
                // load rather than updated.
                blackInfoAdapter = new BlackInfoAdapter(BlackInfoActivity.this, mList);
                LinearLayoutManager manager = new LinearLayoutManager(BlackInfoActivity.this, LinearLayoutManager.VERTICAL, false);
                blackinfo_recyclerview.setLayoutManager(manager);
                blackinfo_recyclerview.setAdapter(blackInfoAdapter);
                blackInfoAdapter.setmOnItemClickListner(new BlackInfoAdapter.onItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The position indexes mList. A row whose nickname equals the logged-in
                        // nickname opens the private profile screen, and any other row opens the
                        // public one.
                        if (!mList.get(position).getSchool_user_nickame().equals(InitApp.getUserNickName())) {
                            //说明不是自己
                            Intent intent = new Intent(getActivity(), OtherPeopleInfoActivity.class);
                            // The public profile screen gets the row's phone and the path value
                            // "circle".
                            intent.putExtra("checkOtherPeoplePhone", mList.get(position).getSchool_user_phone());
                            intent.putExtra("path", "circle");
                            startActivity(intent);
                        } else {
                            //说明是自己
                            Intent intent = new Intent(getActivity(), OtherPeoplePriInfoActivity.class);
                            intent.putExtra("otherpeoplepriphone", mList.get(position).getSchool_user_phone());
                            startActivity(intent);
                        }
                    }
                });
            } else {
                blackinfo_recyclerview.setVisibility(View.GONE);
                blackinfo_relativilayout_nocontent_show.setVisibility(View.VISIBLE);
            }
        } else {
            blackinfo_recyclerview.setVisibility(View.GONE);
            blackinfo_relativilayout_nocontent_show.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        toolbar_tv_show.setText("黑名单");

        userPhone = (String) SPUtils.get(this, "USERPHONE", "");
    }

    @Override
    protected void onBindData() {

    }

    @OnClick({R.id.toolbar_framelayout_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_blackinfo;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching again on every resume refreshes the list, for example after returning from a
        // profile opened from a row.
        getPresenter().readSelfBlockList(userPhone);
    }
}
