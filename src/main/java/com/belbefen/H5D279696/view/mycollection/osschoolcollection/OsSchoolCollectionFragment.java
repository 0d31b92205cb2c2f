/*
 * Shows the signed-in user's own posts when the stored sendOrCollection flag is 1, and their
 * collections otherwise, for the overSchool module, with load-more paging and a bottom action
 * dialog for each row. The first page replaces dongTaiList and rebuilds the adapter. Later pages
 * append rows and move cursors taken from the last row: a circle id for posts and a collect time
 * for collections. The love, permission, delete and uncollect actions each set clickable to false
 * before calling the presenter. The matching result callback sets it back and then patches or
 * removes the row by position.
 */
package com.belbefen.H5D279696.view.mycollection.osschoolcollection;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.DongTaiInfoAdapter;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.dongtaiinfo.DongTaiInfoActivity;
import com.belbefen.H5D279696.view.report.ReportActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 跨校的“我发布的”（sendOrCollection为"1"）或“我收藏的”
 */
public class OsSchoolCollectionFragment extends BaseFragment<OsSchoolCollectionPresenter> implements OsSchoolCollectionContract.View {

    /**
     * PERMISSION_IDS, PERMISSION_MARKS and PERMISSIONS are parallel: index i links a dialog row,
     * its check mark and the permission value sent to the server, so their orders must stay
     * aligned.
     */
    private static final int[] PERMISSION_IDS = {R.id.dialog_linearlayout_self_onlyselftosee, R.id.dialog_linearlayout_self_allschooltosee,
            R.id.dialog_linearlayout_self_otherschooltosee, R.id.dialog_linearlayout_self_onlyselfschooltosee};
    private static final int[] PERMISSION_MARKS = {R.id.collectandreport_iv_onlyselftosee, R.id.collectandreport_iv_allschooltosee,
            R.id.collectandreport_iv_exceptselfschooltosee, R.id.collectandreport_iv_onlyschooltosee};
    private static final String[] PERMISSIONS = {"onlySelf", "allSchool", "allExceptSelfSchool", "onlySelfSchool"};
    /**
     * Rebuilt on each More tap and dismissed by the action result callbacks, so it must exist
     * before any of them runs.
     */
    private Dialog dialog_collectandreport;
    /**
     * The paging cursors are refreshed from the last row after each non-empty page; userPhone and
     * sendOrCollection come from stored values read in onBindView.
     */
    private String sendOrCollection, minCirCleIdOfClient, minCollectTimeOfClient, userPhone;
    private List<DongTaiInfoBean.MessageDTO> dongTaiList;
    private DongTaiInfoAdapter dongTaiInfoAdapter;
    /**
     * Prevents overlapping requests: it is set false when one starts and back to true in each
     * result callback, and a tap while it is false does nothing.
     */
    private Boolean clickable = true;
    @BindView(R.id.osschoolcollection_smartrefreshlayout)
    SmartRefreshLayout osschoolcollection_smartrefreshlayout;
    @BindView(R.id.osschoolcollection_recyclerview_show)
    RecyclerView osschoolcollection_recyclerview_show;
    @BindView(R.id.osschoolcollection_content_no)
    RelativeLayout osschoolcollection_content_no;
    @BindView(R.id.osschoolcollection_content_have)
    NestedScrollView osschoolcollection_content_have;

    @Override
    public void showDongTaiInfoSuccess(DongTaiInfoBean bean) {
        // A first-page result always replaces the list; an empty or failed one shows the empty
        // view and turns load more off.
        dongTaiList.clear();
        osschoolcollection_smartrefreshlayout.finishRefresh();
        if (bean != null && bean.getMessage().size() > 0) {
            osschoolcollection_smartrefreshlayout.setEnableLoadMore(true);
            osschoolcollection_content_no.setVisibility(View.GONE);
            osschoolcollection_content_have.setVisibility(View.VISIBLE);
            dongTaiList.addAll(bean.getMessage());
            // Both cursors are taken from the last row whatever the mode; onLoadMore sends only
            // the one that fits the mode.
            minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
            minCollectTimeOfClient = dongTaiList.get(dongTaiList.size() - 1).getCollect_time();

            // A new adapter is built for each first-page result and bound together with its click
            // listener.
            dongTaiInfoAdapter = new DongTaiInfoAdapter(getActivity(), dongTaiList, "5");
            osschoolcollection_recyclerview_show.setNestedScrollingEnabled(false);
            osschoolcollection_recyclerview_show.setLayoutManager(new LinearLayoutManager(getActivity()));
            osschoolcollection_recyclerview_show.setAdapter(dongTaiInfoAdapter);
            dongTaiInfoAdapter.setmOnItemClickListner(new DongTaiInfoAdapter.onItemClickListener() {
                @Override
                public void onItemClick(String id, int position) {
                    Intent intent = new Intent(getActivity(), DongTaiInfoActivity.class);
                    intent.putExtra("dongTaiID", id);
                    intent.putExtra("dongTaiPath", "overSchool");
                    intent.putExtra("dongTaiPosition", String.valueOf(position));
                    startActivity(intent);
                }

                @Override
                public void onClickLove(String id, String if_love, int position) {
                    if (clickable) {
                        clickable = false;
                        // if_love 1 means the post is already liked, so the tap cancels the like;
                        // 0 likes it; any other value sends nothing.
                        if (if_love.equals("1")) {
                            getPresenter().loveCancelDongTai("overSchool", id, "cancleLikeCircle", id, userPhone, position);
                        } else if (if_love.equals("0")) {
                            getPresenter().loveDongTai("overSchool", id, "likeCircle", id, userPhone, dongTaiList.get(position).getCircle_user_phone(), NowTimeUtils.getTime(), position);
                        }
                    }
                }

                @Override
                public void onClickMore(String circleId, int position) {
                    // self is true only for own posts, and it decides which half of the dialog is
                    // shown.
                    showDialogCollectAndReport(sendOrCollection.equals("1"), circleId, position, dongTaiList.get(position).getCircle_read_permission());
                }
            });
        } else {
            osschoolcollection_smartrefreshlayout.setEnableLoadMore(false);
            osschoolcollection_content_no.setVisibility(View.VISIBLE);
            osschoolcollection_content_have.setVisibility(View.GONE);
        }
    }

    @Override
    public void uploadLastDongTaiInfoSuccess(DongTaiInfoBean bean) {
        if (bean != null && bean.getMessage().size() > 0) {
            dongTaiList.addAll(bean.getMessage());
            minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
            minCollectTimeOfClient = dongTaiList.get(dongTaiList.size() - 1).getCollect_time();
            // Inserts at the old end: 10 rows plus a 5-row page gives start 10 and count 5.
            dongTaiInfoAdapter.notifyItemRangeInserted(dongTaiList.size() - bean.getMessage().size(), bean.getMessage().size());
            osschoolcollection_smartrefreshlayout.finishLoadMore();
        } else {
            // An empty or failed page ends paging with the no-more-data footer.
            osschoolcollection_smartrefreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void loveDongTaiSuccess(XiaoWangBean bean, int position) {
        clickable = true;
        if (bean != null && bean.getStateCode().equals("likeAddSuc")) {
            // The like count is parsed as an integer and raised locally, so "7" becomes "8", and
            // the row is rebound with the love view id as payload.
            dongTaiInfoAdapter.refreshItemData(position, "1", String.valueOf(Integer.parseInt(dongTaiList.get(position).getCircle_like_num()) + 1), dongTaiList.get(position).getCircle_comment_num());
            dongTaiInfoAdapter.notifyItemChanged(position, R.id.item_dongtaiinfo_linearlayout_love);
        } else {
            showToast("点赞失败");
        }
    }

    @Override
    public void loveCancelDongTaiSuccess(XiaoWangBean bean, int position) {
        clickable = true;
        if (bean != null && bean.getStateCode().equals("cancleSuc")) {
            // Cancelling lowers the count the same way, so "8" becomes "7".
            dongTaiInfoAdapter.refreshItemData(position, "0", String.valueOf(Integer.parseInt(dongTaiList.get(position).getCircle_like_num()) - 1), dongTaiList.get(position).getCircle_comment_num());
            dongTaiInfoAdapter.notifyItemChanged(position, R.id.item_dongtaiinfo_linearlayout_love);
        } else {
            showToast("取消点赞失败");
        }
    }

    @Override
    public void collectCommentMessageSuccess(XiaoWangBean bean) {
        // Closes the dialog whatever the outcome, then reports addSuc as success.
        dialog_collectandreport.dismiss();
        clickable = true;
        showToast(bean != null && bean.getStateCode().equals("addSuc") ? "收藏成功" : "收藏失败");
    }

    @Override
    public void delOneCollectSuccess(XiaoWangBean bean, int position) {
        dialog_collectandreport.dismiss();
        clickable = true;
        // Only setSuc counts as a successful uncollect; the row is then removed locally without
        // reloading.
        if (bean != null && bean.getStateCode().equals("setSuc")) {
            showToast("取消收藏成功");
            removeRow(position);
        } else {
            showToast("取消收藏失败");
        }
    }

    @Override
    public void deleteSelfDongTaiInfoSuccess(XiaoWangBean bean, int position) {
        dialog_collectandreport.dismiss();
        clickable = true;
        // delSuc confirms the delete.
        if (bean != null && bean.getStateCode().equals("delSuc")) {
            showToast("删除成功");
            removeRow(position);
        } else {
            showToast("删除失败");
        }
    }

    @Override
    public void modifySelfDongTaiPermissionSuccess(XiaoWangBean bean, String circle_read_permission, int position) {
        dialog_collectandreport.dismiss();
        clickable = true;
        if (bean != null && bean.getStateCode().equals("changeSuc")) {
            // Storing the new value on the row lets the next dialog mark it and treat it as the
            // current choice.
            dongTaiList.get(position).setCircle_read_permission(circle_read_permission);
            showToast("修改成功");
        } else {
            showToast("修改失败");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_osschoolcollection;
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        dongTaiList = new ArrayList<>();
        // Read here, before onBindData uses them to pick the request; missing values default to
        // empty strings, which select collection mode.
        sendOrCollection = (String) SPUtils.get(getActivity(), "sendOrCollection", "");
        userPhone = (String) SPUtils.get(getActivity(), "USERPHONE", "");
    }

    @Override
    protected void onBindData() {
        // Pull-to-refresh is off and only load-more is used; each first-page result switches
        // load-more on or off.
        osschoolcollection_smartrefreshlayout.setEnableRefresh(false);
        if (sendOrCollection.equals("1")) {
            getPresenter().showSelfInfo("overSchool", userPhone);
        } else {
            getPresenter().showSelfCollectInfo("overSchool", userPhone);
        }
        osschoolcollection_smartrefreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        osschoolcollection_smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (sendOrCollection.equals("1")) {
                    getPresenter().showLastSelfInfo("overSchool", userPhone, minCirCleIdOfClient);
                } else {
                    getPresenter().showLastSelfCollectInfo("overSchool", userPhone, minCollectTimeOfClient);
                }
            }
        });
    }

    /**
     * Removes a row and rebinds the rows after it so their stored positions shift down: removing
     * index 2 of 5 leaves 4 rows and refreshes 4 - 2 = 2 of them. An emptied list switches to the
     * empty view and stops paging.
     */
    private void removeRow(int position) {
        dongTaiList.remove(position);
        dongTaiInfoAdapter.notifyItemRemoved(position);
        dongTaiInfoAdapter.notifyItemRangeChanged(position, dongTaiList.size() - position);
        if (dongTaiList.size() == 0) {
            osschoolcollection_content_no.setVisibility(View.VISIBLE);
            osschoolcollection_content_have.setVisibility(View.GONE);
            osschoolcollection_smartrefreshlayout.setEnableLoadMore(false);
        }
    }

    /**
     * 自己发布的：修改可见范围、删除；收藏的：取消收藏、举报
     */
    private void showDialogCollectAndReport(boolean self, String id, int position, String read_permission) {
        // Builds a new bottom dialog on each call, filling the screen's width and height; its
        // views are wired after show.
        dialog_collectandreport = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_collectandreport, null);
        dialog_collectandreport.setContentView(inflate);
        Window dialogWindow = dialog_collectandreport.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getResources().getDisplayMetrics().widthPixels;
        lp.height = getResources().getDisplayMetrics().heightPixels;
        dialogWindow.setAttributes(lp);
        dialog_collectandreport.show();

        inflate.findViewById(R.id.dialog_linearlayout_self).setVisibility(self ? View.VISIBLE : View.GONE);
        inflate.findViewById(R.id.dialog_linearlayout_other).setVisibility(self ? View.GONE : View.VISIBLE);
        if (self) {
            for (int i = 0; i < PERMISSIONS.length; i++) {
                final String permission = PERMISSIONS[i];
                // Marks the row's current permission; the other marks keep the visibility set in
                // the layout.
                if (permission.equals(read_permission)) {
                    inflate.findViewById(PERMISSION_MARKS[i]).setVisibility(View.VISIBLE);
                }
                inflate.findViewById(PERMISSION_IDS[i]).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Picking the current permission just closes the dialog with a success
                        // toast and sends nothing.
                        if (permission.equals(read_permission)) {
                            showToast("修改成功");
                            dialog_collectandreport.dismiss();
                        } else if (clickable) {
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission("overSchool", id, permission, "", "", position);
                        }
                    }
                });
            }
            inflate.findViewById(R.id.dialog_linearlayout_self_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickable) {
                        clickable = false;
                        getPresenter().deleteSelfDongTaiInfo("overSchool", id, position);
                    }
                }
            });
        } else {
            // In collection mode the collect row is hidden and uncollect is shown in its place.
            inflate.findViewById(R.id.dialog_linearlayout_other_collect).setVisibility(View.GONE);
            inflate.findViewById(R.id.dialog_linearlayout_other_cancelcollect).setVisibility(View.VISIBLE);
            inflate.findViewById(R.id.dialog_linearlayout_other_cancelcollect).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickable) {
                        clickable = false;
                        getPresenter().delOneCollect(userPhone, id, position);
                    }
                }
            });
            inflate.findViewById(R.id.dialog_linearlayout_other_report).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reporting opens a separate page and leaves clickable unchanged.
                    dialog_collectandreport.dismiss();
                    Intent intent = new Intent(getActivity(), ReportActivity.class);
                    intent.putExtra("jubao_type", "overSchool");
                    intent.putExtra("module_type", "overSchool");
                    intent.putExtra("jubao_to_id", id);
                    startActivity(intent);
                }
            });
        }
        inflate.findViewById(R.id.dialog_linearlayout_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_collectandreport.dismiss();
            }
        });
    }
}
