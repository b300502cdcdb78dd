// Stand-in for Agora Chat's io.agora.chat.ChatThread (the Agora Chat SDK is not served).
package io.agora.chat;

import io.agora.chat.adapter.EMAThreadInfo;

public class ChatThread extends EMBase<EMAThreadInfo> {
    public ChatThread(EMAThreadInfo info) {
        emaObject = info;
    }
}
