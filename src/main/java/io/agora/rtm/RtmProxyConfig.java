/*
 * Describes a proxy (type, server, port and optional account and password) for native code to read
 * through the CalledByNative getters. Three constructors cover no proxy, a proxy without
 * credentials and a proxy with credentials, and the setters can change any field afterwards. The
 * type is exposed as the integer code from RtmProxyType.getValue.
 */
package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

public class RtmProxyConfig {
    /**
     * Starting the strings as empty and the port at zero means no String getter returns null on a
     * default instance.
     */
    public RtmProxyConfig() {
        server = "";
        account = "";
        password = "";
        proxyType = RtmConstants.RtmProxyType.NONE;
        port = 0;
    }

    public RtmProxyConfig(RtmConstants.RtmProxyType type, String server, int port) {
        // Credentials default to empty strings when only type, server and port are given.
        account = "";
        password = "";
        proxyType = type;
        this.server = server;
        this.port = port;
    }

    public RtmProxyConfig(RtmConstants.RtmProxyType type, String server, int port, String account,
                          String password) {
        this.proxyType = type;
        this.server = server;
        this.port = port;
        this.account = account;
        this.password = password;
    }

    @CalledByNative
    public String getAccount() {
        return account;
    }

    @CalledByNative
    public String getPassword() {
        return password;
    }

    @CalledByNative
    public int getPort() {
        return port;
    }

    @CalledByNative
    public int getProxyType() {
        // Converts the stored enum to its integer code for the native side.
        return RtmConstants.RtmProxyType.getValue(proxyType);
    }

    @CalledByNative
    public String getServer() {
        return server;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setProxyType(RtmConstants.RtmProxyType type) {
        this.proxyType = type;
    }

    public void setServer(String server) {
        this.server = server;
    }

    @Override
    public String toString() {
        return "RtmProxyConfig {"
                + "proxyType: " + proxyType
                + ", server: " + server
                + ", port: " + port
                + ", account: " + account
                + ", password: " + password
                + "}";
    }

    // -----------------------private---------------------
    private RtmConstants.RtmProxyType proxyType;
    private int port;
    private String account;
    private String password;
    private String server;
}
