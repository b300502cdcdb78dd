/*
 * Immutable topic event built by native code from a channel name, an integer event type, a
 * publisher, an array of TopicInfo and a timestamp. The type becomes an RtmTopicEventType enum and
 * the array becomes a list, both once in the constructor.
 */
package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

import java.util.ArrayList;
import java.util.Arrays;

public class TopicEvent {
    @CalledByNative
    public TopicEvent(String channelName, int type, String publisher, TopicInfo[] topicInfos, long timestamp) {
        this.type = RtmConstants.RtmTopicEventType.getEnum(type);
        this.channelName = channelName;
        this.publisher = publisher;
        // A fresh ArrayList is made from the array, so the event does not share it; a null array
        // throws NullPointerException.
        this.topicInfos = new ArrayList<>(Arrays.asList(topicInfos));
        this.timestamp = timestamp;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getPublisher() {
        return publisher;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public ArrayList<TopicInfo> getTopicInfos() {
        return topicInfos;
    }

    public RtmConstants.RtmTopicEventType getType() {
        return type;
    }

    @Override
    public String toString() {
        return "TopicEvent {" + "channelName: "+ channelName
                + ", type: " + type
                + ", publisher: " + publisher
                + ", topicInfos: " + topicInfos
                + ", timestamp: " + timestamp + "}";
    }

    private final RtmConstants.RtmTopicEventType type;
    private final String channelName;
    private final String publisher;
    private final ArrayList<TopicInfo> topicInfos;
    private final long timestamp;
}
