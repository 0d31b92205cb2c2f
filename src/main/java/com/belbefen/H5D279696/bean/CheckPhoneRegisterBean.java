/*
 * Carries only a read-only stateCode string, null unless set reflectively.
 */
package com.belbefen.H5D279696.bean;

/**
 * 查询手机号是否已注册的结果
 */
public class CheckPhoneRegisterBean {

    private String stateCode;

    public String getStateCode() {
        return stateCode;
    }
}
