// Stand-in for Agora Chat's io.agora.ChatRoomChangeListener (the Agora Chat SDK is not served).
package io.agora;

public interface ChatRoomChangeListener {
}
