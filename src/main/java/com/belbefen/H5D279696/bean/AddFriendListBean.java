/*
 * Holds a stateCode plus a list of MessageDTO entries whose values are all Strings or lists,
 * including a nested list of QuestionShowBean answers. Numbers and flags therefore reach callers
 * as text. Most fields are read-only. fa_state, fa_if_read, ur_set_name and school_user_img_url
 * also have setters, so a caller can change an entry held in a list in place.
 */
package com.belbefen.H5D279696.bean;

import java.util.List;

/**
 * 好友、关注、访客及好友申请列表
 */
public class AddFriendListBean {

    private String stateCode;
    /**
     * Null rather than empty when nothing fills it, as no default is assigned; check before
     * iterating.
     */
    private List<MessageDTO> message;

    public String getStateCode() {
        return stateCode;
    }

    public List<MessageDTO> getMessage() {
        return message;
    }

    /**
     * Static, so entries can be created without an enclosing AddFriendListBean.
     */
    public static class MessageDTO {

        private String listType;
        private String type;
        private String fa_id;
        private String fa_set_user_phone;
        private String fa_set_to_user_phone;
        private String fa_state;
        private String fa_if_read;
        private String fa_con;
        /**
         * A String, so numeric use needs parsing: Integer.parseInt("85") gives 85, while null or
         * non-digit text throws NumberFormatException.
         */
        private String score;
        /**
         * Null when absent, not an empty list.
         */
        private List<QuestionShowBean> answer;
        private String ur_set_name;
        private String school_user_nickame;
        private String school_user_img_url;
        private String school_user_sex;
        private String school_user_age;
        private String school_user_school_name;
        private String school_user_signnature;
        private String attention_time;
        private String friend_time;
        private String infoStr;
        private String secStr;
        /**
         * Like keyFlag below, null rather than empty when absent.
         */
        private List<String> infoArray;
        private List<String> keyFlag;

        public String getListType() {
            return listType;
        }

        public String getType() {
            return type;
        }

        public String getFa_id() {
            return fa_id;
        }

        public String getFa_set_user_phone() {
            return fa_set_user_phone;
        }

        public String getFa_set_to_user_phone() {
            return fa_set_to_user_phone;
        }

        public String getFa_state() {
            return fa_state;
        }

        /**
         * Changes this entry in place, so every list holding the same object sees the new value.
         */
        public void setFa_state(String fa_state) {
            this.fa_state = fa_state;
        }

        public String getFa_if_read() {
            return fa_if_read;
        }

        /**
         * Like setFa_state, edits this entry in place.
         */
        public void setFa_if_read(String fa_if_read) {
            this.fa_if_read = fa_if_read;
        }

        public String getFa_con() {
            return fa_con;
        }

        public String getScore() {
            return score;
        }

        public List<QuestionShowBean> getAnswer() {
            return answer;
        }

        public String getUr_set_name() {
            return ur_set_name;
        }

        /**
         * Same in-place update as setFa_state; no copy is made.
         */
        public void setUr_set_name(String ur_set_name) {
            this.ur_set_name = ur_set_name;
        }

        public String getSchool_user_nickame() {
            return school_user_nickame;
        }

        public String getSchool_user_img_url() {
            return school_user_img_url;
        }

        /**
         * Replaces only the stored String; nothing here loads or checks the URL.
         */
        public void setSchool_user_img_url(String school_user_img_url) {
            this.school_user_img_url = school_user_img_url;
        }

        public String getSchool_user_sex() {
            return school_user_sex;
        }

        public String getSchool_user_age() {
            return school_user_age;
        }

        public String getSchool_user_school_name() {
            return school_user_school_name;
        }

        public String getSchool_user_signnature() {
            return school_user_signnature;
        }

        public String getAttention_time() {
            return attention_time;
        }

        public String getFriend_time() {
            return friend_time;
        }

        public String getInfoStr() {
            return infoStr;
        }

        public String getSecStr() {
            return secStr;
        }

        public List<String> getInfoArray() {
            return infoArray;
        }

        public List<String> getKeyFlag() {
            return keyFlag;
        }
    }
}
