/*
 * Shows a pull-to-refresh list of photo-wall posts and lets the user like, collect, report, change
 * the visibility of, or delete them. The public entry points showPicWallInfo and
 * showPicWallLocationCityInfo ask the presenter for the first page. The presenter answers through
 * the PicWallContract.View callbacks, which either refill picWallList and build or notify the
 * adapter, or append older posts to it. picWallList is used by the adapter, the item listeners and
 * the result launcher. minPicWallInfoId carries the id of the last kept post into each load-more
 * request. The clickable flag blocks a second like, collect, permission or delete request until
 * that request's callback resets it. Results from the detail and send screens come back through
 * the launcher registered in onAttach.
 */
package com.belbefen.H5D279696.view.schoolnetwork.picwall;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.SchoolNetworkPicWallAdapter;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.schoolnetwork.picwallsend.PicWallSendActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 版块：校园圈——照片墙
 */

public class PicWallFragment extends BaseFragment<PicWallPresenter> implements PicWallContract.View {

    /**
     * Views below are assigned by PicWallFragment_ViewBinding and set back to null by its unbind,
     * so they are only usable while the binding is live.
     */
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
    @BindView(R.id.pic_wall_framelayout_send)
    FrameLayout pic_wall_framelayout_send;

    /**
     * Holds only posts whose user phone is non-empty. It is cleared and refilled in place rather
     * than replaced, and item positions from the adapter and the launcher index into it.
     */
    private List<DongTaiInfoBean.MessageDTO> picWallList;
    private SchoolNetworkPicWallAdapter schoolNetworkPicWallAdapter;
    /**
     * Set in onAttach from the host activity and called when a pull-to-refresh cannot reload the
     * list.
     */
    private CallSchoolNetWorkInstance callSchoolNetWorkInstance;

    /**
     * The host activity must implement this, because onAttach casts getActivity() to it and a
     * ClassCastException follows otherwise.
     */
    public interface CallSchoolNetWorkInstance {
        void showSchoolNetWorkInstance();
    }

    /**
     * Sent as the request path for every presenter call. It is also reused as the space type,
     * report content type and report path for other users' posts.
     */
    private final String path = "photoWall";
    /**
     * Starts at its fixed default and is replaced by showPicWallLocationCityInfo. It is passed
     * with every list and load-more request.
     */
    private String currentSchoolId = "全部";
    /**
     * Passed to UnifyUtils.onClickListItem when an item is opened.
     */
    private final String mCode = "6";
    /**
     * Null until the first page with at least one kept post arrives. Load-more sends it to ask for
     * posts after this one.
     */
    private String minPicWallInfoId;

    private ActivityResultLauncher<Intent> launcher;
    /**
     * Recreated by each showDialogCollectAndReport call. The collect, permission and delete
     * callbacks dismiss whichever dialog was opened last.
     */
    private Dialog dialog_collectAndReport;
    /**
     * Set to false when a like, cancel, collect, permission or delete request is sent, and set
     * back to true in that request's success callback, so taps made while a request is pending are
     * ignored.
     */
    private Boolean clickable = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_picwall;
    }

    @Override
    protected void onBindView(View rootView, Bundle savedInstanceState) {
        // Created here before any request is made, so the success callbacks always have a list to
        // clear and fill.
        picWallList = new ArrayList<>();
    }

    @Override
    protected void onBindData() {
        // Pull-to-refresh only reloads when the location state is "2" and some posts are already
        // shown. Otherwise it stops the spinner and hands control to the host activity.
        dongtai_smartrefreshlayout.setRefreshFooter(new ClassicsFooter(requireActivity()));
        dongtai_smartrefreshlayout.setOnRefreshListener(refreshLayout -> {
            if (UnifyUtils.showUserIfLocation(getActivity()).equals("2") && picWallList.size() > 0) {
                picWallInfoRequest(2);
            } else {
                dongtai_smartrefreshlayout.finishRefresh();
                callSchoolNetWorkInstance.showSchoolNetWorkInstance();
            }
        });
        // Load-more asks for posts older than minPicWallInfoId, and uploadLastPicWallInfoSuccess
        // appends them.
        dongtai_smartrefreshlayout.setOnLoadMoreListener(refreshLayout -> getPresenter().uploadLastPicWallInfo(path, UnifyUtils.showUserSchoolId(getActivity()), currentSchoolId, UnifyUtils.showUserPhone(getActivity()), minPicWallInfoId));
    }

    @OnClick({R.id.pic_wall_framelayout_send})
    public void onClick(View view) {
        // Only users whose certification check passes can open the send screen. Its result arrives
        // in the launcher callback set up in onAttach.
        if (view.getId() == R.id.pic_wall_framelayout_send) {
            if (CertStateUtil.showCertState(getActivity())) {
                Intent intent = new Intent(getActivity(), PicWallSendActivity.class);
                launcher.launch(intent);
            }
        }
    }

    /**
     * State "2" loads the first page in mode 1 and shows the send button. Any other state shows
     * the empty page with code 3, which selects the location text. Nothing is done while the
     * fragment is detached.
     */
    public void showPicWallInfo(String state) {
        if (getActivity() != null) {
            if (state.equals("2")) {
                picWallInfoRequest(1);
                pic_wall_framelayout_send.setVisibility(View.VISIBLE);
            } else {
                showEmptyPageLayoutInfo(3);
            }
        }
    }

    /**
     * postMode 1 makes the success callback build a new adapter and layout manager. Mode 2, used
     * by pull-to-refresh, reuses the existing adapter and stops the refresh spinner.
     */
    public void picWallInfoRequest(int postMode) {
        getPresenter().showPicWallInfo(path, UnifyUtils.showUserSchoolId(getActivity()), currentSchoolId, UnifyUtils.showUserPhone(getActivity()), postMode);
    }

    /**
     * Replaces the filter and reloads in mode 1, which rebuilds the adapter around the refilled
     * list.
     */
    public void showPicWallLocationCityInfo(String locationCityName) {
        currentSchoolId = locationCityName;
        picWallInfoRequest(1);
    }

    @Override
    public void showPicWallInfoSuccess(DongTaiInfoBean resultBean, int resultCode, int postMode) {
        // Code 0 is success. Any other code goes to showEmptyPageLayoutInfo, where 1 and 2 pick
        // their own messages and anything else shows the location text.
        switch (resultCode) {
            case 0:
                // When the server returns no posts, the empty page is shown and picWallList is
                // left as it was.
                if (resultBean.getMessage().size() == 0) {
                    showEmptyPageLayoutInfo(1);
                } else {
                    // Refresh and load-more are re-enabled here because showEmptyPageLayoutInfo
                    // disables load-more.
                    dongtai_smartrefreshlayout.setEnableRefresh(true);
                    dongtai_smartrefreshlayout.setEnableLoadMore(true);
                    dongtai_content_linearlayout_yes.setVisibility(View.VISIBLE);
                    dongtai_content_no.setVisibility(View.GONE);
                    // The list is cleared, then refilled without posts that have an empty user
                    // phone. For example, 10 returned posts of which 2 have no phone leave 8
                    // items.
                    picWallList.clear();
                    for (int i = 0; i < resultBean.getMessage().size(); i++) {
                        if (!TextUtils.isEmpty(resultBean.getMessage().get(i).getCircle_user_phone()))
                            picWallList.add(resultBean.getMessage().get(i));
                    }
                    // Taken after the filter, so it is the id of the last post kept; load-more
                    // passes it to fetch older posts. If every returned post had an empty phone
                    // the list is empty here and the empty page is shown.
                    if (picWallList.isEmpty()) {
                        if (schoolNetworkPicWallAdapter != null)
                            schoolNetworkPicWallAdapter.notifyDataSetChanged();
                        showEmptyPageLayoutInfo(1);
                        break;
                    }
                    // For example, if the kept posts end with id 57, the next load-more asks for
                    // posts after 57.
                    minPicWallInfoId = picWallList.get(picWallList.size() - 1).getCircle_id();
                    // Mode 1 attaches a fresh adapter and layout manager. Mode 2 assumes an
                    // adapter from an earlier mode-1 load already exists and only notifies it.
                    if (postMode == 1) {
                        /**---------------------------------初始赋值适配器和布局管理器------------------------------------*/
                        schoolNetworkPicWallAdapter = new SchoolNetworkPicWallAdapter(getActivity(), picWallList);
                        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
                            @Override
                            public boolean canScrollVertically() {
                                return true;
                            }
                        };
                        recyclerview_dongtai.setLayoutManager(mLinearLayoutManager);
                        recyclerview_dongtai.setAdapter(schoolNetworkPicWallAdapter);
                    } else {
                        dongtai_smartrefreshlayout.finishRefresh();
                        // Clearing the item animator turns off change animations for this full
                        // notify and for every later update of the list.
                        recyclerview_dongtai.setItemAnimator(null);
                        schoolNetworkPicWallAdapter.notifyDataSetChanged();
                    }

                    // The listener is set again after every successful load. Each callback's
                    // position indexes into picWallList.
                    schoolNetworkPicWallAdapter.setOnItemClickListener(new SchoolNetworkPicWallAdapter.onItemClickListener() {
                        @Override
                        public void onUserHeadClick(int position) {
                            UnifyUtils.onClickUserHeadImg(getActivity(), picWallList.get(position).getCircle_user_phone(), picWallList.get(position).getSchool_user_nickame());
                        }

                        @Override
                        public void onItemClick(String dongtaiInfoId, int position) {
                            UnifyUtils.onClickListItem(launcher, getActivity(), dongtaiInfoId, path, position, mCode, "0");
                        }

                        @Override
                        public void onLoveClick(String dongtaiInfoId, String ifLoved, int position) {
                            // ifLoved "0" sends a like with the current time and the post owner's
                            // phone, and "1" sends a cancel. The flag is reset in
                            // lovePicWallSuccess or loveCancelPicWallSuccess.
                            if (clickable) {
                                clickable = false;
                                if (ifLoved.equals("0")) {
                                    getPresenter().lovePicWall(path, dongtaiInfoId, "likeCircle", dongtaiInfoId, UnifyUtils.showUserPhone(getActivity()), picWallList.get(position).getCircle_user_phone(), NowTimeUtils.getTime(), position);
                                } else if (ifLoved.equals("1")) {
                                    getPresenter().loveCancelPicWall(path, dongtaiInfoId, "cancleLikeCircle", dongtaiInfoId, UnifyUtils.showUserPhone(getActivity()), position);
                                }
                            }
                        }

                        @Override
                        public void onMoreClick(String dongtaiInfoId, int position) {
                            // On the user's own post the dialog offers visibility and delete,
                            // passing the post's current visibility. On anyone else's post it
                            // offers collect and report, with path used for every space and report
                            // argument.
                            if (picWallList.get(position).getCircle_user_phone().equals(UnifyUtils.showUserPhone(getActivity()))) {
                                showDialogCollectAndReport(1, null, dongtaiInfoId, null, null, position, picWallList.get(position).getCircle_send_position());
                            } else {
                                showDialogCollectAndReport(2, path, dongtaiInfoId, path, path, position, null);
                            }
                        }
                    });
                }
                break;
            default:
                showEmptyPageLayoutInfo(resultCode);
                break;
        }
    }

    @Override
    public void uploadLastPicWallInfoSuccess(DongTaiInfoBean resultBean, int resultCode) {
        // Code 2 is a network failure and shows a toast. Code 0 appends posts. Any other code ends
        // loading as if there were no more data.
        if (resultCode == 2) {
            dongtai_smartrefreshlayout.finishLoadMore();
            showToast(getResources().getString(R.string.app_networkreason_error));
        } else if (resultCode == 0) {
            if (resultBean.getMessage().size() == 0) {
                dongtai_smartrefreshlayout.finishLoadMoreWithNoMoreData();
            } else {
                // Size before appending. For example, 10 shown posts plus 5 returned posts, one of
                // them with no phone, give an insert at 10 with a count of 4.
                int oldSize = picWallList.size();
                for (int i = 0; i < resultBean.getMessage().size(); i++) {
                    if (!TextUtils.isEmpty(resultBean.getMessage().get(i).getCircle_user_phone()))
                        picWallList.add(resultBean.getMessage().get(i));
                }
                // The id is taken from the list's last item, so when every returned post is
                // filtered out it stays the id of the previous last post.
                minPicWallInfoId = picWallList.get(picWallList.size() - 1).getCircle_id();
                // The posts kept by the empty-phone filter are reported as inserted after the
                // old end of the list.
                schoolNetworkPicWallAdapter.notifyItemRangeInserted(oldSize, picWallList.size() - oldSize);
                dongtai_smartrefreshlayout.finishLoadMore();
            }
        } else {
            dongtai_smartrefreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void lovePicWallSuccess(XiaoWangBean until, int position) {
        clickable = true;
        if (until == null)
            showToast(getResources().getString(R.string.love_fail));
        else
            UnifyUtils.onClickPicWallLoveInfo(schoolNetworkPicWallAdapter, position, picWallList);
    }

    @Override
    public void loveCancelPicWallSuccess(XiaoWangBean until, int position) {
        clickable = true;
        if (until == null)
            showToast(getResources().getString(R.string.cancel_love_fail));
        else
            UnifyUtils.onClickCancelPicWallLoveInfo(schoolNetworkPicWallAdapter, position, picWallList);
    }

    @Override
    public void collectCommentMessageSuccess(XiaoWangBean until) {
        // The dialog is closed and the flag reset whether the collect request succeeded or failed.
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (until == null)
            showToast(getResources().getString(R.string.collect_fail));
        else
            showToast(getResources().getString(R.string.collect_success));
    }

    @Override
    public void modifySelfPicWallPermissionSuccess(XiaoWangBean until, String permissionItem, int position) {
        // On success UnifyUtils updates the adapter item at position to the chosen visibility.
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (until == null)
            showToast(getResources().getString(R.string.updatedata_fail));
        else
            UnifyUtils.onModifyPicWallPermissionInfo(schoolNetworkPicWallAdapter, permissionItem, position);
    }

    @Override
    public void deleteSelfPicWallInfoSuccess(XiaoWangBean until, int position) {
        // On success the post is removed through showReduceItem, which also shows the empty page
        // once the list runs out.
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (until == null)
            showToast(getResources().getString(R.string.del_fail));
        else
            showReduceItem(position);
    }

    /**
     * 名称：展示收藏和点赞的Dialog
     *
     * @param showContentType   代表内容的类型，1代表此条信息的发布用户是自己,2代表此条信息的发布用户非自己
     * @param spaceType         代表此条记录的逻辑空间
     * @param dongtaiInfoId     动态信息的id
     * @param reportContentType 举报的内容类型
     * @param reportPath        举报的请求类型
     * @param basePosition      记录当前点击的动态信息的position
     * @param letPosition       当前的可见范围
     */
    private void showDialogCollectAndReport(int showContentType, String spaceType, String dongtaiInfoId, String reportContentType, String reportPath, int basePosition, String letPosition) {
        // The dialog fills the display width and height and sits at the bottom. The field keeps it
        // so the request callbacks can dismiss it.
        dialog_collectAndReport = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View view = View.inflate(getActivity(), R.layout.dialog_collectandreport, null);
        dialog_collectAndReport.setContentView(view);
        Window mWindow = dialog_collectAndReport.getWindow();
        mWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attrs = mWindow.getAttributes();
        attrs.width = getResources().getDisplayMetrics().widthPixels;
        attrs.height = getResources().getDisplayMetrics().heightPixels;
        mWindow.setAttributes(attrs);
        dialog_collectAndReport.show();
        // Type 1 shows the owner's panel. letPosition is the post's current visibility, and
        // UnifyUtils marks the matching option in the view.
        if (showContentType == 1) {
            view.findViewById(R.id.dialog_linearlayout_self_chatroom).setVisibility(View.VISIBLE);
            view.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.GONE);
            UnifyUtils.showChatRoomPermissionItem(letPosition, view);
            // Picking the visibility the post already has closes the dialog and reports success
            // without a request. Any other choice sends a permission change for basePosition, and
            // the same pattern applies to the three options below.
            view.findViewById(R.id.dialog_linearlayout_chatroom_onlyself).setOnClickListener(view1 -> {
                if (letPosition.equals("onlySelf")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfPicWallPermission(path, dongtaiInfoId, "onlySelf", null, null, basePosition);
                    }
                }
            });
            view.findViewById(R.id.dialog_linearlayout_chatroom_onlycity).setOnClickListener(view1 -> {
                if (letPosition.equals("onlyCity")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfPicWallPermission(path, dongtaiInfoId, "onlyCity", null, null, basePosition);
                    }
                }
            });
            view.findViewById(R.id.dialog_linearlayout_chatroom_allcity).setOnClickListener(view1 -> {
                if (letPosition.equals("allCity")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfPicWallPermission(path, dongtaiInfoId, "allCity", null, null, basePosition);
                    }
                }
            });
            view.findViewById(R.id.dialog_linearlayout_chatroom_exceptSelfSchool).setOnClickListener(view1 -> {
                if (letPosition.equals("exceptSelfSchool")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfPicWallPermission(path, dongtaiInfoId, "exceptSelfSchool", null, null, basePosition);
                    }
                }
            });
            // Delete sends a request guarded by the flag. deleteSelfPicWallInfoSuccess closes the
            // dialog and removes the item.
            view.findViewById(R.id.dialog_linearlayout_chatroom_delete).setOnClickListener(view2 -> {
                if (clickable) {
                    clickable = false;
                    getPresenter().deleteSelfPicWallInfo(path, dongtaiInfoId, basePosition);
                }
            });
        } else {
            view.findViewById(R.id.dialog_linearlayout_self_chatroom).setVisibility(View.GONE);
            view.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.VISIBLE);
            // Collect is guarded by the flag and stamped with the current time.
            // collectCommentMessageSuccess closes the dialog and shows the outcome.
            view.findViewById(R.id.dialog_linearlayout_other_collect).setOnClickListener(view4 -> {
                if (clickable) {
                    clickable = false;
                    getPresenter().collectCommentMessage(NowTimeUtils.getTime(), spaceType, dongtaiInfoId, UnifyUtils.showUserPhone(getActivity()));
                }
            });
            // Report sends no request, so it only closes the dialog and opens the report page with
            // the given content type, path and post id.
            view.findViewById(R.id.dialog_linearlayout_other_report).setOnClickListener(view3 -> {
                dialog_collectAndReport.dismiss();
                UnifyUtils.inputReportPage(getActivity(), reportContentType, reportPath, dongtaiInfoId);
            });
        }
        // Tapping the background view or the cancel button closes the dialog in both panels.
        view.findViewById(R.id.dialog_collectandreport_view).setOnClickListener(view5 -> dialog_collectAndReport.dismiss());
        view.findViewById(R.id.dialog_linearlayout_btn_cancel).setOnClickListener(view6 -> dialog_collectAndReport.dismiss());
    }

    /**
     * Code 1 shows the content-failure text, code 2 the network-error text, and any other code the
     * location text. Every case stops the refresh spinner and turns off load-more.
     */
    public void showEmptyPageLayoutInfo(int resultCode) {
        dongtai_content_linearlayout_yes.setVisibility(View.GONE);
        dongtai_content_no.setVisibility(View.VISIBLE);
        if (resultCode == 1) {
            empty_page_tv_content.setText(R.string.app_access_content_fail);
        } else if (resultCode == 2) {
            empty_page_tv_content.setText(R.string.app_networkreason_error);
        } else {
            empty_page_tv_content.setText(R.string.app_location_no);
        }
        dongtai_smartrefreshlayout.finishRefresh();
        dongtai_smartrefreshlayout.setEnableLoadMore(false);
    }

    /**
     * UnifyUtils removes the item at position from the list and the adapter. When that empties the
     * list, the empty page with code 1 is shown.
     */
    public void showReduceItem(int position) {
        UnifyUtils.onCancelPicWallCollectInfo(picWallList, position, schoolNetworkPicWallAdapter);
        if (picWallList.size() == 0)
            showEmptyPageLayoutInfo(1);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        callSchoolNetWorkInstance = (CallSchoolNetWorkInstance) getActivity();
        // The launcher is registered in onAttach because AndroidX needs result launchers
        // registered before the fragment is created. Code 1 comes back with a changed or deleted
        // post, code 2 with a deleted position, and code 3 reloads the first page.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 1) {
                // The position arrives as a string extra and is parsed, so a non-numeric value
                // would throw NumberFormatException.
                int position = Integer.parseInt(result.getData().getStringExtra("content_if_del_position"));
                if (result.getData().getStringExtra("content_if_del").equals("1")) {
                    showReduceItem(position);
                } else {
                    // The like state and counts are copied into the adapter, then only the like
                    // and comment-count views are refreshed through payloads.
                    schoolNetworkPicWallAdapter.refreshItemData(position, result.getData().getStringExtra("if_loved"), result.getData().getStringExtra("loveNum"), result.getData().getStringExtra("commentNum"));
                    schoolNetworkPicWallAdapter.notifyItemChanged(position, R.id.layout_love_and_more_iv_love_bg);
                    schoolNetworkPicWallAdapter.notifyItemChanged(position, R.id.layout_love_and_more_tv_comment_number);
                    // The visibility is updated only when the returned post belongs to the current
                    // user.
                    if (result.getData().getStringExtra("dongtaiPhone").equals(UnifyUtils.showUserPhone(getActivity())))
                        schoolNetworkPicWallAdapter.refreshItemPermission(position, result.getData().getStringExtra("permissionState"));
                }
            } else if (result.getResultCode() == 2) {
                showReduceItem(Integer.parseInt(result.getData().getStringExtra("dongTaiInfo_delete_position")));
            } else if (result.getResultCode() == 3) {
                picWallInfoRequest(1);
            }
        });
    }
}
