/*
 * Holds one tree of plain mutable JavaBeans. At the top are a state code string, a single detailed
 * MessageDTO and a list of shorter MessageListDTO entries. MessageDTO nests a list of QuestionDTO,
 * and each QuestionDTO nests a list of AnswerDTO, so data runs down four levels through getters
 * and setters only. No method computes, validates or converts anything: each setter stores the
 * reference it is given, and each getter returns that same reference. A new object starts with
 * every field null, and no call order or link between fields is enforced.
 */
package com.belbefen.H5D279696.bean;

import java.util.List;

/**
 * Top-level container. Its three properties are independent, so a caller may set the message
 * without a message list, or the reverse. Every getter on a freshly constructed instance returns
 * null, so each result needs a null check before use.
 */
public class XiaoWangListBean {

    /**
     * Kept as a String rather than a number, so comparisons must use equals on the text; no
     * parsing or range check happens anywhere in this class.
     */
    private String stateCode;
    private MessageDTO message;
    /**
     * The list is held by reference. Elements added to the list a caller passed in, or to the list
     * returned by getMessageList, appear in this bean too, because no copy is made.
     */
    private List<MessageListDTO> messageList;

    /**
     * Returns the raw stored text, or null if setStateCode was never called.
     */
    public String getStateCode() {
        return stateCode;
    }

    /**
     * Overwrites any earlier value; passing null clears it, and nothing rejects empty text.
     */
    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    /**
     * Returns the same MessageDTO instance that was stored, so changes made through the returned
     * object change this bean's message as well.
     */
    public MessageDTO getMessage() {
        return message;
    }

    /**
     * Replaces the reference outright; the previous MessageDTO is not merged with the new one or
     * otherwise touched.
     */
    public void setMessage(MessageDTO message) {
        this.message = message;
    }

    /**
     * Returns null until setMessageList is called, not an empty list, so a for-each loop over the
     * result throws NullPointerException unless it is guarded.
     */
    public List<MessageListDTO> getMessageList() {
        return messageList;
    }

    /**
     * Accepts null or an empty list alike. A later call replaces the earlier reference instead of
     * appending to it.
     */
    public void setMessageList(List<MessageListDTO> messageList) {
        this.messageList = messageList;
    }



    /**
     * Declared static, so it can be built as new XiaoWangListBean.MessageDTO() without an
     * enclosing XiaoWangListBean instance, and it holds no hidden reference to one.
     */
    public static class MessageDTO {

        /**
         * Every attribute from here to score is a String, including ones that read as numbers such
         * as age, height, weight and birthday. Callers convert them themselves and must handle
         * null or non-numeric text.
         */
        private String school_user_phone;
        private String school_user_nickame;
        private String school_user_sex;
        private String school_user_age;
        private String school_user_signnature;
        private String school_user_school_id;
        private String school_user_school_name;
        private String school_user_academy_id;
        private String school_user_academy_name;
        private String school_user_home_province;
        private String school_user_home_city;
        private String school_user_class;
        private String school_user_img_url;
        /**
         * The nine numbered picture URL fields, first through nineth, match by ordinal the nine
         * picture _if_show fields further down. The class does not tie them together, so updating
         * one of a pair leaves the other as it was.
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
        private String school_user_professional;
        private String school_user_education;
        private String school_user_height_if_show;
        private String school_user_height;
        private String school_user_weight;
        private String school_user_weight_if_show;
        private String school_user_birthday;
        private String school_user_age_if_show;
        private String school_user_first_picture_if_show;
        private String school_user_second_picture_if_show;
        private String school_user_third_picture_if_show;
        private String school_user_fourth_picture_if_show;
        private String school_user_fifth_picture_if_show;
        private String school_user_sixth_picture_if_show;
        private String school_user_seventh_picture_if_show;
        private String school_user_eighth_picture_if_show;
        private String school_user_nineth_picture_if_show;
        private String school_user_notice_switch;
        private String school_user_notice_if_shake;
        private String school_user_notice_if_ring;
        private String school_user_friendship;
        private String school_user_cert_state;
        private String school_user_bg_img;
        /**
         * The only Integer in this class, so it can be null. Auto-unboxing a null into an int in
         * calling code throws NullPointerException. Nothing checks it against the size of imgArr.
         */
        private Integer imgNum;
        private String school_user_picture_permission;
        private String school_pc_province;
        private String school_pc_city;
        /**
         * hideto and hidetoid are two separate plain strings; setting one leaves the other
         * unchanged.
         */
        private String hideto;
        private String hidetoid;
        private String infoStr;
        private String secStr;
        private String if_question;
        /**
         * if_friend here and ifFriend below are distinct properties with their own accessors, and
         * they may hold different values at the same time.
         */
        private String if_friend;
        private String school_user_personal_introduction;
        private String school_user_friend_expect;
        private String academy_show;
        private String class_show;
        private String home_show;
        private String professional_show;
        private String question_show;
        private String school_user_education_if_show;
        /**
         * type and score are unconstrained strings; nothing limits them to a set of values or a
         * numeric range.
         */
        private String type;
        private String score;
        /**
         * imgArr and imgArraPermission are independent lists. No code keeps their lengths equal or
         * pairs their positions.
         */
        private List<String> imgArr;
        private List<String> imgArraPermission;
        private List<QuestionDTO> question;
        private String school_pc_abbreviation_name;
        /**
         * Typed as Object, so any value can be stored here. Callers must check the runtime type
         * before casting, or a ClassCastException follows.
         */
        private Object school_user_classimgArr;
        private String rename;
        private String ifAttentioned;
        private String ifCanAddFriend;
        private String ifFriend;
        private String ifBlocked;
        private String ifNoDisturb;

        /**
         * These accessors come before the ifBlockChat field they read and write. Java resolves
         * fields across the whole class body, so this member order has no effect.
         */
        public String getIfBlockChat() {
            return ifBlockChat;
        }

        public void setIfBlockChat(String ifBlockChat) {
            this.ifBlockChat = ifBlockChat;
        }

        private String ifBlockChat;

        /**
         * Like the other numeric-looking values, this is held as text. Turning it into a count
         * means parsing it in calling code and handling null.
         */
        public String getSchool_user_age_change_num() {
            return school_user_age_change_num;
        }

        public void setSchool_user_age_change_num(String school_user_age_change_num) {
            this.school_user_age_change_num = school_user_age_change_num;
        }

        private String school_user_age_change_num;

        public String getSchool_pc_abbreviation_name() {
            return school_pc_abbreviation_name;
        }

        public void setSchool_pc_abbreviation_name(String school_pc_abbreviation_name) {
            this.school_pc_abbreviation_name = school_pc_abbreviation_name;
        }

        /**
         * Returns whatever object was stored, still of its original runtime type, or null if
         * nothing was set.
         */
        public Object getSchool_user_classimgArr() {
            return school_user_classimgArr;
        }

        public void setSchool_user_classimgArr(Object school_user_classimgArr) {
            this.school_user_classimgArr = school_user_classimgArr;
        }
        /**
         * Plain pass-through like the accessors around it. An empty rename string and a null one
         * are kept apart exactly as given.
         */
        public String getRename() {
            return rename;
        }

        public void setRename(String rename) {
            this.rename = rename;
        }


        /**
         * The camel-case ifXxx accessors from here to ifNoDisturb each read one field. None of
         * them derives its value from another flag, such as ifBlocked from ifFriend.
         */
        public String getIfAttentioned() {
            return ifAttentioned;
        }

        public void setIfAttentioned(String ifAttentioned) {
            this.ifAttentioned = ifAttentioned;
        }

        public String getIfCanAddFriend() {
            return ifCanAddFriend;
        }

        public void setIfCanAddFriend(String ifCanAddFriend) {
            this.ifCanAddFriend = ifCanAddFriend;
        }

        public String getIfFriend() {
            return ifFriend;
        }

        public void setIfFriend(String ifFriend) {
            this.ifFriend = ifFriend;
        }

        public String getIfBlocked() {
            return ifBlocked;
        }

        public void setIfBlocked(String ifBlocked) {
            this.ifBlocked = ifBlocked;
        }

        public String getIfNoDisturb() {
            return ifNoDisturb;
        }

        public void setIfNoDisturb(String ifNoDisturb) {
            this.ifNoDisturb = ifNoDisturb;
        }

        /**
         * Under JavaBeans naming this getter and its setter form the property school_user_phone.
         * Renaming either method changes or splits that property for any code that finds
         * properties by get/set pairs.
         */
        public String getSchool_user_phone() {
            return school_user_phone;
        }

        public void setSchool_user_phone(String school_user_phone) {
            this.school_user_phone = school_user_phone;
        }

        /**
         * The property name follows the field spelling school_user_nickame exactly. A getter
         * spelled any other way would form a separate property with its own null default.
         */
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

        /**
         * Returns the stored text unchanged; no trimming or length limit is applied.
         */
        public String getSchool_user_signnature() {
            return school_user_signnature;
        }

        public void setSchool_user_signnature(String school_user_signnature) {
            this.school_user_signnature = school_user_signnature;
        }

        public String getSchool_user_school_id() {
            return school_user_school_id;
        }

        public void setSchool_user_school_id(String school_user_school_id) {
            this.school_user_school_id = school_user_school_id;
        }

        public String getSchool_user_school_name() {
            return school_user_school_name;
        }

        public void setSchool_user_school_name(String school_user_school_name) {
            this.school_user_school_name = school_user_school_name;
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

        public String getSchool_user_home_province() {
            return school_user_home_province;
        }

        public void setSchool_user_home_province(String school_user_home_province) {
            this.school_user_home_province = school_user_home_province;
        }

        public String getSchool_user_home_city() {
            return school_user_home_city;
        }

        public void setSchool_user_home_city(String school_user_home_city) {
            this.school_user_home_city = school_user_home_city;
        }

        /**
         * The class value is a free-form string with no link to school_user_class_show-style
         * flags; class_show is read and written separately.
         */
        public String getSchool_user_class() {
            return school_user_class;
        }

        public void setSchool_user_class(String school_user_class) {
            this.school_user_class = school_user_class;
        }

        public String getSchool_user_img_url() {
            return school_user_img_url;
        }

        public void setSchool_user_img_url(String school_user_img_url) {
            this.school_user_img_url = school_user_img_url;
        }

        /**
         * Returns the stored URL text without checking its format. It is null until the matching
         * setter runs.
         */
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

        public String getSchool_user_professional() {
            return school_user_professional;
        }

        public void setSchool_user_professional(String school_user_professional) {
            this.school_user_professional = school_user_professional;
        }

        public String getSchool_user_education() {
            return school_user_education;
        }

        public void setSchool_user_education(String school_user_education) {
            this.school_user_education = school_user_education;
        }

        /**
         * Height and its _if_show flag are separate strings. getSchool_user_height does not
         * consult the flag, so reading the height ignores the flag's value.
         */
        public String getSchool_user_height_if_show() {
            return school_user_height_if_show;
        }

        public void setSchool_user_height_if_show(String school_user_height_if_show) {
            this.school_user_height_if_show = school_user_height_if_show;
        }

        public String getSchool_user_height() {
            return school_user_height;
        }

        public void setSchool_user_height(String school_user_height) {
            this.school_user_height = school_user_height;
        }

        public String getSchool_user_weight() {
            return school_user_weight;
        }

        public void setSchool_user_weight(String school_user_weight) {
            this.school_user_weight = school_user_weight;
        }

        public String getSchool_user_weight_if_show() {
            return school_user_weight_if_show;
        }

        public void setSchool_user_weight_if_show(String school_user_weight_if_show) {
            this.school_user_weight_if_show = school_user_weight_if_show;
        }

        public String getSchool_user_birthday() {
            return school_user_birthday;
        }

        public void setSchool_user_birthday(String school_user_birthday) {
            this.school_user_birthday = school_user_birthday;
        }

        public String getSchool_user_age_if_show() {
            return school_user_age_if_show;
        }

        public void setSchool_user_age_if_show(String school_user_age_if_show) {
            this.school_user_age_if_show = school_user_age_if_show;
        }

        /**
         * Like the other eight picture flags, this returns the raw stored string; no accepted
         * values are defined in this class.
         */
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

        public String getSchool_user_notice_switch() {
            return school_user_notice_switch;
        }

        public void setSchool_user_notice_switch(String school_user_notice_switch) {
            this.school_user_notice_switch = school_user_notice_switch;
        }

        /**
         * The notice switch and its shake and ring settings are three independent strings. Turning
         * the switch value off does not clear the other two.
         */
        public String getSchool_user_notice_if_shake() {
            return school_user_notice_if_shake;
        }

        public void setSchool_user_notice_if_shake(String school_user_notice_if_shake) {
            this.school_user_notice_if_shake = school_user_notice_if_shake;
        }

        public String getSchool_user_notice_if_ring() {
            return school_user_notice_if_ring;
        }

        public void setSchool_user_notice_if_ring(String school_user_notice_if_ring) {
            this.school_user_notice_if_ring = school_user_notice_if_ring;
        }

        public String getSchool_user_friendship() {
            return school_user_friendship;
        }

        public void setSchool_user_friendship(String school_user_friendship) {
            this.school_user_friendship = school_user_friendship;
        }

        public String getSchool_user_cert_state() {
            return school_user_cert_state;
        }

        public void setSchool_user_cert_state(String school_user_cert_state) {
            this.school_user_cert_state = school_user_cert_state;
        }

        public String getSchool_user_bg_img() {
            return school_user_bg_img;
        }

        public void setSchool_user_bg_img(String school_user_bg_img) {
            this.school_user_bg_img = school_user_bg_img;
        }

        /**
         * Returns the live list, not a copy, so sorting or removing elements through it changes
         * this bean's state.
         */
        public List<String> getImgArr() {
            return imgArr;
        }

        public void setImgArr(List<String> imgArr) {
            this.imgArr = imgArr;
        }

        /**
         * Returning Integer keeps "never set" apart from zero: null means the setter was not
         * called or was given null, while 0 means zero was stored.
         */
        public Integer getImgNum() {
            return imgNum;
        }

        public void setImgNum(Integer imgNum) {
            this.imgNum = imgNum;
        }

        public List<String> getImgArraPermission() {
            return imgArraPermission;
        }

        public void setImgArraPermission(List<String> imgArraPermission) {
            this.imgArraPermission = imgArraPermission;
        }

        /**
         * Returns the question list reference, which may be null or empty. Each element is a
         * QuestionDTO carrying its own answer list.
         */
        public List<QuestionDTO> getQuestion() {
            return question;
        }

        public void setQuestion(List<QuestionDTO> question) {
            this.question = question;
        }

        /**
         * The picture permission string is stored apart from imgArraPermission, and neither one is
         * derived from the other.
         */
        public String getSchool_user_picture_permission() {
            return school_user_picture_permission;
        }

        public void setSchool_user_picture_permission(String school_user_picture_permission) {
            this.school_user_picture_permission = school_user_picture_permission;
        }

        public String getSchool_pc_province() {
            return school_pc_province;
        }

        public void setSchool_pc_province(String school_pc_province) {
            this.school_pc_province = school_pc_province;
        }

        public String getSchool_pc_city() {
            return school_pc_city;
        }

        public void setSchool_pc_city(String school_pc_city) {
            this.school_pc_city = school_pc_city;
        }

        /**
         * The hideto getter is separated from its setter by the if_question and if_friend
         * accessors; member order does not matter in Java.
         */
        public String getHideto() {
            return hideto;
        }

        public String getIf_question() {
            return if_question;
        }

        public void setIf_question(String if_question) {
            this.if_question = if_question;
        }

        public String getIf_friend() {
            return if_friend;
        }

        public void setIf_friend(String if_friend) {
            this.if_friend = if_friend;
        }

        public void setHideto(String hideto) {
            this.hideto = hideto;
        }

        public String getHidetoid() {
            return hidetoid;
        }

        public void setHidetoid(String hidetoid) {
            this.hidetoid = hidetoid;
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

        /**
         * Free text stored as given, with no length bound.
         */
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
         * The five _show flags from academy_show to question_show are plain strings. The getters
         * of the values they sit beside never read them.
         */
        public String getAcademy_show() {
            return academy_show;
        }

        public void setAcademy_show(String academy_show) {
            this.academy_show = academy_show;
        }

        public String getClass_show() {
            return class_show;
        }

        public void setClass_show(String class_show) {
            this.class_show = class_show;
        }

        public String getHome_show() {
            return home_show;
        }

        public void setHome_show(String home_show) {
            this.home_show = home_show;
        }

        public String getProfessional_show() {
            return professional_show;
        }

        public void setProfessional_show(String professional_show) {
            this.professional_show = professional_show;
        }

        public String getQuestion_show() {
            return question_show;
        }

        public void setQuestion_show(String question_show) {
            this.question_show = question_show;
        }

        public String getSchool_user_education_if_show() {
            return school_user_education_if_show;
        }

        public void setSchool_user_education_if_show(String school_user_education_if_show) {
            this.school_user_education_if_show = school_user_education_if_show;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Score is text. Code that ranks or adds scores must parse it and handle null or
         * non-numeric input, which a numeric parser rejects with an exception.
         */
        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        /**
         * Static nested inside MessageDTO, so it is named XiaoWangListBean.MessageDTO.QuestionDTO
         * and can be created without any outer instance.
         */
        public static class QuestionDTO {

            private String question_id;
            private String question_user_phone;
            private String question_type;
            /**
             * Typed as Object like school_user_classimgArr; the stored value keeps its own runtime
             * type, and casting it to Integer or String fails if the type differs.
             */
            private Object question_num;
            private String question_title;
            /**
             * Exactly four fixed answer slots, a to d, as separate strings. More options cannot be
             * stored in them, and unused slots simply stay null.
             */
            private String question_answer_a;
            private String question_answer_b;
            private String question_answer_c;
            private String question_answer_d;
            private String question_time;
            private String question_if_del;
            /**
             * The answer list is not linked to the four answer text fields. Nothing checks that
             * its entries refer to options a to d.
             */
            private List<AnswerDTO> answer;

            /**
             * Returns the identifier as stored text; no uniqueness across the question list is
             * enforced.
             */
            public String getQuestion_id() {
                return question_id;
            }

            public void setQuestion_id(String question_id) {
                this.question_id = question_id;
            }

            public String getQuestion_user_phone() {
                return question_user_phone;
            }

            public void setQuestion_user_phone(String question_user_phone) {
                this.question_user_phone = question_user_phone;
            }

            public String getQuestion_type() {
                return question_type;
            }

            public void setQuestion_type(String question_type) {
                this.question_type = question_type;
            }

            public Object getQuestion_num() {
                return question_num;
            }

            /**
             * Accepts any object, including null, and keeps it unchanged.
             */
            public void setQuestion_num(Object question_num) {
                this.question_num = question_num;
            }

            public String getQuestion_title() {
                return question_title;
            }

            public void setQuestion_title(String question_title) {
                this.question_title = question_title;
            }

            public String getQuestion_answer_a() {
                return question_answer_a;
            }

            public void setQuestion_answer_a(String question_answer_a) {
                this.question_answer_a = question_answer_a;
            }

            public String getQuestion_answer_b() {
                return question_answer_b;
            }

            public void setQuestion_answer_b(String question_answer_b) {
                this.question_answer_b = question_answer_b;
            }

            public String getQuestion_answer_c() {
                return question_answer_c;
            }

            public void setQuestion_answer_c(String question_answer_c) {
                this.question_answer_c = question_answer_c;
            }

            public String getQuestion_answer_d() {
                return question_answer_d;
            }

            public void setQuestion_answer_d(String question_answer_d) {
                this.question_answer_d = question_answer_d;
            }

            /**
             * The time is kept as a string, so ordering questions by it compares text unless
             * calling code parses it first.
             */
            public String getQuestion_time() {
                return question_time;
            }

            public void setQuestion_time(String question_time) {
                this.question_time = question_time;
            }

            /**
             * Holding a value here does not remove the question from any list; calling code
             * decides what the value means.
             */
            public String getQuestion_if_del() {
                return question_if_del;
            }

            public void setQuestion_if_del(String question_if_del) {
                this.question_if_del = question_if_del;
            }

            /**
             * Returns the live answer list, so edits through it alter this QuestionDTO.
             */
            public List<AnswerDTO> getAnswer() {
                return answer;
            }

            public void setAnswer(List<AnswerDTO> answer) {
                this.answer = answer;
            }

            /**
             * The deepest level of the tree: two strings and nothing nested below them.
             */
            public static class AnswerDTO {

                private String answeroptions;
                private String answerselect;

                public String getAnsweroptions() {
                    return answeroptions;
                }

                public void setAnsweroptions(String answeroptions) {
                    this.answeroptions = answeroptions;
                }

                /**
                 * Returns the raw selection string; nothing checks it against answeroptions.
                 */
                public String getAnswerselect() {
                    return answerselect;
                }

                public void setAnswerselect(String answerselect) {
                    this.answerselect = answerselect;
                }
            }
        }
    }

    /**
     * Holds eight string fields, seven of which share names with fields of MessageDTO. The two
     * classes are unrelated types with no inheritance, so a MessageListDTO cannot stand in for a
     * MessageDTO, and copying between them goes field by field.
     */
    public static class MessageListDTO {

        /**
         * The only field here with no counterpart in MessageDTO. It is independent of
         * school_user_phone, and both may be set to the same or different text.
         */
        private String block_set_to_user_phone;
        private String school_user_phone;
        private String school_user_nickame;
        private String school_user_sex;
        private String school_user_age;
        private String school_user_school_name;
        private String school_user_img_url;
        private String school_user_signnature;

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

        /**
         * Same spelling as the MessageDTO property, so both classes expose a property named
         * school_user_nickame.
         */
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

        /**
         * Age is text here as in MessageDTO; no conversion is done in either class.
         */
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

        /**
         * Returns the stored image URL text unchanged, or null.
         */
        public String getSchool_user_img_url() {
            return school_user_img_url;
        }

        public void setSchool_user_img_url(String school_user_img_url) {
            this.school_user_img_url = school_user_img_url;
        }

        public String getSchool_user_signnature() {
            return school_user_signnature;
        }

        /**
         * Stores the reference as given and overwrites any earlier signature.
         */
        public void setSchool_user_signnature(String school_user_signnature) {
            this.school_user_signnature = school_user_signnature;
        }
    }
}
