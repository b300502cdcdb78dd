package io.agora;

public interface ConnectionListener {
    /**
     * SDK connected to the server successfully.
     */
    void onConnected();

    /**
     * SDK disconnected from the server.
     *
     * @param error the error code
     */
    void onDisconnected(int error);

    /**
     * Occurs when the current user has been logged out.
     *
     * @param reason the reason code
     * @param info   The detail information of reason
     */
    void onLogout(int reason, String info);

    /**
     * This deprecated form has no detail text. It is still abstract, so implementations must
     * define it alongside onLogout(int, String).
     */
    @Deprecated
    void onLogout(int reason);

    /**
     * When the current token expires.
     */
    void onTokenExpired();

    /**
     * When the current token is about to expire.
     */
    void onTokenWillExpire();
}
