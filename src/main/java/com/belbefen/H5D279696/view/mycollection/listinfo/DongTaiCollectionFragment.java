/*
 * Shows the signed-in user's circle posts in a RecyclerView with load-more paging, either the
 * posts they published or the posts they collected. The choice depends on whether
 * UnifyUtils.showPublishOrCollection returns "1". onBindData asks the presenter for the first
 * page, and the PublicContract.View callbacks then fill dongTaiList, build the adapter and record
 * the last kept item's circle id and collect time as cursors for the next page. Like, unlike,
 * permission, delete and uncollect requests go through the presenter, and the shared clickable
 * flag blocks another request until the matching callback resets it. Results from an opened item
 * come back through the launcher registered in onAttach.
 */
package com.belbefen.H5D279696.view.mycollection.listinfo;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.DongTaiInfoNewAdapter;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.MyBallPulseFooter;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers every presenter callback of PublicContract.View; each one that changes the rows changes
 * dongTaiList together with the adapter built over it, so that list and adapter positions stay
 * aligned.
 */
public class DongTaiCollectionFragment extends
        BaseFragment<PublicPresenter> implements PublicContract.View {

    /**
     * Holds the kept items in display order. It is created in onBindView, cleared on each
     * first-page result and appended to on each later page, so it must exist before any presenter
     * callback arrives.
     */
    private List<DongTaiInfoBean.MessageDTO> dongTaiList;
    private DongTaiInfoNewAdapter dongTaiInfoNewAdapter;
    @BindView(R.id.recyclerview_dongtai)
    RecyclerView recyclerview_dongtai;
    @BindView(R.id.dongtai_smartrefreshlayout)
    SmartRefreshLayout dongtai_smartrefreshlayout;

    @BindView(R.id.dongtai_content_no)
    RelativeLayout dongtai_content_no;
    @BindView(R.id.empty_page_tv_content)
    TextView empty_page_tv_content;
    @BindView(R.id.dongtai_content_linearlayout_yes)
    LinearLayout dongtai_content_linearlayout_yes;

    /**
     * These are the paging cursors, both taken from the last kept item: the circle id is sent when
     * paging own posts and the collect time when paging collections. Both stay null until a first
     * page with kept items arrives.
     */
    private String minCirCleIdOfClient;
    private String minCollectTimeOfClient;
    /**
     * Registered in onAttach, because registerForActivityResult has to be called before the
     * fragment is created. It is handed to UnifyUtils.onClickListItem so that an opened item
     * reports back here.
     */
    private ActivityResultLauncher<Intent> launcher;

    /**
     * A new dialog is built on every More click; the permission, delete and uncollect callbacks
     * dismiss whichever dialog was created last.
     */
    private Dialog dialog_collectAndReport;
    private final String pathName="circle";
    private final String mCode="2";

    /**
     * Acts as a guard for one request at a time: it is set false just before a like, unlike,
     * permission, delete or uncollect request and set true only in the matching callback, so taps
     * made in between are ignored.
     */
    private Boolean clickable=true;
    /**
     * Set once the empty page has been shown and not cleared anywhere here; showPageEmptyInfo
     * reports it.
     */
    private boolean pageIfEmpty=false;

    /**
     * Handles the first page. errorCode 0 with items rebuilds the list, the adapter and the layout
     * manager; errorCode 0 with no items shows the empty page with reason 1. Any other code
     * becomes the empty-page reason, so 2 shows the network message.
     */
    @Override
    public void showDongTaiInfoSuccess(DongTaiInfoBean dongTaiInfoBean, int errorCode) {
        if(errorCode==0){
            if(dongTaiInfoBean.getMessage().size()==0){
                showEmptyPageLayoutInfo(1);
            }else {
                // Load-more has to be switched back on here because showEmptyPageLayoutInfo turns
                // it off.
                dongtai_smartrefreshlayout.setEnableLoadMore(true);
                dongtai_content_linearlayout_yes.setVisibility(View.VISIBLE);
                dongtai_content_no.setVisibility(View.GONE);

                // Clearing first stops a repeated first-page result from stacking on top of the
                // rows already shown.
                dongTaiList.clear();
                // Entries with an empty circle_user_phone are dropped. If every entry is dropped,
                // the empty page is shown instead.
                for(int what=0;what<dongTaiInfoBean.getMessage().size();what++){
                    if(!TextUtils.isEmpty(dongTaiInfoBean.getMessage().get(what).getCircle_user_phone())){
                        dongTaiList.add(dongTaiInfoBean.getMessage().get(what));
                    }
                }
                if(dongTaiList.isEmpty()){
                    showEmptyPageLayoutInfo(1);
                    return;
                }
                // The cursor is read from the last kept entry, not the last entry received, since
                // dropped entries never reach dongTaiList.
                minCirCleIdOfClient=dongTaiList.get(dongTaiList.size()-1).getCircle_id();
                minCollectTimeOfClient=dongTaiList.get(dongTaiList.size()-1).getCollect_time();

                // A fresh adapter over dongTaiList replaces any earlier one, so the click listener
                // below is attached again on every first-page result.
                dongTaiInfoNewAdapter=new DongTaiInfoNewAdapter(getActivity(),dongTaiList,"2","0");
                LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false){
                    @Override
                    public boolean canScrollVertically() {
                        //代码中设置LinearLayoutManager的canScrollVertically()返回true。
                        return true;
                    }
                };
                recyclerview_dongtai.setLayoutManager(linearLayoutManager);
                recyclerview_dongtai.setAdapter(dongTaiInfoNewAdapter);

                // Each handler indexes dongTaiList with the adapter position it receives, which
                // holds only while list and adapter are changed together.
                dongTaiInfoNewAdapter.setOnItemClickListener(new DongTaiInfoNewAdapter.onItemClickListener() {
                    @Override
                    public void onUserHeadClick(int position) {
                        UnifyUtils.onClickUserHeadImg(getActivity(),dongTaiList.get(position).getCircle_user_phone(),
                                dongTaiList.get(position).getSchool_user_nickame());
                    }

                    @Override
                    public void onItemClick(String cirId, int position) {
                        // Opens the item through the launcher, so the result from that screen
                        // reaches the callback registered in onAttach.
                        UnifyUtils.onClickListItem(launcher, getActivity(),cirId,"circle",position,"2","1");
                    }

                    @Override
                    public void onLoveClick(String cirId, String ifLoved, int position) {
                        // A tap is ignored while another request is outstanding. ifLoved "0" sends
                        // a like stamped with NowTimeUtils.getTime and "1" sends a cancel. The
                        // position travels with the request so that the callback can update that
                        // row.
                        if(clickable) {
                            clickable=false;
                            if (ifLoved.equals("0")) {
                                getPresenter().loveDongTai("circle", cirId, "likeCircle", cirId,
                                        UnifyUtils.showUserPhone(getActivity()),
                                        dongTaiList.get(position).getCircle_user_phone(),
                                        NowTimeUtils.getTime(),position);
                            } else if (ifLoved.equals("1")) {
                                getPresenter().loveCancelDongTai("circle", cirId,
                                        "cancleLikeCircle", cirId, UnifyUtils.showUserPhone(getActivity()),position);
                            }
                        }
                    }

                    @Override
                    public void onMoreClick(String cirId, int position) {
                        // The user's own post opens the owner menu with its current read
                        // permission; any other post opens the uncollect and report menu with a
                        // null permission.
                        if(dongTaiList.get(position).getCircle_user_phone()
                                .equals(UnifyUtils.showUserPhone(getActivity()))){
                            showDialogCollectAndReport(1,cirId,position,dongTaiList.get(position).getCircle_read_permission());
                        }else {
                            showDialogCollectAndReport(2,cirId,position,null);
                        }
                    }

                    @Override
                    public void onLinkContentClick(String content, String filename) {
                        UnifyUtils.onClickLinkContent(getActivity(),filename,content);
                    }

                    @Override
                    public void onItemShareClick(String cirId, String cirPhone, String circleImg, String circleUserName, String circleContent) {
                        UnifyUtils.showShareContent(getActivity(),cirId,cirPhone,circleImg,circleUserName,circleContent);
                    }

                    @Override
                    public void onItemLocationClick(String editor_location_position) {
                    }
                });
            }
        }else {
            showEmptyPageLayoutInfo(errorCode);
        }
    }

    /**
     * Handles a load-more page. errorCode 2 ends the load with a network toast and leaves further
     * loading allowed. errorCode 0 with no items, or any code other than 0 and 2, ends the load
     * with no more data, which stops further load-more.
     */
    @Override
    public void uploadLastDongTaiInfoSuccess(DongTaiInfoBean dongTaiInfoBean, int errorCode) {
        if(errorCode==2){
            dongtai_smartrefreshlayout.finishLoadMore();
            showToast(getResources().getString(R.string.app_networkreason_error));
        }else if(errorCode==0){
            if(dongTaiInfoBean.getMessage().size()==0){
                dongtai_smartrefreshlayout.finishLoadMoreWithNoMoreData();
            }else {
                // The size is taken before appending so that only the newly kept rows are
                // announced to the adapter.
                int oldSize=dongTaiList.size();
                for(int what=0;what<dongTaiInfoBean.getMessage().size();what++){
                    if(!TextUtils.isEmpty(dongTaiInfoBean.getMessage().get(what).getCircle_user_phone())){
                        dongTaiList.add(dongTaiInfoBean.getMessage().get(what));
                    }
                }
                // If every new entry is dropped, both cursors are read again from the same last
                // item and so stay as they were.
                minCirCleIdOfClient=dongTaiList.get(dongTaiList.size()-1).getCircle_id();
                minCollectTimeOfClient=dongTaiList.get(dongTaiList.size()-1).getCollect_time();
                // Only the kept entries are reported as inserted, starting at the old size. With
                // 10 items already shown and 5 new items all kept, the range is 10 to 14.
                dongTaiInfoNewAdapter.notifyItemRangeInserted(oldSize,dongTaiList.size()-oldSize);
                dongtai_smartrefreshlayout.finishLoadMore();
            }
        }else {
            dongtai_smartrefreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void loveDongTaiSuccess(XiaoWangBean xiaoWangBean, int position) {
        // clickable is reset before the null check, so a failed like still allows the next tap.
        // Only a non-null bean passes the row to UnifyUtils.onClickNewLoveInfo.
        clickable=true;
        if(xiaoWangBean==null){
            showToast(getResources().getString(R.string.love_fail));
        }else {
            UnifyUtils.onClickNewLoveInfo(dongTaiInfoNewAdapter,position,dongTaiList,position);
        }
    }

    @Override
    public void loveCancelDongTaiSuccess(XiaoWangBean xiaoWangBean, int position) {
        clickable=true;
        if(xiaoWangBean==null){
            showToast(getResources().getString(R.string.cancel_love_fail));
        }else {
            UnifyUtils.onClickNewCancelLoveInfo(dongTaiInfoNewAdapter,position,dongTaiList,position);
        }
    }

    @Override
    public void modifySelfDongTaiPermissionSuccess(XiaoWangBean xiaoWangBean, String permissionVal, int position) {
        // The dialog closes and taps are allowed again whether the permission change succeeded or
        // not.
        dialog_collectAndReport.dismiss();
        clickable=true;
        if(xiaoWangBean==null){
            showToast(getResources().getString(R.string.updatedata_fail));
        }else {
            UnifyUtils.onModifyNewPermissionInfo(dongTaiInfoNewAdapter,permissionVal,position,position);
        }
    }

    @Override
    public void deleteSelfDongTaiInfoSuccess(XiaoWangBean xiaoWangBean, int position) {
        dialog_collectAndReport.dismiss();
        clickable=true;
        if(xiaoWangBean==null){
            showToast(getResources().getString(R.string.del_fail));
        }else {
            // A successful delete goes through showReduceItem, which can switch the page to its
            // empty state.
            showReduceItem(position);
        }
    }




    @Override
    public void delOneCollectSuccess(XiaoWangBean bean, int position) {
        // A successful uncollect goes through the same path as a delete, so both can end in the
        // empty page.
        dialog_collectAndReport.dismiss();
        clickable=true;
        if(bean==null){
            showToast(getResources().getString(R.string.app_cancel_collect_error));
        }else {
            showReduceItem(position);
        }
    }



    @Override
    protected int getLayoutId() {
        return R.layout.layout_unique_list_show;
    }

    @Override
    protected void onBindView(View inflaterView, Bundle savedInstanceState) {
        // The list is created here, before onBindData starts a request whose callbacks write into
        // it.
        dongTaiList=new ArrayList<>();

    }

    @Override
    protected void onBindData() {    if(UnifyUtils.showPublishOrCollection(InitApp.getContextObject()).equals("1")){
        getPresenter().showSelfInfo("circle",UnifyUtils.showUserPhone(getActivity()));
    }else{
        getPresenter().showSelfCollectInfo("circle",UnifyUtils.showUserPhone(getActivity()));
    }


        // Pull-to-refresh is disabled, so new data only ever arrives as load-more pages after the
        // first one.
        dongtai_smartrefreshlayout.setEnableRefresh(false);
    dongtai_smartrefreshlayout.setRefreshFooter(MyBallPulseFooter.showBallPulseFooter(
            requireContext()));
    dongtai_smartrefreshlayout.setOnLoadMoreListener(refreshLayout -> {
        // The mode is read again on each load-more. Own posts page by the last circle id and
        // collections page by the last collect time.
        if(UnifyUtils.showPublishOrCollection(InitApp.getContextObject()).equals("1")){
            getPresenter().showLastSelfInfo("circle",UnifyUtils.showUserPhone(getActivity()),
                    minCirCleIdOfClient);
        }else {
            getPresenter().showLastSelfCollectInfo("circle",
                    UnifyUtils.showUserPhone(getActivity()),minCollectTimeOfClient);
        }

    });
}


    /**
     * iftrue 1 shows the owner section with four read-permission choices and delete; any other
     * value shows the collection section with uncollect and report. Choosing the permission that
     * is already set, for example only-self when mPermissionType is "onlySelf", only closes the
     * dialog with a success toast and sends no request.
     */
    private void showDialogCollectAndReport(int iftrue, String cirId,int position,String mPermissionType) {
        dialog_collectAndReport = new Dialog(getActivity(),R.style.BottomDialogInfos);
        View view = View.inflate(getContext(), R.layout.dialog_collectandreport, null);
        dialog_collectAndReport.setContentView(view);
        Window dialogWindow = dialog_collectAndReport.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        // The window is given the full display width and height in pixels and is pinned to the
        // bottom by the gravity set above.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        lp.width = dm.widthPixels;
        lp.height=dm.heightPixels;
        dialogWindow.setAttributes(lp);

        dialog_collectAndReport.show();

        if(iftrue==1){
            (view.findViewById(R.id.dialog_linearlayout_self)).setVisibility(View.VISIBLE);
            (view.findViewById(R.id.dialog_linearlayout_other)).setVisibility(View.GONE);

            UnifyUtils.showDongTaiPermissionItem(mPermissionType,view);

            view.findViewById(R.id.dialog_linearlayout_self_onlyselftosee).setOnClickListener(v -> {
                // mPermissionType is called here, so the owner menu needs the post's read
                // permission to be non-null.
                if(mPermissionType.equals("onlySelf")){
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                }else if(clickable){
                    clickable=false;
                    getPresenter().modifySelfDongTaiPermission("circle",cirId,"onlySelf",
                            null,null,position);
                }
            });

            view.findViewById(R.id.dialog_linearlayout_self_allschooltosee).setOnClickListener(v -> {
                if(mPermissionType.equals("allSchool")){
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                }else if(clickable){
                    clickable=false;
                    getPresenter().modifySelfDongTaiPermission("circle",cirId,"allSchool",
                            null,null,position);
                }
            });

            view.findViewById(R.id.dialog_linearlayout_self_otherschooltosee).setOnClickListener(v -> {
                if(mPermissionType.equals("allExceptSelfSchool")){
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                }else if(clickable){
                    clickable=false;
                    getPresenter().modifySelfDongTaiPermission("circle",cirId,"allExceptSelfSchool",
                            null,null,position);
                }

            });

            view.findViewById(R.id.dialog_linearlayout_self_onlyselfschooltosee).setOnClickListener(v -> {
                if(mPermissionType.equals("onlySelfSchool")){
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                }else if(clickable){
                    clickable=false;
                    getPresenter().modifySelfDongTaiPermission("circle",cirId,"onlySelfSchool",
                            null,null,position);
                }
            });

            // Delete leaves the dialog open; deleteSelfDongTaiInfoSuccess dismisses it once the
            // result arrives.
            view.findViewById(R.id.dialog_linearlayout_self_delete).setOnClickListener(v -> {
                if(clickable){
                    clickable=false;
                    getPresenter().deleteSelfDongTaiInfo("circle",cirId,position);
                }
            });
        }else {
            (view.findViewById(R.id.dialog_linearlayout_self)).setVisibility(View.GONE);
            (view.findViewById(R.id.dialog_linearlayout_other)).setVisibility(View.VISIBLE);

            (view.findViewById(R.id.dialog_linearlayout_other_collect)).setVisibility(View.GONE);
            (view.findViewById(R.id.dialog_linearlayout_other_cancelcollect)).
                    setVisibility(View.VISIBLE);

            // Uncollect is sent with the user's phone and the circle id; delOneCollectSuccess
            // closes the dialog and resets clickable.
            view.findViewById(R.id.dialog_linearlayout_other_cancelcollect).
                    setOnClickListener(v -> {
                        if(clickable){
                            clickable=false;
                            getPresenter().delOneCollect(UnifyUtils.showUserPhone(getActivity()),cirId,
                                    position);
                        }
                    });

            // Report closes the dialog first and opens the report page only when
            // CertStateUtil.reportDongTaiCertStateShow returns true. It does not touch clickable.
            view.findViewById(R.id.dialog_linearlayout_other_report).setOnClickListener(v -> {
                dialog_collectAndReport.dismiss();
                if(CertStateUtil.reportDongTaiCertStateShow(getActivity())){
                    UnifyUtils.inputReportPage(getActivity(),pathName,pathName,cirId);
                }
            });
        }

        view.findViewById(R.id.dialog_linearlayout_btn_cancel).setOnClickListener(v -> {
            dialog_collectAndReport.dismiss();
        });

        // Tapping this background view closes the dialog, just as the cancel button does.
        view.findViewById(R.id.dialog_collectandreport_view).setOnClickListener(v -> {
            dialog_collectAndReport.dismiss();
        });

    }



    /**
     * Passes the position, the list and the adapter to UnifyUtils.onCancelNewCollectInfo, then
     * checks the list size; at zero it shows the empty page with reason 1.
     */
    public void showReduceItem(int position){
        UnifyUtils.onCancelNewCollectInfo(dongTaiList,position,dongTaiInfoNewAdapter,position);
        if(dongTaiList.size()==0){
            showEmptyPageLayoutInfo(1);
        }
    }


    /**
     * Reason 1 sets the access-fail text and reason 2 the network text; any other code keeps the
     * text the view already had. Load-more is turned off and pageIfEmpty is set in every case.
     */
    public void showEmptyPageLayoutInfo(int ReasonCode) {
        dongtai_content_linearlayout_yes.setVisibility(View.GONE);
        dongtai_content_no.setVisibility(View.VISIBLE);
        if(ReasonCode==1){
            empty_page_tv_content.setText(R.string.app_access_content_fail);
        }else if(ReasonCode==2){
            empty_page_tv_content.setText(R.string.app_networkreason_error);
        }
        dongtai_smartrefreshlayout.finishRefresh();
        dongtai_smartrefreshlayout.setEnableLoadMore(false);
        pageIfEmpty=true;
    }

    /**
     * Lets a caller ask whether this page has shown its empty state.
     */
    public boolean showPageEmptyInfo(){
        return pageIfEmpty;
    }



    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        //注册活动结果
        launcher = registerForActivityResult(new ActivityResultContracts.
                StartActivityForResult(), result -> {
            // Result code 1 carries the position as a string extra. If content_if_del is "1" the
            // row is removed; otherwise the love state and counts are refreshed, and the
            // permission as well when the post belongs to the user. Result code 2 removes the row
            // at dongTaiInfo_delete_position, and other codes are ignored.
            if (result.getResultCode()==1) {
                // The position arrives as a string, so a value that is not numeric makes
                // Integer.parseInt throw NumberFormatException.
                int toZan=Integer.parseInt(result.getData().getStringExtra("content_if_del_position"));
                if (result.getData().getStringExtra("content_if_del").equals("1")) {
                    showReduceItem(toZan);
                } else {
                    (dongTaiInfoNewAdapter).refreshItemData(toZan, result.getData().getStringExtra("if_loved"),
                            result.getData().getStringExtra("loveNum"),
                            result.getData().getStringExtra("commentNum"));
                    // The two notifications for the same row carry view-id payloads for the love
                    // icon and the comment count, for the adapter's partial bind.
                    dongTaiInfoNewAdapter.notifyItemChanged(toZan,Integer.valueOf(R.id.layout_love_and_more_iv_love_bg));
                    dongTaiInfoNewAdapter.notifyItemChanged(toZan,Integer.valueOf(R.id.layout_love_and_more_tv_comment_number));
                    if (result.getData().getStringExtra("dongtaiPhone").
                            equals(UnifyUtils.showUserPhone(getActivity()))) {
                        dongTaiInfoNewAdapter.refreshItemPermission(toZan,result.getData().getStringExtra("permissionState"));
                    }
                }
            }else if(result.getResultCode()==2){
                showReduceItem(Integer.parseInt(result.getData().getStringExtra("dongTaiInfo_delete_position")));
            }
        });
    }
}
