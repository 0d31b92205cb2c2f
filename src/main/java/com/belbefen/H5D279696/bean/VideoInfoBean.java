/*
 * Holds a cover image address and a video address as mutable strings, with no checks on either
 * value.
 */
package com.belbefen.H5D279696.bean;

/**
 * 视频封面与地址
 */
public class VideoInfoBean {

    private String videoCover;
    private String videoUrl;

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
