/*
 * Wraps one areaNum string, null until set, with no validation.
 */
package com.belbefen.H5D279696.bean;

public class SelectInSchoolYearBean {
    private String areaNum;

    public String getAreaNum() {
        return areaNum;
    }

    public void setAreaNum(String areaNum) {
        this.areaNum = areaNum;
    }
}
