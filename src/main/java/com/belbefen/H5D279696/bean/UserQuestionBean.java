/*
 * Holds the list of questions a user has set. Each MessageDTO carries a type, a title, four answer
 * options a to d, a time and an answer text, all stored as strings. Every field has a setter, so
 * entries can be built or edited on the client as well as read.
 */
package com.belbefen.H5D279696.bean;

import java.util.List;

/**
 * 用户设置的问题
 */
public class UserQuestionBean {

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
         * The type is a free string code, and nothing here restricts its values.
         */
        private String question_type;
        private String question_title;
        /**
         * The four options are separate fields rather than a list, so a question always has
         * exactly four slots, and any of them can be null or empty.
         */
        private String question_answer_a;
        private String question_answer_b;
        private String question_answer_c;
        private String question_answer_d;
        private String question_time;
        /**
         * The answer text is stored apart from the options and is not checked against them here.
         */
        private String answer_con;

        public String getQuestion_type() {
            return question_type;
        }

        public void setQuestion_type(String question_type) {
            this.question_type = question_type;
        }

        public String getQuestion_title() {
            return question_title;
        }

        public void setQuestion_title(String question_title) {
            this.question_title = question_title;
        }

        public String getQuestion_answer_a() {
            return question_answer_a;
        }

        public void setQuestion_answer_a(String question_answer_a) {
            this.question_answer_a = question_answer_a;
        }

        public String getQuestion_answer_b() {
            return question_answer_b;
        }

        public void setQuestion_answer_b(String question_answer_b) {
            this.question_answer_b = question_answer_b;
        }

        public String getQuestion_answer_c() {
            return question_answer_c;
        }

        public void setQuestion_answer_c(String question_answer_c) {
            this.question_answer_c = question_answer_c;
        }

        public String getQuestion_answer_d() {
            return question_answer_d;
        }

        public void setQuestion_answer_d(String question_answer_d) {
            this.question_answer_d = question_answer_d;
        }

        public void setQuestion_time(String question_time) {
            this.question_time = question_time;
        }

        public String getAnswer_con() {
            return answer_con;
        }

        public void setAnswer_con(String answer_con) {
            this.answer_con = answer_con;
        }
    }
}
