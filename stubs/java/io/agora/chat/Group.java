// Stand-in for Agora Chat's io.agora.chat.Group (the Agora Chat SDK is not served).
package io.agora.chat;

public class Group {
}
