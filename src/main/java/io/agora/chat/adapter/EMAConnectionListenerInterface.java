/*
 * Callbacks for connection events: server certificate checks, token status and new tokens,
 * disconnects with a code and reason, database opening, and connecting.
 */
package io.agora.chat.adapter;

import java.util.List;

public interface EMAConnectionListenerInterface {
    boolean verifyServerCert(List<String> caList, String token);

    void onTokenNotification(int status);

    void onReceiveToken(String token, long expireTime);

    void onDisconnected(int errorCode, String reason);

    void onDatabaseOpened(int flag);

    void onConnected();
}
