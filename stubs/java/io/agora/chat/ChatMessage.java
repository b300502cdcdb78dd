// Stand-in for Agora Chat's io.agora.chat.ChatMessage (the Agora Chat SDK is not served).
package io.agora.chat;

import io.agora.CallBack;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ChatMessage {
    public enum Type {
        TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM, COMBINE
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    public enum Direct {
        SEND, RECEIVE
    }

    public enum Status {
        SUCCESS, FAIL, INPROGRESS, CREATE
    }

    static class EMCallbackHolder {
        private final CallBack callback;

        EMCallbackHolder(CallBack callback) {
            this.callback = callback;
        }

        void onSuccess() {
            if (callback != null) {
                callback.onSuccess();
            }
        }

        void onError(int code, String error) {
            if (callback != null) {
                callback.onError(code, error);
            }
        }
    }

    EMCallbackHolder messageStatusCallBack;

    private String msgId = UUID.randomUUID().toString();
    private String from;
    private String to;
    private long msgTime = System.currentTimeMillis();
    private Type type;
    private ChatType chatType = ChatType.Chat;
    private Direct direct = Direct.SEND;
    private Status status = Status.CREATE;
    private MessageBody body;
    private final Map<String, Object> extAttributes = new HashMap<>();

    private ChatMessage(Type type) {
        this.type = type;
    }

    public static ChatMessage createSendMessage(Type type) {
        return new ChatMessage(type);
    }

    public static ChatMessage createReceiveMessage(Type type) {
        ChatMessage message = new ChatMessage(type);
        message.direct = Direct.RECEIVE;
        return message;
    }

    /** A text message to the user or group with the id {@code to}. */
    public static ChatMessage createTextSendMessage(String content, String to) {
        ChatMessage message = new ChatMessage(Type.TXT);
        message.body = new TextMessageBody(content);
        message.to = to;
        return message;
    }

    /** An image message with the file at {@code filePath}; null when the file does not exist. */
    public static ChatMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String to) {
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        ChatMessage message = new ChatMessage(Type.IMAGE);
        ImageMessageBody body = new ImageMessageBody(file);
        body.setSendOriginalImage(sendOriginalImage);
        message.body = body;
        message.to = to;
        return message;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String conversationId() {
        return direct == Direct.SEND ? to : from;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public Type getType() {
        return type;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public Direct direct() {
        return direct;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public MessageBody getBody() {
        return body;
    }

    public void setBody(MessageBody body) {
        this.body = body;
    }

    public void setMessageStatusCallback(CallBack callback) {
        this.messageStatusCallBack = new EMCallbackHolder(callback);
    }

    public void setAttribute(String key, String value) {
        extAttributes.put(key, value);
    }

    public void setAttribute(String key, int value) {
        extAttributes.put(key, value);
    }

    public void setAttribute(String key, long value) {
        extAttributes.put(key, value);
    }

    public void setAttribute(String key, boolean value) {
        extAttributes.put(key, value);
    }

    /** The string attribute under {@code key}; throws when there is none, as the SDK does. */
    public String getStringAttribute(String key) throws io.agora.exceptions.ChatException {
        Object value = extAttributes.get(key);
        if (value == null) {
            throw new io.agora.exceptions.ChatException("attribute " + key + " not found");
        }
        return value.toString();
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = extAttributes.get(key);
        return value == null ? defaultValue : value.toString();
    }

    public Map<String, Object> ext() {
        return extAttributes;
    }

    /** The message's extension attributes (the same map as ext()). */
    public Map<String, Object> getAttributes() {
        return extAttributes;
    }

    /** Called by the stand-in ChatManager when sending ends. */
    void onSent(boolean success, int code, String error) {
        status = success ? Status.SUCCESS : Status.FAIL;
        if (messageStatusCallBack != null) {
            if (success) {
                messageStatusCallBack.onSuccess();
            } else {
                messageStatusCallBack.onError(code, error);
            }
        }
    }

    @Override
    public String toString() {
        return "msg{id:" + msgId + ", type:" + type + ", to:" + to + ", body:" + body + "}";
    }
}
