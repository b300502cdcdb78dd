// Stand-in for Agora Chat's io.agora.chat.ChatClient (the Agora Chat SDK is not served).
package io.agora.chat;

public class ChatClient {
    private static final ChatClient INSTANCE = new ChatClient();
    private boolean sdkInited;

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public boolean isSdkInited() {
        return sdkInited;
    }
}
