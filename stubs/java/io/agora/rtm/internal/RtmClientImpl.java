// Stand-in for Agora RTM's io.agora.rtm.internal.RtmClientImpl (the RTM SDK is not served): no
// native engine; every request succeeds at once and the callback registries stay empty.
package io.agora.rtm.internal;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.PublishOptions;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmConfig;
import io.agora.rtm.RtmConstants.RtmErrorCode;
import io.agora.rtm.StreamChannel;
import io.agora.rtm.SubscribeOptions;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class RtmClientImpl extends RtmClient {
    public final Object mRtmCallbackLock = new Object();
    public final HashMap<Long, ResultCallback<?>> mAcquireLockCallback = new HashMap<>();
    public final HashMap<Long, ResultCallback<?>> mGetLocksCallback = new HashMap<>();
    public final HashMap<Long, ResultCallback<?>> mGetMessagesCallback = new HashMap<>();
    public final HashMap<Long, ResultCallback<?>> mGetMetadataCallback = new HashMap<>();
    public final HashMap<Long, ResultCallback<?>> mGetOnlineUsersCallback = new HashMap<>();
    public final HashMap<Long, ResultCallback<?>> mGetStateCallback = new HashMap<>();
    public final HashMap<Long, ResultCallback<?>> mGetSubUsersCallback = new HashMap<>();
    public final HashMap<Long, ResultCallback<?>> mGetUserChannelsCallback = new HashMap<>();
    public final HashMap<Long, ResultCallback<?>> mJoinCallback = new HashMap<>();
    public final HashMap<Long, ResultCallback<?>> mModifyLockCallback = new HashMap<>();
    public final HashMap<Long, ResultCallback<?>> mModifyMetadataCallback = new HashMap<>();
    public final HashMap<Long, ResultCallback<?>> mModifyStateCallback = new HashMap<>();
    public final HashMap<Long, ResultCallback<?>> mPubTopicMsgCallback = new HashMap<>();
    public final HashMap<Long, ResultCallback<?>> mRenewTokenCallback = new HashMap<>();
    public final HashMap<Long, ResultCallback<?>> mSubUserMetadataCallback = new HashMap<>();
    public final HashMap<Long, ResultCallback<?>> mUnsubTopicCallback = new HashMap<>();
    public final HashMap<Long, ResultCallback<?>> mUnsubUserMetadataCallback = new HashMap<>();
    public final HashMap<Long, ResultCallback<?>> mWhereNowCallback = new HashMap<>();
    public final HashMap<Long, ResultCallback<?>> mWhoNowCallback = new HashMap<>();
    public final ArrayDeque<ResultCallback<?>> mJoinTopicCallback = new ArrayDeque<>();
    public final ArrayDeque<ResultCallback<?>> mLeaveCallback = new ArrayDeque<>();
    public final ArrayDeque<ResultCallback<?>> mLeaveTopicCallback = new ArrayDeque<>();
    public final ArrayDeque<ResultCallback<?>> mSubTopicCallback = new ArrayDeque<>();

    private final RtmConfig config;
    private final Set<StreamChannel> channels = new HashSet<>();

    public RtmClientImpl(RtmConfig config) {
        this.config = config;
    }

    private static void succeed(ResultCallback<Void> callback) {
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    @Override
    public void login(String token, ResultCallback<Void> resultCallback) {
        succeed(resultCallback);
    }

    @Override
    public void logout(ResultCallback<Void> resultCallback) {
        succeed(resultCallback);
    }

    @Override
    public void subscribe(String channelName, SubscribeOptions options, ResultCallback<Void> resultCallback) {
        succeed(resultCallback);
    }

    @Override
    public void unsubscribe(String channelName, ResultCallback<Void> resultCallback) {
        succeed(resultCallback);
    }

    @Override
    public void publish(String channelName, String message, PublishOptions options, ResultCallback<Void> resultCallback) {
        succeed(resultCallback);
    }

    @Override
    public void renewToken(String token, ResultCallback<Void> resultCallback) {
        succeed(resultCallback);
    }

    public String getErrorReason(RtmErrorCode errorCode) {
        return errorCode.name();
    }

    public <T> void processFailureCallback(ResultCallback<T> callback, RtmErrorCode errorCode, String operation) {
        if (callback != null) {
            callback.onFailure(new ErrorInfo(errorCode, getErrorReason(errorCode), operation));
        }
    }

    public void addChannel(StreamChannel channel) {
        synchronized (channels) {
            channels.add(channel);
        }
    }

    public void removeChannel(StreamChannel channel) {
        synchronized (channels) {
            channels.remove(channel);
        }
    }
}
