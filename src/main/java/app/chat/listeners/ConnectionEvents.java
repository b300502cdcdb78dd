/*
 * Collects static hooks for connection events, each given a ConnectionListener; all four bodies
 * are empty, so calling them has no effect.
 */
package app.chat.listeners;

import io.agora.ConnectionListener;

public final class ConnectionEvents {

    public static void onTokenExpired(ConnectionListener listener) {

    }

    public static void onConnected(ConnectionListener listener) {

    }

    public static void onDisconnected(ConnectionListener listener,
                                      int errorCode,
                                      String message) {

    }

    /**
     * Differs from onDisconnected only in lacking the message argument.
     */
    @Deprecated
    public static void onDisconnectedCode(ConnectionListener listener, int errorCode) {
    }

}
