/*
 * Shows a paged list of "circle" posts: the user's own posts when the stored "sendOrCollection"
 * flag is "1", and otherwise the posts the user has collected. onBindView reads that flag and the
 * phone from SPUtils, and onBindData requests the first page from the presenter and wires
 * load-more, which sends a cursor taken from the last loaded item. The contract callbacks fill
 * dongTaiList, the list the adapter reads from, and every removal or like change edits that list
 * and then notifies the adapter at the same index. A shared clickable flag blocks like, collect,
 * permission and delete requests while one is in flight, and each of those result callbacks sets
 * it back to true. Changes made in the detail activity come back through onActivityResult and are
 * told apart by their result codes.
 */
package com.belbefen.H5D279696.view.mycollection.dongtaicollection;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.DongTaiInfoAdapter;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.view.dongtaiinfo.DongTaiInfoActivity;
import com.belbefen.H5D279696.view.myhome.MyHomeActivity;
import com.belbefen.H5D279696.view.report.ReportActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DongTaiCollectionFragment extends BaseFragment<DongTaiCollectionPresenter> implements DongTaiCollectionContract.View{
    /**
     * Bound by ButterKnife; this layout hosts the load-more footer, and its refresh and load-more
     * switches are turned on and off as pages arrive or the list empties.
     */
    @BindView(R.id.dongtaicollection_smartrefreshlayout)
    SmartRefreshLayout dongtaicollection_smartrefreshlayout;
    /**
     * Empty-state view; it is always toggled opposite to dongtaicollection_content_have, so only
     * one of the two is visible.
     */
    @BindView(R.id.dongtaicollection_content_no)
    RelativeLayout dongtaicollection_content_no;
    @BindView(R.id.dongtaicollection_content_have)
    NestedScrollView dongtaicollection_content_have;
    @BindView(R.id.dongtaicollection_recyclerview_show)
    RecyclerView dongtaicollection_recyclerview_show;

    /**
     * Rebuilt on every first-page load, together with the adapter.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * The same list instance is handed to the adapter, so a change made here is only shown after a
     * matching notify call with the same index.
     */
    private List<DongTaiInfoBean.MessageDTO> dongTaiList;
    private DongTaiInfoAdapter dongTaiInfoAdapter;
    /**
     * minCirCleIdOfClient and minCollectTimeOfClient hold the circle id and collect time of the
     * last loaded item; load-more sends the first in own-post mode and the second in collection
     * mode.
     */
    private String sendOrCollection,userPhone, minCirCleIdOfClient, maxCirCleIdOfClient, minCollectTimeOfClient;
    /**
     * Holds the most recently shown menu dialog; the request callbacks dismiss it, so they expect
     * showDialogCollectAndReport to have run before the request was sent.
     */
    private Dialog dialog_collectandreport;
    /**
     * Set to false before a request goes out and back to true in its callback, so repeated taps
     * send nothing until the answer arrives.
     */
    private Boolean clickable = true;
    /**
     * Request code for DongTaiInfoActivity; result code 1 carries updated like and comment data or
     * a delete flag, and 2 means the opened post was removed.
     */
    private static final int REQUESTCODE = 0;
    private static final int RESULTLOVECODE = 1;
    private static final int RESULTDELETECODE = 2;
    /**
     * Index of the item last opened in DongTaiInfoActivity, read later by onActivityResult.
     */
    private int dongTaiInfoPosition;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dongtaicollection;
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        dongTaiList = new ArrayList<>();
        // Falls back to "" when nothing is stored, and any value other than "1" takes the
        // collection path in onBindData and onLoadMore.
        sendOrCollection = (String) SPUtils.get(getActivity(), "sendOrCollection","");
        userPhone = (String) SPUtils.get(getActivity(), "USERPHONE", "");
    }

    @Override
    protected void onBindData() {
        // Both branches turn off pull-to-refresh; they differ only in which presenter request
        // loads the first page.
        if(sendOrCollection.equals("1")){
            dongtaicollection_smartrefreshlayout.setEnableRefresh(false);//关闭下拉刷新
            getPresenter().showSelfInfo("circle",userPhone);
        }else{//我的收藏
            dongtaicollection_smartrefreshlayout.setEnableRefresh(false);//关闭下拉刷新
            getPresenter().showSelfCollectInfo("circle",userPhone);
        }

        dongtaicollection_smartrefreshlayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        dongtaicollection_smartrefreshlayout.setEnableFooterTranslationContent(true);//是否启用下拉Footer的时候挤压内容
        dongtaicollection_smartrefreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Each load-more sends the cursor that showDongTaiInfoSuccess set and
        // uploadLastDongTaiInfoSuccess advances, so the next page continues after the last item
        // already shown.
        dongtaicollection_smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(sendOrCollection.equals("1")){
                    getPresenter().showLastSelfInfo("circle", userPhone, minCirCleIdOfClient);
                }else{//我的收藏
                    getPresenter().showLastSelfCollectInfo("circle", userPhone, minCollectTimeOfClient);
                }

            }
        });
    }

    /**
     * Acts only when the list is empty: it shows the empty view and turns off refresh and
     * load-more. A non-empty list leaves the views as they are.
     */
    public void showIfNoContentBg(){
        if(dongTaiList.size()==0){
            dongtaicollection_content_no.setVisibility(View.VISIBLE);
            dongtaicollection_content_have.setVisibility(View.GONE);
            dongtaicollection_smartrefreshlayout.setEnableRefresh(false);
            dongtaicollection_smartrefreshlayout.setEnableLoadMore(false);
        }
    }

    /**
     * Handles the first page. The list is cleared first, and a new adapter, layout manager and
     * click listener replace the old ones.
     */
    @Override
    public void showDongTaiInfoSuccess(DongTaiInfoBean dongTaiInfoBean) {
        dongTaiList.clear();
        // A null bean and an empty message list both fall through to the empty-state branch.
        if(dongTaiInfoBean!=null&&dongTaiInfoBean.getMessage().size()>0){
            dongtaicollection_smartrefreshlayout.setEnableLoadMore(true);//启用上拉加载功能;
            dongtaicollection_smartrefreshlayout.finishRefresh();//加载完成
            dongtaicollection_content_no.setVisibility(View.GONE);
            dongtaicollection_content_have.setVisibility(View.VISIBLE);
            maxCirCleIdOfClient = dongTaiInfoBean.getMessage().get(0).getCircle_id();
            // The last item of the page becomes the paging cursor; for ids 30, 29, 28 the next
            // load-more sends 28 in own-post mode, or that item's collect time in collection mode.
            minCirCleIdOfClient = dongTaiInfoBean.getMessage().get(dongTaiInfoBean.getMessage().size()-1).getCircle_id();
            minCollectTimeOfClient = dongTaiInfoBean.getMessage().get(dongTaiInfoBean.getMessage().size()-1).getCollect_time();
            for (int i = 0;i<dongTaiInfoBean.getMessage().size();i++){
                dongTaiList.add(dongTaiInfoBean.getMessage().get(i));
            }
            dongTaiInfoAdapter = new DongTaiInfoAdapter(getActivity(), dongTaiList,"2");
            // The manager refuses vertical scrolling, so the surrounding NestedScrollView does the
            // scrolling, and nested scrolling on the RecyclerView is switched off to match.
            linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            //关闭刷新动画
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator)dongtaicollection_recyclerview_show.getItemAnimator();
            // Without change animations, the partial notifyItemChanged calls used for likes update
            // a row in place instead of cross-fading it.
            itemAnimator.setSupportsChangeAnimations(false);
            dongtaicollection_recyclerview_show.setNestedScrollingEnabled(false);

            dongtaicollection_recyclerview_show.setLayoutManager(linearLayoutManager);
            dongtaicollection_recyclerview_show.setAdapter(dongTaiInfoAdapter);
            dongTaiInfoAdapter.setmOnItemClickListner(new DongTaiInfoAdapter.onItemClickListener() {
                @Override
                public void onHeadClick(int position) {
                    // The profile is only opened when CertStateUtil.showCertState returns true.
                    if(CertStateUtil.showCertState(getContext())){
                        if(CertStateUtil.showCertState(getContext())){
                            // The user's own post opens MyHomeActivity. For anyone else, whether
                            // the post's nickname equals InitApp.getUserNickName() decides which
                            // of the two UserInfoHelperUtils calls opens the profile.
                            if(dongTaiList.get(position).getCircle_user_phone().equals(userPhone)){//如果是自己
                                Intent intent = new Intent(getActivity(), MyHomeActivity.class);
                                intent.putExtra("myhomeCode", "circle");
                                startActivity(intent);
                            }else{//别人的个人主页
                                if(!dongTaiList.get(position).getSchool_user_nickame().equals(InitApp.getUserNickName())){
                                    UserInfoHelperUtils.inputOtherPeopleInfo(getActivity(), dongTaiList.get(position).getCircle_user_phone());
                                }else{//隐藏身份的用户
                                    UserInfoHelperUtils.inputOtherHidePeopleInfo(getActivity(), dongTaiList.get(position).getCircle_user_phone());
                                }
                            }
                        }
                    }
                }

                @Override
                public void onItemClick(String dongTaiId, int position) {
                    // The index is kept here for onActivityResult and is also sent as a string
                    // extra, which comes back when the detail screen deletes the post.
                    dongTaiInfoPosition = position;
                    Intent intent = new Intent(getActivity(), DongTaiInfoActivity.class);
                    intent.putExtra("dongTaiID", dongTaiId);
                    intent.putExtra("dongTaiPath", "circle");
                    intent.putExtra("dongTaiPosition", String.valueOf(position));
                    startActivityForResult(intent, REQUESTCODE);
                }

                @Override
                public void onClickLove(String dongTaiID, String if_loved, int position) {
                    if(clickable){
                        clickable = false;
                        // An if_loved of "1" sends a cancel-like request and "0" sends a like
                        // request; the position goes along so the callback updates the right row.
                        if (if_loved.equals("1")) {//现在为取消点赞
                            getPresenter().loveCancelDongTai( "circle", dongTaiID, "cancleLikeCircle", dongTaiID,
                                    userPhone, position);
                        } else {//点赞
                            if (if_loved.equals("0")) {
                                getPresenter().loveDongTai( "circle", dongTaiID, "likeCircle", dongTaiID,
                                        userPhone, dongTaiList.get(position).getCircle_user_phone(), NowTimeUtils.getTime(), position);
                            }
                        }
                    }
                }

                @Override
                public void onClickMore(String dongTaiID, int position) {
                    // In own-post mode the flag parses to 1 and selects the own-post menu. The
                    // null passed for userOrTeamPhone_show lets the delete option send its
                    // request.
                    showDialogCollectAndReport(Integer.parseInt(sendOrCollection),"circle", dongTaiID,null,"circle",
                            "circle",position, dongTaiList.get(position).getCircle_read_permission());
                }
            });

        }else{//暂无数据
            dongtaicollection_smartrefreshlayout.setEnableLoadMore(false);//关闭上拉加载功能;
            dongtaicollection_smartrefreshlayout.finishRefresh();//加载完成
            dongtaicollection_content_no.setVisibility(View.VISIBLE);
            dongtaicollection_content_have.setVisibility(View.GONE);
        }
    }

    @Override
    public void uploadLastDongTaiInfoSuccess(DongTaiInfoBean dongTaiInfoBean) {
        // Handles a load-more page by appending it to the list and moving both cursors to the new
        // last item.
        if(dongTaiInfoBean!=null&&dongTaiInfoBean.getMessage().size()>0){
            for (int i = 0;i<dongTaiInfoBean.getMessage().size();i++){
                dongTaiList.add(dongTaiInfoBean.getMessage().get(i));
            }
            minCirCleIdOfClient = dongTaiList.get(dongTaiList.size()-1).getCircle_id();
            minCollectTimeOfClient = dongTaiList.get(dongTaiList.size()-1).getCollect_time();
            // The insert starts at the old size; with 10 items and 5 new ones the size becomes 15,
            // so 5 items are inserted from index 10.
            dongTaiInfoAdapter.notifyItemRangeInserted(dongTaiList.size()-dongTaiInfoBean.getMessage().size(), dongTaiInfoBean.getMessage().size());
            dongtaicollection_smartrefreshlayout.finishLoadMore();//完成加载
        }else{
            // A null or empty page ends paging, and the footer shows that there is no more data.
            dongtaicollection_smartrefreshlayout.finishLoadMoreWithNoMoreData();//完成加载并标记没有数据了
        }
    }

    @Override
    public void loveDongTaiSuccess(XiaoWangBean xiaoWangBean, int position) {
        clickable = true;
        if(xiaoWangBean != null && xiaoWangBean.getStateCode().equals("likeAddSuc")){
            // The like count is a string, so it is parsed and raised by one ("7" becomes "8"), and
            // the comment count is passed through unchanged. The payload in the next call limits
            // the refresh to the like area.
            dongTaiInfoAdapter.refreshItemData(position, "1", String.valueOf((Integer.parseInt(dongTaiList.get(position).getCircle_like_num()))+1), dongTaiList.get(position).getCircle_comment_num());//修改数据源
            dongTaiInfoAdapter.notifyItemChanged(position, R.id.item_dongtaiinfo_linearlayout_love);
        }else{
            showToast("点赞失败");
        }
    }

    @Override
    public void loveCancelDongTaiSuccess(XiaoWangBean xiaoWangBean, int position) {
        clickable = true;
        if (xiaoWangBean != null && xiaoWangBean.getStateCode().equals("cancleSuc")) {
            // Mirrors the like path: the count is lowered by one, for example "8" becomes "7", and
            // the item is marked as not liked ("0").
            dongTaiInfoAdapter.refreshItemData(position, "0", String.valueOf((Integer.parseInt(dongTaiList.get(position).getCircle_like_num()))-1), dongTaiList.get(position).getCircle_comment_num());//修改数据源
            dongTaiInfoAdapter.notifyItemChanged(position, R.id.item_dongtaiinfo_linearlayout_love);//局部刷新
        }else{
            showToast("取消点赞失败");
        }
    }

    @Override
    public void collectCommentMessageSuccess(XiaoWangBean xiaoWangBean) {
        // The menu is dismissed whatever the result, and only the state code "addSuc" counts as
        // success.
        dialog_collectandreport.dismiss();
        clickable = true;
        if(xiaoWangBean != null && xiaoWangBean.getStateCode().equals("addSuc")){
            showToast("收藏成功");
        }else{
            showToast("收藏失败");
        }
    }

    @Override
    public void delOneCollectSuccess(XiaoWangBean xiaoWangBean,  int position) {
        dialog_collectandreport.dismiss();
        clickable = true;
        if(xiaoWangBean != null && xiaoWangBean.getStateCode().equals("setSuc")){
            showToast("取消收藏成功");
            // The row is removed from the list before notifyItemRemoved, so the adapter's count
            // already matches. The rows after it are then rebound so their positions line up; with
            // 5 items and index 2 removed, 2 rows from index 2 change. Removing the last row skips
            // that step.
            dongTaiList.remove(position);
            dongTaiInfoAdapter.notifyItemRemoved(position);
            if(position!=dongTaiList.size()){
                dongTaiInfoAdapter.notifyItemRangeChanged(position,dongTaiList.size()-position);
            }
            // Switches to the empty view if that was the last item.
            showIfNoContentBg();
        }else{
            showToast("取消收藏失败");
        }
    }

    @Override
    public void modifySelfDongTaiPermissionSuccess(XiaoWangBean xiaoWangBean, String permissionType, int position) {
        dialog_collectandreport.dismiss();
        clickable = true;
        if(xiaoWangBean != null && xiaoWangBean.getStateCode().equals("changeSuc")){
            // Stores the new permission on the item, so the next menu opened for it marks the new
            // choice.
            dongTaiList.get(position).setCircle_read_permission(permissionType);
            showToast("修改成功");
        }else{
            showToast("修改失败");
        }
    }

    @Override
    public void deleteSelfDongTaiInfoSuccess(XiaoWangBean xiaoWangBean, int position) {
        dialog_collectandreport.dismiss();
        clickable = true;
        if(xiaoWangBean != null && xiaoWangBean.getStateCode().equals("delSuc")){
            showToast("删除成功");
            // Removes the row the same way as delOneCollectSuccess, with a range rebind for the
            // rows that follow.
            dongTaiList.remove(position);
            dongTaiInfoAdapter.notifyItemRemoved(position);
            if(position!=dongTaiList.size()){
                dongTaiInfoAdapter.notifyItemRangeChanged(position,dongTaiList.size()-position);
            }
            showIfNoContentBg();
        }else{
            showToast("删除失败");
        }
    }

    /**
     * Builds a new dialog on each call. The window sits at the bottom and is sized to the full
     * display width and height, and messageType__choiceposition 1 shows the own-post options while
     * any other value shows the collected-post options.
     */
    private void showDialogCollectAndReport(int messageType__choiceposition, String type_show, String id_show, String userOrTeamPhone_show,
                                            String jubao_type, String module_type, int position, String circle_read_permission){
        dialog_collectandreport = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View view;
        view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_collectandreport, null);
        dialog_collectandreport.setContentView(view);
        Window dialogWindow = dialog_collectandreport.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getResources().getDisplayMetrics().widthPixels;
        lp.height = getResources().getDisplayMetrics().heightPixels;
        dialogWindow.setAttributes(lp);
        dialog_collectandreport.show();

        LinearLayout linearLayout_collect = (LinearLayout) view.findViewById(R.id.dialog_linearlayout_other_collect);
        LinearLayout linearLayout_ccollect = (LinearLayout) view.findViewById(R.id.dialog_linearlayout_other_cancelcollect);
        LinearLayout linearLayout_report = (LinearLayout) view.findViewById(R.id.dialog_linearlayout_other_report);
        if(messageType__choiceposition == 1){//自己
            view.findViewById(R.id.dialog_linearlayout_self).setVisibility(View.VISIBLE);
            view.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.GONE);
            // Marks the current read permission; a value that matches none of the four strings
            // marks nothing.
            if(circle_read_permission.equals("onlySelf")){
                view.findViewById(R.id.collectandreport_iv_onlyselftosee).setVisibility(View.VISIBLE);
            }else if(circle_read_permission.equals("allSchool")){
                view.findViewById(R.id.collectandreport_iv_allschooltosee).setVisibility(View.VISIBLE);
            }else if(circle_read_permission.equals("allExceptSelfSchool")){
                view.findViewById(R.id.collectandreport_iv_exceptselfschooltosee).setVisibility(View.VISIBLE);
            }else if(circle_read_permission.equals("onlySelfSchool")){
                view.findViewById(R.id.collectandreport_iv_onlyschooltosee).setVisibility(View.VISIBLE);
            }
            //仅自己可见
            view.findViewById(R.id.dialog_linearlayout_self_onlyselftosee).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Picking the permission already set sends no request; it shows success and
                    // closes the menu. The other three options below follow the same pattern.
                    if(circle_read_permission.equals("onlySelf")){
                        showToast("修改成功");
                        dialog_collectandreport.dismiss();
                    }else{
                        if(clickable){
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission("circle", id_show, "onlySelf", null,null, position);
                        }
                    }
                }
            });
            //全部学校可见
            view.findViewById(R.id.dialog_linearlayout_self_allschooltosee).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(circle_read_permission.equals("allSchool")){
                        showToast("修改成功");
                        dialog_collectandreport.dismiss();
                    }else{
                        if(clickable){
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission("circle", id_show, "allSchool",null,null, position);
                        }
                    }
                }
            });
            //全部外校可见
            view.findViewById(R.id.dialog_linearlayout_self_otherschooltosee).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(circle_read_permission.equals("allExceptSelfSchool")){
                        showToast("修改成功");
                        dialog_collectandreport.dismiss();
                    }else{
                        if(clickable){
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission("circle", id_show, "allExceptSelfSchool",null,null, position);
                        }
                    }
                }
            });
            //仅本校可见
            view.findViewById(R.id.dialog_linearlayout_self_onlyselfschooltosee).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(circle_read_permission.equals("onlySelfSchool")){
                        showToast("修改成功");
                        dialog_collectandreport.dismiss();
                    }else{
                        if(clickable){
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission("circle", id_show, "onlySelfSchool",null,null, position);
                        }
                    }
                }
            });
            // Sends deleteSelfDongTaiInfo only when userOrTeamPhone_show is empty or null, which
            // it is for the call from onClickMore.
            view.findViewById(R.id.dialog_linearlayout_self_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(clickable){
                        clickable = false;
                        if(TextUtils.isEmpty(userOrTeamPhone_show)){//删除动态
                            getPresenter().deleteSelfDongTaiInfo("circle", id_show, position);
                        }
                    }
                }
            });
        }else{//其他人的收藏界面
            view.findViewById(R.id.dialog_linearlayout_self).setVisibility(View.GONE);
            view.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.VISIBLE);
            // On the collection screen every item is already collected, so the collect option is
            // hidden and cancel-collect is shown instead.
            linearLayout_collect.setVisibility(View.GONE);
            linearLayout_ccollect.setVisibility(View.VISIBLE);
            linearLayout_collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(clickable){
                        clickable = false;
                        getPresenter().collectCommentMessage(NowTimeUtils.getTime(), type_show, id_show, userPhone);
                    }
                }
            });
            linearLayout_ccollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(clickable){
                        clickable = false;
                        // The position goes with the request so delOneCollectSuccess can remove
                        // the matching row.
                        getPresenter().delOneCollect(userPhone, id_show, position);
                    }
                }
            });
            // Reporting is not gated by clickable; it closes the menu and opens ReportActivity
            // with the report type, module and target id.
            linearLayout_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog_collectandreport.dismiss();
                    Intent intent = new Intent(getActivity(), ReportActivity.class);
                    intent.putExtra("jubao_type", jubao_type);
                    intent.putExtra("module_type", module_type);
                    intent.putExtra("jubao_to_id", id_show);
                    startActivity(intent);
                }
            });
        }
        view.findViewById(R.id.dialog_linearlayout_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_collectandreport.dismiss();
            }
        });
        // A tap on the dialog's background view closes it, as the cancel button does.
        view.findViewById(R.id.dialog_collectandreport_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_collectandreport.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("TAG", "************************"+requestCode);
        Log.e("TAG", "~~~~~~~~~~~~~~~"+resultCode);
        // Result code 1: a content_if_del of "1" removes the row at the index sent back as an
        // extra. Any other value writes the returned like state, like count and comment count into
        // the row at dongTaiInfoPosition.
        if(requestCode==REQUESTCODE&&resultCode==RESULTLOVECODE){
            //动态的删除、点赞数、评论数进行设置
            if(data.getStringExtra("content_if_del").equals("1")){//如果是删除当前动态
                // The returned index string is parsed once for each use, and the removal and range
                // rebind follow the same order as delOneCollectSuccess.
                dongTaiList.remove(Integer.parseInt(data.getStringExtra("content_if_del_position")));//删除数据源的数据
                dongTaiInfoAdapter.notifyItemRemoved(Integer.parseInt(data.getStringExtra("content_if_del_position")));
                if(Integer.parseInt(data.getStringExtra("content_if_del_position"))!=dongTaiList.size()){
                    dongTaiInfoAdapter.notifyItemRangeChanged(Integer.parseInt(data.getStringExtra("content_if_del_position")),
                            dongTaiList.size()-Integer.parseInt(data.getStringExtra("content_if_del_position")));
                }
                //如果删除了那个动态之后当前动态数据源的数据为空的话
                showIfNoContentBg();
            }else{
                String if_loved_back = data.getStringExtra("if_loved");
                String loveNum_back = data.getStringExtra("loveNum");
                String commentNum_back = data.getStringExtra("commentNum");
                // The row's data is updated first; then two partial refreshes follow, one for the
                // like icon and one for the comment count.
                dongTaiInfoAdapter.refreshItemData(dongTaiInfoPosition, if_loved_back, loveNum_back, commentNum_back);//修改数据源
                dongTaiInfoAdapter.notifyItemChanged(dongTaiInfoPosition, R.id.item_dongtaiinfo_iv_love_show);//局部刷新
                dongTaiInfoAdapter.notifyItemChanged(dongTaiInfoPosition, R.id.item_dongtaiinfo_tv_message_number);//局部刷新
            }
        }else if(requestCode==REQUESTCODE&&resultCode==RESULTDELETECODE){
            // Result code 2 removes the row stored in dongTaiInfoPosition, rebinds the rows after
            // it, and falls back to the empty view if none are left.
            dongTaiList.remove(dongTaiInfoPosition);//删除数据源的数据
            dongTaiInfoAdapter.notifyItemRemoved(dongTaiInfoPosition);
            if(dongTaiInfoPosition!=dongTaiList.size()){
                dongTaiInfoAdapter.notifyItemRangeChanged(dongTaiInfoPosition,dongTaiList.size()-dongTaiInfoPosition);
            }
            //如果删除了那个动态之后当前动态数据源的数据为空的话
            showIfNoContentBg();
        }
    }
}
