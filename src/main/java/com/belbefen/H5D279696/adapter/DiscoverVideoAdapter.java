/*
 * Plays one video per row, taking each list string as the video URI for the row's IjkVideoView.
 * Each bind wires three listeners on the holder's views: completion restarts the clip so it loops,
 * the button toggles between pause and start, and user drags on the seek bar jump to a
 * proportional point in the clip. The adapter stops playback when a row is detached from the
 * window, so only attached rows keep a player running.
 */
package com.belbefen.H5D279696.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dou361.ijkplayer.widget.IjkVideoView;
import com.belbefen.H5D279696.R;

import java.util.List;

public class DiscoverVideoAdapter extends RecyclerView.Adapter<DiscoverVideoAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mList;
    private Handler handler;


    public DiscoverVideoAdapter(Context mContext, List<String> mList, Handler handler) {
        this.mContext = mContext;
        this.mList = mList;
        this.handler = handler;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The URI is set again on every bind, so a recycled holder always switches to the video at
        // its new position.
        holder.ijkVideoView.setVideoURI(Uri.parse(mList.get(position)));
        // Calling start again on completion makes the clip loop with no end state.
        holder.ijkVideoView.setOnCompletionListener(player ->
        {
            holder.ijkVideoView.start();
        });

        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only toggles: the player's own isPlaying state decides whether this
                // click pauses or resumes.
                if (holder.ijkVideoView.isPlaying()) {
                    holder.ijkVideoView.pause();
                } else {
                    holder.ijkVideoView.start();
                }
            }
        });

        holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user trigger a seek, so progress set from code does not seek
                // the player.
                if (fromUser) {
                    // Progress is treated as a percent of the duration, with the multiply done
                    // before the divide in int math, e.g. progress 25 on a 80000 ms clip seeks to
                    // 25 * 80000 / 100 = 20000 ms.
                    int position = progress * holder.ijkVideoView.getDuration() / 100;
                    holder.ijkVideoView.seekTo(position);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stopping here releases playback for rows that scroll off screen, and the next bind sets
        // a fresh URI.
        holder.ijkVideoView.stopPlayback();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        private IjkVideoView ijkVideoView;
        private Button button;
        private SeekBar seekBar;
        private TextView allTime;
        private TextView nowTime;


        public ViewHolder(@NonNull View view) {
            super(view);
            ijkVideoView = view.findViewById(R.id.video);
            button = view.findViewById(R.id.start);
            seekBar = view.findViewById(R.id.seekbar);
            allTime = view.findViewById(R.id.te_allTiem);
            nowTime = view.findViewById(R.id.te_nowTiem);
        }
    }
}
