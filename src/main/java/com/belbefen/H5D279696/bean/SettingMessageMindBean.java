/*
 * Carries only the status string returned for a reminder-settings change.
 */
package com.belbefen.H5D279696.bean;

/**
 * 修改消息提醒设置的结果
 */
public class SettingMessageMindBean {

    private String stateCode;

    public String getStateCode() {
        return stateCode;
    }
}
