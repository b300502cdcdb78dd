/*
 * Wraps one presence notification built by native code: event type, channel type, channel name,
 * publisher, state items, interval and snapshot data, and a timestamp. The constructor turns the
 * integer codes for event and channel type into RtmConstants enums. Every other value is stored as
 * passed. All fields are final and there are no setters, so after construction the object is read
 * through its getters. The only exception is the state map, whose contents can still be changed
 * through the reference those getters return.
 */
package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

import java.util.HashMap;

/**
 *  PresenceEvent.
 */
public class PresenceEvent {
    /** <p>The type of the presence event.</p> */
    private final RtmConstants.RtmPresenceEventType eventType;
    /** <p>The channel type of the presence.</p> */
    private final RtmConstants.RtmChannelType channelType;
    /** <p>The channel name of this event.</p> */
    private final String channelName;
    /** <p>The ID of this publishing user</p> */
    private final String publisher;
    /** <p>The state items of this event.</p> */
    private final HashMap<String, String> stateItems;
    /** <p>The interval info of this event.</p> */
    private final IntervalInfo interval;
    /** <p>The snapshot info of this event.</p> */
    private final SnapshotInfo snapshot;
    /** <p>The timestamp of this event.</p> */
    private final long timestamp;

    /**
     * Takes the event and channel types as raw ints so native code can pass codes; each is mapped
     * once here through getEnum.
     */
    @CalledByNative
    public PresenceEvent(int eventType,
            int channelType,
            String channelName,
            String publisher,
            HashMap<String, String> stateItems,
            IntervalInfo interval,
            SnapshotInfo snapshot,
            long timestamp) {
        // What getEnum returns for an unknown code depends on RtmConstants; the result is stored
        // without further checks.
        this.eventType = RtmConstants.RtmPresenceEventType.getEnum(eventType);
        this.channelType = RtmConstants.RtmChannelType.getEnum(channelType);
        this.channelName = channelName;
        this.publisher = publisher;
        // Keeps the caller's map reference, and getStateItems returns that same map, so changes to
        // it are visible through this event.
        this.stateItems = stateItems;
        this.interval = interval;
        this.snapshot = snapshot;
        this.timestamp = timestamp;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public RtmConstants.RtmChannelType getChannelType() {
        return this.channelType;
    }

    public RtmConstants.RtmPresenceEventType getEventType() {
        return this.eventType;
    }

    public IntervalInfo getInterval() {
        return this.interval;
    }

    /**
     * Returns the value the constructor received as publisher.
     */
    public String getPublisherId() {
        return this.publisher;
    }

    public SnapshotInfo getSnapshot() {
        return this.snapshot;
    }

    public HashMap<String, String> getStateItems() {
        return this.stateItems;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Nested interval and snapshot values are printed through their own toString, and a null one
     * prints as "null".
     */
    @Override
    public String toString() {
        return "PresenceEvent {eventType: " + eventType
                + ", channelType: " + channelType
                + ", channelName: " + channelName
                + ", publisher: " + publisher
                + ", stateItems: " + stateItems
                + ", interval: " + interval
                + ", snapshot: " + snapshot
                + ", timestamp: " + timestamp + "}";
    }
}
