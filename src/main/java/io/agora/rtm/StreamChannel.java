package io.agora.rtm;

import java.util.ArrayList;

/**
 * Abstract stream channel. Every operation except release and getChannelName returns void and
 * reports its outcome later through a ResultCallback. Callers must read success or failure from
 * that callback, not from the call itself. Only release and getChannelName answer synchronously,
 * and release returns an RtmErrorCode. publishTopicMessage is overloaded for String and byte[]
 * payloads. Both overloads take the same options and callback types.
 */
public abstract class StreamChannel {
    /**
     * Leave a channel.
     *
     * @param callback The callback to determine whether the method is executed successfully.
     */
    public abstract void leave(ResultCallback<Void> callback);

    /**
     * Join a channel.
     *
     * @param option   JoinChannelOptions used to specify the optional parameters used to join channel.
     * @param callback The callback to determine whether the method is executed successfully.
     */
    public abstract void join(JoinChannelOptions option, ResultCallback<Void> callback);

    /**
     * Subscribes to the specified topic.
     *
     * @param topic    Topic you want to subscribe.
     * @param option   TopicOptions used to specify the optional parameters used to subscribe topic.
     * @param callback The callback to get the result, {@link SubscribeTopicResult} containing succeedUsers and failedUsers.
     */
    public abstract void subscribeTopic(String topic, TopicOptions option,
                                        ResultCallback<SubscribeTopicResult> callback);

    /**
     * Joins a topic in the channel.
     *
     * @param topic    The topic you want to join.
     * @param option   JoinTopicOptions used to specify the optional parameters used to join topic.
     * @param callback The callback to determine whether the method is executed successfully.
     */
    public abstract void joinTopic(String topic, JoinTopicOptions option, ResultCallback<Void> callback);

    public abstract void leaveTopic(String topic, ResultCallback<Void> callback);

    /**
     * Unsubscribe the specified topic.
     *
     * @param topic    Topic you want to unsubscribe.
     * @param option   TopicOptions used to specify the optional parameters used to unsubscribe topic.
     * @param callback The callback to determine whether the method is executed successfully.
     */
    public abstract void unsubscribeTopic(String topic, TopicOptions option, ResultCallback<Void> callback);

    /**
     * Unregisters the RtmStreamChannel instance and releases its resources.
     *
     * @return The method call result.
     */
    public abstract RtmConstants.RtmErrorCode release();

    /**
     * Publishes a message to a specified Topic.
     *
     * @param topic    The topic you want to publish.
     * @param message  The message you want to publish.
     * @param option   TopicMessageOptions used to specify message option.
     * @param callback The callback to determine whether the method is executed successfully.
     */
    public abstract void publishTopicMessage(String topic, String message, TopicMessageOptions option,
                                             ResultCallback<Void> callback);

    /**
     * Publishes a message to a specified Topic.
     *
     * @param topic    The topic you want to publish.
     * @param message  The message you want to publish.
     * @param option   TopicMessageOptions used to specify message option.
     * @param callback The callback to determine whether the method is executed successfully.
     */
    public abstract void publishTopicMessage(String topic, byte[] message, TopicMessageOptions option,
                                             ResultCallback<Void> callback);

    /**
     * Renews the RtcToken.
     *
     * @param rtcToken The rtcToken we want to renew.
     * @param callback The callback to determine whether the method is executed successfully.
     */
    public abstract void renewToken(String rtcToken, ResultCallback<Void> callback);

    /**
     * Gets the Stream channel name.
     *
     * @return The Stream channel name.
     */
    public abstract String getChannelName();

    /**
     * Gets the topic's Subscribed user list.
     * @param topic      The topic you want to get.
     * @param callback   The callback to get the operation result, which contains the array of userId.
     */
    public abstract void getSubscribedUserList(String topic,
                                               ResultCallback<ArrayList<String>> callback);

}
