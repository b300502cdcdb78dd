/*
 * Wraps a native record of one message's statistics, such as ids, sender, recipient, times and
 * byte sizes. The constructor creates the native side and finalize releases it; the getters read
 * values from it. The enum getters turn the native integer codes into ChatMessage enums by
 * comparing them with Java ordinals. This means the native codes must line up with the declaration
 * order of ChatMessage.Direct, ChatType and Type, and reordering those constants would change
 * every result.
 */
package io.agora.chat.adapter;

import io.agora.chat.ChatMessage;

public class EMAMessageStatistics extends EMABase {
    public EMAMessageStatistics() {
        nativeInit();
    }

    /**
     * Only an exact match with SEND's ordinal gives SEND; every other value, including an
     * unexpected code, gives RECEIVE.
     */
    public ChatMessage.Direct direct() {
        int t = nativeDirect();
        if (t == ChatMessage.Direct.SEND.ordinal()) {
            return ChatMessage.Direct.SEND;
        } else {
            return ChatMessage.Direct.RECEIVE;
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Frees the native record before the superclass finalizer runs; getters must not be used
        // after this.
        nativeFinalize();
        super.finalize();
    }

    public long getAttachmentSize() {
        return nativeGetAttachmentSize();
    }

    /**
     * Tries Chat, then GroupChat; any other code, even one out of range, falls through to
     * ChatRoom, so this never fails on bad input.
     */
    public ChatMessage.ChatType getChatType() {
        int t = nativeGetChatType();
        ChatMessage.ChatType type = ChatMessage.ChatType.Chat;
        if (t != type.ordinal()) {
            type = ChatMessage.ChatType.GroupChat;
            if (t != type.ordinal()) {
                type = ChatMessage.ChatType.ChatRoom;
            }
        }
        return type;
    }

    public String getFrom() {
        return nativeGetFrom();
    }

    public long getLocalTime() {
        return nativeLocalTime();
    }

    public String getMsgId() {
        return nativeGetMsgId();
    }

    public long getMsgSize() {
        return nativeGetMsgSize();
    }

    public long getMsgTime() {
        return nativeGetMsgTime();
    }

    public long getThumbnailSize() {
        return nativeGetThumbnailSize();
    }

    public String getTo() {
        return nativeGetTo();
    }

    /**
     * Checks the code against each constant in turn, from TXT through CUSTOM, and stops at the
     * first ordinal that matches. For example, a code equal to FILE's ordinal passes the TXT to
     * VOICE checks and stops at FILE.
     */
    public ChatMessage.Type getType() {
        int t = nativeGetType();
        ChatMessage.Type type = ChatMessage.Type.TXT;
        if (t != type.ordinal()) {
            type = ChatMessage.Type.IMAGE;
            if (t != type.ordinal()) {
                type = ChatMessage.Type.VIDEO;
                if (t != type.ordinal()) {
                    type = ChatMessage.Type.LOCATION;
                    if (t != type.ordinal()) {
                        type = ChatMessage.Type.VOICE;
                        if (t != type.ordinal()) {
                            type = ChatMessage.Type.FILE;
                            if (t != type.ordinal()) {
                                type = ChatMessage.Type.CMD;
                                if (t != type.ordinal()) {
                                    type = ChatMessage.Type.CUSTOM;
                                    if (t != type.ordinal()) {
                                        // A code that matches no constant ends here and defaults
                                        // to TXT instead of throwing.
                                        type = ChatMessage.Type.TXT;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return type;
    }

    public native int nativeDirect();

    public native void nativeFinalize();

    public native long nativeGetAttachmentSize();

    public native int nativeGetChatType();

    public native String nativeGetFrom();

    public native String nativeGetMsgId();

    public native long nativeGetMsgSize();

    public native long nativeGetMsgTime();

    public native long nativeGetThumbnailSize();

    public native String nativeGetTo();

    public native int nativeGetType();

    public native void nativeInit();

    public native long nativeLocalTime();
}
