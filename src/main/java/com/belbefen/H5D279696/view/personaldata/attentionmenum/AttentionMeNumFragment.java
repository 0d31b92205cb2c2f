/*
 * Shows the list of users who follow the current user. onBindView creates the backing list, and
 * onBindData asks the presenter for data using the stored phone. The presenter's single callback
 * then chooses between the empty page, with a no-data or network text, and the list. For the list
 * it refills the backing list, saves its size under "attentionMeNum" and binds a new adapter in
 * mode 3.
 */
package com.belbefen.H5D279696.view.personaldata.attentionmenum;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.AddFriendListBean;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.view.personaldata.PersonalDateNewAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AttentionMeNumFragment extends BaseFragment<AttentionMeNumPresenter> implements AttentionMeNumContract.View {

    //空页面显示内容
    @BindView(R.id.attention_relativelayout_empty)
    RelativeLayout attention_relativelayout_empty;
    @BindView(R.id.empty_page_tv_content)
    TextView empty_page_tv_content;

    @BindView(R.id.attention_linearlayout_value)
    LinearLayout attention_linearlayout_value;

    @BindView(R.id.attention_smart_refresh_layout_show)
    SmartRefreshLayout attention_smart_refresh_layout_show;

    @BindView(R.id.attention_recyclerview)
    RecyclerView attention_recyclerview;

    /**
     * Created in onBindView and handed to each new adapter. The callback clears and refills it
     * rather than replacing it.
     */
    private List<AddFriendListBean.MessageDTO> mList;

    @Override
    public void readAllAttentionToMeForOneUserByUserPhoneSuccess(AddFriendListBean data, int code) {
        // Code 0 still shows the empty page when the message list is null or has size 0. Every
        // other code goes straight to showEmptyPageInfo.
        if (code == 0) {
            if (data.getMessage() == null) {
                showEmptyPageInfo(1);
            } else {
                if (data.getMessage().size() == 0) {
                    showEmptyPageInfo(1);
                } else {
                    attention_linearlayout_value.setVisibility(View.VISIBLE);
                    attention_relativelayout_empty.setVisibility(View.GONE);

                    // The whole list comes in one response, so pull-to-refresh is switched off and
                    // load-more is closed as having no more data.
                    attention_smart_refresh_layout_show.setEnableRefresh(false);
                    attention_smart_refresh_layout_show.finishLoadMoreWithNoMoreData();
                    // Clearing before addAll means a second response replaces the rows instead of
                    // appending them.
                    mList.clear();
                    mList.addAll(data.getMessage());
                    // The count is stored as text, for example "7" for seven entries, before the
                    // adapter is built.
                    SPUtils.put(requireActivity(), "attentionMeNum", String.valueOf(mList.size()));
                    // Mode 3 makes the adapter blur heads unless showUserVipInfo returns "1", and
                    // show the attention time.
                    PersonalDateNewAdapter mAdapter = new PersonalDateNewAdapter(getActivity(), mList, 3);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                        @Override
                        public boolean canScrollVertically() {
                            return true;
                        }
                    };
                    attention_recyclerview.setLayoutManager(mLayoutManager);
                    attention_recyclerview.setAdapter(mAdapter);
                    // Both callbacks behave the same. When showUserVipInfo returns "1" they open
                    // the tapped user by getFa_set_user_phone; otherwise they only show a toast.
                    mAdapter.setOnItemClickListener(new PersonalDateNewAdapter.onItemClickListener() {
                        @Override
                        public void onItemClickHeadInfo(int position) {
                            if (UnifyUtils.showUserVipInfo(getContext()).equals("1")) {
                                UserInfoHelperUtils.inputOtherPeopleInfo(getActivity(), mList.get(position).getFa_set_user_phone());
                            } else {
                                showToast("查看喜欢我的为会员特权功能,请开通会员");
                            }
                        }

                        @Override
                        public void onItemClick(int position) {
                            if (UnifyUtils.showUserVipInfo(getContext()).equals("1")) {
                                UserInfoHelperUtils.inputOtherPeopleInfo(getActivity(), mList.get(position).getFa_set_user_phone());
                            } else {
                                showToast("查看喜欢我的为会员特权功能,请开通会员");
                            }
                        }
                    });
                    // With no long-click listener, the adapter returns false and long presses are
                    // not consumed.
                    mAdapter.setOnItemLongClickListener(null);
                }
            }
        } else {
            showEmptyPageInfo(code);
        }
    }


    @Override
    protected void onBindView(View rootView, Bundle savedInstanceState) {
        mList = new ArrayList<>();
    }

    @Override
    protected void onBindData() {
        getPresenter().readAllAttentionToMeForOneUserByUserPhone(UnifyUtils.showUserPhone(getActivity()));
    }

    /**
     * Code 1 shows the no-data text. Any other code shows the network-error text, for example the
     * 2 the presenter sends on a non-DataResultException error.
     */
    public void showEmptyPageInfo(int code) {
        attention_relativelayout_empty.setVisibility(View.VISIBLE);
        attention_linearlayout_value.setVisibility(View.GONE);
        if (code == 1) {
            empty_page_tv_content.setText(R.string.app_nodata);
        } else {
            empty_page_tv_content.setText(R.string.app_networkreason_error);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attentionnum;
    }
}
