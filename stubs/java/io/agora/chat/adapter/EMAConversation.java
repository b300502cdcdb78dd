// Stand-in for Agora Chat's io.agora.chat.adapter.EMAConversation (the Agora Chat SDK is not served).
package io.agora.chat.adapter;

public class EMAConversation extends EMABase {
    public enum EMASearchDirection {
        UP,
        DOWN
    }
}
