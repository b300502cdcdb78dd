/*
 * Callback contract that receives presence updates as a single list.
 */
package io.agora.chat.adapter;

import java.util.List;

public interface EMAPresenceManagerListenerInterface {

    void onPresenceUpdated(List<EMAPresence> presences);
}
