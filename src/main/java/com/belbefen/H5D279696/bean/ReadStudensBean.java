/*
 * Holds a list reply of user cards: an envelope with a status, two timing strings and a list of
 * MessageDTO entries. Each entry carries a phone, nickname, avatar, profile text, several info
 * strings and lists, and an image list. Values only pass through setters and getters; nothing is
 * parsed, ordered or checked.
 */
package com.belbefen.H5D279696.bean;

import java.util.List;

public class ReadStudensBean {
    private String stateCode;
    /**
     * lastTime and waitTime are strings, so any time arithmetic needs parsing by the caller, and
     * either one may be null when the source leaves it out.
     */
    private String lastTime;
    private String waitTime;
    /**
     * The getter hands back this list itself. A missing key leaves it null, which is distinct from
     * an empty list, so iteration needs a null check first.
     */
    private List<MessageDTO> message;

    public String getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(String waitTime) {
        this.waitTime = waitTime;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public List<MessageDTO> getMessage() {
        return message;
    }

    public void setMessage(List<MessageDTO> message) {
        this.message = message;
    }

    public static class MessageDTO {
        /**
         * The phone field uses the circle_user_ prefix, the others mostly use school_user_, and a
         * few are camelCase. Accessor names follow each field exactly, so these spellings must
         * stay as they are for callers and reflective mapping to keep matching.
         */
        private String circle_user_phone;
        private String school_user_nickame;
        private String school_user_img_url;
        private String school_user_sex;
        private String school_user_personal_introduction;
        private String school_user_friend_expect;
        private String school_user_home;
        private String industry;
        /**
         * inset, secStr and infoStr are free strings with no format enforced here. They are held
         * independently of the lists below.
         */
        private String inset;
        private String secStr;
        /**
         * infoArray and keyFlag are separate lists with no length link. Code that pairs them by
         * index must check both sizes: with an infoArray of 3 and a keyFlag of 2, reading index 2
         * of keyFlag throws IndexOutOfBoundsException.
         */
        private List<String> infoArray;
        private List<String > keyFlag;
        private String infoStr;
        /**
         * An Integer that may be null and is not derived from imgArr; unboxing a null value throws
         * NullPointerException.
         */
        private Integer imgNum;
        private String school_user_wechat;
        private String school_user_positio;
        private List<String> imgArr;


        /**
         * Accessors are in a different order from the fields. Each getter and setter only reads or
         * replaces its own field.
         */
        public String getSchool_user_wechat() {
            return school_user_wechat;
        }

        public void setSchool_user_wechat(String school_user_wechat) {
            this.school_user_wechat = school_user_wechat;
        }

        public String getSchool_user_positio() {
            return school_user_positio;
        }

        public void setSchool_user_positio(String school_user_positio) {
            this.school_user_positio = school_user_positio;
        }

        public String getSchool_user_home() {
            return school_user_home;
        }

        public void setSchool_user_home(String school_user_home) {
            this.school_user_home = school_user_home;
        }

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public String getInset() {
            return inset;
        }

        public void setInset(String inset) {
            this.inset = inset;
        }

        public String getSecStr() {
            return secStr;
        }

        public void setSecStr(String secStr) {
            this.secStr = secStr;
        }

        public List<String> getInfoArray() {
            return infoArray;
        }

        public void setInfoArray(List<String> infoArray) {
            this.infoArray = infoArray;
        }

        public String getSchool_user_img_url() {
            return school_user_img_url;
        }

        public void setSchool_user_img_url(String school_user_img_url) {
            this.school_user_img_url = school_user_img_url;
        }

        public String getCircle_user_phone() {
            return circle_user_phone;
        }

        public void setCircle_user_phone(String circle_user_phone) {
            this.circle_user_phone = circle_user_phone;
        }

        public String getSchool_user_nickame() {
            return school_user_nickame;
        }

        public void setSchool_user_nickame(String school_user_nickame) {
            this.school_user_nickame = school_user_nickame;
        }

        public String getSchool_user_sex() {
            return school_user_sex;
        }

        public void setSchool_user_sex(String school_user_sex) {
            this.school_user_sex = school_user_sex;
        }

        public String getSchool_user_personal_introduction() {
            return school_user_personal_introduction;
        }

        public void setSchool_user_personal_introduction(String school_user_personal_introduction) {
            this.school_user_personal_introduction = school_user_personal_introduction;
        }

        public String getSchool_user_friend_expect() {
            return school_user_friend_expect;
        }

        public void setSchool_user_friend_expect(String school_user_friend_expect) {
            this.school_user_friend_expect = school_user_friend_expect;
        }

        public List<String> getKeyFlag() {
            return keyFlag;
        }

        public void setKeyFlag(List<String> keyFlag) {
            this.keyFlag = keyFlag;
        }

        public String getInfoStr() {
            return infoStr;
        }

        public void setInfoStr(String infoStr) {
            this.infoStr = infoStr;
        }

        /**
         * Returns the stored list reference, so edits through it change this entry.
         */
        public List<String> getImgArr() {
            return imgArr;
        }

        public void setImgArr(List<String> imgArr) {
            this.imgArr = imgArr;
        }

        public Integer getImgNum() {
            return imgNum;
        }

        public void setImgNum(Integer imgNum) {
            this.imgNum = imgNum;
        }
    }
}
