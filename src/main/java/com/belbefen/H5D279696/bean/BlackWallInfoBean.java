/*
 * Pairs two strings, bwNum and bwNoReadUserImg, set together by the only constructor and later
 * changeable one at a time through setters.
 */
package com.belbefen.H5D279696.bean;

public class BlackWallInfoBean {
    private String bwNum;
    private String bwNoReadUserImg;

    /**
     * Stores both arguments as given, null included.
     */
    public BlackWallInfoBean(String bwNum, String bwNoReadUserImg) {
        this.bwNum = bwNum;
        this.bwNoReadUserImg = bwNoReadUserImg;
    }

    public String getBwNum() {
        return bwNum;
    }

    public void setBwNum(String bwNum) {
        this.bwNum = bwNum;
    }

    public String getBwNoReadUserImg() {
        return bwNoReadUserImg;
    }

    public void setBwNoReadUserImg(String bwNoReadUserImg) {
        this.bwNoReadUserImg = bwNoReadUserImg;
    }
}
