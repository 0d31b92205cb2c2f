/*
 * Holds the response of the per-user request: a state code plus a list of date groups, each group
 * carrying a date string and a list of user entries. The presenter looks only at stateCode to
 * decide whether the bean reaches the view, and the adapter walks message for outer rows and each
 * group's data for inner rows. Every field is a plain mutable property with a getter and setter
 * and no default value, so anything never set stays null.
 */
package com.belbefen.H5D279696.view.backtosee;

import java.util.List;

public class BackToSeeBean {

    /**
     * Checked by the presenter: null or empty, or a value outside
     * UnifyUtils.showRequestSuccessCode(), yields result code 1 with no data; only a listed code
     * passes this bean on with code 0.
     */
    private String stateCode;
    /**
     * One entry per outer row of BackToSeeAdapter; its size is the outer item count.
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
     * One date group: the adapter shows date as the row header and lists data in a nested,
     * non-scrolling list.
     */
    public static class MessageDTO {

        /**
         * Kept as a string and shown through showContent without being parsed.
         */
        private String date;
        /**
         * Entries for this date; the inner adapter's row count is the size of this list.
         */
        private List<DataDTO> data;


        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<DataDTO> getData() {
            return data;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }


        /**
         * One user entry in a date group, holding profile text, two tag lists and further string
         * fields such as ids and phone numbers.
         */
        public static class DataDTO {

            private String tj_a_user_id;
            /**
             * Sent to the inner adapter's listener when this entry's head icon is tapped, and from
             * there to UserInfoHelperUtils.inputOtherPeopleInfo.
             */
            private String tj_b_user_id;
            private String tj_id;
            private String fa_set_to_user_phone;
            private String fa_id;
            private String fa_set_user_phone;
            /**
             * Shown as the row's nickname through showUserNickNameInfo.
             */
            private String school_user_nickame;
            /**
             * Drives the sex icon: null, empty or 男 shows the man icon, any other value the woman
             * icon.
             */
            private String school_user_sex;
            private String school_user_age;
            private String school_user_school_name;
            /**
             * Loaded into the head icon, which is also the tap target for this entry.
             */
            private String school_user_img_url;
            private String school_user_signnature;
            private String school_user_positio;
            private String school_user_home;
            private String industry;
            private String inset;
            /**
             * infoStr and secStr fill the row's two text lines through showContent.
             */
            private String infoStr;
            private String secStr;
            /**
             * When non-null, laid out as wrapping flexbox tags; when null, the row's tag list is
             * cleared.
             */
            private List<String> infoArray;
            /**
             * When non-null, shown as one non-scrolling horizontal row of tags; when null, that
             * row is cleared.
             */
            private List<String> keyFlag;


            public String getTj_a_user_id() {
                return tj_a_user_id;
            }

            public void setTj_a_user_id(String tj_a_user_id) {
                this.tj_a_user_id = tj_a_user_id;
            }

            public String getTj_b_user_id() {
                return tj_b_user_id;
            }

            public void setTj_b_user_id(String tj_b_user_id) {
                this.tj_b_user_id = tj_b_user_id;
            }

            public String getTj_id() {
                return tj_id;
            }

            public void setTj_id(String tj_id) {
                this.tj_id = tj_id;
            }

            public String getFa_set_to_user_phone() {
                return fa_set_to_user_phone;
            }

            public void setFa_set_to_user_phone(String fa_set_to_user_phone) {
                this.fa_set_to_user_phone = fa_set_to_user_phone;
            }

            public String getFa_id() {
                return fa_id;
            }

            public void setFa_id(String fa_id) {
                this.fa_id = fa_id;
            }

            public String getFa_set_user_phone() {
                return fa_set_user_phone;
            }

            public void setFa_set_user_phone(String fa_set_user_phone) {
                this.fa_set_user_phone = fa_set_user_phone;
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

            public String getSchool_user_positio() {
                return school_user_positio;
            }

            public void setSchool_user_positio(String school_user_positio) {
                this.school_user_positio = school_user_positio;
            }

            public String getSchool_user_home() {
                return school_user_home;
            }

            public void setSchool_user_home(String school_user_home) {
                this.school_user_home = school_user_home;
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

            public List<String> getInfoArray() {
                return infoArray;
            }

            public void setInfoArray(List<String> infoArray) {
                this.infoArray = infoArray;
            }

            public List<String> getKeyFlag() {
                return keyFlag;
            }

            public void setKeyFlag(List<String> keyFlag) {
                this.keyFlag = keyFlag;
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
        }
    }
}
