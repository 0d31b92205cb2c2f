/*
 * Holds a stateCode plus a single MessageDTO, not a list. That entry carries text, counts, flags,
 * topic and image lists, video and link fields, and author profile fields. No field has a setter,
 * so after being filled reflectively nothing in the class changes it. Every value is a String or a
 * string list, so counts and flags need parsing or equals comparisons.
 */
package com.belbefen.H5D279696.bean;

import java.util.List;

/**
 * 一条动态的详细内容
 */
public class DongTaiInfoContentBean {

    private String stateCode;
    /**
     * A single object, null when nothing fills it; check it before reading any field.
     */
    private MessageDTO message;

    public String getStateCode() {
        return stateCode;
    }

    public MessageDTO getMessage() {
        return message;
    }

    /**
     * Static, so it can be created without an enclosing DongTaiInfoContentBean.
     */
    public static class MessageDTO {

        private String circle_user_phone;
        private String circle_content;
        private String circle_add_time;
        /**
         * Held apart from imgStrs; nothing here keeps it equal to that list's first element.
         */
        private String circle_first_picture_url;
        /**
         * Parse before arithmetic: Integer.parseInt("12") gives 12, and null or non-digit text
         * throws NumberFormatException.
         */
        private String circle_comment_num;
        private String circle_like_num;
        private String circle_read_permission;
        private String circle_send_position;
        private String circle_if_hide;
        private String if_liked;
        /**
         * Compare with equals, not ==, since distinct String objects with the same text fail ==.
         */
        private String content_type;
        private String title;
        private String city;
        /**
         * Null rather than empty when absent, as with imgStrs and keyFlag.
         */
        private List<String> topic;
        private List<String> imgStrs;
        /**
         * May be null when absent; check before use.
         */
        private String vedio_url;
        private String vedio_cover;
        /**
         * Like vedio_url, null when absent; the three link fields are independent of one another.
         */
        private String link_url;
        private String link_title;
        private String link_cover;
        private String school_user_nickame;
        /**
         * A separate field from school_user_nickame; each is read independently.
         */
        private String school_user_nickame_new;
        private String school_user_img_url;
        private String school_user_sex;
        private String school_user_school_name;
        private String infoStr;
        /**
         * Separate from infoStr; the class never derives one from the other.
         */
        private String infoSelfStr;
        private List<String> keyFlag;

        public String getCircle_user_phone() {
            return circle_user_phone;
        }

        public String getCircle_content() {
            return circle_content;
        }

        public String getCircle_add_time() {
            return circle_add_time;
        }

        public String getCircle_first_picture_url() {
            return circle_first_picture_url;
        }

        public String getCircle_comment_num() {
            return circle_comment_num;
        }

        public String getCircle_like_num() {
            return circle_like_num;
        }

        public String getCircle_read_permission() {
            return circle_read_permission;
        }

        public String getCircle_send_position() {
            return circle_send_position;
        }

        public String getCircle_if_hide() {
            return circle_if_hide;
        }

        public String getIf_liked() {
            return if_liked;
        }

        public String getContent_type() {
            return content_type;
        }

        public String getTitle() {
            return title;
        }

        public String getCity() {
            return city;
        }

        public List<String> getTopic() {
            return topic;
        }

        public List<String> getImgStrs() {
            return imgStrs;
        }

        public String getVedio_url() {
            return vedio_url;
        }

        public String getVedio_cover() {
            return vedio_cover;
        }

        public String getLink_url() {
            return link_url;
        }

        public String getLink_title() {
            return link_title;
        }

        public String getLink_cover() {
            return link_cover;
        }

        public String getSchool_user_nickame() {
            return school_user_nickame;
        }

        public String getSchool_user_nickame_new() {
            return school_user_nickame_new;
        }

        public String getSchool_user_img_url() {
            return school_user_img_url;
        }

        public String getSchool_user_sex() {
            return school_user_sex;
        }

        public String getSchool_user_school_name() {
            return school_user_school_name;
        }

        public String getInfoStr() {
            return infoStr;
        }

        public String getInfoSelfStr() {
            return infoSelfStr;
        }

        public List<String> getKeyFlag() {
            return keyFlag;
        }
    }
}
