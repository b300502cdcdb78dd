// Stand-in for Agora Chat's io.agora.chat.ChatMessage (the Agora Chat SDK is not served).
package io.agora.chat;

import io.agora.CallBack;

public class ChatMessage {
    public enum Type {
        TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM, COMBINE
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    public enum Direct {
        SEND, RECEIVE
    }

    static class EMCallbackHolder {
        private final CallBack callback;

        EMCallbackHolder(CallBack callback) {
            this.callback = callback;
        }

        void onError(int code, String error) {
            if (callback != null) {
                callback.onError(code, error);
            }
        }
    }

    EMCallbackHolder messageStatusCallBack;
}
