/*
 * Holds a chosen school name and its id as a mutable pair, with getters and setters that store and
 * return values unchanged.
 */
package com.belbefen.H5D279696.bean;

public class MessageSchoolName {
    private String schoolNameMessage;
    private String chooseSchoolId;

    public MessageSchoolName(String schoolNameMessage, String chooseSchoolId) {
        this.schoolNameMessage = schoolNameMessage;
        this.chooseSchoolId = chooseSchoolId;
    }

    /**
     * Only the name is set here, so chooseSchoolId stays null until setChooseSchoolId is called.
     */
    public MessageSchoolName(String schoolNameMessage) {
        this.schoolNameMessage = schoolNameMessage;
    }

    public String getSchoolNameMessage() {
        return schoolNameMessage;
    }

    public void setSchoolNameMessage(String schoolNameMessage) {
        this.schoolNameMessage = schoolNameMessage;
    }

    public String getChooseSchoolId() {
        return chooseSchoolId;
    }

    public void setChooseSchoolId(String chooseSchoolId) {
        this.chooseSchoolId = chooseSchoolId;
    }
}
