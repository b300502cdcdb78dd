// Stand-in for Agora Chat's io.agora.chat.Conversation (the Agora Chat SDK is not served).
package io.agora.chat;

public class Conversation {
    public enum ConversationType {
        Chat,
        GroupChat,
        ChatRoom
    }

    public enum SearchDirection {
        UP,
        DOWN
    }
}
