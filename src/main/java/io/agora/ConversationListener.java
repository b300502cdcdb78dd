/*
 * Receives notice that a conversation was read, or that conversations changed.
 */
package io.agora;

public interface ConversationListener {
    void onConversationRead(String from, String to);
    void onConversationUpdate();
}
