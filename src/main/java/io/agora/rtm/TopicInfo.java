/*
 * Pairs a topic name with its publishers, copying the native PublisherInfo array into a list at
 * construction.
 */
package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

import java.util.ArrayList;
import java.util.Arrays;

public class TopicInfo {
    @CalledByNative
    public TopicInfo(String topicName, PublisherInfo[] publishers) {
        this.topicName = topicName;
        // getPublishers returns this list itself, so edits to it change the TopicInfo.
        this.publishers = new ArrayList<>(Arrays.asList(publishers));
    }

    public ArrayList<PublisherInfo> getPublishers() {
        return publishers;
    }

    public String getTopicName() {
        return topicName;
    }

    @Override
    public String toString() {
        return "TopicInfo {" + "topicName: " + topicName
                + ", publishers: " + publishers + "}";
    }

    private final String topicName;
    private final ArrayList<PublisherInfo> publishers;

}
