// Stand-in for Agora Chat's io.agora.chat.adapter.EMAThreadInfo (the Agora Chat SDK is not served).
package io.agora.chat.adapter;

import io.agora.chat.ChatThreadEvent;

public class EMAThreadInfo extends EMABase {
    private String from = "";
    private ChatThreadEvent.TYPE type = ChatThreadEvent.TYPE.UNKNOWN;

    public String getFrom() {
        return from;
    }

    public ChatThreadEvent.TYPE getType() {
        return type;
    }
}
