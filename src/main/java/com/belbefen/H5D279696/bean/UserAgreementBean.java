/*
 * Holds a status string and the policy text, both with getters and setters, so unlike the
 * getter-only beans it can be filled or changed by callers.
 */
package com.belbefen.H5D279696.bean;

/**
 * 用户协议、隐私政策
 */
public class UserAgreementBean {

    private String stateCode;
    private String readPrivacyPolicy_con;

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getReadPrivacyPolicy_con() {
        return readPrivacyPolicy_con;
    }

    public void setReadPrivacyPolicy_con(String readPrivacyPolicy_con) {
        this.readPrivacyPolicy_con = readPrivacyPolicy_con;
    }
}
