// Stand-in for Agora Chat's io.agora.chat.ChatManager (the Agora Chat SDK is not served).
// There is no chat server: messages sent are kept per conversation in memory and are what a history
// fetch returns.
package io.agora.chat;

import io.agora.MessageListener;
import io.agora.ValueCallBack;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatManager {
    private final List<MessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final Map<String, List<ChatMessage>> conversations = new HashMap<>();

    public void addMessageListener(MessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(MessageListener listener) {
        messageListeners.remove(listener);
    }

    /** Sends a message: it is kept in its conversation and its status callback reports success. */
    public void sendMessage(ChatMessage message) {
        if (message == null) {
            return;
        }
        if (!ChatClient.getInstance().isLoggedIn()) {
            message.onSent(false, 201, "User is not logged in");
            return;
        }
        message.setFrom(ChatClient.getInstance().getCurrentUser());
        synchronized (conversations) {
            List<ChatMessage> list = conversations.get(message.getTo());
            if (list == null) {
                list = new ArrayList<>();
                conversations.put(message.getTo(), list);
            }
            list.add(message);
        }
        message.onSent(true, 0, null);
    }

    /**
     * Fetches up to pageSize messages of a conversation, newest first for UP, starting after the
     * message startMsgId (an empty id starts at the newest).
     */
    public void asyncFetchHistoryMessage(String conversationId, Conversation.ConversationType type,
            int pageSize, String startMsgId, Conversation.SearchDirection direction,
            ValueCallBack<CursorResult<ChatMessage>> callBack) {
        List<ChatMessage> all;
        synchronized (conversations) {
            List<ChatMessage> list = conversations.get(conversationId);
            all = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        if (direction == Conversation.SearchDirection.UP) {
            java.util.Collections.reverse(all);
        }
        int start = 0;
        if (startMsgId != null && !startMsgId.isEmpty()) {
            for (int i = 0; i < all.size(); i++) {
                if (startMsgId.equals(all.get(i).getMsgId())) {
                    start = i + 1;
                    break;
                }
            }
        }
        int end = Math.min(all.size(), start + Math.max(pageSize, 0));
        List<ChatMessage> page = new ArrayList<>(all.subList(Math.min(start, end), end));
        CursorResult<ChatMessage> result = new CursorResult<>();
        result.setData(page);
        result.setCursor(page.isEmpty() ? "" : page.get(page.size() - 1).getMsgId());
        if (callBack != null) {
            callBack.onSuccess(result);
        }
    }

    public Conversation getConversation(String conversationId) {
        return new Conversation();
    }
}
