// Stand-in for Agora Chat's io.agora.chat.ChatClient (the Agora Chat SDK is not served).
// Login succeeds for any user and token once init has run; the connection is up while logged in.
package io.agora.chat;

import android.content.Context;
import io.agora.CallBack;

public class ChatClient {
    private static final ChatClient INSTANCE = new ChatClient();
    private boolean sdkInited;
    private boolean loggedIn;
    private boolean debugMode;
    private String currentUser;
    private ChatOptions options;
    private final ChatManager chatManager = new ChatManager();

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public boolean isSdkInited() {
        return sdkInited;
    }

    public void init(Context context, ChatOptions options) {
        this.options = options;
        sdkInited = true;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public ChatOptions getOptions() {
        return options;
    }

    public void loginWithAgoraToken(String username, String agoraToken, CallBack callback) {
        if (!sdkInited) {
            if (callback != null) callback.onError(1, "SDK is not initialized");
            return;
        }
        if (username == null || username.isEmpty() || agoraToken == null || agoraToken.isEmpty()) {
            if (callback != null) callback.onError(101, "Invalid user name or token");
            return;
        }
        currentUser = username;
        loggedIn = true;
        if (callback != null) callback.onSuccess();
    }

    /** Logs out; returns 0 (success). */
    public int logout(boolean unbindToken) {
        loggedIn = false;
        currentUser = null;
        return 0;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean isLoggedInBefore() {
        return loggedIn;
    }

    public boolean isConnected() {
        return sdkInited && loggedIn;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public ChatManager chatManager() {
        return chatManager;
    }
}
