package com.umeng.socialize.bean;

/**
 * Stand-in for UMeng share's SHARE_MEDIA: the platforms the app offers.
 */
public enum SHARE_MEDIA {
    WEIXIN, QQ, SINA
}
