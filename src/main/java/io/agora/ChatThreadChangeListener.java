package io.agora;

import io.agora.chat.ChatThreadEvent;

/**
 * Receives thread lifecycle changes. Each callback gets a ChatThreadEvent, and the method called
 * tells creation, destruction, update and user removal apart.
 */
public interface ChatThreadChangeListener {
    /**
     * Called when a thread is created.
     * @param event the thread event
     */
    void onChatThreadCreated(ChatThreadEvent event);

    /**
     * Called when a thread is destroyed.
     * @param event the thread event
     */
    void onChatThreadDestroyed(ChatThreadEvent event);

    /**
     * Called when the thread information is updated.
     * @param event the thread event
     */
    void onChatThreadUpdated(ChatThreadEvent event);

    /**
     * Called when a user is removed from the thread.
     * @param event the thread event
     */
    void onChatThreadUserRemoved(ChatThreadEvent event);
}
