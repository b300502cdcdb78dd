// Stand-in for Agora RTM's io.agora.rtm.RtmStorage (the RTM SDK is not served).
package io.agora.rtm;

import io.agora.rtm.RtmConstants.RtmChannelType;

public abstract class RtmStorage {
    public abstract void setUserMetadata(String userId, Metadata data, MetadataOptions options, ResultCallback<Void> resultCallback);
    public abstract void updateUserMetadata(String userId, Metadata data, MetadataOptions options, ResultCallback<Void> resultCallback);
    public abstract void removeUserMetadata(String userId, Metadata data, MetadataOptions options, ResultCallback<Void> resultCallback);
    public abstract void getUserMetadata(String userId, ResultCallback<Metadata> resultCallback);
    public abstract void subscribeUserMetadata(String userId, ResultCallback<Void> resultCallback);
    public abstract void unsubscribeUserMetadata(String userId, ResultCallback<Void> resultCallback);
    public abstract void setChannelMetadata(String channelName, RtmChannelType channelType, Metadata data, MetadataOptions options, String lockName, ResultCallback<Void> resultCallback);
    public abstract void removeChannelMetadata(String channelName, RtmChannelType channelType, Metadata data, MetadataOptions options, String lockName, ResultCallback<Void> resultCallback);
    public abstract void updateChannelMetadata(String channelName, RtmChannelType channelType, Metadata data, MetadataOptions options, String lockName, ResultCallback<Void> resultCallback);
    public abstract void getChannelMetadata(String channelName, RtmChannelType channelType, ResultCallback<Metadata> resultCallback);
}
