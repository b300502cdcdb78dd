// Stand-in for Agora RTM's io.agora.rtm.RtmMessage (the RTM SDK is not served).
package io.agora.rtm;

public class RtmMessage {
    private final Object data;

    public RtmMessage(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
