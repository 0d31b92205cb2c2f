/*
 * Binds each VideoInfoBean to a page with a cover image, an IjkVideoView, a tap area, a pause
 * icon, a close button and a progress SeekBar. For an item with a URL, binding sets the video
 * source, toggles play and pause on tap, restarts the video when it completes, and seeks when the
 * user drags the SeekBar. It also schedules a task on the shared Timer that refreshes the SeekBar
 * every 100 ms through the shared Handler. The close button forwards to onItemClickListener, and
 * detaching a page cancels the Timer and stops that page's player.
 */
package com.belbefen.H5D279696.view.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dou361.ijkplayer.widget.IjkVideoView;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.bean.VideoInfoBean;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    private final List<VideoInfoBean> mList;
    private final Activity activity;
    private final Handler handler;
    /**
     * A single Timer serves the progress tasks of every holder; once cancelled it accepts no new
     * tasks.
     */
    private final Timer timer;

    public VideoAdapter(Activity activity, List<VideoInfoBean> mList,Handler handler,Timer timer) {
        this.activity = activity;
        this.mList = mList;
        this.handler = handler;
        this.timer = timer;
    }

    @NonNull
    @Override
    public VideoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_video_new_show, parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull VideoAdapter.ViewHolder holder, int position) {
        Glide.with(activity).load(mList.get(position).getVideoCover()).into(holder.item_video_new_show_iv_video_cover);
        // Without a URL, the player, tap, seek and progress wiring are all skipped, leaving only
        // the cover and the close button.
        if (!TextUtils.isEmpty(mList.get(position).getVideoUrl())) {
            holder.item_video_new_show_ijk_video_show.setVideoURI(Uri.parse(mList.get(position).getVideoUrl()));
            holder.item_video_new_show_view_click.setOnClickListener(view -> {
                if (holder.item_video_new_show_ijk_video_show.isPlaying()) {
                    //如果正在播放则暂停，并显示暂停按钮
                    holder.item_video_new_show_ijk_video_show.pause();
                    holder.item_video_new_show_iv_pause.setVisibility(View.VISIBLE);
                } else {
                    //如果处于暂停状态则开始播放，并隐藏暂停按钮
                    holder.item_video_new_show_ijk_video_show.start();
                    holder.item_video_new_show_iv_pause.setVisibility(View.GONE);
                }
            });
            //设置循环播放
            holder.item_video_new_show_ijk_video_show.setOnCompletionListener(iMediaPlayer -> holder.item_video_new_show_ijk_video_show.start());
            holder.item_video_new_show_seekbar_time.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // setProgress calls from the timer task also reach this listener, but with
                    // fromUser false, so only real drags seek.
                    if (fromUser) {
                        //计算拖动后视频需要调转到得位置
                        int postion = progress * holder.item_video_new_show_ijk_video_show.getDuration() / 100;
                        // The SeekBar runs from 0 to 100 as a percentage of duration, so progress
                        // 40 with duration 120000 seeks to 40 * 120000 / 100 = 48000.
                        holder.item_video_new_show_ijk_video_show.seekTo(postion);
                    }
                }
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            // schedule throws IllegalStateException once the timer was cancelled by a detach; it
            // is caught so binding still finishes. The task from an earlier bind of the same
            // holder is cancelled first.
            try {
                if (holder.progressTask != null) {
                    holder.progressTask.cancel();
                }
                // Runs first at once and then every 100 ms on the Timer's own thread; the task is
                // stored on the holder so the next bind can cancel it.
                timer.schedule(holder.progressTask = new TimerTask() {
                    @Override
                    public void run() {
                        int currentPosition = TextUtils.isEmpty(String.valueOf(holder.item_video_new_show_ijk_video_show.getCurrentPosition()))? 0 : holder.item_video_new_show_ijk_video_show.getCurrentPosition();
                        int duration = TextUtils.isEmpty(String.valueOf(holder.item_video_new_show_ijk_video_show.getDuration()))? 0 : holder.item_video_new_show_ijk_video_show.getDuration();
                        // 视频未准备好时时长为0，避免除零导致计时器线程终止
                        int position = duration > 0 ? currentPosition * 100 / duration : 0;
                        // For example, position 30000 of duration 120000 gives 30000 * 100 /
                        // 120000 = 25. The SeekBar is then updated on the Handler's thread rather
                        // than the Timer's thread.
                        handler.post(() -> holder.item_video_new_show_seekbar_time.setProgress(position));
                    }
                }, 0, 100);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Bound for every item, with or without a URL, and does nothing until
        // setOnItemClickListener has been called.
        holder.item_video_new_show_framelayout_close.setOnClickListener(view -> {
            if (onItemClickListener!=null){
                onItemClickListener.onItemBackClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView item_video_new_show_iv_video_cover;
        private final IjkVideoView item_video_new_show_ijk_video_show;
        private final View item_video_new_show_view_click;
        private final ImageView item_video_new_show_iv_pause;
        private final FrameLayout item_video_new_show_framelayout_close;
        private final SeekBar item_video_new_show_seekbar_time;
        /**
         * The task most recently scheduled for this holder, or null before its first bind with a
         * URL.
         */
        private TimerTask progressTask;

        public ViewHolder(View itemView) {
            super(itemView);
            item_video_new_show_iv_video_cover =  itemView.findViewById(R.id.item_video_new_show_iv_video_cover);
            item_video_new_show_ijk_video_show =  itemView.findViewById(R.id.item_video_new_show_ijk_video_show);
            item_video_new_show_view_click =  itemView.findViewById(R.id.item_video_new_show_view_click);
            item_video_new_show_iv_pause =  itemView.findViewById(R.id.item_video_new_show_iv_pause);
            item_video_new_show_framelayout_close =  itemView.findViewById(R.id.item_video_new_show_framelayout_close);
            item_video_new_show_seekbar_time =  itemView.findViewById(R.id.item_video_new_show_seekbar_time);
        }
    }

    /**
     * Called when the close button is tapped; VideoActivity responds by finishing.
     */
    public interface onItemClickListener {
        void onItemBackClick();
    }
    public onItemClickListener onItemClickListener;
    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        // Cancelling the shared Timer stops the progress task of every holder, not only this one,
        // before this page's player is stopped.
        super.onViewDetachedFromWindow(holder);
        //计时器停止
        timer.cancel();
        holder.item_video_new_show_ijk_video_show.stopPlayback();
    }
}
