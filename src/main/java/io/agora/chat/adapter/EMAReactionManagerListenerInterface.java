/*
 * Callback contract that receives message reaction changes as a single list.
 */
package io.agora.chat.adapter;

import java.util.List;

public interface EMAReactionManagerListenerInterface {

    void onMessageReactionDidChange(List<EMAMessageReactionChange> changes);
}
