package com.belbefen.H5D279696.view.xiaowangnewinschool;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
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
import com.belbefen.H5D279696.view.noreadmessage.NoReadMessageActivity;
import com.belbefen.H5D279696.view.report.ReportActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 *   校内
 */
public class XiaowangNewInSchoolFragment extends BaseFragment<XiaowangNewInSchoolPresenter> implements XiaowangNewInSchoolContract.View{
    @BindView(R.id.newoverschoolinfo_relativelayout_noreadinfo)
    RelativeLayout newoverschoolinfo_relativelayout_noreadinfo;
    @BindView(R.id.newoverschoolinfo_iv_noreaduserinfo)
    ImageView newoverschoolinfo_iv_noreaduserinfo;
    @BindView(R.id.newoverschoolinfo_tv_noreadnum)
    TextView newoverschoolinfo_tv_noreadnum;

    @BindView(R.id.newoverschoolinfo_show)
    SmartRefreshLayout newoverschoolinfo_show;
    @BindView(R.id.empty_relativelayout)
    RelativeLayout empty_relativelayout;
    @BindView(R.id.newoverschoolinfo_nestedscrollview_havecontent)
    NestedScrollView newoverschoolinfo_nestedscrollview_havecontent;
    @BindView(R.id.empty_content_tv_tips)
    TextView empty_content_tv_tips;

    @BindView(R.id.newoverschoolinfo_recyclerview_show)
    RecyclerView newoverschoolinfo_recyclerview_show;
    private static final int REQUESTCODE = 0;
    private Dialog dialog_collectandreport;
    private DongTaiInfoAdapter dongTaiInfoAdapter;
    private LinearLayoutManager linearLayoutManager;
    private List<DongTaiInfoBean.MessageDTO> dongTaiList;
    private String chooseInSchoolCode = "allSchool";
    private String chooseSchoolId, chooseCollegeId;
    private String minCirCleIdOfClient,maxCirCleIdOfClient;
    private String userPhone;
    private static final int RESULTNOREADMESSAGEINFO = 10;
    private int dongTaiInfoPosition;
    private static final int RESULTLOVECODE = 1;
    private static final int RESULTDELETECODE = 2;
    private Boolean clickable = true;

    @Override
    public void showDongTaiInfoSuccess(DongTaiInfoBean dongTaiInfoBean, int getDataType) {
        if ((dongTaiInfoBean != null) && (getDataType == 0)){
            newoverschoolinfo_show.setEnableLoadMore(true);
            newoverschoolinfo_show.finishRefresh();
            empty_relativelayout.setVisibility(View.GONE);
            newoverschoolinfo_nestedscrollview_havecontent.setVisibility(View.VISIBLE);
            dongTaiList.clear();
            // The first item's circle id is kept as the upper bound for refresh and the last
            // item's as the lower bound for load-more, so this relies on the server returning
            // items newest first.
            maxCirCleIdOfClient = dongTaiInfoBean.getMessage().get(0).getCircle_id();
            minCirCleIdOfClient = dongTaiInfoBean.getMessage().get(dongTaiInfoBean.getMessage().size() - 1).getCircle_id();
            for (int i = 0; i < dongTaiInfoBean.getMessage().size(); i++) {
                dongTaiList.add(dongTaiInfoBean.getMessage().get(i));
            }
            // The adapter and layout manager are rebuilt on every full load, so click listeners
            // and item positions always refer to the freshly cleared and refilled dongTaiList.
            dongTaiInfoAdapter = new DongTaiInfoAdapter(getActivity(),dongTaiList,"4");
            // Vertical scrolling is turned off so the outer NestedScrollView does all the
            // scrolling. The RecyclerView then lays out every item at full height instead of
            // recycling a scrolling window.
            linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            ((SimpleItemAnimator) newoverschoolinfo_recyclerview_show.getItemAnimator()).setSupportsChangeAnimations(false);
            // With nested scrolling off, the RecyclerView does not compete with the
            // NestedScrollView for scroll gestures.
            newoverschoolinfo_recyclerview_show.setNestedScrollingEnabled(false);
            newoverschoolinfo_recyclerview_show.setLayoutManager(linearLayoutManager);
            newoverschoolinfo_recyclerview_show.setAdapter(dongTaiInfoAdapter);
            dongTaiInfoAdapter.setmOnItemClickListner(new DongTaiInfoAdapter.onItemClickListener() {
                @Override
                public void onItemClick(String dongTaiId,int position) {
                    // The position is remembered so that onActivityResult can update or remove
                    // this same row when the detail screen returns.
                    dongTaiInfoPosition = position;
                    SPUtils.put(getActivity(), "SHOWTYPE","5");
                    Intent intent = new Intent(getActivity(),DongTaiInfoActivity.class);
                    intent.putExtra("dongTaiID",dongTaiId);
                    intent.putExtra("dongTaiPath","insideSchool");
                    intent.putExtra("dongTaiPosition",String.valueOf(position));
                    startActivityForResult(intent,REQUESTCODE);
                }

                @Override
                public void onClickLove(String dongTaiID, String ifLove,int position) {
                    // The clickable flag lets only one like, unlike, permission, delete or collect
                    // request run at a time. Each matching success callback sets it back to true,
                    // so a request that never calls back leaves these actions blocked.
                    if (clickable){
                        clickable = false;
                        // ifLove "1" means already liked, so the tap sends a cancel; "0" sends a
                        // like. Any other value sends nothing but still leaves clickable false.
                        if (ifLove.equals("1")){
                            getPresenter().loveCancelDongTai("insideSchool",dongTaiID,"cancleLikeCircle",
                                    dongTaiID,userPhone,position);
                        }else if (ifLove.equals("0")){
                            getPresenter().loveDongTai("insideSchool",dongTaiID,"likeCircle",
                                    dongTaiID,userPhone,dongTaiList.get(position).getCircle_user_phone(),
                                    NowTimeUtils.getTime(),position);
                        }
                    }
                }

                @Override
                public void onClickMore(String dongTaiID,int position) {
                    // The dialog shows owner actions (visibility and delete) only when the post's
                    // author phone equals the stored user phone. Otherwise it shows collect and
                    // report.
                    if (userPhone.equals(dongTaiList.get(position).getCircle_user_phone())){
                        showDialogCollectAndReport(1,null,dongTaiID,
                                null,null,null,position,
                                dongTaiList.get(position).getCircle_read_permission());
                    }else {
                        showDialogCollectAndReport(2,"inSchool",dongTaiID,null,
                                "insideSchool","insideSchool",position,"");
                    }
                }

                @Override
                public void onHeadClick(int position) {
                    if (CertStateUtil.showCertState(getContext())){
                        // When the nickname differs, the author is treated as another user. When
                        // the nickname matches but the phone differs, the profile is opened
                        // through the hidden-profile path instead.
                        if (!dongTaiList.get(position).getSchool_user_nickame().equals(InitApp.getUserNickName())){
                            UserInfoHelperUtils.inputOtherPeopleInfo(getActivity(),
                                    dongTaiList.get(position).getCircle_user_phone());
                        }else {
                            if (dongTaiList.get(position).getCircle_user_phone().equals(userPhone)){
                                UserInfoHelperUtils.inputOtherPeopleInfo(getActivity(),userPhone);
                            }else {
                                UserInfoHelperUtils.inputOtherHidePeopleInfo(getActivity(),dongTaiList.get(position).getCircle_user_phone());
                            }
                        }
                    }
                }
            });
        }else {
            // This branch handles both a null result and any getDataType other than 0. Load-more
            // is disabled so an empty page cannot ask for older items.
            newoverschoolinfo_show.setEnableLoadMore(false);
            newoverschoolinfo_show.finishRefresh();
            empty_relativelayout.setVisibility(View.VISIBLE);
            newoverschoolinfo_nestedscrollview_havecontent.setVisibility(View.GONE);
            // getDataType 1 shows the fetch-failure text; any other non-zero type shows the
            // general error text.
            if (getDataType == 1){
                empty_content_tv_tips.setText(R.string.getdata_fail);
            }else {
                empty_content_tv_tips.setText(R.string.xiaowang_error);
            }
        }
    }

    @Override
    public void loveDongTaiSuccess(XiaoWangBean xiaoWangBean, int position) {
        clickable = true;
        // On "likeAddSuc" the count is raised by one locally, e.g. "12" becomes "13", rather than
        // being read back from the server. The count string must parse as an integer.
        if (xiaoWangBean != null && xiaoWangBean.getStateCode().equals("likeAddSuc")){
            dongTaiInfoAdapter.refreshItemData(position,"1",
                    String.valueOf(Integer.parseInt(dongTaiList.get(position).getCircle_like_num()) + 1),
                    dongTaiList.get(position).getCircle_comment_num());
            dongTaiInfoAdapter.notifyItemChanged(position,R.id.item_dongtaiinfo_linearlayout_love);
        }else {
            showToast("点赞失败");
        }
    }

    @Override
    public void modefySelfInSchoolPermissionSuccess(XiaoWangBean xiaoWangBean, String permission,int position) {
        // The dialog is dismissed before the result is checked, so it closes on both success and
        // failure.
        dialog_collectandreport.dismiss();
        clickable = true;
        if (xiaoWangBean != null && xiaoWangBean.getStateCode().equals("changeSuc")){
            // The list item's permission is updated, so the next time the dialog opens for this
            // row it marks the new choice.
            dongTaiList.get(position).setCircle_read_permission(permission);
            showToast("修改成功");
        }else {
            showToast("修改失败");
        }
    }

    @Override
    public void loveCancelDongTaiSuccess(XiaoWangBean xiaoWangBean,int position) {
        clickable = true;
        if (xiaoWangBean != null && xiaoWangBean.getStateCode().equals("cancleSuc")){
            // On "cancleSuc" the count is lowered by one locally, e.g. "13" becomes "12".
            dongTaiInfoAdapter.refreshItemData(position,"0",
                    String.valueOf(Integer.parseInt(dongTaiList.get(position).getCircle_like_num()) - 1),
                    dongTaiList.get(position).getCircle_comment_num());
            dongTaiInfoAdapter.notifyItemChanged(position,R.id.item_dongtaiinfo_linearlayout_love);
        }else {
            showToast("取消点赞失败");
        }
    }

    @Override
    public void modifySelfDongTaiPermissionSuccess(XiaoWangBean xiaoWangBean) {
        dialog_collectandreport.dismiss();
        clickable = true;
        if (xiaoWangBean != null && xiaoWangBean.getStateCode().equals("changeSuc")){
            showToast("修改成功");
        }else {
            showToast("修改失败");
        }
    }

    @Override
    public void deleteSelfDongTaiInfoSuccess(XiaoWangBean xiaoWangBean,int position) {
        dialog_collectandreport.dismiss();
        clickable = true;
        if (xiaoWangBean != null && xiaoWangBean.getStateCode().equals("delSuc")){
            showToast("删除成功");
            // The item is removed from the list before notifyItemRemoved so the adapter count
            // matches the list.
            dongTaiList.remove(position);
            dongTaiInfoAdapter.notifyItemRemoved(position);
            // Rows after the removed one shift up by one. Re-binding them refreshes the positions
            // their click callbacks report. The range is skipped when the last row was removed,
            // because nothing follows it.
            if (position != dongTaiList.size()) {
                dongTaiInfoAdapter.notifyItemRangeChanged(position, dongTaiList.size() - position);
            }
            // Deleting the last remaining post switches the screen to the empty view.
            showIfNoContentBg();
        }else {
            showToast("删除失败");
        }
    }

    @Override
    public void collectCommentMessageSuccess(XiaoWangBean xiaoWangBean) {
        dialog_collectandreport.dismiss();
        clickable = true;
        if (xiaoWangBean != null && xiaoWangBean.getStateCode().equals("addSuc")){
            showToast("收藏成功");
        }else {
            showToast("收藏失败");
        }
    }

    @Override
    public void checkUploadNewInfoSuccess(DongTaiInfoBean dongTaiInfoBean) {
        // An empty or null result only ends the refresh animation; the list and
        // maxCirCleIdOfClient stay as they were.
        if ((dongTaiInfoBean != null) && (dongTaiInfoBean.getMessage().size() > 0)){
            for (int i = 0; i < dongTaiInfoBean.getMessage().size(); i++) {
                // Each item goes in at index i, which keeps the new batch in server order above
                // the existing posts. For example, new [a,b] placed before [c,d] gives [a,b,c,d].
                dongTaiList.add(i,dongTaiInfoBean.getMessage().get(i));
            }
            // After the prepend, index 0 is the newest post, so the next refresh asks only for
            // posts above it.
            maxCirCleIdOfClient = dongTaiList.get(0).getCircle_id();
            // The insert is reported at once; the full redraw is delayed 300 ms, which lets the
            // refresh header's finish run before the whole list re-binds.
            dongTaiInfoAdapter.notifyItemRangeInserted(0, dongTaiInfoBean.getMessage().size());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dongTaiInfoAdapter.notifyDataSetChanged();
                }
            },300);
            newoverschoolinfo_show.finishRefresh();
        }else {
            newoverschoolinfo_show.finishRefresh();
        }
    }

    @Override
    public void uploadLastDongTaiInfoSuccess(DongTaiInfoBean dongTaiInfoBean) {
        // An empty page marks the footer as having no more data, so further load-more gestures are
        // not fired.
        if ((dongTaiInfoBean != null) && (dongTaiInfoBean.getMessage().size() > 0)){
            for (int i = 0; i < dongTaiInfoBean.getMessage().size(); i++) {
                dongTaiList.add(dongTaiInfoBean.getMessage().get(i));
            }
            // The new tail's id becomes the lower bound for the next load-more request.
            minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
            dongTaiInfoAdapter.notifyItemRangeInserted(dongTaiList.size() - dongTaiInfoBean.getMessage().size(),dongTaiInfoBean.getMessage().size());
            newoverschoolinfo_show.finishLoadMore();
        }else {
            newoverschoolinfo_show.finishLoadMoreWithNoMoreData();
        }
    }

    public void showIfNoContentBg(){
        // This only switches to the empty state. Refresh stays enabled so pulling down can reload
        // through xiaoneiFirstShow.
        if (dongTaiList.size() == 0){
            empty_relativelayout.setVisibility(View.VISIBLE);
            newoverschoolinfo_nestedscrollview_havecontent.setVisibility(View.GONE);
            newoverschoolinfo_show.setEnableRefresh(true);
            newoverschoolinfo_show.setEnableLoadMore(false);
        }
    }

    public static XiaowangNewInSchoolFragment newInstance() {
        return new XiaowangNewInSchoolFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_newoverschoolinfo;
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        // The list is created here so every callback and listener set up later shares this one
        // instance.
        dongTaiList = new ArrayList<>();
        // School, college and phone are read from SPUtils once at bind time, so changes saved
        // later are not seen until the view is bound again.
        chooseSchoolId = (String) SPUtils.get(getActivity(),"CHOOSESCHOOLID","");
        chooseCollegeId = (String) SPUtils.get(getActivity(),"CHOOSECOLLEGEID","");
        userPhone = (String) SPUtils.get(getActivity(),"USERPHONE","");
        showNoReadInfo();
    }

    @Override
    protected void onBindData() {
        xiaoneiFirstShow();
        // These flags let the content move with the header and footer and scroll to show newly
        // loaded rows.
        newoverschoolinfo_show.setEnableScrollContentWhenRefreshed(true);
        newoverschoolinfo_show.setEnableScrollContentWhenLoaded(true);
        newoverschoolinfo_show.setEnableHeaderTranslationContent(true);
        newoverschoolinfo_show.setEnableFooterTranslationContent(true);
        newoverschoolinfo_show.setRefreshHeader(new ClassicsHeader(getActivity()));
        newoverschoolinfo_show.setRefreshFooter(new ClassicsFooter(getActivity()));
        newoverschoolinfo_show.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // With no posts loaded there is no maxCirCleIdOfClient, so a pull-down does a full
                // first load instead of an incremental check.
                if (dongTaiList.size() == 0){
                    xiaoneiFirstShow();
                }else {
                    // An incremental refresh sends the current filter code and the newest known
                    // circle id.
                    getPresenter().checkUploadNewInSideSchoolInfo("insideSchool",
                            chooseInSchoolCode,chooseSchoolId,chooseCollegeId,userPhone,maxCirCleIdOfClient);
                }
            }
        });
        newoverschoolinfo_show.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more pages from minCirCleIdOfClient and sends "allAcademy" as the filter
                // code.
                getPresenter().uploadLastInSideSchoolInfo("insideSchool","allAcademy",chooseSchoolId,
                        chooseCollegeId,userPhone,minCirCleIdOfClient);
            }
        });
    }

    @OnClick({R.id.newoverschoolinfo_relativelayout_noreadinfo})
    public void onClick(View view){
        if (view.getId() == R.id.newoverschoolinfo_relativelayout_noreadinfo){
            // These saved values tell the unread-messages screen which module and path it was
            // opened from; it is started for a result so RESULTNOREADMESSAGEINFO can hide the
            // banner.
            SPUtils.put(getActivity(),"READMODULETYPE","is");
            SPUtils.put(getActivity(),"PATH","insideSchool");
            Intent intent = new Intent(getActivity(), NoReadMessageActivity.class);
            intent.putExtra("noreadmessagefrom","1");
            startActivityForResult(intent,REQUESTCODE);
        }
    }

    /**
     *
     * @param dialogType       1：自己   2：别人
     * @param typeShow         收藏类型，如 inSchool
     * @param idShow           帖子对应ID
     * @param circleType       为空时才执行删除
     * @param jubaoType        举报类型
     * @param moduleType       举报模块，如 insideSchool
     * @param permissionInfo   当前可见权限：onlySelf  onlySelfAacademy  allExceptSelfAacademy  allAacademy
     * @param position         position
     */

    private void showDialogCollectAndReport(int dialogType,
                                            String typeShow,String idShow,
                                            String circleType,String jubaoType,String moduleType,
                                            int position,String permissionInfo){
        // A new dialog is built on each open and stored in the field. The success callbacks
        // dismiss whichever dialog is current.
        dialog_collectandreport = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_collectandreport, null);  //加载dialog 布局
        dialog_collectandreport.setContentView(view);
        Window window = dialog_collectandreport.getWindow();  //设置dialog大小
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // The window is sized to the full screen and anchored at the bottom. The blank area around
        // the sheet is the view that closes it on tap.
        params.width = getResources().getDisplayMetrics().widthPixels;
        params.height = getResources().getDisplayMetrics().heightPixels;
        window.setAttributes(params);
        dialog_collectandreport.show();  //显示dialog
        if (dialogType == 1){
            view.findViewById(R.id.collectandreport_inschool).setVisibility(View.VISIBLE);
            view.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.GONE);
            //只有我自己可见
            if (permissionInfo.equals("onlySelf")){
                view.findViewById(R.id.collectandreport_iv_inschool_onlytosee).setVisibility(View.VISIBLE);
            }else if (permissionInfo.equals("allAacademy")){  //学校同学可见
                view.findViewById(R.id.collectandreport_iv_inschool_allschooltosee).setVisibility(View.VISIBLE);
            }else if (permissionInfo.equals("allExceptSelfAacademy")){  //除我外学院可见
                view.findViewById(R.id.collectandreport_iv_inschool_exceptselfcollegetosee).setVisibility(View.VISIBLE);
            }else if (permissionInfo.equals("onlySelfAacademy")){   //当前学院可见
                view.findViewById(R.id.collectandreport_iv_inschool_selfcollegetosee).setVisibility(View.VISIBLE);
            }
            //仅自己可见
            view.findViewById(R.id.inschool_onlytosee).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picking the visibility the post already has shows success and closes the
                    // dialog without sending a request.
                    if (permissionInfo.equals("onlySelf")){
                        showToast("修改成功");
                        dialog_collectandreport.dismiss();
                    }else {
                        if (clickable){
                            clickable = false;
                            getPresenter().modefySelfInSchoolPermission("insideSchool",idShow,"onlySelf",position);
                        }
                    }
                }
            });
            //当前学院可见
            view.findViewById(R.id.inschool_selfcollegetosee).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (permissionInfo.equals("onlySelfAacademy")){
                        showToast("修改成功");
                        dialog_collectandreport.dismiss();
                    }else {
                        if (clickable){
                            clickable = false;
                            getPresenter().modefySelfInSchoolPermission("insideSchool",idShow,"onlySelfAacademy",position);
                        }
                    }
                }
            });
            //除我外学院可见
            view.findViewById(R.id.inschool_exceptcollegetosee).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (permissionInfo.equals("allExceptSelfAacademy")){
                        showToast("修改成功");
                        dialog_collectandreport.dismiss();
                    }else {
                        if (clickable){
                            clickable = false;
                            getPresenter().modefySelfInSchoolPermission("insideSchool",idShow,"allExceptSelfAacademy",position);
                        }
                    }
                }
            });
            //学校可见
            view.findViewById(R.id.inschool_schooltosee).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (permissionInfo.equals("allAacademy")){
                        showToast("修改成功");
                        dialog_collectandreport.dismiss();
                    }else {
                        if (clickable){
                            clickable = false;
                            getPresenter().modefySelfInSchoolPermission("insideSchool",idShow,"allAacademy",position);
                        }
                    }
                }
            });
            //删除信息
            view.findViewById(R.id.inschool_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickable){
                        clickable = false;
                        // Delete is sent only when circleType is empty. The owner path always
                        // passes null, so the owner can always delete here. Otherwise clickable
                        // stays false.
                        if (TextUtils.isEmpty(circleType)){
                            getPresenter().deleteSelfDongTaiInfo("insideSchool",idShow,position);
                        }
                    }
                }
            });
        }else if (dialogType == 2){
            view.findViewById(R.id.collectandreport_inschool).setVisibility(View.GONE);
            view.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.VISIBLE);
            //收藏
            view.findViewById(R.id.dialog_linearlayout_other_collect).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Collect sends the current time along with the type, id and phone; the dialog
                    // is closed in collectCommentMessageSuccess.
                    if (clickable){
                        clickable = false;
                        getPresenter().collectCommentMessage(NowTimeUtils.getTime(),typeShow,idShow,userPhone);
                    }
                }
            });
            //举报
            view.findViewById(R.id.dialog_linearlayout_other_report).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reporting closes the dialog and opens the report screen without a result, so
                    // the list is not changed afterwards.
                    dialog_collectandreport.dismiss();
                    Intent intent = new Intent(getActivity(), ReportActivity.class);
                    intent.putExtra("jubao_type",jubaoType);
                    intent.putExtra("module_type",moduleType);
                    intent.putExtra("jubao_to_id",idShow);
                    startActivity(intent);
                }
            });
        }
        view.findViewById(R.id.dialog_linearlayout_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_collectandreport.dismiss();
            }
        });
        //点击空白处关闭
        view.findViewById(R.id.dialog_collectandreport_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_collectandreport.dismiss();
            }
        });
    }

    public void xiaoneiFirstShow(){
        getPresenter().showInSideSchoolInfo("insideSchool", chooseInSchoolCode,chooseSchoolId,chooseCollegeId,userPhone);
    }

    /**
     * The chosen filter is stored before loading, so later pull-to-refresh checks use the same
     * filter.
     */
    public void refreshXiaowangInSchoolInfo(String chooseType){
        chooseInSchoolCode = chooseType;
        getPresenter().showInSideSchoolInfo("insideSchool",chooseType,chooseSchoolId,chooseCollegeId,userPhone);
    }


    //展示未读信息
    public void showNoReadInfo(){
        // The count is stored in SPUtils and parsed as an int, so the saved value must be numeric
        // text.
        if (Integer.parseInt(String.valueOf(SPUtils.get(getActivity(),"ISNOREADINFONUM","0"))) != 0){
            newoverschoolinfo_relativelayout_noreadinfo.setVisibility(View.VISIBLE);
            Glide.with(getActivity())
                    .load(SPUtils.get(getActivity(),"ISNOREADUSERIMG",""))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(newoverschoolinfo_iv_noreaduserinfo);
            // Counts of 100 or more show "99+", e.g. 150 gives "99+" and 42 gives "42".
            if (Integer.parseInt(String.valueOf(SPUtils.get(getActivity(),"ISNOREADINFONUM","0"))) >= 100){
                newoverschoolinfo_tv_noreadnum.setText("99+");
            }else {
                newoverschoolinfo_tv_noreadnum.setText(String.valueOf(SPUtils.get(getActivity(),"ISNOREADINFONUM","0")));
            }
        }else {
            newoverschoolinfo_relativelayout_noreadinfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All screens here are started with REQUESTCODE, so the result code alone decides the
        // action: 10 means unread messages were viewed, 1 means a like or comment changed or a
        // delete happened, and 2 means a delete.
        if ((requestCode == REQUESTCODE) && (resultCode == RESULTNOREADMESSAGEINFO)){
            Log.e("TAG","=================================="+SPUtils.get(getActivity(),"ISNOREADINFONUM",""));
            newoverschoolinfo_relativelayout_noreadinfo.setVisibility(View.GONE);
        }else if ((requestCode == REQUESTCODE) && (resultCode == RESULTLOVECODE)){
            // A "content_if_del" of "1" means the post was deleted on the detail screen. Its
            // position comes back as a string extra and is parsed before the row is removed.
            if (data.getStringExtra("content_if_del").equals("1")){

                dongTaiList.remove(Integer.parseInt(data.getStringExtra("content_if_del_position")));
                dongTaiInfoAdapter.notifyItemRemoved(Integer.parseInt(data.getStringExtra("content_if_del_position")));
                // As in the delete callback, later rows are re-bound only when the removed row was
                // not the last one.
                if (Integer.parseInt(data.getStringExtra("content_if_del_position")) != dongTaiList.size()) {
                    dongTaiInfoAdapter.notifyItemRangeChanged(Integer.parseInt(data.getStringExtra("content_if_del_position")),
                            dongTaiList.size() - Integer.parseInt(data.getStringExtra("content_if_del_position")));
                }
                showIfNoContentBg();

            }else {
                // The detail screen returns the final like state and counts, which replace the
                // row's values directly instead of being adjusted by one.
                String ifLove = data.getStringExtra("if_loved");
                String loveNum = data.getStringExtra("loveNum");
                String commentNum = data.getStringExtra("commentNum");
                dongTaiInfoAdapter.refreshItemData(dongTaiInfoPosition,ifLove,loveNum,commentNum);
                // Two payload notifications refresh only the love icon and the comment count of
                // the stored row.
                dongTaiInfoAdapter.notifyItemChanged(dongTaiInfoPosition,R.id.item_dongtaiinfo_iv_love_show);
                dongTaiInfoAdapter.notifyItemChanged(dongTaiInfoPosition,R.id.item_dongtaiinfo_tv_message_number);
            }
        }else if ((requestCode == REQUESTCODE) && (resultCode == RESULTDELETECODE)){
            // RESULTDELETECODE removes the row saved in dongTaiInfoPosition when the detail screen
            // was opened.
            dongTaiList.remove(dongTaiInfoPosition);
            dongTaiInfoAdapter.notifyItemRemoved(dongTaiInfoPosition);
            if (dongTaiInfoPosition != dongTaiList.size()) {
                dongTaiInfoAdapter.notifyItemRangeChanged(dongTaiInfoPosition, dongTaiList.size() - dongTaiInfoPosition);
            }
            showIfNoContentBg();
        }
    }
}
