package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

/**
 * Stand-in for RongCloud IM's client (RongIMClient). There is no IM server here: the conversations,
 * messages, user-info cache and notification settings live in memory in this process.
 */
public class RongIMClient {

    /**
     * Only PARAMETER_ERROR here; RongCloud's ErrorCode has many more codes.
     */
    public enum ErrorCode {
        PARAMETER_ERROR
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();

    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private final List<Runnable> observers = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String quietHoursStart;
    private int quietHoursSpanMinutes;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        Conversation conversation;
        synchronized (this) {
            conversation = conversations.get(key(type, targetId));
        }
        if (callback != null) {
            callback.onSuccess(conversation);
        }
    }

    /** The conversations that hold messages, the latest first. */
    public synchronized List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>();
        for (Conversation conversation : conversations.values()) {
            if (conversation.getLatestMessage() != null) {
                list.add(conversation);
            }
        }
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        return list;
    }

    public synchronized List<Message> getMessages(Conversation.ConversationType type, String targetId) {
        Conversation conversation = conversations.get(key(type, targetId));
        return conversation == null ? new ArrayList<Message>() : new ArrayList<>(conversation.getMessages());
    }

    public Message sendMessage(Conversation.ConversationType type, String targetId, MessageContent content) {
        Message message;
        synchronized (this) {
            message = new Message(type, targetId, Message.MessageDirection.SEND, content, System.currentTimeMillis());
            obtain(type, targetId).getMessages().add(message);
        }
        notifyChanged();
        return message;
    }

    /** Removes the messages sent at or before recordTime; 0 removes them all. */
    public boolean cleanHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime) {
        synchronized (this) {
            Conversation conversation = conversations.get(key(type, targetId));
            if (conversation == null) {
                return false;
            }
            List<Message> kept = new ArrayList<>();
            for (Message message : conversation.getMessages()) {
                if (recordTime > 0 && message.getSentTime() > recordTime) {
                    kept.add(message);
                }
            }
            conversation.getMessages().clear();
            conversation.getMessages().addAll(kept);
        }
        notifyChanged();
        return true;
    }

    public boolean removeConversation(Conversation.ConversationType type, String targetId) {
        boolean removed;
        synchronized (this) {
            removed = conversations.remove(key(type, targetId)) != null;
        }
        notifyChanged();
        return removed;
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId, Conversation.ConversationNotificationStatus status) {
        synchronized (this) {
            obtain(type, targetId).setNotificationStatus(status);
        }
        notifyChanged();
    }

    public synchronized void setNotificationQuietHours(String startTime, int spanMinutes) {
        quietHoursStart = startTime;
        quietHoursSpanMinutes = spanMinutes;
    }

    public synchronized void removeNotificationQuietHours() {
        quietHoursStart = null;
        quietHoursSpanMinutes = 0;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        synchronized (this) {
            userInfoCache.put(userInfo.getUserId(), userInfo);
        }
        notifyChanged();
    }

    public synchronized UserInfo getUserInfo(String userId) {
        return userInfoCache.get(userId);
    }

    /** observer runs on the main thread after every change of the conversations or the user-info cache */
    public synchronized void addObserver(Runnable observer) {
        observers.add(observer);
    }

    public synchronized void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    private void notifyChanged() {
        final List<Runnable> current;
        synchronized (this) {
            current = new ArrayList<>(observers);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Runnable observer : current) {
                    observer.run();
                }
            }
        });
    }

    private Conversation obtain(Conversation.ConversationType type, String targetId) {
        String key = key(type, targetId);
        Conversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new Conversation(type, targetId);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.name() + ":" + targetId;
    }
}
