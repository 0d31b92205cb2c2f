/*
 * Holds a flat school list reply: a status string and a list of MessageDTO entries, each with a
 * school id, name, short name, province, city and deletion flag. Unlike SchoolInfoBean, there is
 * no province or city nesting and no school_id field.
 */
package com.belbefen.H5D279696.bean;

import java.util.List;

public class SelectSchoolNameBean {
    private String stateCode;
    /**
     * The setter stores and the getter returns the same list reference; it is null when the source
     * leaves it out, which differs from an empty list.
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

    public static class MessageDTO {
        private String school_pc_id;
        private String school_pc_name;
        private String school_pc_abbreviation_name;
        private String school_pc_province;
        private String school_pc_city;
        /**
         * A string flag. getMessage returns every entry whatever this holds, so any filtering on
         * it is done by the reader.
         */
        private String school_pc_if_del;

        public String getSchool_pc_id() {
            return school_pc_id;
        }

        public void setSchool_pc_id(String school_pc_id) {
            this.school_pc_id = school_pc_id;
        }

        public String getSchool_pc_name() {
            return school_pc_name;
        }

        public void setSchool_pc_name(String school_pc_name) {
            this.school_pc_name = school_pc_name;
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

        public String getSchool_pc_if_del() {
            return school_pc_if_del;
        }

        public void setSchool_pc_if_del(String school_pc_if_del) {
            this.school_pc_if_del = school_pc_if_del;
        }

        /**
         * These accessors sit last although the field is declared third; the order has no effect
         * on behaviour.
         */
        public String getSchool_pc_abbreviation_name() {
            return school_pc_abbreviation_name;
        }

        public void setSchool_pc_abbreviation_name(String school_pc_abbreviation_name) {
            this.school_pc_abbreviation_name = school_pc_abbreviation_name;
        }
    }
}
