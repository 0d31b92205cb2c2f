/*
 * Shows a scrollable feed of posts for the "overSchool" path and keeps it in sync with the server
 * through the presenter. A first load fills dongTaiList. A pull-down then fetches posts newer than
 * maxCirCleIdOfClient and puts them at the top, and a pull-up fetches posts older than
 * minCirCleIdOfClient and adds them at the bottom. The presenter answers through the Contract.View
 * callbacks here, which change the shared list and notify the adapter. Item taps open the detail
 * screen, a like toggle, or a bottom menu for changing read permission, deleting, collecting or
 * reporting. The clickable flag allows only one pending request from these actions at a time.
 */
package com.belbefen.H5D279696.view.xiaowangnewoverschool;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Each presenter request sends "overSchool" as its path, and most also send the school IDs and
 * phone number cached in the fields below.
 */
public class XiaowangNewOverSchoolFragment extends BaseFragment<XiaowangNewOverSchoolPresenter> implements XiaowangNewOverSchoolContract.View {

    /**
     * Built again on every successful first-page load, so code that runs before one has happened
     * would find it null.
     */
    private DongTaiInfoAdapter dongTaiInfoAdapter;
    /**
     * Rows shown by the adapter; every add or remove below is followed by a matching adapter
     * notify call so the rows stay in line with this list.
     */
    private List<DongTaiInfoBean.MessageDTO> dongTaiList;
    /** --临时用户手机号-- */
    private String userPhone;
    /** --临时选校id-- */
    private String chooseSchoolId;
    /** --临时管校id-- */
    private String overSchoolId;
    /** --管校名称-- */
    private String overSchoolName;
    /**
     * Replaced along with the adapter on each first-page load.
     */
    private LinearLayoutManager linearLayoutManager;

    /** 本地客户端动态最大id */
    private String maxCirCleIdOfClient;
    /** 本地客户端动态最小id */
    private String minCirCleIdOfClient;

    /** 点击动态返回后带过来的position */
    private int dongTaiInfoPosition;
    /**
     * One request code serves both the detail screen and the unread-message screen;
     * onActivityResult tells their results apart by result code alone.
     */
    private static final int REQUESTCODE = 0;
    /** 动态内容删除码后返回码 */
    private static final int RESULTDELETECODE = 2;
    /** 展示动态详情从下方回来的码 */
    private static final int RESULTLOVECODE = 1;
    /** 未读消息跳转回来的码 */
    private static final int RESULTNOREADMESSAGEINFO = 10;
    /**
     * Set to false just before a love, permission, delete or collect request and set back to true
     * in the matching success callback; while it is false, further taps on those actions are
     * ignored.
     */
    private Boolean clickable = true;

    /**
     * Pull-down runs the refresh listener set in onBindData, and pull-up runs the load-more
     * listener.
     */
    @BindView(R.id.newoverschoolinfo_show)
    SmartRefreshLayout newoverschoolinfo_show;
    @BindView(R.id.empty_relativelayout)
    RelativeLayout empty_relativelayout;
    @BindView(R.id.empty_content_tv_tips)
    TextView empty_content_tv_tips;
    /** 有内容后，中间显示和底部的margin_bottom的layout */
    @BindView(R.id.newoverschoolinfo_nestedscrollview_havecontent)
    NestedScrollView newoverschoolinfo_nestedscrollview_havecontent;
    /** 存储动态的recyclerview */
    @BindView(R.id.newoverschoolinfo_recyclerview_show)
    RecyclerView newoverschoolinfo_recyclerview_show;

    /** -是否有未读消息- */
    @BindView(R.id.newoverschoolinfo_relativelayout_noreadinfo)
    RelativeLayout newoverschoolinfo_relativelayout_noreadinfo;
    /** -未读消息用户头像- */
    @BindView(R.id.newoverschoolinfo_iv_noreaduserinfo)
    ImageView newoverschoolinfo_iv_noreaduserinfo;
    /** -未读消息数-- */
    @BindView(R.id.newoverschoolinfo_tv_noreadnum)
    TextView newoverschoolinfo_tv_noreadnum;

    /**
     * Holds the most recently built menu dialog; the permission, delete and collect callbacks
     * dismiss it, so they rely on it having been shown before the request was sent.
     */
    private Dialog dialog_collectandreport;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_newoverschoolinfo;
    }

    /**
     * Reads cached values from SPUtils with "" as the default; kuaxiaoFirstShow and the listeners
     * pass these values to the presenter.
     */
    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        // The list must exist before any presenter callback or refresh listener reads
        // dongTaiList.size().
        dongTaiList = new ArrayList<>();
        userPhone = (String) SPUtils.get(getActivity(),"USERPHONE","");
        chooseSchoolId = (String) SPUtils.get(getActivity(),"CHOOSESCHOOLID","");
        overSchoolName = (String) SPUtils.get(getActivity(),"OVERSCHOOLNAME","");
        overSchoolId = (String) SPUtils.get(getActivity(), "OVERSCHOOLID", "");
        showNoReadInfo();
    }

    /**
     * Shows the unread badge only when the cached count is not zero, and loads the sender's avatar
     * cropped to a circle.
     */
    public void showNoReadInfo() {
        Log.e("TAG", "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!" + Integer.parseInt(String.valueOf(SPUtils.get(getActivity(), "OSNOREADINFONUM", "0"))));
        // The count is stored as text and parsed on each read, so a value that is not a number
        // makes Integer.parseInt throw NumberFormatException.
        if(Integer.parseInt(String.valueOf(SPUtils.get(getActivity(), "OSNOREADINFONUM", "0"))) != 0) {
            newoverschoolinfo_relativelayout_noreadinfo.setVisibility(View.VISIBLE);
            Glide.with(getActivity())
                    .load(SPUtils.get(getActivity(), "OSNOREADUSERIMG", ""))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(newoverschoolinfo_iv_noreaduserinfo);
            // Caps the shown count: 150 displays "99+", while 7 displays "7".
            if(Integer.parseInt(String.valueOf(SPUtils.get(getActivity(), "OSNOREADINFONUM", "0"))) >= 100) {
                newoverschoolinfo_tv_noreadnum.setText("99+");
            } else {
                newoverschoolinfo_tv_noreadnum.setText(String.valueOf(SPUtils.get(getActivity(), "OSNOREADINFONUM", "0")));
            }
        } else {
            newoverschoolinfo_relativelayout_noreadinfo.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onBindData() {
        // Starts the first-page request first; the refresh layout setup below runs straight after
        // it, while the answer is still on its way.
        kuaxiaoFirstShow();

        //是否在刷新完成时滚动列表显示新的内容
        newoverschoolinfo_show.setEnableScrollContentWhenRefreshed(true);
        //是否在加载完成时滚动列表显示新的内容
        newoverschoolinfo_show.setEnableScrollContentWhenLoaded(true);
        //跟随手指滚动
        newoverschoolinfo_show.setEnableHeaderTranslationContent(true);
        //跟随手指滚动
        newoverschoolinfo_show.setEnableFooterTranslationContent(true);
        //设置 Header 为经典样式
        newoverschoolinfo_show.setRefreshHeader(new ClassicsHeader(getActivity()));
        //设置 Footer 为经典样式
        newoverschoolinfo_show.setRefreshFooter(new ClassicsFooter(getActivity()));
        // An empty list (after a failed first load or after every post was deleted) has no max id
        // to page from, so the full first load runs again; otherwise only posts newer than
        // maxCirCleIdOfClient are requested.
        newoverschoolinfo_show.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (dongTaiList.size() == 0) {
                    kuaxiaoFirstShow();
                } else {
                    getPresenter().checkUploadNewOverSchoolInfo("overSchool", chooseSchoolId, overSchoolId, userPhone, maxCirCleIdOfClient);
                }
            }
        });
        newoverschoolinfo_show.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for posts older than the last one held, using minCirCleIdOfClient as the
                // cursor.
                getPresenter().uploadLastOverSchoolInfo("overSchool", chooseSchoolId, overSchoolId, userPhone, minCirCleIdOfClient);
            }
        });

    }

    public static XiaowangNewOverSchoolFragment newInstance() {
        return new XiaowangNewOverSchoolFragment();
    }

    /**
     * Requests the first page for the stored school IDs; the answer arrives in
     * showOverSchoolInfoSuccess.
     */
    public void kuaxiaoFirstShow() {
        getPresenter().showOverSchoolInfo("overSchool", chooseSchoolId, overSchoolId, userPhone, getActivity());
    }

    /**
     * Replaces only the in-memory overSchoolId (SPUtils is left unchanged) and reloads the first
     * page for it; later refresh and load-more calls use the new ID.
     */
    public void refreshXiaowangOverSchoolInfo(String overSchoolId) {
        this.overSchoolId = overSchoolId;
        getPresenter().showOverSchoolInfo("overSchool", chooseSchoolId, this.overSchoolId, userPhone, getActivity());
    }

    @Override
    public void showOverSchoolInfoSuccess(DongTaiInfoBean dongTaiInfoBean, int refreshType) {
        // The feed is drawn only for refreshType 0 with at least one post. A null bean, an empty
        // message list or any other refreshType shows the empty layout and turns load-more off.
        if (dongTaiInfoBean != null && dongTaiInfoBean.getMessage().size() > 0 && refreshType == 0) {
            newoverschoolinfo_show.setEnableLoadMore(true);
            newoverschoolinfo_show.finishRefresh();
            empty_relativelayout.setVisibility(View.GONE);
            newoverschoolinfo_nestedscrollview_havecontent.setVisibility(View.VISIBLE);
            dongTaiList.clear();
            // Index 0 becomes the upper cursor and the last index the lower cursor. For example,
            // posts with IDs 90..81 give max "90" and min "81".
            maxCirCleIdOfClient = dongTaiInfoBean.getMessage().get(0).getCircle_id();
            minCirCleIdOfClient = dongTaiInfoBean.getMessage().get(dongTaiInfoBean.getMessage().size() - 1).getCircle_id();
            for (int i = 0; i < dongTaiInfoBean.getMessage().size(); i++) {
                dongTaiList.add(dongTaiInfoBean.getMessage().get(i));
            }
            // The "4" passed here is the same value that onItemClick stores under SHOWTYPE.
            dongTaiInfoAdapter = new DongTaiInfoAdapter(getActivity(), dongTaiList, "4");
            // Vertical scrolling is turned off in the layout manager, and nested scrolling on the
            // RecyclerView below, so the NestedScrollView around the list does all of the
            // scrolling.
            linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    //禁止滚动
                    return false;
                }
            };
            //禁用局部刷新的闪烁
            ((SimpleItemAnimator) newoverschoolinfo_recyclerview_show.getItemAnimator()).setSupportsChangeAnimations(false);
            // Without this the RecyclerView would take nested scroll events away from the
            // NestedScrollView that holds it.
            newoverschoolinfo_recyclerview_show.setNestedScrollingEnabled(false);
            newoverschoolinfo_recyclerview_show.setLayoutManager(linearLayoutManager);
            newoverschoolinfo_recyclerview_show.setAdapter(dongTaiInfoAdapter);
            dongTaiInfoAdapter.setmOnItemClickListner(new DongTaiInfoAdapter.onItemClickListener() {
                @Override
                public void onHeadClick(int position) {
                    // When showCertState returns false, the head tap does nothing.
                    if(!CertStateUtil.showCertState(getContext())) {
                    } else {
                        // Compares the post author's nickname with InitApp's nickname. A different
                        // nickname opens that author's profile by phone. The same nickname with
                        // the same phone opens the user's own profile. The same nickname with a
                        // different phone opens the hidden-profile view.
                        if (!dongTaiList.get(position).getSchool_user_nickame().equals(InitApp.getUserNickName())) {
                            UserInfoHelperUtils.inputOtherPeopleInfo(getActivity(), dongTaiList.get(position).getCircle_user_phone());
                        } else {
                            if (dongTaiList.get(position).getCircle_user_phone().equals(userPhone)) {
                                UserInfoHelperUtils.inputOtherPeopleInfo(getActivity(), userPhone);
                            } else {
                                UserInfoHelperUtils.inputOtherHidePeopleInfo(getActivity(), dongTaiList.get(position).getCircle_user_phone());
                            }
                        }
                    }
                }

                @Override
                public void onItemClick(String dongTaiID, int position) {
                    // Saved so that result codes 1 and 2 in onActivityResult know which row to
                    // update or remove.
                    dongTaiInfoPosition = position;
                    SPUtils.put(getActivity(), "SHOWTYPE", "4");
                    Intent intent = new Intent(getActivity(), DongTaiInfoActivity.class);
                    intent.putExtra("dongTaiID", dongTaiID);
                    intent.putExtra("dongTaiPath", "overSchool");
                    // The position is sent as a String, not as an int extra.
                    intent.putExtra("dongTaiPosition", String.valueOf(position));
                    startActivityForResult(intent, REQUESTCODE);
                }

                @Override
                public void onClickLove(String dongTaiID, String myLoveState, int position) {
                    // "1" means already liked, so the like is cancelled, and "0" sends a like. For
                    // any other state no request is sent, yet clickable has already been set to
                    // false.
                    if (clickable) {
                        clickable = false;
                        if(myLoveState.equals("1")) {
                            getPresenter().loveCancelDongTai("overSchool", dongTaiID, "cancleLikeCircle", dongTaiID, userPhone, position);
                        } else if(myLoveState.equals("0")) {
                            // The post author's phone number and the current time go with the like
                            // request.
                            getPresenter().loveDongTai("overSchool", dongTaiID, "likeCircle", dongTaiID, userPhone, dongTaiList.get(position).getCircle_user_phone(), NowTimeUtils.getTime(), position);
                        }
                    }
                }

                @Override
                public void onClickMore(String dongTaiID, int position) {
                    // Ownership is decided by comparing phone numbers. Own posts get menu type 1
                    // with their current permission and school name, and other posts get menu type
                    // 2 with "overSchool" types for collect and report.
                    if (userPhone.equals(dongTaiList.get(position).getCircle_user_phone())) {
                        showDialogCollectAndReport(1, null, dongTaiID, null, null, null, position, dongTaiList.get(position).getCircle_read_permission(), dongTaiList.get(position).getOs_current_school_name());
                    } else {
                        showDialogCollectAndReport(2, "overSchool", dongTaiID, null, "overSchool", "overSchool", position, "", "");
                    }
                }
            });
        } else {
            newoverschoolinfo_show.setEnableLoadMore(false);
            newoverschoolinfo_show.finishRefresh();
            empty_relativelayout.setVisibility(View.VISIBLE);
            newoverschoolinfo_nestedscrollview_havecontent.setVisibility(View.GONE);
            if (refreshType == 1) {
                empty_content_tv_tips.setText(R.string.getdata_fail);
            } else {
                empty_content_tv_tips.setText(R.string.xiaowang_error);
            }
        }
    }

    @Override
    public void loveDongTaiSuccess(XiaoWangBean xiaoWangBean, int dongTaiPosition) {
        clickable = true;
        if (xiaoWangBean != null && xiaoWangBean.getStateCode().equals("likeAddSuc")) {
            // Raises the like count taken from the list item by one (for example "12" becomes
            // "13") and marks the item liked with "1".
            dongTaiInfoAdapter.refreshItemData(dongTaiPosition, "1", String.valueOf(Integer.parseInt(dongTaiList.get(dongTaiPosition).getCircle_like_num()) + 1),
                    dongTaiList.get(dongTaiPosition).getCircle_comment_num());
            // Passing the view ID as a payload lets the adapter rebind only the love area and not
            // the whole row.
            dongTaiInfoAdapter.notifyItemChanged(dongTaiPosition, R.id.item_dongtaiinfo_linearlayout_love);
        } else {
            showToast("点赞失败");
        }
    }

    @Override
    public void loveCancelDongTaiSuccess(XiaoWangBean xiaoWangBean, int dongTaiPosition) {
        clickable = true;
        if (xiaoWangBean != null && xiaoWangBean.getStateCode().equals("cancleSuc")) {
            // Lowers the like count by one (for example "13" becomes "12") and marks the item not
            // liked with "0".
            dongTaiInfoAdapter.refreshItemData(dongTaiPosition, "0", String.valueOf(Integer.parseInt(dongTaiList.get(dongTaiPosition).getCircle_like_num()) - 1),
                    dongTaiList.get(dongTaiPosition).getCircle_comment_num());
            dongTaiInfoAdapter.notifyItemChanged(dongTaiPosition, R.id.item_dongtaiinfo_linearlayout_love);
        } else {
            showToast("取消点赞失败");
        }
    }

    @Override
    public void modifySelfDongTaiPermissionSuccess(XiaoWangBean modifySuccess, String permissionItem, int position) {
        // The menu dialog is dismissed whether the change worked or not.
        dialog_collectandreport.dismiss();
        clickable = true;
        if(modifySuccess != null && modifySuccess.getStateCode().equals("changeSuc")) {
            // Saving the new permission on the item lets the next menu opened for this post mark
            // the right option.
            dongTaiList.get(position).setCircle_read_permission(permissionItem);
            showToast("修改成功");
        } else {
            showToast("修改失败");
        }
    }

    @Override
    public void deleteSelfDongTaiInfoSuccess(XiaoWangBean deleteSuccess, int delPosition) {
        dialog_collectandreport.dismiss();
        clickable = true;
        if(deleteSuccess != null && deleteSuccess.getStateCode().equals("delSuc")) {
            showToast("删除成功");
            // Removes the post, then rebinds the rows after it so they pick up their new
            // positions. For example, deleting index 1 of 5 leaves 4 items and rebinds range (1,
            // 3). Deleting the last item makes delPosition equal the new size, so the range call
            // is skipped.
            dongTaiList.remove(delPosition);
            dongTaiInfoAdapter.notifyItemRemoved(delPosition);
            if (delPosition != (dongTaiList.size())) {
                dongTaiInfoAdapter.notifyItemRangeChanged(delPosition, dongTaiList.size() - delPosition);
            }
            // Shows the empty layout if that was the last post.
            showIfNoContentBg();
        } else {
            showToast("删除失败");
        }
    }

    @Override
    public void collectCommentMessageSuccess(XiaoWangBean collectSuccess) {
        dialog_collectandreport.dismiss();
        clickable = true;
        // Only "addSuc" counts as success; a null bean or any other code shows the failure toast.
        if (collectSuccess != null && collectSuccess.getStateCode().equals("addSuc")) {
            showToast("收藏成功");
        } else {
            showToast("收藏失败");
        }
    }

    @Override
    public void checkUploadNewInfoSuccess(DongTaiInfoBean dongTaiInfoBean) {
        // New posts are inserted one by one at index i, which keeps their order at the top: new
        // [a, b] over [x, y] gives [a, b, x, y].
        if (dongTaiInfoBean != null && dongTaiInfoBean.getMessage().size() > 0) {
            for (int i = 0; i < dongTaiInfoBean.getMessage().size(); i++) {
                dongTaiList.add(i, dongTaiInfoBean.getMessage().get(i));
            }
            // After the insert the newest post is at index 0, so it becomes the cursor for the
            // next refresh.
            maxCirCleIdOfClient = dongTaiList.get(0).getCircle_id();
            dongTaiInfoAdapter.notifyItemRangeInserted(0, dongTaiInfoBean.getMessage().size());
            //延迟刷新列表
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dongTaiInfoAdapter.notifyDataSetChanged();
                }
            }, 300);
            // The refresh indicator is closed in both branches, including when nothing new
            // arrived.
            newoverschoolinfo_show.finishRefresh();
        } else {
            newoverschoolinfo_show.finishRefresh();
        }
    }

    @Override
    public void uploadLastDongTaiInfoSuccess(DongTaiInfoBean uploadLastDongTaiInfoBeanResult) {
        // Older posts are added to the end. The insertion start is the new size minus the count
        // added: 10 items plus 5 gives a start of 10 and a count of 5.
        if (uploadLastDongTaiInfoBeanResult != null && uploadLastDongTaiInfoBeanResult.getMessage().size() > 0) {
            for (int i = 0; i < uploadLastDongTaiInfoBeanResult.getMessage().size(); i++) {
                dongTaiList.add(uploadLastDongTaiInfoBeanResult.getMessage().get(i));
            }
            minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
            dongTaiInfoAdapter.notifyItemRangeInserted(dongTaiList.size() - uploadLastDongTaiInfoBeanResult.getMessage().size(), uploadLastDongTaiInfoBeanResult.getMessage().size());
            newoverschoolinfo_show.finishLoadMore();
        } else {
            // An empty or null answer marks the footer as having no more data, which stops further
            // load-more requests.
            newoverschoolinfo_show.finishLoadMoreWithNoMoreData();
        }
    }

    public void showIfNoContentBg() {
        // Does nothing while posts remain. Once the list is empty, refresh is left on so a
        // pull-down runs the full first load through the empty-list branch of the refresh
        // listener.
        if (dongTaiList.size() == 0) {
            empty_relativelayout.setVisibility(View.VISIBLE);
            newoverschoolinfo_nestedscrollview_havecontent.setVisibility(View.GONE);
            newoverschoolinfo_show.setEnableRefresh(true);
            newoverschoolinfo_show.setEnableLoadMore(false);
        }
    }

    @OnClick({R.id.newoverschoolinfo_relativelayout_noreadinfo })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.newoverschoolinfo_relativelayout_noreadinfo:
                //跳转至未读消息
                SPUtils.put(getActivity(), "READMODULETYPE", "os");
                SPUtils.put(getActivity(), "PATH", "overSchool");
                Intent intent1 = new Intent(getActivity(), NoReadMessageActivity.class);
                intent1.putExtra("noreadmessagefrom", "1");
                // Its result comes back with code RESULTNOREADMESSAGEINFO and is handled in
                // onActivityResult.
                startActivityForResult(intent1, REQUESTCODE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hides the unread badge; the cached count in SPUtils stays as it is, and the log only
        // prints it.
        if (requestCode == REQUESTCODE && resultCode == RESULTNOREADMESSAGEINFO) {
            //在小王-管校新媒界面,点击未读消息返回回调
            Log.e("TAG", "**************" + SPUtils.get(getActivity(), "OSNOREADINFONUM", ""));
            newoverschoolinfo_relativelayout_noreadinfo.setVisibility(View.GONE);
        } else if (requestCode == REQUESTCODE && resultCode == RESULTLOVECODE) {
            //在小王-管校新媒界面,点击进入动态详情界面点击爱心或者评论回来的情况
            if(data.getStringExtra("content_if_del").equals("1")) {
                dongTaiList.remove(Integer.parseInt(data.getStringExtra("content_if_del_position")));
                dongTaiInfoAdapter.notifyItemRemoved(Integer.parseInt(data.getStringExtra("content_if_del_position")));
                // Same rebind rule as in deleteSelfDongTaiInfoSuccess: rows after the removed
                // index are rebound unless the last row was removed.
                if (Integer.parseInt(data.getStringExtra("content_if_del_position")) != (dongTaiList.size())) {
                    dongTaiInfoAdapter.notifyItemRangeChanged(Integer.parseInt(data.getStringExtra("content_if_del_position")), dongTaiList.size() - Integer.parseInt(data.getStringExtra("content_if_del_position")));
                }
                showIfNoContentBg();
            } else {
                // The like state and both counts arrive as strings and are written into the row
                // saved in onItemClick.
                String loveState = data.getStringExtra("if_loved");
                String loveNumber = data.getStringExtra("loveNum");
                String messageNumber = data.getStringExtra("commentNum");
                dongTaiInfoAdapter.refreshItemData(dongTaiInfoPosition, loveState, loveNumber, messageNumber);
                // Two payload notifications refresh the love icon and the comment count of that
                // one row.
                dongTaiInfoAdapter.notifyItemChanged(dongTaiInfoPosition,R.id.item_dongtaiinfo_iv_love_show);
                dongTaiInfoAdapter.notifyItemChanged(dongTaiInfoPosition,R.id.item_dongtaiinfo_tv_message_number);
            }
        } else if (requestCode == REQUESTCODE && resultCode == RESULTDELETECODE) {
            //在小王-管校新媒界面,点击进入动态详情界面,点击右上角弹出的删除回来的情况
            dongTaiList.remove(dongTaiInfoPosition);
            // Result code 2 removes the row at the position saved when the detail screen was
            // opened.
            dongTaiInfoAdapter.notifyItemRemoved(dongTaiInfoPosition);
            if (dongTaiInfoPosition != (dongTaiList.size())) {
                dongTaiInfoAdapter.notifyItemRangeChanged(dongTaiInfoPosition, dongTaiList.size() - dongTaiInfoPosition);
            }
            showIfNoContentBg();
        }
    }

    /**
     * 显示更多的收藏或者举报弹窗样式
     *
     */
    private void showDialogCollectAndReport(int dialogType, String type_show, String id_show, String circle_type, String jubao_type
            , String module_type, int position, String perInfo, String osSchoolName) {
        // 绑定布局
        dialog_collectandreport = new Dialog(getActivity(), R.style.BottomDialogInfos);
        // Builds a new bottom dialog on every call. dialogType 1 (own post) shows the permission
        // options and delete, dialogType 2 shows collect and report, and any other value leaves
        // only the cancel button and the dismiss area wired.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_collectandreport, null);
        dialog_collectandreport.setContentView(view);
        Window window = dialog_collectandreport.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = getResources().getDisplayMetrics().widthPixels;
        // The window is stretched to the full screen height as well as width, so the blank area
        // view handled at the end of this method covers the rest of the screen.
        wl.height = getResources().getDisplayMetrics().heightPixels;
        window.setAttributes(wl);
        dialog_collectandreport.show();
        LinearLayout dialog_collectandreport_toseeschoolname = view.findViewById(R.id.dialog_collectandreport_toseeschoolname);
        LinearLayout dialog_onlytoseeself = view.findViewById(R.id.dialog_linearlayout_self_onlyselftosee);
        LinearLayout dialog_alltoseeself = view.findViewById(R.id.dialog_linearlayout_self_allschooltosee);
        LinearLayout dialog_otherschoolself = view.findViewById(R.id.dialog_linearlayout_self_otherschooltosee);
        LinearLayout dialog_onlyschoolself = view.findViewById(R.id.dialog_linearlayout_self_onlyselfschooltosee);
        LinearLayout deleteSelfDongTai = view.findViewById(R.id.dialog_linearlayout_self_delete);
        if(dialogType == 1) {
            //管校新媒界面,不可收藏,不可举报(可修改权限选项,可删除)
            view.findViewById(R.id.dialog_linearlayout_self).setVisibility(View.VISIBLE);
            view.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.GONE);
            dialog_collectandreport_toseeschoolname.setVisibility(View.VISIBLE);
            // Marks the current permission. perInfo must not be null here; values outside the five
            // listed mark nothing.
            if(perInfo.equals("onlySelf")) {
                view.findViewById(R.id.collectandreport_iv_onlyselftosee).setVisibility(View.VISIBLE);
            } else if(perInfo.equals("allSchool")) {
                view.findViewById(R.id.collectandreport_iv_allschooltosee).setVisibility(View.VISIBLE);
            } else if(perInfo.equals("allExceptSelfSchool")) {
                view.findViewById(R.id.collectandreport_iv_exceptselfschooltosee).setVisibility(View.VISIBLE);
            } else if(perInfo.equals("onlySelfSchool")) {
                view.findViewById(R.id.collectandreport_iv_onlyschooltosee).setVisibility(View.VISIBLE);
            } else if(perInfo.equals("curShcool")) {
                view.findViewById(R.id.collectandreport_iv_currschooltosee).setVisibility(View.VISIBLE);
            }
            TextView textView = view.findViewById(R.id.collectandreport_tv_osschoolname);
            // Shows the post's school name inside parentheses after the school option.
            textView.setText("(" + osSchoolName + ")");

            // Picking the permission already in place only shows the success toast and closes the
            // dialog, with no request sent. Any other choice sends "curShcool" with the stored
            // overSchoolId and overSchoolName, while the four other options below send empty
            // school values.
            dialog_collectandreport_toseeschoolname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(perInfo.equals("curShcool")) {
                        showToast("修改成功");
                        dialog_collectandreport.dismiss();
                    } else if(clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission("overSchool", id_show, "curShcool", overSchoolId, overSchoolName, position);
                    }
                }
            });
            dialog_onlytoseeself.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(perInfo.equals("onlySelf")) {
                        showToast("修改成功");
                        dialog_collectandreport.dismiss();
                    } else if(clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission("overSchool", id_show, "onlySelf", "", "", position);
                    }
                }
            });
            dialog_alltoseeself.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(perInfo.equals("allSchool")) {
                        showToast("修改成功");
                        dialog_collectandreport.dismiss();
                    } else if(clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission("overSchool", id_show, "allSchool", "", "", position);
                    }
                }
            });
            dialog_otherschoolself.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(perInfo.equals("allExceptSelfSchool")) {
                        showToast("修改成功");
                        dialog_collectandreport.dismiss();
                    } else if(clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission("overSchool", id_show, "allExceptSelfSchool", "", "", position);
                    }
                }
            });
            dialog_onlyschoolself.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(perInfo.equals("onlySelfSchool")) {
                        showToast("修改成功");
                        dialog_collectandreport.dismiss();
                    } else if(clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission("overSchool", id_show, "onlySelfSchool", "", "", position);
                    }
                }
            });
            deleteSelfDongTai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickable) {
                        clickable = false;
                        // The delete request is sent only when circle_type is empty; this method's
                        // only call site, in onClickMore, passes null.
                        if(TextUtils.isEmpty(circle_type)) {
                            getPresenter().deleteSelfDongTaiInfo("overSchool", id_show, position);
                        }
                    }
                }
            });
        } else if(dialogType == 2) {
            //管校新媒界面,可收藏,可举报
            view.findViewById(R.id.dialog_linearlayout_self).setVisibility(View.GONE);
            view.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.VISIBLE);
            // Collect sends type_show and id_show with the current time and phone;
            // collectCommentMessageSuccess closes the dialog and resets clickable.
            view.findViewById(R.id.dialog_linearlayout_other_collect).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(clickable){
                        clickable = false;
                        getPresenter().collectCommentMessage(NowTimeUtils.getTime(), type_show, id_show, userPhone);
                    }
                }
            });
            view.findViewById(R.id.dialog_linearlayout_other_report).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Report closes the dialog first and then opens ReportActivity with the report
                    // type, module type and target ID; no result is expected back.
                    dialog_collectandreport.dismiss();
                    Intent intent_tojubao = new Intent(getActivity(), ReportActivity.class);
                    intent_tojubao.putExtra("jubao_type", jubao_type);
                    intent_tojubao.putExtra("module_type", module_type);
                    intent_tojubao.putExtra("jubao_to_id", id_show);
                    startActivity(intent_tojubao);
                }
            });
        }

        // Cancel only closes the dialog; it does not change clickable.
        view.findViewById(R.id.dialog_linearlayout_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_collectandreport.dismiss();
            }
        });
        //点击弹窗空白处关闭
        view.findViewById(R.id.dialog_collectandreport_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_collectandreport.dismiss();
            }
        });
    }
}
