/*
 * Shows one video post in a vertical paged list and starts its playback. It lets the user like the
 * post, open and page through its comments, reply to the post or to a comment, and manage, collect
 * or report the post or a comment from a bottom dialog. onBindView puts the post passed in the
 * Intent into a one-item list, and onBindData wires the paging manager and the adapter's click
 * callbacks to presenter requests. The presenter's results return through the Contract.View
 * methods, which update the lists, the counts and both adapters. The clickable flag is shared by
 * every request-sending tap: each tap sets it false before calling the presenter and the result
 * callbacks set it back, so only one such request runs at a time. The comment panel's views reach
 * this class only in showCommentMessageInfoSuccess, so sending, replying and count updates depend
 * on that call having happened first.
 */
package com.belbefen.H5D279696.view.discover.video;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dou361.ijkplayer.widget.IjkVideoView;
import com.google.android.material.textfield.TextInputEditText;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.AllCommentInfoAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.AllCommentInfosBean;
import com.belbefen.H5D279696.bean.ReadNewNoticeBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.KeyboardShowUtils;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.view.myhome.MyHomeActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailsActivity extends BaseActivity<VideoDetailsPresenter> implements VideoDetailsContract.View {
    /**
     * Sent with every presenter request here except delOneCollect; for another user's post it also
     * serves as both the report type and the report table.
     */
    private static final String path = "discover";
    /**
     * The video view of the first attached page, found in autoPlayVideo; it stays null until then,
     * so onResume, onPause and onDestroy skip playback control.
     */
    private IjkVideoView player;
    private ImageView pauseImageView;
    private TextView discoverVideoTvCommentNumber;
    /**
     * Scrolling is turned off while the comment panel is open and turned back on by
     * onVideoEmptyCloseClick.
     */
    private ViewPagerLayoutManager mViewPagerLayoutManager;
    /**
     * Holds the dialog shown most recently, since each showDialogCollectAndReport call creates a
     * new one. The permission, delete and collect callbacks dismiss it, and only requests started
     * from that dialog lead to those callbacks.
     */
    private Dialog dialog_collectAndReport;
    /**
     * videoDetailsId comes from the Intent; the other three are set when the comment panel opens.
     * mDiscoverCommentNumber is the post's comment count kept as a decimal string and moved by one
     * on each add or delete.
     */
    private String videoDetailsId, mDiscoverId, mDiscoverUserPhone, mDiscoverCommentNumber;
    /**
     * Paging cursor: the id of the last entry in allCommentInfoList after a page is loaded. It
     * stays null until a non-empty page arrives or the user's first comment succeeds.
     */
    private String minCommentId;
    /**
     * Adapter position of the post whose comments are open; it defaults to 0, which is the only
     * position because videoList holds one post.
     */
    private int mDiscoverPosition;
    /**
     * One flag gates post likes, comment likes, sends and dialog actions, so a tap on any of them
     * is ignored while another of those requests is pending.
     */
    private Boolean clickable = true;
    private LinearLayout discoverVideoLayoutIfVisible;
    private SmartRefreshLayout discoverVideoSmartRefreshLayout;
    private TextInputEditText discoverVideoEdtCommentContent;

    @BindView(R.id.discover_video_recyclerview_show)
    RecyclerView discover_video_recyclerview_show;

    private AllCommentInfoAdapter allCommentInfoAdapter;
    private VideoDetailsAdapter videoDetailsAdapter;
    /**
     * Always holds exactly one entry: the post taken from the Intent, or null when that extra is
     * missing.
     */
    private List<ReadNewNoticeBean.MessageDTO> videoList;
    /**
     * Replaced with a new list each time the panel opens; later pages and the user's new comments
     * are appended at the end.
     */
    private List<AllCommentInfosBean.MessageDTO> allCommentInfoList;
    /**
     * Sends go out as a comment on the post while this is 1. `onClickComment` switches it to 2,
     * and the next send replies to the comment stored in the commentPosition fields. A successful
     * reply sets it back to 1.
     */
    private int commentType = 1;//1-回复动态 2-回复评论
    /**
     * Target of the next reply, filled by onClickComment and read by the send path and by
     * initCommentMessageInfo.
     */
    private String commentPositionId, commentPositionPhone, commentPositionContent, commentPositionNickname;

    @Override
    public void loveDongTaiSuccess(XiaoWangBean data, int position) {
        // Reset before checking the result, so a failed like also lets the next tap through.
        clickable = true;
        if (data == null) {
            showToast(getResources().getString(R.string.love_fail));
        } else {
            // The new count is the post's current count plus one, for example "12" becomes "13",
            // and the flag becomes "1". The count must be a decimal integer string, because
            // Integer.parseInt throws otherwise; the view id is the payload for a partial rebind.
            videoDetailsAdapter.refreshItemData(position, "1", (Integer.parseInt(videoList.get(position).getCircle_like_num()) + 1) + "");
            videoDetailsAdapter.notifyItemChanged(position, R.id.discover_video_details_iv_love_show);
        }
    }

    @Override
    public void loveCancelDongTaiSuccess(XiaoWangBean data, int position) {
        clickable = true;
        if (data == null) {
            showToast(getResources().getString(R.string.cancel_love_fail));
        } else {
            // Same as the like path but subtracts one, for example "12" becomes "11", and sets the
            // flag to "0".
            videoDetailsAdapter.refreshItemData(position, "0", (Integer.parseInt(videoList.get(position).getCircle_like_num()) - 1) + "");
            videoDetailsAdapter.notifyItemChanged(position, R.id.discover_video_details_iv_love_show);
        }
    }

    /**
     * Receives the first page of comments together with the panel views that the adapter handed to
     * onItemCommentClick, and keeps those views in fields for the later send, delete and count
     * updates. It shows the panel, locks paging, rebuilds the comment list and cursor, attaches a
     * new comment adapter with its click handlers, and enables load-more.
     */
    @Override
    public void showCommentMessageInfoSuccess(AllCommentInfosBean data, String mDiscoverId, String mDiscoverUserPhone, int mDiscoverPosition, LinearLayout discoverVideoLayoutIfVisible, TextView discoverVideoTvCommentNumber, SmartRefreshLayout discoverVideoSmartRefreshLayout, RecyclerView commentRecyclerView, TextInputEditText dialog_discover_video_comment_show_edt_input) {
        this.discoverVideoLayoutIfVisible = discoverVideoLayoutIfVisible;
        this.discoverVideoTvCommentNumber = discoverVideoTvCommentNumber;
        this.discoverVideoSmartRefreshLayout = discoverVideoSmartRefreshLayout;
        this.discoverVideoEdtCommentContent = dialog_discover_video_comment_show_edt_input;
        // The count is taken from the post in videoList, not from the loaded page.
        this.mDiscoverCommentNumber = videoList.get(mDiscoverPosition).getCircle_comment_num();
        this.mDiscoverId = mDiscoverId;
        this.mDiscoverUserPhone = mDiscoverUserPhone;
        this.mDiscoverPosition = mDiscoverPosition;
        this.discoverVideoLayoutIfVisible.setVisibility(View.VISIBLE);
        showCommentNumberInfo(discoverVideoTvCommentNumber, mDiscoverCommentNumber);
        // Locked so that swipes scroll the comments instead of moving to another page.
        mViewPagerLayoutManager.setScrollEnabled(false);
        // A fresh list drops any comments loaded earlier. When this page is null or empty,
        // minCommentId keeps whatever value it already had.
        allCommentInfoList = new ArrayList<>();
        if (data != null && data.getMessage() != null) {
            allCommentInfoList.addAll(data.getMessage());
            if (!allCommentInfoList.isEmpty()) {
                minCommentId = allCommentInfoList.get(allCommentInfoList.size() - 1).getCircle_com_id();
            }
        }
        // The "2" argument is passed to the adapter as given.
        allCommentInfoAdapter = new AllCommentInfoAdapter(getActivity(), allCommentInfoList, "2");
        // The anonymous manager always reports vertical scrolling as allowed.
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        commentRecyclerView.setAdapter(allCommentInfoAdapter);
        allCommentInfoAdapter.setOnItemClickListener(new AllCommentInfoAdapter.onItemClickListener() {
            @Override
            public void onClickHead(int position) {
                // The head opens the profile of the comment's sender.
                UnifyUtils.onClickUserHeadImg(getActivity(), allCommentInfoList.get(position).getCircle_com_user_phone(), allCommentInfoList.get(position).getCmtSendUserNickame());
            }

            @Override
            public void onClickUserName(int position) {
                // The user name opens the profile of the user the comment is addressed to, which
                // is not the sender.
                UnifyUtils.onClickUserHeadImg(getActivity(), allCommentInfoList.get(position).getCmtToCircleUserPhone(), allCommentInfoList.get(position).getCmtToCircleUserNickName());
            }

            @Override
            public void onLoveClick(String loveStatusFlag, int position) {
                if (clickable) {
                    clickable = false;
                    // "0" means not yet liked, so the tap sends a like; any other value cancels
                    // the like. The result comes back through loveCommentMessageSuccess or
                    // loveCancelCommentMessageSuccess with the same position.
                    if (loveStatusFlag.equals("0")) {
                        getPresenter().loveCommentMessage(path, mDiscoverId, "likeCmt", allCommentInfoList.get(position).getCircle_com_id(), UnifyUtils.showUserPhone(getActivity()), allCommentInfoList.get(position).getCircle_com_user_phone(), NowTimeUtils.getTime(), position);
                    } else {
                        getPresenter().loveCancelCommentMessage(path, mDiscoverId, "cancleLikeCmt", allCommentInfoList.get(position).getCircle_com_id(), UnifyUtils.showUserPhone(getActivity()), position);
                    }
                }
            }

            @Override
            public void onClickComment(int position, View clickView) {
                // Everything here happens only when the certification check returns true.
                if (CertStateUtil.showCertState(getActivity())) {
                    commentPositionId = allCommentInfoList.get(position).getCircle_com_id();
                    commentPositionPhone = allCommentInfoList.get(position).getCircle_com_user_phone();
                    commentPositionContent = allCommentInfoList.get(position).getCircle_com_content();
                    // Prefers the newer nickname field and falls back to the older one when it is
                    // empty.
                    commentPositionNickname = TextUtils.isEmpty(allCommentInfoList.get(position).getCmtSendUserNickameNew()) ? allCommentInfoList.get(position).getCmtSendUserNickame() : allCommentInfoList.get(position).getCmtSendUserNickameNew();
                    commentType = 2;
                    // Focuses the panel's input and shows the keyboard so the next send goes out
                    // as a reply.
                    showRequestFocus(dialog_discover_video_comment_show_edt_input);
                }
            }

            @Override
            public void onMoreClick(int position) {
                // For the user's own comment, flag 1 with the comment's type shows only the delete
                // option. For anyone else's comment, flag 2 with collectFlag "1" hides collect and
                // reports with type "cmt" and table "discover". The position travels as a string
                // and is parsed back on delete.
                if (allCommentInfoList.get(position).getCircle_com_user_phone().equals(UnifyUtils.showUserPhone(getActivity()))) {
                    showDialogCollectAndReport(1, allCommentInfoList.get(position).getCircle_com_id(), allCommentInfoList.get(position).getCircle_com_type(), null, null, null, String.valueOf(position), null);
                } else {
                    showDialogCollectAndReport(2, allCommentInfoList.get(position).getCircle_com_id(), null, "1", "cmt", "discover", String.valueOf(position), null);
                }
            }
        });
        // Pull-to-refresh is off; only load-more at the bottom is used.
        discoverVideoSmartRefreshLayout.setEnableRefresh(false);
        discoverVideoSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the comments after minCommentId, the id of the oldest comment loaded.
            getPresenter().uploadLastCommentMessage(path, mDiscoverId, UnifyUtils.showUserPhone(getActivity()), mDiscoverUserPhone, minCommentId);
        });
    }

    @Override
    public void loveCommentMessageSuccess(XiaoWangBean data, int position) {
        clickable = true;
        if (data == null) {
            showToast(getResources().getString(R.string.love_fail));
        } else {
            // For example, a like count of "3" becomes "4", and the view id limits the rebind to
            // the like area.
            allCommentInfoAdapter.refreshItemData(position, "1", (Integer.parseInt(allCommentInfoList.get(position).getLikeNum()) + 1) + "");
            allCommentInfoAdapter.notifyItemChanged(position, R.id.layout_love_and_more_iv_love_bg);
        }
    }

    @Override
    public void loveCancelCommentMessageSuccess(XiaoWangBean data, int position) {
        clickable = true;
        if (data == null) {
            showToast(getResources().getString(R.string.cancel_love_fail));
        } else {
            allCommentInfoAdapter.refreshItemData(position, "0", (Integer.parseInt(allCommentInfoList.get(position).getLikeNum()) - 1) + "");
            allCommentInfoAdapter.notifyItemChanged(position, R.id.layout_love_and_more_iv_love_bg);
        }
    }

    @Override
    public void commentMessageSuccess(XiaoWangBean data) {
        // Keeps the keyboard hidden for this window from now on, on success and on failure.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        clickable = true;
        if (data == null) {
            showToast(getResources().getString(R.string.commentmessage_fail));
        } else {
            // For example, "7" becomes "8"; the same value goes to the panel label and to the
            // post's adapter item.
            mDiscoverCommentNumber = String.valueOf((Integer.parseInt(mDiscoverCommentNumber) + 1));
            // The cursor only takes the new comment's id when no page has set it yet, so older
            // unloaded pages are still fetched.
            if (minCommentId == null) {
                minCommentId = data.getCircleCmtID();
            }
            // Builds the list entry locally from the server's new id. It reads the input text, so
            // it must run before the field is cleared at the end of this method, or the entry
            // would get empty content.
            initCommentMessageInfo(data.getCircleCmtID());
            // Later sends go to the post again until another comment is tapped.
            commentType = 1;
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                KeyboardShowUtils.hideKeyboard(getActivity(), currentFocus.getWindowToken());
            }
            showCommentNumberInfo(discoverVideoTvCommentNumber, mDiscoverCommentNumber);
            videoDetailsAdapter.refreshItemCommentData(mDiscoverPosition, mDiscoverCommentNumber);
            videoDetailsAdapter.notifyItemChanged(mDiscoverPosition, R.id.discover_video_details_tv_comment_number);
        }
        // Cleared on failure too, so a failed comment has to be typed again.
        discoverVideoEdtCommentContent.setText("");
    }

    /**
     * Same flow as commentMessageSuccess, for a comment on the post itself. commentType is left
     * unchanged because this path runs only when it is 1.
     */
    @Override
    public void commentDongTaiSuccess(XiaoWangBean data) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        clickable = true;
        if (data == null) {
            showToast(getResources().getString(R.string.commentmessage_fail));
        } else {
            mDiscoverCommentNumber = String.valueOf((Integer.parseInt(mDiscoverCommentNumber) + 1));
            if (minCommentId == null) {
                minCommentId = data.getCircleCmtID();
            }
            initDongTaiCommentInfo(data.getCircleCmtID());
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                KeyboardShowUtils.hideKeyboard(getActivity(), currentFocus.getWindowToken());
            }
            showCommentNumberInfo(discoverVideoTvCommentNumber, mDiscoverCommentNumber);
            videoDetailsAdapter.refreshItemCommentData(mDiscoverPosition, mDiscoverCommentNumber);
            videoDetailsAdapter.notifyItemChanged(mDiscoverPosition, R.id.discover_video_details_tv_comment_number);
        }
        discoverVideoEdtCommentContent.setText("");
    }

    @Override
    public void modifySelfDongTaiPermissionSuccess(XiaoWangBean data, String permissionType) {
        // Dismissed before the result is checked, so the dialog closes whether or not the change
        // succeeded.
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (data == null) {
            showToast(getResources().getString(R.string.updatedata_fail));
        } else {
            // Updates the item at mDiscoverPosition, not the position that was passed to the
            // dialog.
            videoDetailsAdapter.refreshItemPermission(mDiscoverPosition, permissionType);
        }
    }

    @Override
    public void deleteSelfDongTaiInfoSuccess(XiaoWangBean data) {
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (data == null) {
            showToast(getResources().getString(R.string.del_fail));
        } else {
            // Result code 5 with an empty Intent, then the screen closes because the post no
            // longer exists.
            setResult(5, new Intent());
            finish();
        }
    }

    @Override
    public void deleteCommentMessageSuccess(XiaoWangBean data, int position) {
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (data == null) {
            showToast(getResources().getString(R.string.del_fail));
        } else {
            // For example, "8" becomes "7". The row is removed next, and its position must still
            // match the list.
            mDiscoverCommentNumber = String.valueOf((Integer.parseInt(mDiscoverCommentNumber) - 1));
            allCommentInfoList.remove(position);
            allCommentInfoAdapter.notifyItemRemoved(position);
            // Rebinds the rows after the removed one so their stored positions shift down. For
            // example, removing index 2 of 5 leaves 4 rows and rebinds 2 rows starting at index 2.
            allCommentInfoAdapter.notifyItemRangeChanged(position, allCommentInfoList.size() - position);
            showCommentNumberInfo(discoverVideoTvCommentNumber, mDiscoverCommentNumber);
            videoDetailsAdapter.refreshItemCommentData(mDiscoverPosition, mDiscoverCommentNumber);
            videoDetailsAdapter.notifyItemChanged(mDiscoverPosition, R.id.discover_video_details_tv_comment_number);
        }
    }

    @Override
    public void collectCommentMessageSuccess(XiaoWangBean data) {
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (data == null) {
            showToast(getResources().getString(R.string.collect_fail));
        } else {
            showToast(getResources().getString(R.string.collect_success));
        }
    }

    @Override
    public void delOneCollectSuccess(XiaoWangBean data) {
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (data == null) {
            showToast(getResources().getString(R.string.app_cancel_collect_error));
        } else {
            // Returns the same result code 5 as a deleted post, then closes.
            setResult(5, new Intent());
            finish();
        }
    }

    @Override
    public void uploadLastCommentMessageSuccess(AllCommentInfosBean data) {
        // A null result is treated as the end of the comments.
        if (data == null) {
            discoverVideoSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            if (data.getMessage().size() == 0) {
                discoverVideoSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                allCommentInfoList.addAll(data.getMessage());
                // Moves the cursor to the last entry of the new page so the next load-more
                // continues after it.
                minCommentId = allCommentInfoList.get(allCommentInfoList.size() - 1).getCircle_com_id();
                // The insert starts at the old size. For example, 10 loaded plus a page of 5 gives
                // a size of 15, so 5 rows are inserted from index 10.
                allCommentInfoAdapter.notifyItemRangeInserted(allCommentInfoList.size() - data.getMessage().size(), data.getMessage().size());
                discoverVideoSmartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // Runs before onBindData, which needs videoList to exist.
        Intent datas = this.getIntent();
        videoDetailsId = datas.getStringExtra("videoDetailsId");
        ReadNewNoticeBean.MessageDTO videoDetailsMessage = (ReadNewNoticeBean.MessageDTO) datas.getSerializableExtra("videoDetailsMessage");
        videoList = new ArrayList<>();
        videoList.add(videoDetailsMessage);
    }

    @Override
    protected void onBindData() {
        // The no-argument Handler binds to the looper of the thread that calls onBindData.
        Handler thishandler = new Handler();
        videoDetailsAdapter = new VideoDetailsAdapter(getActivity(), videoList, thishandler);
        mViewPagerLayoutManager = new ViewPagerLayoutManager(getActivity(), OrientationHelper.VERTICAL);
        discover_video_recyclerview_show.setLayoutManager(mViewPagerLayoutManager);
        discover_video_recyclerview_show.setAdapter(videoDetailsAdapter);
        // Only onInitComplete acts: playback starts once the first page has been laid out, because
        // the page's views do not exist before that.
        mViewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                autoPlayVideo();
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {

            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {

            }
        });
        videoDetailsAdapter.setOnItemClickListener(new VideoDetailsAdapter.onItemClickListener() {
            @Override
            public void onItemBackClick() {
                finish();
            }

            @Override
            public void onUserHeadClick(String userPhone) {
                inputHomeShow(userPhone);
            }

            @Override
            public void onItemLoveClick(String loveStatusFlag, String circle_id, String circle_phone, int position) {
                // Same guard and the same "0" means like rule as for comments, using "likeCircle"
                // and "cancleLikeCircle", with the post id passed twice.
                if (clickable) {
                    clickable = false;
                    if (loveStatusFlag.equals("0")) {
                        getPresenter().loveDongTai(path, circle_id, "likeCircle", circle_id, UnifyUtils.showUserPhone(getActivity()), circle_phone, NowTimeUtils.getTime(), position);
                    } else {
                        getPresenter().loveCancelDongTai(path, circle_id, "cancleLikeCircle", circle_id, UnifyUtils.showUserPhone(getActivity()), position);
                    }
                }
            }

            // The panel views go to the presenter and come back in showCommentMessageInfoSuccess
            // together with the loaded comments.
            @Override
            public void onItemCommentClick(String circle_id, String circle_phone, int circle_position, LinearLayout discoverVideoLayoutIfVisible, TextView discoverVideoTvCommentNumber, SmartRefreshLayout discoverVideoSmartRefreshLayout, RecyclerView commentRecyclerView, TextInputEditText dialog_discover_video_comment_show_edt_input) {
                getPresenter().showCommentMessageInfo(path, circle_id, UnifyUtils.showUserPhone(getActivity()), circle_phone, circle_position, discoverVideoLayoutIfVisible, discoverVideoTvCommentNumber, discoverVideoSmartRefreshLayout, commentRecyclerView, dialog_discover_video_comment_show_edt_input);
            }

            @Override
            public void onItemSendInfoClick(String circle_id, String circle_phone, String commentNumber, TextView discoverVideoSendCommentInfo) {
                if (CertStateUtil.showCertState(getActivity())) {
                    // Null until the panel has been opened once, and until then a send tap does
                    // nothing.
                    if (discoverVideoEdtCommentContent != null) {
                        if (TextUtils.isEmpty(discoverVideoEdtCommentContent.getText().toString().trim())) {
                            showToast(getResources().getString(R.string.input_content));
                        } else {
                            if (clickable) {
                                clickable = false;
                                // In reply mode the request is addressed with the stored comment's
                                // id and author phone instead of the post author's phone.
                                if (commentType == 1) {
                                    getPresenter().commentDongTai(path, circle_id, "cmtCircle", circle_id, UnifyUtils.showUserPhone(getActivity()), circle_phone, NowTimeUtils.getTime(), discoverVideoEdtCommentContent.getText().toString().trim(), "show");
                                } else {
                                    getPresenter().commentMessage(path, circle_id, "cmtCmt", commentPositionId, UnifyUtils.showUserPhone(getActivity()), commentPositionPhone, NowTimeUtils.getTime(), discoverVideoEdtCommentContent.getText().toString().trim(), "show");
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onItemMoreClick(String circle_id, String circle_phone, String circle_permission, int circle_position) {
                // For the user's own post, flag 1 with a null type shows the permission and delete
                // options. For anyone else's post, flag 2 with a null collectFlag shows collect
                // and reports with "discover" as both type and table.
                if (UnifyUtils.showUserPhone(getActivity()).equals(circle_phone)) {
                    showDialogCollectAndReport(1, circle_id, null, null, null, null, String.valueOf(circle_position), circle_permission);
                } else {
                    showDialogCollectAndReport(2, circle_id, null, null, path, path, String.valueOf(circle_position), circle_permission);
                }
            }

            @Override
            public void onVideoEmptyCloseClick() {
                // Only acts once the panel has been opened, and re-enables paging even when the
                // panel was already hidden.
                if (discoverVideoLayoutIfVisible != null) {
                    if (discoverVideoLayoutIfVisible.getVisibility() == View.VISIBLE) {
                        discoverVideoLayoutIfVisible.setVisibility(View.GONE);
                    }
                    mViewPagerLayoutManager.setScrollEnabled(true);
                }
            }
        });
    }

    /**
     * Uses child 0, the first attached page, which with a one-post list is the only page.
     * pauseImageView is shown or hidden together with the player from here on.
     */
    private void autoPlayVideo() {
        if (discover_video_recyclerview_show != null) {
            if (discover_video_recyclerview_show.getChildAt(0) != null) {
                player = discover_video_recyclerview_show.getChildAt(0).findViewById(R.id.discover_video_details_ijk_video_show);
                pauseImageView = discover_video_recyclerview_show.getChildAt(0).findViewById(R.id.discover_video_details_iv_pause);
                if (player != null) {
                    player.start();
                    pauseImageView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts only a player already found by autoPlayVideo and only when it is not playing.
        if (player != null && !player.isPlaying()) {
            player.start();
            pauseImageView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
            pauseImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Taking the adapter off detaches every page, which stops its progress timer.
        discover_video_recyclerview_show.setAdapter(null);
        super.onDestroy();
        if (player != null) {
            player.stopPlayback();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discover_video;
    }

    /**
     * An empty phone shows a toast. The user's own phone opens MyHomeActivity, and any other
     * profile opens only after the certification check passes.
     */
    public void inputHomeShow(String userPhone) {
        if (TextUtils.isEmpty(userPhone)) {
            showToast("无法查看个人中心,请稍后再试");
        } else {
            if (UnifyUtils.showUserPhone(getActivity()).equals(userPhone)) {
                startActivity(new Intent(getActivity(), MyHomeActivity.class));
            } else {
                if (CertStateUtil.showCertState(getActivity())) {
                    UserInfoHelperUtils.inputOtherPeopleInfo(getActivity(), userPhone);
                }
            }
        }
    }

    /**
     * Null-checked because the label is only known after the comment panel has opened.
     */
    public void showCommentNumberInfo(TextView discoverVideoTvCommentNumber, String commentNumber) {
        if (discoverVideoTvCommentNumber != null) {
            discoverVideoTvCommentNumber.setText(commentNumber);
        }
    }

    /**
     * Sets the reply hint, makes the field focusable in touch mode and requests focus before
     * asking for the keyboard. The flag 1 is InputMethodManager.SHOW_IMPLICIT.
     */
    private void showRequestFocus(TextInputEditText discoverVideoEdtCommentContent) {
        discoverVideoEdtCommentContent.setHint("回复");
        discoverVideoEdtCommentContent.setFocusable(true);
        discoverVideoEdtCommentContent.setFocusableInTouchMode(true);
        discoverVideoEdtCommentContent.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(discoverVideoEdtCommentContent, 1);
    }

    /*回复评论成功调用的方法*/
    private void initCommentMessageInfo(String CircleCmtID) {
        // Fills the fields a server comment entry would have, using the current user's profile and
        // the stored reply target, so the reply shows without reloading. The age is filled only
        // when the visibility setting is "1" and is empty otherwise. Adding at index size appends
        // to the end, and the whole list is then rebound.
        AllCommentInfosBean.MessageDTO commentInfo = new AllCommentInfosBean.MessageDTO();
        commentInfo.setCircle_com_id(CircleCmtID);
        commentInfo.setCircle_com_circle_id(mDiscoverId);
        commentInfo.setCircle_com_to_id(commentPositionId);
        commentInfo.setCircle_com_type("cmtCmt");
        commentInfo.setCircle_com_user_phone(UnifyUtils.showUserPhone(getActivity()));
        commentInfo.setCircle_com_to_user_phone(commentPositionPhone);
        commentInfo.setCircle_com_time(NowTimeUtils.getTime());
        commentInfo.setCircle_com_if_del("0");
        commentInfo.setCircle_com_content(discoverVideoEdtCommentContent.getText().toString().trim());
        commentInfo.setCircle_com_hide_type("show");
        commentInfo.setCircle_com_if_read("0");
        commentInfo.setIf_hide("0");
        commentInfo.setCmtSendUserImgUrl(UnifyUtils.showUserHeadIcon(getActivity()));
        commentInfo.setCmtSendUserNickame(UnifyUtils.showUserNickName(getActivity()));
        commentInfo.setCmtSendUserSchoolName(UnifyUtils.showUserSchoolName(getActivity()));
        commentInfo.setCmtSendUserSex(UnifyUtils.showUserSex(getActivity()));
        if (UnifyUtils.showUserAgeIfVis(getActivity()).equals("1")) {
            commentInfo.setCmtSendUserAge(UnifyUtils.showUserAge(getActivity()));
        } else {
            commentInfo.setCmtSendUserAge("");
        }
        commentInfo.setLikeNum("0");
        commentInfo.setIf_liked("0");
        commentInfo.setCmtToCircleCon(commentPositionContent);
        commentInfo.setCmtToCircleUserPhone(commentPositionPhone);
        commentInfo.setCmtToCircleUserNickName(commentPositionNickname);
        allCommentInfoList.add(allCommentInfoList.size(), commentInfo);
        allCommentInfoAdapter.notifyDataSetChanged();
    }

    /*回复动态成功调用的方法*/
    private void initDongTaiCommentInfo(String CircleCmtID) {
        // Uses videoDetailsId as both the circle id and the target id with type "cmtCircle",
        // addresses the post author, and leaves the reply-target fields unset. Otherwise it is
        // built like a reply entry and is also appended at the end.
        AllCommentInfosBean.MessageDTO commentInfo = new AllCommentInfosBean.MessageDTO();
        commentInfo.setCircle_com_id(CircleCmtID);
        commentInfo.setCircle_com_circle_id(videoDetailsId);
        commentInfo.setCircle_com_to_id(videoDetailsId);
        commentInfo.setCircle_com_type("cmtCircle");
        commentInfo.setCircle_com_user_phone(UnifyUtils.showUserPhone(getActivity()));
        commentInfo.setCircle_com_to_user_phone(mDiscoverUserPhone);
        commentInfo.setCircle_com_time(NowTimeUtils.getTime());
        commentInfo.setCircle_com_if_del("0");
        commentInfo.setCircle_com_content(discoverVideoEdtCommentContent.getText().toString().trim());
        commentInfo.setCircle_com_hide_type("show");
        commentInfo.setCmtSendUserImgUrl(UnifyUtils.showUserHeadIcon(getActivity()));
        commentInfo.setCmtSendUserNickame(UnifyUtils.showUserNickName(getActivity()));
        commentInfo.setCmtSendUserSchoolName(UnifyUtils.showUserSchoolName(getActivity()));
        commentInfo.setCmtSendUserSex(UnifyUtils.showUserSex(getActivity()));
        if (UnifyUtils.showUserAgeIfVis(getActivity()).equals("1")) {
            commentInfo.setCmtSendUserAge(UnifyUtils.showUserAge(getActivity()));
        } else {
            commentInfo.setCmtSendUserAge("");
        }
        commentInfo.setLikeNum("0");
        commentInfo.setIf_liked("0");
        allCommentInfoList.add(allCommentInfoList.size(), commentInfo);
        allCommentInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a new bottom dialog each call. Flag 1 shows the owner's options and any other flag
     * shows the options for another user. An empty circle_type marks a post, while a non-empty one
     * marks a comment and selects its delete action; position is a string parsed only for comment
     * deletion.
     */
    private void showDialogCollectAndReport(int flag, String circle_id, String circle_type, String collectFlag, String report_type, String report_table, String position, String circle_permission) {//点击进入举报和设置权限的弹框
        dialog_collectAndReport = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View typeView = View.inflate(getActivity(), R.layout.dialog_collectandreport, null);//填充ViewGroup项布局
        dialog_collectAndReport.setContentView(typeView);
        Window dialogWindow = dialog_collectAndReport.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Sized to the full display in pixels; tapping dialog_collectandreport_view, wired at the
        // end of this method, dismisses the dialog.
        lp.width = this.getResources().getDisplayMetrics().widthPixels;
        lp.height = this.getResources().getDisplayMetrics().heightPixels;
        dialogWindow.setAttributes(lp);
        dialog_collectAndReport.show();
        if (flag == 1) {//自己
            typeView.findViewById(R.id.dialog_linearlayout_self).setVisibility(View.VISIBLE);
            typeView.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.GONE);
            // Post callers pass a null type, so the permission rows appear only for a post and are
            // filled from its current permission.
            if (TextUtils.isEmpty(circle_type)) {//是动态
                typeView.findViewById(R.id.dialog_collectandreport_linearlayout_self).setVisibility(View.VISIBLE);
                /*circle_permission:动态列表返回过来的权限*/
                UnifyUtils.showDongTaiPermissionItem(circle_permission, typeView);
            } else {
                typeView.findViewById(R.id.dialog_collectandreport_linearlayout_self).setVisibility(View.GONE);
            }
            typeView.findViewById(R.id.dialog_linearlayout_self_onlyselftosee).setOnClickListener(v -> {
                // Choosing the permission the post already has just closes the dialog with a
                // success toast and sends no request.
                if (circle_permission.equals("onlySelf")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission(path, circle_id, "onlySelf", null, null);
                    }
                }
            });
            typeView.findViewById(R.id.dialog_linearlayout_self_allschooltosee).setOnClickListener(v -> {
                if (circle_permission.equals("allSchool")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission(path, circle_id, "allSchool", null, null);
                    }
                }
            });
            typeView.findViewById(R.id.dialog_linearlayout_self_otherschooltosee).setOnClickListener(v -> {
                if (circle_permission.equals("allExceptSelfSchool")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission(path, circle_id, "allExceptSelfSchool", null, null);
                    }
                }
            });
            typeView.findViewById(R.id.dialog_linearlayout_self_onlyselfschooltosee).setOnClickListener(v -> {
                if (circle_permission.equals("onlySelfSchool")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission(path, circle_id, "onlySelfSchool", null, null);
                    }
                }
            });
            typeView.findViewById(R.id.dialog_linearlayout_self_delete).setOnClickListener(v -> {
                if (clickable) {
                    clickable = false;
                    if (TextUtils.isEmpty(circle_type)) {//删除自己发布的动态信息
                        getPresenter().deleteSelfDongTaiInfo(path, circle_id);
                    } else {//删除自己发布的综合评论
                        // "cmtCmt" maps to "cancleCmtCmt", and "cmtCircle" or "cmtBw" map to
                        // "cancleCmtCircle"; any other type sends no request.
                        switch (circle_type) {
                            case "cmtCmt":
                                // The string position from the dialog arguments becomes the index
                                // that deleteCommentMessageSuccess removes.
                                getPresenter().deleteCommentMessage(path, videoDetailsId, circle_id, "cancleCmtCmt", Integer.parseInt(position));
                                break;
                            case "cmtCircle":
                            case "cmtBw":
                                getPresenter().deleteCommentMessage(path, videoDetailsId, circle_id, "cancleCmtCircle", Integer.parseInt(position));
                                break;
                        }
                    }
                }
            });
        } else {//其他人
            typeView.findViewById(R.id.dialog_linearlayout_self).setVisibility(View.GONE);
            typeView.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.VISIBLE);
            // Posts pass a null collectFlag and comments pass "1", so collect is offered only for
            // another user's post.
            if (TextUtils.isEmpty(collectFlag)) {
                typeView.findViewById(R.id.dialog_linearlayout_other_collect).setVisibility(View.VISIBLE);
            } else {
                typeView.findViewById(R.id.dialog_linearlayout_other_collect).setVisibility(View.GONE);
            }
            // The cancel-collect row is always hidden here.
            typeView.findViewById(R.id.dialog_linearlayout_other_cancelcollect).setVisibility(View.GONE);
            typeView.findViewById(R.id.dialog_linearlayout_other_collect).setOnClickListener(v -> {
                if (clickable) {
                    clickable = false;
                    getPresenter().collectCommentMessage(NowTimeUtils.getTime(), path, circle_id, UnifyUtils.showUserPhone(getActivity()));
                }
            });
            typeView.findViewById(R.id.dialog_linearlayout_other_cancelcollect).setOnClickListener(v -> {
                if (clickable) {
                    clickable = false;
                    getPresenter().delOneCollect(UnifyUtils.showUserPhone(getActivity()), circle_id);
                }
            });
            // Reporting sends no request through the presenter, so it does not touch clickable;
            // the dialog is closed before the report page opens.
            typeView.findViewById(R.id.dialog_linearlayout_other_report).setOnClickListener(v -> {
                dialog_collectAndReport.dismiss();
                UnifyUtils.inputReportPage(getActivity(), report_type, report_table, circle_id);
            });
        }
        // Both the background view and the cancel button only close the dialog.
        typeView.findViewById(R.id.dialog_collectandreport_view).setOnClickListener(v -> dialog_collectAndReport.dismiss());
        typeView.findViewById(R.id.dialog_linearlayout_btn_cancel).setOnClickListener(v -> dialog_collectAndReport.dismiss());
    }
}
