/*
 * Wraps one string, inSchoolYearMessage, which the only constructor sets and its setter can
 * replace, with no validation or other logic.
 */
package com.belbefen.H5D279696.bean;

public class MessageInSchoolYear {
    private String inSchoolYearMessage;

    public String getInSchoolYearMessage() {
        return inSchoolYearMessage;
    }

    public void setInSchoolYearMessage(String inSchoolYearMessage) {
        this.inSchoolYearMessage = inSchoolYearMessage;
    }

    public MessageInSchoolYear(String inSchoolYearMessage) {
        this.inSchoolYearMessage = inSchoolYearMessage;
    }
}
