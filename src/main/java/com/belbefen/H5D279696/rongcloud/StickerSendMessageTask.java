/*
 * Sends the given emoji text as a plain text message in a private conversation, addressed to the
 * target id that ConversationActivity reports.
 */
package com.belbefen.H5D279696.rongcloud;

import android.text.TextUtils;

import com.belbefen.H5D279696.view.conversation.ConversationActivity;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

/**
 * 在当前打开的单聊中发送点击的表情
 */
public class StickerSendMessageTask {

    public static void sendMessage(int position, String emojiText) {
        String targetId = ConversationActivity.showFriendUserPhone();
        // A null or empty target id means nothing is sent.
        if (TextUtils.isEmpty(targetId)) {
            return;
        }
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, targetId, TextMessage.obtain(emojiText));
    }
}
