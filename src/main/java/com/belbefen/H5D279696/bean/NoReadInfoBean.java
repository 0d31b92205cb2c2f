/*
 * Holds four pairs of String fields, one number and one image value per prefix (circle, bw, os,
 * is). All are read-only, and there is no stateCode.
 */
package com.belbefen.H5D279696.bean;

/**
 * 各模块未读消息数及最新一条的用户头像
 */
public class NoReadInfoBean {

    /**
     * A count as text: parse before comparing with zero. Integer.parseInt("0") gives 0, and null
     * throws NumberFormatException.
     */
    private String circleNum;
    private String circleNoReadUserImg;
    private String bwNum;
    private String bwNoReadUserImg;
    private String osNum;
    private String osNoReadUserImg;
    private String isNum;
    private String isNoReadUserImg;

    public String getCircleNum() {
        return circleNum;
    }

    public String getCircleNoReadUserImg() {
        return circleNoReadUserImg;
    }

    public String getBwNum() {
        return bwNum;
    }

    public String getBwNoReadUserImg() {
        return bwNoReadUserImg;
    }

    public String getOsNum() {
        return osNum;
    }

    public String getOsNoReadUserImg() {
        return osNoReadUserImg;
    }

    public String getIsNum() {
        return isNum;
    }

    public String getIsNoReadUserImg() {
        return isNoReadUserImg;
    }
}
