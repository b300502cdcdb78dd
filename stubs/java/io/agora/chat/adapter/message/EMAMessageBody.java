// Stand-in for Agora Chat's io.agora.chat.adapter.message.EMAMessageBody (the Agora Chat SDK is not served).
package io.agora.chat.adapter.message;

import io.agora.chat.adapter.EMABase;

public class EMAMessageBody extends EMABase {
    protected int type;
    private int operationCount;
    private String operatorId = "";
    private long operationTime;

    public int operationCount() {
        return operationCount;
    }

    public String operatorId() {
        return operatorId;
    }

    public long operationTime() {
        return operationTime;
    }
}
