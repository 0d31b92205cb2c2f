/*
 * Holds only a stateCode String with a getter and no setter.
 */
package com.belbefen.H5D279696.bean;

/**
 * 修改个人资料的结果
 */
public class PersonalInfoBean {

    private String stateCode;

    public String getStateCode() {
        return stateCode;
    }
}
