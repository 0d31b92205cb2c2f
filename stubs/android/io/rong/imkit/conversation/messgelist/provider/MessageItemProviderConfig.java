package io.rong.imkit.conversation.messgelist.provider;

/**
 * Stand-in for RongCloud IM kit's MessageItemProviderConfig: how a message item is drawn.
 */
public class MessageItemProviderConfig {

    public boolean showReadState = false;
    public boolean showContentBubble = true;
}
