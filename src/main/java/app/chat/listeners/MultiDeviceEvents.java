/*
 * Supplies static hooks for multi-device events, each taking a MultiDeviceListener; all three
 * bodies are empty.
 */
package app.chat.listeners;

import io.agora.MultiDeviceListener;
import io.agora.chat.Conversation;

import java.util.List;

public final class MultiDeviceEvents {

    public static void onContactRequestReceived(MultiDeviceListener listener,
                                                String username, String reason) {
    }

    /**
     * The operation is a plain int code and is not interpreted here.
     */
    public static void onConversationChanged(MultiDeviceListener listener,
                                             int operation,
                                             String conversationId,
                                             Conversation.ConversationType type) {

    }

    /**
     * Unlike onConversationChanged, this takes a resource id and a raw list rather than one
     * conversation id and type.
     */
    public static void onConversationsUpdated(MultiDeviceListener listener,
                                              int operation,
                                              String resourceId,
                                              List conversations) {
    }

}
