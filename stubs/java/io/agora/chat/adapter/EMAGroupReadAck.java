// Stand-in for Agora Chat's io.agora.chat.adapter.EMAGroupReadAck (the Agora Chat SDK is not served).
package io.agora.chat.adapter;

public class EMAGroupReadAck extends EMABase {
    private String ackId = "";
    private String content = "";
    private int count;
    private String from = "";
    private String msgId = "";
    private long timestamp;

    public EMAGroupReadAck() {
    }

    public EMAGroupReadAck(EMAGroupReadAck other) {
        ackId = other.ackId;
        content = other.content;
        count = other.count;
        from = other.from;
        msgId = other.msgId;
        timestamp = other.timestamp;
    }

    public String getAckId() {
        return ackId;
    }

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public String getFrom() {
        return from;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
