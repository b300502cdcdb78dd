/*
 * Provides one static hook per message event, each taking a MessageListener and the event's data,
 * mostly a raw List of messages. Every body is empty, so no listener method is called and no
 * argument is read or checked; null arguments raise no exception here.
 */
package app.chat.listeners;

import io.agora.MessageListener;
import io.agora.chat.ChatMessage;

import java.util.List;

public final class MessageEvents {

    public static void onMessagesReceived(MessageListener listener,
                                          List messages) {
    }

    public static void onCmdMessagesReceived(MessageListener listener,
                                             List messages) {

    }

    /**
     * Deprecated; the change argument is typed only as Object.
     */
    @Deprecated
    public static void onMessageStatusChanged(MessageListener listener,
                                              ChatMessage message,
                                              Object change) {

    }

    public static void onMessageRead(MessageListener listener,
                                     ChatMessage message,
                                     String user, long read) {

    }

    public static void onMessagesDelivered(MessageListener listener,
                                           List messages) {

    }

    public static void onMessagesRecalled(MessageListener listener,
                                          List messages) {

    }

    public static void onMessagesUpdated(MessageListener listener,
                                          List messages) {

    }

    public static void onConversationRead(MessageListener listener,
                                          List messages) {

    }

    /**
     * Takes only the listener and no data about which messages were missed.
     */
    public static void onMessagesMissed(MessageListener listener) {

    }


}
