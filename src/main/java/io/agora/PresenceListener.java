package io.agora;

import io.agora.chat.Presence;

import java.util.List;

/**
 * Delivers changes in the presence of subscribed users as a list.
 */
public interface PresenceListener {

    /**
     * This method is called when the presence of subscribed users changes.
     * @param presences The changed user online status list {@link Presence}
     */
    void onPresenceUpdated(List<Presence> presences);
}
