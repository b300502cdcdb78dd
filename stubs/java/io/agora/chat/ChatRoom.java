// Stand-in for Agora Chat's io.agora.chat.ChatRoom (the Agora Chat SDK is not served).
package io.agora.chat;

public class ChatRoom {
}
