/*
 * Holds the reply of toReadSelfCertInfo: a state code and one nested message object.
 * EditInfoPresenter.readSelfCertInfo reads only getStateCode() to decide whether the whole object
 * reaches the view, and leaves the message contents to the view. Every accessor just reads or
 * replaces its field, with no checks, copies or defaults. Any field that is never set stays null.
 */
package com.belbefen.H5D279696.view.editinfo;

import java.util.List;

public class ReadSelfCertInfoBean {

	/**
	 * Null and "" are treated alike by the presenter (status 1). A code in the success set passes
	 * this bean on with status 0, and any other code gives null with status 3.
	 */
	private String stateCode;
	/**
	 * A single object here, while the upload reply's getMessage() is read as a list with get(0).
	 */
	private MessageDTO message;

	public String getStateCode() {
		return stateCode;
	}

	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}

	/**
	 * May return null when no message was set. Callers must check before reading any MessageDTO
	 * field.
	 */
	public MessageDTO getMessage() {
		return message;
	}

	public void setMessage(MessageDTO message) {
		this.message = message;
	}

	/**
	 * A static nested class, so instances exist without an outer bean. Apart from imgNum and
	 * imgArr, every field is a String and is kept as raw text.
	 */
	public static class MessageDTO {

		/**
		 * The id fields here (cert_id, school id, academy id) are strings, not numbers.
		 * Comparisons on them are text comparisons.
		 */
		private String cert_id;
		private String school_user_cert_img;
		private String school_user_cert_name;
		private String school_user_school_id;
		private String school_user_school_name;
		private String school_user_academy_id;
		private String school_user_academy_name;
		/**
		 * The state and its note are stored as given; nothing here limits them to a set of values.
		 */
		private String school_user_cert_state;
		private String school_user_class;
		private String school_user_phone;
		/**
		 * Like the picture show flags, if_del is a String rather than a boolean, so any test on it
		 * has to compare text.
		 */
		private String if_del;
		/**
		 * Not parsed into a date or time here; the string is kept exactly as received.
		 */
		private String time;
		private String school_user_cert_state_note;
		private String school_user_img_url;
		private String school_user_name;
		/**
		 * Names are kept as they stand, including school_user_nickame and school_user_signnature.
		 * Any code that matches fields by name depends on this exact spelling.
		 */
		private String school_user_nickame;
		private String school_user_sex;
		/**
		 * Birthday, height and weight are also plain strings. Any numeric or date conversion, and
		 * its failure on odd input, happens wherever they are read.
		 */
		private String school_user_birthday;
		private String school_user_home_province;
		private String school_user_home_city;
		private String school_user_home_area;
		private String school_user_education;
		private String industry;
		private String inset;
		private String school_user_height;
		private String school_user_position_province;
		private String school_user_position_city;
		private String school_user_weight;
		private String school_user_professional;
		private String school_user_signnature;
		private String school_user_personal_introduction;
		private String school_user_friend_expect;
		/**
		 * Picture slots one to nine each have a separate url field and if_show field rather than a
		 * list entry. Adding a slot needs a new field pair and new accessors.
		 */
		private String school_user_first_picture_url;
		/**
		 * A slot's url and its if_show flag are independent fields; nothing keeps them consistent,
		 * so a flag may be set for a slot with no url.
		 */
		private String school_user_first_picture_if_show;
		private String school_user_second_picture_url;
		private String school_user_second_picture_if_show;
		private String school_user_third_picture_url;
		private String school_user_third_picture_if_show;
		private String school_user_fourth_picture_url;
		private String school_user_fourth_picture_if_show;
		private String school_user_fifth_picture_url;
		private String school_user_fifth_picture_if_show;
		private String school_user_sixth_picture_url;
		private String school_user_sixth_picture_if_show;
		private String school_user_seventh_picture_url;
		private String school_user_seventh_picture_if_show;
		private String school_user_eighth_picture_url;
		private String school_user_eighth_picture_if_show;
		private String school_user_nineth_picture_url;
		private String school_user_nineth_picture_if_show;
		/**
		 * A boxed Integer, so it may be null. Unboxing it into an int while it is null throws
		 * NullPointerException.
		 */
		private Integer imgNum;
		/**
		 * Nothing ties this list's size to imgNum or to the nine picture slots; each is stored
		 * separately.
		 */
		private List<String> imgArr;
		/**
		 * Declared last, although its accessors sit before the picture accessors. The order of
		 * members has no effect on behaviour.
		 */
		private String school_user_edu_img;

		public String getCert_id() {
			return cert_id;
		}

		public void setCert_id(String cert_id) {
			this.cert_id = cert_id;
		}

		public String getSchool_user_cert_img() {
			return school_user_cert_img;
		}

		public void setSchool_user_cert_img(String school_user_cert_img) {
			this.school_user_cert_img = school_user_cert_img;
		}

		public String getSchool_user_cert_name() {
			return school_user_cert_name;
		}

		public void setSchool_user_cert_name(String school_user_cert_name) {
			this.school_user_cert_name = school_user_cert_name;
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

		public String getSchool_user_cert_state() {
			return school_user_cert_state;
		}

		public void setSchool_user_cert_state(String school_user_cert_state) {
			this.school_user_cert_state = school_user_cert_state;
		}

		public String getSchool_user_class() {
			return school_user_class;
		}

		public void setSchool_user_class(String school_user_class) {
			this.school_user_class = school_user_class;
		}

		public String getSchool_user_phone() {
			return school_user_phone;
		}

		public void setSchool_user_phone(String school_user_phone) {
			this.school_user_phone = school_user_phone;
		}

		public String getIf_del() {
			return if_del;
		}

		public void setIf_del(String if_del) {
			this.if_del = if_del;
		}

		public String getTime() {
			return time;
		}

		public void setTime(String time) {
			this.time = time;
		}

		public String getSchool_user_cert_state_note() {
			return school_user_cert_state_note;
		}

		public void setSchool_user_cert_state_note(String school_user_cert_state_note) {
			this.school_user_cert_state_note = school_user_cert_state_note;
		}

		public String getSchool_user_img_url() {
			return school_user_img_url;
		}

		public void setSchool_user_img_url(String school_user_img_url) {
			this.school_user_img_url = school_user_img_url;
		}

		public String getSchool_user_name() {
			return school_user_name;
		}

		public void setSchool_user_name(String school_user_name) {
			this.school_user_name = school_user_name;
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

		public String getSchool_user_birthday() {
			return school_user_birthday;
		}

		public void setSchool_user_birthday(String school_user_birthday) {
			this.school_user_birthday = school_user_birthday;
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

		public String getSchool_user_home_area() {
			return school_user_home_area;
		}

		public void setSchool_user_home_area(String school_user_home_area) {
			this.school_user_home_area = school_user_home_area;
		}

		public String getSchool_user_education() {
			return school_user_education;
		}

		public void setSchool_user_education(String school_user_education) {
			this.school_user_education = school_user_education;
		}

		public String getIndustry() {
			return industry;
		}

		public void setIndustry(String industry) {
			this.industry = industry;
		}

		public String getInset() {
			return inset;
		}

		public void setInset(String inset) {
			this.inset = inset;
		}

		public String getSchool_user_height() {
			return school_user_height;
		}

		public void setSchool_user_height(String school_user_height) {
			this.school_user_height = school_user_height;
		}

		public String getSchool_user_position_province() {
			return school_user_position_province;
		}

		public void setSchool_user_position_province(String school_user_position_province) {
			this.school_user_position_province = school_user_position_province;
		}

		public String getSchool_user_position_city() {
			return school_user_position_city;
		}

		public void setSchool_user_position_city(String school_user_position_city) {
			this.school_user_position_city = school_user_position_city;
		}

		public String getSchool_user_weight() {
			return school_user_weight;
		}

		public void setSchool_user_weight(String school_user_weight) {
			this.school_user_weight = school_user_weight;
		}

		public String getSchool_user_professional() {
			return school_user_professional;
		}

		public void setSchool_user_professional(String school_user_professional) {
			this.school_user_professional = school_user_professional;
		}

		public String getSchool_user_signnature() {
			return school_user_signnature;
		}

		public void setSchool_user_signnature(String school_user_signnature) {
			this.school_user_signnature = school_user_signnature;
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

		public String getSchool_user_edu_img() {
			return school_user_edu_img;
		}

		public void setSchool_user_edu_img(String school_user_edu_img) {
			this.school_user_edu_img = school_user_edu_img;
		}

		public String getSchool_user_first_picture_url() {
			return school_user_first_picture_url;
		}

		public void setSchool_user_first_picture_url(String school_user_first_picture_url) {
			this.school_user_first_picture_url = school_user_first_picture_url;
		}

		public String getSchool_user_first_picture_if_show() {
			return school_user_first_picture_if_show;
		}

		public void setSchool_user_first_picture_if_show(String school_user_first_picture_if_show) {
			this.school_user_first_picture_if_show = school_user_first_picture_if_show;
		}

		public String getSchool_user_second_picture_url() {
			return school_user_second_picture_url;
		}

		public void setSchool_user_second_picture_url(String school_user_second_picture_url) {
			this.school_user_second_picture_url = school_user_second_picture_url;
		}

		public String getSchool_user_second_picture_if_show() {
			return school_user_second_picture_if_show;
		}

		public void setSchool_user_second_picture_if_show(String school_user_second_picture_if_show) {
			this.school_user_second_picture_if_show = school_user_second_picture_if_show;
		}

		public String getSchool_user_third_picture_url() {
			return school_user_third_picture_url;
		}

		public void setSchool_user_third_picture_url(String school_user_third_picture_url) {
			this.school_user_third_picture_url = school_user_third_picture_url;
		}

		public String getSchool_user_third_picture_if_show() {
			return school_user_third_picture_if_show;
		}

		public void setSchool_user_third_picture_if_show(String school_user_third_picture_if_show) {
			this.school_user_third_picture_if_show = school_user_third_picture_if_show;
		}

		public String getSchool_user_fourth_picture_url() {
			return school_user_fourth_picture_url;
		}

		public void setSchool_user_fourth_picture_url(String school_user_fourth_picture_url) {
			this.school_user_fourth_picture_url = school_user_fourth_picture_url;
		}

		public String getSchool_user_fourth_picture_if_show() {
			return school_user_fourth_picture_if_show;
		}

		public void setSchool_user_fourth_picture_if_show(String school_user_fourth_picture_if_show) {
			this.school_user_fourth_picture_if_show = school_user_fourth_picture_if_show;
		}

		public String getSchool_user_fifth_picture_url() {
			return school_user_fifth_picture_url;
		}

		public void setSchool_user_fifth_picture_url(String school_user_fifth_picture_url) {
			this.school_user_fifth_picture_url = school_user_fifth_picture_url;
		}

		public String getSchool_user_fifth_picture_if_show() {
			return school_user_fifth_picture_if_show;
		}

		public void setSchool_user_fifth_picture_if_show(String school_user_fifth_picture_if_show) {
			this.school_user_fifth_picture_if_show = school_user_fifth_picture_if_show;
		}

		public String getSchool_user_sixth_picture_url() {
			return school_user_sixth_picture_url;
		}

		public void setSchool_user_sixth_picture_url(String school_user_sixth_picture_url) {
			this.school_user_sixth_picture_url = school_user_sixth_picture_url;
		}

		public String getSchool_user_sixth_picture_if_show() {
			return school_user_sixth_picture_if_show;
		}

		public void setSchool_user_sixth_picture_if_show(String school_user_sixth_picture_if_show) {
			this.school_user_sixth_picture_if_show = school_user_sixth_picture_if_show;
		}

		public String getSchool_user_seventh_picture_url() {
			return school_user_seventh_picture_url;
		}

		public void setSchool_user_seventh_picture_url(String school_user_seventh_picture_url) {
			this.school_user_seventh_picture_url = school_user_seventh_picture_url;
		}

		public String getSchool_user_seventh_picture_if_show() {
			return school_user_seventh_picture_if_show;
		}

		public void setSchool_user_seventh_picture_if_show(String school_user_seventh_picture_if_show) {
			this.school_user_seventh_picture_if_show = school_user_seventh_picture_if_show;
		}

		public String getSchool_user_eighth_picture_url() {
			return school_user_eighth_picture_url;
		}

		public void setSchool_user_eighth_picture_url(String school_user_eighth_picture_url) {
			this.school_user_eighth_picture_url = school_user_eighth_picture_url;
		}

		public String getSchool_user_eighth_picture_if_show() {
			return school_user_eighth_picture_if_show;
		}

		public void setSchool_user_eighth_picture_if_show(String school_user_eighth_picture_if_show) {
			this.school_user_eighth_picture_if_show = school_user_eighth_picture_if_show;
		}

		public String getSchool_user_nineth_picture_url() {
			return school_user_nineth_picture_url;
		}

		public void setSchool_user_nineth_picture_url(String school_user_nineth_picture_url) {
			this.school_user_nineth_picture_url = school_user_nineth_picture_url;
		}

		public String getSchool_user_nineth_picture_if_show() {
			return school_user_nineth_picture_if_show;
		}

		public void setSchool_user_nineth_picture_if_show(String school_user_nineth_picture_if_show) {
			this.school_user_nineth_picture_if_show = school_user_nineth_picture_if_show;
		}

		/**
		 * Returns the stored list itself, not a copy, so changes made through the returned list
		 * are seen by every holder of this bean.
		 */
		public List<String> getImgArr() {
			return imgArr;
		}

		/**
		 * Keeps the caller's list reference; later changes the caller makes to that list show up
		 * here.
		 */
		public void setImgArr(List<String> imgArr) {
			this.imgArr = imgArr;
		}

		public Integer getImgNum() {
			return imgNum;
		}

		/**
		 * Accepts null, which leaves imgNum in the same state as a bean where it was never set.
		 */
		public void setImgNum(Integer imgNum) {
			this.imgNum = imgNum;
		}
	}
}
