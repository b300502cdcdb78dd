// Stand-in for Agora Chat's io.agora.chat.MessageStatistics (the Agora Chat SDK is not served).
package io.agora.chat;

import io.agora.chat.adapter.EMAMessageStatistics;

public class MessageStatistics extends EMBase<EMAMessageStatistics> {
    public MessageStatistics(EMAMessageStatistics statistics) {
        emaObject = statistics;
    }
}
