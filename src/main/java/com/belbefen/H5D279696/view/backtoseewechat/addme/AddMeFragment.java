/*
 * Shows the users who added the current user's WeChat, loading the list through AddMePresenter
 * when data binding starts. The presenter answers in readUserListForSeeMyWechatSuccess. On flag 0
 * it fills the RecyclerView; otherwise it shows the empty-page panel with a message chosen by the
 * flag. Tapping a row's avatar opens that user's profile. Tapping its WeChat part, if the
 * certification check passes, sends a view request and, on success, shows the WeChat ID the row
 * already held.
 */
package com.belbefen.H5D279696.view.backtoseewechat.addme;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.view.backtoseewechat.BackToSeeWechatAdapter;
import com.belbefen.H5D279696.view.backtoseewechat.BackToSeeWechatBean;

/**
 * 谁加过我微信页面
 */

public class AddMeFragment extends BaseFragment<AddMePresenter> implements AddMeContract.View {

    /**
     * Empty-page panel shown in place of the list for any non-zero flag. All three view fields are
     * assigned by AddMeFragment_ViewBinding.
     */
    @BindView(R.id.layout_empty_page_relativelayout)
    RelativeLayout layout_empty_page_relativelayout;

    @BindView(R.id.layout_empty_page_tv_content)
    TextView layout_empty_page_tv_content;

    @BindView(R.id.wechat_pool_add_me_recyclerview_show)
    RecyclerView wechat_pool_add_me_recyclerview_show;

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wechat_pool_add_me;
    }


    @Override
    protected void onBindData() {
        // The current user's phone keys the request, and the result arrives later in
        // readUserListForSeeMyWechatSuccess.
        getPresenter().readUserListForSeeMyWechat(UnifyUtils.showUserPhone(getActivity()));
    }


    @Override
    public void readUserListForSeeMyWechatSuccess(BackToSeeWechatBean backToSeeWechatBean, int flag) {
        // Only flag 0 carries a bean; for 1 and 2 the presenter passes null, so getMessage() has
        // to stay inside this branch.
        if (flag == 0) {

            layout_empty_page_relativelayout.setVisibility(View.GONE);
            wechat_pool_add_me_recyclerview_show.setVisibility(View.VISIBLE);

            // A new adapter and layout manager are built on every successful load, replacing
            // whatever the RecyclerView held before.
            final BackToSeeWechatAdapter backToSeeWechatAdapter = new BackToSeeWechatAdapter(this.getContext(), backToSeeWechatBean.getMessage());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    //是否可以滑动
                    return true;
                }
            };
            wechat_pool_add_me_recyclerview_show.setLayoutManager(linearLayoutManager);
            wechat_pool_add_me_recyclerview_show.setAdapter(backToSeeWechatAdapter);

            //条目点击事件
            backToSeeWechatAdapter.setOnItemClickListener(new BackToSeeWechatAdapter.onItemClickListener() {
                @Override
                public void onItemClickHeadInfo(String UserPhoneToSeeWechat) {
                    UserInfoHelperUtils.inputOtherPeopleInfo(AddMeFragment.this.getContext(), UserPhoneToSeeWechat);
                }

                @Override
                public void onItemClickWechatInfo(String UserPhoneToSeeWechat, String UserWechat) {
                    // When checkPeopleWechat returns false, no request is sent. Otherwise the
                    // row's WeChat ID rides along with the request so the success callback can
                    // display it.
                    if (CertStateUtil.checkPeopleWechat(AddMeFragment.this.getActivity())) {
                        //走看微信流程
                        getPresenter().seeWeChatOfOneUser(UserPhoneToSeeWechat, UnifyUtils.showUserPhone(AddMeFragment.this.getActivity()), NowTimeUtils.getTime(), UserWechat);
                    }
                }
            });

        } else {

            layout_empty_page_relativelayout.setVisibility(View.VISIBLE);
            wechat_pool_add_me_recyclerview_show.setVisibility(View.GONE);

            // Flag 1 means an empty or unaccepted state code or a DataResultException. Flag 2 or
            // any other value gets the network error text.
            if (flag == 1) {
                layout_empty_page_tv_content.setText(R.string.app_access_content_fail);
            } else {
                layout_empty_page_tv_content.setText(R.string.app_networkreason_error);
            }

        }
    }

    @Override
    public void seeWeChatOfOneUserSuccess(XiaoWangBean xiaoWangBean, int flag, String userWeChat) {

        // userWeChat is the ID from the clicked row, echoed back unchanged by the presenter; flags
        // 1 and 2 only show a toast.
        if (flag == 0) {
            //展示微信号
            UserInfoHelperUtils.showDialogWechat(this.getContext(), userWeChat);
        } else if (flag == 1) {

            showToast("查看微信失败,请稍后再试");
        } else {
            showToast("网络原因查看微信失败,请稍后再试");
        }
    }

}
