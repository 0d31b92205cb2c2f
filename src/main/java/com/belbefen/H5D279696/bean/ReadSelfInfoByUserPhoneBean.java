/*
 * Holds the decoded reply of a self-profile lookup: an outer envelope with a status string and one
 * nested MessageDTO carrying a user's school, personal details, nine picture slots with matching
 * visibility flags, notification settings and an image list. The classes only store and return
 * values. A caller or a reflective mapper fills them through the setters and reads them back
 * through the getters. Nothing is computed, checked or kept consistent between fields, so every
 * relation between them is left to the code that fills and reads the bean.
 */
package com.belbefen.H5D279696.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with both fields null
 * and stays partly empty if the source leaves a key out.
 */
public class ReadSelfInfoByUserPhoneBean {
    /**
     * Kept as a String, so any comparison against a status value must use equals rather than ==,
     * and a missing value arrives as null rather than as a default.
     */
    private String stateCode;
    /**
     * A single object, unlike the list held in ReadStudensBean, SchoolInfoBean and
     * SelectSchoolNameBean, so readers must null-check it before calling getters on the nested
     * profile.
     */
    private MessageDTO message;

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public MessageDTO getMessage() {
        return message;
    }

    public void setMessage(MessageDTO message) {
        this.message = message;
    }

    /**
     * Declared static so it can be created on its own through its no-argument constructor, without
     * an enclosing ReadSelfInfoByUserPhoneBean instance.
     */
    public static class MessageDTO {
        /**
         * Field names keep their underscores and spelling exactly as written, and each getter and
         * setter repeats them. Renaming one changes the property name seen by reflection-based
         * tools and breaks every caller of its accessors.
         */
        private String school_user_school_id;
        private String school_user_academy_id;
        private String school_user_school_name;
        private String school_user_academy_name;
        /**
         * Plain String with no format check; whatever is stored comes back unchanged.
         */
        private String school_user_phone;
        private String school_user_img_url;
        private String school_user_sex;
        private String school_user_home_province;
        private String school_user_home_city;
        /**
         * Stored as free text; no check ties it to the school or academy ids above.
         */
        private String school_user_class;
        /**
         * Age, height, weight and birthday are all strings. Numeric or date use needs parsing by
         * the reader, and Integer.parseInt throws NumberFormatException for null, empty or
         * non-digit text such as "" or "1.75".
         */
        private String school_user_age;
        private String school_user_signnature;
        private String school_user_professional;
        private String school_user_education;
        private String school_user_height;
        private String school_user_weight;
        private String school_user_birthday;
        /**
         * First of nine picture URL slots, each paired with a matching *_if_show field further
         * down. The bean does not link a slot to its flag, so code that hides a picture must read
         * the right pair itself, for example school_user_third_picture_url with
         * school_user_third_picture_if_show.
         */
        private String school_user_first_picture_url;
        private String school_user_second_picture_url;
        private String school_user_third_picture_url;
        private String school_user_fourth_picture_url;
        private String school_user_fifth_picture_url;
        private String school_user_sixth_picture_url;
        private String school_user_seventh_picture_url;
        private String school_user_eighth_picture_url;
        /**
         * Last picture slot, so this profile object holds at most nine individual picture URLs;
         * imgArr is a separate list with no such limit.
         */
        private String school_user_nineth_picture_url;
        /**
         * The notice switch and the shake and ring flags are independent strings; setting one
         * leaves the other two unchanged.
         */
        private String school_user_notice_switch;
        private String school_user_notice_if_shake;
        private String school_user_notice_if_ring;
        /**
         * Integer rather than int, so it is null when never set, and auto-unboxing it, as in int n
         * = getImgNum(), then throws NullPointerException. Nothing keeps it equal to imgArr's size
         * or to the number of filled picture slots.
         */
        private Integer imgNum;
        private String school_user_friendship;
        private String school_user_nickame;
        /**
         * Visibility flags are strings rather than booleans, so checks must compare text with
         * equals. Any flag left unset is null, and the bean does not define which text means
         * shown.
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
         * The age, education, height and weight flags are kept apart from the values they govern.
         * The getters return the raw value whatever the flag holds, so any hiding must be applied
         * by the reader.
         */
        private String school_user_age_if_show;
        private String school_user_education_if_show;
        private String school_user_height_if_show;
        private String school_user_weight_if_show;
        /**
         * A list reference. The setter stores it and the getter returns that same list without
         * copying, and a null list is distinct from an empty one.
         */
        private List<String> imgArr;

        /**
         * Accessors are not in field declaration order. Each getter returns its own field as is,
         * and each setter overwrites it with no null or format checks.
         */
        public String getSchool_user_friendship() {
            return school_user_friendship;
        }

        public void setSchool_user_friendship(String school_user_friendship) {
            this.school_user_friendship = school_user_friendship;
        }

        public String getSchool_user_phone() {
            return school_user_phone;
        }

        public void setSchool_user_phone(String school_user_phone) {
            this.school_user_phone = school_user_phone;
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

        public String getSchool_user_class() {
            return school_user_class;
        }

        public void setSchool_user_class(String school_user_class) {
            this.school_user_class = school_user_class;
        }

        /**
         * Returns null for a slot never set. Nothing requires slots to be filled from the first
         * one on, so code rendering all nine must handle gaps, such as a filled third slot after
         * an empty second.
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

        public String getSchool_user_education_if_show() {
            return school_user_education_if_show;
        }

        public void setSchool_user_education_if_show(String school_user_education_if_show) {
            this.school_user_education_if_show = school_user_education_if_show;
        }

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
         * Returns the flag whether or not the matching URL slot is filled, so a flag can exist for
         * an empty slot and a URL can exist with a null flag.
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

        /**
         * Returns the stored list itself, so a caller that adds or removes items changes the
         * bean's contents; a stable snapshot has to be copied by the caller.
         */
        public List<String> getImgArr() {
            return imgArr;
        }

        /**
         * Keeps the passed reference, so later edits to the caller's list show up here, and
         * passing null clears the images.
         */
        public void setImgArr(List<String> imgArr) {
            this.imgArr = imgArr;
        }

        /**
         * May return null; unboxing the result without a check throws NullPointerException.
         */
        public Integer getImgNum() {
            return imgNum;
        }

        /**
         * Accepts null or any integer, including values that disagree with imgArr, for example
         * imgNum 3 alongside a list of 5 entries.
         */
        public void setImgNum(Integer imgNum) {
            this.imgNum = imgNum;
        }
    }
}
