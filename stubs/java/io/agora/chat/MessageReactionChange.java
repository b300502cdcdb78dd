// Stand-in for Agora Chat's io.agora.chat.MessageReactionChange (the Agora Chat SDK is not served).
package io.agora.chat;

public class MessageReactionChange {
}
