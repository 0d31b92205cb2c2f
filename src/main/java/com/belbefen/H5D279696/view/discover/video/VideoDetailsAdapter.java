/*
 * Turns a list of posts into full-page video items, one item_tiktok layout per post. A full bind
 * loads the cover and sets the video URI on the holder's IjkVideoView. It wires tap-to-pause,
 * looping on completion, and a seek bar that a per-holder Timer keeps in step through the supplied
 * Handler. It then fills in the author, text, topic chips or city, like state and counts. Most
 * taps are passed to the single onItemClickListener and do nothing until one is set. The refresh
 * methods only change the shared list, a later notify with a payload redraws just the like state
 * and counts, and detaching a page stops its player and timer.
 */
package com.belbefen.H5D279696.view.discover.video;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dou361.ijkplayer.widget.IjkVideoView;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.textfield.TextInputEditText;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.DiscoverVideoChannelAdapter;
import com.belbefen.H5D279696.bean.ReadNewNoticeBean;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.ShowInfoNumberUtil;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class VideoDetailsAdapter extends RecyclerView.Adapter<VideoDetailsAdapter.ViewHolder> {
    /**
     * Used for inflation, Glide loads, drawable lookups, the channel adapters and the share call,
     * so it must outlive every bound item.
     */
    private final Activity mContext;
    /**
     * Kept exactly as the constructor received it, so the refresh methods below write into the
     * caller's own list and the caller sees those changes.
     */
    private final List<ReadNewNoticeBean.MessageDTO> mList;
    /**
     * Used only to move seek bar updates off the Timer's background thread. The updates run on
     * whatever thread this Handler's looper runs.
     */
    private final Handler handler;
    /**
     * One flag for the whole adapter rather than one per holder, so every page's show/hide toggle
     * reads and flips the same value. It starts true, meaning the info panels are visible.
     */
    private boolean isShowAllInfo = true;

    /**
     * Callbacks for taps on an item. The position arguments are the positions captured when the
     * holder was bound.
     */
    public interface onItemClickListener {
        void onItemBackClick();

        /**
         * love_status is the post's current if_liked string as stored, where the binds treat "1"
         * as liked. The caller gets the circle id and position so it can update that entry through
         * refreshItemData.
         */
        void onItemLoveClick(String love_status, String circle_id, String circle_user_phone, int position);

        /**
         * The adapter never fills the comment panel itself. It hands over the holder's panel
         * container, count label, refresh layout, list and input box so the listener can populate
         * and drive them.
         */
        void onItemCommentClick(String circle_id, String circle_user_phone, int position, LinearLayout linearLayout, TextView dialog_discover_video_comment_show_tv_comment_number, SmartRefreshLayout dialog_discover_video_comment_show_smartrefreshlayout, RecyclerView dialog_discover_video_comment_show_recyclerview, TextInputEditText dialog_discover_video_comment_show_textinputedittext);

        /**
         * circle_read_permission is read from the list at tap time, so a value changed through
         * refreshItemPermission is what the next tap reports.
         */
        void onItemMoreClick(String circle_id, String circle_user_phone, String circle_read_permission, int postion);

        void onUserHeadClick(String circle_user_phone);

        /**
         * circle_comment_num is the count string held at tap time. The TextView is the item's
         * bottom-bar comment count, handed over so the listener can update it after sending.
         */
        void onItemSendInfoClick(String circle_id, String circle_user_phone, String circle_comment_num, TextView video_details_comment_number);

        /**
         * Fired by both the empty area above the comment panel and the panel's close button.
         */
        void onVideoEmptyCloseClick();
    }

    /**
     * Public and also set through setOnItemClickListener. While it is null, every tap handler that
     * checks it does nothing.
     */
    public onItemClickListener onItemClickListener;

    /**
     * Nothing is bound here. The adapter relies on the Activity, list and Handler staying valid
     * for as long as it is attached.
     */
    public VideoDetailsAdapter(Activity context, List<ReadNewNoticeBean.MessageDTO> list, Handler handler) {
        this.mContext = context;
        this.mList = list;
        this.handler = handler;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tiktok, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The cover image comes from the post's vedio_cover URL and is loaded again on every full
        // bind.
        Glide.with(mContext).load(mList.get(position).getVedio_cover()).into(holder.discover_details_details_iv_video_cover);
        // A full bind always resets the player's source. Within this adapter, only the tap handler
        // and the completion listener call start(), so a freshly bound page is not started here.
        holder.discover_video_details_ijk_video_show.setVideoURI(Uri.parse(mList.get(position).getVedio_url()));

        // A tap on the overlay view pauses or resumes playback. The pause icon is visible exactly
        // while the player is paused by this handler.
        holder.discover_video_details_view_click.setOnClickListener(view -> {
            if (holder.discover_video_details_ijk_video_show.isPlaying()) {
                holder.discover_video_details_ijk_video_show.pause();
                holder.discover_video_details_iv_pause.setVisibility(View.VISIBLE);
            } else {
                holder.discover_video_details_ijk_video_show.start();
                holder.discover_video_details_iv_pause.setVisibility(View.GONE);
            }
        });
        /*循环播放*/
        holder.discover_video_details_ijk_video_show.setOnCompletionListener(iMediaPlayer -> holder.discover_video_details_ijk_video_show.start());

        // Lets the user scrub the video. The bar works in percent from 0 to 100, as set by the
        // progress timer below.
        holder.discover_video_details_seekbar_time.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int percent, boolean fromUser) {
                // The timer's setProgress also triggers onProgressChanged with fromUser false.
                // Without this check, every 100 ms tick would seek the player back to where it
                // already is.
                if (fromUser) {
                    // Converts percent to milliseconds. For example, dragging to 40 on a 50000 ms
                    // video gives 40 * 50000 / 100 = 20000, so the player seeks to 20 s.
                    int progress = percent * holder.discover_video_details_ijk_video_show.getDuration() / 100;
                    holder.discover_video_details_ijk_video_show.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

        });
        // If creating or scheduling the timer throws, the exception is only printed, and that
        // page's seek bar simply stops following playback.
        try {
            // This polls the player every 100 ms from the first tick and mirrors playback position
            // onto the seek bar, so the bar moves without any callback from the player. The timer
            // from an earlier bind of the same holder is cancelled first, and a detach cancels it
            // with the player.
            if (holder.progressTimer != null) {
                holder.progressTimer.cancel();
            }
            // A cancelled java.util.Timer cannot schedule again, so every bind creates a fresh
            // one.
            holder.progressTimer = new Timer();
            holder.progressTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    int mVideoCurrent = TextUtils.isEmpty(String.valueOf(holder.discover_video_details_ijk_video_show.getCurrentPosition())) ? 0 : holder.discover_video_details_ijk_video_show.getCurrentPosition();//当前播放到的时间点（毫秒）
                    int mVideoDuration = TextUtils.isEmpty(String.valueOf(holder.discover_video_details_ijk_video_show.getDuration())) ? 0 : holder.discover_video_details_ijk_video_show.getDuration();//播放时长（毫秒）
                    // Before the player knows the duration it reports 0, and the bar stays at 0.
                    int progress = mVideoDuration > 0 ? (mVideoCurrent * 100 / mVideoDuration) : 0;
                    // SeekBar must be touched on its UI thread, so the value is posted through the
                    // Handler instead of set from the Timer thread. For example, 15000 ms played
                    // of 60000 ms posts 15000 * 100 / 60000 = 25.
                    handler.post(() -> holder.discover_video_details_seekbar_time.setProgress(progress));
                }
            }, 0, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        /*加载用户头像信息*/
        UserInfoHelperUtils.showUserHeadIconInfo(mContext, mList.get(position).getSchool_user_img_url(), holder.discover_video_details_iv_user_icon_show);
        /*加载用户的昵称*/
        UserInfoHelperUtils.showUserNickNameInfo(TextUtils.isEmpty(mList.get(position).getSchool_user_nickame_new()) ? mList.get(position).getSchool_user_nickame() : mList.get(position).getSchool_user_nickame_new(), holder.discover_video_details_tv_nickname);
        /*加载标题内容*/
        UserInfoHelperUtils.showContent(mList.get(position).getTitle(), holder.discover_video_details_tv_title);
        /*加载动态内容*/
        if (TextUtils.isEmpty(mList.get(position).getCircle_content())) {
            // Without post text, the item shows topic chips if the first topic is non-empty,
            // otherwise the city through videoInfoShow. So content "" with topic ["a"] shows
            // chips, and content "" with topic [] and city "X" shows the location row.
            holder.discover_video_details_tv_content.setVisibility(View.GONE);
            // A null topic list, an empty one and one whose first entry is empty all fall back to
            // the location row. Only the first entry is checked.
            if (mList.get(position).getTopic() == null) {
                videoInfoShow(holder, mList.get(position).getCity());
            } else {
                if (mList.get(position).getTopic().size() == 0) {
                    videoInfoShow(holder, mList.get(position).getCity());
                } else if (TextUtils.isEmpty(mList.get(position).getTopic().get(0))) {
                    videoInfoShow(holder, mList.get(position).getCity());
                } else {
                    // Chips and the location row are shown one at a time, never both.
                    holder.discover_video_details_recyclerview_channel_show.setVisibility(View.VISIBLE);
                    holder.discover_video_details_linearlayout_location.setVisibility(View.GONE);
                    // A new channel adapter and Flexbox layout manager are attached on every bind.
                    // They lay chips out left to right, wrap to new lines, and centre each line
                    // vertically.
                    DiscoverVideoChannelAdapter discoverVideoChannelAdapter = new DiscoverVideoChannelAdapter(mContext, mList.get(position).getTopic());
                    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
                    layoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
                    layoutManager.setFlexWrap(FlexWrap.WRAP);//设置是否换行
                    layoutManager.setAlignItems(AlignItems.CENTER);//设置项目对齐方式
                    layoutManager.setJustifyContent(JustifyContent.FLEX_START);//设置主轴对齐方式
                    holder.discover_video_details_recyclerview_channel_show.setLayoutManager(layoutManager);
                    holder.discover_video_details_recyclerview_channel_show.setAdapter(discoverVideoChannelAdapter);
                }
            }
        } else {
            // When post text exists, it replaces both the topic chips and the location row in this
            // compact view.
            holder.discover_video_details_tv_content.setVisibility(View.VISIBLE);
            holder.discover_video_details_recyclerview_channel_show.setVisibility(View.GONE);
            holder.discover_video_details_linearlayout_location.setVisibility(View.GONE);
            UserInfoHelperUtils.showContent(mList.get(position).getCircle_content(), holder.discover_video_details_tv_content);
        }
        // Every full bind puts the show-all icon back to its "in" image, whatever isShowAllInfo
        // currently holds.
        holder.discover_video_details_iv_show_all.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.xiaowang_discover_video_details_content_in, null));
        /*加载是否点赞信息*/
        if (TextUtils.isEmpty(mList.get(position).getIf_liked())) {
            //默认是白色爱心
            holder.discover_video_details_iv_love_show.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.xiaowang_discover_video_love_no, null));
        } else {
            // Only the exact string "1" shows the liked heart. Empty, "0" or any other value shows
            // the not-liked icon.
            if (mList.get(position).getIf_liked().equals("1")) {
                //点过赞
                holder.discover_video_details_iv_love_show.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.dongtai_love_yes, null));
            } else {
                holder.discover_video_details_iv_love_show.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.xiaowang_discover_video_love_no, null));
            }
        }
        /*加载收到赞的数量*/
        if (TextUtils.isEmpty(mList.get(position).getCircle_like_num())) {
            // An empty like count is shown as 0 rather than parsed.
            UserInfoHelperUtils.showLoveNum(ShowInfoNumberUtil.toShowInfoNumber(0), holder.discover_video_details_tv_love_number);
        } else {
            // A non-empty count that isn't a decimal integer makes Integer.parseInt throw
            // NumberFormatException, which ends this bind.
            UserInfoHelperUtils.showLoveNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(mList.get(position).getCircle_like_num())), holder.discover_video_details_tv_love_number);
        }
        /*加载评论数量*/
        if (TextUtils.isEmpty(mList.get(position).getCircle_comment_num())) {
            UserInfoHelperUtils.showCommentMessageNum(ShowInfoNumberUtil.toShowInfoNumber(0), holder.discover_video_details_tv_comment_number);
        } else {
            UserInfoHelperUtils.showCommentMessageNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(mList.get(position).getCircle_comment_num())), holder.discover_video_details_tv_comment_number);
        }
        /*点击返回*/
        holder.discover_video_details_framelayout_close.setOnClickListener(view -> {
            // The back button only forwards the tap. The listener decides what closing means.
            if (onItemClickListener != null) {
                onItemClickListener.onItemBackClick();
            }
        });
        /*点击性别按钮进入对应人的用户主页*/
        holder.discover_video_details_framelayout_sex_bg.setOnClickListener(view -> {
            // The sex badge and the nickname both open the author's page through onUserHeadClick
            // with the post's circle_user_phone.
            if (onItemClickListener != null) {
                onItemClickListener.onUserHeadClick(mList.get(position).getCircle_user_phone());
            }
        });
        /*点击用户昵称进入对应人的用户主页*/
        holder.discover_video_details_tv_nickname.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onUserHeadClick(mList.get(position).getCircle_user_phone());
            }
        });
        /*点击显示与隐藏用户信息*/
        holder.discover_video_details_framelayout_show.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // Flips the adapter-wide flag and the two info panels together, and swaps the icon
                // between its "out" and "in" images.
                if (isShowAllInfo) {
                    isShowAllInfo = false;
                    // INVISIBLE rather than GONE keeps the panels' space in the layout, so nothing
                    // around them shifts when they are hidden.
                    holder.discover_video_details_linearlayout_user_info_show.setVisibility(View.INVISIBLE);
                    holder.discover_video_details_linearlayout_discover_content.setVisibility(View.INVISIBLE);
                    holder.discover_video_details_iv_show_all.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.xiaowang_discover_video_details_content_out, null));
                } else {
                    isShowAllInfo = true;
                    holder.discover_video_details_linearlayout_user_info_show.setVisibility(View.VISIBLE);
                    holder.discover_video_details_linearlayout_discover_content.setVisibility(View.VISIBLE);
                    holder.discover_video_details_iv_show_all.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.xiaowang_discover_video_details_content_in, null));
                }

            }
        });
        /*点赞*/
        holder.discover_video_details_linearlayout_love.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // Passes the like state as currently stored, not as displayed. After the caller
                // updates the list with refreshItemData, the next tap reports the new state.
                onItemClickListener.onItemLoveClick(mList.get(position).getIf_liked(), mList.get(position).getCircle_id(), mList.get(position).getCircle_user_phone(), position);
            }
        });
        /*评论*/
        holder.discover_video_details_linearlayout_comment.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // The position passed is the bind-time one, and the five views are this holder's
                // own comment panel parts.
                onItemClickListener.onItemCommentClick(mList.get(position).getCircle_id(), mList.get(position).getCircle_user_phone(), position, holder.dialog_discover_video_comment_show_linearlayout_comment_show, holder.dialog_discover_video_comment_show_tv_comment_number, holder.dialog_discover_video_comment_show_smartrefreshlayout, holder.dialog_discover_video_comment_show_recyclerview, holder.dialog_discover_video_comment_show_edt_input_content);
            }
        });
        /*点击展开*/
        holder.discover_video_details_tv_open.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // Swaps the compact user info and content block for the expanded panel, then fills
                // that panel from the post's current data.
                holder.discover_video_details_linearlayout_user_info_show.setVisibility(View.GONE);
                holder.discover_video_details_linearlayout_content_all.setVisibility(View.GONE);
                holder.dialog_discover_video_show_linearlayout_show.setVisibility(View.VISIBLE);
                // The nickname falls back to school_user_nickame when school_user_nickame_new is
                // empty, the same rule the compact view uses.
                showDiscoverVideoShow(holder, mList.get(position).getSchool_user_sex(), mList.get(position).getSchool_user_img_url(), TextUtils.isEmpty(mList.get(position).getSchool_user_nickame_new()) ? mList.get(position).getSchool_user_nickame() : mList.get(position).getSchool_user_nickame_new(), mList.get(position).getTitle(), mList.get(position).getCircle_content(), mList.get(position).getTopic(), mList.get(position).getCity(), mList.get(position).getCircle_add_time());
            }
        });
        /*点击隐藏*/
        holder.dialog_discover_video_show_linearlayout_show.setOnClickListener(view -> {
            // Hiding the expanded panel is not gated on a listener, unlike opening it, and it
            // restores both compact blocks.
            holder.discover_video_details_linearlayout_user_info_show.setVisibility(View.VISIBLE);
            holder.discover_video_details_linearlayout_content_all.setVisibility(View.VISIBLE);
            holder.dialog_discover_video_show_linearlayout_show.setVisibility(View.GONE);
        });
        /*点击性别按钮进入对应人的用户主页*/
        holder.dialog_discover_video_show_framelayout_sex_show.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onUserHeadClick(mList.get(position).getCircle_user_phone());
            }
        });
        /*点击用户昵称进入对应人的用户主页*/
        holder.dialog_discover_video_show_tv_nickname.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onUserHeadClick(mList.get(position).getCircle_user_phone());
            }
        });
        /*点击关闭*/
        holder.dialog_discover_video_comment_show_view_empty.setOnClickListener(view -> {
            // Tapping outside the comment panel closes it through the same callback as the close
            // button below.
            if (onItemClickListener != null) {
                onItemClickListener.onVideoEmptyCloseClick();
            }
        });
        /*点击关闭按钮*/
        holder.dialog_discover_video_comment_show_framelayout_close.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onVideoEmptyCloseClick();
            }
        });
        /*点击发送*/
        holder.dialog_discover_video_comment_show_framelayout_send.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // The comment count is read from the list at tap time. After
                // refreshItemCommentData, the next send reports the updated string.
                onItemClickListener.onItemSendInfoClick(mList.get(position).getCircle_id(), mList.get(position).getCircle_user_phone(), mList.get(position).getCircle_comment_num(), holder.discover_video_details_tv_comment_number);
            }
        });
        /*点击更多*/
        holder.discover_video_details_relativelayout_more.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // Reports the post id, the author's circle_user_phone, the current read permission
                // and the bind-time position for the "more" menu.
                onItemClickListener.onItemMoreClick(mList.get(position).getCircle_id(), mList.get(position).getCircle_user_phone(), mList.get(position).getCircle_read_permission(), position);
            }
        });
        /*点击分享*/
        holder.discover_video_details_iv_share.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // Sharing only happens when a listener is set, although the share itself goes
                // through UnifyUtils and not the listener. It passes the "discover" tag, content
                // type, id, title and text.
                UnifyUtils.showShareContent(mContext, "discover", mList.get(position).getContent_type(), mList.get(position).getCircle_id(), mList.get(position).getTitle(), mList.get(position).getCircle_content());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is read live, so the caller must notify the adapter after changing its size.
        return mList.size();
    }

    /**
     * Looks up every view of the item once, including the expanded panel and the comment panel, so
     * the binds and click handlers can use them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final SeekBar discover_video_details_seekbar_time;
        /**
         * Not final because each full bind replaces it. Both the rebind path and
         * onViewDetachedFromWindow cancel the previous timer.
         */
        private Timer progressTimer;
        private final View discover_video_details_view_click;
        private final ImageView discover_video_details_iv_pause;
        private final ImageView discover_details_details_iv_video_cover;
        private final IjkVideoView discover_video_details_ijk_video_show;
        private final FrameLayout discover_video_details_framelayout_close;
        private final FrameLayout discover_video_details_framelayout_sex_bg;
        private final ImageView discover_video_details_iv_user_icon_show;
        private final TextView discover_video_details_tv_nickname;
        private final TextView discover_video_details_tv_title;
        private final TextView discover_video_details_tv_content;
        private final RecyclerView discover_video_details_recyclerview_channel_show;
        private final LinearLayout discover_video_details_linearlayout_location;
        private final TextView discover_video_details_tv_location_info;
        private final LinearLayout discover_video_details_linearlayout_love;
        private final ImageView discover_video_details_iv_love_show;
        private final TextView discover_video_details_tv_love_number;
        private final LinearLayout discover_video_details_linearlayout_comment;
        private final TextView discover_video_details_tv_comment_number;
        private final LinearLayout discover_video_details_linearlayout_user_info_show;
        private final LinearLayout discover_video_details_linearlayout_discover_content;
        private final FrameLayout discover_video_details_framelayout_show;
        private final ImageView discover_video_details_iv_show_all;
        private final LinearLayout discover_video_details_linearlayout_content_all;
        private final RelativeLayout discover_video_details_relativelayout_more;
        /*分享*/
        private final ImageView discover_video_details_iv_share;
        private final TextView discover_video_details_tv_open;
        /*展开详情部分*/
        private final LinearLayout dialog_discover_video_show_linearlayout_show;
        private final FrameLayout dialog_discover_video_show_framelayout_sex_show;
        private final ImageView dialog_discover_video_show_iv_head_icon;
        private final TextView dialog_discover_video_show_tv_nickname;
        private final TextView dialog_discover_video_show_tv_title;
        private final TextView dialog_discover_video_show_tv_content;
        private final RecyclerView dialog_discover_video_show_recyclerview_channel;
        private final LinearLayout dialog_discover_video_show_linearlayout_location;
        private final TextView dialog_discover_video_show_tv_location;
        private final TextView dialog_discover_video_show_tv_time;
        /*评论*/
        private final LinearLayout dialog_discover_video_comment_show_linearlayout_comment_show;
        private final TextView dialog_discover_video_comment_show_tv_comment_number;
        private final SmartRefreshLayout dialog_discover_video_comment_show_smartrefreshlayout;
        private final RecyclerView dialog_discover_video_comment_show_recyclerview;
        private final TextInputEditText dialog_discover_video_comment_show_edt_input_content;
        private final View dialog_discover_video_comment_show_view_empty;
        private final FrameLayout dialog_discover_video_comment_show_framelayout_close;
        private final FrameLayout dialog_discover_video_comment_show_framelayout_send;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each id must exist in item_tiktok with a matching view class, or the cast throws
            // ClassCastException when the holder is created.
            discover_video_details_seekbar_time = (SeekBar) itemView.findViewById(R.id.discover_video_details_seekbar_time);
            discover_video_details_view_click = itemView.findViewById(R.id.discover_video_details_view_click);
            discover_video_details_iv_pause = (ImageView) itemView.findViewById(R.id.discover_video_details_iv_pause);
            discover_details_details_iv_video_cover = (ImageView) itemView.findViewById(R.id.discover_details_details_iv_video_cover);
            discover_video_details_ijk_video_show = (IjkVideoView) itemView.findViewById(R.id.discover_video_details_ijk_video_show);
            /*顶部*/
            discover_video_details_framelayout_close = (FrameLayout) itemView.findViewById(R.id.discover_video_details_framelayout_close);
            discover_video_details_framelayout_sex_bg = (FrameLayout) itemView.findViewById(R.id.discover_video_details_framelayout_sex_bg);
            discover_video_details_iv_user_icon_show = (ImageView) itemView.findViewById(R.id.discover_video_details_iv_user_icon_show);
            discover_video_details_tv_nickname = (TextView) itemView.findViewById(R.id.discover_video_details_tv_nickname);
            discover_video_details_tv_title = (TextView) itemView.findViewById(R.id.discover_video_details_tv_title);
            discover_video_details_tv_content = (TextView) itemView.findViewById(R.id.discover_video_details_tv_content);
            discover_video_details_recyclerview_channel_show = (RecyclerView) itemView.findViewById(R.id.discover_video_details_recyclerview_channel_show);
            discover_video_details_linearlayout_location = (LinearLayout) itemView.findViewById(R.id.discover_video_details_linearlayout_location);
            discover_video_details_tv_location_info = (TextView) itemView.findViewById(R.id.discover_video_details_tv_location_info);
            /*底部*/
            discover_video_details_linearlayout_love = (LinearLayout) itemView.findViewById(R.id.discover_video_details_linearlayout_love);
            discover_video_details_iv_love_show = (ImageView) itemView.findViewById(R.id.discover_video_details_iv_love_show);
            discover_video_details_tv_love_number = (TextView) itemView.findViewById(R.id.discover_video_details_tv_love_number);
            discover_video_details_linearlayout_comment = (LinearLayout) itemView.findViewById(R.id.discover_video_details_linearlayout_comment);
            discover_video_details_tv_comment_number = (TextView) itemView.findViewById(R.id.discover_video_details_tv_comment_number);
            discover_video_details_linearlayout_user_info_show = (LinearLayout) itemView.findViewById(R.id.discover_video_details_linearlayout_user_info_show);
            discover_video_details_linearlayout_discover_content = (LinearLayout) itemView.findViewById(R.id.discover_video_details_linearlayout_discover_content);
            discover_video_details_framelayout_show = (FrameLayout) itemView.findViewById(R.id.discover_video_details_framelayout_show);
            discover_video_details_iv_show_all = (ImageView) itemView.findViewById(R.id.discover_video_details_iv_show_all);
            discover_video_details_linearlayout_content_all = (LinearLayout) itemView.findViewById(R.id.discover_video_details_linearlayout_content_all);
            discover_video_details_relativelayout_more = (RelativeLayout) itemView.findViewById(R.id.discover_video_details_relativelayout_more);
            /*分享*/
            discover_video_details_iv_share = (ImageView) itemView.findViewById(R.id.discover_video_details_iv_share);
            discover_video_details_tv_open = (TextView) itemView.findViewById(R.id.discover_video_details_tv_open);
            /*展开详情部分*/
            dialog_discover_video_show_linearlayout_show = (LinearLayout) itemView.findViewById(R.id.dialog_discover_video_show_linearlayout_show);
            dialog_discover_video_show_framelayout_sex_show = (FrameLayout) itemView.findViewById(R.id.dialog_discover_video_show_framelayout_sex_show);
            dialog_discover_video_show_iv_head_icon = (ImageView) itemView.findViewById(R.id.dialog_discover_video_show_iv_head_icon);
            dialog_discover_video_show_tv_nickname = (TextView) itemView.findViewById(R.id.dialog_discover_video_show_tv_nickname);
            dialog_discover_video_show_tv_title = (TextView) itemView.findViewById(R.id.dialog_discover_video_show_tv_title);
            dialog_discover_video_show_tv_content = (TextView) itemView.findViewById(R.id.dialog_discover_video_show_tv_content);
            dialog_discover_video_show_recyclerview_channel = (RecyclerView) itemView.findViewById(R.id.dialog_discover_video_show_recyclerview_channel);
            dialog_discover_video_show_linearlayout_location = (LinearLayout) itemView.findViewById(R.id.dialog_discover_video_show_linearlayout_location);
            dialog_discover_video_show_tv_location = (TextView) itemView.findViewById(R.id.dialog_discover_video_show_tv_location);
            dialog_discover_video_show_tv_time = (TextView) itemView.findViewById(R.id.dialog_discover_video_show_tv_time);
            /*评论*/
            dialog_discover_video_comment_show_linearlayout_comment_show = (LinearLayout) itemView.findViewById(R.id.dialog_discover_video_comment_show_linearlayout_comment_show);
            dialog_discover_video_comment_show_tv_comment_number = (TextView) itemView.findViewById(R.id.dialog_discover_video_comment_show_tv_comment_number);
            dialog_discover_video_comment_show_smartrefreshlayout = (SmartRefreshLayout) itemView.findViewById(R.id.dialog_discover_video_comment_show_smartrefreshlayout);
            dialog_discover_video_comment_show_recyclerview = (RecyclerView) itemView.findViewById(R.id.dialog_discover_video_comment_show_recyclerview);
            dialog_discover_video_comment_show_edt_input_content = (TextInputEditText) itemView.findViewById(R.id.dialog_discover_video_comment_show_textinputedittext);
            dialog_discover_video_comment_show_view_empty = itemView.findViewById(R.id.dialog_discover_video_comment_show_view_empty);
            dialog_discover_video_comment_show_framelayout_close = (FrameLayout) itemView.findViewById(R.id.dialog_discover_video_comment_show_framelayout_close);
            dialog_discover_video_comment_show_framelayout_send = (FrameLayout) itemView.findViewById(R.id.dialog_discover_video_comment_show_framelayout_send);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A notify with no payload gets the full bind. Any non-empty payload, whatever its
        // contents, takes the light path that leaves the player, its URI and its timer alone.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // The payload objects themselves are ignored. Only the like state and the two counts
            // are redrawn from the list.
            onBindItemHolder(holder, position);
        }
    }

    private void onBindItemHolder(ViewHolder holder, int position) {
        // Reads the list entry at this position, so the caller must have updated it through
        // refreshItemData or refreshItemCommentData before notifying.
        bindSomeData(holder, mList.get(position).getIf_liked(), mList.get(position).getCircle_like_num(), mList.get(position).getCircle_comment_num());
    }

    /**
     * This is called for partial refreshes. An empty count shows as 0, as in the full bind; a
     * non-numeric count throws NumberFormatException. A like state other than "0" or "1" leaves
     * the icon unchanged.
     */
    public void bindSomeData(ViewHolder holder, String if_like, String like_num, String comment_num) {
        /*加载是否点赞信息*/
        if ("0".equals(if_like)) {
            //未点过赞
            holder.discover_video_details_iv_love_show.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.dongtai_love_no, null));
        } else if ("1".equals(if_like)) {
            //点过赞
            holder.discover_video_details_iv_love_show.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.dongtai_love_yes, null));
        }
        UserInfoHelperUtils.showLoveNum(ShowInfoNumberUtil.toShowInfoNumber(TextUtils.isEmpty(like_num) ? 0 : Integer.parseInt(like_num)), holder.discover_video_details_tv_love_number);
        UserInfoHelperUtils.showCommentMessageNum(ShowInfoNumberUtil.toShowInfoNumber(TextUtils.isEmpty(comment_num) ? 0 : Integer.parseInt(comment_num)), holder.discover_video_details_tv_comment_number);
    }

    /**
     * Only writes to the list, with no notify. The caller must call notifyItemChanged, with a
     * payload to skip reloading the video, for the item to show the change.
     */
    public void refreshItemData(int position, String if_liked, String like_number) {
        mList.get(position).setIf_liked(if_liked);
        mList.get(position).setCircle_like_num(like_number);
    }

    /**
     * Like refreshItemData, this changes only the list entry. The count on screen changes after a
     * notify or the next bind.
     */
    public void refreshItemCommentData(int position, String comment_number) {
        mList.get(position).setCircle_comment_num(comment_number);
    }

    /**
     * The new value is what the next "more" tap passes to onItemMoreClick, because that handler
     * reads the list at tap time.
     */
    public void refreshItemPermission(int position, String circle_read_permission) {
        mList.get(position).setCircle_read_permission(circle_read_permission);
    }

    /**
     * Replaces any earlier listener. Passing null silences every gated tap handler again.
     */
    public void setOnItemClickListener(onItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * The player and its progress timer are stopped when the page leaves the window, so a
     * swiped-away video neither keeps playing nor keeps playing audio in the background.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stopping playback frees the player for this page. Nothing in the adapter restarts it
        // except a new full bind followed by a tap.
        holder.discover_video_details_ijk_video_show.stopPlayback();
        if (holder.progressTimer != null) {
            holder.progressTimer.cancel();
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means a recycled holder only comes back for the
        // same position. Each video item therefore keeps its own player view instead of being
        // reused for another post.
        return position;
    }

    /*显示地址信息*/
    public void videoInfoShow(ViewHolder holder, String city) {
        // Called only when the post has no text. Topic chips are hidden here, and the location row
        // is shown only for a non-empty city, so an empty city leaves neither chips nor location
        // visible.
        holder.discover_video_details_recyclerview_channel_show.setVisibility(View.GONE);
        if (TextUtils.isEmpty(city)) {
            holder.discover_video_details_linearlayout_location.setVisibility(View.GONE);
        } else {
            holder.discover_video_details_linearlayout_location.setVisibility(View.VISIBLE);
            UserInfoHelperUtils.showContent(city, holder.discover_video_details_tv_location_info);
        }
    }

    /*展示详细内容*/
    private void showDiscoverVideoShow(ViewHolder holder, String gender, String imgUrl, String nickname, String title, String content, List<String> topic, String city, String add_time) {
        // Fills the expanded panel. Unlike the compact view, text, topic chips and city are each
        // shown or hidden on their own, so a post can show all three. The creation time is
        // converted with NowTimeUtils from add_time before display.
        UserInfoHelperUtils.showUserHeadIconInfo(mContext, imgUrl, holder.dialog_discover_video_show_iv_head_icon);
        /*加载用户的昵称*/
        UserInfoHelperUtils.showUserNickNameInfo(nickname, holder.dialog_discover_video_show_tv_nickname);
        /*加载标题*/
        UserInfoHelperUtils.showContent(title, holder.dialog_discover_video_show_tv_title);
        /*加载动态内容*/
        if (TextUtils.isEmpty(content)) {
            holder.dialog_discover_video_show_tv_content.setVisibility(View.GONE);
        } else {
            holder.dialog_discover_video_show_tv_content.setVisibility(View.VISIBLE);
            UserInfoHelperUtils.showContent(content, holder.dialog_discover_video_show_tv_content);
        }
        /*加载话题标签*/
        if (topic == null) {
            // Same topic rule as the compact view. A null or empty list, or an empty first entry,
            // hides the chip row.
            holder.dialog_discover_video_show_recyclerview_channel.setVisibility(View.GONE);
        } else {
            if (topic.size() == 0) {
                holder.dialog_discover_video_show_recyclerview_channel.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(topic.get(0))) {
                holder.dialog_discover_video_show_recyclerview_channel.setVisibility(View.GONE);
            } else {
                holder.dialog_discover_video_show_recyclerview_channel.setVisibility(View.VISIBLE);
                // A new channel adapter and layout manager are attached each time the panel is
                // opened, with the same Flexbox settings as the compact chips.
                DiscoverVideoChannelAdapter discoverVideoChannelAdapter = new DiscoverVideoChannelAdapter(mContext, topic);
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
                layoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
                layoutManager.setFlexWrap(FlexWrap.WRAP);//设置是否换行
                layoutManager.setAlignItems(AlignItems.CENTER);//设置项目对齐方式
                layoutManager.setJustifyContent(JustifyContent.FLEX_START);//设置主轴对齐方式
                holder.dialog_discover_video_show_recyclerview_channel.setLayoutManager(layoutManager);
                holder.dialog_discover_video_show_recyclerview_channel.setAdapter(discoverVideoChannelAdapter);
            }
        }
        /*加载地址信息*/
        if (TextUtils.isEmpty(city)) {
            // An empty city hides the panel's location row. Otherwise the city text is shown in
            // it.
            holder.dialog_discover_video_show_linearlayout_location.setVisibility(View.GONE);
        } else {
            holder.dialog_discover_video_show_linearlayout_location.setVisibility(View.VISIBLE);
            UserInfoHelperUtils.showContent(city, holder.dialog_discover_video_show_tv_location);
        }
        /*加载消息创建时间*/
        UserInfoHelperUtils.showTime(NowTimeUtils.getStandardDate(NowTimeUtils.dateToLong(add_time)), holder.dialog_discover_video_show_tv_time);
    }
}
