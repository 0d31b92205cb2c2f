/*
 * Shows a feed of posts for one topic, loaded through the presenter and drawn by
 * DongTaiInfoNewAdapter, with pull-to-refresh, paging and actions on each post. Paging is keyed by
 * two circle ids taken from the current list. maxCirCleIdOfClient comes from the first item, is
 * reset to "0" before a full reload, and goes with every showDongTaiInfo request.
 * minCirCleIdOfClient comes from the last item and goes with every load-more request. Presenter
 * answers arrive through the BoardWallContract.View callbacks, which rebuild or patch dongTaiList
 * and the adapter, or switch to the empty page; screens opened through launcher report back by
 * result code.
 */
package com.belbefen.H5D279696.view.boardwall;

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

import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.DongTaiInfoNewAdapter;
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

/**
 * One instance is made per topic tab; the topic name and tab position decide how requests carry
 * the topic.
 */
public class DongTaiFragment extends BaseFragment<BoardWallPresenter> implements BoardWallContract.View {

    /**
     * mCode goes out as the sendInfoPosition extra, to the adapter and to
     * UnifyUtils.onClickListItem; path is the module passed to every presenter call.
     */
    private static final String mCode = "2";
    private static final String path = "circle";

    @BindView(R.id.dongtai_smartrefreshlayout)
    SmartRefreshLayout dongtai_smartrefreshlayout;
    @BindView(R.id.dongtai_content_linearlayout_yes)
    LinearLayout dongtai_content_linearlayout_yes;
    @BindView(R.id.dongtai_content_no)
    RelativeLayout dongtai_content_no;
    @BindView(R.id.empty_page_tv_content)
    TextView empty_page_tv_content;
    @BindView(R.id.board_wall_framelayout_send_board_wall)
    FrameLayout board_wall_framelayout_send_board_wall;
    @BindView(R.id.recyclerview_dongtai)
    RecyclerView recyclerview_dongtai;
    /**
     * Both the send screen and item detail screens are opened through this launcher, so all their
     * results arrive in the single callback set up in onAttach.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Holds the most recently shown dialog; the modify, delete and collect callbacks dismiss it
     * when their answer arrives.
     */
    private Dialog dialog_collectAndReport;
    private DongTaiInfoNewAdapter dongTaiInfoNewAdapter;
    /**
     * A single list object for the fragment's life: a new result clears and refills it rather than
     * replacing it, so the adapter and the item listeners that index it see the same data.
     */
    private List<DongTaiInfoBean.MessageDTO> dongTaiList;
    /**
     * Both ids are taken from the list after each full load; the load-more listeners read
     * minCirCleIdOfClient when the gesture fires, not when they are set.
     */
    private String minCirCleIdOfClient;
    private String maxCirCleIdOfClient;
    /**
     * Sent with every feed and load-more request; refreshReadType changes it and reloads.
     */
    private String readType = "allSchool";
    private String mTopicName;
    /**
     * Position 1 moves the topic name to a different argument slot in presenter calls and makes
     * the send screen get an empty topic.
     */
    private int mTopicPosition;
    /**
     * Guards one pending post action at a time: set false when a love, permission, delete or
     * collect request is sent, and true again in the matching callback.
     */
    private Boolean clickable = true;

    public DongTaiFragment(String mTopicName, int mTopicPosition) {
        // The topic matching this fixed label is stored as null, so requests for that tab carry no
        // topic name.
        if (mTopicName.equals("推荐")) {
            this.mTopicName = null;
        } else {
            this.mTopicName = mTopicName;
        }
        this.mTopicPosition = mTopicPosition;
        // "0" is the same value written before every full reload with request type 1.
        maxCirCleIdOfClient = "0";
        // The topic also travels in the arguments, so it is restored when the system recreates
        // the fragment.
        Bundle args = new Bundle();
        // The stored value is the already-converted name, so a recreated fragment also sees null
        // for the fixed-label tab.
        args.putString("topicName", this.mTopicName);
        args.putInt("topicPosition", mTopicPosition);
        setArguments(args);
    }

    /**
     * Used when the system recreates the fragment; onBindView reads the topic from the arguments.
     */
    public DongTaiFragment() {
        maxCirCleIdOfClient = "0";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boardwall;
    }

    /**
     * Request type 1 is a first or full load; type 2 is a pull-to-refresh on a list that already
     * has items, which showDongTaiInfoSuccess handles by closing the refresh indicator. For
     * position 1 the topic goes in the seventh argument with null in the sixth; otherwise the two
     * swap.
     */
    public void dongTaiInfoRequest(int requestType) {
        if (mTopicPosition == 1) {
            getPresenter().showDongTaiInfo(path, readType, UnifyUtils.showUserSchoolId(getActivity()), UnifyUtils.showUserPhone(getActivity()), "alluser", null, mTopicName, maxCirCleIdOfClient, requestType);
        } else {
            getPresenter().showDongTaiInfo(path, readType, UnifyUtils.showUserSchoolId(getActivity()), UnifyUtils.showUserPhone(getActivity()), "alluser", mTopicName, null, maxCirCleIdOfClient, requestType);
        }
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        // The arguments override the fields so a fragment rebuilt through the no-argument
        // constructor gets its topic back before any request is made.
        if (getArguments() != null) {
            mTopicName = getArguments().getString("topicName");
            mTopicPosition = getArguments().getInt("topicPosition");
        }

        // Starting the flag at "0" keeps onResume from triggering a second reload on first
        // display.
        SPUtils.put(requireActivity(), "SENDTOPICDONGTAI", "0");
        dongTaiList = new ArrayList<>();

    }

    @Override
    protected void onBindData() {

        // The first load is sent before the listeners are attached.
        dongTaiInfoRequest(1);
        dongtai_smartrefreshlayout.setRefreshFooter(MyBallPulseFooter.showBallPulseFooter(requireContext()));
        dongtai_smartrefreshlayout.setOnRefreshListener(refreshLayout -> {
            // With nothing shown yet the indicator closes at once and a full load runs; otherwise
            // a type 2 load runs and the indicator stays until its answer closes it.
            if (dongTaiList.size() == 0) {
                dongtai_smartrefreshlayout.finishRefresh();
                dongTaiInfoRequest(1);
            } else {
                dongTaiInfoRequest(2);
            }
        });

        // The listener is chosen once by tab position, mirroring the argument slots used in
        // dongTaiInfoRequest.
        if (mTopicPosition == 1) {
            dongtai_smartrefreshlayout.setOnLoadMoreListener(refreshLayout -> getPresenter().uploadLastDongTaiInfo(path, readType, UnifyUtils.showUserSchoolId(getActivity()), UnifyUtils.showUserPhone(getActivity()), minCirCleIdOfClient, "alluser", null, mTopicName));
        } else {
            dongtai_smartrefreshlayout.setOnLoadMoreListener(refreshLayout -> getPresenter().uploadLastDongTaiInfo(path, readType, UnifyUtils.showUserSchoolId(getActivity()), UnifyUtils.showUserPhone(getActivity()), minCirCleIdOfClient, "alluser", mTopicName, null));
        }

    }

    @OnClick({R.id.board_wall_framelayout_send_board_wall})
    public void onClick(View v) {
        if (v.getId() == R.id.board_wall_framelayout_send_board_wall) {
            // The send screen opens only when CertStateUtil.sendDongTaiCertStateShow returns true.
            if (CertStateUtil.sendDongTaiCertStateShow(getActivity())) {
                SPUtils.put(InitApp.getContextObject(), "LOCATION", "1");
                Intent intent = new Intent(getActivity(), SendInfoActivity.class);
                intent.putExtra("sendInfoPosition", mCode);
                intent.putExtra("sendInfoPath", path);
                // Position 1 sends an empty topic string instead of the topic name.
                if (mTopicPosition == 1) {
                    intent.putExtra("sendInfoTopicInfo", "");
                } else {
                    intent.putExtra("sendInfoTopicInfo", mTopicName);
                }
                // When this screen returns result code 4, the launcher callback reloads the feed
                // from id "0".
                launcher.launch(intent);
            }
        }
    }

    /**
     * Opens a bottom dialog with the same width and height as the display. showType 1 is for the
     * user's own post and offers read-permission choices and delete; any other value offers
     * collect and report. circleId and position identify the post in the request and in the later
     * callback.
     */
    private void showDialogCollectAndReport(int showType, String module, final String circleId, String reportModule, String reportSubject, final int position, final String permission) {
        dialog_collectAndReport = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View contentView = View.inflate(getActivity(), R.layout.dialog_collectandreport, null);
        dialog_collectAndReport.setContentView(contentView);
        Window dialogWindow = dialog_collectAndReport.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getResources().getDisplayMetrics().widthPixels;  //宽度铺满全屏
        lp.height = getResources().getDisplayMetrics().heightPixels; //高度铺满全屏
        dialogWindow.setAttributes(lp);
        dialog_collectAndReport.show();

        // Own post: only the self section is shown and the current permission is passed to
        // UnifyUtils.showDongTaiPermissionItem with the view.
        if (showType == 1) {
            contentView.findViewById(R.id.dialog_linearlayout_self).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.GONE);

            UnifyUtils.showDongTaiPermissionItem(permission, contentView);

            contentView.findViewById(R.id.dialog_linearlayout_self_onlyselftosee).setOnClickListener(view -> {
                // Choosing the permission the post already has just closes the dialog with a
                // success toast and sends nothing; any other choice leaves the dialog open until
                // modifySelfDongTaiPermissionSuccess dismisses it.
                if (permission.equals("onlySelf")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    // A tap while another action is pending is ignored.
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission(path, circleId, "onlySelf", null, null, position);
                    }
                }
            });
            contentView.findViewById(R.id.dialog_linearlayout_self_allschooltosee).setOnClickListener(view -> {
                if (permission.equals("allSchool")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission(path, circleId, "allSchool", null, null, position);
                    }
                }
            });
            contentView.findViewById(R.id.dialog_linearlayout_self_otherschooltosee).setOnClickListener(view -> {
                if (permission.equals("allExceptSelfSchool")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission(path, circleId, "allExceptSelfSchool", null, null, position);
                    }
                }
            });
            contentView.findViewById(R.id.dialog_linearlayout_self_onlyselfschooltosee).setOnClickListener(view -> {
                if (permission.equals("onlySelfSchool")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission(path, circleId, "onlySelfSchool", null, null, position);
                    }
                }
            });
            // Delete is sent with no confirmation step; deleteSelfDongTaiInfoSuccess closes the
            // dialog and removes the row.
            contentView.findViewById(R.id.dialog_linearlayout_self_delete).setOnClickListener(view -> {
                if (clickable) {
                    clickable = false;
                    getPresenter().deleteSelfDongTaiInfo(path, circleId, position);
                }
            });
        } else {
            contentView.findViewById(R.id.dialog_linearlayout_self).setVisibility(View.GONE);
            contentView.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.VISIBLE);

            // Collect sends the current time and the user's phone; collectCommentMessageSuccess
            // closes the dialog and shows the outcome.
            contentView.findViewById(R.id.dialog_linearlayout_other_collect).setOnClickListener(view -> {
                if (clickable) {
                    clickable = false;
                    getPresenter().collectCommentMessage(NowTimeUtils.getTime(), module, circleId, UnifyUtils.showUserPhone(getActivity()));
                }
            });
            // Report closes the dialog before the cert check and does not use the clickable guard.
            contentView.findViewById(R.id.dialog_linearlayout_other_report).setOnClickListener(view -> {
                dialog_collectAndReport.dismiss();
                if (CertStateUtil.reportDongTaiCertStateShow(getActivity())) {
                    UnifyUtils.inputReportPage(getActivity(), reportModule, reportSubject, circleId);
                }
            });
        }
        // The backdrop view and the cancel button both close the dialog without sending anything.
        contentView.findViewById(R.id.dialog_collectandreport_view).setOnClickListener(view -> dialog_collectAndReport.dismiss());
        contentView.findViewById(R.id.dialog_linearlayout_btn_cancel).setOnClickListener(view -> dialog_collectAndReport.dismiss());
    }


    /**
     * The launcher is registered here because the Activity Result API needs registration before
     * the fragment is created.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Code 1 comes back from a detail screen; the row position arrives as a string and is
            // parsed. "1" in content_if_del means the post was deleted and its row is removed;
            // otherwise the love state and counts are copied into the row.
            if (result.getResultCode() == 1) {
                int clickItemPosition = Integer.parseInt(result.getData().getStringExtra("content_if_del_position"));
                if (result.getData().getStringExtra("content_if_del").equals("1")) {
                    showReduceItem(clickItemPosition);
                } else {
                    dongTaiInfoNewAdapter.refreshItemData(clickItemPosition, result.getData().getStringExtra("if_loved"), result.getData().getStringExtra("loveNum"), result.getData().getStringExtra("commentNum"));
                    // Each notify passes a view id as payload, so the adapter can rebind only the
                    // love and comment parts.
                    dongTaiInfoNewAdapter.notifyItemChanged(clickItemPosition, R.id.layout_love_and_more_iv_love_bg);
                    dongTaiInfoNewAdapter.notifyItemChanged(clickItemPosition, R.id.layout_love_and_more_tv_comment_number);
                    // Permission state is applied only when the post's phone equals the current
                    // user's phone.
                    if (result.getData().getStringExtra("dongtaiPhone").equals(UnifyUtils.showUserPhone(getActivity()))) {
                        dongTaiInfoNewAdapter.refreshItemPermission(clickItemPosition, result.getData().getStringExtra("permissionState"));
                        dongTaiInfoNewAdapter.notifyItemChanged(clickItemPosition, R.id.layout_love_and_more_tv_state);
                    }
                }
            } else if (result.getResultCode() == 2) {
                // Code 2 carries only the position of a deleted post.
                int delPosition = Integer.parseInt(result.getData().getStringExtra("dongTaiInfo_delete_position"));
                showReduceItem(delPosition);
            } else if (result.getResultCode() == 4) {
                // Code 4 resets the max id and runs a full reload.
                maxCirCleIdOfClient = "0";
                dongTaiInfoRequest(1);
            }
        });
    }

    /**
     * The same position is passed twice to UnifyUtils.onCancelNewCollectInfo. The list is checked
     * afterwards, so removing the last post switches to the empty page with its send button
     * visible.
     */
    public void showReduceItem(int clickPosition) {
        UnifyUtils.onCancelNewCollectInfo(dongTaiList, clickPosition, dongTaiInfoNewAdapter, clickPosition);
        if (dongTaiList.size() == 0) {
            showEmptyPageLayoutInfo(1);
        }
    }


    @Override
    public void showDongTaiInfoSuccess(DongTaiInfoBean result, int Code, int DataType) {
        // Code 0 is success; a null or empty message list is shown as the type 1 empty page.
        if (Code == 0) {

            if (result.getMessage() == null) {
                showEmptyPageLayoutInfo(1);
                return;
            }

            if (result.getMessage().size() == 0) {
                showEmptyPageLayoutInfo(1);
                return;
            }

            // Load-more is enabled only here, on a non-empty first page.
            dongtai_smartrefreshlayout.setEnableLoadMore(true);
            dongtai_content_linearlayout_yes.setVisibility(View.VISIBLE);
            dongtai_content_no.setVisibility(View.GONE);
            board_wall_framelayout_send_board_wall.setVisibility(View.VISIBLE);

            // Clearing and refilling keeps the same list object that the fragment's listeners
            // index.
            dongTaiList.clear();
            dongTaiList.addAll(result.getMessage());

            // For a page with ids A, B, C in that order, maxCirCleIdOfClient becomes A and
            // minCirCleIdOfClient becomes C, so the next load-more continues after C.
            maxCirCleIdOfClient = dongTaiList.get(0).getCircle_id();
            minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();

            // DataType 2 is the pull-refresh answer. When ifRandData is "1", every item's add time
            // is set to one shared current timestamp before display.
            if (DataType == 2) {
                dongtai_smartrefreshlayout.finishRefresh();
                if (!TextUtils.isEmpty(result.getIfRandData()) && result.getIfRandData().equals("1")) {
                    String nowTime = NowTimeUtils.getTime();
                    for (int i = 0; i < dongTaiList.size(); i++) {
                        dongTaiList.get(i).setCircle_add_time(nowTime);
                    }
                }
            }
            // A new adapter and layout manager are built for every successful full load; the later
            // callbacks use the adapter in this field.
            dongTaiInfoNewAdapter = new DongTaiInfoNewAdapter(getActivity(), dongTaiList, mCode, result.getIfRandData());
            // Vertical scrolling is always allowed, while nested scrolling is turned off on the
            // RecyclerView.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            recyclerview_dongtai.setNestedScrollingEnabled(false);
            recyclerview_dongtai.setLayoutManager(layoutManager);
            recyclerview_dongtai.setAdapter(dongTaiInfoNewAdapter);

            dongTaiInfoNewAdapter.setOnItemClickListener(new DongTaiInfoNewAdapter.onItemClickListener() {
                @Override
                public void onUserHeadClick(int position) {
                    // All item callbacks index dongTaiList by the adapter position they receive.
                    UnifyUtils.onClickUserHeadImg(getActivity(), dongTaiList.get(position).getCircle_user_phone(), dongTaiList.get(position).getSchool_user_nickame());
                }

                @Override
                public void onItemClick(String communityID, int position) {
                    // Items open through launcher so the detail screen can return its position and
                    // changes to the onAttach callback.
                    UnifyUtils.onClickListItem(launcher, getActivity(), communityID, path, position, mCode, "0");
                }

                @Override
                public void onLoveClick(String infoID, String ifLoved, int position) {
                    if (clickable) {
                        clickable = false;
                        // "0" sends a like with the post owner's phone and the current time; "1"
                        // sends a cancel.
                        if (ifLoved.equals("0")) {
                            getPresenter().loveDongTai(path, infoID, "likeCircle", infoID, UnifyUtils.showUserPhone(getActivity()), dongTaiList.get(position).getCircle_user_phone(), NowTimeUtils.getTime(), position);
                        } else if (ifLoved.equals("1")) {
                            getPresenter().loveCancelDongTai(path, infoID, "cancleLikeCircle", infoID, UnifyUtils.showUserPhone(getActivity()), position);
                        }
                    }
                }

                @Override
                public void onMoreClick(String bianJiInfo, int position) {
                    // A post counts as the user's own when its phone equals the current user's
                    // phone.
                    if (dongTaiList.get(position).getCircle_user_phone().equals(UnifyUtils.showUserPhone(getActivity()))) {
                        showDialogCollectAndReport(1, null, bianJiInfo, null, null, position, dongTaiList.get(position).getCircle_read_permission());
                    } else {
                        // For other users' posts, path is passed as module, report module and
                        // report subject.
                        showDialogCollectAndReport(2, path, bianJiInfo, path, path, position, null);
                    }
                }

                @Override
                public void onLinkContentClick(String Url, String LinkName) {
                    UnifyUtils.onClickLinkContent(getActivity(), LinkName, Url);
                }

                @Override
                public void onItemLocationClick(String locationContent) {
                    // A location tap opens TopicDongTaiActivity with an empty topic name and the
                    // location as topicCity.
                    Intent intent = new Intent(getContext(), TopicDongTaiActivity.class);
                    intent.putExtra("topicName", "");
                    intent.putExtra("topicCity", locationContent);
                    startActivity(intent);
                }

                @Override
                public void onItemShareClick(String title, String content, String url, String image_url, String originUrl) {
                    UnifyUtils.showShareContent(getActivity(), title, content, url, image_url, originUrl);
                }

            });

        } else {
            // Any non-zero code goes to the empty page; codes 1 and 2 each set their own message.
            showEmptyPageLayoutInfo(Code);
        }
    }

    @Override
    public void loveDongTaiSuccess(XiaoWangBean result, int itemPosition) {
        // The guard is released before the result is checked, so a failed like can be tried again.
        clickable = true;
        if (result == null) {
            showToast(getResources().getString(R.string.love_fail));
        } else {
            // Item position is passed twice, matching the UnifyUtils helper's signature.
            UnifyUtils.onClickNewLoveInfo(dongTaiInfoNewAdapter, itemPosition, dongTaiList, itemPosition);
        }
    }

    @Override
    public void loveCancelDongTaiSuccess(XiaoWangBean result, int itemPosition) {
        clickable = true;
        if (result == null) {
            showToast(getResources().getString(R.string.cancel_love_fail));
        } else {
            UnifyUtils.onClickNewCancelLoveInfo(dongTaiInfoNewAdapter, itemPosition, dongTaiList, itemPosition);
        }
    }

    @Override
    public void modifySelfDongTaiPermissionSuccess(XiaoWangBean result, String permission, int modifyItemPosition) {
        // The dialog is closed and the guard released whether or not the change succeeded.
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (result == null) {
            showToast(getResources().getString(R.string.updatedata_fail));
        } else {
            UnifyUtils.onModifyNewPermissionInfo(dongTaiInfoNewAdapter, permission, modifyItemPosition, modifyItemPosition);
        }
    }

    @Override
    public void deleteSelfDongTaiInfoSuccess(XiaoWangBean result, int deleteItemPosition) {
        // On success the row is removed, and an empty list switches to the empty page.
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (result == null) {
            showToast(getResources().getString(R.string.del_fail));
        } else {
            showReduceItem(deleteItemPosition);
        }
    }

    @Override
    public void collectCommentMessageSuccess(XiaoWangBean result) {
        // Collect has no list change; only a toast reports the result.
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (result == null) {
            showToast(getResources().getString(R.string.collect_fail));
        } else {
            showToast(getResources().getString(R.string.collect_success));
        }
    }

    @Override
    public void uploadLastDongTaiInfoSuccess(DongTaiInfoBean result, int Code) {
        // Code 2 is a network error: the footer closes and more loads stay possible. Code 0
        // appends; any other code ends paging.
        if (Code == 2) {
            dongtai_smartrefreshlayout.finishLoadMore();
            showToast(getResources().getString(R.string.app_networkreason_error));
        } else if (Code == 0) {
            // An empty page means the end, so the footer switches to its no-more-data state.
            if (result.getMessage().size() == 0) {
                dongtai_smartrefreshlayout.finishLoadMoreWithNoMoreData();
                return;
            }
            // Posts with an empty phone are skipped. With 10 rows and 5 new posts where one has no
            // phone, 4 are appended and rows 10 to 13 are inserted.
            int oldSize = dongTaiList.size();
            for (int i = 0; i < result.getMessage().size(); i++) {
                if (!TextUtils.isEmpty(result.getMessage().get(i).getCircle_user_phone())) {
                    dongTaiList.add(result.getMessage().get(i));
                }
            }
            dongtai_smartrefreshlayout.finishLoadMore();
            // The min id comes from whatever row is last after appending, including an old row
            // when every new post was skipped.
            minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
            dongTaiInfoNewAdapter.notifyItemRangeInserted(oldSize, dongTaiList.size() - oldSize);
        } else {
            dongtai_smartrefreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * PageType 1 shows the content-fail text and the send button; 2 shows the network-error text
     * and leaves the button as it was; other values keep the previous text. Every type closes the
     * refresh indicator and turns load-more off.
     */
    public void showEmptyPageLayoutInfo(int PageType) {
        dongtai_content_linearlayout_yes.setVisibility(View.GONE);
        dongtai_content_no.setVisibility(View.VISIBLE);
        if (PageType == 1) {
            empty_page_tv_content.setText(R.string.app_access_content_fail);
            board_wall_framelayout_send_board_wall.setVisibility(View.VISIBLE);
        } else if (PageType == 2) {
            empty_page_tv_content.setText(R.string.app_networkreason_error);
        }
        dongtai_smartrefreshlayout.finishRefresh();
        dongtai_smartrefreshlayout.setEnableLoadMore(false);
    }

    /**
     * The new read type is used in the full reload and in later load-more requests.
     */
    public void refreshReadType(String readType) {
        this.readType = readType;
        dongTaiInfoRequest(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When UnifyUtils.showSendTopicDongTai returns "1", the feed reloads from id "0" and "0"
        // is written under SENDTOPICDONGTAI, so the next resume does not reload again.
        if (!TextUtils.isEmpty(UnifyUtils.showSendTopicDongTai(getActivity()))) {
            if (UnifyUtils.showSendTopicDongTai(getActivity()).equals("1")) {
                maxCirCleIdOfClient = "0";
                dongTaiInfoRequest(1);
                SPUtils.put(requireActivity(), "SENDTOPICDONGTAI", "0");
            }
        }
    }

}
