/*
 * Holds a stateCode and a message string, both read-only and null unless set reflectively.
 */
package com.belbefen.H5D279696.bean;

/**
 * 关注、加好友等操作的结果，message 为提示文字
 */
public class ATestBean {

    private String stateCode;
    private String message;

    public String getStateCode() {
        return stateCode;
    }

    public String getMessage() {
        return message;
    }
}
