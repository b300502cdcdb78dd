/*
 * Groups static hooks for chat-room events. Each takes a ChatRoomChangeListener plus the event's
 * data, and every body is empty, so none of them forwards anything to the listener.
 */
package app.chat.listeners;

import io.agora.ChatRoomChangeListener;
import io.agora.chat.ChatRoom;

import java.util.List;
import java.util.Map;

public final class ChatRoomEvents2 {

    public static void onMembersAdded(ChatRoomChangeListener listener,
                                      String roomId,
                                      List members,
                                      String invitee) {
    }

    public static void onAdminListUpdated(ChatRoomChangeListener listener,
                                          String roomId,
                                          Map signals,
                                          String sender) {

    }

    /**
     * The room object is accepted but never read.
     */
    public static void onChatRoomDestroyed(ChatRoomChangeListener listener, ChatRoom room) {
    }

}
