package io.agora.rtm;

import io.agora.rtm.RtmConstants.RtmChannelType;
import io.agora.rtm.RtmConstants.RtmLockEventType;
import io.agora.rtm.internal.CalledByNative;

import java.util.ArrayList;
import java.util.Arrays;

public class LockEvent {
    /**
     * The message channel type
     */
    private final RtmChannelType channelType;
    /**
     * The channel name
     */
    private final String channelName;
    /**
     * The event type of the lock
     */
    private final RtmLockEventType eventType;
    /**
     * The detail information of the lock
     */
    private final ArrayList<LockDetail> lockDetailList;
    /**
     * The timestamp of the event
     */
    private final long timestamp;

    /**
     * The native order is name, type, event type, details, timestamp. This differs from the field
     * order, so keep it as it is.
     */
    @CalledByNative
    public LockEvent(String channelName,
                     int channelType,
                     int eventType,
                     LockDetail[] lockDetailArray,
                     long timestamp) {
        // Channel and event types arrive as ints and are mapped to enums here.
        this.channelType = RtmChannelType.getEnum(channelType);
        this.eventType = RtmLockEventType.getEnum(eventType);
        this.channelName = channelName;
        // The detail array is copied into a new list. An empty array gives an empty list, and a
        // null array throws NullPointerException.
        this.lockDetailList = new ArrayList<>(Arrays.asList(lockDetailArray));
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
     * Get the event type of the lock
     */
    public RtmLockEventType getEventType() {
        return eventType;
    }

    /**
     * Get the lock detail information.
     */
    public ArrayList<LockDetail> getLockDetailList() {
        return lockDetailList;
    }

    /**
     * Get the timestamp of the event
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Get the lock event information into a string.
     */
    @Override
    public String toString() {
        return "LockEvent {"
                + "channelName: " + channelName
                + ", channelType: " + channelType
                + ", eventType: " + eventType
                + ", lockDetailList: " + lockDetailList
                + ", timestamp: " + timestamp
                + "}";
    }
}
