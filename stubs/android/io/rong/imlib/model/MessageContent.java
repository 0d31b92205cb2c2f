package io.rong.imlib.model;

/**
 * Stand-in for RongCloud IM's MessageContent: the body of a message.
 */
public abstract class MessageContent {

    /** no message here destroys itself after reading */
    public boolean isDestruct() {
        return false;
    }
}
