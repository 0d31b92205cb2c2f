/*
 * Holds a school's colleges as a status string plus a list of id and name pairs.
 */
package com.belbefen.H5D279696.bean;

import java.util.List;

/**
 * 学校的全部学院
 */
public class SelectCollegeBean {

    private String stateCode;
    private List<MessageDTO> message;

    public String getStateCode() {
        return stateCode;
    }

    public List<MessageDTO> getMessage() {
        return message;
    }

    public static class MessageDTO {

        /**
         * The id is a string, like the name, so compare it as text rather than as a number.
         */
        private String academy_id;
        private String academy_name;

        public String getAcademy_id() {
            return academy_id;
        }

        public String getAcademy_name() {
            return academy_name;
        }
    }
}
