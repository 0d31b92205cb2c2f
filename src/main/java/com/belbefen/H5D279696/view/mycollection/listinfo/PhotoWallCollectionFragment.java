/*
 * Shows a paged list of photo-wall entries that holds either the user's own posts or the user's
 * collected posts, chosen by the string UnifyUtils.showPublishOrCollection returns. onBindData
 * sends the first request. showDongTaiInfoSuccess drops entries with no poster phone, takes two
 * paging cursors from the last kept entry, and builds the adapter and its row listeners. Each
 * load-more sends the matching cursor, and uploadLastDongTaiInfoSuccess appends the next page. The
 * shared clickable flag blocks a second like, permission, delete or uncollect request until the
 * matching presenter callback resets it. Detail pages opened through launcher report back results
 * that update or remove rows.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.SchoolNetworkPicWallAdapter;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 照片墙的收藏
 */
public class PhotoWallCollectionFragment extends BaseFragment<PublicPresenter> implements PublicContract.View{


    /**
     * Holds the list; refresh is turned off in onBindData, so it only drives load-more paging.
     */
    @BindView(R.id.dongtai_smartrefreshlayout)
    SmartRefreshLayout dongtai_smartrefreshlayout;

    /**
     * Empty-page container, shown instead of dongtai_content_linearlayout_yes by
     * showEmptyPageLayoutInfo.
     */
    @BindView(R.id.dongtai_content_no)
    RelativeLayout dongtai_content_no;

    /**
     * Shows why the page is empty; the text is set from the catalog value given to
     * showEmptyPageLayoutInfo.
     */
    @BindView(R.id.empty_page_tv_content)
    TextView empty_page_tv_content;

    //动态数据主体
    @BindView(R.id.dongtai_content_linearlayout_yes)
    LinearLayout dongtai_content_linearlayout_yes;

    /**
     * Receives a new layout manager and adapter on every successful first-page load.
     */
    @BindView(R.id.recyclerview_dongtai)
    RecyclerView recyclerview_dongtai;

    /**
     * Sent with every presenter request and detail or report navigation to identify the photo-wall
     * section.
     */
    private final String pathName = "photoWall";

    //列表数据
    private List<DongTaiInfoBean.MessageDTO> dongTaiList;

    /**
     * Null until the first non-empty page arrives; later callbacks and launcher results use it.
     */
    private SchoolNetworkPicWallAdapter schoolNetworkPicWallAdapter;

    /**
     * Registered in onAttach and passed to UnifyUtils.onClickListItem when a row is opened.
     */
    private ActivityResultLauncher<Intent> launcher;//跳转

    /**
     * Passed unchanged to UnifyUtils.onClickListItem when a row is opened.
     */
    private final String mCode = "6";

    /**
     * Both cursors are overwritten from the last list entry after each page; the load-more path
     * sends only the one that fits the current mode.
     */
    private String minCirCleIdOfClient,minCollectTimeOfClient;//网络获取数据后，存储服务器传回来的最小id值

    /**
     * Set false just before a like, permission, delete or uncollect request goes out, and set true
     * again in that request's callback.
     */
    private Boolean clickable = true;//设置标志量防止快速点击！！！例如：如果在快速点击一个点赞框，同时有网络请求！



    //弹框
    private Dialog dialog_collectAndReport;

    @Override
    protected int getLayoutId() {
        // Supplies the layout whose views the binding class looks up by id.
        return R.layout.layout_unique_list_show;
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        //初始化数据
        dongTaiList = new ArrayList<>();
    }

    @Override
    protected void onBindData() {
        // A result of "1" picks the own-posts requests; any other value picks the collection
        // requests.
        if(UnifyUtils.showPublishOrCollection(InitApp.getContextObject()).equals("1")){
            //说明这里是个人发布 不是收藏
            getPresenter().showSelfInfo(pathName,UnifyUtils.showUserPhone(getActivity()));
        }else {
            //说明这里是个人收藏
            getPresenter().showSelfCollectInfo(pathName,UnifyUtils.showUserPhone(getActivity()));
        }

        // Only pull-up loading is used; the first page comes from the request above, not from a
        // pull-down.
        dongtai_smartrefreshlayout.setEnableRefresh(false);//禁用刷新
        dongtai_smartrefreshlayout.setRefreshFooter(new ClassicsFooter(requireActivity()));

        // Pulls again after a network error reuse the same cursor, because the cursors change only
        // when a page is appended.
        dongtai_smartrefreshlayout.setOnLoadMoreListener(refreshLayout -> {
            //上拉加载最新数据
            if(UnifyUtils.showPublishOrCollection(InitApp.getContextObject()).equals("1")){
                getPresenter().showLastSelfInfo(pathName,UnifyUtils.showUserPhone(getActivity()),minCirCleIdOfClient);
            }else {
                //说明这里是个人收藏
                getPresenter().showLastSelfCollectInfo(pathName,UnifyUtils.showUserPhone(getActivity()),minCollectTimeOfClient);
            }
        });
    }

    /**
     * A flag of 0 means success; any other flag goes straight to the empty page.
     */
    @Override
    public void showDongTaiInfoSuccess(DongTaiInfoBean dongTaiInfoBean, int flag) {
        if(flag==0){
            // An empty first page shows the empty page with catalog 1 and turns off load-more.
            if(dongTaiInfoBean.getMessage().size()==0){
                //说明没有数据
                showEmptyPageLayoutInfo(1);
            }else {
                //说明有数据
                dongtai_smartrefreshlayout.setEnableLoadMore(true);
                dongtai_content_linearlayout_yes.setVisibility(View.VISIBLE);
                dongtai_content_no.setVisibility(View.GONE);

                //防注销后继续采集数据
                dongTaiList.clear();
                // TextUtils.isEmpty is true for both null and "", so entries with no poster phone
                // never reach the list. For example, phones "a", "" and "b" leave two rows.
                for(int i=0;i<dongTaiInfoBean.getMessage().size();++i){
                    if(!TextUtils.isEmpty(dongTaiInfoBean.getMessage().get(i).getCircle_user_phone())){
                        dongTaiList.add(dongTaiInfoBean.getMessage().get(i));
                    }
                }
                // The paging cursors come from the last kept item, so the filter above decides
                // them. If every item has an empty phone the empty page is shown instead.
                if(dongTaiList.isEmpty()){
                    showEmptyPageLayoutInfo(1);
                    return;
                }
                // The cursors come from the last kept entry. For example, if the kept rows have
                // circle ids 50, 42 and 37, the next load-more sends 37.
                minCirCleIdOfClient= dongTaiList.get(dongTaiList.size()-1).getCircle_id();
                minCollectTimeOfClient= dongTaiList.get(dongTaiList.size()-1).getCollect_time();

                //获取数据完毕
                schoolNetworkPicWallAdapter=new SchoolNetworkPicWallAdapter(getActivity(),dongTaiList);
                // The anonymous subclass reports that vertical scrolling is allowed; otherwise it
                // behaves as a plain vertical, non-reversed list.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };

                // Each successful first page replaces both the layout manager and the adapter, so
                // the old adapter and its listener are dropped.
                recyclerview_dongtai.setLayoutManager(layoutManager);
                recyclerview_dongtai.setAdapter(schoolNetworkPicWallAdapter);

                // Every itemPosition these callbacks receive indexes dongTaiList, so the adapter's
                // rows must stay in step with that list.
                schoolNetworkPicWallAdapter.setOnItemClickListener(new SchoolNetworkPicWallAdapter.onItemClickListener() {
                    @Override
                    public void onItemClick(String circleId, int itemPosition) {
                        //跳转到详情
                        UnifyUtils.onClickListItem(launcher,getActivity(),circleId,pathName,itemPosition,mCode,"1");
                    }

                    @Override
                    public void onUserHeadClick(int itemPosition) {
                        // Opens the poster's page using the phone and nickname stored in that row.
                        UnifyUtils.onClickUserHeadImg(getActivity(),
                                dongTaiList.get(itemPosition).getCircle_user_phone(),
                                dongTaiList.get(itemPosition).getSchool_user_nickame());
                    }

                    @Override
                    public void onLoveClick(String circleId, String loveori, int itemPosition) {
                        //点赞
                        if(clickable){
                            // Any loveori value other than "0" or "1" sends no request.
                            clickable=false;
                            // The circle id is passed both as whichCollectPosition and as
                            // dongTaiContent, and the row's poster phone goes along as
                            // dongTaiPhone.
                            if(loveori.equals("0")){
                                //点赞
                                getPresenter().loveDongTai(pathName,circleId,"likeCircle",
                                        circleId, UnifyUtils.showUserPhone(getActivity()),dongTaiList.get(itemPosition).getCircle_user_phone(), NowTimeUtils.getTime(),itemPosition);
                            }else if(loveori.equals("1")){
                                //取消点赞
                                getPresenter().loveCancelDongTai(pathName,circleId,"cancleLikeCircle",
                                        circleId, UnifyUtils.showUserPhone(getActivity()),itemPosition);
                            }
                        }
                    }

                    // A row counts as the user's own when its poster phone equals the current
                    // user's phone. Own rows open catalog 1 with the row's send position as the
                    // current permission; other rows open catalog 2 with pathName for both report
                    // paths.
                    @Override
                    public void onMoreClick(String circleId, int itemPosition) {
                        //点击更多

                        //修改隐私权限或者删除：
                        //举报、添加收藏
                        if(dongTaiList.get(itemPosition).getCircle_user_phone().equals(UnifyUtils.showUserPhone(getActivity()))){
                            //说明是自己的动态
                            showDialogCollectAndReport(1,circleId,null,null,itemPosition,dongTaiList.get(itemPosition).getCircle_send_position());
                        }else {
                            showDialogCollectAndReport(2,circleId,pathName,pathName,itemPosition,null);
                        }

                    }
                });
            }
        }else {
            // Flags 1 and 2 set a message text; any other value only swaps the visible layouts and
            // stops load-more.
            showEmptyPageLayoutInfo(flag);
        }
    }

    /**
     * A flag of 2 is a network error and a flag of 0 is success; every other flag ends paging.
     */
    @Override
    public void uploadLastDongTaiInfoSuccess(DongTaiInfoBean dongTaiInfoBean, int flag) {
        if(flag==2){
            //网络异常
            dongtai_smartrefreshlayout.finishLoadMore();
            // finishLoadMore ends only the loading state, so the user can pull again to retry with
            // the same cursor.
            showToast(getResources().getString(R.string.app_networkreason_error));
        }else if(flag==0){
            //加载最后更新数据成功
            if(dongTaiInfoBean.getMessage().size()==0){
                //说明没有更新数据
                dongtai_smartrefreshlayout.finishLoadMoreWithNoMoreData();
            }else {
                //说明有更新数据

                int oldSize=dongTaiList.size();
                // Applies the same empty-phone filter as the first page.
                for(int i=0;i<dongTaiInfoBean.getMessage().size();++i){
                    if(!TextUtils.isEmpty(dongTaiInfoBean.getMessage().get(i).getCircle_user_phone())){
                        dongTaiList.add(dongTaiInfoBean.getMessage().get(i));
                    }
                }
                // If every new entry was filtered out, the last entry is still the old one, so
                // both cursors keep their previous values.
                minCirCleIdOfClient= dongTaiList.get(dongTaiList.size()-1).getCircle_id();
                minCollectTimeOfClient= dongTaiList.get(dongTaiList.size()-1).getCollect_time();

                // Only the items actually added are reported as inserted, starting after the old
                // items, so filtered-out items do not shift the range.
                schoolNetworkPicWallAdapter.notifyItemRangeInserted(oldSize,dongTaiList.size()-oldSize);
                // Only ends the loading state here; paging stops only when a page comes back empty
                // or the flag is neither 0 nor 2.
                dongtai_smartrefreshlayout.finishLoadMore();
            }
        }else {
            // Marks the end of the data, so the footer stops offering further loads.
            dongtai_smartrefreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void loveDongTaiSuccess(XiaoWangBean xiaoWangBean, int previousItemLovePosition) {
        // Reset before the result is checked, so a failed like does not block later taps.
        clickable=true;

        // A null bean is treated as failure; otherwise UnifyUtils updates that row's like state
        // through the adapter.
        if(xiaoWangBean==null){
            showToast(getResources().getString(R.string.love_fail));
        }else {
            //点赞成功
            UnifyUtils.onClickPicWallLoveInfo(schoolNetworkPicWallAdapter,previousItemLovePosition,dongTaiList);
        }
    }

    @Override
    public void loveCancelDongTaiSuccess(XiaoWangBean xiaoWangBean, int previousItemLovePosition) {
        // Reset first for the same reason as in loveDongTaiSuccess.
        clickable=true;

        if(xiaoWangBean==null){
            showToast(getResources().getString(R.string.cancel_love_fail));
        }else {
            //取消点赞成功
            UnifyUtils.onClickCancelPicWallLoveInfo(schoolNetworkPicWallAdapter,previousItemLovePosition,dongTaiList);
        }
    }

    /**
     * The dialog must already exist here, since this callback only follows a tap inside
     * showDialogCollectAndReport.
     */
    @Override
    public void modifySelfDongTaiPermissionSuccess(XiaoWangBean xiaoWangBean, String permissionItem, int previousModifyPermissionItem) {
        //弹框关闭
        dialog_collectAndReport.dismiss();

        clickable=true;//更新了 再次点击更新

        // On success the new permission value is written to that row through UnifyUtils and the
        // adapter.
        if(xiaoWangBean==null){
            showToast(getResources().getString(R.string.updatedata_fail));
        }else {
            //修改权限成功
            UnifyUtils.onModifyPicWallPermissionInfo(schoolNetworkPicWallAdapter,permissionItem,previousModifyPermissionItem);
        }
    }

    /**
     * Deleting one's own post and removing a collection both end in showReduceItem, which may
     * switch to the empty page.
     */
    @Override
    public void deleteSelfDongTaiInfoSuccess(XiaoWangBean xiaoWangBean, int previousDeleteItem) {
        //弹框关闭
        dialog_collectAndReport.dismiss();

        clickable=true;//刷新了 再次点击更新

        if(xiaoWangBean==null){
            showToast(getResources().getString(R.string.del_fail));
        }else {
            //删除成功
            showReduceItem(previousDeleteItem);
        }
    }

    /**
     * Answers the uncollect request sent from the catalog 2 dialog.
     */
    @Override
    public void delOneCollectSuccess(XiaoWangBean xiaoWangBean, int previousCancelCollectItem) {
        //弹框关闭
        dialog_collectAndReport.dismiss();

        clickable=true;//刷新了 再次点击更新

        if(xiaoWangBean==null){
            showToast(getResources().getString(R.string.app_cancel_collect_error));
        }else {
            //取消收藏成功
            showReduceItem(previousCancelCollectItem);
        }
    }

    /**
     * Each call builds a new Dialog and stores it in the field that the callbacks dismiss. Catalog
     * 1 shows the owner actions and uses permission; catalog 2 shows uncollect and report, and
     * only report uses the two path names.
     */
    private void showDialogCollectAndReport(int catalog, String circleId, String ifLoveOrCancelPathName, String comePathName, int position,String permission){
        dialog_collectAndReport = new Dialog(getActivity(),R.style.BottomDialogInfos);
        View inflate = View.inflate(getActivity(), R.layout.dialog_collectandreport, null);
        dialog_collectAndReport.setContentView(inflate);
        Window window = dialog_collectAndReport.getWindow();

        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width and height come from the display metrics in pixels, so the window fills the screen
        // and is anchored to the bottom.
        attributes.width=getResources().getDisplayMetrics().widthPixels;
        attributes.height = getResources().getDisplayMetrics().heightPixels;

        window.setAttributes(attributes);
        dialog_collectAndReport.show();

        if(catalog==1){
            //自己的动态
            inflate.findViewById(R.id.dialog_linearlayout_self_chatroom).setVisibility(View.VISIBLE);
            inflate.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.GONE);

            // The current permission decides which option UnifyUtils marks in the dialog.
            UnifyUtils.showChatRoomPermissionItem(permission,inflate);

            //权限按钮
            //设置权限按钮的点击事件
            inflate.findViewById(R.id.dialog_linearlayout_chatroom_onlyself).setOnClickListener(view -> {
                //修改可见权限
                if(permission.equals("onlySelf")){
                    //和当前更新权限是一样的  则不用更新
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                }else {
                    if(clickable){
                        clickable=false;
                        // Sex and religion are passed as null, so only the permission value
                        // changes. The dialog stays open until the callback closes it.
                        getPresenter().modifySelfDongTaiPermission(pathName,circleId,"onlySelf",null,null,position);
                    }
                }
            });
            inflate.findViewById(R.id.dialog_linearlayout_chatroom_onlycity).setOnClickListener(view -> {
                if(permission.equals("onlyCity")){
                    //和当前更新权限是一样的  则不用更新
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                }else {
                    if(clickable){
                        clickable=false;
                        // Same flow as the onlySelf option, with the value "onlyCity".
                        getPresenter().modifySelfDongTaiPermission(pathName,circleId,"onlyCity",null,null,position);
                    }
                }
            });
            inflate.findViewById(R.id.dialog_linearlayout_chatroom_allcity).setOnClickListener(view -> {
                if(permission.equals("allCity")){
                    //和当前更新权限是一样的  则不用更新
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                }else{
                    if(clickable){
                        clickable=false;
                        // Same flow as the onlySelf option, with the value "allCity".
                        getPresenter().modifySelfDongTaiPermission(pathName,circleId,"allCity",null,null,position);
                    }
                }
            });
            inflate.findViewById(R.id.dialog_linearlayout_chatroom_exceptSelfSchool).setOnClickListener(view -> {
                if(permission.equals("exceptSelfSchool")){
                    //和当前更新权限是一样的  则不用更新
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                }else {
                    if(clickable){
                        clickable=false;
                        // Same flow as the onlySelf option, with the value "exceptSelfSchool".
                        getPresenter().modifySelfDongTaiPermission(pathName,circleId,"exceptSelfSchool",null,null,position);
                    }
                }
            });
            //删除动态
            inflate.findViewById(R.id.dialog_linearlayout_chatroom_delete).setOnClickListener(view -> {
                if(clickable){
                    clickable=false;
                    // Answered by deleteSelfDongTaiInfoSuccess, which closes the dialog and resets
                    // clickable.
                    getPresenter().deleteSelfDongTaiInfo(pathName,circleId,position);
                }

            });
        }else{
            //非自己的动态
            inflate.findViewById(R.id.dialog_linearlayout_self_chatroom).setVisibility(View.GONE);
            inflate.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.VISIBLE);

            //收藏列表中只显示取消收藏
            inflate.findViewById(R.id.dialog_linearlayout_other_collect).setVisibility(View.GONE);
            // Only the uncollect option is shown, because every row on this page is already
            // collected.
            inflate.findViewById(R.id.dialog_linearlayout_other_cancelcollect).setVisibility(View.VISIBLE);
            inflate.findViewById(R.id.dialog_linearlayout_other_cancelcollect).setOnClickListener(view -> {
                if(clickable){
                    clickable=false;
                    // Sends the current user's phone and the circle id; delOneCollectSuccess
                    // closes the dialog and removes the row.
                    getPresenter().delOneCollect(UnifyUtils.showUserPhone(getActivity()),circleId,position);
                }
            });

            // Report closes the dialog and navigates at once, without touching clickable.
            inflate.findViewById(R.id.dialog_linearlayout_other_report).setOnClickListener(view -> {
                //举报
                dialog_collectAndReport.dismiss();
                UnifyUtils.inputReportPage(getActivity(),ifLoveOrCancelPathName,comePathName,circleId);
            });
        }

        // This view and the cancel button both close the dialog without sending any request.
        inflate.findViewById(R.id.dialog_collectandreport_view).setOnClickListener(view -> {
            //关闭
            dialog_collectAndReport.dismiss();
        });

        inflate.findViewById(R.id.dialog_linearlayout_btn_cancel).setOnClickListener(view -> {
            //取消
            dialog_collectAndReport.dismiss();
        });
    }

    /**
     * UnifyUtils removes the row from both the list and the adapter. When the last row goes, the
     * empty page with catalog 1 appears and load-more is turned off.
     */
    public void showReduceItem(int previousDeleteItem){
        //删除了动态
        UnifyUtils.onCancelPicWallCollectInfo(dongTaiList,previousDeleteItem,schoolNetworkPicWallAdapter);
        if(dongTaiList.size()==0){
            showEmptyPageLayoutInfo(1);
        }
    }

    /**
     * Catalog 1 and 2 choose the message; any other value keeps the previous text.
     */
    public void showEmptyPageLayoutInfo(int catalog){
        dongtai_content_linearlayout_yes.setVisibility(View.GONE);
        dongtai_content_no.setVisibility(View.VISIBLE);
        if(catalog==1){
            empty_page_tv_content.setText(R.string.app_access_content_fail);
        }else if(catalog==2){
            empty_page_tv_content.setText(R.string.app_networkreason_error);
        }
        dongtai_smartrefreshlayout.finishRefresh();
        // Load-more stays off until a later non-empty first page turns it back on.
        dongtai_smartrefreshlayout.setEnableLoadMore(false);//禁用上拉加载
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // registerForActivityResult has to be called before the fragment is created, so
        // registration happens here in onAttach.
        launcher= registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Result code 1 comes back from a detail page, and code 2 reports a deletion; any
            // other code is ignored. The positions arrive as strings, and a non-numeric value
            // makes parseInt throw NumberFormatException.
            if(result.getResultCode()==1){
                int previousLoveItem = Integer.parseInt(result.getData().getStringExtra("content_if_del_position"));
                //根据返回页面的状态 更新当前页面的数据
                if(result.getData().getStringExtra("content_if_del")
                        .equals("1")){
                    //删除了动态
                    showReduceItem(previousLoveItem);

                }else {
                    // Copies the returned like state, like count and comment count into that row.
                    schoolNetworkPicWallAdapter.refreshItemData(previousLoveItem,result.getData().getStringExtra("if_loved"),result.getData().getStringExtra("loveNum"),result.getData().getStringExtra("commentNum"));

                    // Each call passes one view id as a payload, which RecyclerView hands to the
                    // adapter's payload-aware bind for that row.
                    schoolNetworkPicWallAdapter.notifyItemChanged(previousLoveItem, R.id.layout_love_and_more_iv_love_bg);
                    schoolNetworkPicWallAdapter.notifyItemChanged(previousLoveItem, R.id.layout_love_and_more_tv_comment_number);


                    // The permission is refreshed only when the returned poster phone matches the
                    // current user.
                    if(result.getData().getStringExtra("dongtaiPhone").equals(UnifyUtils.showUserPhone(getActivity()))){
                        //说明点进来的是自己的动态

                        schoolNetworkPicWallAdapter.refreshItemPermission(previousLoveItem,result.getData().getStringExtra("permissionState"));

                    }
                }
            }else if(result.getResultCode()==2){
                //删除了动态
                int previousDeleteItem=Integer.parseInt(result.getData().getStringExtra("dongTaiInfo_delete_position"));

                // Uses the same removal path as the dialog's delete and uncollect actions.
                showReduceItem(previousDeleteItem);

            }
        });
    }
}
