/*
 * Holds a stateCode plus a list of MessageDTO entries. Only the entry class implements
 * Serializable, so entries, not the whole response, can be put in an Intent or Bundle as
 * Serializable extras. Four entry fields have setters: comment count, like count, read permission
 * and if_liked. These let a caller update an entry in place; the rest are read-only.
 */
package com.belbefen.H5D279696.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 新的评论和点赞通知
 */
public class ReadNewNoticeBean {

    private String stateCode;
    /**
     * Null rather than empty when nothing fills it.
     */
    private List<MessageDTO> message;

    public String getStateCode() {
        return stateCode;
    }

    public List<MessageDTO> getMessage() {
        return message;
    }

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding or
     * removing a field changes it, and older serialized forms then fail to read.
     */
    public static class MessageDTO implements Serializable {

        private String circle_id;
        private String circle_user_phone;
        private String circle_content;
        private String circle_add_time;
        private String circle_comment_num;
        private String circle_like_num;
        private String circle_read_permission;
        private String if_liked;
        private String content_type;
        private String title;
        private String city;
        /**
         * Serialization needs the runtime list to be serializable, such as an ArrayList; the List
         * type itself does not ensure it.
         */
        private List<String> topic;
        private String vedio_url;
        private String vedio_cover;
        private String school_user_nickame;
        private String school_user_nickame_new;
        private String school_user_img_url;
        private String school_user_sex;

        public String getCircle_id() {
            return circle_id;
        }

        public String getCircle_user_phone() {
            return circle_user_phone;
        }

        public String getCircle_content() {
            return circle_content;
        }

        public String getCircle_add_time() {
            return circle_add_time;
        }

        public String getCircle_comment_num() {
            return circle_comment_num;
        }

        /**
         * Stores the count as given; the caller formats it, e.g. String.valueOf(5) gives "5".
         */
        public void setCircle_comment_num(String circle_comment_num) {
            this.circle_comment_num = circle_comment_num;
        }

        public String getCircle_like_num() {
            return circle_like_num;
        }

        public void setCircle_like_num(String circle_like_num) {
            this.circle_like_num = circle_like_num;
        }

        public String getCircle_read_permission() {
            return circle_read_permission;
        }

        /**
         * Assigns any String; no check limits the accepted values.
         */
        public void setCircle_read_permission(String circle_read_permission) {
            this.circle_read_permission = circle_read_permission;
        }

        public String getIf_liked() {
            return if_liked;
        }

        /**
         * Independent of circle_like_num; toggling this leaves the count for the caller to adjust.
         */
        public void setIf_liked(String if_liked) {
            this.if_liked = if_liked;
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

        public String getVedio_url() {
            return vedio_url;
        }

        public String getVedio_cover() {
            return vedio_cover;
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
    }
}
