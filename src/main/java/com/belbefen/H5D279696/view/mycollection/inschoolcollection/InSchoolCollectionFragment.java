/*
 * Shows a paged list of campus posts for the current user: either the user's own posts or the
 * posts they collected, chosen by the stored "sendOrCollection" flag read in onBindView.
 * onBindData asks the presenter for the first page, showDongTaiInfoSuccess fills dongTaiList and
 * builds the adapter, and each load-more request passes a cursor taken from the last row so that
 * uploadLastDongTaiInfoSuccess can append. Row taps open a profile, the detail screen, a like
 * request or a bottom-sheet dialog, and the presenter callbacks edit the shared dongTaiList and
 * adapter in place. Results from the detail screen come back through onActivityResult.
 */
package com.belbefen.H5D279696.view.mycollection.inschoolcollection;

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

public class InSchoolCollectionFragment extends BaseFragment<InSchoolCollectionPresenter> implements InSchoolCollectionContract.View{
    /**
     * Gate shared by like, permission, delete, collect and cancel-collect requests. A tap sets it
     * to false before calling the presenter, and the matching success callback sets it back to
     * true, so extra taps are ignored while a request is pending.
     */
    private Boolean clickable = true;
    /**
     * Request code for the detail screen. Result code 1 carries either a deletion flag or fresh
     * like and comment data, and result code 2 means the opened row must be removed;
     * onActivityResult checks both.
     */
    private static final int REQUESTCODE=0;
    private static final int RESULTLOVECODE=1;
    private static final int RESULTDELETECODE=2;
    /**
     * Paging cursors. The min circle id and min collect time always hold the values of the last
     * loaded row, and the load-more listener sends one of them depending on the flag.
     */
    private String userPhone, sendOrCollection, minCirCleIdOfClient, maxCirCleIdOfClient, minCollectTimeOfClient;
    /**
     * Replaced by a new Dialog on every showDialogCollectAndReport call; presenter callbacks
     * dismiss whichever instance was created last.
     */
    private Dialog dialog_collectandreport;
    private List<DongTaiInfoBean.MessageDTO> dongTaiList;
    private DongTaiInfoAdapter dongTaiInfoAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Index of the row last opened in the detail screen; onActivityResult uses it to decide which
     * row to refresh or remove.
     */
    private int dongTaiInfoPosition;
    @BindView(R.id.inschoolcollection_smartrefreshlayout)
    SmartRefreshLayout inschoolcollection_smartrefreshlayout;
    @BindView(R.id.inschoolcollection_recyclerview_show)
    RecyclerView inschoolcollection_recyclerview_show;

    /**
     * The empty placeholder and the scroll container holding the list are toggled so that only one
     * of them is visible at a time.
     */
    @BindView(R.id.inschoolcollection_content_no)
    RelativeLayout inschoolcollection_content_no;
    @BindView(R.id.inschoolcollection_content_have)
    NestedScrollView inschoolcollection_content_have;

    /**
     * Handles the first page. The list is cleared whatever the result. A non-empty page enables
     * load more, records the cursors, copies the rows and attaches a new adapter; a null or empty
     * page disables load more and shows the placeholder.
     */
    @Override
    public void showDongTaiInfoSuccess(DongTaiInfoBean dongTaiInfoBean) {
        dongTaiList.clear();
        if(dongTaiInfoBean != null && dongTaiInfoBean.getMessage().size() > 0) {
            inschoolcollection_smartrefreshlayout.setEnableLoadMore(true);
            inschoolcollection_smartrefreshlayout.finishRefresh();
            inschoolcollection_content_no.setVisibility(View.GONE);
            inschoolcollection_content_have.setVisibility(View.VISIBLE);

            // The first row gives the max id, and the last row gives the min id and min collect
            // time. For example, a page with ids 50 down to 41 leaves 41 as the cursor that
            // showLastSelfInfo receives on the next load.
            maxCirCleIdOfClient = dongTaiInfoBean.getMessage().get(0).getCircle_id();
            minCirCleIdOfClient = dongTaiInfoBean.getMessage().get(dongTaiInfoBean.getMessage().size() - 1).getCircle_id();
            minCollectTimeOfClient = dongTaiInfoBean.getMessage().get(dongTaiInfoBean.getMessage().size() - 1).getCollect_time();

            for (int i = 0; i < dongTaiInfoBean.getMessage().size(); i++) {
                dongTaiList.add(dongTaiInfoBean.getMessage().get(i));
            }

            // A fresh adapter and click listener are created on every first-page result, so the
            // callbacks below always act on this instance and the current dongTaiList.
            dongTaiInfoAdapter = new DongTaiInfoAdapter(getActivity(), dongTaiList,"5");
            // The RecyclerView does not scroll on its own because it sits inside the
            // NestedScrollView, which does the scrolling; nested scrolling is also turned off
            // below.
            linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            ((SimpleItemAnimator) inschoolcollection_recyclerview_show.getItemAnimator()).setSupportsChangeAnimations(false);
            // Change animations were switched off just above, so rows refreshed through
            // notifyItemChanged redraw without a cross-fade.
            inschoolcollection_recyclerview_show.setNestedScrollingEnabled(false);
            inschoolcollection_recyclerview_show.setLayoutManager(linearLayoutManager);
            inschoolcollection_recyclerview_show.setAdapter(dongTaiInfoAdapter);
            dongTaiInfoAdapter.setmOnItemClickListner(new DongTaiInfoAdapter.onItemClickListener() {
                @Override
                public void onHeadClick(int position) {
                    // Profiles open only when CertStateUtil.showCertState returns true. The user's
                    // own phone opens MyHomeActivity. For anyone else, the row's nickname compared
                    // with InitApp.getUserNickName picks inputOtherPeopleInfo or
                    // inputOtherHidePeopleInfo.
                    if(CertStateUtil.showCertState(getContext())) {
                        if (dongTaiList.get(position).getCircle_user_phone().equals(userPhone)) {
                            Intent intent;
                            intent = new Intent(getActivity(), MyHomeActivity.class);
                            intent.putExtra("myhomeCode", "circle");
                            startActivity(intent);
                        } else {
                            if(!dongTaiList.get(position).getSchool_user_nickame().equals(InitApp.getUserNickName())) {
                                UserInfoHelperUtils.inputOtherPeopleInfo(getActivity(), dongTaiList.get(position).getCircle_user_phone());
                            }else{
                                UserInfoHelperUtils.inputOtherHidePeopleInfo(getActivity(), dongTaiList.get(position).getCircle_user_phone());
                            }
                        }
                    }

                }

                @Override
                public void onItemClick(String dongTaiID, int position) {
                    // The position is stored before launching and also sent as a string extra,
                    // which the detail screen can send back as content_if_del_position.
                    dongTaiInfoPosition = position;
                    Intent intent;
                    intent = new Intent(getActivity(), DongTaiInfoActivity.class);
                    intent.putExtra("dongTaiID", dongTaiID);
                    intent.putExtra("dongTaiPath", "insideSchool");
                    intent.putExtra("dongTaiPosition", String.valueOf(position));
                    startActivityForResult(intent,REQUESTCODE);
                }

                @Override
                public void onClickLove(String dongTaiId, String dongTaiState, int position) {
                    // State "1" sends a cancel-like request and state "0" sends a like request.
                    // The row position travels through the presenter so the matching callback can
                    // update that row.
                    if (clickable) {
                        clickable = false;
                        if (dongTaiState.equals("1")) {
                            getPresenter().loveCancelDongTai("insideSchool", dongTaiId, "cancleLikeCircle", dongTaiId, userPhone, position);
                        } else if (dongTaiState.equals("0")) {
                            getPresenter().loveDongTai("insideSchool", dongTaiId, "likeCircle", dongTaiId, userPhone, dongTaiList.get(position).getCircle_user_phone(), NowTimeUtils.getTime(), position);
                        }
                    }
                }

                @Override
                public void onClickMore(String jubao_to_id, int position) {
                    // The stored flag is parsed to an int; a value of 1 opens the own-post panel
                    // of the dialog. The row's current read permission is passed along so that
                    // panel can mark it.
                    showDialogCollectAndReport(Integer.parseInt(sendOrCollection),"inSchool",jubao_to_id,null,"insideSchool","insideSchool",position,dongTaiList.get(position).getCircle_read_permission());
                }
            });
        }else {
            inschoolcollection_smartrefreshlayout.setEnableLoadMore(false);
            inschoolcollection_smartrefreshlayout.finishRefresh();
            inschoolcollection_content_no.setVisibility(View.VISIBLE);
            inschoolcollection_content_have.setVisibility(View.GONE);
        }
    }

    /**
     * Appends a further page. New rows go to the end, the cursors move to the new last row, and
     * the footer finishes normally. A null or empty page switches the footer to its no-more-data
     * state.
     */
    @Override
    public void uploadLastDongTaiInfoSuccess(DongTaiInfoBean lastDongTaiInfoBean) {
        if(lastDongTaiInfoBean != null && lastDongTaiInfoBean.getMessage().size() > 0){
            for(int i=0; i <lastDongTaiInfoBean.getMessage().size();i++){
                dongTaiList.add(lastDongTaiInfoBean.getMessage().get(i));
            }

            minCirCleIdOfClient = dongTaiList.get(dongTaiList.size()-1).getCircle_id();
            minCollectTimeOfClient = dongTaiList.get(dongTaiList.size()-1).getCollect_time();
            // The arguments are the first new index and the number of new rows. For example, 10
            // rows plus 5 new ones gives (10, 5): the insert starts at row 10 and spans 5 rows.
            dongTaiInfoAdapter.notifyItemRangeInserted(dongTaiList.size()-lastDongTaiInfoBean.getMessage().size(), lastDongTaiInfoBean.getMessage().size());
            inschoolcollection_smartrefreshlayout.finishLoadMore();
        }else {
            inschoolcollection_smartrefreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Clicks are re-enabled whatever the outcome. On "likeAddSuc" the row becomes state "1" and
     * its like count, parsed from a string, goes up by one; for example "7" becomes "8". Only the
     * like area is rebound, using a payload.
     */
    @Override
    public void loveDongTaiSuccess(XiaoWangBean xiaoWangBean, int position) {
        clickable = true;
        if(xiaoWangBean != null && xiaoWangBean.getStateCode().equals("likeAddSuc")) {
            dongTaiInfoAdapter.refreshItemData(position, "1", String.valueOf(Integer.parseInt(dongTaiList.get(position).getCircle_like_num())+1), dongTaiList.get(position).getCircle_comment_num());
            dongTaiInfoAdapter.notifyItemChanged(position, R.id.item_dongtaiinfo_linearlayout_love);
        }else {
            showToast("点赞失败");
        }
    }

    /**
     * Mirror of the like callback: "cancleSuc" sets the state to "0" and lowers the count by one,
     * so "8" becomes "7".
     */
    @Override
    public void loveCancelDongTaiSuccess(XiaoWangBean xiaoWangBean, int position) {
        clickable = true;
        if(xiaoWangBean != null && xiaoWangBean.getStateCode().equals("cancleSuc")) {
            dongTaiInfoAdapter.refreshItemData(position, "0", String.valueOf(Integer.parseInt(dongTaiList.get(position).getCircle_like_num())-1), dongTaiList.get(position).getCircle_comment_num());
            dongTaiInfoAdapter.notifyItemChanged(position, R.id.item_dongtaiinfo_linearlayout_love);
        }else {
            showToast("取消点赞失败");
        }
    }

    /**
     * The dialog is dismissed and clicks are re-enabled for both outcomes; only the toast differs.
     * The list is left unchanged.
     */
    @Override
    public void collectCommentMessageSuccess(XiaoWangBean xiaoWangBean) {
        dialog_collectandreport.dismiss();
        clickable = true;
        if(xiaoWangBean != null && xiaoWangBean.getStateCode().equals("addSuc")) {
            showToast("收藏成功");
        }else {
            showToast("收藏失败");
        }
    }

    /**
     * On "setSupSuc"-style success ("setSuc") the row is dropped from the model and the adapter.
     * Rows after it are rebound because their positions shifted. For example, removing index 2
     * from 5 rows leaves size 4 and rebinds rows 2 and 3. Removing the last row (index 4, new size
     * 4) skips the rebind. The placeholder check runs last.
     */
    @Override
    public void delOneCollectSuccess(XiaoWangBean xiaoWangBean, int position) {
        dialog_collectandreport.dismiss();
        clickable = true;
        if(xiaoWangBean != null && xiaoWangBean.getStateCode().equals("setSuc")){
            showToast("取消收藏成功");
            dongTaiList.remove(position);
            dongTaiInfoAdapter.notifyItemRemoved(position);
            if (position != dongTaiList.size()) {
                dongTaiInfoAdapter.notifyItemRangeChanged(position, dongTaiList.size()-position);
            }
            showIfNoContentBg();
        }else {
            showToast("取消收藏失败");
        }
    }

    /**
     * Only the model field of that row changes; no rebind is needed because the permission is read
     * when the dialog next opens.
     */
    @Override
    public void modifySelfDongTaiPermissionSuccess(XiaoWangBean xiaoWangBean,String perInfo,int position) {
        dialog_collectandreport.dismiss();
        clickable = true;
        if(xiaoWangBean != null && xiaoWangBean.getStateCode().equals("changeSuc")) {
            dongTaiList.get(position).setCircle_read_permission(perInfo);
            showToast("修改成功");
        }else {
            showToast("修改失败");
        }
    }

    /**
     * Same removal and rebind steps as the uncollect callback, but triggered by the "delSuc" state
     * code.
     */
    @Override
    public void deleteSelfDongTaiInfoSuccess(XiaoWangBean xiaoWangBean, int position) {
        dialog_collectandreport.dismiss();
        clickable = true;
        if(xiaoWangBean != null && xiaoWangBean.getStateCode().equals("delSuc")){
            showToast("删除成功");
            dongTaiList.remove(position);
            dongTaiInfoAdapter.notifyItemRemoved(position);
            if (position != dongTaiList.size()) {
                dongTaiInfoAdapter.notifyItemRangeChanged(position, dongTaiList.size()-position);
            }
            showIfNoContentBg();
        }else{
            showToast("删除失败");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_isschoolcollection;
    }

    /**
     * Reads the flag and the phone from SPUtils with "" as the default and creates the list before
     * any presenter callback can use it.
     */
    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        dongTaiList = new ArrayList<>();
        sendOrCollection = (String) SPUtils.get(getActivity(),"sendOrCollection","");
        userPhone = (String) SPUtils.get(getActivity(),"USERPHONE","");

    }

    /**
     * Pull-to-refresh is disabled in both branches. The flag picks the first-page request: own
     * posts when it is "1", collected posts otherwise. It also picks which cursor the load-more
     * listener sends.
     */
    @Override
    protected void onBindData() {
        if(sendOrCollection.equals("1")) {
            inschoolcollection_smartrefreshlayout.setEnableRefresh(false);
            getPresenter().showSelfInfo("insideSchool", userPhone);
        }else {
            inschoolcollection_smartrefreshlayout.setEnableRefresh(false);
            getPresenter().showSelfCollectInfo("insideSchool", userPhone);
        }

        inschoolcollection_smartrefreshlayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        inschoolcollection_smartrefreshlayout.setEnableFooterTranslationContent(true);//是否上拉Footer的时候向上平移列表或者内容
        inschoolcollection_smartrefreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        inschoolcollection_smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(sendOrCollection.equals("1")) {
                    // Own posts page by the last row's circle id and collections by its collect
                    // time, both updated after every successful page.
                    getPresenter().showLastSelfInfo("insideSchool", userPhone, minCirCleIdOfClient);
                }else {
                    getPresenter().showLastSelfCollectInfo("insideSchool", userPhone, minCollectTimeOfClient);
                }
            }
        });
    }

    /**
     * After a removal empties the list, this swaps to the placeholder and turns off refresh and
     * load more. A non-empty list leaves the views as they are.
     */
    public void showIfNoContentBg(){
        if (dongTaiList.size() == 0) {
            inschoolcollection_content_no.setVisibility(View.VISIBLE);
            inschoolcollection_content_have.setVisibility(View.GONE);
            inschoolcollection_smartrefreshlayout.setEnableRefresh(false);
            inschoolcollection_smartrefreshlayout.setEnableLoadMore(false);
        }
    }
    /**
     * Builds a bottom dialog sized to the full display width and height. sendTC 1 shows the four
     * read-permission choices, with a marker on the current one, plus delete. Any other value
     * shows the collection panel with cancel-collect and report.
     */
    private void showDialogCollectAndReport(int sendTC, String collect_type2, String collect_message_id2, String module_type1, String jubao_type, String module_type2, int position, String perInfo){
        dialog_collectandreport = new Dialog(getActivity(), R.style.BottomDialogInfos);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.dialog_collectandreport, null);
        dialog_collectandreport.setContentView(view);

        Window window = dialog_collectandreport.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = getResources().getDisplayMetrics().widthPixels;
        wlp.height = getResources().getDisplayMetrics().heightPixels;
        window.setAttributes(wlp);
        dialog_collectandreport.show();

        LinearLayout dialog_linearlayout_other_collect = view.findViewById(R.id.dialog_linearlayout_other_collect);
        LinearLayout dialog_linearlayout_other_cancelcollect = view.findViewById(R.id.dialog_linearlayout_other_cancelcollect);
        LinearLayout dialog_linearlayout_other_report = view.findViewById(R.id.dialog_linearlayout_other_report);

        if(sendTC == 1){
            view.findViewById(R.id.collectandreport_inschool).setVisibility(View.VISIBLE);
            view.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.GONE);

            // Marks the current permission; a value matching none of the four strings leaves every
            // marker hidden.
            if(perInfo.equals("onlySelf")){
                view.findViewById(R.id.collectandreport_iv_inschool_onlytosee).setVisibility(View.VISIBLE);
            }else if(perInfo.equals("allAacademy")){
                view.findViewById(R.id.collectandreport_iv_inschool_allschooltosee).setVisibility(View.VISIBLE);
            }else if(perInfo.equals("allExceptSelfAacademy")){
                view.findViewById(R.id.collectandreport_iv_inschool_exceptselfcollegetosee).setVisibility(View.VISIBLE);
            }else if(perInfo.equals("onlySelfAacademy")){
                view.findViewById(R.id.collectandreport_iv_inschool_selfcollegetosee).setVisibility(View.VISIBLE);
            }

            view.findViewById(R.id.inschool_onlytosee).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picking the permission already in effect sends no request; it only shows the
                    // success toast and closes the dialog. The other three choices follow the same
                    // pattern.
                    if(perInfo.equals("onlySelf")){
                        /**
                         * 已经是仅限自己可见
                         */
                        showToast("修改成功");
                        dialog_collectandreport.dismiss();
                    }else {
                        if (clickable){
                            clickable = false;
                            // Sends the new value with two empty strings and the row position, so
                            // modifySelfDongTaiPermissionSuccess can write the value into that
                            // row.
                            getPresenter().modifySelfDongTaiPermission("insideSchool", collect_message_id2, "onlySelf", "", "", position);
                        }
                    }
                }
            });

            view.findViewById(R.id.inschool_selfcollegetosee).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(perInfo.equals("onlySelfAacademy")){
                        showToast("修改成功");
                        dialog_collectandreport.dismiss();
                    }else {
                        if (clickable){
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission("insideSchool", collect_message_id2, "onlySelfAacademy", "", "", position);
                        }
                    }

                }
            });

            view.findViewById(R.id.inschool_exceptcollegetosee).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(perInfo.equals("allExceptSelfAacademy")){
                        showToast("修改成功");
                        dialog_collectandreport.dismiss();
                    }else {
                        if(clickable){
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission("insideSchool", collect_message_id2,"allExceptSelfAacademy","","", position);
                        }
                    }
                }
            });

            view.findViewById(R.id.inschool_schooltosee).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(perInfo.equals("allAacademy")){
                        showToast("修改成功");
                        dialog_collectandreport.dismiss();
                    }else{
                        if(clickable){
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission("insideSchool", collect_message_id2,"allAacademy","","", position);
                        }
                    }
                }
            });

            view.findViewById(R.id.inschool_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickable){
                        clickable = false;
                        // onClickMore passes null as module_type1, and TextUtils.isEmpty(null) is
                        // true, so a delete request is sent for posts opened from this list.
                        if (TextUtils.isEmpty(module_type1)){
                            /**
                             * 删除操作
                             */
                            getPresenter().deleteSelfDongTaiInfo("insideSchool", collect_message_id2,position);
                        }

                    }
                }
            });
        }else {
            view.findViewById(R.id.collectandreport_inschool).setVisibility(View.GONE);
            view.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.VISIBLE);

            // In this panel only the cancel-collect entry is visible; the collect entry is hidden.
            dialog_linearlayout_other_collect.setVisibility(View.GONE);
            dialog_linearlayout_other_cancelcollect.setVisibility(View.VISIBLE);

            dialog_linearlayout_other_collect.setOnClickListener(view12 -> {
                /**
                 * 添加收藏
                 */
                if(clickable){
                    clickable = false;
                    getPresenter().collectCommentMessage(NowTimeUtils.getTime(), collect_type2, collect_message_id2, userPhone);
                }
            });

            dialog_linearlayout_other_cancelcollect.setOnClickListener(view12 -> {
                /**
                 * 取消收藏
                 */
                if(clickable){
                    clickable = false;
                    getPresenter().delOneCollect(userPhone, collect_message_id2, position);
                }
            });


            // The report entry dismisses the dialog and opens ReportActivity with the type, module
            // and target id. It makes no presenter call, so clickable is untouched.
            dialog_linearlayout_other_report.setOnClickListener(view12 -> {
                /**
                 * 举报操作
                 */
                dialog_collectandreport.dismiss();
                Intent intent = new Intent(getActivity(), ReportActivity.class);
                intent.putExtra("jubao_type",jubao_type);
                intent.putExtra("module_type",module_type2);
                intent.putExtra("jubao_to_id",collect_message_id2);
                startActivity(intent);
            });
        }


        // Both the cancel button and the dialog's backdrop view only dismiss the dialog.
        view.findViewById(R.id.dialog_linearlayout_btn_cancel).setOnClickListener(view1 -> dialog_collectandreport.dismiss());
        view.findViewById(R.id.dialog_collectandreport_view).setOnClickListener(v -> dialog_collectandreport.dismiss());
    }

    /**
     * Only results for REQUESTCODE are handled. Result 1 either removes a row that the detail
     * screen reports as deleted or copies back its like state and its like and comment counts;
     * result 2 removes the stored row.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("TAG","************************"+requestCode);
        Log.e("TAG","~~~~~~~~~~~~~~~"+resultCode);
        if ((requestCode == REQUESTCODE) && (resultCode == RESULTLOVECODE)) {
            if(data.getStringExtra("content_if_del").equals("1")){
                // The index comes from the extra sent in onItemClick. For example, removing index
                // 3 from 4 rows leaves size 3, so the rebind step is skipped.
                dongTaiList.remove(Integer.parseInt(data.getStringExtra("content_if_del_position")));
                dongTaiInfoAdapter.notifyItemRemoved(Integer.parseInt(data.getStringExtra("content_if_del_position")));
                if (Integer.parseInt(data.getStringExtra("content_if_del_position")) != dongTaiList.size()) {
                    dongTaiInfoAdapter.notifyItemRangeChanged(Integer.parseInt(data.getStringExtra("content_if_del_position")), dongTaiList.size()-Integer.parseInt(data.getStringExtra("content_if_del_position")));
                }
                showIfNoContentBg();
            }else {
                // The three extras are passed to refreshItemData as received, and two payload
                // updates then rebind only the like icon and the comment count of the stored row.
                String content_if_love = data.getStringExtra("if_loved");
                String content_love_number = data.getStringExtra("loveNum");
                String content_mess_number = data.getStringExtra("commentNum");
                dongTaiInfoAdapter.refreshItemData(dongTaiInfoPosition, content_if_love, content_love_number, content_mess_number);
                dongTaiInfoAdapter.notifyItemChanged(dongTaiInfoPosition, R.id.item_dongtaiinfo_iv_love_show);
                dongTaiInfoAdapter.notifyItemChanged(dongTaiInfoPosition, R.id.item_dongtaiinfo_tv_message_number);
            }
        }else if((requestCode == REQUESTCODE) && (resultCode == RESULTDELETECODE)){
            // Result 2 uses the stored dongTaiInfoPosition instead of an extra, then applies the
            // same rebind and placeholder steps.
            dongTaiList.remove(dongTaiInfoPosition);
            dongTaiInfoAdapter.notifyItemRemoved(dongTaiInfoPosition);
            if (dongTaiInfoPosition != dongTaiList.size()) {
                dongTaiInfoAdapter.notifyItemRangeChanged(dongTaiInfoPosition, dongTaiList.size()-dongTaiInfoPosition);
            }
            showIfNoContentBg();
        }
    }
}
