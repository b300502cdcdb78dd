/*
 * Wraps a native stream-channel handle and turns each channel and topic operation into a native
 * request whose result arrives later through a callback held by the attached client. Each request
 * method first checks that the handle is nonzero and fills in default options where an options
 * argument is null. Then, while holding the client's callback lock, it either queues the callback
 * before the native call or stores it under the request id read back after the call. attach must
 * run before the request methods, since they reach the client for failure reporting, the lock and
 * the callback stores. release detaches, destroys the native channel and zeroes the handle, after
 * which requests report INSTANCE_ALREADY_RELEASED.
 */
package io.agora.rtm.internal;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.JoinChannelOptions;
import io.agora.rtm.JoinTopicOptions;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmConstants.RtmErrorCode;
import io.agora.rtm.StreamChannel;
import io.agora.rtm.SubscribeTopicResult;
import io.agora.rtm.TopicMessageOptions;
import io.agora.rtm.TopicOptions;

import java.util.ArrayList;

class StreamChannelImpl extends StreamChannel {
    private static final String TAG = StreamChannelImpl.class.getSimpleName();

    /**
     * Native channel handle from the constructor; 0 means released, and every public method tests
     * it before any native call.
     */
    private long mNativeChannel;
    /**
     * Set by attach; request methods dereference it for the callback lock, the callback stores and
     * failure reporting, so it must be attached before they are called.
     */
    private RtmClientImpl mRtmClient;

    public StreamChannelImpl(long nativeChannel) {
        mNativeChannel = nativeChannel;
    }

    /**
     * Removes this channel from the client's channel registry and does nothing when no client was
     * attached; release calls it before destroying the native handle.
     */
    private synchronized void detach() {
        if (mRtmClient != null) {
            mRtmClient.removeChannel(this);
        }
    }

    /**
     * The callback goes to the tail of the client's join-topic queue before the native call; it is
     * stored without a request id, so it is associated only by its position in that queue, and the
     * RequestInfo is not read afterwards.
     */
    @Override
    public synchronized void joinTopic(String topic, JoinTopicOptions option, ResultCallback<Void> l) {
        if (mNativeChannel == 0) {
            mRtmClient.processFailureCallback(l, RtmErrorCode.INSTANCE_ALREADY_RELEASED, "joinTopic");
            return;
        }
        if (option == null) {
            option = new JoinTopicOptions();
        }
        // Holding the client's callback lock across both the enqueue and the native call keeps the
        // two together for any other code that takes the same lock.
        synchronized (mRtmClient.mRtmCallbackLock) {
            mRtmClient.mJoinTopicCallback.offerLast(l);
            RequestInfo requestInfo = new RequestInfo();
            this.nativeJoinTopic(mNativeChannel, topic, option, requestInfo);
        }
    }

    /**
     * Same queue-by-position pattern as joinTopic, using the leave-topic queue; there is no
     * options argument to default.
     */
    @Override
    public synchronized void leaveTopic(String topic, ResultCallback<Void> l) {
        if (mNativeChannel == 0) {
            mRtmClient.processFailureCallback(l, RtmErrorCode.INSTANCE_ALREADY_RELEASED, "leaveTopic");
            return;
        }
        synchronized (mRtmClient.mRtmCallbackLock) {
            mRtmClient.mLeaveTopicCallback.offerLast(l);
            RequestInfo requestInfo = new RequestInfo();
            this.nativeLeaveTopic(mNativeChannel, topic, requestInfo);
        }
    }
    
    /**
     * Unlike the other methods, the released case calls onFailure directly and is skipped when the
     * listener is null; otherwise the callback is queued in the subscribe queue before the native
     * call.
     */
    @Override
    public synchronized void subscribeTopic(String topic, TopicOptions option, ResultCallback<SubscribeTopicResult> l) {
        if (mNativeChannel == 0) {
            if (l != null) {
                l.onFailure(new ErrorInfo(RtmErrorCode.INSTANCE_ALREADY_RELEASED, mRtmClient.getErrorReason(RtmErrorCode.INSTANCE_ALREADY_RELEASED), "subscribeTopic"));
            }
            return;
        }
        if (option == null) {
            option = new TopicOptions();
        }
        synchronized (mRtmClient.mRtmCallbackLock) {
            mRtmClient.mSubTopicCallback.offerLast(l);
            RequestInfo requestInfo = new RequestInfo();
            this.nativeSubscribeTopic(mNativeChannel, topic, option, requestInfo);
        }
    }

    @Override
    public synchronized void unsubscribeTopic(String topic, TopicOptions option, ResultCallback<Void> l) {
        if (mNativeChannel == 0) {
            mRtmClient.processFailureCallback(l, RtmErrorCode.INSTANCE_ALREADY_RELEASED, "unsubscribeTopic");
            return;
        }

        // A null topic is rejected locally with CHANNEL_INVALID_TOPIC_NAME and never reaches
        // native code.
        if (null == topic) {
            mRtmClient.processFailureCallback(l, RtmErrorCode.CHANNEL_INVALID_TOPIC_NAME, "unsubscribeTopic");
            return;
        }

        if (option == null) {
            option = new TopicOptions();
        }

        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo requestInfo = new RequestInfo();
            this.nativeUnsubscribeTopic(mNativeChannel, topic, option, requestInfo);

            // Registered after the native call because the key is the requestId read from
            // requestInfo once that call returns; for example, if it leaves requestId at 42, the
            // callback is stored under 42.
            mRtmClient.mUnsubTopicCallback.put(requestInfo.requestId, l);
        }
    }

    /**
     * Both publish overloads store their callback in the same publish-message map keyed by request
     * id.
     */
    @Override
    public synchronized void publishTopicMessage(String topic, String message, TopicMessageOptions option, ResultCallback<Void> l) {
        if (mNativeChannel == 0) {
            mRtmClient.processFailureCallback(l, RtmErrorCode.INSTANCE_ALREADY_RELEASED, "publishTopicMessage");
            return;
        }

        if (option == null) {
            option = new TopicMessageOptions();
        }

        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo requestInfo = new RequestInfo();
            this.nativePublishTopicStringMessage(mNativeChannel, topic, message, option, requestInfo);

            mRtmClient.mPubTopicMsgCallback.put(requestInfo.requestId, l);
        }
    }

    @Override
    public synchronized void publishTopicMessage(String topic, byte[] message, TopicMessageOptions option, ResultCallback<Void> l) {
        if (mNativeChannel == 0) {
            mRtmClient.processFailureCallback(l, RtmErrorCode.INSTANCE_ALREADY_RELEASED, "publishTopicMessage");
            return;
        }

        // A null byte array is rejected locally with CHANNEL_INVALID_MESSAGE before any native
        // call.
        if (null == message) {
            mRtmClient.processFailureCallback(l, RtmErrorCode.CHANNEL_INVALID_MESSAGE, "publishTopicMessage");
            return;
        }

        if (option == null) {
            option = new TopicMessageOptions();
        }

        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo requestInfo = new RequestInfo();
            this.nativePublishTopicBinaryMessage(mNativeChannel, topic, message, option, requestInfo);

            mRtmClient.mPubTopicMsgCallback.put(requestInfo.requestId, l);
        }
    }

    /**
     * Returns an empty string rather than reporting an error once the channel has been released.
     */
    @Override
    public synchronized String getChannelName() {
        if (mNativeChannel == 0) {
            return "";
        }
        return this.nativeGetChannelName(mNativeChannel);
    }

    /**
     * The cast means a different RtmClient implementation throws ClassCastException; a null client
     * is stored but nothing is registered.
     */
    public synchronized void attach(RtmClient rtmClient) {
        mRtmClient = (RtmClientImpl)rtmClient;
        if (mRtmClient != null) {
            mRtmClient.addChannel(this);
        }
    }

    /**
     * The join callback is keyed by request id, whereas leave is queued by position.
     */
    @Override
    public synchronized void join(JoinChannelOptions option, ResultCallback<Void> callback) {
        if (mNativeChannel == 0) {
            mRtmClient.processFailureCallback(callback, RtmErrorCode.INSTANCE_ALREADY_RELEASED, "join");
            return;
        }

        if (option == null) {
            option = new JoinChannelOptions();
        }

        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo requestInfo = new RequestInfo();
            this.nativeJoin(mNativeChannel, option, requestInfo);

            mRtmClient.mJoinCallback.put(requestInfo.requestId, callback);
        }
    }

    /**
     * The callback is queued before the native call and is matched only by its position in the
     * leave queue.
     */
    @Override
    public synchronized void leave(ResultCallback<Void> callback) {
        if (mNativeChannel == 0) {
            mRtmClient.processFailureCallback(callback, RtmErrorCode.INSTANCE_ALREADY_RELEASED, "leave");
            return;
        }
        
        synchronized (mRtmClient.mRtmCallbackLock) {
            mRtmClient.mLeaveCallback.offerLast(callback);

            RequestInfo requestInfo = new RequestInfo();
            this.nativeLeave(mNativeChannel, requestInfo);
        }
    }

    /**
     * Order matters: detach first so the client no longer holds this channel, then destroy the
     * native object, then zero the handle so a second release returns INSTANCE_ALREADY_RELEASED
     * and other methods report it. The native int result is mapped through RtmErrorCode.getEnum.
     */
    @Override
    public synchronized RtmErrorCode release() {
        if (mNativeChannel == 0) {
            return RtmErrorCode.INSTANCE_ALREADY_RELEASED;
        }
        detach();
        int ret = nativeDestroy(mNativeChannel);
        mNativeChannel = 0;
        return RtmErrorCode.getEnum(ret);
    }


    /**
     * With a null callback the method returns before any check or native call, so nothing is
     * requested; a null topic fails locally with CHANNEL_INVALID_TOPIC_NAME.
     */
    @Override
    public synchronized void getSubscribedUserList(String topic, ResultCallback<ArrayList<String>> callback) {
        if (callback == null) {
            return;
        }

        if (mNativeChannel == 0) {
            callback.onFailure(new ErrorInfo(RtmErrorCode.INSTANCE_ALREADY_RELEASED, mRtmClient.getErrorReason(RtmErrorCode.INSTANCE_ALREADY_RELEASED), "getSubscribedUserList"));
            return;
        }

        if (topic == null) {
            callback.onFailure(new ErrorInfo(RtmErrorCode.CHANNEL_INVALID_TOPIC_NAME, mRtmClient.getErrorReason(RtmErrorCode.CHANNEL_INVALID_TOPIC_NAME), "getSubscribedUserList"));
            return;
        }

        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo requestInfo = new RequestInfo();
            this.nativeGetSubscribedUserList(mNativeChannel, topic, requestInfo);

            mRtmClient.mGetSubUsersCallback.put(requestInfo.requestId, callback);
        }
    }

    /**
     * The callback is keyed by request id in the renew-token map; the token is passed through as
     * given.
     */
    @Override
    public synchronized void renewToken(String token, ResultCallback<Void> callback) {
        if (mNativeChannel == 0) {
            mRtmClient.processFailureCallback(callback, RtmErrorCode.INSTANCE_ALREADY_RELEASED, "renewToken");
            return;
        }

        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo requestInfo = new RequestInfo();
            this.nativeRenewToken(mNativeChannel, token, requestInfo);

            mRtmClient.mRenewTokenCallback.put(requestInfo.requestId, callback);
        }
    }

    /**
     * Static and taking only the handle; release is its only caller here.
     */
    private static native int nativeDestroy(long nativeChannel);

    /**
     * Each request native receives a fresh RequestInfo; the id-keyed methods read its requestId
     * after the call returns.
     */
    private native void nativeJoin(long nativeChannel, JoinChannelOptions option, RequestInfo requestInfo);

    private native void nativeLeave(long nativeChannel, RequestInfo requestInfo);

    private native void nativeJoinTopic(long nativeChannel, String topic, JoinTopicOptions option, RequestInfo requestInfo);

    private native void nativeLeaveTopic(long nativeChannel, String topic, RequestInfo requestInfo);

    private native void nativePublishTopicStringMessage(long nativeChannel, String topic, String message, TopicMessageOptions option, RequestInfo requestInfo);

    private native void nativePublishTopicBinaryMessage(long nativeChannel, String topic, byte[] message, TopicMessageOptions option, RequestInfo requestInfo);

    private native void nativeSubscribeTopic(long nativeChannel, String topic, TopicOptions options, RequestInfo requestInfo);

    private native void nativeUnsubscribeTopic(long nativeChannel, String topic, TopicOptions options, RequestInfo requestInfo);

    private native String nativeGetChannelName(long nativeChannel);

    private native void nativeRenewToken(long nativeChannel, String token, RequestInfo requestInfo);

    private native void nativeGetSubscribedUserList(long nativeChannel, String topic, RequestInfo requestInfo);
}
