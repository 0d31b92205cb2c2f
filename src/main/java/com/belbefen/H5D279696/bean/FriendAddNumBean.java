/*
 * Holds one read-only String count; parse it before any arithmetic.
 */
package com.belbefen.H5D279696.bean;

/**
 * 新的好友申请数
 */
public class FriendAddNumBean {

    private String friendAddNum;

    public String getFriendAddNum() {
        return friendAddNum;
    }
}
