/*
 * Holds a page of students as a status string, a next-page marker and a list of entries, each
 * adding a distance text to BasicsBean.
 */
package com.belbefen.H5D279696.bean;

import java.util.List;

/**
 * 同城、同校学生列表；maxSchoolUserId 为下一页的起点
 */
public class StudentInfoBean {

    private String stateCode;
    /**
     * This is a string, not a number, so parse it before doing any comparison or arithmetic.
     */
    private String maxSchoolUserId;
    private List<MessageDTO> message;

    public String getStateCode() {
        return stateCode;
    }

    public String getMaxSchoolUserId() {
        return maxSchoolUserId;
    }

    public List<MessageDTO> getMessage() {
        return message;
    }

    /**
     * Each entry reuses BasicsBean's fields and adds distanceTxt as a plain string.
     */
    public static class MessageDTO extends BasicsBean {

        private String distanceTxt;

        public String getDistanceTxt() {
            return distanceTxt;
        }
    }
}
