/*
 * Holds a nested data record: the outer XiaoWangBean carries two status strings, several circle
 * identifiers, a user image URL and nickname, a picture-wall position and one MessageDTO, and
 * MessageDTO in turn carries many profile, relation, update, picture and VIP values plus a list of
 * VipListDTO entries. None of the three classes computes anything; every method either returns a
 * field or stores its argument, so data enters only through the constructor and setters and leaves
 * only through getters. The outer class can be built only with an int position, while both nested
 * static classes rely on their implicit no-argument constructors. No field is checked, defaulted
 * or derived, so every reference-typed field reads as null until something sets it.
 */
package com.belbefen.H5D279696.bean;

import java.util.List;

/**
 * Top-level record: the message field leads to the nested profile data, and every other field is a
 * flat value stored directly on this object.
 */
public class XiaoWangBean {

    /**
     * Null until setMessage is called, so a chain such as getMessage().getContent() throws
     * NullPointerException on a bean whose message was never set.
     */
    private MessageDTO message;
    /**
     * stateCode and state are two independent strings; setting one never changes the other, and
     * nothing here checks that they agree.
     */
    private String stateCode;
    private String state;
    /**
     * Boxed Integer, so it can be null; unboxing it into an int, as in int id =
     * bean.getCirlcleId(), throws NullPointerException when it was never set.
     */
    private Integer cirlcleId;
    /**
     * circlecmtID and circleCmtID are two separate fields whose names differ only in the case of
     * one letter; getCirclecmtID and getCircleCmtID read different storage, so writing one leaves
     * the other at its old value, null by default.
     */
    private String circlecmtID;
    /**
     * Held as a String while cirlcleId is an Integer, so the two identifiers need different
     * handling when compared or parsed.
     */
    private String circleLikeID;
    private String beidou;
    /**
     * Separate from MessageDTO's field of the same name; nothing copies one into the other, so the
     * two can hold different values.
     */
    private String school_user_img_url;
    /**
     * Distinct from MessageDTO's school_user_nickame; this class never fills one from the other.
     */
    private String school_user_nickame_new;
    /**
     * Second of the two case-variant comment id fields; it is read only through getCircleCmtID and
     * written only through setCircleCmtID.
     */
    private String circleCmtID;

    private String ab_con;
    /**
     * Primitive int, so it always holds a number; the constructor is the usual place it is set,
     * and setPicWallInfoPosition can change it later.
     */
    private int PicWallInfoPosition;

    public int getPicWallInfoPosition() {
        return PicWallInfoPosition;
    }

    /**
     * The parameter name differs from the field only in its first letter's case, so this plain
     * assignment targets the field without needing this.
     */
    public void setPicWallInfoPosition(int picWallInfoPosition) {
        PicWallInfoPosition = picWallInfoPosition;
    }
    /**
     * The only constructor; because one is declared, Java supplies no no-argument constructor, so
     * new XiaoWangBean() does not compile. Example: new XiaoWangBean(3) gives
     * getPicWallInfoPosition() == 3 while getState(), getMessage() and every other reference field
     * return null.
     */
    public XiaoWangBean(int  PicWallInfoPosition) {
        this.PicWallInfoPosition = PicWallInfoPosition;
    }

    public String getAb_con() {
        return ab_con;
    }

    public void setAb_con(String ab_con) {
        this.ab_con = ab_con;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSchool_user_nickame_new() {
        return school_user_nickame_new;
    }

    public void setSchool_user_nickame_new(String school_user_nickame_new) {
        this.school_user_nickame_new = school_user_nickame_new;
    }

    public String getSchool_user_img_url() {
        return school_user_img_url;
    }

    public void setSchool_user_img_url(String school_user_img_url) {
        this.school_user_img_url = school_user_img_url;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getBeidou() {
        return beidou;
    }

    public void setBeidou(String beidou) {
        this.beidou = beidou;
    }

    public String getCircleCmtID() {
        return circleCmtID;
    }

    public void setCircleCmtID(String circleCmtID) {
        this.circleCmtID = circleCmtID;
    }

    /**
     * Returns the boxed value as stored, which may be null; callers needing an int must check for
     * null first.
     */
    public Integer getCirlcleId() {
        return cirlcleId;
    }

    /**
     * Accepts null, which clears the id rather than resetting it to zero.
     */
    public void setCirlcleId(Integer cirlcleId) {
        this.cirlcleId = cirlcleId;
    }

    public String getCircleLikeID() {
        return circleLikeID;
    }

    public void setCircleLikeID(String circleLikeID) {
        this.circleLikeID = circleLikeID;
    }

    public String getCirclecmtID() {
        return circlecmtID;
    }

    public void setCirclecmtID(String circlecmtID) {
        this.circlecmtID = circlecmtID;
    }


    /**
     * Returns the stored MessageDTO reference itself, so changes made through it show up in this
     * bean.
     */
    public MessageDTO getMessage() {
        return message;
    }

    /**
     * Stores the reference passed in; later changes to that MessageDTO are visible through
     * getMessage, and passing null clears it.
     */
    public void setMessage(MessageDTO message) {
        this.message = message;
    }

    /**
     * Static nested class, so it needs no outer instance: new XiaoWangBean.MessageDTO() works
     * through its implicit no-argument constructor, since none is declared.
     */
    public static class MessageDTO {

        private String ins;
        /**
         * These counts are stored as Strings, so numeric use needs parsing; Integer.parseInt("12")
         * gives 12, but a null or empty value throws NumberFormatException.
         */
        private String loginDays;
        private String friendNum;
        private String attentionNum;
        private String friendapplyNum;
        private String attentionMeNum;
        private String seeMeNum;
        private String content;
        /**
         * The update fields keep Android and iOS values side by side as independent strings; if
         * version numbers are compared as Strings the order is lexical, so "10".compareTo("9") is
         * negative.
         */
        private String update_id;
        private String android_version;
        private String android_version_num;
        private String android_up_url;
        private String ios_up_url;
        private String update_time;
        private String ios_version;
        private String ios_version_num;
        /**
         * The if-prefixed flags are Strings rather than booleans, and this class does not define
         * which string values count as set or unset.
         */
        private String ifBlockChat;
        private String ifFriend;
        private String userIfLogOff;
        private String ifBlock;
        private String ifNoDisturb;
        /**
         * The certificate name, image, state and state note are independent strings; nothing here
         * requires a note when a state is present.
         */
        private String school_user_cert_name;
        private String school_user_name;
        private String school_user_school_id;
        private String school_user_academy_id;
        private String school_user_academy_name;
        private String school_user_class;
        private String school_user_cert_img;
        private String school_user_cert_state;
        private String school_user_cert_state_note;
        private String block_set_to_user_phone;
        private String school_user_nickame;
        private String school_user_sex;
        /**
         * Age is text like every other profile value here, so any range check has to happen where
         * it is parsed.
         */
        private String school_user_age;

        private String school_user_school_name;
        private String school_user_img_url;
        private String school_user_signnature;
        private String school_user_phone;
        /**
         * Nine single picture URL fields, each with a matching if_show field of the same ordinal
         * below; the class stores them separately and never ties a URL to its flag or gathers them
         * into a list.
         */
        private String school_user_first_picture_url;
        private String school_user_second_picture_url;
        private String school_user_third_picture_url;
        private String school_user_fourth_picture_url;
        private String school_user_fifth_picture_url;
        private String school_user_sixth_picture_url;
        private String school_user_seventh_picture_url;
        private String school_user_eighth_picture_url;
        private String school_user_nineth_picture_url;
        /**
         * Each if_show value pairs with the URL field of the same ordinal only by naming; setting
         * a URL leaves its flag null unless it is set too.
         */
        private String school_user_first_picture_if_show;
        private String school_user_second_picture_if_show;
        private String school_user_third_picture_if_show;
        private String school_user_fourth_picture_if_show;
        private String school_user_fifth_picture_if_show;
        private String school_user_sixth_picture_if_show;
        private String school_user_seventh_picture_if_show;
        private String school_user_eighth_picture_if_show;
        private String school_user_nineth_picture_if_show;
        /**
         * A single permission string, independent of the per-image imgArraPermission list below.
         */
        private String school_user_picture_permission;
        /**
         * A list kept apart from the nine single URL fields; nothing fills it from them or them
         * from it.
         */
        private List<String> imgArr;
        /**
         * Not kept in step with imgArr: an imgArr of three entries can sit beside an imgNum of
         * null or any other number, so callers relying on both must set both.
         */
        private Integer imgNum;
        /**
         * No rule enforces the same length as imgArr, so any pairing of a permission with an image
         * by index is left to the code that reads both.
         */
        private List<String> imgArraPermission;
        /**
         * infoArray, infoStr and secStr are independent; none is built from another here.
         */
        private List<String> infoArray;
        private String infoStr;
        private String secStr;
        private String school_user_personal_introduction;
        private String school_user_friend_expect;
        /**
         * Entries are VipListDTO objects; a null list and an empty list are distinct states, and
         * this class produces neither on its own.
         */
        private List<VipListDTO> vipList;
        private String infoIfAll;
        private String ifVip;
        /**
         * Stored apart from the start_time and end_time of each vipList entry; neither is derived
         * from the other.
         */
        private String vip_start_time;
        private String vip_end_time;
        private String school_user_wechat;
        /**
         * Like every list here, the reference is stored and returned as is rather than copied.
         */
        private List<String> keyFlag;

        /**
         * Returns the same list object that was set, so adding to it changes this bean's content.
         */
        public List<String> getKeyFlag() {
            return keyFlag;
        }

        /**
         * Keeps the caller's list reference; mutating that list after this call also changes what
         * getKeyFlag returns.
         */
        public void setKeyFlag(List<String> keyFlag) {
            this.keyFlag = keyFlag;
        }

        public List<String> getInfoArray() {
            return infoArray;
        }

        public void setInfoArray(List<String> infoArray) {
            this.infoArray = infoArray;
        }

        public String getSchool_user_wechat() {
            return school_user_wechat;
        }

        public void setSchool_user_wechat(String school_user_wechat) {
            this.school_user_wechat = school_user_wechat;
        }

        public String getInfoStr() {
            return infoStr;
        }

        public void setInfoStr(String infoStr) {
            this.infoStr = infoStr;
        }

        public String getSecStr() {
            return secStr;
        }

        public void setSecStr(String secStr) {
            this.secStr = secStr;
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

        /**
         * May return null when nothing was set, so loops over it need a null check first.
         */
        public List<VipListDTO> getVipList() {
            return vipList;
        }

        /**
         * Stores the given list reference without copying or checking its entries, which may
         * themselves be null.
         */
        public void setVipList(List<VipListDTO> vipList) {
            this.vipList = vipList;
        }

        public String getInfoIfAll() {
            return infoIfAll;
        }

        public void setInfoIfAll(String infoIfAll) {
            this.infoIfAll = infoIfAll;
        }

        public String getIfVip() {
            return ifVip;
        }

        public void setIfVip(String ifVip) {
            this.ifVip = ifVip;
        }

        public String getVip_start_time() {
            return vip_start_time;
        }

        public void setVip_start_time(String vip_start_time) {
            this.vip_start_time = vip_start_time;
        }

        public String getVip_end_time() {
            return vip_end_time;
        }

        public void setVip_end_time(String vip_end_time) {
            this.vip_end_time = vip_end_time;
        }

        public String getIns() {
            return ins;
        }

        public void setIns(String ins) {
            this.ins = ins;
        }

        /**
         * Returns the raw string; no conversion to a number happens here.
         */
        public String getLoginDays() {
            return loginDays;
        }

        public void setLoginDays(String loginDays) {
            this.loginDays = loginDays;
        }

        public String getFriendNum() {
            return friendNum;
        }

        public void setFriendNum(String friendNum) {
            this.friendNum = friendNum;
        }

        public String getAttentionNum() {
            return attentionNum;
        }

        public void setAttentionNum(String attentionNum) {
            this.attentionNum = attentionNum;
        }

        public String getFriendapplyNum() {
            return friendapplyNum;
        }

        public void setFriendapplyNum(String friendapplyNum) {
            this.friendapplyNum = friendapplyNum;
        }

        public String getAttentionMeNum() {
            return attentionMeNum;
        }

        public void setAttentionMeNum(String attentionMeNum) {
            this.attentionMeNum = attentionMeNum;
        }

        public String getSeeMeNum() {
            return seeMeNum;
        }

        public void setSeeMeNum(String seeMeNum) {
            this.seeMeNum = seeMeNum;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUpdate_id() {
            return update_id;
        }

        public void setUpdate_id(String update_id) {
            this.update_id = update_id;
        }

        public String getAndroid_version() {
            return android_version;
        }

        public void setAndroid_version(String android_version) {
            this.android_version = android_version;
        }

        public String getAndroid_version_num() {
            return android_version_num;
        }

        public void setAndroid_version_num(String android_version_num) {
            this.android_version_num = android_version_num;
        }

        public String getAndroid_up_url() {
            return android_up_url;
        }

        public void setAndroid_up_url(String android_up_url) {
            this.android_up_url = android_up_url;
        }

        public String getIos_up_url() {
            return ios_up_url;
        }

        public void setIos_up_url(String ios_up_url) {
            this.ios_up_url = ios_up_url;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getIos_version() {
            return ios_version;
        }

        public void setIos_version(String ios_version) {
            this.ios_version = ios_version;
        }

        public String getIos_version_num() {
            return ios_version_num;
        }

        public void setIos_version_num(String ios_version_num) {
            this.ios_version_num = ios_version_num;
        }

        public String getIfBlockChat() {
            return ifBlockChat;
        }

        public void setIfBlockChat(String ifBlockChat) {
            this.ifBlockChat = ifBlockChat;
        }

        public String getIfFriend() {
            return ifFriend;
        }

        public void setIfFriend(String ifFriend) {
            this.ifFriend = ifFriend;
        }

        public String getUserIfLogOff() {
            return userIfLogOff;
        }

        public void setUserIfLogOff(String userIfLogOff) {
            this.userIfLogOff = userIfLogOff;
        }

        public String getIfBlock() {
            return ifBlock;
        }

        public void setIfBlock(String ifBlock) {
            this.ifBlock = ifBlock;
        }

        public String getIfNoDisturb() {
            return ifNoDisturb;
        }

        public void setIfNoDisturb(String ifNoDisturb) {
            this.ifNoDisturb = ifNoDisturb;
        }

        public String getSchool_user_cert_name() {
            return school_user_cert_name;
        }

        public void setSchool_user_cert_name(String school_user_cert_name) {
            this.school_user_cert_name = school_user_cert_name;
        }

        public String getSchool_user_name() {
            return school_user_name;
        }

        public void setSchool_user_name(String school_user_name) {
            this.school_user_name = school_user_name;
        }

        public String getSchool_user_school_id() {
            return school_user_school_id;
        }

        public void setSchool_user_school_id(String school_user_school_id) {
            this.school_user_school_id = school_user_school_id;
        }

        public String getSchool_user_academy_id() {
            return school_user_academy_id;
        }

        public void setSchool_user_academy_id(String school_user_academy_id) {
            this.school_user_academy_id = school_user_academy_id;
        }

        public String getSchool_user_academy_name() {
            return school_user_academy_name;
        }

        public void setSchool_user_academy_name(String school_user_academy_name) {
            this.school_user_academy_name = school_user_academy_name;
        }

        public String getSchool_user_class() {
            return school_user_class;
        }

        public void setSchool_user_class(String school_user_class) {
            this.school_user_class = school_user_class;
        }

        public List<String> getImgArraPermission() {
            return imgArraPermission;
        }

        public void setImgArraPermission(List<String> imgArraPermission) {
            this.imgArraPermission = imgArraPermission;
        }

        public String getSchool_user_cert_img() {
            return school_user_cert_img;
        }

        public void setSchool_user_cert_img(String school_user_cert_img) {
            this.school_user_cert_img = school_user_cert_img;
        }

        public String getSchool_user_cert_state() {
            return school_user_cert_state;
        }

        public void setSchool_user_cert_state(String school_user_cert_state) {
            this.school_user_cert_state = school_user_cert_state;
        }

        public String getSchool_user_cert_state_note() {
            return school_user_cert_state_note;
        }

        public void setSchool_user_cert_state_note(String school_user_cert_state_note) {
            this.school_user_cert_state_note = school_user_cert_state_note;
        }

        public String getBlock_set_to_user_phone() {
            return block_set_to_user_phone;
        }

        public void setBlock_set_to_user_phone(String block_set_to_user_phone) {
            this.block_set_to_user_phone = block_set_to_user_phone;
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

        public String getSchool_user_phone() {
            return school_user_phone;
        }

        public void setSchool_user_phone(String school_user_phone) {
            this.school_user_phone = school_user_phone;
        }

        public String getSchool_user_first_picture_url() {
            return school_user_first_picture_url;
        }

        public void setSchool_user_first_picture_url(String school_user_first_picture_url) {
            this.school_user_first_picture_url = school_user_first_picture_url;
        }

        public String getSchool_user_second_picture_url() {
            return school_user_second_picture_url;
        }

        public void setSchool_user_second_picture_url(String school_user_second_picture_url) {
            this.school_user_second_picture_url = school_user_second_picture_url;
        }

        public String getSchool_user_third_picture_url() {
            return school_user_third_picture_url;
        }

        public void setSchool_user_third_picture_url(String school_user_third_picture_url) {
            this.school_user_third_picture_url = school_user_third_picture_url;
        }

        public String getSchool_user_fourth_picture_url() {
            return school_user_fourth_picture_url;
        }

        public void setSchool_user_fourth_picture_url(String school_user_fourth_picture_url) {
            this.school_user_fourth_picture_url = school_user_fourth_picture_url;
        }

        public String getSchool_user_fifth_picture_url() {
            return school_user_fifth_picture_url;
        }

        public void setSchool_user_fifth_picture_url(String school_user_fifth_picture_url) {
            this.school_user_fifth_picture_url = school_user_fifth_picture_url;
        }

        public String getSchool_user_sixth_picture_url() {
            return school_user_sixth_picture_url;
        }

        public void setSchool_user_sixth_picture_url(String school_user_sixth_picture_url) {
            this.school_user_sixth_picture_url = school_user_sixth_picture_url;
        }

        public String getSchool_user_seventh_picture_url() {
            return school_user_seventh_picture_url;
        }

        public void setSchool_user_seventh_picture_url(String school_user_seventh_picture_url) {
            this.school_user_seventh_picture_url = school_user_seventh_picture_url;
        }

        public String getSchool_user_eighth_picture_url() {
            return school_user_eighth_picture_url;
        }

        public void setSchool_user_eighth_picture_url(String school_user_eighth_picture_url) {
            this.school_user_eighth_picture_url = school_user_eighth_picture_url;
        }

        public String getSchool_user_nineth_picture_url() {
            return school_user_nineth_picture_url;
        }

        public void setSchool_user_nineth_picture_url(String school_user_nineth_picture_url) {
            this.school_user_nineth_picture_url = school_user_nineth_picture_url;
        }

        public String getSchool_user_first_picture_if_show() {
            return school_user_first_picture_if_show;
        }

        public void setSchool_user_first_picture_if_show(String school_user_first_picture_if_show) {
            this.school_user_first_picture_if_show = school_user_first_picture_if_show;
        }

        public String getSchool_user_second_picture_if_show() {
            return school_user_second_picture_if_show;
        }

        public void setSchool_user_second_picture_if_show(String school_user_second_picture_if_show) {
            this.school_user_second_picture_if_show = school_user_second_picture_if_show;
        }

        public String getSchool_user_third_picture_if_show() {
            return school_user_third_picture_if_show;
        }

        public void setSchool_user_third_picture_if_show(String school_user_third_picture_if_show) {
            this.school_user_third_picture_if_show = school_user_third_picture_if_show;
        }

        public String getSchool_user_fourth_picture_if_show() {
            return school_user_fourth_picture_if_show;
        }

        public void setSchool_user_fourth_picture_if_show(String school_user_fourth_picture_if_show) {
            this.school_user_fourth_picture_if_show = school_user_fourth_picture_if_show;
        }

        public String getSchool_user_fifth_picture_if_show() {
            return school_user_fifth_picture_if_show;
        }

        public void setSchool_user_fifth_picture_if_show(String school_user_fifth_picture_if_show) {
            this.school_user_fifth_picture_if_show = school_user_fifth_picture_if_show;
        }

        public String getSchool_user_sixth_picture_if_show() {
            return school_user_sixth_picture_if_show;
        }

        public void setSchool_user_sixth_picture_if_show(String school_user_sixth_picture_if_show) {
            this.school_user_sixth_picture_if_show = school_user_sixth_picture_if_show;
        }

        public String getSchool_user_seventh_picture_if_show() {
            return school_user_seventh_picture_if_show;
        }

        public void setSchool_user_seventh_picture_if_show(String school_user_seventh_picture_if_show) {
            this.school_user_seventh_picture_if_show = school_user_seventh_picture_if_show;
        }

        public String getSchool_user_eighth_picture_if_show() {
            return school_user_eighth_picture_if_show;
        }

        public void setSchool_user_eighth_picture_if_show(String school_user_eighth_picture_if_show) {
            this.school_user_eighth_picture_if_show = school_user_eighth_picture_if_show;
        }

        public String getSchool_user_nineth_picture_if_show() {
            return school_user_nineth_picture_if_show;
        }

        public void setSchool_user_nineth_picture_if_show(String school_user_nineth_picture_if_show) {
            this.school_user_nineth_picture_if_show = school_user_nineth_picture_if_show;
        }

        public String getSchool_user_picture_permission() {
            return school_user_picture_permission;
        }

        public void setSchool_user_picture_permission(String school_user_picture_permission) {
            this.school_user_picture_permission = school_user_picture_permission;
        }

        /**
         * Returns the stored list reference itself, null if never set.
         */
        public List<String> getImgArr() {
            return imgArr;
        }

        /**
         * Does not update imgNum; the count has to be set separately through setImgNum.
         */
        public void setImgArr(List<String> imgArr) {
            this.imgArr = imgArr;
        }

        /**
         * Boxed value that may be null, so unboxing it into an int needs a null check.
         */
        public Integer getImgNum() {
            return imgNum;
        }

        /**
         * Accepts any Integer, including null or a value that disagrees with imgArr's size.
         */
        public void setImgNum(Integer imgNum) {
            this.imgNum = imgNum;
        }

        /**
         * Static nested in MessageDTO, so it is created as new
         * XiaoWangBean.MessageDTO.VipListDTO() with no enclosing instance.
         */
        public static class VipListDTO {

            /**
             * Stored as text; this class does not relate it to the gap between start_time and
             * end_time.
             */
            private String day;
            private String buy_time;
            private String start_time;
            private String end_time;
            private String vip_buy_way;

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public String getBuy_time() {
                return buy_time;
            }

            public void setBuy_time(String buy_time) {
                this.buy_time = buy_time;
            }

            /**
             * Start and end times are plain strings with no parsing or ordering check, so an end
             * earlier than the start is accepted.
             */
            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            /**
             * Independent of start_time; nothing computes one from the other or from day.
             */
            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            /**
             * Returns the stored string as is, null if never set.
             */
            public String getVip_buy_way() {
                return vip_buy_way;
            }

            public void setVip_buy_way(String vip_buy_way) {
                this.vip_buy_way = vip_buy_way;
            }
        }
    }
}
