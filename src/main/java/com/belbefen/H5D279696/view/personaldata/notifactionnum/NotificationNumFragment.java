/*
 * Shows the signed-in user's friend-application notifications in two lists: requests sent to the
 * user and requests the user sent. One presenter call loads every application. The success
 * callback splits the entries by list type, builds one adapter per list and wires click and
 * long-click handlers. Tapping a row opens NewFriendAddMeActivity through a result launcher, and
 * the returned result code and extras patch the matching row in place. Deleting a row and marking
 * one read update the lists and also adjust two counters kept in SPUtils, "notifiacationnum" and
 * "friendnumber".
 */
package com.belbefen.H5D279696.view.personaldata.notifactionnum;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.AddFriendListBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.newfriendaddme.NewFriendAddMeActivity;
import com.belbefen.H5D279696.view.otherpeopleinfo.OtherPeopleInfoActivity;
import com.belbefen.H5D279696.view.personaldata.PersonalDateNewAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment view for the notification screen. It owns both data lists and both adapters. Rows are
 * addressed by adapter position across the launcher, the presenter callbacks and the delete
 * dialog, so every handler assumes a position still points at the same row.
 */
public class NotificationNumFragment extends BaseFragment<NotificationPresenter> implements NotificationContract.View {

    @BindView(R.id.empty_page_tv_content)
    TextView empty_page_tv_content;

    @BindView(R.id.notification_smart_refresh_layout_show)
    SmartRefreshLayout notification_smart_refresh_layout_show;

    @BindView(R.id.notification_linearlayout_add_me)
    LinearLayout notification_linearlayout_add_me;

    @BindView(R.id.notification_recyclerview_add_me)
    RecyclerView notification_recyclerview_add_me;

    @BindView(R.id.notification_linearlayout_me_add)
    LinearLayout notification_linearlayout_me_add;

    @BindView(R.id.notification_recyclerview_me_add)
    RecyclerView notification_recyclerview_me_add;

    @BindView(R.id.notification_relativelayout_empty)
    RelativeLayout notification_relativelayout_empty;

    //加我数据源
    private List<AddFriendListBean.MessageDTO> addMeList;

    //加我数据适配器
    private PersonalDateNewAdapter addMePersonalDateAdapter;

    //我加数据源
    private List<AddFriendListBean.MessageDTO> meAddList;

    //我加数据适配器
    private PersonalDateNewAdapter meAddPersonalDateAdapter;
    /**
     * Registered as a field initializer, so registration runs while the fragment is constructed,
     * before it is created. Every branch reads its row index back from a string extra and writes
     * the new state into that row. Result codes 1 to 3 update the add-me list using different
     * extra keys. Code 4 updates only the state of a me-add row. Any other code, including a plain
     * back press, changes nothing.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == 1) {
            // The index was sent out as the "addMe_position" string, so it is parsed back with
            // Integer.parseInt. For example, "2" updates the third add-me row.
            int addMe_pos = Integer.parseInt(result.getData().getStringExtra("addMe_pos"));
            addMeList.get(addMe_pos).setFa_state((result.getData().getStringExtra("addMe_state")));
            addMeList.get(addMe_pos).setFa_if_read((result.getData().getStringExtra("addMe_if_read")));
            // The view id goes in as the payload, so RecyclerView calls the adapter's
            // payload-aware bind for this row instead of a plain full rebind. Two calls are made,
            // one for the read-marker view and one for the state text.
            addMePersonalDateAdapter.notifyItemChanged(addMe_pos, R.id.item_black_info_tv_friend_add_me_code);
            addMePersonalDateAdapter.notifyItemChanged(addMe_pos, R.id.item_black_info_tv_info_state);
        } else if (result.getResultCode() == 2) {
            // Same update as code 1, but read from the cancel-specific extra keys.
            int addMe_cancel_position = Integer.parseInt(result.getData().getStringExtra("addMe_cancel_position"));
            addMeList.get(addMe_cancel_position).setFa_state((result.getData().getStringExtra("addMe_cancel_state")));
            addMeList.get(addMe_cancel_position).setFa_if_read((result.getData().getStringExtra("addMe_cancel_read")));
            addMePersonalDateAdapter.notifyItemChanged(addMe_cancel_position, R.id.item_black_info_tv_friend_add_me_code);
            addMePersonalDateAdapter.notifyItemChanged(addMe_cancel_position, R.id.item_black_info_tv_info_state);
        } else if (result.getResultCode() == 3) {
            // Same update again, read from the agree-specific extra keys.
            int addMe_agreePosition = Integer.parseInt(result.getData().getStringExtra("addMe_agreePosition"));
            addMeList.get(addMe_agreePosition).setFa_state(result.getData().getStringExtra("addMe_agreeState"));
            addMeList.get(addMe_agreePosition).setFa_if_read((result.getData().getStringExtra("addMe_agreeRead")));
            addMePersonalDateAdapter.notifyItemChanged(addMe_agreePosition, R.id.item_black_info_tv_friend_add_me_code);
            addMePersonalDateAdapter.notifyItemChanged(addMe_agreePosition, R.id.item_black_info_tv_info_state);
        } else if (result.getResultCode() == 4) {
            // A me-add row keeps no read flag here, so only its state and the state text view are
            // refreshed.
            int meAdd_cancelPosition = Integer.parseInt(result.getData().getStringExtra("meAdd_cancelPosition"));
            meAddList.get(meAdd_cancelPosition).setFa_state(result.getData().getStringExtra("meAdd_cancelState"));
            meAddPersonalDateAdapter.notifyItemChanged(meAdd_cancelPosition, R.id.item_black_info_tv_info_state);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notifactionnum;
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        // Both lists are created empty before any data arrives. The callbacks clear and refill
        // these same instances, so the adapters keep referring to the live data.
        addMeList = new ArrayList<>();
        meAddList = new ArrayList<>();
    }

    @Override
    protected void onBindData() {
        // The list is requested for the signed-in user's phone. The presenter replies through
        // readFriendApplyListSuccess with a type flag.
        getPresenter().readFriendApplyList(UnifyUtils.showUserPhone(getActivity()));
    }

    @Override
    public void readFriendApplyListSuccess(AddFriendListBean addFriendListBean, int type) {
        // A type of 0 means the data arrived. Any other type falls through to showEmptyPageInfo,
        // which picks the no-data text for 1 and the network-error text for anything else.
        if (type == 0) {
            // A null message list and an empty one are both shown as the no-data page.
            if (addFriendListBean.getMessage() == null) {
                showEmptyPageInfo(1);
                return;
            }
            if (addFriendListBean.getMessage().size() == 0) {
                showEmptyPageInfo(1);
                return;
            }
            // All applications arrive in one response, so pull-to-refresh is turned off and
            // load-more is marked as having no more data.
            notification_relativelayout_empty.setVisibility(View.GONE);
            notification_smart_refresh_layout_show.setEnableRefresh(false);
            notification_smart_refresh_layout_show.finishLoadMoreWithNoMoreData();
            // Both lists are cleared first, so a repeated successful load replaces the rows rather
            // than adding them a second time.
            addMeList.clear();
            meAddList.clear();
            // Counts unread add-me rows, meaning those whose fa_if_read is exactly "0". For
            // example, three add-me rows with "0", "1" and "0" give 2. That value is stored as
            // "friendnumber", and the two list sizes added together are stored as
            // "notifiacationnum".
            int addMeNoReadNum = 0;
            for (int i = 0; i < addFriendListBean.getMessage().size(); i++) {
                // Entries with list type "forme" go to the add-me list and "me" entries go to the
                // me-add list. Any other type is dropped.
                if (addFriendListBean.getMessage().get(i).getListType().equals("forme")) {
                    // An add-me row is kept only if it has a sender phone, and a me-add row only
                    // if it has a target phone. The click handlers and the profile opener pass
                    // these phones on.
                    if (!TextUtils.isEmpty(addFriendListBean.getMessage().get(i).getFa_set_user_phone())) {
                        addMeList.add(addFriendListBean.getMessage().get(i));
                        addMeNoReadNum += "0".equals(addFriendListBean.getMessage().get(i).getFa_if_read()) ? 1 : 0;
                    }
                } else if (addFriendListBean.getMessage().get(i).getListType().equals("me")) {
                    if (!TextUtils.isEmpty(addFriendListBean.getMessage().get(i).getFa_set_to_user_phone())) {
                        meAddList.add(addFriendListBean.getMessage().get(i));
                    }
                }
            }
            // Hides the section whose list ended up empty. The else-if means at most one section
            // is hidden here.
            if (addMeList.size() == 0) {
                notification_linearlayout_add_me.setVisibility(View.GONE);
            } else if (meAddList.size() == 0) {
                notification_linearlayout_me_add.setVisibility(View.GONE);
            }
            //加我条目设置
            SPUtils.put(requireActivity(), "notifiacationnum", String.valueOf(addMeList.size() + meAddList.size()));
            //未读的加我申请数，标记已读或删除时减一
            SPUtils.put(requireActivity(), "friendnumber", String.valueOf(addMeNoReadNum));
            // Adapter mode 5 is used for add-me rows and 6 for me-add rows. The adapters get the
            // list instances themselves, so later list changes only need notify calls.
            addMePersonalDateAdapter = new PersonalDateNewAdapter(getActivity(), addMeList, 5);
            // Vertical scrolling is switched off and nested scrolling is disabled below, so the
            // list does not scroll by itself inside the page.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            notification_recyclerview_add_me.setNestedScrollingEnabled(false);
            notification_recyclerview_add_me.setLayoutManager(linearLayoutManager);
            notification_recyclerview_add_me.setAdapter(addMePersonalDateAdapter);
            addMePersonalDateAdapter.setOnItemClickListener(new PersonalDateNewAdapter.onItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Rows in state "未查看" or "未处理" open the detail screen with operation "1". A
                    // "已取消" row that is still unread is only marked read through the presenter.
                    // Every other row opens the detail screen with operation "0".
                    if (addMeList.get(position).getFa_state().equals("未查看") || addMeList.get(position).getFa_state().equals("未处理")) {
                        Intent intent = new Intent(getActivity(), NewFriendAddMeActivity.class);
                        intent.putExtra("addMeType", addMeList.get(position).getType());
                        intent.putExtra("addMeScore", addMeList.get(position).getScore());
                        intent.putExtra("operation", "1"); //加我需要处理
                        intent.putExtra("addMeState", addMeList.get(position).getFa_state());
                        intent.putExtra("addMePhone", addMeList.get(position).getFa_set_user_phone());
                        intent.putExtra("addMeOrMeAdd", "1");
                        intent.putExtra("addMeId", addMeList.get(position).getFa_id());
                        intent.putExtra("addMe_fa_if_read", addMeList.get(position).getFa_if_read());
                        // The row index goes out as a string. The result launcher parses it back
                        // to find which row to patch.
                        intent.putExtra("addMe_position", String.valueOf(position));
                        intent.putExtra("addMeHeadIcon", addMeList.get(position).getSchool_user_img_url());
                        intent.putExtra("addMeNickName", addMeList.get(position).getSchool_user_nickame());
                        intent.putExtra("addMeSex", addMeList.get(position).getSchool_user_sex());
                        intent.putExtra("addMeAge", addMeList.get(position).getSchool_user_age());
                        intent.putExtra("addMeSignature", addMeList.get(position).getSchool_user_signnature());
                        intent.putExtra("addMeSchoolName", addMeList.get(position).getSchool_user_school_name());
                        intent.putExtra("addMeAdditionInfo", addMeList.get(position).getFa_con());
                        // A missing answer is sent as an empty string. Otherwise the answer object
                        // is serialized to JSON with Gson for the next screen.
                        if (addMeList.get(position).getAnswer() == null) {
                            intent.putExtra("addMeQuestion", "");
                        } else {
                            String answer2 = new Gson().toJson(addMeList.get(position).getAnswer());
                            intent.putExtra("addMeQuestion", answer2);
                        }
                        launcher.launch(intent);
                    } else if (addMeList.get(position).getFa_state().equals("已取消") && addMeList.get(position).getFa_if_read().equals("0")) {
                        // The position rides along with the request, so
                        // changeAddMeReadStateSuccess can update this row and open the sender's
                        // profile.
                        getPresenter().changeAddMeReadState(addMeList.get(position).getFa_id(), position);
                    } else {
                        // Builds the same extras as the branch above. Only operation differs, set
                        // to "0" here.
                        Intent intent = new Intent(getActivity(), NewFriendAddMeActivity.class);
                        intent.putExtra("addMeType", addMeList.get(position).getType());
                        intent.putExtra("addMeScore", addMeList.get(position).getScore());
                        intent.putExtra("operation", "0"); //加我不用处理
                        intent.putExtra("addMeState", addMeList.get(position).getFa_state());
                        intent.putExtra("addMePhone", addMeList.get(position).getFa_set_user_phone());
                        intent.putExtra("addMeOrMeAdd", "1");
                        intent.putExtra("addMeId", addMeList.get(position).getFa_id());
                        intent.putExtra("addMe_fa_if_read", addMeList.get(position).getFa_if_read());
                        intent.putExtra("addMe_position", String.valueOf(position));
                        intent.putExtra("addMeHeadIcon", addMeList.get(position).getSchool_user_img_url());
                        intent.putExtra("addMeNickName", addMeList.get(position).getSchool_user_nickame());
                        intent.putExtra("addMeSex", addMeList.get(position).getSchool_user_sex());
                        intent.putExtra("addMeAge", addMeList.get(position).getSchool_user_age());
                        intent.putExtra("addMeSignature", addMeList.get(position).getSchool_user_signnature());
                        intent.putExtra("addMeSchoolName", addMeList.get(position).getSchool_user_school_name());
                        intent.putExtra("addMeAdditionInfo", addMeList.get(position).getFa_con());
                        if (addMeList.get(position).getAnswer() == null) {
                            intent.putExtra("addMeQuestion", "");
                        } else {
                            String answer2 = new Gson().toJson(addMeList.get(position).getAnswer());
                            intent.putExtra("addMeQuestion", answer2);
                        }
                        launcher.launch(intent);
                    }
                }

                @Override
                public void onItemClickHeadInfo(int position) {
                    // Tapping the avatar opens the sender of the application, using its phone and
                    // nickname.
                    UnifyUtils.onClickUserHeadImg(getActivity(), addMeList.get(position).getFa_set_user_phone(), addMeList.get(position).getSchool_user_nickame());
                }
            });
            // Long press opens the delete dialog with kind 1. The row's read flag is passed along
            // so a successful delete can decrement the unread counter.
            addMePersonalDateAdapter.setOnItemLongClickListener(position -> showDelInfo(addMeList.get(position).getFa_id(), "forme", 1, position, addMeList.get(position).getFa_if_read()));

            //我加条目设置
            meAddPersonalDateAdapter = new PersonalDateNewAdapter(getActivity(), meAddList, 6);
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            notification_recyclerview_me_add.setNestedScrollingEnabled(false);
            notification_recyclerview_me_add.setLayoutManager(linearLayoutManager2);
            notification_recyclerview_me_add.setAdapter(meAddPersonalDateAdapter);
            meAddPersonalDateAdapter.setOnItemClickListener(new PersonalDateNewAdapter.onItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Me-add rows reuse the add-me extra keys. addMePhone carries the target
                    // phone, and addMeOrMeAdd is "2" so the next screen can tell the direction.
                    Intent intent = new Intent(getActivity(), NewFriendAddMeActivity.class);
                    intent.putExtra("addMeType", meAddList.get(position).getType());
                    intent.putExtra("addMeScore", meAddList.get(position).getScore());
                    // Only a "未处理" request the user sent gets operation "1". Every other state is
                    // opened read-only.
                    if (meAddList.get(position).getFa_state().equals("未处理")) {
                        intent.putExtra("operation", "1"); //我加未处理
                    } else {
                        intent.putExtra("operation", "0"); //我加暂时不用处理
                    }
                    intent.putExtra("addMeState", meAddList.get(position).getFa_state());
                    intent.putExtra("addMePhone", meAddList.get(position).getFa_set_to_user_phone());
                    intent.putExtra("addMeOrMeAdd", "2");
                    intent.putExtra("addMeId", meAddList.get(position).getFa_id());
                    intent.putExtra("addMe_position", String.valueOf(position));
                    intent.putExtra("addMeHeadIcon", meAddList.get(position).getSchool_user_img_url());
                    intent.putExtra("addMeNickName", meAddList.get(position).getSchool_user_nickame());
                    intent.putExtra("addMeSex", meAddList.get(position).getSchool_user_sex());
                    intent.putExtra("addMeAge", meAddList.get(position).getSchool_user_age());
                    intent.putExtra("addMeSignature", meAddList.get(position).getSchool_user_signnature());
                    intent.putExtra("addMeSchoolName", meAddList.get(position).getSchool_user_school_name());
                    intent.putExtra("addMeAdditionInfo", meAddList.get(position).getFa_con());
                    if (meAddList.get(position).getAnswer() == null) {
                        intent.putExtra("addMeQuestion", "");
                    } else {
                        String answer2 = new Gson().toJson(meAddList.get(position).getAnswer());
                        intent.putExtra("addMeQuestion", answer2);
                    }
                    launcher.launch(intent);
                }

                @Override
                public void onItemClickHeadInfo(int position) {
                    // For requests the user sent, the avatar opens the receiving user, not the
                    // sender.
                    UnifyUtils.onClickUserHeadImg(getActivity(), meAddList.get(position).getFa_set_to_user_phone(), meAddList.get(position).getSchool_user_nickame());
                }
            });
            // Me-add rows do not count toward "friendnumber", so an empty read flag is passed and
            // kind 2 selects this list on delete.
            meAddPersonalDateAdapter.setOnItemLongClickListener(position -> showDelInfo(meAddList.get(position).getFa_id(), "me", 2, position, ""));
        } else {
            // Failed loads show the empty panel with the text chosen by the type value.
            showEmptyPageInfo(type);
        }

    }

    /**
     * 标记成已读
     *
     * @param xiaoWangBean
     */
    @Override
    public void changeAddMeReadStateSuccess(XiaoWangBean xiaoWangBean, int position) {
        // The stored unread count is read back as a string, parsed, reduced by one and stored
        // again. For example, "2" becomes "1".
        SPUtils.put(requireActivity(),"friendnumber",String.valueOf(Integer.parseInt(String.valueOf(SPUtils.get(requireActivity(),"friendnumber","")))-1));
        // The local row is marked read to match the server, and only its read-marker view is
        // rebound.
        addMeList.get(position).setFa_if_read("1");
        addMePersonalDateAdapter.notifyItemChanged(position, R.id.item_black_info_tv_friend_add_me_code);
        // After marking the row read, the sender's profile opens directly and no result is
        // expected.
        Intent intent = new Intent(getActivity(), OtherPeopleInfoActivity.class);
        intent.putExtra("checkOtherPeoplePhone", addMeList.get(position).getFa_set_user_phone());
        startActivity(intent);
    }

    /**
     * 删除数据返回
     *
     * @param xiaoWangBean
     * @param kind
     */
    @Override
    public void delOneFriendApplySuccess(XiaoWangBean xiaoWangBean, int kind, int position, String fa_if_read) {
        // Only the state code "setSuc" counts as success. Any other code leaves the lists
        // unchanged and just shows the failure toast.
        if (xiaoWangBean.getStateCode().equals("setSuc")) {
            if (kind == 1) {
                // The row is removed from the list shared with the adapter, and the adapter is
                // told about the removal.
                addMeList.remove(position);
                addMePersonalDateAdapter.notifyItemRemoved(position);
                // Rebinds rows from the removed index onward, since every later row's index moved
                // down by one.
                addMePersonalDateAdapter.notifyItemRangeChanged(position, addMeList.size());
                // The unread counter drops only if the deleted add-me row had not been read,
                // matching how the load counted it.
                if (fa_if_read.equals("0")){
                    SPUtils.put(requireActivity(),"friendnumber",String.valueOf(Integer.parseInt(String.valueOf(SPUtils.get(requireActivity(),"friendnumber","")))-1));
                }
            } else if (kind == 2) {
                // Same removal for a request the user sent. These rows never affect
                // "friendnumber".
                meAddList.remove(position);
                meAddPersonalDateAdapter.notifyItemRemoved(position);
                meAddPersonalDateAdapter.notifyItemRangeChanged(position, meAddList.size());
            }
            // Rechecks which sections are now empty before the dialog closes.
            showIfNoContentBg();
            showToast("删除成功");
            // The dialog is closed only after a successful delete. On failure it stays open so the
            // user can retry.
            dialog_showdelfriend.dismiss();
            // The total count drops by one for each successful delete of either kind. For example,
            // "5" becomes "4".
            SPUtils.put(requireActivity(),"notifiacationnum",String.valueOf(Integer.parseInt(String.valueOf(SPUtils.get(requireActivity(),"notifiacationnum","")))-1));
        } else {
            showToast("删除失败");
        }
    }

    /**
     * Holds the most recent delete dialog, so the delete callback can dismiss it. Each long press
     * replaces it with a new dialog.
     */
    private Dialog dialog_showdelfriend;

    /**
     * Shows a bottom dialog for one row. The id, list type, kind, position and read flag are
     * captured here and passed to the presenter unchanged, then returned in
     * delOneFriendApplySuccess.
     */
    private void showDelInfo(String fa_id, String type, int kind, int position, String fa_if_read) {
        dialog_showdelfriend = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View inflate = View.inflate(getContext(), R.layout.activity_showdelfriend, null);
        dialog_showdelfriend.setContentView(inflate);
        dialog_showdelfriend.show();
        inflate.findViewById(R.id.dialog_btn_showdelfriend_sure).setOnClickListener(v -> {
            // The delete request is sent for the signed-in user's phone. The dialog stays open
            // until the success callback closes it.
            getPresenter().delOneFriendApply(fa_id, type, UnifyUtils.showUserPhone(getActivity()), kind, position, fa_if_read);
        });
        // Cancel only closes the dialog and sends no request.
        inflate.findViewById(R.id.dialog_btn_showdelfriend_cancel).setOnClickListener(v -> {
            dialog_showdelfriend.dismiss();
        });
    }

    /**
     * After a delete, picks what to show. If both lists are empty, the no-data page appears. If
     * one is empty, its section is hidden, the other is shown and the empty panel is hidden. If
     * both still have rows, nothing changes.
     */
    public void showIfNoContentBg() {
        if (addMeList.size() == 0 && meAddList.size() == 0) {
            showEmptyPageInfo(1);
        } else if (addMeList.size() == 0) {
            notification_relativelayout_empty.setVisibility(View.GONE);
            notification_linearlayout_add_me.setVisibility(View.GONE);
            notification_linearlayout_me_add.setVisibility(View.VISIBLE);
        } else if (meAddList.size() == 0) {
            notification_relativelayout_empty.setVisibility(View.GONE);
            notification_linearlayout_add_me.setVisibility(View.VISIBLE);
            notification_linearlayout_me_add.setVisibility(View.GONE);
        }
    }

    /**
     * Hides both list sections and shows the empty panel. The type value only chooses the message
     * text.
     */
    public void showEmptyPageInfo(int type) {
        notification_relativelayout_empty.setVisibility(View.VISIBLE);
        notification_linearlayout_add_me.setVisibility(View.GONE);
        notification_linearlayout_me_add.setVisibility(View.GONE);
        // Type 1 shows the no-data text. Every other value shows the network-error text.
        if (type == 1) {
            empty_page_tv_content.setText(R.string.app_nodata);
        } else {
            empty_page_tv_content.setText(R.string.app_networkreason_error);
        }
    }

}
