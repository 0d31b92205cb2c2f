package com.dou361.ijkplayer.widget;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for ijkplayer's IjkVideoView: a plain black view that keeps the video's address and its
 * play/pause state. It decodes nothing, so its duration stays -1 (not prepared, as a VideoView
 * answers) and a clip never completes.
 */
public class IjkVideoView extends FrameLayout {

    public interface OnCompletionListener {
        void onCompletion(IjkVideoView view);
    }

    private Uri videoUri;
    private boolean playing;
    private int position;
    private OnCompletionListener onCompletionListener;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setVideoURI(Uri uri) {
        videoUri = uri;
        playing = false;
        position = 0;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void start() {
        if (videoUri != null) {
            playing = true;
            setKeepScreenOn(true);
        }
    }

    public void pause() {
        playing = false;
        setKeepScreenOn(false);
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getDuration() {
        return -1;
    }

    public int getCurrentPosition() {
        return position;
    }

    public void seekTo(int msec) {
        position = Math.max(0, Math.min(msec, getDuration()));
    }

    public void stopPlayback() {
        playing = false;
        position = 0;
        videoUri = null;
        onCompletionListener = null;
        setKeepScreenOn(false);
    }
}
