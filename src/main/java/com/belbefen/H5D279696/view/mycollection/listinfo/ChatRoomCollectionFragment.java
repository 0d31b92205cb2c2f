/*
 * Shows the signed-in user's own chat-room posts, or the posts they collected, in a paged list; a
 * stored flag equal to "1" selects published posts. onBindData asks the presenter for the first
 * page and wires load-more to ask for the next page after the last row's circle id or collect
 * time. The presenter answers through the PublicContract.View callbacks, which rebuild or extend
 * dongTaiList and its adapter. Row taps open a private chat, the poster's page, or a bottom dialog
 * whose actions go back to the presenter, guarded by the shared clickable flag until the matching
 * callback resets it.
 */
package com.belbefen.H5D279696.view.mycollection.listinfo;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.ChatRoomAdapter;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.sql.Friend;
import com.belbefen.H5D279696.sql.Friend_;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.objectbox.Box;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomCollectionFragment extends BaseFragment<PublicPresenter> implements PublicContract.View {

    /**
     * Pull-down refresh is turned off, so only load-more is used, and load-more is switched on
     * when a first page with data arrives.
     */
    @BindView(R.id.dongtai_smartrefreshlayout)
    SmartRefreshLayout dongtai_smartrefreshlayout;

    /******************* 没有数据页面 ********************/
    @BindView(R.id.dongtai_content_no)
    RelativeLayout dongtai_content_no;
    @BindView(R.id.empty_page_tv_content)
    TextView empty_page_tv_content;

    /**
     * Shown and hidden opposite to dongtai_content_no wherever either of them changes.
     */
    @BindView(R.id.dongtai_content_linearlayout_yes)
    LinearLayout dongtai_content_linearlayout_yes;
    @BindView(R.id.recyclerview_dongtai)
    RecyclerView recyclerview_dongtai;
    /**
     * Rows in server order, after dropping items with an empty poster phone; the adapter is built
     * from this list, and load-more appends here and then notifies the adapter by range.
     */
    private List<DongTaiInfoBean.MessageDTO> dongTaiList;
    private ChatRoomAdapter chatRoomAdapter;

    /**
     * Holds the most recent bottom dialog; each showDialogCollectAndReport call replaces it, and
     * the presenter callbacks dismiss whichever one is current.
     */
    private Dialog dialog_collectAndReport;

    /**
     * Sent as the first argument of most presenter requests, and as report module and source for
     * other users' posts.
     */
    private final String pathName = "chatRoom";
    /**
     * Paging cursors taken from the last kept row after each successful load; load-more sends the
     * circle id for published posts and the collect time for collections.
     */
    private String minCirCleIdOfClient, minCollectTimeOfClient;

    private Friend friend;
    private Box<Friend> mFriendBox;

    /**
     * Set false when a dialog action sends a request and back to true in the three result
     * callbacks, so repeated taps send nothing while a request is pending.
     */
    private Boolean clickable = true;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_unique_list_show;
    }

    @Override
    protected void onBindView(View view, Bundle bundle) {
        dongTaiList = new ArrayList<>();

        // Local friend store, queried by userPhone when a chat is opened.
        mFriendBox = UnifyUtils.showLocalFriendBoxInfo();
    }

    /**
     * The published-or-collected flag is read here for the first page and read again on each
     * load-more, so paging follows whatever the flag holds at that moment.
     */
    @Override
    protected void onBindData() {
        // 请求发布后或收藏后的列表界面内容
        if (UnifyUtils.showPublishOrCollection(InitApp.getContextObject()).equals("1")) {
            // 发布后的界面内容
            getPresenter().showSelfInfo(pathName, UnifyUtils.showUserPhone(getActivity()));
        } else {
            // 收藏后的界面内容
            getPresenter().showSelfCollectInfo(pathName, UnifyUtils.showUserPhone(getActivity()));
        }

        dongtai_smartrefreshlayout.setEnableRefresh(false);
        dongtai_smartrefreshlayout.setRefreshFooter(new ClassicsFooter(requireActivity()));
        dongtai_smartrefreshlayout.setOnLoadMoreListener(refreshlayout -> {
            // 上拉加载
            if (UnifyUtils.showPublishOrCollection(InitApp.getContextObject()).equals("1")) {
                // Cursor from the last kept row of the latest page.
                getPresenter().showLastSelfInfo(pathName, UnifyUtils.showUserPhone(getActivity()), minCirCleIdOfClient);
            } else {
                getPresenter().showLastSelfCollectInfo(pathName, UnifyUtils.showUserPhone(getActivity()), minCollectTimeOfClient);
            }
        });
    }


    /**
     * 加载已发布或已收藏的列表内容
     */
    @Override
    public void showDongTaiInfoSuccess(DongTaiInfoBean infoBean, int flag) {
        // Flag 0 means the request succeeded; any other flag goes straight to
        // showEmptyPageLayoutInfo, which sets text only for 1 and 2.
        if (flag == 0) {
            // 1、表示记载成功，需要下一步判断是否有数据；
            if (infoBean.getMessage().size() == 0) {
                // 1-1、表示没有数据；
                showEmptyPageLayoutInfo(1);
            } else {
                // 1-2、表示有数据；
                dongtai_smartrefreshlayout.setEnableLoadMore(true);
                dongtai_content_linearlayout_yes.setVisibility(View.VISIBLE);
                dongtai_content_no.setVisibility(View.GONE);

                // Cleared before filling, so a repeated first-page result replaces the rows
                // instead of appending to them.
                dongTaiList.clear();
                for (int i = 0; i < infoBean.getMessage().size(); i++) {
                    // 过滤无效数据
                    if (!TextUtils.isEmpty(infoBean.getMessage().get(i).getCircle_user_phone())) {
                        // Items with an empty poster phone are dropped, so the list can be shorter
                        // than the page; if all are dropped the empty page is shown instead.
                        dongTaiList.add(infoBean.getMessage().get(i));
                    }
                }
                if (dongTaiList.isEmpty()) {
                    showEmptyPageLayoutInfo(1);
                    return;
                }

                // 为最后一个id-list末尾赋值
                minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
                // Both cursors are set whichever list is shown; load-more reads only one of them.
                minCollectTimeOfClient = dongTaiList.get(dongTaiList.size() - 1).getCollect_time();

                // A new adapter and layout manager are built for every first-page result and
                // replace any earlier ones on the RecyclerView.
                chatRoomAdapter = new ChatRoomAdapter(getActivity(), dongTaiList, UnifyUtils.showWordHeight(getActivity()), UnifyUtils.showPhoneWidth(getActivity()));
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
                recyclerview_dongtai.setBackground(ResourcesCompat.getDrawable(getResources(), R.color.white, null));
                recyclerview_dongtai.setLayoutManager(layoutManager);
                recyclerview_dongtai.setAdapter(chatRoomAdapter);

                // 点击相应的点击事件；
                chatRoomAdapter.setOnItemClickListener(new ChatRoomAdapter.onItemClickListener() {
                    // Acts only when CertStateUtil reports a passed certification; otherwise the
                    // tap does nothing. A new Friend is stored with name and head, while an
                    // existing one has both overwritten before the chat opens.
                    @Override
                    public void onChatClick(String receiverPhone, String receiverName, String receiverHead) {
                        // 点击私聊；
                        if (CertStateUtil.showCertState(getActivity())) {
                            // 如果认证状况已通过，则跳转到聊天页面；
                            Friend getFriend = mFriendBox.query().equal(Friend_.userPhone, receiverPhone).build().findFirst();
                            if (getFriend == null) {
                                friend = new Friend();
                                friend.setUserPhone(receiverPhone);
                                friend.setUserNickName(receiverName);
                                friend.setUserHead(receiverHead);
                                mFriendBox.put(friend);
                            } else {
                                friend = mFriendBox.query().equal(Friend_.userPhone, receiverPhone).build().findFirst();
                                friend.setUserNickName(receiverName);
                                friend.setUserHead(receiverHead);
                                mFriendBox.put(friend);
                                // The chat SDK's user cache is refreshed only when the friend was
                                // already stored locally.
                                RongIM.getInstance().refreshUserInfoCache(new UserInfo(receiverPhone, receiverName, Uri.parse(receiverHead)));
                            }

                            // The receiver's phone is the chat target id, and the name is the
                            // title.
                            RongIM.getInstance().startPrivateChat(getActivity(), receiverPhone, receiverName);
                        }
                    }

                    // The position indexes dongTaiList, so it must match the adapter's positions.
                    @Override
                    public void onItemClick(int position) {
                        // 点击条目进入他的主页
                        UnifyUtils.onClickUserHeadImg(getActivity(), dongTaiList.get(position).getCircle_user_phone(), dongTaiList.get(position).getSchool_user_nickame());
                    }

                    @Override
                    public void onMoreClick(String circle_id, int position) {
                        // Own posts, found by matching the poster's phone with the user's, open
                        // the visibility-and-delete dialog with their current visibility; any
                        // other post opens the uncollect-and-report dialog.
                        if (dongTaiList.get(position).getCircle_user_phone().equals(UnifyUtils.showUserPhone(getActivity()))) {
                            showDialogCollectAndReport(1, circle_id, null, null, position, dongTaiList.get(position).getCircle_send_position());
                        } else {
                            showDialogCollectAndReport(2, circle_id, pathName, pathName, position, null);
                        }
                    }
                });
            }
        } else {
            // 2、表示加载失败，有其他原因；
            showEmptyPageLayoutInfo(flag);
        }
    }

    /**
     * 修改自己的动态的权限；
     */
    @Override
    public void modifySelfDongTaiPermissionSuccess(XiaoWangBean xiaoWangBean, String permission, int position) {
        // The dialog is closed and clickable reset before the result is checked, so after a
        // failure the user can open the dialog and try again.
        dialog_collectAndReport.dismiss();
        clickable = true;
        // A null bean means failure; otherwise UnifyUtils updates the row at position with the new
        // permission.
        if (xiaoWangBean == null) {
            showToast(getResources().getString(R.string.updatedata_fail));
        } else {
            // 更新列表
            UnifyUtils.onModifyChatRoomPermissionInfo(chatRoomAdapter, permission, position);
        }
    }

    /**
     * 删除自己的动态
     */
    @Override
    public void deleteSelfDongTaiInfoSuccess(XiaoWangBean xiaoWangBean, int index) {
        // Same pattern as the permission callback: a null bean shows a toast, anything else
        // removes the row at index.
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (xiaoWangBean == null) {
            showToast(getResources().getString(R.string.del_fail));
        } else {
            showReduceItem(index);
        }
    }

    /**
     * 取消收藏别人发布的动态
     */
    @Override
    public void delOneCollectSuccess(XiaoWangBean xiaoWangBean, int index) {
        // A successful uncollect removes the row through showReduceItem, which may switch to the
        // empty page.
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (xiaoWangBean == null) {
            showToast(getResources().getString(R.string.app_cancel_collect_error));
        } else {
            showReduceItem(index);
        }
    }

    // 根据标识，区分自己已发布的和他人的动态，使用2个不同的view展示；
    private void showDialogCollectAndReport(int flag, String circle_id, String reportModule, String reportSource, int index, String permission) {
        // A fresh dialog is built on every call; flag 1 shows the own-post section, and any other
        // flag shows the other-user section.
        dialog_collectAndReport = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View view = View.inflate(getActivity(), R.layout.dialog_collectandreport, null);
        dialog_collectAndReport.setContentView(view);
        Window window = dialog_collectAndReport.getWindow();
        window.setGravity(Gravity.BOTTOM);  //设置dialog显示在底部
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = getResources().getDisplayMetrics().heightPixels;  //宽高铺满屏幕
        window.setAttributes(layoutParams);
        dialog_collectAndReport.show();

        if (flag == 1) {
            // 显示自己发布的动态的选项
            view.findViewById(R.id.dialog_linearlayout_self_chatroom).setVisibility(View.VISIBLE);
            view.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.GONE);

            // Marks which visibility option is currently in effect.
            UnifyUtils.showChatRoomPermissionItem(permission, view);

            // 点击只自己可见；
            view.findViewById(R.id.dialog_linearlayout_chatroom_onlyself).setOnClickListener(v -> {
                // Picking the visibility already in effect only closes the dialog and shows the
                // success toast, with no request; for example, with permission "onlyCity", tapping
                // only-city sends nothing.
                if (permission.equals("onlySelf")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        // The index is passed through so that modifySelfDongTaiPermissionSuccess
                        // updates the same row.
                        getPresenter().modifySelfDongTaiPermission(pathName, circle_id, "onlySelf", null, null, index);
                    }
                }
            });

            // 点击只同城可见；
            view.findViewById(R.id.dialog_linearlayout_chatroom_onlycity).setOnClickListener(v -> {
                if (permission.equals("onlyCity")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission(pathName, circle_id, "onlyCity", null, null, index);
                    }
                }
            });

            // 点击所有城市可见；
            view.findViewById(R.id.dialog_linearlayout_chatroom_allcity).setOnClickListener(v -> {
                if (permission.equals("allCity")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission(pathName, circle_id, "allCity", null, null, index);
                    }
                }
            });

            // 点击排除本校可见；
            view.findViewById(R.id.dialog_linearlayout_chatroom_exceptSelfSchool).setOnClickListener(v -> {
                if (permission.equals("exceptSelfSchool")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission(pathName, circle_id, "exceptSelfSchool", null, null, index);
                    }
                }
            });

            // 点击删除
            view.findViewById(R.id.dialog_linearlayout_chatroom_delete).setOnClickListener(v -> {
                // Delete sends at once, with no confirmation; the clickable guard blocks more
                // requests until deleteSelfDongTaiInfoSuccess runs.
                if (clickable) {
                    clickable = false;
                    getPresenter().deleteSelfDongTaiInfo(pathName, circle_id, index);
                }
            });
        } else {
            // 显示第二个布局值：用来显示别人发布的动态
            view.findViewById(R.id.dialog_linearlayout_self_chatroom).setVisibility(View.GONE);
            view.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.VISIBLE);

            // 隐藏收藏
            view.findViewById(R.id.dialog_linearlayout_other_collect).setVisibility(View.GONE);
            // 显示取消收藏动态
            view.findViewById(R.id.dialog_linearlayout_other_cancelcollect).setVisibility(View.VISIBLE);
            view.findViewById(R.id.dialog_linearlayout_other_cancelcollect).setOnClickListener(v -> {
                if (clickable) {
                    clickable = false;
                    // Unlike the other requests, uncollect sends the user's phone instead of
                    // pathName.
                    getPresenter().delOneCollect(UnifyUtils.showUserPhone(getActivity()), circle_id, index);
                }
            });
            // 点击举报动态
            view.findViewById(R.id.dialog_linearlayout_other_report).setOnClickListener(v -> {
                // Report makes no presenter call, so it closes the dialog and opens the report
                // page without using the clickable guard.
                dialog_collectAndReport.dismiss();
                UnifyUtils.inputReportPage(getActivity(), reportModule, reportSource, circle_id);
            });
        }
        // Tapping the backdrop or cancel only closes the dialog and leaves clickable unchanged.
        view.findViewById(R.id.dialog_collectandreport_view).setOnClickListener(v -> dialog_collectAndReport.dismiss());
        view.findViewById(R.id.dialog_linearlayout_btn_cancel).setOnClickListener(v -> dialog_collectAndReport.dismiss());
    }

    /**
     * UnifyUtils removes the row and notifies the adapter; if the list is then empty, for example
     * after uncollecting the only row, the empty page is shown.
     */
    public void showReduceItem(int index) {
        UnifyUtils.onCancelCollectChatRoomInfo(dongTaiList, index, chatRoomAdapter);
        if (dongTaiList.size() == 0) {
            // 表示没有数据
            showEmptyPageLayoutInfo(1);
        }
    }

    /**
     * Index 1 means no posts and 2 means a network error; any other value keeps the previous text.
     * It also ends a running refresh and turns load-more off, so paging stops until a first page
     * with data arrives again.
     */
    public void showEmptyPageLayoutInfo(int index) {
        dongtai_content_linearlayout_yes.setVisibility(View.GONE);
        dongtai_content_no.setVisibility(View.VISIBLE);
        if (index == 1) {
            // 表示还没动态
            empty_page_tv_content.setText(R.string.app_access_content_fail);
        } else if (index == 2) {
            // 表示网络原因
            empty_page_tv_content.setText(R.string.app_networkreason_error);
        }

        dongtai_smartrefreshlayout.finishRefresh();
        dongtai_smartrefreshlayout.setEnableLoadMore(false);
    }

    /**
     * Left empty; nothing in this fragment requests a like.
     */
    @Override
    public void loveDongTaiSuccess(XiaoWangBean xiaoWangBean, int index) {
    }

    @Override
    public void loveCancelDongTaiSuccess(XiaoWangBean xiaoWangBean, int index) {
    }

    /**
     * 上拉加载
     */
    @Override
    public void uploadLastDongTaiInfoSuccess(DongTaiInfoBean infoBean, int flag) {
        // Flag 2 is a network failure: the load ends with a toast but load-more stays on for a
        // retry. Flag 0 with no items, or any other flag, marks that there is no more data.
        if (flag == 2) {
            // 表示加载失败了；
            dongtai_smartrefreshlayout.finishLoadMore();
            showToast(getResources().getString(R.string.app_networkreason_error));
        } else {
            if (flag == 0) {
                if (infoBean.getMessage().size() == 0) {
                    // 表示上拉加载没有数据
                    dongtai_smartrefreshlayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Size before appending, for example 10, so that three kept new items are
                    // announced as inserted at positions 10 to 12.
                    int oldSize = dongTaiList.size();
                    for (int i = 0; i < infoBean.getMessage().size(); i++) {
                        // 过滤无效数据
                        if (!TextUtils.isEmpty(infoBean.getMessage().get(i).getCircle_user_phone())) {
                            dongTaiList.add(infoBean.getMessage().get(i));
                        }
                    }

                    // 为最后一个id-list末尾赋值
                    minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
                    minCollectTimeOfClient = dongTaiList.get(dongTaiList.size() - 1).getCollect_time();

                    // The inserted range starts at the old size and covers only the kept items.
                    chatRoomAdapter.notifyItemRangeInserted(oldSize, dongTaiList.size() - oldSize);
                    // Ends the loading footer so the next pull can fire load-more again.
                    dongtai_smartrefreshlayout.finishLoadMore();
                }
            } else {
                dongtai_smartrefreshlayout.finishLoadMoreWithNoMoreData();
            }
        }
    }
}
