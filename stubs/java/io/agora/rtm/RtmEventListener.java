// Stand-in for Agora RTM's io.agora.rtm.RtmEventListener (the RTM SDK is not served).
package io.agora.rtm;

public interface RtmEventListener {
    default void onMessageEvent(MessageEvent event) {
    }
}
