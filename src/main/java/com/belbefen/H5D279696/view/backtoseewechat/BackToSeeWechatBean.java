/*
 * Holds a response made of a state code and a list of MessageDTO rows, with plain getters and
 * setters. Nothing is defaulted or checked, so any field left unset reads as null.
 * BackToSeeWechatAdapter renders one MessageDTO per row and reads only some of its fields, as
 * noted below.
 */
package com.belbefen.H5D279696.view.backtoseewechat;

import java.util.List;

public class BackToSeeWechatBean {


    /**
     * Stored as received; nothing in this class interprets it.
     */
    private String stateCode;
    private List<MessageDTO> message;

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    /**
     * Returns the stored list itself, so changes through it change the bean.
     */
    public List<MessageDTO> getMessage() {
        return message;
    }

    public void setMessage(List<MessageDTO> message) {
        this.message = message;
    }

    /**
     * One row of the list, read by the adapter when it binds a position.
     */
    public static class MessageDTO {

        private String fa_id;
        private String fa_set_user_phone;
        /**
         * The adapter passes this value to both click callbacks, the avatar one and the check one.
         */
        private String fa_set_to_user_phone;
        /**
         * Given to onItemClickWechatInfo as its second argument when the check button is tapped.
         */
        private String wechat;
        /**
         * Shown after a fixed prefix; null appears as the word null.
         */
        private String attention_time;
        private String school_user_signnature;
        /**
         * Compared with a literal to choose the sex icon; null or empty falls back to the default
         * icon.
         */
        private String school_user_sex;
        private String school_user_age;
        private String school_user_school_name;
        /**
         * Passed to the helper that fills the nickname text view.
         */
        private String school_user_nickame;
        private String school_user_positio;
        private String school_user_home;
        private String industry;
        /**
         * Passed with the context to the helper that loads the avatar into its image view.
         */
        private String school_user_img_url;
        private String inset;
        /**
         * Shown in the school text line through the helper's showContent.
         */
        private String infoStr;
        /**
         * Shown in the first info text line through showContent.
         */
        private String secStr;
        /**
         * Feeds the horizontal tag list; null clears that list's adapter for the row.
         */
        private List<String> keyFlag;
        /**
         * Feeds the wrapping info list; null clears that list's adapter for the row.
         */
        private List<String> infoArray;

        public String getFa_set_to_user_phone() {
            return fa_set_to_user_phone;
        }

        public void setFa_set_to_user_phone(String fa_set_to_user_phone) {
            this.fa_set_to_user_phone = fa_set_to_user_phone;
        }

        public String getFa_id() {
            return fa_id;
        }

        public void setFa_id(String fa_id) {
            this.fa_id = fa_id;
        }

        public String getFa_set_user_phone() {
            return fa_set_user_phone;
        }

        public void setFa_set_user_phone(String fa_set_user_phone) {
            this.fa_set_user_phone = fa_set_user_phone;
        }

        public String getAttention_time() {
            return attention_time;
        }

        public void setAttention_time(String attention_time) {
            this.attention_time = attention_time;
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

        public String getSchool_user_age() {
            return school_user_age;
        }

        public void setSchool_user_age(String school_user_age) {
            this.school_user_age = school_user_age;
        }

        public String getSchool_user_school_name() {
            return school_user_school_name;
        }

        public void setSchool_user_school_name(String school_user_school_name) {
            this.school_user_school_name = school_user_school_name;
        }

        public String getSchool_user_img_url() {
            return school_user_img_url;
        }

        public void setSchool_user_img_url(String school_user_img_url) {
            this.school_user_img_url = school_user_img_url;
        }

        public String getSchool_user_signnature() {
            return school_user_signnature;
        }

        public void setSchool_user_signnature(String school_user_signnature) {
            this.school_user_signnature = school_user_signnature;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public List<String> getKeyFlag() {
            return keyFlag;
        }

        /**
         * Stores the given list itself rather than a copy, so later changes by the caller show up
         * in the row.
         */
        public void setKeyFlag(List<String> keyFlag) {
            this.keyFlag = keyFlag;
        }

        public String getInfoStr() {
            return infoStr;
        }

        public void setInfoStr(String infoStr) {
            this.infoStr = infoStr;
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

        public List<String> getInfoArray() {
            return infoArray;
        }

        /**
         * Also stored without copying; the adapter builds a new nested adapter from it on every
         * bind.
         */
        public void setInfoArray(List<String> infoArray) {
            this.infoArray = infoArray;
        }

        public String getSecStr() {
            return secStr;
        }

        public void setSecStr(String secStr) {
            this.secStr = secStr;
        }
    }
}
