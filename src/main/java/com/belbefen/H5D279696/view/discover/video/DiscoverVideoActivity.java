/*
 * Shows a vertically paged, full-screen feed of short videos that starts from one video passed in
 * the launching intent. The user can like, comment on, reply to, collect, report or delete posts
 * and comments, and can change the visibility of their own posts. onBindView seeds the list from
 * the intent extras, and onBindData wires the pager, the adapter callbacks and the scroll
 * listener. Every network action goes through the presenter and comes back in one of the *Success
 * callbacks. Those callbacks share the clickable latch, the open post's comment count and page
 * index, and the view references captured when a comment panel opens, so
 * showCommentMessageInfoSuccess must have run before any comment send, delete or load-more result
 * arrives. Playback follows page changes and the activity lifecycle through the player views
 * cached by autoPlayVideo.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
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
import java.util.Objects;

public class DiscoverVideoActivity extends BaseActivity<DiscoverVideoPresenter> implements DiscoverVideoContract.View {
    /**
     * Constant passed as the first argument of every presenter request that takes one, and also
     * used as the report type and source for posts.
     */
    private static final String path = "discover";
    /**
     * Paging cursor for posts. It starts as the intent's video id, is replaced by the last loaded
     * item's id after each appended page, and is passed as the first argument of
     * showUploadNewVideoInfo.
     */
    private String discoverVideoId;
    private String discoverVideoConType;
    private String discoverVideoChannelName;
    private String discoverVideoWhereFrom;
    private ViewPagerLayoutManager mViewPagerLayoutManager;
    private List<DongTaiInfoBean.MessageDTO> videoList;
    private TikTokRecyclerViewAdapter mAdapter;
    /**
     * Page index last handled by onPageSelected. Starting at -1 means the first real selection
     * always starts playback.
     */
    private int mCurrentPosition = -1;
    /**
     * Rebuilt on every showDialogCollectAndReport call; the result callbacks dismiss whichever
     * instance was shown last.
     */
    private Dialog dialog_collectAndReport;
    /**
     * Busy latch. Each guarded handler clears it before calling the presenter, and the matching
     * result callback sets it back on success and on failure alike. Taps on guarded actions are
     * therefore dropped while one request is pending.
     */
    private Boolean clickable = true;


    /**
     * A null bean means the like failed and only a toast is shown. Otherwise the item is marked
     * liked with "1" and its count is raised by one, e.g. "12" becomes "13". Integer.parseInt
     * throws if the stored count is not a decimal integer.
     */
    @Override
    public void loveDongTaiSuccess(XiaoWangBean knock, int position) {
        clickable = true;
        if (knock == null) {
            showToast(getResources().getString(R.string.love_fail));
        } else {
            mAdapter.refreshItemData(position, "1", String.valueOf(Integer.parseInt(videoList.get(position).getCircle_like_num()) + 1));
            // Passing the like view id as payload asks the adapter for a partial rebind of that
            // page instead of a full one.
            mAdapter.notifyItemChanged(position, R.id.discover_video_details_iv_love_show);
        }
    }

    /**
     * Mirror of loveDongTaiSuccess: the item is marked unliked with "0" and its count is lowered
     * by one, e.g. "13" becomes "12".
     */
    @Override
    public void loveCancelDongTaiSuccess(XiaoWangBean cancelKnock, int position) {
        clickable = true;
        if (cancelKnock == null) {
            showToast(getResources().getString(R.string.cancel_love_fail));
        } else {
            mAdapter.refreshItemData(position, "0", String.valueOf(Integer.parseInt(videoList.get(position).getCircle_like_num()) - 1));
            mAdapter.notifyItemChanged(position, R.id.discover_video_details_iv_love_show);
        }
    }

    @BindView(R.id.discover_video_recyclerview_show)
    RecyclerView discover_video_recyclerview_show;
    /**
     * Player, seek bar and pause icon of the page autoPlayVideo found last. onResume and onPause
     * act on these cached views, and all of them stay null until a page has been played.
     */
    private IjkVideoView player;
    private SeekBar seekBar;
    private ImageView pauseImageView;
    private LinearLayout discoverVideoLayoutIfVisible;
    private TextView discoverVideoTvCommentNumber;
    private SmartRefreshLayout discoverVideoSmartRefreshLayout;
    /**
     * Rows of the open comment panel. The list is replaced on every panel open and is appended to
     * by load-more and by the local rows built after a successful send.
     */
    private List<AllCommentInfosBean.MessageDTO> allCommentInfoList;
    private AllCommentInfoAdapter allCommentInfoAdapter;
    private TextInputEditText discoverVideoEdtCommentContent;
    /**
     * Comment count of the open post, kept as a decimal string. Each successful send adds one and
     * each successful delete removes one, and the new value is pushed to both the panel header and
     * the feed item.
     */
    private String mDiscoverCommentNumber;
    private String mDiscoverId;
    private String mDiscoverUserPhone;
    /**
     * Page index of the post whose comment panel or owner menu was opened last. Count updates and
     * the permission refresh all target this page.
     */
    private int mDiscoverPosition;
    /**
     * 1 sends a top-level comment on the post; 2 sends a reply to the comment picked in
     * onClickComment.
     */
    private int commentType = 1;
    /**
     * Id, author phone, text and display name of the comment being replied to. They are captured
     * in onClickComment and copied into the local reply row.
     */
    private String commentPositionId, commentPositionPhone, commentPositionContent, commentPositionNickname;

    /**
     * Receives the loaded comments together with the views of that page's comment panel. It keeps
     * those views in fields so that later send, delete and load-more results update the same
     * panel.
     */
    @Override
    public void showCommentMessageInfoSuccess(AllCommentInfosBean allCommentInfosBean, String moreDiscoverId, String moreDiscoverUserPhone, int movePositionInfo, LinearLayout LayoutIfVisible, TextView discoverTvCommentNumber, SmartRefreshLayout mSmartRefreshLayout, RecyclerView commentRecyclerView, TextInputEditText InputContent) {
        discoverVideoLayoutIfVisible = LayoutIfVisible;
        discoverVideoTvCommentNumber = discoverTvCommentNumber;
        discoverVideoSmartRefreshLayout = mSmartRefreshLayout;
        discoverVideoEdtCommentContent = InputContent;
        // The starting count comes from the feed item at that position, not from the comment
        // response.
        mDiscoverCommentNumber = videoList.get(movePositionInfo).getCircle_comment_num();
        mDiscoverId = moreDiscoverId;
        mDiscoverUserPhone = moreDiscoverUserPhone;
        mDiscoverPosition = movePositionInfo;


        // Showing the panel and locking page scrolling go together, so swipes inside the panel
        // don't switch videos; onVideoEmptyCloseClick undoes both steps.
        discoverVideoLayoutIfVisible.setVisibility(View.VISIBLE);
        showCommentNumberInfo(discoverVideoTvCommentNumber, mDiscoverCommentNumber);
        mViewPagerLayoutManager.setScrollEnabled(false);


        // A fresh list on each open drops the rows of any post seen before. A null bean or null
        // message leaves the list empty and leaves minCommentId as it was.
        allCommentInfoList = new ArrayList<>();
        if (allCommentInfosBean != null) {
            if (allCommentInfosBean.getMessage() != null) {
                allCommentInfoList.addAll(allCommentInfosBean.getMessage());
                if (!allCommentInfoList.isEmpty()) {
                    // The last row's id becomes the load-more cursor; three rows whose last id is
                    // "80" set it to "80".
                    minCommentId = allCommentInfoList.get(allCommentInfoList.size() - 1).getCircle_com_id();
                }
            }
        }
        allCommentInfoAdapter = new AllCommentInfoAdapter(getActivity(), allCommentInfoList, "2");
        // The comment list is always allowed to scroll vertically, independent of the paging lock
        // set above.
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        commentRecyclerView.setAdapter(allCommentInfoAdapter);
        allCommentInfoAdapter.setOnItemClickListener(new AllCommentInfoAdapter.onItemClickListener() {
            @Override
            public void onClickHead(int position) {
                UnifyUtils.onClickUserHeadImg(getActivity(), allCommentInfoList.get(position).getCircle_com_user_phone(), allCommentInfoList.get(position).getCmtSendUserNickame());
            }

            @Override
            public void onClickUserName(int position) {
                UnifyUtils.onClickUserHeadImg(getActivity(), allCommentInfoList.get(position).getCmtToCircleUserPhone(), allCommentInfoList.get(position).getCmtToCircleUserNickName());
            }

            @Override
            public void onLoveClick(String loveState, int position) {
                // Same latch and the same "0"-means-like rule as the post like button. The result
                // arrives in loveCommentMessageSuccess with the same position.
                if (clickable) {
                    clickable = false;
                    if (loveState.equals("0")) {
                        getPresenter().loveCommentMessage(path, moreDiscoverId, "likeCmt", allCommentInfoList.get(position).getCircle_com_id(), UnifyUtils.showUserPhone(getActivity()), allCommentInfoList.get(position).getCircle_com_user_phone(), NowTimeUtils.getTime(), position);
                    } else {
                        getPresenter().loveCancelCommentMessage(path, moreDiscoverId, "cancleLikeCmt", allCommentInfoList.get(position).getCircle_com_id(), UnifyUtils.showUserPhone(getActivity()), position);
                    }
                }
            }

            @Override
            public void onClickComment(int position, View commentView) {
                // Replying requires the certification check to pass. The captured target plus
                // commentType 2 turn the next send into a reply. The newer nickname field wins
                // whenever it is non-empty.
                if (CertStateUtil.showCertState(getActivity())) {
                    commentPositionId = allCommentInfoList.get(position).getCircle_com_id();
                    commentPositionPhone = allCommentInfoList.get(position).getCircle_com_user_phone();
                    commentPositionContent = allCommentInfoList.get(position).getCircle_com_content();
                    commentPositionNickname = TextUtils.isEmpty(allCommentInfoList.get(position).getCmtSendUserNickameNew()) ? allCommentInfoList.get(position).getCmtSendUserNickame() : allCommentInfoList.get(position).getCmtSendUserNickameNew();
                    commentType = 2;
                    showRequestFocus(InputContent);
                }
            }

            @Override
            public void onMoreClick(int position) {
                // The viewer's own comment opens the owner menu with the comment's type, so delete
                // can pick the matching cancel action. Anyone else's comment opens the other-user
                // menu with ifCollect "1", which hides both collect entries and reports with type
                // "cmt".
                if (allCommentInfoList.get(position).getCircle_com_user_phone().equals(UnifyUtils.showUserPhone(getActivity()))) {
                    showDialogCollectAndReport(1, allCommentInfoList.get(position).getCircle_com_id(), allCommentInfoList.get(position).getCircle_com_type(), null, null, null, String.valueOf(position), null);
                } else {
                    showDialogCollectAndReport(2, allCommentInfoList.get(position).getCircle_com_id(), null, "1", "cmt", path, String.valueOf(position), null);
                }
            }
        });
        // Pull-to-refresh is off and only load-more is active, paging from minCommentId. The
        // lambda captures this post's id and author phone at the moment the panel opens.
        discoverVideoSmartRefreshLayout.setEnableRefresh(false);
        discoverVideoSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getPresenter().uploadLastCommentMessage(path, moreDiscoverId, UnifyUtils.showUserPhone(getActivity()), moreDiscoverUserPhone, minCommentId));
    }


    /**
     * Like result for a comment row, with the same rule as the post version but applied to the
     * row's like count, e.g. "0" becomes "1".
     */
    @Override
    public void loveCommentMessageSuccess(XiaoWangBean knock, int position) {
        clickable = true;
        if (knock == null) {
            showToast(getResources().getString(R.string.love_fail));
        } else {
            allCommentInfoAdapter.refreshItemData(position, "1", String.valueOf(Integer.parseInt(allCommentInfoList.get(position).getLikeNum()) + 1));
            allCommentInfoAdapter.notifyItemChanged(position, R.id.layout_love_and_more_iv_love_bg);
        }
    }

    /**
     * Cancel-like result for a comment row; the row's count drops by one, e.g. "1" becomes "0".
     */
    @Override
    public void loveCancelCommentMessageSuccess(XiaoWangBean cancelKnock, int position) {
        clickable = true;
        if (cancelKnock == null) {
            showToast(getResources().getString(R.string.cancel_love_fail));
        } else {
            allCommentInfoAdapter.refreshItemData(position, "0", String.valueOf(Integer.parseInt(allCommentInfoList.get(position).getLikeNum()) - 1));
            allCommentInfoAdapter.notifyItemChanged(position, R.id.layout_love_and_more_iv_love_bg);
        }
    }


    /**
     * Result of a reply sent with commentType 2. The keyboard is hidden and the latch freed
     * whatever the outcome. On success the count rises by one, e.g. "4" becomes "5", the reply is
     * appended locally with the returned id, and commentType goes back to 1.
     */
    @Override
    public void commentMessageSuccess(XiaoWangBean commentMessage) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        clickable = true;
        if (commentMessage == null) {
            showToast(getResources().getString(R.string.commentmessage_fail));
        } else {
            mDiscoverCommentNumber = String.valueOf(Integer.parseInt(mDiscoverCommentNumber) + 1);
            // The new comment's id becomes the paging cursor only when the list was empty, so
            // comments already shown are not fetched again.
            if (allCommentInfoList.isEmpty()) {
                minCommentId = commentMessage.getCircleCmtID();
            }
            // Must run before the input is cleared below, because the local row reads its text
            // from the input field.
            initCommentMessageInfo(commentMessage.getCircleCmtID());
            commentType = 1;
            // getCurrentFocus returns null when no view has focus, hence the check before hiding
            // the keyboard.
            View view = getCurrentFocus();
            if (view != null) {
                KeyboardShowUtils.hideKeyboard(getActivity(), view.getWindowToken());
            }
            showCommentNumberInfo(discoverVideoTvCommentNumber, mDiscoverCommentNumber);

            // Keeps the feed item's comment count equal to the panel header.
            mAdapter.refreshItemCommentData(mDiscoverPosition, mDiscoverCommentNumber);
            mAdapter.notifyItemChanged(mDiscoverPosition, R.id.discover_video_details_tv_comment_number);
        }
        // The input is cleared after both outcomes, so text from a failed send has to be typed
        // again.
        discoverVideoEdtCommentContent.setText("");
    }

    /**
     * Result of a top-level comment sent with commentType 1. It follows the same flow as
     * commentMessageSuccess, but appends a post-level row and does not change commentType.
     */
    @Override
    public void commentDongTaiSuccess(XiaoWangBean commentMessage) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        clickable = true;
        if (commentMessage == null) {
            showToast(getResources().getString(R.string.commentmessage_fail));
        } else {
            mDiscoverCommentNumber = String.valueOf(Integer.parseInt(mDiscoverCommentNumber) + 1);
            // As in commentMessageSuccess, the returned id seeds the cursor only when no comments
            // were listed.
            if (allCommentInfoList.isEmpty()) {
                minCommentId = commentMessage.getCircleCmtID();
            }
            initDongTaiCommentInfo(commentMessage.getCircleCmtID());
            View view = getCurrentFocus();
            if (view != null) {
                KeyboardShowUtils.hideKeyboard(getActivity(), view.getWindowToken());
            }
            showCommentNumberInfo(discoverVideoTvCommentNumber, mDiscoverCommentNumber);

            mAdapter.refreshItemCommentData(mDiscoverPosition, mDiscoverCommentNumber);
            mAdapter.notifyItemChanged(mDiscoverPosition, R.id.discover_video_details_tv_comment_number);
        }
        discoverVideoEdtCommentContent.setText("");
    }

    /**
     * Result of a visibility change chosen in the owner menu. The adapter updates the page at
     * mDiscoverPosition, which onItemMoreClick set before the menu was shown.
     */
    @Override
    public void modifySelfDongTaiPermissionSuccess(XiaoWangBean modifyPermissionStateBean, String modifyPermissionState) {
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (modifyPermissionStateBean == null) {
            showToast(getResources().getString(R.string.updatedata_fail));
        } else {
            mAdapter.refreshItemPermission(mDiscoverPosition, modifyPermissionState);
        }
    }

    /**
     * A successful post delete ends the activity with result code 5 and an empty intent, which the
     * launching screen can read in its result callback.
     */
    @Override
    public void deleteSelfDongTaiInfoSuccess(XiaoWangBean deleteSelfDongTai) {
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (deleteSelfDongTai == null) {
            showToast(getResources().getString(R.string.del_fail));
        } else {
            setResult(5, new Intent());
            finish();
        }
    }

    /**
     * On success the count drops by one and the row at the given position is removed. With 4 rows
     * and position 1, the list keeps 3; notifyItemRemoved(1) animates the removal and
     * notifyItemRangeChanged(1, 2) rebinds the two rows that moved up.
     */
    @Override
    public void deleteCommentMessageSuccess(XiaoWangBean deleteSelfComment, int position) {
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (deleteSelfComment == null) {
            showToast(getResources().getString(R.string.del_fail));
        } else {
            mDiscoverCommentNumber = String.valueOf(Integer.parseInt(mDiscoverCommentNumber) - 1);

            allCommentInfoList.remove(position);
            allCommentInfoAdapter.notifyItemRemoved(position);
            allCommentInfoAdapter.notifyItemRangeChanged(position, allCommentInfoList.size() - position);

            showCommentNumberInfo(discoverVideoTvCommentNumber, mDiscoverCommentNumber);

            mAdapter.refreshItemCommentData(mDiscoverPosition, mDiscoverCommentNumber);
            mAdapter.notifyItemChanged(mDiscoverPosition, R.id.discover_video_details_tv_comment_number);
        }
    }

    /**
     * Only shows a toast; the dialog is closed and the latch freed whatever the outcome.
     */
    @Override
    public void collectCommentMessageSuccess(XiaoWangBean oneCollectInfo) {
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (oneCollectInfo == null) {
            showToast(getResources().getString(R.string.collect_fail));
        } else {
            showToast(getResources().getString(R.string.collect_success));
        }
    }

    /**
     * A successful cancel-collect closes the activity with result code 5, the same way a deleted
     * post does.
     */
    @Override
    public void delOneCollectSuccess(XiaoWangBean oneCancelCollect) {
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (oneCancelCollect == null) {
            showToast(getResources().getString(R.string.app_cancel_collect_error));
        } else {
            setResult(5,new Intent());
            finish();
        }
    }

    /**
     * Appends the next page of posts. A null bean, a null message or an empty page returns without
     * change, so discoverVideoId stays the same for the next request. After appending, the last
     * post's id becomes the cursor. With 1 item plus 10 new ones the size is 11, so the inserted
     * range starts at 11 - 10 = 1 with count 10.
     */
    @Override
    public void uploadTenCirclesSuccess(DongTaiInfoBean tenVideoInfoBean) {
        if (tenVideoInfoBean != null) {
            if (tenVideoInfoBean.getMessage() == null) {
                return;
            }
            if (tenVideoInfoBean.getMessage().size() == 0) {
                return;
            }
            videoList.addAll(tenVideoInfoBean.getMessage());
            discoverVideoId = videoList.get(videoList.size() - 1).getCircle_id();
            mAdapter.notifyItemRangeInserted(videoList.size() - tenVideoInfoBean.getMessage().size(), tenVideoInfoBean.getMessage().size());
        }
    }

    /**
     * Cursor for comment load-more: the id of the oldest comment loaded.
     */
    private String minCommentId;
    /**
     * A null result or an empty page marks the end, so the footer stops loading. Otherwise the
     * rows are appended, minCommentId moves to the new last row, and the inserted range starts at
     * the old size; 20 rows plus 10 more insert at position 20.
     */
    @Override
    public void uploadLastCommentMessageSuccess(AllCommentInfosBean moreNewCommentMessage) {
        if (moreNewCommentMessage == null) {
            discoverVideoSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            if (moreNewCommentMessage.getMessage().size() == 0) {
                discoverVideoSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            allCommentInfoList.addAll(moreNewCommentMessage.getMessage());
            minCommentId = allCommentInfoList.get(allCommentInfoList.size() - 1).getCircle_com_id();
            allCommentInfoAdapter.notifyItemRangeInserted(allCommentInfoList.size() - moreNewCommentMessage.getMessage().size(), moreNewCommentMessage.getMessage().size());
            discoverVideoSmartRefreshLayout.finishLoadMore();
        }
    }


    /**
     * Reads the intent extras and seeds the list with the one video passed in, so the first page
     * can render before any request returns. onBindData reads the list and the fields set here.
     */
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        discoverVideoId = intent.getStringExtra("discoverVideoId");
        discoverVideoConType = intent.getStringExtra("discoverVideoConType");
        discoverVideoChannelName = intent.getStringExtra("discoverVideoChannelName");
        discoverVideoWhereFrom = intent.getStringExtra("discoverVideoWhereFrom");

        DongTaiInfoBean.MessageDTO videoInfo = (DongTaiInfoBean.MessageDTO) intent.getSerializableExtra("discoverVideoMessage");
        videoList = new ArrayList<>();
        videoList.add(videoInfo);
    }

    /**
     * Creates the adapter with a shared Handler and attaches the pager layout manager. It then
     * registers the page, item and scroll callbacks and requests the first extra page.
     */
    @Override
    protected void onBindData() {
        Handler mHandler = new Handler();
        mAdapter = new TikTokRecyclerViewAdapter(getActivity(), videoList, mHandler);
        mViewPagerLayoutManager = new ViewPagerLayoutManager(getActivity(), OrientationHelper.VERTICAL);
        discover_video_recyclerview_show.setLayoutManager(mViewPagerLayoutManager);
        discover_video_recyclerview_show.setAdapter(mAdapter);
        mViewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // Starts playback once the pager reports that its first page is laid out.
                autoPlayVideo();
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                if (mCurrentPosition == position) {

                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Reselecting the current page is ignored. A new page starts playback first and is
                // then recorded as current.
                if (mCurrentPosition == position) {
                    return;
                }
                autoPlayVideo();
                mCurrentPosition = position;
            }
        });
        mAdapter.setOnItemClickListener(new TikTokRecyclerViewAdapter.onItemClickListener() {
            @Override
            public void onItemBackClick() {
                finish();
            }

            @Override
            public void onUserHeadClick(String discoverUserPhone) {
                inputHomeShow(discoverUserPhone);
            }

            @Override
            public void onItemLoveClick(String loveState, String discoverId, String discoverUserPhone, int discoverPosition) {
                // The latch blocks double taps. "0" sends a like, and any other state sends a
                // cancel; the result comes back in loveDongTaiSuccess or loveCancelDongTaiSuccess
                // with the same position.
                if (clickable) {
                    clickable = false;
                    if (loveState.equals("0")) {
                        getPresenter().loveDongTai(path, discoverId, "likeCircle", discoverId, UnifyUtils.showUserPhone(getActivity()), discoverUserPhone, NowTimeUtils.getTime(), discoverPosition);
                    } else {
                        getPresenter().loveCancelDongTai(path, discoverId, "cancleLikeCircle", discoverId, UnifyUtils.showUserPhone(getActivity()), discoverPosition);
                    }
                }
            }

            @Override
            public void onItemCommentClick(String discoverId, String discoverUserPhone, int discoverPosition, LinearLayout LayoutIfVisible, TextView discoverTvCommentNumber, SmartRefreshLayout mSmartRefreshLayout, RecyclerView commentRecyclerView, TextInputEditText InputContent) {
                // Only forwards the panel views to the presenter. They come back in
                // showCommentMessageInfoSuccess together with the loaded comments.
                getPresenter().showCommentMessageInfo(path, discoverId, UnifyUtils.showUserPhone(getActivity()), discoverUserPhone, discoverPosition, LayoutIfVisible, discoverTvCommentNumber, mSmartRefreshLayout, commentRecyclerView, InputContent);
            }

            @Override
            public void onItemSendInfoClick(String discoverId, String discoverUserPhone, String sendContent, TextView showCommentNumberTextView) {
                // Sends only after the certification check passes and once a panel has been
                // opened, because the input field is captured in showCommentMessageInfoSuccess.
                // Text that is blank after trimming shows a prompt instead of sending. commentType
                // chooses between a top-level comment on the post and a reply to
                // commentPositionId.
                if (CertStateUtil.showCertState(getActivity())) {
                    if (discoverVideoEdtCommentContent != null) {
                        if (TextUtils.isEmpty(Objects.requireNonNull(discoverVideoEdtCommentContent.getText()).toString().trim())) {
                            showToast(getResources().getString(R.string.input_content));
                        } else {
                            if (clickable) {
                                clickable = false;
                                if (commentType == 1) {
                                    getPresenter().commentDongTai(path, discoverId, "cmtCircle", discoverId, UnifyUtils.showUserPhone(getActivity()), discoverUserPhone, NowTimeUtils.getTime(), discoverVideoEdtCommentContent.getText().toString().trim(), "show");
                                } else {
                                    getPresenter().commentMessage(path, discoverId, "cmtCmt", commentPositionId, UnifyUtils.showUserPhone(getActivity()), commentPositionPhone, NowTimeUtils.getTime(), discoverVideoEdtCommentContent.getText().toString().trim(), "show");
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onItemMoreClick(String discoverId, String discoverUserPhone, String discoverVideoPermission, int discoverPosition) {
                // The viewer's own post gets the owner menu with its current permission;
                // mDiscoverPosition is set only here, so modifySelfDongTaiPermissionSuccess
                // refreshes this page. Others' posts pass path as both report type and source,
                // with ifCollect null so the collect entries follow discoverVideoWhereFrom.
                if (UnifyUtils.showUserPhone(getActivity()).equals(discoverUserPhone)) {
                    //我的动态
                    mDiscoverPosition = discoverPosition;
                    showDialogCollectAndReport(1, discoverId, null, null, null, null, String.valueOf(discoverPosition), discoverVideoPermission);
                } else {
                    //他人的动态
                    showDialogCollectAndReport(2, discoverId, null, null, path, path, String.valueOf(discoverPosition), discoverVideoPermission);
                }
            }

            @Override
            public void onVideoEmptyCloseClick() {
                // Hides the panel and unlocks page scrolling. Nothing happens before a panel has
                // been opened, because the layout reference is null until then.
                if (discoverVideoLayoutIfVisible != null) {
                    if (discoverVideoLayoutIfVisible.getVisibility() == View.VISIBLE) {
                        discoverVideoLayoutIfVisible.setVisibility(View.GONE);
                    }
                    mViewPagerLayoutManager.setScrollEnabled(true);
                }
            }
        });
        // While only the seeded video is present, the next page is requested at once. A channel
        // name equal to the fixed default label is sent as null, so no channel filter is applied.
        if (videoList.size() == 1) {
            showUploadNewVideoInfo(discoverVideoId, discoverVideoConType, discoverVideoChannelName.equals("推荐") ? null : discoverVideoChannelName);
        }
        discover_video_recyclerview_show.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Asks for the next page when scrolling stops with the last item fully visible,
                // each time using the current discoverVideoId cursor.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    //当屏幕停止滚动，加载下一页数据
                    showUploadNewVideoInfo(discoverVideoId, discoverVideoConType, discoverVideoChannelName.equals("推荐") ? null : discoverVideoChannelName);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Takes the first child view currently attached to the RecyclerView, looks up its player, seek
     * bar and pause icon, and caches them in fields. It then starts playback and hides the pause
     * icon. It does nothing until a child exists, and it expects the seek bar and pause icon to be
     * present whenever the player view is found.
     */
    private void autoPlayVideo() {
        if (discover_video_recyclerview_show != null) {
            //只有在布局创建之后才调用播放器
            if (discover_video_recyclerview_show.getChildAt(0) != null) {
                player = discover_video_recyclerview_show.getChildAt(0).findViewById(R.id.discover_video_details_ijk_video_show);
                seekBar = discover_video_recyclerview_show.getChildAt(0).findViewById(R.id.discover_video_details_seekbar_time);
                pauseImageView = discover_video_recyclerview_show.getChildAt(0).findViewById(R.id.discover_video_details_iv_pause);
                if (player != null) {
                    player.start();
                    seekBar.setThumb(getResources().getDrawable(R.drawable.jz_bottom_seek_default));
                    pauseImageView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the cached player only if it is not already playing, and hides the pause icon
        // again.
        if (player != null && !player.isPlaying()) {
            player.start();
            seekBar.setThumb(getResources().getDrawable(R.drawable.jz_bottom_seek_default));
            pauseImageView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the cached player and shows the pause icon, which onResume hides again.
        if (player != null) {
            player.pause();
            seekBar.setThumb(getResources().getDrawable(R.drawable.jz_bottom_seek_default));
            pauseImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the cached player first, then lets the adapter cancel its own video work.
        if (player != null) {
            player.stopPlayback();
        }
        mAdapter.showVideoCancel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discover_video;
    }

    /**
     * Requests the next page of posts with the fixed scope "allSchool" and the user's school id
     * and phone. circle_order_by_like carries the paging cursor, video the content type and
     * channelName an optional channel filter. The result arrives in uploadTenCirclesSuccess.
     */
    public void showUploadNewVideoInfo(String circle_order_by_like, String video, String channelName) {
        getPresenter().uploadTenCircles(path, "allSchool", UnifyUtils.showUserSchoolId(getActivity()), UnifyUtils.showUserPhone(getActivity()), circle_order_by_like, video, channelName, null, "1");
    }

    public void inputHomeShow(String discoverUserPhone) {
        // An empty phone means there is no profile to open, so a toast is shown. The viewer's own
        // phone opens MyHomeActivity; any other phone needs the certification check before the
        // other user's page opens.
        if (TextUtils.isEmpty(discoverUserPhone)) {
            showToast("无法查看个人中心,请稍后再试");
            return;
        }
        if (UnifyUtils.showUserPhone(getActivity()).equals(discoverUserPhone)) {
            startActivity(new Intent(getActivity(), MyHomeActivity.class));
        } else {
            if (CertStateUtil.showCertState(getActivity()))
                UserInfoHelperUtils.inputOtherPeopleInfo(getActivity(), discoverUserPhone);
        }
    }

    public void showCommentNumberInfo(TextView showCommentNumberTextView, String showCommentNumberText) {
        // Null-safe, so it can be called before any comment panel has supplied its count view.
        if (showCommentNumberTextView != null) {
            showCommentNumberTextView.setText(showCommentNumberText);
        }
    }

    //获取焦点,并弹出键盘
    private void showRequestFocus(TextInputEditText InputText) {
        // Focus is enabled in touch mode before requestFocus so the field can take focus, and
        // SHOW_IMPLICIT asks for the keyboard without forcing it.
        InputText.setHint("回复");
        InputText.setFocusable(true);
        InputText.setFocusableInTouchMode(true);
        InputText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(InputText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Builds a local row for a reply just sent, so the list shows it without reloading. It uses
     * the returned id and the current input text, and fills the target fields from the
     * commentPosition* values captured in onClickComment. The age is filled only when the user's
     * visibility flag is "1", otherwise it is empty. The row is appended at the end and the whole
     * list is rebound.
     */
    private void initCommentMessageInfo(String msgId) {
        AllCommentInfosBean.MessageDTO allCommentInfo = new AllCommentInfosBean.MessageDTO();
        //评论id
        allCommentInfo.setCircle_com_id(msgId);
        //动态id
        allCommentInfo.setCircle_com_circle_id(mDiscoverId);
        //动态Id或评论Id
        allCommentInfo.setCircle_com_to_id(commentPositionId);
        //评论类型
        allCommentInfo.setCircle_com_type("cmtCmt");
        //用户手机号
        allCommentInfo.setCircle_com_user_phone(UnifyUtils.showUserPhone(getActivity()));
        //评论用户手机号
        allCommentInfo.setCircle_com_to_user_phone(commentPositionPhone);

        allCommentInfo.setCircle_com_time(NowTimeUtils.getTime());
        allCommentInfo.setCircle_com_if_del("0");
        allCommentInfo.setCircle_com_content(Objects.requireNonNull(discoverVideoEdtCommentContent.getText()).toString().trim());
        allCommentInfo.setCircle_com_hide_type("show");
        allCommentInfo.setCircle_com_if_read("0");
        allCommentInfo.setIf_hide("0");
        allCommentInfo.setCmtSendUserImgUrl(UnifyUtils.showUserHeadIcon(getActivity()));
        allCommentInfo.setCmtSendUserNickame(UnifyUtils.showUserNickName(getActivity()));
        allCommentInfo.setCmtSendUserSchoolName(UnifyUtils.showUserSchoolName(getActivity()));
        allCommentInfo.setCmtSendUserSex(UnifyUtils.showUserSex(getActivity()));
        if (UnifyUtils.showUserAgeIfVis(getActivity()).equals("1")) {
            allCommentInfo.setCmtSendUserAge(UnifyUtils.showUserAge(getActivity()));
        } else {
            allCommentInfo.setCmtSendUserAge("");
        }
        allCommentInfo.setLikeNum("0");
        allCommentInfo.setIf_liked("0");

        allCommentInfo.setCmtToCircleCon(commentPositionContent);
        allCommentInfo.setCmtToCircleUserPhone(commentPositionPhone);
        allCommentInfo.setCmtToCircleUserNickName(commentPositionNickname);
        allCommentInfoList.add(allCommentInfoList.size(), allCommentInfo);
        allCommentInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Same as initCommentMessageInfo, but for a top-level comment. discoverVideoId fills both the
     * circle id and the target id, mDiscoverUserPhone is the addressee, and the reply-target
     * fields stay unset.
     */
    private void initDongTaiCommentInfo(String msgId) {
        AllCommentInfosBean.MessageDTO allCommentInfo = new AllCommentInfosBean.MessageDTO();
        //评论id
        allCommentInfo.setCircle_com_id(msgId);
        //动态id
        allCommentInfo.setCircle_com_circle_id(discoverVideoId);
        //动态Id或评论Id
        allCommentInfo.setCircle_com_to_id(discoverVideoId);
        //评论类型
        allCommentInfo.setCircle_com_type("cmtCircle");
        //用户手机号
        allCommentInfo.setCircle_com_user_phone(UnifyUtils.showUserPhone(getActivity()));
        //评论用户手机号
        allCommentInfo.setCircle_com_to_user_phone(mDiscoverUserPhone);

        allCommentInfo.setCircle_com_time(NowTimeUtils.getTime());
        allCommentInfo.setCircle_com_if_del("0");
        allCommentInfo.setCircle_com_content(Objects.requireNonNull(discoverVideoEdtCommentContent.getText()).toString().trim());
        allCommentInfo.setCircle_com_hide_type("show");

        allCommentInfo.setCmtSendUserImgUrl(UnifyUtils.showUserHeadIcon(getActivity()));
        allCommentInfo.setCmtSendUserNickame(UnifyUtils.showUserNickName(getActivity()));
        allCommentInfo.setCmtSendUserSchoolName(UnifyUtils.showUserSchoolName(getActivity()));
        allCommentInfo.setCmtSendUserSex(UnifyUtils.showUserSex(getActivity()));
        if (UnifyUtils.showUserAgeIfVis(getActivity()).equals("1")) {
            allCommentInfo.setCmtSendUserAge(UnifyUtils.showUserAge(getActivity()));
        } else {
            allCommentInfo.setCmtSendUserAge("");
        }
        allCommentInfo.setLikeNum("0");
        allCommentInfo.setIf_liked("0");
        allCommentInfoList.add(allCommentInfoList.size(), allCommentInfo);
        allCommentInfoAdapter.notifyDataSetChanged();
    }


    /**
     * Shows a bottom sheet sized to the full display width and height. showState 1 builds the
     * owner menu, and any other value builds the other-user menu. getFrom is the id of the post or
     * comment acted on, and moreCommentPosition is its list index as a string, used when a comment
     * is deleted.
     */
    private void showDialogCollectAndReport(int showState, String getFrom, String commentType, String ifCollect, String reportType, String infoSource, String moreCommentPosition, String videoPermission) {
        dialog_collectAndReport = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View inflate = View.inflate(getActivity(), R.layout.dialog_collectandreport, null);
        dialog_collectAndReport.setContentView(inflate);
        Window dialogWindow = dialog_collectAndReport.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getResources().getDisplayMetrics().widthPixels; // 宽度
        lp.height = getResources().getDisplayMetrics().heightPixels; // 高度
        dialogWindow.setAttributes(lp);
        dialog_collectAndReport.show();
        if (showState == 1) {
            inflate.findViewById(R.id.dialog_linearlayout_self).setVisibility(View.VISIBLE);
            inflate.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.GONE);
            // An empty commentType means the item is a post, so the block with the visibility
            // choices is shown and marked with the current permission. For a comment that block is
            // hidden.
            if (TextUtils.isEmpty(commentType)) {
                inflate.findViewById(R.id.dialog_collectandreport_linearlayout_self).setVisibility(View.VISIBLE);
                UnifyUtils.showDongTaiPermissionItem(videoPermission, inflate);
            } else {
                inflate.findViewById(R.id.dialog_collectandreport_linearlayout_self).setVisibility(View.GONE);
            }
            // Each visibility option sends a request only when it differs from the current
            // permission. Picking the current one just closes the dialog and shows the success
            // toast.
            inflate.findViewById(R.id.dialog_linearlayout_self_onlyselftosee).setOnClickListener(view -> {
                if (videoPermission.equals("onlySelf")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission(path, getFrom, "onlySelf", null, null);
                    }
                }
            });
            inflate.findViewById(R.id.dialog_linearlayout_self_allschooltosee).setOnClickListener(view -> {
                if (videoPermission.equals("allSchool")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission(path, getFrom, "allSchool", null, null);
                    }
                }
            });
            inflate.findViewById(R.id.dialog_linearlayout_self_otherschooltosee).setOnClickListener(view -> {
                if (videoPermission.equals("allExceptSelfSchool")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission(path, getFrom, "allExceptSelfSchool", null, null);
                    }
                }
            });
            inflate.findViewById(R.id.dialog_linearlayout_self_onlyselfschooltosee).setOnClickListener(view -> {
                if (videoPermission.equals("onlySelfSchool")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission(path, getFrom, "onlySelfSchool", null, null);
                    }
                }
            });
            inflate.findViewById(R.id.dialog_linearlayout_self_delete).setOnClickListener(view -> {
                if (clickable) {
                    clickable = false;
                    // With no commentType the post itself is deleted. Comment types map to a
                    // cancel action: "cmtCircle" and "cmtBw" send "cancleCmtCircle", and "cmtCmt"
                    // sends "cancleCmtCmt", all scoped to mDiscoverId.
                    if (TextUtils.isEmpty(commentType)) {
                        getPresenter().deleteSelfDongTaiInfo(path, getFrom);
                    } else {
                        switch (commentType) {
                            case "cmtCircle":
                            case "cmtBw":
                                getPresenter().deleteCommentMessage(path, mDiscoverId, getFrom, "cancleCmtCircle", Integer.parseInt(moreCommentPosition));
                                break;
                            case "cmtCmt":
                                getPresenter().deleteCommentMessage(path, mDiscoverId, getFrom, "cancleCmtCmt", Integer.parseInt(moreCommentPosition));
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
        } else {
            inflate.findViewById(R.id.dialog_linearlayout_self).setVisibility(View.GONE);
            inflate.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.VISIBLE);
            // An empty ifCollect means the item is a post: when discoverVideoWhereFrom is "1" the
            // cancel-collect entry replaces collect. A non-empty ifCollect, as comments pass,
            // hides both entries.
            if (TextUtils.isEmpty(ifCollect)) {
                if (discoverVideoWhereFrom.equals("1")) {
                    inflate.findViewById(R.id.dialog_linearlayout_other_collect).setVisibility(View.GONE);
                    inflate.findViewById(R.id.dialog_linearlayout_other_cancelcollect).setVisibility(View.VISIBLE);
                } else {
                    inflate.findViewById(R.id.dialog_linearlayout_other_collect).setVisibility(View.VISIBLE);
                    inflate.findViewById(R.id.dialog_linearlayout_other_cancelcollect).setVisibility(View.GONE);
                }
            } else {
                inflate.findViewById(R.id.dialog_linearlayout_other_collect).setVisibility(View.GONE);
                inflate.findViewById(R.id.dialog_linearlayout_other_cancelcollect).setVisibility(View.GONE);
            }
            inflate.findViewById(R.id.dialog_linearlayout_other_collect).setOnClickListener(view -> {
                if (clickable) {
                    clickable = false;
                    getPresenter().collectCommentMessage(NowTimeUtils.getTime(), path, getFrom, UnifyUtils.showUserPhone(getActivity()));
                }
            });
            inflate.findViewById(R.id.dialog_linearlayout_other_cancelcollect).setOnClickListener(view -> {
                if (clickable) {
                    clickable = false;
                    getPresenter().delOneCollect(UnifyUtils.showUserPhone(getActivity()), getFrom);
                }
            });
            // Closes the dialog and opens the report page with the given type, source and id,
            // without a presenter request or the latch.
            inflate.findViewById(R.id.dialog_linearlayout_other_report).setOnClickListener(view -> {
                dialog_collectAndReport.dismiss();
                UnifyUtils.inputReportPage(getActivity(), reportType, infoSource, getFrom);
            });
        }
        // Tapping the backdrop view or the cancel button only closes the dialog.
        inflate.findViewById(R.id.dialog_collectandreport_view).setOnClickListener(view -> dialog_collectAndReport.dismiss());
        inflate.findViewById(R.id.dialog_linearlayout_btn_cancel).setOnClickListener(view -> dialog_collectAndReport.dismiss());
    }
}
