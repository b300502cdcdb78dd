/*
 * Callbacks for contact events, each naming the user concerned; only invitations also carry a
 * reason string.
 */
package io.agora.chat.adapter;

public interface EMAContactListenerInterface {
    void onContactInvited(String username, String reason);
    void onContactDeleted(String username);
    void onContactAdded(String username);
    void onContactAgreed(String username);
    void onContactRefused(String username);
}
