/*
 * Shows the users the current user follows, reusing the block list layout, bean and adapter. Each
 * onResume sends the phone number read from SPUtils in onBindView to the presenter, which answers
 * through readSelfFollowListSuccess. A non-empty result fills the RecyclerView with a new adapter
 * over a fresh list, while null or an empty list shows the no-content layout instead. Tapping any
 * row opens the public profile of the followed user.
 */
package com.belbefen.H5D279696.view.follow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.BlackInfoAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.BlackInfoBean;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.otherpeopleinfo.OtherPeopleInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注
 */

public class FollowActivity extends BaseActivity<FollowPresenter> implements FollowContract.View {

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.blackinfo_recyclerview)
    RecyclerView blackinfo_recyclerview;
    @BindView(R.id.blackinfo_relativilayout_nocontent_show)
    RelativeLayout blackinfo_relativilayout_nocontent_show;
    /**
     * Phone number stored under "USERPHONE", or empty if none is saved. It is sent with every
     * follow list request.
     */
    private String userPhone;
    /**
     * Rows behind the adapter, read by position in the row click handler.
     */
    private List<BlackInfoBean.MessageDTO> mList;
    private BlackInfoAdapter blackInfoAdapter;

    //读取我设置的关注列表成功
    @Override
    public void readSelfFollowListSuccess(BlackInfoBean bean) {
        // A fresh list is made per callback, so an earlier load's rows do not remain.
        mList = new ArrayList<>();
        mList.clear();
        // Null arrives when the request failed with a DataResultException, and it is shown the
        // same way as an empty list.
        if (bean != null) {
            if (bean.getMessage().size() > 0) {
                blackinfo_recyclerview.setVisibility(View.VISIBLE);
                blackinfo_relativilayout_nocontent_show.setVisibility(View.GONE);
                for (int j = 0; j < bean.getMessage().size(); j++) {
                    mList.add(bean.getMessage().get(j));
                }
                blackInfoAdapter = new BlackInfoAdapter(FollowActivity.this, mList);
                LinearLayoutManager manager = new LinearLayoutManager(FollowActivity.this, LinearLayoutManager.VERTICAL, false);
                blackinfo_recyclerview.setLayoutManager(manager);
                blackinfo_recyclerview.setAdapter(blackInfoAdapter);
                blackInfoAdapter.setmOnItemClickListner(new BlackInfoAdapter.onItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Unlike the block list, every row here opens the public profile. It is
                        // keyed by the followed user's phone from getFa_set_to_user_phone, with
                        // the path value "circle".
                        Intent intent = new Intent(getActivity(), OtherPeopleInfoActivity.class);
                        intent.putExtra("checkOtherPeoplePhone", mList.get(position).getFa_set_to_user_phone());
                        intent.putExtra("path", "circle");
                        startActivity(intent);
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
        toolbar_tv_show.setText("关注");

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
        // Uses the same layout as the block list screen, so the bound view ids are the blackinfo
        // ones.
        return R.layout.activity_blackinfo;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every resume, for example after returning from a profile opened from a row.
        getPresenter().readSelfFollowList(userPhone);
    }
}
