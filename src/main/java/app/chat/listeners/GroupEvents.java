/*
 * Gathers static hooks for group events. Each receives a GroupChangeListener and event details
 * such as the group, a mute flag or member attributes; none has a body, so the listener is never
 * invoked.
 */
package app.chat.listeners;

import io.agora.GroupChangeListener;
import io.agora.chat.Group;

import java.util.Map;

public final class GroupEvents {

    public static void onGroupMuteChanged(GroupChangeListener listener,
                                          Group group, boolean muteAll) {

    }

    public static void onMemberAttributesChanged(GroupChangeListener listener,
                                                 String groupId,
                                                 String memberId,
                                                 Map attributes,
                                                 String initiator) {

    }

    public static void onGroupInvited(GroupChangeListener listener, Group group) {

    }

}
