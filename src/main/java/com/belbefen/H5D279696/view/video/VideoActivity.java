/*
 * Plays a single video full screen inside a vertical paging RecyclerView. onBindView wraps the
 * intent's videoUrl and videoCover extras in a one-item list, and onBindData hands that list, a
 * Handler and a Timer to VideoAdapter. When the layout manager reports its first layout, the first
 * page's player is started and cached along with its pause icon. onResume, onPause and onDestroy
 * then drive that cached player, and onDestroy also cancels the Timer.
 */
package com.belbefen.H5D279696.view.video;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dou361.ijkplayer.widget.IjkVideoView;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.VideoInfoBean;
import com.belbefen.H5D279696.view.discover.video.OnViewPagerListener;
import com.belbefen.H5D279696.view.discover.video.ViewPagerLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class VideoActivity extends BaseActivity<VideoPresenter> implements VideoContracts.View{

    @BindView(R.id.discover_video_recyclerview_show)
    RecyclerView discover_video_recyclerview_show;

    /**
     * Filled in onBindView, so it must be built before onBindData passes it to the adapter.
     */
    private List<VideoInfoBean> videoList;
    /**
     * Set only in autoPlayVideo; while it is null the lifecycle hooks skip playback control and
     * never touch pauseImageView.
     */
    private IjkVideoView player;
    private ImageView pauseImageView;
    /**
     * Shared with the adapter, whose progress task runs on it.
     */
    private Timer mTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discover_video;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // A missing extra gives null, and the adapter then skips all player setup because
        // TextUtils.isEmpty treats null as empty.
        Intent intent=getIntent();
        String videoUrl=intent.getStringExtra("videoUrl");
        String videoCover=intent.getStringExtra("videoCover");
        videoList = new ArrayList<>();
        VideoInfoBean videoInfoBean = new VideoInfoBean();
        videoInfoBean.setVideoCover(videoCover);
        videoInfoBean.setVideoUrl(videoUrl);
        videoList.add(videoInfoBean);
    }

    @Override
    protected void onBindData() {
        // Progress updates computed on the Timer's thread are posted through this Handler to reach
        // the SeekBar.
        Handler mHandler = new Handler();
        mTimer = new Timer();
        VideoAdapter videoAdapter = new VideoAdapter(getActivity(),videoList,mHandler,mTimer);
        ViewPagerLayoutManager viewPagerLayoutManager = new ViewPagerLayoutManager(getActivity(), OrientationHelper.VERTICAL);
        discover_video_recyclerview_show.setLayoutManager(viewPagerLayoutManager);
        discover_video_recyclerview_show.setAdapter(videoAdapter);
        viewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            // Playback starts only after the first page has been laid out, because before that
            // getChildAt(0) may find no view.
            @Override
            public void onInitComplete() {
                //自动播放第一个视频
                autoPlayVideo();
            }
            @Override
            public void onPageRelease(boolean isNext, int position) {

            }
            @Override
            public void onPageSelected(int position, boolean isBottom) {

            }
        });
        videoAdapter.setOnItemClickListener(new VideoAdapter.onItemClickListener() {
            @Override
            public void onItemBackClick() {
                finish();
            }
        });
    }

    //控制视频播放
    private void autoPlayVideo() {
        // Child 0 is the first attached page, which with a one-item list is the only one.
        if (discover_video_recyclerview_show != null && discover_video_recyclerview_show.getChildAt(0) != null) {
            player = discover_video_recyclerview_show.getChildAt(0).findViewById(R.id.item_video_new_show_ijk_video_show);
            pauseImageView = discover_video_recyclerview_show.getChildAt(0).findViewById(R.id.item_video_new_show_iv_pause);
            if (player!=null){
                player.start();
                pauseImageView.setVisibility(View.GONE);
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (player!=null&&!player.isPlaying()) {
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
        // Cancelling the Timer ends the adapter's progress task, so it stops posting updates after
        // the player is gone.
        super.onDestroy();
        if (player != null) {
            player.stopPlayback();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
