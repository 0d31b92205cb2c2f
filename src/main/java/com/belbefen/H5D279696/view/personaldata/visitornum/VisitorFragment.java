/*
 * Shows the users who viewed the current user's profile, fetched when data binding starts.
 * onBindView creates the backing list, and onBindData asks the presenter for the visitors of the
 * stored phone number. The presenter's callback then either fills the RecyclerView or switches to
 * an empty-state panel. Opening a visitor's profile from a row works only when the VIP flag is
 * "1"; otherwise a toast asks the user to become a member.
 */
package com.belbefen.H5D279696.view.personaldata.visitornum;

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

public class VisitorFragment extends BaseFragment<VisitorPresenter> implements VisitorContract.View {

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
   * Backing list shared with the adapter and read by position in the click handlers. It must exist
   * before the presenter callback runs.
   */
  private List<AddFriendListBean.MessageDTO> mList;

  @Override
  public void readSeeToMeForOneUserByUserPhoneSuccess(AddFriendListBean addFriendListBean,int code) {
    // Code 0 means a successful reply, but a null or empty message list is still shown with the
    // no-data text (code 1).
    if (code == 0) {
      if (addFriendListBean.getMessage() == null) {
        showEmptyPageInfo(1);
        return;
      }
      if (addFriendListBean.getMessage().size() == 0) {
        showEmptyPageInfo(1);
        return;
      }

      attention_linearlayout_value.setVisibility(View.VISIBLE);
      attention_relativelayout_empty.setVisibility(View.GONE);
      //数据全部加载完毕后,不再触发刷新
      attention_smart_refresh_layout_show.setEnableRefresh(false);
      attention_smart_refresh_layout_show.finishLoadMoreWithNoMoreData();
      // Clearing before adding keeps a repeated callback from duplicating rows.
      mList.clear();
      mList.addAll(addFriendListBean.getMessage());
      // The visitor count is saved as a string under "visitorNum"; for example, 3 rows store "3".
      SPUtils.put(requireActivity(),"visitorNum",String.valueOf(mList.size()));
      // A new adapter is built on every successful callback, with mode 4 passed through unchanged.
      PersonalDateNewAdapter personalDateNewAdapter = new PersonalDateNewAdapter(getActivity(), mList, 4);
      // The anonymous manager overrides canScrollVertically to return true unconditionally, so
      // vertical scrolling stays enabled.
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
        @Override
        public boolean canScrollVertically() {
          return true;
        }
      };
      attention_recyclerview.setLayoutManager(linearLayoutManager);
      attention_recyclerview.setAdapter(personalDateNewAdapter);
      personalDateNewAdapter.setOnItemClickListener(new PersonalDateNewAdapter.onItemClickListener() {
        @Override
        public void onItemClickHeadInfo(int position) {
          // The VIP flag is read on every click, so a change in membership takes effect without
          // rebuilding the list.
          if (UnifyUtils.showUserVipInfo(getContext()).equals("1")) {
            //进入到查看页面
            UserInfoHelperUtils.inputOtherPeopleInfo(getActivity(), mList.get(position).getFa_set_user_phone());
          }else {
            showToast("查看访客为会员特权功能,请开通会员");
          }
        }

        @Override
        public void onItemClick(int position) {
          if (UnifyUtils.showUserVipInfo(getContext()).equals("1")) {
            //进入到查看页面
            UserInfoHelperUtils.inputOtherPeopleInfo(getActivity(), mList.get(position).getFa_set_user_phone());
          }else {
            showToast("查看访客为会员特权功能,请开通会员");
          }
        }
      });
      // Long clicks get no handler.
      personalDateNewAdapter.setOnItemLongClickListener(null);

    }else {
      // Codes 1 and 2 from the presenter both end up here.
      showEmptyPageInfo(code);
    }
  }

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
    //查看访客
    getPresenter().readSeeToMeForOneUserByUserPhone(UnifyUtils.showUserPhone(getActivity()));
  }

  /**
   * Code 1 shows the no-data text, and any other code, such as 2, shows the network-error text.
   * The list panel is hidden in every case.
   */
  public void showEmptyPageInfo(int code) {
    attention_relativelayout_empty.setVisibility(View.VISIBLE);
    attention_linearlayout_value.setVisibility(View.GONE);
    if (code == 1) {
      empty_page_tv_content.setText(R.string.app_nodata);
    }else {
      empty_page_tv_content.setText(R.string.app_networkreason_error);
    }
  }
}
