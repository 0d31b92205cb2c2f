/*
 * Carries one flat record of thirty-six string fields: profile text, nine picture URL slots each
 * paired with a matching if_show string, three school_pc values and a ryToken. Every getter
 * returns its field unchanged and every setter overwrites it with no check, so the object holds
 * only whatever values were last set, with null for any field never set. Because every value is a
 * String, numeric or flag-like data such as age or the if_show fields is kept as text and must be
 * parsed by whoever reads it.
 */
package com.belbefen.H5D279696.bean;

/**
 * Has only the implicit no-argument constructor, so an instance starts with every field null and
 * is filled one setter at a time; no setter depends on another having run first.
 */
public class BasicsBean {

    /**
     * The fields down to school_user_cert_state each hold one profile value as given; none is
     * computed from another, so setting one never changes the rest.
     */
    private String school_user_phone;
    private String school_user_nickame;
    private String school_user_sex;
    private String school_user_school_name;
    /**
     * Nothing ties school_user_school_id to school_user_school_name, or the academy id to the
     * academy name below, so changing one leaves its partner as it was.
     */
    private String school_user_school_id;
    private String school_user_academy_name;
    private String school_user_academy_id;
    private String school_user_class;
    /**
     * Age is kept as text: the class neither parses nor range-checks it, so a reader doing
     * arithmetic must handle null, empty or non-numeric values itself.
     */
    private String school_user_age;
    private String school_user_img_url;
    private String school_user_signnature;
    private String school_user_home_province;
    private String school_user_home_city;
    /**
     * No set of allowed values is enforced for the cert state; whatever string the setter receives
     * is returned unchanged.
     */
    private String school_user_cert_state;
    /**
     * Nine fixed picture slots, first through nineth, are separate fields rather than an array, so
     * adding a slot means a new field plus its getter and setter; the slot number links a URL to
     * its if_show field by name only.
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
     * Each if_show value is stored independently of its URL: setting the third URL, for example,
     * leaves school_user_third_picture_if_show null until its own setter is called.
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
     * These three school_pc values are separate from school_user_home_province and
     * school_user_home_city; no field is copied into another, so the two province and city pairs
     * can differ.
     */
    private String school_pc_province;
    private String school_pc_city;
    private String school_pc_abbreviation_name;
    /**
     * Held and returned like every other field, so it travels with the instance wherever the
     * instance is passed; nothing here clears or replaces it.
     */
    private String ryToken;

    /**
     * Under JavaBeans introspection this getter yields the property name school_user_phone, the
     * same as the field, and the same pattern holds for the other accessors, e.g. getRyToken gives
     * ryToken.
     */
    public String getSchool_user_phone() {
        return school_user_phone;
    }

    /**
     * Accepts null or empty text without complaint and simply replaces any earlier value; the same
     * holds for every setter in this class.
     */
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

    public String getSchool_user_school_name() {
        return school_user_school_name;
    }

    public void setSchool_user_school_name(String school_user_school_name) {
        this.school_user_school_name = school_user_school_name;
    }

    public String getSchool_user_school_id() {
        return school_user_school_id;
    }

    public void setSchool_user_school_id(String school_user_school_id) {
        this.school_user_school_id = school_user_school_id;
    }

    public String getSchool_user_academy_name() {
        return school_user_academy_name;
    }

    public void setSchool_user_academy_name(String school_user_academy_name) {
        this.school_user_academy_name = school_user_academy_name;
    }

    public String getSchool_user_academy_id() {
        return school_user_academy_id;
    }

    public void setSchool_user_academy_id(String school_user_academy_id) {
        this.school_user_academy_id = school_user_academy_id;
    }

    public String getSchool_user_class() {
        return school_user_class;
    }

    public void setSchool_user_class(String school_user_class) {
        this.school_user_class = school_user_class;
    }

    public String getSchool_user_age() {
        return school_user_age;
    }

    /**
     * Takes a String, so both "20" and "twenty" are stored unchanged.
     */
    public void setSchool_user_age(String school_user_age) {
        this.school_user_age = school_user_age;
    }

    public String getSchool_user_img_url() {
        return school_user_img_url;
    }

    /**
     * Replaces only school_user_img_url; none of the nine picture_url slots is touched.
     */
    public void setSchool_user_img_url(String school_user_img_url) {
        this.school_user_img_url = school_user_img_url;
    }

    public String getSchool_user_signnature() {
        return school_user_signnature;
    }

    public void setSchool_user_signnature(String school_user_signnature) {
        this.school_user_signnature = school_user_signnature;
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

    public String getSchool_user_cert_state() {
        return school_user_cert_state;
    }

    public void setSchool_user_cert_state(String school_user_cert_state) {
        this.school_user_cert_state = school_user_cert_state;
    }

    public String getSchool_user_first_picture_url() {
        return school_user_first_picture_url;
    }

    /**
     * Only the first slot's URL changes; school_user_first_picture_if_show keeps its previous
     * value.
     */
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

    /**
     * The nineth slot is the last; there is no field for a tenth picture.
     */
    public void setSchool_user_nineth_picture_url(String school_user_nineth_picture_url) {
        this.school_user_nineth_picture_url = school_user_nineth_picture_url;
    }

    public String getSchool_user_first_picture_if_show() {
        return school_user_first_picture_if_show;
    }

    /**
     * Any string, including null, is accepted, and it is never compared with the first slot's URL.
     */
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

    public String getSchool_pc_province() {
        return school_pc_province;
    }

    /**
     * Writes only school_pc_province, with no check that it agrees with school_pc_city.
     */
    public void setSchool_pc_province(String school_pc_province) {
        this.school_pc_province = school_pc_province;
    }

    public String getSchool_pc_city() {
        return school_pc_city;
    }

    public void setSchool_pc_city(String school_pc_city) {
        this.school_pc_city = school_pc_city;
    }

    public String getSchool_pc_abbreviation_name() {
        return school_pc_abbreviation_name;
    }

    public void setSchool_pc_abbreviation_name(String school_pc_abbreviation_name) {
        this.school_pc_abbreviation_name = school_pc_abbreviation_name;
    }

    public String getRyToken() {
        return ryToken;
    }

    /**
     * Overwrites the stored token; passing null leaves the bean with no token until it is set
     * again.
     */
    public void setRyToken(String ryToken) {
        this.ryToken = ryToken;
    }
}
