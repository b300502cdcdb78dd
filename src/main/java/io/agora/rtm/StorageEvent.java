/*
 * Immutable record of a storage change built by native code. The channel type, storage type and
 * event type arrive as integers and are turned into RtmConstants enums once in the constructor,
 * while target, metadata and timestamp are stored as given. The getters return these values
 * without further conversion.
 */
package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

public class StorageEvent {
    @CalledByNative
    public StorageEvent(int channelType, int storageType, int eventType, String target, Metadata data,
                        long timestamp) {
        // Converting here lets each getter return an enum; what getEnum gives for an unknown code
        // is decided in RtmConstants.
        this.channelType = RtmConstants.RtmChannelType.getEnum(channelType);
        this.storageType = RtmConstants.RtmStorageType.getEnum(storageType);
        this.eventType = RtmConstants.RtmStorageEventType.getEnum(eventType);
        this.target = target;
        // The Metadata object is kept by reference, so changes made through it appear in this
        // event.
        this.data = data;
        this.timestamp = timestamp;
    }

    public RtmConstants.RtmChannelType getChannelType() {
        return channelType;
    }

    public Metadata getData() {
        return data;
    }

    public RtmConstants.RtmStorageEventType getEventType() {
        return eventType;
    }

    public RtmConstants.RtmStorageType getStorageType() {
        return storageType;
    }

    public String getTarget() {
        return target;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "StorageEvent {"
                + "channelType: " + channelType
                + ", storageType: " + storageType
                + ", eventType: " + eventType
                + ", target: " + target
                + ", data: " + data
                + ", timestamp: " + timestamp
                + "}";
    }

    private final RtmConstants.RtmChannelType channelType;
    private final RtmConstants.RtmStorageType storageType;
    private final RtmConstants.RtmStorageEventType eventType;
    private final String target;
    private final Metadata data;
    private final long timestamp;
}
