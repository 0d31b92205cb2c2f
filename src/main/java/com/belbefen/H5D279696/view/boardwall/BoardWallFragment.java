/*
 * Shows a pull-to-refresh list of posts and the actions on them, while a presenter makes the
 * requests and reports back through the success callbacks in this class. The first load and
 * pull-to-refresh send the newest id kept in maxCirCleIdOfClient, and load-more sends the oldest
 * id kept in minCirCleIdOfClient. Both cursors are reset from whatever list a callback delivers.
 * dongTaiList is the one list shared with the adapter, and positions given to the adapter are
 * shifted by one for its header row. The clickable flag blocks a second like, permission, delete
 * or collect request until the matching callback sets it back.
 */
package com.belbefen.H5D279696.view.boardwall;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.DongTaiInfoAdapter;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.MyBallPulseFooter;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.sendinfo.SendInfoActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BoardWallFragment extends BaseFragment<BoardWallPresenter> implements BoardWallContract.View {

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
    @BindView(R.id.board_wall_framelayout_send_board_wall)
    FrameLayout board_wall_framelayout_send_board_wall;
    /**
     * Registered in onAttach and used both for opening a post's detail page and for starting
     * SendInfoActivity; result codes 1, 2 and 4 are handled there.
     */
    private ActivityResultLauncher<Intent> launcher;
    private List<DongTaiInfoBean.MessageDTO> dongTaiList;
    /**
     * Set false when a request is sent and back to true in each matching success callback, so taps
     * made while a request is pending are ignored.
     */
    private Boolean clickable;
    /**
     * Replaced on each showDialogCollectAndReport call; the permission, delete and collect
     * callbacks dismiss it, so they rely on that method having run first.
     */
    private Dialog dialog_collectAndReport;
    private DongTaiInfoAdapter dongTaiInfoAdapter;
    /**
     * Stays null until a load returns items, and is sent as the load-more cursor.
     */
    private String minCirCleIdOfClient;
    private String maxCirCleIdOfClient;
    /**
     * Sent as the position code to the adapter, to item clicks and to SendInfoActivity.
     */
    private final static String mCode = "3";
    private final static String path = "blackWall";
    /**
     * The only request parameter that can change, through refreshReadType.
     */
    private String readType = "allSchool";
    private final String conType = "alluser";


    /**
     * "0" is also the value that refreshReadType and result code 4 put back before a fresh type-1
     * load.
     */
    public BoardWallFragment() {
        clickable = true;
        maxCirCleIdOfClient = "0";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boardwall;
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        // The list must exist before onBindData, whose refresh listener reads its size.
        dongTaiList = new ArrayList<>();
    }

    @Override
    protected void onBindData() {
        dongTaiInfoRequest(1);
        dongtai_smartrefreshlayout.setRefreshFooter(MyBallPulseFooter.showBallPulseFooter(requireContext()));
        dongtai_smartrefreshlayout.setOnRefreshListener(refreshLayout -> {
            // With nothing shown, the spinner is stopped at once and the first load is repeated as
            // type 1, because a type-1 result with items never calls finishRefresh; otherwise a
            // type-2 request is sent, and its callback stops the spinner.
            if (dongTaiList.size() == 0) {
                dongtai_smartrefreshlayout.finishRefresh();
                dongTaiInfoRequest(1);
            } else {
                dongTaiInfoRequest(2);
            }
        });
        dongtai_smartrefreshlayout.setOnLoadMoreListener(refreshLayout -> {
            // Sends the oldest id seen, so the server continues below it; the reply arrives in
            // uploadLastDongTaiInfoSuccess.
            getPresenter().uploadLastDongTaiInfo(path, readType, UnifyUtils.showUserSchoolId(getActivity()), UnifyUtils.showUserPhone(getActivity()), minCirCleIdOfClient, conType, null, null);
        });
    }


    /**
     * Type 0 carries a result; any other type goes to the empty page, where 1 shows the
     * fetch-failure text and any other value the network-error text. requestType is the value that
     * was given to dongTaiInfoRequest.
     */
    @Override
    public void showDongTaiInfoSuccess(DongTaiInfoBean info, int type, int requestType) {
        if (type == 0) {
            // An empty result shows the same page as type 1, which also turns off load-more.
            if (info.getMessage().size() == 0) {
                showEmptyPageLayoutInfo(1);
            } else {
                // Turns load-more back on in case an earlier empty page switched it off.
                dongtai_smartrefreshlayout.setEnableLoadMore(true);
                dongtai_content_linearlayout_yes.setVisibility(View.VISIBLE);
                dongtai_content_no.setVisibility(View.GONE);
                board_wall_framelayout_send_board_wall.setVisibility(View.VISIBLE);
                // The list is replaced, not merged, for both request types.
                dongTaiList.clear();
                dongTaiList.addAll(info.getMessage());
                // For a result with ids 50 to 31 in that order, max becomes "50" and min becomes
                // "31".
                if (requestType == 1) {
                    maxCirCleIdOfClient = dongTaiList.get(0).getCircle_id();
                    minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
                } else {
                    dongtai_smartrefreshlayout.finishRefresh();
                    // An empty ifRandData moves both cursors. "1" moves only the min cursor, keeps
                    // the max cursor, and stamps each item with the current time. Any other value
                    // leaves both cursors unchanged.
                    if (TextUtils.isEmpty(info.getIfRandData())) {
                        maxCirCleIdOfClient = dongTaiList.get(0).getCircle_id();
                        minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
                    } else {
                        if (info.getIfRandData().equals("1")) {
                            minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
                            String circleAddTime = NowTimeUtils.getTime();
                            for (int i = 0; i < dongTaiList.size(); i++) {
                                dongTaiList.get(i).setCircle_add_time(circleAddTime);
                            }
                        }
                    }
                }
                // A new adapter and layout manager are built on every successful load, so
                // listeners and the header are attached again each time.
                dongTaiInfoAdapter = new DongTaiInfoAdapter(getActivity(), dongTaiList, mCode, info.getIfRandData(), "1");
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
                recyclerview_dongtai.setBackground(ResourcesCompat.getDrawable(getResources(), R.color.white, null));
                recyclerview_dongtai.setLayoutManager(linearLayoutManager);
                recyclerview_dongtai.setAdapter(dongTaiInfoAdapter);
                // Has to run after the adapter is assigned, because setHeader reads
                // dongTaiInfoAdapter.
                setHeader(recyclerview_dongtai);
                dongTaiInfoAdapter.setOnItemClickListener(new DongTaiInfoAdapter.onItemClickListener() {
                    @Override
                    public void onItemClick(String path, int position) {
                        // The parameter path hides the field, so the class name is needed to pass
                        // the constant.
                        UnifyUtils.onClickListItem(launcher, getActivity(), path, BoardWallFragment.path, position, mCode, "0");
                    }

                    @Override
                    public void onUserHeadClick(int position) {
                        UnifyUtils.onClickUserHeadImg(getActivity(),
                                dongTaiList.get(position).getCircle_user_phone(),
                                dongTaiList.get(position).getSchool_user_nickame());
                    }

                    @Override
                    public void onItemLocationClick(String location) {
                    }

                    @Override
                    public void onLoveClick(String circleId, String ifLoved, int position) {
                        // "0" sends a like and "1" sends a cancel; the flag is restored in
                        // loveDongTaiSuccess or loveCancelDongTaiSuccess.
                        if (clickable) {
                            clickable = false;
                            if (ifLoved.equals("0")) {
                                getPresenter().loveDongTai(path, circleId, "likeCircle", circleId, UnifyUtils.showUserPhone(getActivity()), dongTaiList.get(position).getCircle_user_phone(), NowTimeUtils.getTime(), position);
                            } else if (ifLoved.equals("1")) {
                                getPresenter().loveCancelDongTai(path, circleId, "cancleLikeCircle", circleId, UnifyUtils.showUserPhone(getActivity()), position);
                            }
                        }

                    }

                    @Override
                    public void onMoreClick(String circleId, int position) {
                        // The user's own post opens the dialog in type 1 with its current
                        // permission; anyone else's opens type 2, with path used as the collect
                        // path and as the report path and source.
                        if (dongTaiList.get(position).getCircle_user_phone().equals(UnifyUtils.showUserPhone(getActivity()))) {
                            showDialogCollectAndReport(1, null, circleId, null, null, position, dongTaiList.get(position).getCircle_read_permission());
                        } else {
                            showDialogCollectAndReport(2, path, circleId, path, path, position, null);
                        }
                    }

                    @Override
                    public void onLinkContentClick(String circleId, String linkUrl) {
                        UnifyUtils.onClickLinkContent(getActivity(), linkUrl, circleId);
                    }

                    @Override
                    public void onItemSharedClick(String circleId, String companyShareTitle, String companyShareContent, String companyShareImg, String companyShareLink) {
                        UnifyUtils.showShareContent(getActivity(), circleId, companyShareTitle, companyShareContent, companyShareImg, companyShareLink);
                    }
                });
            }
        } else {
            showEmptyPageLayoutInfo(type);
        }
    }

    /**
     * Inflated with the list as parent for layout params but not attached; the adapter receives
     * the header and its inner layout.
     */
    private void setHeader(RecyclerView view) {
        View header = LayoutInflater.from(getContext()).inflate(R.layout.layout_black_wall_style_show, view, false);
        LinearLayout linearLayout = header.findViewById(R.id.layout_black_wall_style_linearlayout_show);
        dongTaiInfoAdapter.setHeaderView(header, linearLayout);
    }

    @Override
    public void loveDongTaiSuccess(XiaoWangBean info, int position) {
        // Reset before the null check so that a failed request also unblocks further taps; a null
        // info means the request failed.
        clickable = true;
        if (info == null) {
            showToast(getResources().getString(R.string.love_fail));
        } else {
            // position is the list index and position + 1 is the matching adapter row after the
            // header.
            UnifyUtils.onClickLoveInfo(dongTaiInfoAdapter, position, dongTaiList, position + 1);
        }
    }

    @Override
    public void loveCancelDongTaiSuccess(XiaoWangBean info, int position) {
        clickable = true;
        if (info == null) {
            showToast(getResources().getString(R.string.cancel_love_fail));
        } else {
            UnifyUtils.onClickCancelLoveInfo(dongTaiInfoAdapter, position, dongTaiList, position + 1);
        }
    }

    @Override
    public void modifySelfDongTaiPermissionSuccess(XiaoWangBean info, String permissionType, int position) {
        // Closes the sheet whether or not the change succeeded.
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (info == null) {
            showToast(getResources().getString(R.string.updatedata_fail));
        } else {
            UnifyUtils.onModifyPermissionInfo(dongTaiInfoAdapter, permissionType, position, position + 1);
        }
    }

    @Override
    public void deleteSelfDongTaiInfoSuccess(XiaoWangBean info, int position) {
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (info == null) {
            showToast(getResources().getString(R.string.del_fail));
        } else {
            showReduceItem(position);
        }
    }

    @Override
    public void collectCommentMessageSuccess(XiaoWangBean info) {
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (info == null) {
            showToast(getResources().getString(R.string.collect_fail));
        } else {
            showToast(getResources().getString(R.string.collect_success));
        }
    }

    @Override
    public void uploadLastDongTaiInfoSuccess(DongTaiInfoBean info, int type) {
        // A network error only stops the footer and keeps load-more on, so the user can pull
        // again; type 0 appends; any other type marks the end of the data.
        if (type == 2) {
            dongtai_smartrefreshlayout.finishLoadMore();
            showToast(getResources().getString(R.string.app_networkreason_error));
        } else if (type == 0) {
            // An empty page means no older posts, so the footer switches to its no-more-data
            // state.
            if (info.getMessage().size() == 0) {
                dongtai_smartrefreshlayout.finishLoadMoreWithNoMoreData();
            } else {
                // For example, with 10 items kept and 5 received, one of them with an empty phone,
                // the list grows to 14 and rows 11 to 14 are inserted.
                int oldSize = dongTaiList.size();
                for (int i = 0; i < info.getMessage().size(); i++) {
                    if (!TextUtils.isEmpty(info.getMessage().get(i).getCircle_user_phone())) {
                        dongTaiList.add(info.getMessage().get(i));
                    }
                }
                dongtai_smartrefreshlayout.finishLoadMore();
                // The next load-more continues from the last item kept; skipped items do not move
                // the cursor.
                minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
                // Only the kept items are reported as inserted; the start is shifted by one because
                // the adapter's header row sits at position 0.
                dongTaiInfoAdapter.notifyItemRangeInserted(oldSize + 1, dongTaiList.size() - oldSize);
            }
        } else {
            dongtai_smartrefreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @OnClick({R.id.board_wall_framelayout_send_board_wall})
    public void onClick(View view) {
        // Only acts after CertStateUtil.showCertState passes; a "LOCATION" value of "1" is stored
        // in preferences before the compose screen opens.
        if (view.getId() == R.id.board_wall_framelayout_send_board_wall && CertStateUtil.showCertState(getActivity())) {
            SPUtils.put(InitApp.getContextObject(), "LOCATION", "1");
            Intent intent = new Intent(getActivity(), SendInfoActivity.class);
            intent.putExtra("sendInfoPosition", mCode);
            intent.putExtra("sendInfoPath", path);
            intent.putExtra("sendInfoTopicInfo", "");
            // Goes through the launcher, so result code 4 from the compose screen resets the max
            // cursor and reloads.
            launcher.launch(intent);
        }
    }

    /**
     * Builds a bottom sheet the size of the display. Type 1 shows the own-post section with four
     * visibility choices and delete, and any other type shows collect and report. permissionState
     * is read only in the type-1 branch, so type 2 may pass null.
     */
    private void showDialogCollectAndReport(int type, String collectPath, String circleId, String reportPath, String reportSource, int position, String permissionState) {
        dialog_collectAndReport = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View view_content = View.inflate(getActivity(), R.layout.dialog_collectandreport, null);
        dialog_collectAndReport.setContentView(view_content);
        Window window = dialog_collectAndReport.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = getResources().getDisplayMetrics().heightPixels;
        window.setAttributes(layoutParams);
        dialog_collectAndReport.show();
        if (type == 1) {
            view_content.findViewById(R.id.dialog_linearlayout_self).setVisibility(View.VISIBLE);
            view_content.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.GONE);
            UnifyUtils.showBlackWallPermissionItem(permissionState, view_content);
            view_content.findViewById(R.id.dialog_linearlayout_self_onlyselftosee).setOnClickListener(v -> {
                // Picking the visibility already in force just closes the sheet with the success
                // toast and sends no request.
                if (permissionState.equals("onlySelf")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission(path, circleId, "onlySelf", null, null, position);
                    }
                }
            });
            view_content.findViewById(R.id.dialog_linearlayout_self_allschooltosee).setOnClickListener(v -> {
                if (permissionState.equals("allSchool")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission(path, circleId, "allSchool", null, null, position);
                    }
                }
            });
            view_content.findViewById(R.id.dialog_linearlayout_self_otherschooltosee).setOnClickListener(v -> {
                if (permissionState.equals("allExceptSelfSchool")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission(path, circleId, "allExceptSelfSchool", null, null, position);
                    }
                }
            });
            view_content.findViewById(R.id.dialog_linearlayout_self_onlyselfschooltosee).setOnClickListener(v -> {
                if (permissionState.equals("onlySelfSchool")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission(path, circleId, "onlySelfSchool", null, null, position);
                    }
                }
            });
            // Removal happens in deleteSelfDongTaiInfoSuccess, which also closes the sheet.
            view_content.findViewById(R.id.dialog_linearlayout_self_delete).setOnClickListener(v -> {
                if (clickable) {
                    clickable = false;
                    getPresenter().deleteSelfDongTaiInfo(path, circleId, position);
                }
            });
        } else {
            view_content.findViewById(R.id.dialog_linearlayout_self).setVisibility(View.GONE);
            view_content.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.VISIBLE);
            // The result toast and the dismissal come from collectCommentMessageSuccess.
            view_content.findViewById(R.id.dialog_linearlayout_other_collect).setOnClickListener(v -> {
                if (clickable) {
                    clickable = false;
                    getPresenter().collectCommentMessage(NowTimeUtils.getTime(), collectPath, circleId, UnifyUtils.showUserPhone(getActivity()));
                }
            });
            view_content.findViewById(R.id.dialog_linearlayout_other_report).setOnClickListener(v -> {
                // Needs no clickable guard because it only opens the report page and sends no
                // request.
                dialog_collectAndReport.dismiss();
                UnifyUtils.inputReportPage(getActivity(), reportPath, reportSource, circleId);
            });
        }
        // Tapping the outer area or cancel only closes the sheet and leaves clickable as it is.
        view_content.findViewById(R.id.dialog_collectandreport_view).setOnClickListener(v -> dialog_collectAndReport.dismiss());
        view_content.findViewById(R.id.dialog_linearlayout_btn_cancel).setOnClickListener(v -> dialog_collectAndReport.dismiss());

    }

    public void dongTaiInfoRequest(int requestType) {
        // Always sends the max cursor; requestType is handed back unchanged to
        // showDongTaiInfoSuccess, where 1 and 2 update the cursors differently.
        getPresenter().showDongTaiInfo(path, readType, UnifyUtils.showUserSchoolId(getActivity()), UnifyUtils.showUserPhone(getActivity()), conType, null, null, maxCirCleIdOfClient, requestType);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A result launcher has to be registered before the fragment is started, and onAttach
        // meets that.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Code 1 carries the row index as a string: "content_if_del" of "1" removes
                    // the row, and any other value updates its like and comment counts, plus its
                    // permission when the post is the user's own. Code 2 removes the row, and code
                    // 4 reloads from the top.
                    if (result.getResultCode() == 1) {
                        int position = Integer.parseInt(result.getData().getStringExtra("content_if_del_position"));
                        if (result.getData().getStringExtra("content_if_del").equals("1")) {
                            showReduceItem(position);
                        } else {
                            dongTaiInfoAdapter.refreshItemData(position, result.getData().getStringExtra("if_loved"), result.getData().getStringExtra("loveNum"), result.getData().getStringExtra("commentNum"));
                            // The payload ids allow a partial rebind of single views in row
                            // position + 1.
                            dongTaiInfoAdapter.notifyItemChanged(position + 1, R.id.layout_love_and_more_iv_love_bg);
                            dongTaiInfoAdapter.notifyItemChanged(position + 1, R.id.layout_love_and_more_tv_comment_number);
                            if (result.getData().getStringExtra("dongtaiPhone")
                                    .equals(UnifyUtils.showUserPhone(getActivity()))) {
                                dongTaiInfoAdapter.refreshItemPermission(position, result.getData().getStringExtra("permissionState"));
                                dongTaiInfoAdapter.notifyItemChanged(position + 1, R.id.layout_love_and_more_tv_state);
                            }
                        }
                    } else if (result.getResultCode() == 2) {
                        String position = result.getData().getStringExtra("dongTaiInfo_delete_position");
                        showReduceItem(Integer.parseInt(position));
                    } else if (result.getResultCode() == 4) {
                        maxCirCleIdOfClient = "0";
                        dongTaiInfoRequest(1);
                    }
                });

    }

    public void showReduceItem(int position) {
        // adapter positions are shifted by one because of the header view
        UnifyUtils.onCancelCollectInfo(dongTaiList, position, dongTaiInfoAdapter, position + 1);
        // Removing the last post switches to the empty page and turns off load-more.
        if (dongTaiList.size() == 0) {
            showEmptyPageLayoutInfo(1);
        }
    }

    /**
     * Hides the list area and shows the empty area, then stops the spinner, so a pull that found
     * nothing does not keep spinning.
     */
    public void showEmptyPageLayoutInfo(int type) {
        dongtai_content_linearlayout_yes.setVisibility(View.GONE);
        dongtai_content_no.setVisibility(View.VISIBLE);
        if (type == 1) {
            empty_page_tv_content.setText(R.string.app_access_content_fail);
        } else {
            empty_page_tv_content.setText(R.string.app_networkreason_error);
        }
        dongtai_smartrefreshlayout.finishRefresh();
        dongtai_smartrefreshlayout.setEnableLoadMore(false);
    }

    /**
     * Changing the audience filter resets the max cursor to "0" and triggers a fresh type-1 load.
     */
    public void refreshReadType(String readType) {
        this.readType = readType;
        // Only the max cursor is reset here; the min cursor is replaced when the type-1 result
        // arrives with items.
        maxCirCleIdOfClient = "0";
        dongTaiInfoRequest(1);
    }

}
