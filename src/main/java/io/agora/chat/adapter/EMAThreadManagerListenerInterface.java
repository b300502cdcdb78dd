/*
 * Callback contract for thread events: name changes, notification changes, member joins and exits,
 * and leaving a thread.
 */
package io.agora.chat.adapter;

public interface EMAThreadManagerListenerInterface {
    void onThreadNameUpdated(EMAThreadInfo thread);
    void onThreadNotifyChange(EMAThreadInfo thread);
    void onMemberJoined(EMAThreadInfo thread);
    void onMemberExited(EMAThreadInfo thread);
    /**
     * This is the only callback that also carries an int reason code.
     */
    void onLeaveThread(EMAThreadInfo thread, int reason);
}
