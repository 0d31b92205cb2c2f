/*
 * Holds a state code and a list of MessageDTO rows, each row twelve strings set and read through
 * plain accessors with no checks or derived values. Both outer fields start null, and setMessage
 * stores the given list reference itself, so later edits to that list are visible through
 * getMessage.
 */
package com.belbefen.H5D279696.bean;

import java.util.List;

public class BlackInfoBean {

    private String stateCode;
    /**
     * Null until setMessage is called, and an empty list stays distinct from null, so code that
     * iterates it must check for both.
     */
    private List<MessageDTO> message;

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

    /**
     * Being static, it is built without an outer instance. Each row holds twelve strings in three
     * groups by prefix, block_, school_user_ and fa_; nothing here links them, so
     * school_user_phone, block_set_to_user_phone and fa_set_user_phone can all hold different
     * values.
     */
    public static class MessageDTO {

        /**
         * Kept as text, not a boolean; the class never interprets it, so callers must compare the
         * string themselves and handle null.
         */
        private String block_if_hide;
        private String block_set_to_user_phone;
        private String school_user_phone;
        private String school_user_nickame;
        private String school_user_sex;
        private String school_user_age;
        private String school_user_school_name;
        private String school_user_img_url;
        private String school_user_signnature;
        /**
         * The three fa_ fields are independent: setting fa_id, for instance, leaves both fa_ phone
         * fields as they were.
         */
        private String fa_set_to_user_phone;
        private String fa_id;
        private String fa_set_user_phone;

        public String getBlock_if_hide() {
            return block_if_hide;
        }

        /**
         * Stores any string, null included, with no effect on the other fields in the row.
         */
        public void setBlock_if_hide(String block_if_hide) {
            this.block_if_hide = block_if_hide;
        }

        public String getBlock_set_to_user_phone() {
            return block_set_to_user_phone;
        }

        public void setBlock_set_to_user_phone(String block_set_to_user_phone) {
            this.block_set_to_user_phone = block_set_to_user_phone;
        }

        public String getSchool_user_phone() {
            return school_user_phone;
        }

        public void setSchool_user_phone(String school_user_phone) {
            this.school_user_phone = school_user_phone;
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
    }
}
