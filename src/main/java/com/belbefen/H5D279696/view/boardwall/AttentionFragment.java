/*
 * Shows a scrolling feed of circle posts of the "attention" type, loading the first page on bind,
 * replacing it on pull-to-refresh and adding later pages on load-more, all through the presenter.
 * Results come back through the contract's View callbacks, which keep only posts with a publisher
 * phone in dongTaiList and store the last kept circle id in minCirCleIdOfClient as the cursor for
 * the next page. Like, unlike, permission change, delete and collect requests share the clickable
 * flag, so only one of them runs at a time, and each of their five result callbacks sets it back
 * to true. A bottom dialog offers owner or non-owner actions, and results from the detail screen
 * opened on item click update or remove the matching row.
 */
package com.belbefen.H5D279696.view.boardwall;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.DongTaiInfoNewAdapter;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.MyBallPulseFooter;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AttentionFragment extends BaseFragment<BoardWallPresenter> implements BoardWallContract.View {
    @BindView(R.id.dongtai_smartrefreshlayout)
    SmartRefreshLayout dongtai_smartrefreshlayout;
    @BindView(R.id.dongtai_content_no)
    RelativeLayout dongtai_content_no;
    @BindView(R.id.empty_page_tv_content)
    TextView empty_page_tv_content;
    /**
     * Sent as the path argument of every presenter request and of item-click navigation.
     */
    private static final String path = "circle";
    /**
     * Passed to the adapter and to item-click navigation together with the "0" that follows it in
     * both calls.
     */
    private static final String mCode = "2";
    /**
     * Sent as the read type with both the first-page or refresh request and the load-more request.
     */
    private final String readType = "allSchool";
    @BindView(R.id.dongtai_content_linearlayout_yes)
    LinearLayout dongtai_content_linearlayout_yes;
    @BindView(R.id.recyclerview_dongtai)
    RecyclerView recyclerview_dongtai;
    private DongTaiInfoNewAdapter dongTaiInfoNewAdapter;
    /**
     * Rows of the feed; it is cleared and refilled by first load and refresh and appended to by
     * load-more, and the click handlers index it by adapter position, so every change to it is
     * followed by an adapter notification.
     */
    private List<DongTaiInfoBean.MessageDTO> dongTaiList;
    /**
     * Null until a page with at least one kept item arrives; load-more sends it as the cursor.
     */
    private String minCirCleIdOfClient;
    /**
     * Replaced by a new dialog each time the dialog opens; the result callbacks dismiss whichever
     * one is current.
     */
    private Dialog dialog_collectAndReport;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boardwall;
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        // Created before onBindData sends the first request, because the refresh listener and the
        // result callbacks read it.
        dongTaiList=new ArrayList<>();
    }

    @Override
    protected void onBindData() {
        // Type 1 makes showDongTaiInfoSuccess take the first-load path, which creates the adapter
        // and the layout manager.
        dongTaiInfoRequest(1);
        dongtai_smartrefreshlayout.setRefreshFooter(MyBallPulseFooter.showBallPulseFooter(requireContext()));
        //刷新
        dongtai_smartrefreshlayout.setOnRefreshListener(refreshLayout -> {
            // With no rows shown, the refresh indicator is closed at once and a type 1 request
            // rebuilds the adapter; with rows, a type 2 request refreshes the existing adapter in
            // place and closes the indicator when its result arrives.
            if (dongTaiList.size() == 0) {
                dongtai_smartrefreshlayout.finishRefresh();
                dongTaiInfoRequest(1);
            } else {
                dongTaiInfoRequest(2);
            }
        });
        //加载
        dongtai_smartrefreshlayout.setOnLoadMoreListener(refreshLayout -> getPresenter().uploadLastDongTaiInfo(path, readType, UnifyUtils.showUserSchoolId(getActivity()), UnifyUtils.showUserPhone(getActivity()), minCirCleIdOfClient, "attention", null, null));
    }

    /**
     * resultCode:0  ok
     * resultCode:1  没内容
     * resultCode:2  网络错误
     * type:1 首次加载，type：2下拉刷新
     */
    @Override
    public void showDongTaiInfoSuccess(DongTaiInfoBean result, int resultCode, int type) {
        // Any code other than 0 goes straight to showEmptyPageLayoutInfo as its type, so 1 shows
        // the no-content text and 2 shows the network-error text.
        if (resultCode == 0) {
            if (result.getMessage().size() == 0) {
                showEmptyPageLayoutInfo(1);
            } else {
                // Load-more is turned back on here because showEmptyPageLayoutInfo turns it off.
                dongtai_smartrefreshlayout.setEnableLoadMore(true);
                dongtai_content_linearlayout_yes.setVisibility(View.VISIBLE);
                dongtai_content_no.setVisibility(View.GONE);
                // Clearing before refilling makes a refresh replace the rows instead of adding to
                // them.
                dongTaiList.clear();
                //过滤掉没有发布者手机号的消息
                for (int i = 0; i < result.getMessage().size(); i++) {
                    if (!TextUtils.isEmpty(result.getMessage().get(i).getCircle_user_phone())){
                        dongTaiList.add(result.getMessage().get(i));
                    }
                }
                // If every returned item lacks a publisher phone, the filtered list is empty and
                // the empty page is shown. The cursor is taken after filtering, so it is the last
                // shown item, not the last returned one.
                if (dongTaiList.isEmpty()) {
                    // The adapter is told about the cleared list so it stops drawing the old rows;
                    // on a first load no adapter exists yet, hence the null check.
                    if (dongTaiInfoNewAdapter != null) {
                        dongTaiInfoNewAdapter.notifyDataSetChanged();
                    }
                    showEmptyPageLayoutInfo(1);
                    return;
                }
                minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
                // Type 1 builds a new adapter over dongTaiList; any other type reuses the adapter
                // made by an earlier first load.
                if (type == 1) {
                    //第一次进入刷新
                    dongTaiInfoNewAdapter = new DongTaiInfoNewAdapter(getActivity(), dongTaiList, mCode, "0");
                    LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                        @Override
                        public boolean canScrollVertically() {
                            return true;
                        }
                    };
                    recyclerview_dongtai.setNestedScrollingEnabled(false);
                    recyclerview_dongtai.setLayoutManager(linearLayoutManager2);
                    recyclerview_dongtai.setAdapter(dongTaiInfoNewAdapter);
                } else {
                    //下拉刷新
                    dongtai_smartrefreshlayout.finishRefresh();
                    // Item animations are cleared so the change notification does not flash
                    // every row on refresh.
                    recyclerview_dongtai.setItemAnimator(null);
                    // The whole data set is notified, so a refreshed list that is shorter or
                    // longer than before is reported correctly.
                    dongTaiInfoNewAdapter.notifyDataSetChanged();
                }
                // Set after both branches, so an adapter created by a first load gets the listener
                // too; the handlers read dongTaiList by the clicked position.
                dongTaiInfoNewAdapter.setOnItemClickListener(new DongTaiInfoNewAdapter.onItemClickListener() {
                    @Override
                    public void onItemClick(String dongtaiId, int position) {
                        // Passing launcher lets the detail screen send its result back with the
                        // position, which the launcher callback below uses.
                        UnifyUtils.onClickListItem(launcher, getActivity(), dongtaiId, path, position, mCode, "0");
                    }

                    @Override
                    public void onItemLocationClick(String dongtailongtidute) {
                    }

                    @Override
                    public void onLoveClick(String dongtaiId, String ifLoved, int position) {
                        //当你选择赞或取消赞后就不能连续点，必须得到接口返回值，不然连续点会有问题
                        if (clickable){
                            clickable=false;
                            // "0" means not yet liked, so a like is sent with the post owner's
                            // phone and the current time; "1" means liked, so the like is
                            // cancelled.
                            if (ifLoved.equals("0")) {
                                getPresenter().loveDongTai(path, dongtaiId, "likeCircle", dongtaiId, UnifyUtils.showUserPhone(getActivity()), dongTaiList.get(position).getCircle_user_phone(), NowTimeUtils.getTime(), position);
                            } else if (ifLoved.equals("1")) {
                                getPresenter().loveCancelDongTai(path, dongtaiId, "cancleLikeCircle", dongtaiId, UnifyUtils.showUserPhone(getActivity()), position);
                            }
                        }
                    }

                    @Override
                    public void onMoreClick(String dongtaiId, int position) {
                        //弹出框
                        if (dongTaiList.get(position).getCircle_user_phone().equals(UnifyUtils.showUserPhone(getActivity()))) {
                            showDialogCollectAndReport(1, null, dongtaiId, null, null, position, dongTaiList.get(position).getCircle_read_permission());
                        } else {
                            showDialogCollectAndReport(2, path, dongtaiId, path, path, position, null);
                        }
                    }

                    @Override
                    public void onLinkContentClick(String linkurl, String linkcontent) {
                        UnifyUtils.onClickLinkContent(getActivity(), linkcontent, linkurl);
                    }

                    @Override
                    public void onItemShareClick(String shareContent, String title, String url, String shareDescribe, String picsize) {
                        UnifyUtils.showShareContent(getActivity(), shareContent, title, url, shareDescribe, picsize);
                    }

                    @Override
                    public void onUserHeadClick(int position) {
                        UnifyUtils.onClickUserHeadImg(getActivity(), dongTaiList.get(position).getCircle_user_phone(),dongTaiList.get(position).getSchool_user_nickame());
                    }
                });
            }
        } else {
            showEmptyPageLayoutInfo(resultCode);
        }
    }

    /**
     * （上传最后个item）
     * resultCode为0获取数据成功，
     * resultCode为2网络错误，
     * 其他为没有更多数据
     */
    @Override
    public void uploadLastDongTaiInfoSuccess(DongTaiInfoBean result, int resultCode) {
        // Code 2 closes the footer without marking the end of the feed, so the user can try
        // load-more again.
        if (resultCode == 2) {
            dongtai_smartrefreshlayout.finishLoadMore();
            showToast(getResources().getString(R.string.app_networkreason_error));
        } else if (resultCode == 0) {
            // An empty page ends paging: the footer is switched to its no-more-data state.
            if (result.getMessage().size() == 0) {
                dongtai_smartrefreshlayout.finishLoadMoreWithNoMoreData();
            } else {
                // Example: with 10 rows shown and 5 returned, one of them without a phone, 4 rows
                // are added and the range reported below is (10, 4).
                int oldSize = dongTaiList.size();
                //过滤掉没有发布者手机号的消息
                for (int i = 0; i < result.getMessage().size(); i++) {
                    if (!TextUtils.isEmpty(result.getMessage().get(i).getCircle_user_phone())){
                        dongTaiList.add(result.getMessage().get(i));
                    }
                }
                // If every returned item was filtered out, this reads the last old row again and
                // the cursor does not change.
                minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
                // Only the kept new items are reported as inserted, starting after the old items.
                dongTaiInfoNewAdapter.notifyItemRangeInserted(oldSize, dongTaiList.size() - oldSize);
                dongtai_smartrefreshlayout.finishLoadMore();
            }
        } else {
            // Every code other than 0 and 2 is treated as the end of the feed.
            dongtai_smartrefreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 防止重复点击，接口返回后才允许再次点击
     */
    private Boolean clickable = true;

    @Override
    public void loveDongTaiSuccess(XiaoWangBean result, int position) {
        // Reset before the result is checked, so a failed request also allows clicks again.
        clickable = true;
        if (result == null) {
            showToast(getResources().getString(R.string.love_fail));
        } else {
            //  因为是局部点赞，dongTaiList要和dongTaiInfoNewAdapter的数据同步，不然多条点赞之后再重新刷新，就会错乱
            UnifyUtils.onClickNewLoveInfo(dongTaiInfoNewAdapter,position,dongTaiList,position);
        }
    }

    @Override
    public void loveCancelDongTaiSuccess(XiaoWangBean result, int position) {
        clickable = true;
        if (result == null) {
            showToast(getResources().getString(R.string.cancel_love_fail));
        } else {
            //  因为是局部点赞，dongTaiList要和dongTaiInfoNewAdapter的数据同步，不然多条点赞之后再重新刷新，就会错乱
            UnifyUtils.onClickNewCancelLoveInfo(dongTaiInfoNewAdapter,position,dongTaiList,position);
        }
    }
    /**
     * result为空，数据修改失败
     * 否则数据修改成功
     */
    @Override
    public void modifySelfDongTaiPermissionSuccess(XiaoWangBean result, String modifyState, int position) {
        // The dialog that sent the request is still the current one, because the gate stops any
        // other request until this callback runs.
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (result == null) {
            showToast(getResources().getString(R.string.updatedata_fail));
        } else {
            //修改成功
            UnifyUtils.onModifyNewPermissionInfo(dongTaiInfoNewAdapter,modifyState,position,position);
        }
    }

    /**
     * result为空，数据删除失败，否则数据删除成功
     */
    @Override
    public void deleteSelfDongTaiInfoSuccess(XiaoWangBean result, int position) {
        // Deletion is sent only from the dialog, so the dialog is closed here whether or not it
        // succeeded.
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (result == null) {
            showToast(getResources().getString(R.string.del_fail));
        } else {
            //删除成功，刷新对应条目
            showReduceItem(position);
        }
    }


    @Override
    public void collectCommentMessageSuccess(XiaoWangBean result) {
        // Collect comes from the non-owner dialog, which stays open until this answer arrives.
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (result == null) {
            showToast(getResources().getString(R.string.collect_fail));
        } else {
            showToast(getResources().getString(R.string.collect_success));
        }
    }


    /**
     * Option 1 builds the owner menu and reads onlyseletopenstate; every other option builds the
     * non-owner menu, where that argument is not read.
     */
    private void showDialogCollectAndReport(int option, String collectuserphone, String dongtaiId, String pinglunId, String userphone, int position, String onlyseletopenstate) {
        dialog_collectAndReport = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View v = View.inflate(getActivity(), R.layout.dialog_collectandreport, null);
        dialog_collectAndReport.setContentView(v);
        Window window = dialog_collectAndReport.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window is set to the full display width and height and pinned to the bottom.
        lp.width = getResources().getDisplayMetrics().widthPixels;
        lp.height = getResources().getDisplayMetrics().heightPixels;
        window.setAttributes(lp);
        dialog_collectAndReport.show();
        if (option == 1) {
            //自己选项
            v.findViewById(R.id.dialog_linearlayout_self).setVisibility(View.VISIBLE);
            v.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.GONE);
            // The current permission and the inflated view are handed to
            // UnifyUtils.showDongTaiPermissionItem.
            UnifyUtils.showDongTaiPermissionItem(onlyseletopenstate, v);
            v.findViewById(R.id.dialog_linearlayout_self_onlyselftosee).setOnClickListener(view -> {
                // Picking the permission already in place sends no request; it only closes the
                // dialog and shows the success toast. The other three permission rows follow the
                // same pattern with "allSchool", "allExceptSelfSchool" and "onlySelfSchool".
                if (onlyseletopenstate.equals("onlySelf")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable){
                        clickable=false;
                        // The dialog stays open until modifySelfDongTaiPermissionSuccess closes
                        // it.
                        getPresenter().modifySelfDongTaiPermission(path, dongtaiId, "onlySelf", null, null, position);
                    }
                }
            });
            v.findViewById(R.id.dialog_linearlayout_self_allschooltosee).setOnClickListener(view -> {
                //全校可见
                if (onlyseletopenstate.equals("allSchool")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission(path, dongtaiId, "allSchool", null, null, position);
                    }
                }
            });
            v.findViewById(R.id.dialog_linearlayout_self_otherschooltosee).setOnClickListener(view -> {
                //除本校可见
                if (onlyseletopenstate.equals("allExceptSelfSchool")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission(path, dongtaiId, "allExceptSelfSchool", null, null, position);
                    }
                }
            });
            v.findViewById(R.id.dialog_linearlayout_self_onlyselfschooltosee).setOnClickListener(view -> {
                //仅本校可见
                if (onlyseletopenstate.equals("onlySelfSchool")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission(path, dongtaiId, "onlySelfSchool", null, null, position);
                    }
                }
            });
            // Delete has no already-in-place check; deleteSelfDongTaiInfoSuccess closes the dialog
            // and removes the row.
            v.findViewById(R.id.dialog_linearlayout_self_delete).setOnClickListener(view -> {
                if (clickable) {
                    clickable = false;
                    getPresenter().deleteSelfDongTaiInfo(path, dongtaiId, position);
                }
            });
        } else {
            //他人选项
            v.findViewById(R.id.dialog_linearlayout_self).setVisibility(View.GONE);
            v.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.VISIBLE);
            v.findViewById(R.id.dialog_linearlayout_other_collect).setOnClickListener(view -> {
                if (clickable) {
                    clickable = false;
                    // Sends the current time, the post id and the current user's phone along with
                    // the collector phone argument.
                    getPresenter().collectCommentMessage(NowTimeUtils.getTime(), collectuserphone, dongtaiId, UnifyUtils.showUserPhone(getActivity()));
                }
            });
            v.findViewById(R.id.dialog_linearlayout_other_report).setOnClickListener(view -> {
                // Report needs no presenter call and no gate: the dialog closes and the report
                // page opens at once.
                dialog_collectAndReport.dismiss();
                UnifyUtils.inputReportPage(getActivity(), pinglunId, userphone, dongtaiId);
            });
        }
        // The outer area and the cancel button only close the dialog.
        v.findViewById(R.id.dialog_collectandreport_view).setOnClickListener(view -> dialog_collectAndReport.dismiss());
        v.findViewById(R.id.dialog_linearlayout_btn_cancel).setOnClickListener(view -> dialog_collectAndReport.dismiss());
    }


    /**
     * The presenter passes type back to showDongTaiInfoSuccess, where 1 builds the adapter and 2
     * refreshes it.
     */
    public void dongTaiInfoRequest(int type) {
        getPresenter().showDongTaiInfo(path, readType, UnifyUtils.showUserSchoolId(getActivity()), UnifyUtils.showUserPhone(getActivity()), "attention", null, null, "0", type);
    }

    /**
     * Registered in a field initializer, because the Activity Result API needs registration before
     * the fragment is created.
     */
    ActivityResultLauncher<Intent> launcher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Only result code 1 is handled; all values come back as string extras, and the row
            // position is parsed from "content_if_del_position".
            if (result.getResultCode()==1){
                int getDataPosition = Integer.parseInt(result.getData().getStringExtra("content_if_del_position"));
                // "1" means the post was deleted, so its row is removed; otherwise the like state
                // and counts are copied into the row and the changed view ids are sent as
                // payloads.
                if (result.getData().getStringExtra("content_if_del").equals("1")) {
                    showReduceItem(getDataPosition);
                }else {
                    dongTaiInfoNewAdapter.refreshItemData(getDataPosition,result.getData().getStringExtra("if_loved"),result.getData().getStringExtra("loveNum"),result.getData().getStringExtra("commentNum"));
                    dongTaiInfoNewAdapter.notifyItemChanged(getDataPosition, R.id.layout_love_and_more_iv_love_bg);
                    dongTaiInfoNewAdapter.notifyItemChanged(getDataPosition, R.id.layout_love_and_more_tv_comment_number);
                    // The permission is refreshed only for a post whose phone is the current
                    // user's.
                    if (result.getData().getStringExtra("dongtaiPhone").equals(UnifyUtils.showUserPhone(getActivity()))){
                        dongTaiInfoNewAdapter.refreshItemPermission(getDataPosition,result.getData().getStringExtra("permissionState"));
                        dongTaiInfoNewAdapter.notifyItemChanged(getDataPosition, R.id.layout_love_and_more_tv_state);
                    }
                }
            }
        }
    });

    /**
     * Removal is done through UnifyUtils on both the list and the adapter; when the last row goes,
     * the empty page replaces the feed.
     */
    public void showReduceItem(int position) {
        UnifyUtils.onCancelNewCollectInfo(dongTaiList,position,dongTaiInfoNewAdapter,position);
        if (dongTaiList.size() == 0) {
            showEmptyPageLayoutInfo(1);
        }
    }

    /**
     * Type 1 shows the no-content text and type 2 the network-error text; any other value leaves
     * the text as it was. Any open refresh is always closed and load-more is always turned off.
     */
    public void showEmptyPageLayoutInfo(int type) {
        dongtai_content_linearlayout_yes.setVisibility(View.GONE);
        dongtai_content_no.setVisibility(View.VISIBLE);
        if (type == 1) {
            empty_page_tv_content.setText(R.string.app_access_content_fail);
        } else if (type == 2) {
            empty_page_tv_content.setText(R.string.app_networkreason_error);
        }
        //没有内容时禁用上拉加载
        dongtai_smartrefreshlayout.finishRefresh();
        dongtai_smartrefreshlayout.setEnableLoadMore(false);
    }
}
