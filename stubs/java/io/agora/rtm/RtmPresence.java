// Stand-in for Agora RTM's io.agora.rtm.RtmPresence (the RTM SDK is not served).
package io.agora.rtm;

import io.agora.rtm.RtmConstants.RtmChannelType;
import java.util.ArrayList;
import java.util.Map;

public abstract class RtmPresence {
    public abstract void whoNow(String channelName, RtmChannelType channelType, PresenceOptions options, ResultCallback<WhoNowResult> resultCallback);
    public abstract void whereNow(String userId, ResultCallback<ArrayList<ChannelInfo>> resultCallback);
    public abstract void setState(String channelName, RtmChannelType channelType, Map<String, String> items, ResultCallback<Void> resultCallback);
    public abstract void removeState(String channelName, RtmChannelType channelType, ArrayList<String> keys, ResultCallback<Void> resultCallback);
    public abstract void getState(String channelName, RtmChannelType channelType, String userId, ResultCallback<UserState> resultCallback);
    public abstract void getUserChannels(String userId, ResultCallback<ArrayList<ChannelInfo>> resultCallback);
    public abstract void getOnlineUsers(String channelName, RtmChannelType channelType, GetOnlineUsersOptions options, ResultCallback<GetOnlineUsersResult> resultCallback);
}
