/*
 * Holds a stateCode plus a list of MessageDTO entries. Unlike the other list beans, most
 * MessageDTO fields have setters, so a caller can build a full entry with new and setters instead
 * of only receiving one filled reflectively. Three values have getters but no setters:
 * cmtSendUserNickameNew, cmtToCircleUserNickNameNew and keyFlag. A hand-built entry therefore
 * leaves them null. All values are Strings or string lists, so counts and flags need parsing or
 * equals comparisons.
 */
package com.belbefen.H5D279696.bean;

import java.util.List;

/**
 * 一条动态下的全部评论
 */
public class AllCommentInfosBean {

    private String stateCode;
    /**
     * Null rather than empty when nothing fills it; nothing here assigns a default list.
     */
    private List<MessageDTO> message;

    public String getStateCode() {
        return stateCode;
    }

    public List<MessageDTO> getMessage() {
        return message;
    }

    /**
     * Static, so entries can be created with new without an enclosing AllCommentInfosBean.
     */
    public static class MessageDTO {

        /**
         * An id kept as a String; compare ids with equals, since == compares references.
         */
        private String circle_com_id;
        private String circle_com_circle_id;
        private String circle_com_to_id;
        private String circle_com_type;
        private String circle_com_user_phone;
        private String circle_com_to_user_phone;
        /**
         * Stored as given; nothing here parses or validates the time format.
         */
        private String circle_com_time;
        private String circle_com_if_del;
        private String circle_com_if_read;
        private String circle_com_content;
        private String circle_com_hide_type;
        private String if_hide;
        /**
         * setIf_liked does not touch likeNum, so a caller changing one must update the other
         * itself.
         */
        private String if_liked;
        /**
         * A count kept as text. To add one, parse "3" to 3, add 1 and store String.valueOf(4),
         * which is "4". Null or blank text makes Integer.parseInt throw NumberFormatException.
         */
        private String likeNum;
        private String cmtSendUserImgUrl;
        private String cmtSendUserNickame;
        /**
         * Has no setter, so it stays null in entries built by hand.
         */
        private String cmtSendUserNickameNew;
        private String cmtSendUserSchoolName;
        private String cmtSendUserSex;
        private String cmtSendUserAge;
        private String cmtToCircleCon;
        private String cmtToCircleUserPhone;
        private String cmtToCircleUserNickName;
        /**
         * Also getter-only, like cmtSendUserNickameNew.
         */
        private String cmtToCircleUserNickNameNew;
        private String infoStr;
        /**
         * No setter; null unless filled reflectively, and null rather than empty when absent.
         */
        private List<String> keyFlag;

        public String getCircle_com_id() {
            return circle_com_id;
        }

        /**
         * Each setter only assigns its field; none checks for null or keeps related fields in
         * step.
         */
        public void setCircle_com_id(String circle_com_id) {
            this.circle_com_id = circle_com_id;
        }

        public void setCircle_com_circle_id(String circle_com_circle_id) {
            this.circle_com_circle_id = circle_com_circle_id;
        }

        public void setCircle_com_to_id(String circle_com_to_id) {
            this.circle_com_to_id = circle_com_to_id;
        }

        public String getCircle_com_type() {
            return circle_com_type;
        }

        public void setCircle_com_type(String circle_com_type) {
            this.circle_com_type = circle_com_type;
        }

        public String getCircle_com_user_phone() {
            return circle_com_user_phone;
        }

        public void setCircle_com_user_phone(String circle_com_user_phone) {
            this.circle_com_user_phone = circle_com_user_phone;
        }

        public void setCircle_com_to_user_phone(String circle_com_to_user_phone) {
            this.circle_com_to_user_phone = circle_com_to_user_phone;
        }

        public String getCircle_com_time() {
            return circle_com_time;
        }

        public void setCircle_com_time(String circle_com_time) {
            this.circle_com_time = circle_com_time;
        }

        public void setCircle_com_if_del(String circle_com_if_del) {
            this.circle_com_if_del = circle_com_if_del;
        }

        public void setCircle_com_if_read(String circle_com_if_read) {
            this.circle_com_if_read = circle_com_if_read;
        }

        public String getCircle_com_content() {
            return circle_com_content;
        }

        /**
         * Stored exactly as passed; any trimming or length limit must happen before this call.
         */
        public void setCircle_com_content(String circle_com_content) {
            this.circle_com_content = circle_com_content;
        }

        public String getCircle_com_hide_type() {
            return circle_com_hide_type;
        }

        public void setCircle_com_hide_type(String circle_com_hide_type) {
            this.circle_com_hide_type = circle_com_hide_type;
        }

        public void setIf_hide(String if_hide) {
            this.if_hide = if_hide;
        }

        public String getIf_liked() {
            return if_liked;
        }

        /**
         * Accepts any String; nothing restricts the accepted values.
         */
        public void setIf_liked(String if_liked) {
            this.if_liked = if_liked;
        }

        public String getLikeNum() {
            return likeNum;
        }

        /**
         * Takes the already formatted text; see likeNum for the parse-and-format step.
         */
        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public String getCmtSendUserImgUrl() {
            return cmtSendUserImgUrl;
        }

        /**
         * Stored as given; nothing here loads or checks the image URL.
         */
        public void setCmtSendUserImgUrl(String cmtSendUserImgUrl) {
            this.cmtSendUserImgUrl = cmtSendUserImgUrl;
        }

        public String getCmtSendUserNickame() {
            return cmtSendUserNickame;
        }

        public void setCmtSendUserNickame(String cmtSendUserNickame) {
            this.cmtSendUserNickame = cmtSendUserNickame;
        }

        public String getCmtSendUserNickameNew() {
            return cmtSendUserNickameNew;
        }

        public String getCmtSendUserSchoolName() {
            return cmtSendUserSchoolName;
        }

        public void setCmtSendUserSchoolName(String cmtSendUserSchoolName) {
            this.cmtSendUserSchoolName = cmtSendUserSchoolName;
        }

        public String getCmtSendUserSex() {
            return cmtSendUserSex;
        }

        public void setCmtSendUserSex(String cmtSendUserSex) {
            this.cmtSendUserSex = cmtSendUserSex;
        }

        public String getCmtSendUserAge() {
            return cmtSendUserAge;
        }

        /**
         * Age is a String here too, so ordering or comparing ages needs parsing first.
         */
        public void setCmtSendUserAge(String cmtSendUserAge) {
            this.cmtSendUserAge = cmtSendUserAge;
        }

        public String getCmtToCircleCon() {
            return cmtToCircleCon;
        }

        public void setCmtToCircleCon(String cmtToCircleCon) {
            this.cmtToCircleCon = cmtToCircleCon;
        }

        public String getCmtToCircleUserPhone() {
            return cmtToCircleUserPhone;
        }

        /**
         * Stored independently of cmtToCircleUserNickName; setting one leaves the other unchanged.
         */
        public void setCmtToCircleUserPhone(String cmtToCircleUserPhone) {
            this.cmtToCircleUserPhone = cmtToCircleUserPhone;
        }

        public String getCmtToCircleUserNickName() {
            return cmtToCircleUserNickName;
        }

        public void setCmtToCircleUserNickName(String cmtToCircleUserNickName) {
            this.cmtToCircleUserNickName = cmtToCircleUserNickName;
        }

        public String getCmtToCircleUserNickNameNew() {
            return cmtToCircleUserNickNameNew;
        }

        public String getInfoStr() {
            return infoStr;
        }

        /**
         * Free text; nothing in the class builds or parses it.
         */
        public void setInfoStr(String infoStr) {
            this.infoStr = infoStr;
        }

        public List<String> getKeyFlag() {
            return keyFlag;
        }
    }
}
