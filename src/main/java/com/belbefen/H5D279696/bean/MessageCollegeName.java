/*
 * Holds a chosen college name together with its id as a mutable pair, with getters and setters
 * that store and return values unchanged and check nothing.
 */
package com.belbefen.H5D279696.bean;

public class MessageCollegeName {
    private String collegeNameMessage;
    private String chooseCollegeId;

    public String getChooseCollegeId() {
        return chooseCollegeId;
    }

    public void setChooseCollegeId(String chooseCollegeId) {
        this.chooseCollegeId = chooseCollegeId;
    }

    public String getCollegeNameMessage() {
        return collegeNameMessage;
    }

    public MessageCollegeName(String collegeNameMessage, String chooseCollegeId) {
        this.collegeNameMessage = collegeNameMessage;
        this.chooseCollegeId = chooseCollegeId;
    }

    public void setCollegeNameMessage(String collegeNameMessage) {
        this.collegeNameMessage = collegeNameMessage;
    }

    /**
     * This constructor sets only the name, so chooseCollegeId stays null until setChooseCollegeId
     * is called.
     */
    public MessageCollegeName(String collegeNameMessage) {
        this.collegeNameMessage = collegeNameMessage;
    }
}
