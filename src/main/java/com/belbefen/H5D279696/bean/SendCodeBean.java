/*
 * Carries only the status string returned for a verification-code send.
 */
package com.belbefen.H5D279696.bean;

/**
 * 发送验证码的结果
 */
public class SendCodeBean {

    private String stateCode;

    public String getStateCode() {
        return stateCode;
    }
}
