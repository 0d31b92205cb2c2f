/*
 * Shows a paged list of the current user's blackWall posts, either the ones they published or the
 * ones they collected, depending on a stored flag that UnifyUtils reads. onBindData asks the
 * presenter for the first page, and the presenter answers through showDongTaiInfoSuccess for that
 * page and through uploadLastDongTaiInfoSuccess for each later page. The later pages are requested
 * with a cursor that is taken from the last kept row. Love, permission, delete and uncollect
 * actions send presenter calls behind the shared clickable flag, and each matching result callback
 * resets that flag. Results from the detail screen return through the launcher registered in
 * onAttach and either update or remove rows.
 */
package com.belbefen.H5D279696.view.mycollection.listinfo;

import android.app.Dialog;
import android.content.Context;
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.DongTaiInfoAdapter;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.MyBallPulseFooter;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter is reached only through getPresenter(), and its replies arrive through the
 * PublicContract.View callbacks below.
 */
public class BlackWallCollectionFragment extends BaseFragment<PublicPresenter> implements PublicContract.View {
    @BindView(R.id.dongtai_smartrefreshlayout)
    SmartRefreshLayout dongtai_smartrefreshlayout;
    @BindView(R.id.dongtai_content_no)
    RelativeLayout dongtai_content_no;
    @BindView(R.id.empty_page_tv_content)
    TextView empty_page_tv_content;
    @BindView(R.id.dongtai_content_linearlayout_yes)
    LinearLayout dongtai_content_linearlayout_yes;
    @BindView(R.id.recyclerview_dongtai)
    RecyclerView recyclerview_dongtai;
    /**
     * Holds only rows whose poster phone is not empty. The adapter shows this same list, so every
     * position passed to a callback indexes into it.
     */
    private List<DongTaiInfoBean.MessageDTO> dongTaiList;
    private DongTaiInfoAdapter dongTaiInfoAdapter;
    /**
     * These are load-more cursors taken from the last kept row. Published mode sends the circle id
     * and collected mode sends the collect time. Both stay null until a first page with kept rows
     * arrives.
     */
    private String minCirCleIdOfClient, minCollectTimeOfClient;
    /**
     * A new dialog replaces this field each time showDialogCollectAndReport runs, and the result
     * callbacks dismiss whichever dialog is stored here.
     */
    private Dialog dialog_collectAndReport;
    /**
     * Registered in onAttach, which runs before the fragment is created, as
     * registerForActivityResult requires.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Sent with almost every presenter call and with the report page.
     */
    private final String pathName = "blackWall";
    /**
     * Passed to the adapter and to UnifyUtils.onClickListItem.
     */
    private final String mCode = "3";
    /**
     * Guards against overlapping requests for love, permission, delete and uncollect. It is set to
     * false when a request is sent and set back to true by that request's result callback.
     */
    private Boolean clickable = true;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_unique_list_show;
    }

    @Override
    protected void onBindView(View rootView, Bundle savedInstanceState) {
        // Created once per view bind. Later first-page results clear and refill this list rather
        // than replacing it.
        dongTaiList = new ArrayList<>();
    }

    @Override
    protected void onBindData() {
        // A flag value of "1" selects the published posts, and any other value selects the
        // collected ones.
        if (UnifyUtils.showPublishOrCollection(InitApp.getContextObject()).equals("1")) {
            getPresenter().showSelfInfo(pathName, UnifyUtils.showUserPhone(getActivity()));
        } else {
            getPresenter().showSelfCollectInfo(pathName, UnifyUtils.showUserPhone(getActivity()));
        }
        dongtai_smartrefreshlayout.setEnableRefresh(false);
        dongtai_smartrefreshlayout.setRefreshFooter(MyBallPulseFooter.showBallPulseFooter(requireContext()));
        // The mode is read again on every load-more, so the cursor that matches the current mode
        // is sent: the id for published posts, the collect time for collected ones.
        dongtai_smartrefreshlayout.setOnLoadMoreListener(refreshLayout -> {
            if (UnifyUtils.showPublishOrCollection(InitApp.getContextObject()).equals("1")) {
                getPresenter().showLastSelfInfo(pathName, UnifyUtils.showUserPhone(getActivity()), minCirCleIdOfClient);
            } else {
                getPresenter().showLastSelfCollectInfo(pathName, UnifyUtils.showUserPhone(getActivity()), minCollectTimeOfClient);
            }
        });
    }

    @Override
    public void showDongTaiInfoSuccess(DongTaiInfoBean dongTaiInfoBean, int taskId) {
        // A taskId of 0 means success. Any other value goes to showEmptyPageLayoutInfo, which sets
        // a message only for codes 1 and 2.
        if (taskId == 0) {
            if (dongTaiInfoBean.getMessage().size() == 0) {
                showEmptyPageLayoutInfo(1);
            } else {
                dongtai_smartrefreshlayout.setEnableLoadMore(true);
                dongtai_content_linearlayout_yes.setVisibility(View.VISIBLE);
                dongtai_content_no.setVisibility(View.GONE);
                // Rows with an empty poster phone are dropped. If every row is dropped, the empty
                // page is shown, even though the server sent rows.
                dongTaiList.clear();
                for (int y = 0; y < dongTaiInfoBean.getMessage().size(); y++) {
                    if (!TextUtils.isEmpty(dongTaiInfoBean.getMessage().get(y).getCircle_user_phone())) {
                        dongTaiList.add(dongTaiInfoBean.getMessage().get(y));
                    }
                }
                if (dongTaiList.isEmpty()) {
                    showEmptyPageLayoutInfo(1);
                    return;
                }
                // Both cursors come from the last kept row. For example, with rows A, B and C
                // where C has an empty phone, both cursors come from B.
                minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
                minCollectTimeOfClient = dongTaiList.get(dongTaiList.size() - 1).getCollect_time();
                // A new adapter is built over the same list each time a first page arrives.
                dongTaiInfoAdapter = new DongTaiInfoAdapter(getActivity(), dongTaiList, mCode, "0", "0");
                // canScrollVertically is overridden so that it always returns true.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
                recyclerview_dongtai.setBackground(ResourcesCompat.getDrawable(getResources(), R.color.white, null));
                recyclerview_dongtai.setLayoutManager(linearLayoutManager);
                recyclerview_dongtai.setAdapter(dongTaiInfoAdapter);
                dongTaiInfoAdapter.setOnItemClickListener(new DongTaiInfoAdapter.onItemClickListener() {
                    @Override
                    public void onUserHeadClick(int position) {
                        UnifyUtils.onClickUserHeadImg(getActivity(), dongTaiList.get(position).getCircle_user_phone(), dongTaiList.get(position).getSchool_user_nickame());
                    }

                    @Override
                    public void onItemClick(String dongTaiId, int position) {
                        // The launcher is passed along so the detail screen's result comes back to
                        // the callback in onAttach, together with the row position.
                        UnifyUtils.onClickListItem(launcher, getActivity(), dongTaiId, pathName, position, mCode, "1");
                    }

                    @Override
                    public void onItemLocationClick(String location) {

                    }

                    @Override
                    public void onLoveClick(String dongTaiId, String ifLoved, int position) {
                        // Taps are ignored while any guarded request is pending. An ifLoved of "0"
                        // sends a like with the current time, and "1" sends a cancel.
                        if (clickable) {
                            clickable = false;
                            if (ifLoved.equals("0")) {
                                getPresenter().loveDongTai(pathName, dongTaiId, "likeCircle", dongTaiId, UnifyUtils.showUserPhone(getActivity()), dongTaiList.get(position).getCircle_user_phone(), NowTimeUtils.getTime(), position);
                            } else if (ifLoved.equals("1")) {
                                getPresenter().loveCancelDongTai(pathName, dongTaiId, "cancleLikeCircle", dongTaiId, UnifyUtils.showUserPhone(getActivity()), position);
                            }
                        }
                    }

                    @Override
                    public void onMoreClick(String dongTaiId, int position) {
                        //点击Item右侧图标
                        if (dongTaiList.get(position).getCircle_user_phone().equals(UnifyUtils.showUserPhone(getActivity()))) {
                            showDialogCollectAndReport(1, dongTaiId, position, dongTaiList.get(position).getCircle_read_permission());
                        } else {
                            showDialogCollectAndReport(2, dongTaiId, position, null);
                        }
                    }

                    @Override
                    public void onLinkContentClick(String linkUrl, String title) {
                        UnifyUtils.onClickLinkContent(getActivity(), title, linkUrl);
                    }

                    @Override
                    public void onItemSharedClick(String type, String imgUrl, String title, String content, String shareUrl) {
                        UnifyUtils.showShareContent(getActivity(), type, imgUrl, title, content, shareUrl);
                    }
                });
            }
        } else {
            showEmptyPageLayoutInfo(taskId);
        }
    }

    @Override
    public void uploadLastDongTaiInfoSuccess(DongTaiInfoBean dongTaiInfoBean, int taskId) {
        // A taskId of 2 stops the footer and shows a network toast while keeping the list. A
        // taskId of 0 is success, and any other value ends loading with no more data.
        if (taskId == 2) {
            dongtai_smartrefreshlayout.finishLoadMore();
            showToast(getResources().getString(R.string.app_networkreason_error));
        } else if (taskId == 0) {
            if (dongTaiInfoBean.getMessage().size() == 0) {
                dongtai_smartrefreshlayout.finishLoadMoreWithNoMoreData();
            } else {
                // For example, with 10 old rows and 5 new rows of which one has an empty phone, 4
                // rows are appended and the range inserted is (10, 4).
                int oldSize = dongTaiList.size();
                for (int y = 0; y < dongTaiInfoBean.getMessage().size(); y++) {
                    if (!TextUtils.isEmpty(dongTaiInfoBean.getMessage().get(y).getCircle_user_phone())) {
                        dongTaiList.add(dongTaiInfoBean.getMessage().get(y));
                    }
                }
                // The cursors move to the new end of the list, so the next load-more continues
                // from there.
                minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
                minCollectTimeOfClient = dongTaiList.get(dongTaiList.size() - 1).getCollect_time();
                // Only the kept rows are reported as inserted, starting after the old rows, so
                // dropped rows do not shift the range.
                dongTaiInfoAdapter.notifyItemRangeInserted(oldSize, dongTaiList.size() - oldSize);
                dongtai_smartrefreshlayout.finishLoadMore();
            }
        } else {
            dongtai_smartrefreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void loveDongTaiSuccess(XiaoWangBean xiaoWangBean, int position) {
        // The guard is reset before the result is checked, so a later tap works even after a
        // failure. A null bean signals failure.
        clickable = true;
        if (xiaoWangBean == null) {
            showToast(getResources().getString(R.string.love_fail));
        } else {
            UnifyUtils.onClickLoveInfo(dongTaiInfoAdapter, position, dongTaiList, position);
        }
    }

    @Override
    public void loveCancelDongTaiSuccess(XiaoWangBean xiaoWangBean, int position) {
        clickable = true;
        if (xiaoWangBean == null) {
            showToast(getResources().getString(R.string.cancel_love_fail));
        } else {
            UnifyUtils.onClickCancelLoveInfo(dongTaiInfoAdapter, position, dongTaiList, position);
        }
    }

    @Override
    public void modifySelfDongTaiPermissionSuccess(XiaoWangBean xiaoWangBean, String permission, int position) {
        // The dialog closes whether the request succeeded or failed.
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (xiaoWangBean == null) {
            showToast(getResources().getString(R.string.updatedata_fail));
        } else {
            UnifyUtils.onModifyPermissionInfo(dongTaiInfoAdapter, permission, position, position);
        }
    }

    @Override
    public void deleteSelfDongTaiInfoSuccess(XiaoWangBean xiaoWangBean, int position) {
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (xiaoWangBean == null) {
            showToast(getResources().getString(R.string.del_fail));
        } else {
            // On success the row is removed and, if the list becomes empty, the empty page
            // appears.
            showReduceItem(position);
        }
    }

    @Override
    public void delOneCollectSuccess(XiaoWangBean xiaoWangBean, int position) {
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (xiaoWangBean == null) {
            showToast(getResources().getString(R.string.app_cancel_collect_error));
        } else {
            // An uncollect removes the row the same way a delete does.
            showReduceItem(position);
        }
    }

    private void showDialogCollectAndReport(int type, String dongTaiId, int pos, String permissionState) {
        // Builds a bottom sheet whose window covers the full display width and height.
        dialog_collectAndReport = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View contentView = View.inflate(getActivity(), R.layout.dialog_collectandreport, null);
        dialog_collectAndReport.setContentView(contentView);
        Window window = dialog_collectAndReport.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = getResources().getDisplayMetrics().heightPixels;
        window.setAttributes(layoutParams);
        dialog_collectAndReport.show();
        // Type 1 shows the owner actions, which are four visibility options and delete. Any other
        // type shows uncollect and report.
        if (type == 1) {
            contentView.findViewById(R.id.dialog_linearlayout_self).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.GONE);
            // Marks the current permission among the options. The handlers below compare against
            // permissionState to decide whether a request is needed.
            UnifyUtils.showDongTaiPermissionItem(permissionState, contentView);
            //可见性设置
            contentView.findViewById(R.id.dialog_linearlayout_self_onlyselftosee).setOnClickListener(view -> {
                // Picking the permission that is already set closes the dialog with a success
                // toast and sends no request.
                if (permissionState.equals("onlySelf")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        // The position travels with the request so
                        // modifySelfDongTaiPermissionSuccess can update that row.
                        getPresenter().modifySelfDongTaiPermission(pathName, dongTaiId, "onlySelf", null, null, pos);
                    }
                }
            });
            contentView.findViewById(R.id.dialog_linearlayout_self_allschooltosee).setOnClickListener(view -> {
                if (permissionState.equals("allSchool")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission(pathName, dongTaiId, "allSchool", null, null, pos);
                    }
                }
            });
            contentView.findViewById(R.id.dialog_linearlayout_self_otherschooltosee).setOnClickListener(view -> {
                if (permissionState.equals("allExceptSelfSchool")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission(pathName, dongTaiId, "allExceptSelfSchool", null, null, pos);
                    }
                }
            });
            contentView.findViewById(R.id.dialog_linearlayout_self_onlyselfschooltosee).setOnClickListener(view -> {
                if (permissionState.equals("onlySelfSchool")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission(pathName, dongTaiId, "onlySelfSchool", null, null, pos);
                    }
                }
            });
            //开始删除朋友圈
            contentView.findViewById(R.id.dialog_linearlayout_self_delete).setOnClickListener(view -> {
                if (clickable) {
                    clickable = false;
                    getPresenter().deleteSelfDongTaiInfo(pathName, dongTaiId, pos);
                }
            });
        } else {
            // Hides the chat room entry and shows cancel-collect in place of collect.
            contentView.findViewById(R.id.dialog_linearlayout_self_chatroom).setVisibility(View.GONE);
            contentView.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.dialog_linearlayout_other_collect).setVisibility(View.GONE);
            contentView.findViewById(R.id.dialog_linearlayout_other_cancelcollect).setVisibility(View.VISIBLE);
            //取消收藏
            contentView.findViewById(R.id.dialog_linearlayout_other_cancelcollect).setOnClickListener(view -> {
                if (clickable) {
                    clickable = false;
                    // The result arrives at delOneCollectSuccess, which closes the dialog and
                    // removes the row.
                    getPresenter().delOneCollect(UnifyUtils.showUserPhone(getActivity()), dongTaiId, pos);
                }
            });
            //举报
            contentView.findViewById(R.id.dialog_linearlayout_other_report).setOnClickListener(view -> {
                // Report does not use the clickable guard. The dialog closes before the report
                // page opens.
                dialog_collectAndReport.dismiss();
                UnifyUtils.inputReportPage(getActivity(), pathName, pathName, dongTaiId);
            });
        }
        // Tapping the backdrop view or the cancel button only dismisses the dialog.
        contentView.findViewById(R.id.dialog_collectandreport_view).setOnClickListener(view -> dialog_collectAndReport.dismiss());
        contentView.findViewById(R.id.dialog_linearlayout_btn_cancel).setOnClickListener(view -> dialog_collectAndReport.dismiss());
    }

    public void showReduceItem(int pos) {
        // UnifyUtils removes the row at pos from both the list and the adapter. When the last row
        // is removed, the empty page is shown.
        UnifyUtils.onCancelCollectInfo(dongTaiList, pos, dongTaiInfoAdapter, pos);
        if (dongTaiList.size() == 0) {
            showEmptyPageLayoutInfo(1);
        }
    }

    /**
     * Code 1 shows the access-failure text and code 2 the network text, while other codes keep
     * whatever text was there. In every case the list is hidden, the refresh is finished and
     * load-more is disabled.
     */
    public void showEmptyPageLayoutInfo(int code) {
        dongtai_content_linearlayout_yes.setVisibility(View.GONE);
        dongtai_content_no.setVisibility(View.VISIBLE);
        if (code == 1) {
            empty_page_tv_content.setText(R.string.app_access_content_fail);
        } else if (code == 2) {
            empty_page_tv_content.setText(R.string.app_networkreason_error);
        }
        dongtai_smartrefreshlayout.finishRefresh();
        dongtai_smartrefreshlayout.setEnableLoadMore(false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Result code 1 either removes the row or refreshes its love state, counts and permission.
        // Result code 2 removes the row at the given delete position, and other codes are ignored.
        // Positions arrive as strings and are parsed with Integer.parseInt.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 1) {
                int position = Integer.parseInt(result.getData().getStringExtra("content_if_del_position"));
                if (result.getData().getStringExtra("content_if_del").equals("1")) {
                    showReduceItem(position);
                } else {
                    dongTaiInfoAdapter.refreshItemData(position, result.getData().getStringExtra("if_loved"), result.getData().getStringExtra("loveNum"), result.getData().getStringExtra("commentNum"));
                    // View ids are passed as payloads so only those parts of the row are rebound.
                    dongTaiInfoAdapter.notifyItemChanged(position, R.id.layout_love_and_more_iv_love_bg);
                    dongTaiInfoAdapter.notifyItemChanged(position, R.id.layout_love_and_more_tv_comment_number);
                    // The permission is refreshed only when the current user posted the item.
                    if (result.getData().getStringExtra("dongtaiPhone").equals(UnifyUtils.showUserPhone(getActivity()))) {
                        dongTaiInfoAdapter.refreshItemPermission(position, result.getData().getStringExtra("permissionState"));
                    }
                }
            } else if (result.getResultCode() == 2) {
                int position = Integer.parseInt(result.getData().getStringExtra("dongTaiInfo_delete_position"));
                showReduceItem(position);
            }
        });
    }
}
