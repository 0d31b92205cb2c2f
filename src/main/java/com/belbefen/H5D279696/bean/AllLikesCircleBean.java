/*
 * Holds a state code string and a list of MessageDTO entries, each a group of five strings read
 * and written through plain getter and setter pairs. Nothing is computed or checked, and an
 * instance starts with both fields null. setMessage stores the given list reference itself, so
 * later changes to that list show through getMessage.
 */
package com.belbefen.H5D279696.bean;

import java.util.List;

public class AllLikesCircleBean {

    private String stateCode;
    /**
     * Null until setMessage is called; code that iterates it should expect null as well as an
     * empty list.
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
     * Being static, it can be created without an outer instance; its five fields start null and
     * are stored exactly as given.
     */
    public static class MessageDTO {

        private String circle_like_id;
        private String circle_like_circle_id;
        private String circle_like_user_phone;
        private String school_user_img_url;
        private String school_user_nickame;

        public String getCircle_like_id() {
            return circle_like_id;
        }

        public void setCircle_like_id(String circle_like_id) {
            this.circle_like_id = circle_like_id;
        }

        public String getCircle_like_circle_id() {
            return circle_like_circle_id;
        }

        public void setCircle_like_circle_id(String circle_like_circle_id) {
            this.circle_like_circle_id = circle_like_circle_id;
        }

        public String getCircle_like_user_phone() {
            return circle_like_user_phone;
        }

        public void setCircle_like_user_phone(String circle_like_user_phone) {
            this.circle_like_user_phone = circle_like_user_phone;
        }

        public String getSchool_user_img_url() {
            return school_user_img_url;
        }

        public void setSchool_user_img_url(String school_user_img_url) {
            this.school_user_img_url = school_user_img_url;
        }

        public String getSchool_user_nickame() {
            return school_user_nickame;
        }

        public void setSchool_user_nickame(String school_user_nickame) {
            this.school_user_nickame = school_user_nickame;
        }
    }
}
