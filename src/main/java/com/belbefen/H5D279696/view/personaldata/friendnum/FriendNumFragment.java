/*
 * Loads the user's friend list, shows it as a vertical list, and copies each friend into the local
 * ObjectBox store. The presenter's callback passes a type code: 0 renders rows, 1 shows the
 * no-data text, and any other value shows the network error text. While building rows, the code
 * skips entries without a phone and inserts unknown phones as new Friend records. For known phones
 * it updates the name and head image and also refreshes the RongIM user cache. The number of kept
 * rows is saved to shared preferences afterwards.
 */
package com.belbefen.H5D279696.view.personaldata.friendnum;

import android.net.Uri;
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
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.AddFriendListBean;
import com.belbefen.H5D279696.sql.Friend;
import com.belbefen.H5D279696.sql.Friend_;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.view.personaldata.PersonalDateNewAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.objectbox.Box;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class FriendNumFragment extends BaseFragment<FriendNumPresenter> implements FriendNumContract.View {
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

    private List<AddFriendListBean.MessageDTO> mList;
    private Box<Friend> mFriendBox;//本地好友信息

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attentionnum;
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        mList = new ArrayList<>();
        // Obtained once at bind time; the success path queries and writes this box for every row,
        // so it must exist before the callback arrives.
        mFriendBox = UnifyUtils.showLocalFriendBoxInfo();
    }

    @Override
    protected void onBindData() {
        getPresenter().showAllFriendsInfo(UnifyUtils.showUserPhone(getActivity()));
    }

    @Override
    public void showAllFriendsInfoSuccess(AddFriendListBean bean, int type) {
        // Only type 0 carries a bean; the presenter sends every other type with null.
        if (type == 0) {
            // A null or empty message list falls back to the no-data page.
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
            // Refresh is turned off and load-more is closed, since the whole list comes in one
            // request.
            attention_smart_refresh_layout_show.setEnableRefresh(false);
            attention_smart_refresh_layout_show.finishLoadMoreWithNoMoreData();
            // Cleared so that a repeated callback replaces the rows instead of appending to them.
            mList.clear();
            for (int i = 0; i < bean.getMessage().size(); i++) {
                // Entries with an empty phone are left out of both the rows and the local store,
                // so the count saved below can be smaller than the reply's size.
                if (!TextUtils.isEmpty(bean.getMessage().get(i).getFa_set_to_user_phone())) {
                    mList.add(bean.getMessage().get(i));
                    //插入好友信息
                    if (mFriendBox.query().equal(Friend_.userPhone, bean.getMessage().get(i).getFa_set_to_user_phone()).build().findFirst() == null) {
                        // No stored friend has this phone, so a new record gets the nickname as
                        // both its nickname and its first name.
                        Friend friend = new Friend();
                        friend.setUserPhone(bean.getMessage().get(i).getFa_set_to_user_phone());
                        friend.setUserNickName(bean.getMessage().get(i).getSchool_user_nickame());
                        friend.setUserHead(bean.getMessage().get(i).getSchool_user_img_url());
                        friend.setUserFirstName(bean.getMessage().get(i).getSchool_user_nickame());
                        mFriendBox.put(friend);
                    } else {
                        // Queried again for the match found above; that record is updated in place
                        // and put back.
                        Friend friend = mFriendBox.query().equal(Friend_.userPhone, bean.getMessage().get(i).getFa_set_to_user_phone()).build().findFirst();
                        // With no first name on record the nickname is used; otherwise the value
                        // of ur_set_name becomes the nickname.
                        if (TextUtils.isEmpty(friend.getUserFirstName())) {
                            friend.setUserNickName(bean.getMessage().get(i).getSchool_user_nickame());
                        } else {
                            friend.setUserNickName(bean.getMessage().get(i).getUr_set_name());
                        }
                        friend.setUserHead(bean.getMessage().get(i).getSchool_user_img_url());
                        mFriendBox.put(friend);
                        // Only updated friends get their RongIM cache entry refreshed, keyed by
                        // phone with the new nickname and image; newly inserted friends are not
                        // refreshed here.
                        RongIM.getInstance().refreshUserInfoCache(new UserInfo(bean.getMessage().get(i).getFa_set_to_user_phone(), friend.getUserNickName(),
                                Uri.parse(bean.getMessage().get(i).getSchool_user_img_url())));
                    }
                }
            }
            // For example, a reply of 5 entries where one has an empty phone stores "4".
            SPUtils.put(requireActivity(), "friendnum", String.valueOf(mList.size()));
            // The click handlers read mList by position, which matches the adapter's rows because
            // both use the same list.
            PersonalDateNewAdapter personalDateNewAdapter = new PersonalDateNewAdapter(getActivity(), mList, 1);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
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

            // Long clicks are disabled.
            personalDateNewAdapter.setOnItemLongClickListener(null);
        } else {
            showEmptyPageInfo(type);
        }
    }

    public void showEmptyPageInfo(int type) {
        attention_relativelayout_empty.setVisibility(View.VISIBLE);
        attention_linearlayout_value.setVisibility(View.GONE);
        // 1 means no data; 2, or any other non-zero code, shows the network error text.
        if (type == 1) {
            empty_page_tv_content.setText(R.string.app_nodata);
        } else {
            empty_page_tv_content.setText(R.string.app_networkreason_error);
        }
    }
}
