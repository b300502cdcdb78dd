/*
 * Holds the options for joining a topic: message QoS, priority, a flag for syncing with the media
 * stream, and topic metadata. Native code reads them through the getters. QoS and priority are
 * stored as enums but are handed over as ints through the RtmConstants getValue helpers. The
 * constructors fill in whatever the caller leaves out: empty metadata, no media sync and, in the
 * no-argument form, UNORDERED QoS and NORMAL priority.
 */
package io.agora.rtm;

import io.agora.rtm.RtmConstants.RtmMessagePriority;
import io.agora.rtm.RtmConstants.RtmMessageQos;
import io.agora.rtm.internal.CalledByNative;

public class JoinTopicOptions {

    /**
     * The metadata of the topic.
     */
    private String topicMeta;
    /**
     * The message QoS.
     */
    private RtmMessageQos messageQos;
    /**
     * The priority of the message.
     */
    private RtmMessagePriority priority;
    /**
     * Whether to sync the topic with the media stream.
     - true: Sync the topic with the media stream.
     - false: (Default) The topic doesn't sync with the media stream.
     */
    private boolean syncWithMedia;

    public JoinTopicOptions() {
        topicMeta = "";
        syncWithMedia = false;
        messageQos = RtmMessageQos.UNORDERED;
        priority = RtmMessagePriority.NORMAL;
        syncWithMedia = false;
    }

    /**
     * The caller picks QoS and priority; metadata is empty and media sync is off.
     */
    public JoinTopicOptions(RtmMessageQos messageQos, RtmMessagePriority priority) {
        topicMeta = "";
        this.messageQos = messageQos;
        this.priority = priority;
        this.syncWithMedia = false;
    }

    public JoinTopicOptions(RtmMessageQos messageQos, RtmMessagePriority priority, boolean syncWithMedia) {
        topicMeta = "";
        this.messageQos = messageQos;
        this.priority = priority;
        this.syncWithMedia = syncWithMedia;
    }

    /**
     * This is the only constructor that takes topicMeta; the others set it to an empty string.
     */
    public JoinTopicOptions(RtmMessageQos messageQos, RtmMessagePriority priority, boolean syncWithMedia, String topicMeta) {
        this.messageQos = messageQos;
        this.priority = priority;
        this.syncWithMedia = syncWithMedia;
        this.topicMeta = topicMeta;
    }

    @CalledByNative
    public int getMessagePriority() {
        // The int is worked out on each call, so a change made through setPriority after
        // construction shows up in what native code reads.
        return RtmMessagePriority.getValue(priority);
    }

    @CalledByNative
    public int getMessageQos() {
        // The int is worked out from the current enum on each call, the same way as the priority,
        // so setMessageQos takes effect on the next read.
        return RtmMessageQos.getValue(messageQos);
    }

    @CalledByNative
    public boolean getSyncWithMedia() {
        return syncWithMedia;
    }

    @CalledByNative
    public String getTopicMeta() {
        return topicMeta;
    }

    public void setMessageQos(RtmMessageQos messageQos) {
        this.messageQos = messageQos;
    }

    public void setPriority(RtmMessagePriority priority) {
        this.priority = priority;
    }

    public void setSyncWithMedia(boolean syncWithMedia) {
        this.syncWithMedia = syncWithMedia;
    }

    public void setTopicMeta(String topicMeta) {
        this.topicMeta = topicMeta;
    }

    /**
     * Get the options of join topic into a string
     */
    @Override
    public String toString() {
        return "JoinTopicOptions {"
                + "messageQos: " + messageQos
                + ", priority: " + priority
                + ", syncWithMedia: " + syncWithMedia
                + ", topicMeta: " + topicMeta
                + "}";
    }
}
