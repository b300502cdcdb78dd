/*
 * Holds a channel name and its channel type, built from native code where the type arrives as an
 * int.
 */
package io.agora.rtm;

import io.agora.rtm.RtmConstants.RtmChannelType;
import io.agora.rtm.internal.CalledByNative;

public class ChannelInfo {

    private final String channelName;
    private final RtmChannelType channelType;

    @CalledByNative
    public ChannelInfo(String channelName,
                       int channelType) {
        this.channelName = channelName;
        // The int is mapped once here through RtmChannelType.getEnum, so getChannelType and
        // toString work with the enum rather than the raw number.
        this.channelType = RtmChannelType.getEnum(channelType);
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
     * Get channel information into a string
     */
    @Override
    public String toString() {
        return "ChannelInfo {"
                + "channelName: " + channelName
                + ", channelType: " + channelType
                + "}";
    }
}
