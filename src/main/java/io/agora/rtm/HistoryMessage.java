package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

/**
 * One stored message from a history query. All fields are fixed when native code builds it.
 */
public class HistoryMessage {
    /**
     * The message instance object
     */
    private final RtmMessage message;
    /**
     * The publisher of this message
     */
    private final String publisher;
    /**
     * The custom type of this message
     */
    private final String customType;
    /**
     * The timestamp when the message was sent
     */
    private final long timestamp;

    /**
     * Parameter order (message, publisher, customType, timestamp) must match the native caller.
     */
    @CalledByNative
    public HistoryMessage(RtmMessage message,
                          String publisher,
                          String customType,
                          long timestamp) {
        // The message object is held by reference, not copied.
        this.message = message;
        this.publisher = publisher;
        this.customType = customType;
        this.timestamp = timestamp;
    }

    /**
     * Get custom type
     */
    public String getCustomType() {
        return customType;
    }

    /**
     * Get message instance object
     */
    public RtmMessage getMessage() {
        return message;
    }

    /**
     * Get publisher
     */
    public String getPublisher() {
        return publisher;
    }

    /**
     * Get timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Get history messages into a string
     */
    @Override
    public String toString() {
        return "HistoryMessage {"
                + " message: " + message
                + ", publisher: " + publisher
                + ", customType: " + customType
                + ", timestamp: " + timestamp
                + "}";
    }
}
