// Stand-in for Agora RTM's io.agora.rtm.RtmHistory (the RTM SDK is not served).
package io.agora.rtm;

public abstract class RtmHistory {
}
