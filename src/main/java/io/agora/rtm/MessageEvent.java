package io.agora.rtm;

import io.agora.rtm.RtmConstants.RtmChannelType;
import io.agora.rtm.internal.CalledByNative;

public class MessageEvent {

    /**
     * The message channel type
     */
    private final RtmChannelType channelType;

    /**
     * The channel name
     */
    private final String channelName;

    /**
     * The topic name
     */
    private final String topicName;

    /**
     * The message instance object
     */
    private final RtmMessage message;

    /**
     * The publisher of this message
     */
    private final String publisher;

    /**
     * The custom type of this message defined by users.
     */
    private final String customType;

    /**
     * The timestamp when the message was sent
     */
    private final long timestamp;

    /**
     * The native order puts the channel type first, then the name, topic, message, publisher,
     * custom type and timestamp. Keep this parameter order.
     */
    @CalledByNative
    public MessageEvent(int channelType,
                        String channelName,
                        String topicName,
                        RtmMessage message,
                        String publisher,
                        String customType,
                        long timestamp) {
        // The channel type arrives as an int and is mapped to RtmChannelType once here.
        this.channelType = RtmChannelType.getEnum(channelType);
        this.channelName = channelName;
        this.topicName = topicName;
        // The message object is held by reference, not copied.
        this.message = message;
        this.publisher = publisher;
        this.customType = customType;
        this.timestamp = timestamp;
    }

    /**
     * Get the channel name
     */
    public String getChannelName() {
        return channelName;
    }

    /**
     * Get the channel type
     */
    public RtmChannelType getChannelType() {
        return channelType;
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
     * Get publisher userId
     */
    public String getPublisherId() {
        // The getter is named getPublisherId while the field is publisher. It returns the same
        // string passed in.
        return publisher;
    }

    /**
     * Get timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Get the topic name
     */
    public String getTopicName() {
        return topicName;
    }

    /**
     * Get the message event information into a string
     */
    @Override
    public String toString() {
        return "MessageEvent {"
                + "channelType: " + channelType
                + ", channelName: " + channelName
                + ", topicName: " + topicName
                + ", message: " + message
                + ", publisher: " + publisher
                + ", customType: " + customType
                + ", timestamp: " + timestamp
                + "}";
    }
}
