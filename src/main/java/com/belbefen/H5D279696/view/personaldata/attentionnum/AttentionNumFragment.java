/*
 * Loads the current user's follow list when the fragment binds its data and renders it as a
 * vertical list, or shows an empty page when nothing usable comes back. mList is created in
 * onBindView and must exist before the presenter's callback arrives, because the callback fills it
 * and the adapter and click listeners read it by position. A type code selects the outcome: 0
 * shows rows, 1 shows the no-data text, and any other value shows the network error text. On
 * success the row count is also saved to shared preferences.
 */
package com.belbefen.H5D279696.view.personaldata.attentionnum;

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

public class AttentionNumFragment extends BaseFragment<AttentionNumPresenter> implements AttentionNumContract.View {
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
     * Backing list shared with the adapter; the click handlers index into it, so its order must
     * match the rows shown.
     */
    private List<AddFriendListBean.MessageDTO> mList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attentionnum;
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        mList = new ArrayList<>();
    }

    @Override
    protected void onBindData() {
        // Requests the list for the signed-in user's phone; the presenter answers through
        // readSelfFollowListSuccess.
        getPresenter().readSelfFollowList(UnifyUtils.showUserPhone(getActivity()));
    }

    @Override
    public void readSelfFollowListSuccess(AddFriendListBean bean, int type) {
        // Only type 0 carries a bean; the presenter sends types 1 and 2 with null, so bean must
        // not be touched outside this branch.
        if (type == 0) {
            // A successful reply with a null or empty message list still counts as no data and
            // shows the type 1 text.
            if (bean.getMessage() == null) {
                showEmptyPageInfo(1);
                return;
            }
            if (bean.getMessage().size() == 0) {
                showEmptyPageInfo(1);
                return;
            }
            attention_linearlayout_value.setVisibility(View.VISIBLE);
            attention_relativelayout_empty.setVisibility(View.GONE);
            // Pull-to-refresh is turned off and load-more is closed at once, since the whole list
            // arrives in a single request.
            attention_smart_refresh_layout_show.setEnableRefresh(false);
            attention_smart_refresh_layout_show.finishLoadMoreWithNoMoreData();
            // Cleared first so that a second successful callback replaces the rows rather than
            // appending to them.
            mList.clear();
            for (int i = 0; i < bean.getMessage().size(); i++) {
                mList.add(bean.getMessage().get(i));
            }
            // Stores the count as a string; for example, 4 rows saves "4" under this key.
            SPUtils.put(requireActivity(),"follownul",String.valueOf(mList.size()));
            PersonalDateNewAdapter personalDateNewAdapter = new PersonalDateNewAdapter(getActivity(), mList, 2);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            // A fresh adapter and layout manager are attached on every success instead of
            // notifying an existing adapter.
            attention_recyclerview.setLayoutManager(layoutManager);
            attention_recyclerview.setAdapter(personalDateNewAdapter);
            personalDateNewAdapter.setOnItemClickListener(new PersonalDateNewAdapter.onItemClickListener() {
                @Override
                public void onItemClickHeadInfo(int postion) {
                    //跳转别人朋友圈列表信息
                    UserInfoHelperUtils.inputOtherPeopleInfo(getActivity(), mList.get(postion).getFa_set_to_user_phone());
                }

                @Override
                public void onItemClick(int postion) {
                    UserInfoHelperUtils.inputOtherPeopleInfo(getActivity(), mList.get(postion).getFa_set_to_user_phone());
                }
            });

            // Long clicks are switched off for this list.
            personalDateNewAdapter.setOnItemLongClickListener(null);
        } else {
            showEmptyPageInfo(type);
        }
    }

    public void showEmptyPageInfo(int type) {
        attention_relativelayout_empty.setVisibility(View.VISIBLE);
        attention_linearlayout_value.setVisibility(View.GONE);
        // Type 1 means no data; 2, or any other non-zero code, shows the network error text.
        if (type == 1) {
            empty_page_tv_content.setText(R.string.app_nodata);
        } else {
            empty_page_tv_content.setText(R.string.app_networkreason_error);
        }
    }
}
