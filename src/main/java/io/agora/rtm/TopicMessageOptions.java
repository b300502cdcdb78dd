/*
 * Options for publishing a topic message, a custom type string and a send timestamp, read by
 * native code through the CalledByNative getters.
 */
package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

public class TopicMessageOptions {
    public TopicMessageOptions() {
        customType = "";
        sendTs = 0;
    }

    public TopicMessageOptions(String customType) {
        // sendTs is not assigned here, so it keeps the long field default of 0, the same as the
        // no-argument constructor.
        this.customType = customType;
    }

    public TopicMessageOptions(String customType, long sendTs) {
        this.customType = customType;
        this.sendTs = sendTs;
    }

    @CalledByNative
    public String getCustomType() {
        return customType;
    }

    @CalledByNative
    public long getSendTs() {
        // Returns the stored value unchanged; nothing here fills it from a clock.
        return sendTs;
    }

    public void setCustomType(String customType) {
        this.customType = customType;
    }

    public void setSendTs(long sendTs) {
        this.sendTs = sendTs;
    }

    @Override
    public String toString() {
        return "TopicMessageOptions {"
                + "sendTs: " + sendTs
                + ", customType: " + customType
                + "}";
    }

    // -----------------------private---------------------
    private String customType;
    private long sendTs;
}
