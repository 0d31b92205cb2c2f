/*
 * Shows attention-feed posts in a two-column staggered grid with pull-to-refresh, load-more paging
 * and like toggling. onBindData asks the presenter for the first page. Each successful full load
 * replaces the list, records its first and last circle IDs and rebuilds the adapter, while
 * load-more sends the last ID and appends what comes back. Like and unlike go through the
 * presenter behind a clickable guard, so one runs at a time. Detail and video screens open through
 * a launcher registered in onAttach, whose result codes drive row updates, removals or a full
 * reload.
 */
package com.belbefen.H5D279696.view.discover.attention;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.DiscoverAdapter;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.MyBallPulseFooter;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.discover.details.DiscoverDetailsActivity;
import com.belbefen.H5D279696.view.discover.video.DiscoverVideoActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AttentionFragment extends BaseFragment<AttentionPresenter> implements AttentionContract.View {
    @BindView(R.id.discover_smartrefreshlayout_show)
    SmartRefreshLayout discover_smartrefreshlayout_show;
    @BindView(R.id.discover_empty_content)
    RelativeLayout discover_empty_content;
    @BindView(R.id.empty_page_tv_content)
    TextView empty_page_tv_content;
    @BindView(R.id.discover_linearlayout_value)
    LinearLayout discover_linearlayout_value;
    @BindView(R.id.discover_recyclerview_show)
    RecyclerView discover_recyclerview_show;
    /**
     * Rows on screen: cleared and refilled on each full load, appended on load-more, and indexed
     * by the positions that adapter callbacks and activity results report.
     */
    private List<DongTaiInfoBean.MessageDTO> dongTaiList;
    private DiscoverAdapter discoverAdapter;
    /**
     * Sent as fromPath on every request this screen makes.
     */
    private static final String path = "discover";
    /**
     * Sent as dongTaiLimitID on full loads; starts at "0" and takes the first item's circle ID
     * after each non-random page.
     */
    private String maxCirCleIdOfClient = "0";
    /**
     * Limit for load-more, the last item's circle ID; null until a non-random full load succeeds.
     */
    private String minCirCleIdOfClient;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * False while a like or unlike is pending; onLoveClick clears it and both like callbacks set
     * it back on any outcome, so taps during a request are dropped.
     */
    private Boolean clickable = true;

    /**
     * Full-load result: code 0 with items shows the list, code 0 with a null or empty list shows
     * the content-failure page, and any other code goes to showEmptyPageLayoutInfo to pick its
     * text.
     */
    @Override
    public void showDongTaiInfoSuccess(DongTaiInfoBean bean,int code,int from) {
        if (code == 0){
            if (bean.getMessage() == null){
                showEmptyPageLayoutInfo(1);
            }else {
                if (bean.getMessage().size() == 0){
                    showEmptyPageLayoutInfo(1);
                }else {
                    discover_linearlayout_value.setVisibility(View.VISIBLE);
                    discover_empty_content.setVisibility(View.GONE);
                    // Stops the refresh spinner and allows load-more, which the empty page turns
                    // off.
                    discover_smartrefreshlayout_show.finishRefresh();
                    discover_smartrefreshlayout_show.setEnableLoadMore(true);
                    // Replaces rather than merges, so a refresh shows only the newest page.
                    dongTaiList.clear();
                    dongTaiList.addAll(bean.getMessage());
                    // Bounds follow the page unless ifRandData is "1": empty or any other value
                    // updates them, so a page whose first item has ID 90 and last 81 sets max to
                    // 90 and min to 81, while "1" keeps the earlier bounds.
                    if (TextUtils.isEmpty(bean.getIfRandData())){
                        maxCirCleIdOfClient = dongTaiList.get(0).getCircle_id();
                        minCirCleIdOfClient = dongTaiList.get(dongTaiList.size()-1).getCircle_id();
                    }else {
                        if (!bean.getIfRandData().equals("1")){
                            maxCirCleIdOfClient = dongTaiList.get(0).getCircle_id();
                            minCirCleIdOfClient = dongTaiList.get(dongTaiList.size()-1).getCircle_id();
                        }
                    }
                    // Adapter, layout manager and listener are rebuilt on every full load.
                    discoverAdapter = new DiscoverAdapter(getActivity(), dongTaiList);
                    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    discover_recyclerview_show.setLayoutManager(staggeredGridLayoutManager);
                    discover_recyclerview_show.setAdapter(discoverAdapter);
                    discoverAdapter.setOnItemClickListener(new DiscoverAdapter.onItemClickListener() {
                        @Override
                        public void onPicItemClick(String dongTaiID, int position, String userSex, String userHeadIcon, String userNickName, String userSchoolName) {
                            inputDiscoverDetailsPageOfPic(dongTaiID,position,userSex,userHeadIcon,userNickName,userSchoolName);
                        }

                        @Override
                        public void onNewVideoItemClick(DongTaiInfoBean.MessageDTO bean, String position) {
                            inputDiscoverVideoNewInfo(bean,position);
                        }

                        @Override
                        public void onLoveClick(String dongtaiID,String ifLoved,int position) {

                            if (clickable) {
                                clickable = false;
                                // "0" means not yet liked, so the tap likes and sends the poster's
                                // phone and the current time; "1" cancels with fewer fields.
                                if (ifLoved.equals("0")) {
                                    getPresenter().loveDongTai(path, dongtaiID, "likeCircle", dongtaiID, UnifyUtils.showUserPhone(getActivity()), dongTaiList.get(position).getCircle_user_phone(), NowTimeUtils.getTime(), position);
                                } else if (ifLoved.equals("1")) {
                                    getPresenter().loveCancelDongTai(path, dongtaiID, "cancleLikeCircle", dongtaiID, UnifyUtils.showUserPhone(getActivity()), position);
                                }
                            }
                        }
                    });
                }
            }
        }else {
            showEmptyPageLayoutInfo(code);
        }
    }

    /**
     * Load-more result: items are appended and reported to the adapter; a null or empty page or
     * code 1 ends paging with no more data, and code 2 ends the load with a network-error toast.
     */
    @Override
    public void uploadTenCirclesSuccess(DongTaiInfoBean bean, int code) {
        if (code == 0){
            if (bean.getMessage() == null){
                discover_smartrefreshlayout_show.finishLoadMoreWithNoMoreData();
            }else {
                if (bean.getMessage().size() == 0){
                    discover_smartrefreshlayout_show.finishLoadMoreWithNoMoreData();
                }else {
                    discover_smartrefreshlayout_show.finishLoadMore();
                    dongTaiList.addAll(bean.getMessage());
                    minCirCleIdOfClient = dongTaiList.get(dongTaiList.size()-1).getCircle_id();
                    // The inserted range starts at the old size: 10 rows plus a 10-item page gives
                    // 20 rows, with rows 10 to 19 inserted.
                    discoverAdapter.notifyItemRangeInserted(dongTaiList.size()-bean.getMessage().size(),bean.getMessage().size());
                }
            }
        }else {
            if (code == 1){
                discover_smartrefreshlayout_show.finishLoadMoreWithNoMoreData();
            }else {
                discover_smartrefreshlayout_show.finishLoadMore();
                showToast(getResources().getString(R.string.app_networkreason_error));
            }
        }
    }

    /**
     * A null bean only shows a toast; otherwise the row is marked liked and its count raised by
     * one, so "5" becomes "6", with the comment count unchanged.
     */
    @Override
    public void loveDongTaiSuccess(XiaoWangBean bean, int position) {
        clickable = true;
        if (bean == null){
            showToast(getResources().getString(R.string.love_fail));
        } else{
            discoverAdapter.refreshItemData(position,"1",String.valueOf(Integer.parseInt(dongTaiList.get(position).getCircle_like_num())+1),dongTaiList.get(position).getCircle_comment_num());
            discoverAdapter.notifyItemChanged(position,R.id.item_discover_iv_love_show);
        }
    }

    /**
     * On success the row is marked not liked and its count lowered by one.
     */
    @Override
    public void loveCancelDongTaiSuccess(XiaoWangBean bean, int position) {
        clickable = true;
        if (bean == null){
            showToast(getResources().getString(R.string.cancel_love_fail));
        } else{
            discoverAdapter.refreshItemData(position,"0",String.valueOf(Integer.parseInt(dongTaiList.get(position).getCircle_like_num())-1),dongTaiList.get(position).getCircle_comment_num());
            discoverAdapter.notifyItemChanged(position,R.id.item_discover_iv_love_show);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        dongTaiList = new ArrayList<>();
    }

    @Override
    protected void onBindData() {
        // The first request uses judge 1 and the current max ID, "0" before anything has loaded.
        dongTaiInfoRequest(1);
        discover_smartrefreshlayout_show.setRefreshFooter(MyBallPulseFooter.showBallPulseFooter(requireContext()));
        // With no rows the spinner stops at once and a judge 1 request follows; with rows a judge
        // 2 request runs and its result stops the spinner.
        discover_smartrefreshlayout_show.setOnRefreshListener(refreshLayout -> {
            if (dongTaiList.size() == 0){
                discover_smartrefreshlayout_show.finishRefresh();
                dongTaiInfoRequest(1);
            }else {
                dongTaiInfoRequest(2);
            }
        });
        // Asks for the page after minCirCleIdOfClient, with the same school scope and "attention"
        // type as the full load.
        discover_smartrefreshlayout_show.setOnLoadMoreListener(refreshLayout -> getPresenter().uploadTenCircles(path, "allSchool", UnifyUtils.showUserSchoolId(getActivity()),UnifyUtils.showUserPhone(getActivity()),minCirCleIdOfClient,"attention",null,null));
    }

    /**
     * judge goes to the presenter as from and returns unchanged in showDongTaiInfoSuccess.
     */
    public void dongTaiInfoRequest(int judge){
        getPresenter().showDongTaiInfo(path, "allSchool", UnifyUtils.showUserSchoolId(getActivity()),UnifyUtils.showUserPhone(getActivity()),"attention",null,null, maxCirCleIdOfClient,judge);
    }

    /**
     * from 1 shows the content-failure text and 2 the network-error text; other values keep the
     * old text. Load-more stays off while this page shows.
     */
    public void showEmptyPageLayoutInfo(int from){
        discover_linearlayout_value.setVisibility(View.GONE);
        discover_empty_content.setVisibility(View.VISIBLE);
        if (from == 1){
            empty_page_tv_content.setText(R.string.app_access_content_fail);
        }else if (from == 2){
            empty_page_tv_content.setText(R.string.app_networkreason_error);
        }
        discover_smartrefreshlayout_show.finishRefresh();
        discover_smartrefreshlayout_show.setEnableLoadMore(false);
    }

    /**
     * The position is sent as a string so the returned result can name the row to update or
     * remove.
     */
    public void inputDiscoverDetailsPageOfPic(String dongTaiID,int position,String userSex, String userHeadIcon, String userNickName, String userSchoolName){
        Intent in_toDiscoverDetailsPage = new Intent(getContext(), DiscoverDetailsActivity.class);
        in_toDiscoverDetailsPage.putExtra("discoverID",dongTaiID);
        in_toDiscoverDetailsPage.putExtra("discoverPosition",String.valueOf(position));
        in_toDiscoverDetailsPage.putExtra("discoverUserSex",userSex);
        in_toDiscoverDetailsPage.putExtra("discoverUserHeadIcon",userHeadIcon);
        in_toDiscoverDetailsPage.putExtra("discoverUserNickname",userNickName);
        in_toDiscoverDetailsPage.putExtra("discoverUserSchoolName",userSchoolName);
        in_toDiscoverDetailsPage.putExtra("discoverWhereFrom","0");
        launcher.launch(in_toDiscoverDetailsPage);
    }

    /**
     * The launcher is registered here because AndroidX requires registration before the fragment
     * is created; both open methods rely on it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Code 1 comes back from the detail screen: content_if_del "1" removes the row, and
            // anything else copies back its like state and counts, plus the permission state when
            // the post is the current user's.
            if (result.getResultCode() == 1){
                int dongTaiPosition = Integer.parseInt(result.getData().getStringExtra("content_if_del_position"));
                if (result.getData().getStringExtra("content_if_del").equals("1")){
                    showReduceItem(dongTaiPosition);
                }else{
                    discoverAdapter.refreshItemData(dongTaiPosition,result.getData().getStringExtra("if_loved"),result.getData().getStringExtra("loveNum"),result.getData().getStringExtra("commentNum"));
                    discoverAdapter.notifyItemChanged(dongTaiPosition,R.id.item_discover_iv_love_show);
                    discoverAdapter.notifyItemChanged(dongTaiPosition,R.id.item_discover_tv_love_number);

                    //本人发布的动态需同步更新权限状态
                    if (result.getData().getStringExtra("dongtaiPhone").equals(UnifyUtils.showUserPhone(getActivity()))){
                        discoverAdapter.refreshItemPermission(dongTaiPosition,result.getData().getStringExtra("permissionState"));
                    }
                }
            }else {
                // Code 2 removes the row at dongTaiInfo_delete_position, code 4 reloads the first
                // page, and other codes change nothing.
                if (result.getResultCode() == 2){
                    showReduceItem(Integer.parseInt(result.getData().getStringExtra("dongTaiInfo_delete_position")));
                }else if (result.getResultCode() == 4){
                    dongTaiInfoRequest(1);
                }
            }
        });
    }

    /**
     * Removes a row and marks every later row changed so their bound positions shift: deleting row
     * 1 of 5 leaves 4 rows and marks rows 1 to 3. When the last row goes, the empty page appears.
     */
    public void showReduceItem(int deletePosition){
        dongTaiList.remove(deletePosition);
        discoverAdapter.notifyItemRemoved(deletePosition);
        discoverAdapter.notifyItemRangeChanged(deletePosition,dongTaiList.size()-deletePosition);
        if (dongTaiList.size() == 0){
            showEmptyPageLayoutInfo(1);
        }
    }

    /**
     * Sends the whole item serialized in a bundle, with the position argument under the
     * discoverVideoId key; the result returns through the same launcher.
     */
    public void inputDiscoverVideoNewInfo(DongTaiInfoBean.MessageDTO dto, String position){
        Intent in_toDiscoverVideoNewPage = new Intent(getContext(), DiscoverVideoActivity.class);
        in_toDiscoverVideoNewPage.putExtra("discoverVideoId",position);
        in_toDiscoverVideoNewPage.putExtra("discoverVideoConType","attention");
        in_toDiscoverVideoNewPage.putExtra("discoverVideoChannelName","推荐");
        in_toDiscoverVideoNewPage.putExtra("discoverVideoWhereFrom","0");

        Bundle bundle = new Bundle();
        bundle.putSerializable("discoverVideoMessage",dto);
        in_toDiscoverVideoNewPage.putExtras(bundle);
        launcher.launch(in_toDiscoverVideoNewPage);
    }
}
