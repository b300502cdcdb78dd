// Stand-in for Agora RTM's io.agora.rtm.RtmClient (the RTM SDK is not served).
package io.agora.rtm;

import io.agora.rtm.internal.RtmClientImpl;

public abstract class RtmClient {
    public static RtmClient create(RtmConfig config) {
        return new RtmClientImpl(config);
    }

    public abstract void login(String token, ResultCallback<Void> resultCallback);

    public abstract void logout(ResultCallback<Void> resultCallback);

    public abstract void subscribe(String channelName, SubscribeOptions options, ResultCallback<Void> resultCallback);

    public abstract void unsubscribe(String channelName, ResultCallback<Void> resultCallback);

    public abstract void publish(String channelName, String message, PublishOptions options, ResultCallback<Void> resultCallback);

    public abstract void renewToken(String token, ResultCallback<Void> resultCallback);
}
