/*
 * Holds a list, null when absent, of entries each carrying only a read-only topic_name; there is
 * no stateCode.
 */
package com.belbefen.H5D279696.bean;

import java.util.List;

/**
 * 全部话题
 */
public class AllTopicBean {

    private List<MessageDTO> message;

    public List<MessageDTO> getMessage() {
        return message;
    }

    public static class MessageDTO {

        private String topic_name;

        public String getTopic_name() {
            return topic_name;
        }
    }
}
