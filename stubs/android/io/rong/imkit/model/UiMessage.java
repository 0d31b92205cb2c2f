package io.rong.imkit.model;

import io.rong.imlib.model.Message;

/**
 * Stand-in for RongCloud IM kit's UiMessage: a message as a list item shows it. Nothing plays or
 * downloads voice here, so a message is never playing and its state stays 0 (normal).
 */
public class UiMessage {

    private final Message message;

    public UiMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    public boolean isPlaying() {
        return false;
    }

    public int getState() {
        return 0;
    }
}
