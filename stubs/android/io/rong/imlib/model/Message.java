package io.rong.imlib.model;

/**
 * Stand-in for RongCloud IM's Message: one message of a conversation, kept in memory.
 */
public class Message {

    public enum MessageDirection {
        SEND, RECEIVE
    }

    /** nothing plays voice here, so no message is ever listened to */
    public static class ReceivedStatus {
        public boolean isListened() {
            return false;
        }
    }

    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final MessageDirection messageDirection;
    private final MessageContent content;
    private final long sentTime;
    private final ReceivedStatus receivedStatus = new ReceivedStatus();

    public Message(Conversation.ConversationType conversationType, String targetId, MessageDirection messageDirection, MessageContent content, long sentTime) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.messageDirection = messageDirection;
        this.content = content;
        this.sentTime = sentTime;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public MessageContent getContent() {
        return content;
    }

    public long getSentTime() {
        return sentTime;
    }

    public ReceivedStatus getReceivedStatus() {
        return receivedStatus;
    }
}
