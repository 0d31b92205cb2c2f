/*
 * Binds each item of a full-screen vertical video feed to one page. Each page has a cover image, a
 * looping video view, a seek bar kept in step with playback, author and text details, and like,
 * comment, share and more buttons. The full bind in onBindViewHolder sets the video source, wires
 * every click to the outer onItemClickListener, and starts a per-holder task on one shared Timer
 * that posts playback progress through the caller's Handler. When a payload is supplied, only the
 * like icon and the two counts are redrawn, from list values that refreshItemData and
 * refreshItemCommentData update beforehand. Playback stops when a page leaves the window, and
 * showVideoCancel stops every progress task at once.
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
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.ShowInfoNumberUtil;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Every position gets its own view type, so a holder is only reused for the same position. Each
 * holder keeps its own progress task, while all holders share the adapter's Timer, Handler and
 * show-all flag.
 */
public class TikTokRecyclerViewAdapter extends RecyclerView.Adapter<TikTokRecyclerViewAdapter.ViewHolder> {

    /**
     * The caller's list, kept by reference. The refresh methods write into these same item
     * objects, and every click handler reads its item from here at the moment it fires.
     */
    private final List<DongTaiInfoBean.MessageDTO> mList;
    /**
     * Used for inflation, Glide, drawables, and as the context handed to the helper utilities and
     * the share call.
     */
    private final Activity mContext;
    /**
     * One Timer thread runs the progress tasks of every holder. Once showVideoCancel cancels it,
     * it accepts no new tasks.
     */
    private final Timer timer;
    /**
     * Supplied by the caller. Progress values computed on the Timer thread are posted through it,
     * so the seek bar is only touched on the Handler's thread.
     */
    private final Handler handler;
    /**
     * One flag for the whole adapter, not one per holder. It decides whether the next tap on the
     * show toggle hides or restores the info panels, whichever page the tap comes from.
     */
    private boolean isShowAllInfo = true;

    /**
     * The Timer is created here, so its thread already exists before any item is bound.
     */
    public TikTokRecyclerViewAdapter(Activity mContext, List<DongTaiInfoBean.MessageDTO> list, Handler handler) {
        this.mContext = mContext;
        this.mList = list;
        this.handler = handler;
        timer = new Timer();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the item view to the parent
        // itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tiktok, parent, false);
        return new ViewHolder(view);

    }

    /**
     * Stops every scheduled progress task and the Timer thread together. Later schedule calls on
     * this Timer throw IllegalStateException, which the try block in onBindViewHolder catches, so
     * pages bound afterwards get no progress updates.
     */
    public void showVideoCancel(){
        timer.cancel();
    }

    /**
     * Full bind for one page: cover, video source, play, progress and seek wiring, author, title,
     * text, topics or city, like and comment state, then every click handler. Each handler reads
     * mList.get(position) with the position captured at bind time, and most of them do nothing
     * while no onItemClickListener is set.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        Glide.with(mContext).load(mList.get(position).getVedio_cover()).into(holder.discover_details_details_iv_video_cover);

        // The video URI is set on every full bind, but playback only starts when the click view
        // below is tapped.
        holder.discover_video_details_ijk_video_show.setVideoURI(Uri.parse(mList.get(position).getVedio_url()));

        // Tapping the page toggles play and pause, and the pause image is shown only while paused.
        holder.discover_video_details_view_click.setOnClickListener(view -> {
            if (holder.discover_video_details_ijk_video_show.isPlaying()) {
                //正在播放 ，就设置为暂停
                holder.discover_video_details_ijk_video_show.pause();
                holder.discover_video_details_iv_pause.setVisibility(View.VISIBLE);
            } else {//没有播放，就设置播放
                holder.discover_video_details_ijk_video_show.start();
                holder.discover_video_details_iv_pause.setVisibility(View.GONE);
            }
        });

        // Restarting on completion makes each video loop until the page is paused or detached.
        holder.discover_video_details_ijk_video_show.setOnCompletionListener(mediaPlayer -> holder.discover_video_details_ijk_video_show.start());

        try {
            // A new task is scheduled on the shared Timer every time a holder is bound, every 100
            // ms starting at once. The task from an earlier bind of the same holder is cancelled
            // first. All of them stop together when showVideoCancel cancels the Timer.
            if (holder.progressTask != null) {
                holder.progressTask.cancel();
            }
            timer.schedule(holder.progressTask = new TimerTask() {
                @Override
                public void run() {
                    // Progress in percent, with 0 replaced by 1 on both sides so the division
                    // never divides by zero. At 30000 ms of 120000 ms this gives 30000*100/120000
                    // = 25. Before the duration is known the divisor is 1, and any result above
                    // the seek bar's max is clamped by setProgress.
                    int p = (holder.discover_video_details_ijk_video_show.getCurrentPosition() == 0 ? 1 : holder.discover_video_details_ijk_video_show.getCurrentPosition()) * 100 / (holder.discover_video_details_ijk_video_show.getDuration() == 0 ? 1 : holder.discover_video_details_ijk_video_show.getDuration());
                    // setProgress runs through the Handler; the Timer thread itself never touches
                    // the view.
                    handler.post(() -> holder.discover_video_details_seekbar_time.setProgress(p));
                }
            }, 0, 100);
        } catch (Exception e) {
            // Any exception from scheduling, such as the one thrown once the Timer is cancelled,
            // is only printed, and the rest of the bind continues.
            e.printStackTrace();
        }

        // Only user drags seek the video. Updates from the progress task arrive with fromUser
        // false and just reset the thumb image.
        holder.discover_video_details_seekbar_time.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Maps the 0 to 100 bar back to milliseconds: progress 40 of a 90000 ms video
                    // seeks to 40*90000/100 = 36000.
                    int p = progress * holder.discover_video_details_ijk_video_show.getDuration() / 100;
                    holder.discover_video_details_ijk_video_show.seekTo(p);
                    // While dragging, the thumb and progress drawables switch to their seek
                    // versions. The next programmatic update restores only the thumb.
                    holder.discover_video_details_seekbar_time.setThumb(mContext.getDrawable(R.drawable.jz_bottom_seek_poster));
                    holder.discover_video_details_seekbar_time.setProgressDrawable(mContext.getDrawable(R.drawable.jz_bottom_seek_progress_default));
                } else {
                    holder.discover_video_details_seekbar_time.setThumb(mContext.getDrawable(R.drawable.jz_bottom_seek_default));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        UserInfoHelperUtils.showUserHeadIconInfo(mContext, mList.get(position).getSchool_user_img_url(), holder.discover_video_details_iv_user_icon_show);

        // The author name falls back to the older nickname field when the new one is empty.
        UserInfoHelperUtils.showUserNickNameInfo(TextUtils.isEmpty(mList.get(position).getSchool_user_nickame_new()) ? mList.get(position).getSchool_user_nickame() : mList.get(position).getSchool_user_nickame_new(), holder.discover_video_details_tv_nickname);

        UserInfoHelperUtils.showContent(mList.get(position).getTitle(), holder.discover_video_details_tv_title);

        // Text content takes priority: when it is present, both the topic list and the city row
        // are hidden. Only when it is empty does the page show topics (if the first topic is
        // non-empty) or else the city.
        if (TextUtils.isEmpty(mList.get(position).getCircle_content())) {
            holder.discover_video_details_tv_content.setVisibility(View.GONE);
            if (mList.get(position).getTopic() == null) {
                //视频城市展示
                videoInfoShow(holder, mList.get(position).getCity());
            } else {
                if (mList.get(position).getTopic().size() == 0) {
                    //视频城市展示
                    videoInfoShow(holder, mList.get(position).getCity());
                } else {
                    // Only the first topic is checked, so a list whose first entry is empty shows
                    // the city even if later entries are filled.
                    if (TextUtils.isEmpty(mList.get(position).getTopic().get(0))) {
                        //视频城市展示
                        videoInfoShow(holder, mList.get(position).getCity());
                    } else {
                        //频道展示
                        holder.discover_video_details_recyclerview_channel_show.setVisibility(View.VISIBLE);
                        holder.discover_video_details_linearlayout_location.setVisibility(View.GONE);
                        // A new channel adapter and Flexbox manager are built on each bind. They
                        // lay topics out left to right in wrapping rows, centred vertically.
                        DiscoverVideoChannelAdapter channelAdapter = new DiscoverVideoChannelAdapter(mContext, mList.get(position).getTopic());
                        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
                        layoutManager.setFlexDirection(FlexDirection.ROW);
                        layoutManager.setFlexWrap(FlexWrap.WRAP);
                        layoutManager.setAlignItems(AlignItems.CENTER);
                        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
                        holder.discover_video_details_recyclerview_channel_show.setLayoutManager(layoutManager);
                        holder.discover_video_details_recyclerview_channel_show.setAdapter(channelAdapter);
                    }
                }
            }
        } else {
            holder.discover_video_details_tv_content.setVisibility(View.VISIBLE);
            holder.discover_video_details_recyclerview_channel_show.setVisibility(View.GONE);
            holder.discover_video_details_linearlayout_location.setVisibility(View.GONE);
            UserInfoHelperUtils.showContent(mList.get(position).getCircle_content(), holder.discover_video_details_tv_content);
        }

        // Each full bind resets the toggle icon to its 'in' image; the flag and the two panels'
        // visibility are left as they were.
        holder.discover_video_details_iv_show_all.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.xiaowang_discover_video_details_content_in, null));

        // Only the string "1" shows the liked icon; null, empty or any other value shows the
        // not-liked one.
        if (TextUtils.isEmpty(mList.get(position).getIf_liked())) {
            holder.discover_video_details_iv_love_show.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.xiaowang_discover_video_love_no, null));
        } else {
            if (mList.get(position).getIf_liked().equals("1")) {
                holder.discover_video_details_iv_love_show.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.dongtai_love_yes, null));
            } else {
                holder.discover_video_details_iv_love_show.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.xiaowang_discover_video_love_no, null));
            }
        }

        // An empty count is shown as 0. Any other value is parsed as an int before formatting, so
        // it must be numeric text.
        if (TextUtils.isEmpty(mList.get(position).getCircle_like_num())) {
            UserInfoHelperUtils.showLoveNum(ShowInfoNumberUtil.toShowInfoNumber(0), holder.discover_video_details_tv_love_number);
        } else {
            UserInfoHelperUtils.showLoveNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(mList.get(position).getCircle_like_num())), holder.discover_video_details_tv_love_number);
        }
        // The comment count follows the same empty-is-zero rule as the like count.
        if (TextUtils.isEmpty(mList.get(position).getCircle_comment_num())) {
            UserInfoHelperUtils.showCommentMessageNum(ShowInfoNumberUtil.toShowInfoNumber(0), holder.discover_video_details_tv_comment_number);
        } else {
            UserInfoHelperUtils.showCommentMessageNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(mList.get(position).getCircle_comment_num())), holder.discover_video_details_tv_comment_number);
        }

        // The back tap is only forwarded to the listener; the adapter closes nothing itself.
        holder.discover_video_details_framelayout_close.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemBackClick();
            }
        });

        // The avatar frame reports the item's circle_user_phone value to onUserHeadClick.
        holder.discover_video_details_framelayout_sex_bg.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onUserHeadClick(mList.get(position).getCircle_user_phone());
            }
        });

        // Same callback and value as the avatar tap.
        holder.discover_video_details_tv_nickname.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onUserHeadClick(mList.get(position).getCircle_user_phone());
            }
        });

        // Hides or restores the user info and content panels using INVISIBLE, so they keep their
        // space, and swaps the toggle icon. Like the other handlers it does nothing until a
        // listener is set, even though it only changes views here.
        holder.discover_video_details_framelayout_show.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                if (isShowAllInfo) {
                    isShowAllInfo = false;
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

        // Sends the liked state as currently stored, with id, author and position. The adapter
        // changes nothing here; a new state reaches the page only after refreshItemData updates
        // the list and the item is rebound.
        holder.discover_video_details_linearlayout_love.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemLoveClick(mList.get(position).getIf_liked(), mList.get(position).getCircle_id(), mList.get(position).getCircle_user_phone(), position);
            }
        });

        // Passes this holder's own comment panel views, so the listener works on the panel that
        // sits inside this page's layout.
        holder.discover_video_details_linearlayout_comment.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemCommentClick(mList.get(position).getCircle_id(), mList.get(position).getCircle_user_phone(), position, holder.dialog_discover_video_comment_show_linearlayout_comment_show, holder.dialog_discover_video_comment_show_tv_comment_number, holder.dialog_discover_video_comment_show_smartrefreshlayout, holder.dialog_discover_video_comment_show_recyclerview, holder.dialog_discover_video_comment_show_edt_input_content);
            }
        });

        // Opens the detail panel: hides the user info and the content block, shows the panel, and
        // fills it from the current item.
        holder.discover_video_details_tv_open.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                holder.discover_video_details_linearlayout_user_info_show.setVisibility(View.GONE);
                holder.discover_video_details_linearlayout_content_all.setVisibility(View.GONE);
                holder.dialog_discover_video_show_linearlayout_show.setVisibility(View.VISIBLE);
                // The nickname uses the same new-then-old fallback as the main view.
                showDiscoverVideoShow(holder, mList.get(position).getSchool_user_sex(), mList.get(position).getSchool_user_img_url(), TextUtils.isEmpty(mList.get(position).getSchool_user_nickame_new()) ? mList.get(position).getSchool_user_nickame() : mList.get(position).getSchool_user_nickame_new(), mList.get(position).getTitle(), mList.get(position).getCircle_content(), mList.get(position).getTopic(), mList.get(position).getCity(), mList.get(position).getCircle_add_time());
            }
        });

        // A tap anywhere on the detail panel closes it and brings back the two blocks hidden when
        // it opened.
        holder.dialog_discover_video_show_linearlayout_show.setOnClickListener(view -> {
            holder.discover_video_details_linearlayout_user_info_show.setVisibility(View.VISIBLE);
            holder.discover_video_details_linearlayout_content_all.setVisibility(View.VISIBLE);
            holder.dialog_discover_video_show_linearlayout_show.setVisibility(View.GONE);
        });

        // The panel's avatar and nickname go to the same onUserHeadClick as the main view.
        holder.dialog_discover_video_show_framelayout_sex_show.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onUserHeadClick(mList.get(position).getCircle_user_phone());
            }
        });

        holder.dialog_discover_video_show_tv_nickname.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onUserHeadClick(mList.get(position).getCircle_user_phone());
            }
        });

        // A tap on the empty area or on the close frame of the comment panel both report
        // onVideoEmptyCloseClick; closing the panel is left to the listener.
        holder.dialog_discover_video_comment_show_view_empty.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onVideoEmptyCloseClick();
            }
        });

        holder.dialog_discover_video_comment_show_framelayout_close.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onVideoEmptyCloseClick();
            }
        });

        // Sends the stored comment count text and the page's comment number view, so the listener
        // can write a new count there.
        holder.dialog_discover_video_comment_show_framelayout_send.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemSendInfoClick(mList.get(position).getCircle_id(), mList.get(position).getCircle_user_phone(), mList.get(position).getCircle_comment_num(), holder.discover_video_details_tv_comment_number);
            }
        });

        // Passes the read permission as stored; refreshItemPermission is how a change gets written
        // back into the list.
        holder.discover_video_details_relativelayout_more.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemMoreClick(mList.get(position).getCircle_id(), mList.get(position).getCircle_user_phone(), mList.get(position).getCircle_read_permission(), position);
            }
        });

        // Share builds its content straight from the item through UnifyUtils, yet it still runs
        // only when a listener is set.
        holder.discover_video_details_iv_share.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                UnifyUtils.showShareContent(mContext, "discover", mList.get(position).getContent_type(), mList.get(position).getCircle_id(), mList.get(position).getTitle(), mList.get(position).getCircle_content());
            }
        });
    }

    /**
     * The count follows the caller's list directly, so changes to that list must go with a
     * matching notify call.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Partial bind. RecyclerView passes the payloads given to notifyItemChanged. An empty list
     * means a full rebind; any payload only redraws the like and count views, so the video source
     * and listeners stay as they are.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            onBindItemHolder(holder, position);
        }
    }

    /**
     * Reads the latest like state and counts from the list, which refreshItemData and
     * refreshItemCommentData update.
     */
    private void onBindItemHolder(ViewHolder holder, int position) {
        bindSomeData(holder, mList.get(position).getIf_liked(), mList.get(position).getCircle_like_num(), mList.get(position).getCircle_comment_num());
    }

    /**
     * Redraws the like icon and both counts from the given strings. if_liked must not be null, and
     * values other than "0" and "1" leave the icon unchanged. Both counts go straight to
     * Integer.parseInt, so unlike the full bind an empty string is not mapped to 0 and must not be
     * passed.
     */
    public void bindSomeData(final ViewHolder holder, String if_liked, String circle_like_num, String circle_comment_num) {
        if (if_liked.equals("0")) {
            holder.discover_video_details_iv_love_show.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.dongtai_love_no, null));
        } else if (if_liked.equals("1")) {
            holder.discover_video_details_iv_love_show.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.dongtai_love_yes, null));
        }

        UserInfoHelperUtils.showLoveNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(circle_like_num)), holder.discover_video_details_tv_love_number);

        UserInfoHelperUtils.showCommentMessageNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(circle_comment_num)), holder.discover_video_details_tv_comment_number);
    }

    /**
     * Updates only the stored item. The page shows the change after it is rebound, for example
     * through a payload notify that reaches onBindItemHolder.
     */
    public void refreshItemData(int position, String if_liked, String if_like_num) {
        mList.get(position).setIf_liked(if_liked);
        mList.get(position).setCircle_like_num(if_like_num);
    }

    //刷新评论数量
    public void refreshItemCommentData(int position, String circle_comment_num) {
        // The stored value is read by the send handler and redrawn on the next payload rebind.
        mList.get(position).setCircle_comment_num(circle_comment_num);
    }

    //修改查看权限
    public void refreshItemPermission(int position, String circle_read_permission) {
        // The next tap on the more button reads this stored permission.
        mList.get(position).setCircle_read_permission(circle_read_permission);
    }

    /**
     * Public and nullable. Every handler checks it for null when tapped, so it may be set before
     * or after items are bound.
     */
    public onItemClickListener onItemClickListener;

    public void setOnItemClickListener(TikTokRecyclerViewAdapter.onItemClickListener itemClickListener) {
        onItemClickListener = itemClickListener;
    }

    /**
     * Callbacks for the page's actions. The adapter only forwards ids, positions and views, and
     * leaves what happens next to the implementer.
     */
    public interface onItemClickListener {
        void onItemBackClick();

        void onUserHeadClick(String circle_user_id);

        void onItemLoveClick(String if_liked, String circle_id, String circle_user_id, int position);

        /**
         * Receives the comment panel views inside the tapped page, so the implementer can work on
         * that page's panel directly.
         */
        void onItemCommentClick(String circle_id, String circle_user_id, int position, LinearLayout linearLayout_comment_show, TextView tv_comment_number, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView, TextInputEditText textInputEditText);

        void onVideoEmptyCloseClick();

        /**
         * Gets the page's main comment count view, so the count shown beside the comment button
         * can be changed from the listener.
         */
        void onItemSendInfoClick(String circle_id, String circle_user_id, String circle_comment_num, TextView tv_discover_comment_number);

        void onItemMoreClick(String circle_id, String circle_user_id, String circle_read_permission, int position);
    }

    /**
     * City fallback: the topic list is always hidden here, and the location row appears only for a
     * non-empty city.
     */
    public void videoInfoShow(TikTokRecyclerViewAdapter.ViewHolder holder, String city) {
        //视频城市展示
        holder.discover_video_details_recyclerview_channel_show.setVisibility(View.GONE);
        if (TextUtils.isEmpty(city)) {
            holder.discover_video_details_linearlayout_location.setVisibility(View.GONE);
        } else {
            holder.discover_video_details_linearlayout_location.setVisibility(View.VISIBLE);
            UserInfoHelperUtils.showContent(city, holder.discover_video_details_tv_location_info);
        }
    }

    /**
     * Fills the detail panel with the main view's rules for content and topics. Unlike the main
     * view, the city row here depends only on city, not on whether topics exist, and a posting
     * time is added.
     */
    private void showDiscoverVideoShow(ViewHolder holder, String school_user_sex, String school_user_img_url, String school_user_nickame, String title, String circle_content, List<String> topic, String city, String circle_add_time) {
        UserInfoHelperUtils.showUserHeadIconInfo(mContext, school_user_img_url, holder.dialog_discover_video_show_iv_head_icon);

        UserInfoHelperUtils.showUserNickNameInfo(school_user_nickame, holder.dialog_discover_video_show_tv_nickname);

        UserInfoHelperUtils.showContent(title, holder.dialog_discover_video_show_tv_title);

        if (TextUtils.isEmpty(circle_content)) {
            holder.dialog_discover_video_show_tv_content.setVisibility(View.GONE);
        } else {
            holder.dialog_discover_video_show_tv_content.setVisibility(View.VISIBLE);
            UserInfoHelperUtils.showContent(circle_content, holder.dialog_discover_video_show_tv_content);
        }

        if (topic == null) {
            holder.dialog_discover_video_show_recyclerview_channel.setVisibility(View.GONE);
        } else {
            if (topic.size() == 0) {
                holder.dialog_discover_video_show_recyclerview_channel.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(topic.get(0))) {
                    holder.dialog_discover_video_show_recyclerview_channel.setVisibility(View.GONE);
                } else {
                    holder.dialog_discover_video_show_recyclerview_channel.setVisibility(View.VISIBLE);
                    DiscoverVideoChannelAdapter channelAdapter = new DiscoverVideoChannelAdapter(mContext, topic);
                    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
                    layoutManager.setFlexDirection(FlexDirection.ROW);
                    layoutManager.setFlexWrap(FlexWrap.WRAP);
                    layoutManager.setAlignItems(AlignItems.CENTER);
                    layoutManager.setJustifyContent(JustifyContent.FLEX_START);
                    holder.dialog_discover_video_show_recyclerview_channel.setLayoutManager(layoutManager);
                    holder.dialog_discover_video_show_recyclerview_channel.setAdapter(channelAdapter);
                }
            }
        }

        //视频城市展示
        if (TextUtils.isEmpty(city)) {
            holder.dialog_discover_video_show_linearlayout_location.setVisibility(View.GONE);
        } else {
            holder.dialog_discover_video_show_linearlayout_location.setVisibility(View.VISIBLE);
            UserInfoHelperUtils.showContent(city, holder.dialog_discover_video_show_tv_location);
        }

        // The posting time text is turned into a long and then formatted by NowTimeUtils before
        // display.
        UserInfoHelperUtils.showTime(NowTimeUtils.getStandardDate(NowTimeUtils.dateToLong(circle_add_time)), holder.dialog_discover_video_show_tv_time);
    }

    /**
     * Using the position as the view type ties each holder to one position: RecyclerView reuses
     * holders only within the same view type, so holders are never shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Stops playback when a page scrolls out of the window. The page's progress task keeps running
     * on the Timer until the next bind of that holder or showVideoCancel cancels it.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {//滑出
        super.onViewDetachedFromWindow(holder);
        holder.discover_video_details_ijk_video_show.stopPlayback(); // 释放资源
    }

    /**
     * Looks up each view once in the constructor so binds do not search the layout. The views fall
     * into three groups: the main page, the detail panel (dialog_discover_video_show_) and the
     * comment panel (dialog_discover_video_comment_show_).
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final SeekBar discover_video_details_seekbar_time;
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
        private final TextView discover_video_details_tv_open;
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
        private final LinearLayout dialog_discover_video_comment_show_linearlayout_comment_show;
        private final TextView dialog_discover_video_comment_show_tv_comment_number;
        private final SmartRefreshLayout dialog_discover_video_comment_show_smartrefreshlayout;
        private final RecyclerView dialog_discover_video_comment_show_recyclerview;
        private final TextInputEditText dialog_discover_video_comment_show_edt_input_content;
        private final View dialog_discover_video_comment_show_view_empty;
        private final FrameLayout dialog_discover_video_comment_show_framelayout_close;
        private final FrameLayout dialog_discover_video_comment_show_framelayout_send;
        private final ImageView discover_video_details_iv_share;
        /**
         * The progress task currently scheduled for this holder, or null before the first bind.
         * Only the bind that replaces it cancels the previous one.
         */
        private TimerTask progressTask;

        public ViewHolder(View itemView) {
            super(itemView);
            discover_video_details_seekbar_time = itemView.findViewById(R.id.discover_video_details_seekbar_time);
            discover_video_details_view_click = itemView.findViewById(R.id.discover_video_details_view_click);
            discover_video_details_iv_pause = itemView.findViewById(R.id.discover_video_details_iv_pause);
            discover_details_details_iv_video_cover = itemView.findViewById(R.id.discover_details_details_iv_video_cover);
            discover_video_details_ijk_video_show = itemView.findViewById(R.id.discover_video_details_ijk_video_show);
            discover_video_details_framelayout_close = itemView.findViewById(R.id.discover_video_details_framelayout_close);
            discover_video_details_framelayout_sex_bg = itemView.findViewById(R.id.discover_video_details_framelayout_sex_bg);
            discover_video_details_iv_user_icon_show = itemView.findViewById(R.id.discover_video_details_iv_user_icon_show);
            discover_video_details_tv_nickname = itemView.findViewById(R.id.discover_video_details_tv_nickname);
            discover_video_details_tv_title = itemView.findViewById(R.id.discover_video_details_tv_title);
            discover_video_details_tv_content = itemView.findViewById(R.id.discover_video_details_tv_content);
            discover_video_details_recyclerview_channel_show = itemView.findViewById(R.id.discover_video_details_recyclerview_channel_show);
            discover_video_details_linearlayout_location = itemView.findViewById(R.id.discover_video_details_linearlayout_location);
            discover_video_details_tv_location_info = itemView.findViewById(R.id.discover_video_details_tv_location_info);
            discover_video_details_linearlayout_love = itemView.findViewById(R.id.discover_video_details_linearlayout_love);
            discover_video_details_iv_love_show = itemView.findViewById(R.id.discover_video_details_iv_love_show);
            discover_video_details_tv_love_number = itemView.findViewById(R.id.discover_video_details_tv_love_number);
            discover_video_details_linearlayout_comment = itemView.findViewById(R.id.discover_video_details_linearlayout_comment);
            discover_video_details_tv_comment_number = itemView.findViewById(R.id.discover_video_details_tv_comment_number);
            discover_video_details_linearlayout_user_info_show = itemView.findViewById(R.id.discover_video_details_linearlayout_user_info_show);
            discover_video_details_linearlayout_discover_content = itemView.findViewById(R.id.discover_video_details_linearlayout_discover_content);
            discover_video_details_framelayout_show = itemView.findViewById(R.id.discover_video_details_framelayout_show);
            discover_video_details_iv_show_all = itemView.findViewById(R.id.discover_video_details_iv_show_all);
            discover_video_details_linearlayout_content_all = itemView.findViewById(R.id.discover_video_details_linearlayout_content_all);
            discover_video_details_relativelayout_more = itemView.findViewById(R.id.discover_video_details_relativelayout_more);
            discover_video_details_tv_open = itemView.findViewById(R.id.discover_video_details_tv_open);
            dialog_discover_video_show_linearlayout_show = itemView.findViewById(R.id.dialog_discover_video_show_linearlayout_show);
            dialog_discover_video_show_framelayout_sex_show = itemView.findViewById(R.id.dialog_discover_video_show_framelayout_sex_show);
            dialog_discover_video_show_iv_head_icon = itemView.findViewById(R.id.dialog_discover_video_show_iv_head_icon);
            dialog_discover_video_show_tv_nickname = itemView.findViewById(R.id.dialog_discover_video_show_tv_nickname);
            dialog_discover_video_show_tv_title = itemView.findViewById(R.id.dialog_discover_video_show_tv_title);
            dialog_discover_video_show_tv_content = itemView.findViewById(R.id.dialog_discover_video_show_tv_content);
            dialog_discover_video_show_recyclerview_channel = itemView.findViewById(R.id.dialog_discover_video_show_recyclerview_channel);
            dialog_discover_video_show_linearlayout_location = itemView.findViewById(R.id.dialog_discover_video_show_linearlayout_location);
            dialog_discover_video_show_tv_location = itemView.findViewById(R.id.dialog_discover_video_show_tv_location);
            dialog_discover_video_show_tv_time = itemView.findViewById(R.id.dialog_discover_video_show_tv_time);
            dialog_discover_video_comment_show_linearlayout_comment_show = itemView.findViewById(R.id.dialog_discover_video_comment_show_linearlayout_comment_show);
            dialog_discover_video_comment_show_tv_comment_number = itemView.findViewById(R.id.dialog_discover_video_comment_show_tv_comment_number);
            dialog_discover_video_comment_show_smartrefreshlayout = itemView.findViewById(R.id.dialog_discover_video_comment_show_smartrefreshlayout);
            dialog_discover_video_comment_show_recyclerview = itemView.findViewById(R.id.dialog_discover_video_comment_show_recyclerview);
            // This field is filled from the id ending in textinputedittext, not edt_input_content.
            dialog_discover_video_comment_show_edt_input_content = itemView.findViewById(R.id.dialog_discover_video_comment_show_textinputedittext);
            dialog_discover_video_comment_show_view_empty = itemView.findViewById(R.id.dialog_discover_video_comment_show_view_empty);
            dialog_discover_video_comment_show_framelayout_close = itemView.findViewById(R.id.dialog_discover_video_comment_show_framelayout_close);
            dialog_discover_video_comment_show_framelayout_send = itemView.findViewById(R.id.dialog_discover_video_comment_show_framelayout_send);
            discover_video_details_iv_share = itemView.findViewById(R.id.discover_video_details_iv_share);
        }
    }

}
