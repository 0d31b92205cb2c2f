/*
 * Holds one question's type, title, four option texts a to d and an answer_con string, all
 * read-only Strings with no stateCode.
 */
package com.belbefen.H5D279696.bean;

/**
 * 一道问题及对方的回答
 */
public class QuestionShowBean {

    private String question_type;
    private String question_title;
    private String question_answer_a;
    private String question_answer_b;
    private String question_answer_c;
    private String question_answer_d;
    /**
     * Stored as text and not linked to the option fields; nothing here maps it to one of a to d.
     */
    private String answer_con;

    public String getQuestion_type() {
        return question_type;
    }

    public String getQuestion_title() {
        return question_title;
    }

    public String getQuestion_answer_a() {
        return question_answer_a;
    }

    public String getQuestion_answer_b() {
        return question_answer_b;
    }

    public String getQuestion_answer_c() {
        return question_answer_c;
    }

    public String getQuestion_answer_d() {
        return question_answer_d;
    }

    public String getAnswer_con() {
        return answer_con;
    }
}
