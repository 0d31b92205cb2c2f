/*
 * Holds the result of a login call: a state code plus a nested record of the user's profile,
 * school, picture and token values, all as strings. UserLoginBean carries the state code and one
 * MessageDTO reference, and MessageDTO keeps the profile fields, each behind a plain getter and
 * setter. No method checks, converts or links any value, so every field stays null until its
 * setter runs and returns exactly what was stored. Any meaning given to a value, such as a status
 * number or a show flag, must come from the caller.
 */
package com.belbefen.H5D279696.bean;

/**
 * The outer object adds nothing to the nested record beyond the state code, so any outcome check
 * must read both parts separately.
 */
public class UserLoginBean {

  /**
   * Kept as a String with no parsing, so callers compare it as text; an empty string, a null and a
   * numeric-looking value all pass through unchanged.
   */
  private String stateCode;
  /**
   * This may be null even when stateCode is set, since the two setters are independent; callers
   * should test getMessage() for null before reading any profile field.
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

  /**
   * Only the reference is stored, so later changes made through the same MessageDTO object show up
   * when getMessage() is read again.
   */
  public void setMessage(MessageDTO message) {
    this.message = message;
  }

  /**
   * Being a static nested class, it can be built with new UserLoginBean.MessageDTO() without an
   * outer instance, and one instance can be attached to several beans.
   */
  public static class MessageDTO {

    /**
     * Age is a String like every other field here, so arithmetic needs an explicit parse by the
     * caller, and a null or non-numeric value must be handled there.
     */
    private String school_user_age;
    /**
     * The accessors copy this field's exact spelling, so callers use getSchool_user_nickame and
     * setSchool_user_nickame; renaming the field means renaming both methods and updating every
     * caller.
     */
    private String school_user_nickame;
    private String school_user_signnature;
    private String school_user_sex;
    private String school_user_school_name;
    /**
     * Each of the nine pictures, first through ninth, has a URL field and a separate show field;
     * nothing here ties a pair together, so setting a URL leaves its show value null until it is
     * set too.
     */
    private String school_user_nineth_picture_if_show;
    private String school_user_home_province;
    /**
     * hideto and hidetoid have separate setters and nothing keeps them in agreement, so a caller
     * that changes one must also set the other.
     */
    private String hideto;
    private String school_user_first_picture_url;
    /**
     * Held and returned as plain text, with no masking, copying or expiry logic in this class.
     */
    private String ryToken;
    private String hidetoid;
    private String school_user_home_city;
    private String school_user_class;
    private String school_user_third_picture_if_show;
    private String school_user_third_picture_url;
    private String school_user_academy_name;
    private String school_user_second_picture_url;
    private String school_user_fourth_picture_url;
    private String school_user_school_id;
    private String school_user_sixth_picture_if_show;
    /**
     * The school_pc_ fields are stored apart from school_user_home_province and
     * school_user_home_city, so the two locations can differ and neither is derived from the
     * other.
     */
    private String school_pc_province;
    private String school_user_fourth_picture_if_show;
    private String school_user_eighth_picture_if_show;
    private String school_user_seventh_picture_url;
    private String school_user_eighth_picture_url;
    private String school_user_nineth_picture_url;
    private String school_pc_abbreviation_name;
    private String school_pc_city;
    private String school_user_sixth_picture_url;
    private String school_user_academy_id;
    private String school_user_phone;
    private String school_user_fifth_picture_url;
    private String school_user_img_url;
    private String school_user_first_picture_if_show;
    //校园认证状态（1未开始2审核中3失败4成功）
    private String school_user_cert_state;
    private String school_user_second_picture_if_show;
    private String school_user_fifth_picture_if_show;
    private String school_user_seventh_picture_if_show;
    /**
     * Only a getter exists for han; no method in this class assigns it, so it reads back as null
     * unless the field is written by other means.
     */
    private String han;
    private String school_user_bg_img;

    /**
     * Returns the stored han value as is.
     */
    public String getHan() {
      return han;
    }

    /**
     * The background image value is returned untouched; a blank or null value is the caller's to
     * handle.
     */
    public String getSchool_user_bg_img() {
      return school_user_bg_img;
    }

    public void setSchool_user_bg_img(String school_user_bg_img) {
      this.school_user_bg_img = school_user_bg_img;
    }

    public String getHideto() {
      return hideto;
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

    /**
     * The phone value is not checked for format; whatever string was set, including an empty one,
     * is returned.
     */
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

    /**
     * For example, a stored "20" comes back as the string "20"; Integer.parseInt on it is up to
     * the caller and throws on null or non-digits.
     */
    public String getSchool_user_age() {
      return school_user_age;
    }

    public void setSchool_user_age(String school_user_age) {
      this.school_user_age = school_user_age;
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
     * Compare with string literals, for example "4".equals(getSchool_user_cert_state()), since the
     * value is text; a null or a value outside the commented range is returned unchanged.
     */
    public String getSchool_user_cert_state() {
      return school_user_cert_state;
    }

    public void setSchool_user_cert_state(String school_user_cert_state) {
      this.school_user_cert_state = school_user_cert_state;
    }

    /**
     * Returns the URL for the first of the nine picture slots; an empty slot reads as null or
     * whatever string was set.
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

    /**
     * The show value is returned raw, not as a boolean, so the caller decides which strings mean
     * shown; each slot's value is read independently of its URL.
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

    /**
     * Last of the nine show setters; like the others it overwrites only this slot and accepts
     * null.
     */
    public void setSchool_user_nineth_picture_if_show(String school_user_nineth_picture_if_show) {
      this.school_user_nineth_picture_if_show = school_user_nineth_picture_if_show;
    }

    /**
     * Returns the school_pc_ province, which is independent of the home province value above.
     */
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
     * The abbreviation is stored as given and is not computed from the school name fields.
     */
    public String getSchool_pc_abbreviation_name() {
      return school_pc_abbreviation_name;
    }

    public void setSchool_pc_abbreviation_name(String school_pc_abbreviation_name) {
      this.school_pc_abbreviation_name = school_pc_abbreviation_name;
    }

    /**
     * Returns the token string exactly as stored; no check of its length or content happens here.
     */
    public String getRyToken() {
      return ryToken;
    }

    /**
     * Overwrites any earlier token with no validation, so passing null clears it.
     */
    public void setRyToken(String ryToken) {
      this.ryToken = ryToken;
    }
  }
}
