/*
 * Declares callbacks for multi-device sync events on contacts, conversations, groups and threads.
 */
package io.agora.chat.adapter;

import java.util.List;

public abstract interface EMAMultiDeviceListenerInterface {

    void onContactEvent(int event, String target, String ex);

    void onConversationEvent(int event, String conversationId, int type);

    void onGroupEvent(int event, String target, List<String> usernames);

    /**
     * Takes no event code; reports deleted message ids with sender and timestamp.
     */
    void onRoamDeleteEvent(String conversationId, List<String> msgIds, String from, long timestamp);

    void onThreadEvent(int event, String threadId, List<String> msgIds);
}
