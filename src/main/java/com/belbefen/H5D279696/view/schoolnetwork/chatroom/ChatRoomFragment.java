/*
 * Shows the chat room feed of posts, with pull to refresh, load-more paging and a bottom sheet of
 * actions for each post. Requests go to the presenter, which answers through the
 * ChatRoomContract.View callbacks. A first page (type 1) builds the adapter, a refresh (type 2)
 * reuses it, and load-more appends to it. chatRoomList is shared by the adapter and every
 * callback, and minChatRoomInfoId, the id of the last kept row, is the cursor for the next page.
 * The clickable flag blocks a second action request until the collect, delete or permission
 * callback clears it.
 */
package com.belbefen.H5D279696.view.schoolnetwork.chatroom;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.ChatRoomAdapter;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.sql.Friend;
import com.belbefen.H5D279696.sql.Friend_;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.schoolnetwork.chatroomsend.ChatRoomSendActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.objectbox.Box;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomFragment extends BaseFragment<ChatRoomPresenter> implements ChatRoomContract.View {
    @BindView(R.id.chat_room_relativelayout_empty)
    RelativeLayout chat_room_relativelayout_empty;
    @BindView(R.id.empty_page_tv_content)
    TextView empty_page_tv_content;
    @BindView(R.id.chat_room_scrollview_value)
    NestedScrollView chat_room_scrollview_value;
    @BindView(R.id.chat_room_refresh)
    SmartRefreshLayout chat_room_refresh;
    @BindView(R.id.chat_room_recyclerview)
    RecyclerView chat_room_recyclerview;
    /**
     * Rows shown by the adapter; only rows with a non-empty poster phone are kept, and the adapter
     * is notified after each change made here.
     */
    private List<DongTaiInfoBean.MessageDTO> chatRoomList;
    /**
     * Registered in onAttach; it opens the send screen and reloads the first page when that screen
     * returns result code 3.
     */
    private ActivityResultLauncher<Intent> launcher;
    @BindView(R.id.chatroom_framelayout_send)
    FrameLayout chatroom_framelayout_send;
    /**
     * Host activity, cast in onAttach; it is called when pull to refresh cannot reload the feed.
     */
    private CallSchoolNetWorkInstance callSchoolNetWorkInstance;
    /**
     * Passed as the first argument of every presenter request.
     */
    private final String path = "chatRoom";
    /**
     * School filter, sent as the cityId argument of page requests; it starts at a fixed default
     * and is replaced by showChatRoomLocationCityInfo.
     */
    private String currentSchoolId = "全部";
    private Dialog dialog_collectAndReport;
    /**
     * Paging cursor taken from the last kept row after every successful page or load-more.
     */
    private String minChatRoomInfoId;
    /**
     * Shared guard for collect, delete and permission requests; set false when a request is sent
     * and set true again by that request's callback.
     */
    private Boolean clickable = true;
    /**
     * Set by showChatroomInfo. When it is non-empty at onBindData, the feed is shown again with
     * the location flag read fresh from UnifyUtils.
     */
    private String isLocationShow;
    /**
     * Null until the first type 1 page succeeds.
     */
    private ChatRoomAdapter chatRoomAdapter;
    private Friend friend;
    /**
     * Local store of chat partners, keyed in queries by userPhone and loaded in onBindView.
     */
    private Box<Friend> mFriendBox;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chatroom;
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        // Created before onBindData, so the refresh listener's size check never sees null.
        chatRoomList = new ArrayList<>();
        mFriendBox = UnifyUtils.showLocalFriendBoxInfo();
    }


    @Override
    protected void onBindData() {
        if (!TextUtils.isEmpty(isLocationShow)) {
            showChatroomInfo(UnifyUtils.showUserIfLocation(getActivity()));
        }
        chat_room_refresh.setRefreshFooter(new ClassicsFooter(requireActivity()));
        chat_room_refresh.setOnRefreshListener(refreshLayout -> {
            // Refresh reloads as type 2 only when the location flag is "2" and rows are already
            // shown. Otherwise the spinner stops and the host activity takes over.
            if (UnifyUtils.showUserIfLocation(getActivity()).equals("2") && chatRoomList.size() > 0) {
                chatRoomInfoRequest(2);
            } else {
                chat_room_refresh.finishRefresh();
                callSchoolNetWorkInstance.showSchoolNetWorkInstance();
            }
        });
        // Asks for rows after minChatRoomInfoId with the same school and filter values as the
        // first page.
        chat_room_refresh.setOnLoadMoreListener(refreshLayout -> getPresenter().uploadLastChatRoomInfo(path, UnifyUtils.showUserSchoolId(getActivity()), currentSchoolId, UnifyUtils.showUserPhone(getActivity()), minChatRoomInfoId));
    }

    @OnClick({R.id.chatroom_framelayout_send})
    public void onClick(View view) {
        if (view.getId() == R.id.chatroom_framelayout_send) {
            // The send screen opens only when CertStateUtil.showCertState returns true; its result
            // is handled by launcher.
            if (CertStateUtil.showCertState(getActivity())) {
                Intent intent = new Intent(getActivity(), ChatRoomSendActivity.class);
                launcher.launch(intent);
            }
        }
    }

    /**
     * Does nothing while detached. A flag of "2" loads the first page and shows the send button;
     * any other value shows the empty page with the location message (type 3).
     */
    public void showChatroomInfo(String isLocationShow) {
        if (getActivity() != null) {
            this.isLocationShow = isLocationShow;
            if (isLocationShow.equals("2")) {
                chatRoomInfoRequest(1);
                chatroom_framelayout_send.setVisibility(View.VISIBLE);
            } else {
                showEmptyPageLayoutInfo(3);
            }
        }
    }

    /**
     * Type 1 rebuilds the adapter on success and type 2 refreshes the existing one; both use the
     * current school filter.
     */
    public void chatRoomInfoRequest(int type) {
        getPresenter().showChatRoomInfo(path, UnifyUtils.showUserSchoolId(getActivity()), currentSchoolId, UnifyUtils.showUserPhone(getActivity()), type);
    }

    /**
     * Sets a new filter and reloads as type 1, so the next success also replaces the paging
     * cursor.
     */
    public void showChatRoomLocationCityInfo(String schoolId) {
        currentSchoolId = schoolId;
        chatRoomInfoRequest(1);
    }

    @Override
    public void showChatRoomInfoSuccess(DongTaiInfoBean showChatRoomInfo, int code, int type) {
        // A code of 0 with rows shows the list, and a code of 0 with no rows shows empty page type
        // 1. Any other code goes to showEmptyPageLayoutInfo, where 2 means a network error and
        // anything else shows the location message.
        if (code == 0) {
            if (showChatRoomInfo.getMessage().size() == 0) {
                showEmptyPageLayoutInfo(1);
            } else {
                chat_room_scrollview_value.setVisibility(View.VISIBLE);
                chat_room_refresh.setEnableRefresh(true);
                chat_room_refresh.setEnableLoadMore(true);
                chat_room_relativelayout_empty.setVisibility(View.GONE);
                // Cleared before refilling, so a refresh replaces the rows instead of appending to
                // them.
                chatRoomList.clear();
                for (int i = 0; i < showChatRoomInfo.getMessage().size(); i++) {
                    // Rows with an empty poster phone are dropped, because onItemClick and
                    // onMoreClick read that phone.
                    if (!TextUtils.isEmpty(showChatRoomInfo.getMessage().get(i).getCircle_user_phone())) {
                        chatRoomList.add(showChatRoomInfo.getMessage().get(i));
                    }
                }
                // The list can be empty even though the response was not, if every item was
                // filtered out; the empty page is shown then.
                if (chatRoomList.isEmpty()) {
                    if (chatRoomAdapter != null) {
                        chatRoomAdapter.notifyDataSetChanged();
                    }
                    showEmptyPageLayoutInfo(1);
                    return;
                }
                minChatRoomInfoId = chatRoomList.get(chatRoomList.size() - 1).getCircle_id();
                // Type 2 comes only from pull to refresh, which needs rows already shown, and
                // those rows exist only after a type 1 success has built the adapter.
                if (type == 1) {
                    chatRoomAdapter = new ChatRoomAdapter(requireActivity(), chatRoomList, UnifyUtils.showWordHeight(requireActivity()), UnifyUtils.showPhoneWidth(requireActivity()));
                    // the enclosing NestedScrollView does the scrolling
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    chat_room_recyclerview.setBackground(ResourcesCompat.getDrawable(getResources(), R.color.white, null));
                    chat_room_recyclerview.setNestedScrollingEnabled(false);
                    chat_room_recyclerview.setLayoutManager(linearLayoutManager);
                    chat_room_recyclerview.setAdapter(chatRoomAdapter);
                } else {
                    // Refresh path: it stops the spinner and turns off item animations before the
                    // full notify.
                    chat_room_refresh.finishRefresh();
                    chat_room_recyclerview.setItemAnimator(null);
                    // The whole data set is notified, so a refresh that changes the item count
                    // keeps the adapter count in step.
                    chatRoomAdapter.notifyDataSetChanged();
                }
                // Set again on each success, replacing the earlier listener with one that reads
                // the current chatRoomList.
                chatRoomAdapter.setOnItemClickListener(new ChatRoomAdapter.onItemClickListener() {
                    @Override
                    public void onChatClick(String phone, String nickName, String head) {
                        if (CertStateUtil.showCertState(getActivity())) {
                            // Looks up the partner by phone in the local box. A new phone is
                            // inserted; an existing entry gets the latest nickname and head, and
                            // RongIM's user info cache is refreshed. The private chat opens in
                            // both cases.
                            if (mFriendBox.query().equal(Friend_.userPhone, phone).build().findFirst() == null) {
                                friend = new Friend();
                                friend.setUserPhone(phone);
                                friend.setUserNickName(nickName);
                                friend.setUserHead(head);
                                mFriendBox.put(friend);
                            } else {
                                friend = mFriendBox.query().equal(Friend_.userPhone, phone).build().findFirst();
                                friend.setUserNickName(nickName);
                                friend.setUserHead(head);
                                mFriendBox.put(friend);
                                RongIM.getInstance().refreshUserInfoCache(new UserInfo(phone, nickName, Uri.parse(head)));
                            }

                            RongIM.getInstance().startPrivateChat(getActivity(), phone, nickName);
                        }
                    }

                    @Override
                    public void onItemClick(int position) {
                        // Opens the poster's profile by phone and nickname.
                        UnifyUtils.onClickUserHeadImg(getActivity(), chatRoomList.get(position).getCircle_user_phone(), chatRoomList.get(position).getSchool_user_nickame());
                    }

                    @Override
                    public void onMoreClick(String chatRoomId, int position) {
                        // The poster's own post gets sheet type 1 with its current permission; any
                        // other post gets type 2 with "chatRoom" as the collect path and report
                        // arguments.
                        if (chatRoomList.get(position).getCircle_user_phone().equals(UnifyUtils.showUserPhone(getActivity()))) {
                            showDialogCollectAndReport(1, null, chatRoomId, null, null, position, chatRoomList.get(position).getCircle_send_position());
                        } else {
                            showDialogCollectAndReport(2, "chatRoom", chatRoomId, "chatRoom", "chatRoom", position, null);
                        }
                    }
                });
            }
        } else {
            showEmptyPageLayoutInfo(code);
        }
    }


    /**
     * Builds a new dialog on each call and stores it in dialog_collectAndReport, so the result
     * callbacks can dismiss it. The window is sized to the full display and anchored at the
     * bottom. Type 1 shows the four visibility choices and delete; type 2 shows collect and
     * report.
     */
    private void showDialogCollectAndReport(int type, String collectReason, String chatRoomId, String reportPost, String reportReason, int position, String permission) {
        dialog_collectAndReport = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View view_collectAndReport = View.inflate(getActivity(), R.layout.dialog_collectandreport, null);
        dialog_collectAndReport.setContentView(view_collectAndReport);
        Window window_collectAndReport = dialog_collectAndReport.getWindow();
        window_collectAndReport.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params_collectAndReport = window_collectAndReport.getAttributes();
        params_collectAndReport.width = getResources().getDisplayMetrics().widthPixels;
        params_collectAndReport.height = getResources().getDisplayMetrics().heightPixels;
        window_collectAndReport.setAttributes(params_collectAndReport);
        dialog_collectAndReport.show();
        if (type == 1) {
            view_collectAndReport.findViewById(R.id.dialog_linearlayout_self_chatroom).setVisibility(View.VISIBLE);
            view_collectAndReport.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.GONE);
            // Marks the post's current permission in the sheet.
            UnifyUtils.showChatRoomPermissionItem(permission, view_collectAndReport);
            view_collectAndReport.findViewById(R.id.dialog_linearlayout_chatroom_onlyself).setOnClickListener(v -> {
                // Choosing the current permission sends nothing and only dismisses with a success
                // toast. Any other choice sends one request, and the dialog stays open until the
                // callback dismisses it. The three handlers below follow the same pattern.
                if (permission.equals("onlySelf")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfChatRoomPermission(path, chatRoomId, "onlySelf", null, null, position);
                    }
                }
            });
            view_collectAndReport.findViewById(R.id.dialog_linearlayout_chatroom_onlycity).setOnClickListener(v -> {
                if (permission.equals("onlyCity")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfChatRoomPermission(path, chatRoomId, "onlyCity", null, null, position);
                    }
                }
            });
            view_collectAndReport.findViewById(R.id.dialog_linearlayout_chatroom_allcity).setOnClickListener(v -> {
                if (permission.equals("allCity")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfChatRoomPermission(path, chatRoomId, "allCity", null, null, position);
                    }
                }
            });
            view_collectAndReport.findViewById(R.id.dialog_linearlayout_chatroom_exceptSelfSchool).setOnClickListener(v -> {
                if (permission.equals("exceptSelfSchool")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfChatRoomPermission(path, chatRoomId, "exceptSelfSchool", null, null, position);
                    }
                }
            });
            // Delete is guarded by clickable; the position goes with the request so the callback
            // can remove the right row.
            view_collectAndReport.findViewById(R.id.dialog_linearlayout_chatroom_delete).setOnClickListener(v -> {
                if (clickable) {
                    clickable = false;
                    getPresenter().deleteSelfChatRoomInfo(path, chatRoomId, position);
                }
            });
        } else {
            view_collectAndReport.findViewById(R.id.dialog_linearlayout_self_chatroom).setVisibility(View.GONE);
            view_collectAndReport.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.VISIBLE);
            view_collectAndReport.findViewById(R.id.dialog_linearlayout_other_collect).setOnClickListener(v -> {
                if (clickable) {
                    clickable = false;
                    // collectReason is sent in the presenter's path parameter, and the current
                    // time comes from NowTimeUtils.
                    getPresenter().collectChatRoom(NowTimeUtils.getTime(), collectReason, chatRoomId, UnifyUtils.showUserPhone(getActivity()));
                }
            });
            view_collectAndReport.findViewById(R.id.dialog_linearlayout_other_report).setOnClickListener(v -> {
                // Report sends no request and leaves clickable alone; it dismisses the dialog and
                // opens the report page with the post id.
                dialog_collectAndReport.dismiss();
                UnifyUtils.inputReportPage(getActivity(), reportPost, reportReason, chatRoomId);
            });

        }
        // Tapping the backdrop view or cancel only dismisses the dialog.
        view_collectAndReport.findViewById(R.id.dialog_collectandreport_view).setOnClickListener(v -> dialog_collectAndReport.dismiss());
        view_collectAndReport.findViewById(R.id.dialog_linearlayout_btn_cancel).setOnClickListener(v -> dialog_collectAndReport.dismiss());
    }

    /**
     * Maps 1 to the access-failure text, 2 to the network error and any other value to the
     * location message. It stops the refresh spinner and turns off load-more, while pull to
     * refresh stays enabled for a retry.
     */
    public void showEmptyPageLayoutInfo(int type) {
        chat_room_scrollview_value.setVisibility(View.GONE);
        chat_room_relativelayout_empty.setVisibility(View.VISIBLE);
        if (type == 1) {
            empty_page_tv_content.setText(R.string.app_access_content_fail);
        } else if (type == 2) {
            empty_page_tv_content.setText(R.string.app_networkreason_error);
        } else {
            empty_page_tv_content.setText(R.string.app_location_no);
        }
        chat_room_refresh.finishRefresh();
        chat_room_refresh.setEnableLoadMore(false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement CallSchoolNetWorkInstance, or this cast throws
        // ClassCastException.
        callSchoolNetWorkInstance = (CallSchoolNetWorkInstance) getActivity();
        // Registered in onAttach so that registration happens before the fragment starts, as the
        // Activity Result API requires.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 3) {
                chatRoomInfoRequest(1);
            }
        });
    }

    @Override
    public void uploadLastChatRoomInfoSuccess(DongTaiInfoBean uploadLastChatRoomInfo, int code) {
        // Code 2 shows a network toast and leaves paging possible. Code 0 with no rows, or any
        // other code, ends paging with no more data.
        if (code == 2) {
            chat_room_refresh.finishLoadMore();
            showToast(getResources().getString(R.string.app_networkreason_error));
        } else {
            if (code == 0) {
                if (uploadLastChatRoomInfo.getMessage().size() == 0) {
                    chat_room_refresh.finishLoadMoreWithNoMoreData();
                } else {
                    int oldSize = chatRoomList.size();
                    for (int i = 0; i < uploadLastChatRoomInfo.getMessage().size(); i++) {
                        if (!TextUtils.isEmpty(uploadLastChatRoomInfo.getMessage().get(i).getCircle_user_phone())) {
                            chatRoomList.add(uploadLastChatRoomInfo.getMessage().get(i));
                        }
                    }
                    // If every returned row was filtered out, this is the earlier last row and the
                    // insert count below is zero.
                    minChatRoomInfoId = chatRoomList.get(chatRoomList.size() - 1).getCircle_id();
                    // The start index is the size before appending and the count is the number of
                    // rows actually added. Example: 10 shown, 5 returned and 1 dropped gives 14
                    // items, a start of 10 and a count of 4.
                    chatRoomAdapter.notifyItemRangeInserted(oldSize, chatRoomList.size() - oldSize);
                    chat_room_refresh.finishLoadMore();
                }
            } else {
                chat_room_refresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void collectChatRoomSuccess(XiaoWangBean collectChatRoomInfo) {
        // A null bean means failure; success or failure, the dialog closes and clickable is reset.
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (collectChatRoomInfo == null) {
            showToast(getResources().getString(R.string.collect_fail));
        } else {
            showToast(getResources().getString(R.string.collect_success));
        }
    }

    @Override
    public void deleteSelfChatRoomInfoSuccess(XiaoWangBean deleteChatRoomInfo, int position) {
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (deleteChatRoomInfo == null) {
            showToast(getResources().getString(R.string.del_fail));
        } else {
            // UnifyUtils.onCancelCollectChatRoomInfo is given the list, the position and the
            // adapter. The size check after it shows empty page type 1 when no rows remain.
            UnifyUtils.onCancelCollectChatRoomInfo(chatRoomList, position, chatRoomAdapter);
            if (chatRoomList.size() == 0) {
                showEmptyPageLayoutInfo(1);
            }
        }
    }

    @Override
    public void modifySelfChatRoomPermissionSuccess(XiaoWangBean modifyChatRoomPermission, String permission, int position) {
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (modifyChatRoomPermission == null) {
            showToast(getResources().getString(R.string.updatedata_fail));
        } else {
            // Passes the adapter, the new permission and the row position, so the row can show the
            // new visibility.
            UnifyUtils.onModifyChatRoomPermissionInfo(chatRoomAdapter, permission, position);
        }
    }


    /**
     * Implemented by the host activity, which onAttach casts to this type; called when pull to
     * refresh cannot reload.
     */
    public interface CallSchoolNetWorkInstance {
        void showSchoolNetWorkInstance();
    }
}
