package io.agora;

import io.agora.chat.ChatMessage;
import io.agora.chat.GroupReadAck;
import io.agora.chat.MessageReactionChange;
import io.agora.exceptions.ChatException;

import java.util.List;

/**
 * Receives message events, mostly as lists so that one call can carry several messages. Only
 * onMessageReceived declares the checked ChatException; every other callback must handle such
 * failures itself. onMessageChanged is deprecated but still abstract, so implementations must
 * define it next to onMessageContentChanged, which reports the operator and time instead of an
 * untyped Object.
 */
public interface MessageListener {
    /**
     * This function is called when new messages arrive.
     */
    void onMessageReceived(List<ChatMessage> messages) throws ChatException;

    /**
     * This function is called when new CMD messages arrive.
     *
     * @param messages {@link ChatMessage}
     */
    default void onCmdMessageReceived(List<ChatMessage> messages) {}

    /**
     * This function is called when messages have a read ack.
     *
     * @param messages {@link ChatMessage}
     */
    default void onMessageRead(List<ChatMessage> messages) {}

    /**
     * This function is called when group message has read ack.
     * @param ack {@link GroupReadAck}
     */
    default void onGroupMessageRead(List<GroupReadAck> ack) {}

    /**
     * The function is called when message has delivery ack.
     *
     * @param messages {@link ChatMessage}
     */
    default void onMessageDelivered(List<ChatMessage> messages) {}

    /**
     * Read ack for group message is updated.
     */
    default void onReadAckForGroupMessageUpdated() {}

        /**
         * This function is called when message is recalled.
         *
         * @param messages {@link ChatMessage}
         */
    default void onMessageRecalled(List<ChatMessage> messages) {}

        /**
         * This function is called when message has changed.
         *
         * @param changeMessage  The message that changed
         * @param changeInfo The detail information of message changed
         */
    @Deprecated
    default void onMessageChanged(ChatMessage changeMessage, Object changeInfo) {}

    /**
     * Received from message body content changed.
     * @param messageModified        Modified message
     * @param operatorId    The operator who modified the message.
     * @param operationTime The time of modifying a message.
     */
    default void onMessageContentChanged(ChatMessage messageModified, String operatorId, long operationTime) {}

    /**
     * The message reaction changed.
     *
     * @param messageReactionChanges The details of the Reaction of the message, see {@link MessageReactionChange}.
     */
    default void onReactionChanged(List<MessageReactionChange> messageReactionChanges) {}

}
