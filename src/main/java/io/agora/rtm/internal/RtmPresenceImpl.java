/*
 * Forwards presence requests (who is in a channel, which channels a user is in, per-user state and
 * online users) to a native presence object and records each caller's callback for the later
 * result. Every public method is synchronized on this instance and first checks the native handle,
 * failing the callback with NOT_INITIALIZED when it is zero. Valid requests are issued under the
 * client's shared callback lock: a fresh RequestInfo goes into the native call, and the request id
 * read from it afterwards keys the callback in one of the client's per-operation maps.
 */
package io.agora.rtm.internal;

import io.agora.rtm.ChannelInfo;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.GetOnlineUsersOptions;
import io.agora.rtm.GetOnlineUsersResult;
import io.agora.rtm.PresenceOptions;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmConstants.RtmChannelType;
import io.agora.rtm.RtmConstants.RtmErrorCode;
import io.agora.rtm.RtmPresence;
import io.agora.rtm.UserState;
import io.agora.rtm.WhoNowResult;

import java.util.ArrayList;
import java.util.Map;

class RtmPresenceImpl extends RtmPresence {
    private static final String TAG = RtmPresenceImpl.class.getSimpleName();

    /**
     * Native presence handle given at construction; zero is treated as not initialized, and every
     * method checks it before any native call.
     */
    private long mNativePresence;
    /**
     * Owning client that holds the callback lock, the callback maps and the error-reason lookup
     * used for failures.
     */
    private final RtmClientImpl mRtmClient;

    public RtmPresenceImpl(long nativeInstance, RtmClientImpl client) {
        mNativePresence = nativeInstance;
        mRtmClient = client;
    }

    /**
     * {@link RtmPresence#whoNow(String, RtmChannelType, PresenceOptions, ResultCallback)}
     */
    @Override
    public synchronized void whoNow(String channelName, RtmChannelType channelType, PresenceOptions options, ResultCallback<WhoNowResult> resultCallback) {
        // Query methods drop a null callback silently, so no native request is issued when nothing
        // could receive its result.
        if (resultCallback == null) {
            return;
        }
        if (mNativePresence == 0) {
            // The failure is reported synchronously on the calling thread, with the method name as
            // the operation label.
            resultCallback.onFailure(new ErrorInfo(RtmErrorCode.NOT_INITIALIZED,
                    mRtmClient.getErrorReason(RtmErrorCode.NOT_INITIALIZED), "whoNow"));
            return;
        }

        // A null options argument is replaced by a default instance, so the native layer always
        // receives a non-null object.
        if (options == null) {
            options = new PresenceOptions();
        }

        // The native call and the callback registration happen inside one hold of the shared lock,
        // so other code taking the same lock sees both steps or neither.
        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo processId = new RequestInfo();
            // The enum channel type is passed as its int value, and processId is read after this
            // call returns, so the request id is taken from the native side.
            nativeWhoNow(mNativePresence, channelName, RtmChannelType.getValue(channelType), options, processId);
            // The request id from the native call is the key a later result must use to find this
            // callback.
            mRtmClient.mWhoNowCallback.put(processId.requestId, resultCallback);
        }
    }

    private native void nativeWhoNow(long nativePresence, String channelName, int channelType, PresenceOptions options, RequestInfo processId);

    /**
     * {@link RtmPresence#whereNow(String, ResultCallback)}
     */
    @Override
    public synchronized void whereNow(String userId, ResultCallback<ArrayList<ChannelInfo>> resultCallback) {
        if (resultCallback == null) {
            return;
        }
        if (mNativePresence == 0) {
            resultCallback.onFailure(new ErrorInfo(RtmErrorCode.NOT_INITIALIZED,
                    mRtmClient.getErrorReason(RtmErrorCode.NOT_INITIALIZED), "whereNow"));
            return;
        }

        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo processId = new RequestInfo();
            nativeWhereNow(mNativePresence, userId, processId);
            // whereNow and getUserChannels take the same inputs but register in different maps, so
            // each result goes only to its own method's callback.
            mRtmClient.mWhereNowCallback.put(processId.requestId, resultCallback);
        }
    }

    private native void nativeWhereNow(long nativePresence, String userId, RequestInfo processId);

    /**
     * {@link RtmPresence#setState(String, RtmChannelType, Map, ResultCallback)}
     */
    @Override
    public synchronized void setState(String channelName, RtmChannelType channelType,
                         Map<String, String> items, ResultCallback<Void> resultCallback) {
        // Unlike the query methods, setState has no null-callback guard; its failures go through
        // the client's processFailureCallback instead of calling onFailure directly.
        if (mNativePresence == 0) {
            mRtmClient.processFailureCallback(resultCallback, RtmErrorCode.NOT_INITIALIZED, "setState");
            return;
        }

        // A null map is rejected before any native work with PRESENCE_INVALID_ARGUMENT.
        if (items == null) {
            mRtmClient.processFailureCallback(resultCallback, RtmErrorCode.PRESENCE_INVALID_ARGUMENT, "setState");
            return;
        }

        // Every entry is checked, so one null key or value rejects the whole call; for example
        // {"mood": null} fails and nothing is sent, while an empty map passes this loop and is
        // forwarded.
        for (Map.Entry<String, String> entry: items.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                mRtmClient.processFailureCallback(resultCallback, RtmErrorCode.PRESENCE_INVALID_ARGUMENT, "setState");
                return;
            }
        }

        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo processId = new RequestInfo();
            nativeSetState(mNativePresence, channelName, RtmChannelType.getValue(channelType), items, processId);
            // setState and removeState share mModifyStateCallback, since both complete with a Void
            // result.
            mRtmClient.mModifyStateCallback.put(processId.requestId, resultCallback);
        }
    }

    private native void nativeSetState(long nativePresence, String channelName, int channelType, Map<String, String> items, RequestInfo processId);

    /**
     * {@link RtmPresence#removeState(String, RtmChannelType, ArrayList, ResultCallback)}
     */
    @Override
    public synchronized void removeState(String channelName, RtmChannelType channelType,
                            ArrayList<String> keys, ResultCallback<Void> resultCallback) {
        if (mNativePresence == 0) {
            mRtmClient.processFailureCallback(resultCallback, RtmErrorCode.NOT_INITIALIZED, "removeState");
            return;
        }

        // Only a null list is rejected; an empty key list is still forwarded to the native layer.
        if (keys == null) {
            mRtmClient.processFailureCallback(resultCallback, RtmErrorCode.PRESENCE_INVALID_ARGUMENT, "removeState");
            return;
        }

        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo processId = new RequestInfo();
            nativeRemoveState(mNativePresence, channelName, RtmChannelType.getValue(channelType), keys, processId);
            mRtmClient.mModifyStateCallback.put(processId.requestId, resultCallback);
        }
    }

    private native void nativeRemoveState(long nativePresence, String channelName, int channelType, ArrayList<String> keys, RequestInfo processId);

    /**
     * {@link RtmPresence#getState(String, RtmChannelType, String, ResultCallback)}
     */
    @Override
    public synchronized void getState(String channelName, RtmChannelType channelType, String userId, ResultCallback<UserState> resultCallback) {
        // Null callback means no request, matching the other query methods.
        if (resultCallback == null) {
            return;
        }
        if (mNativePresence == 0) {
            resultCallback.onFailure(new ErrorInfo(RtmErrorCode.NOT_INITIALIZED,
                    mRtmClient.getErrorReason(RtmErrorCode.NOT_INITIALIZED), "getState"));
            return;
        }

        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo processId = new RequestInfo();
            nativeGetState(mNativePresence, channelName, RtmChannelType.getValue(channelType), userId, processId);
            // Results of getState come back through mGetStateCallback under the request id read
            // from processId.
            mRtmClient.mGetStateCallback.put(processId.requestId, resultCallback);
        }
    }

    private native void nativeGetState(long nativePresence, String channelName, int channelType, String userId, RequestInfo processId);

    /**
     * {@link RtmPresence#getUserChannels(String, ResultCallback)}
     */
    @Override
    public synchronized void getUserChannels(String userId, ResultCallback<ArrayList<ChannelInfo>> resultCallback) {
        if (resultCallback == null) {
            return;
        }
        if (mNativePresence == 0) {
            resultCallback.onFailure(new ErrorInfo(RtmErrorCode.NOT_INITIALIZED,
                    mRtmClient.getErrorReason(RtmErrorCode.NOT_INITIALIZED), "getUserChannels"));
            return;
        }

        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo processId = new RequestInfo();
            nativeGetUserChannels(mNativePresence, userId, processId);
            mRtmClient.mGetUserChannelsCallback.put(processId.requestId, resultCallback);
        }
    }

    private native void nativeGetUserChannels(long nativePresence, String userId, RequestInfo processId);

    /**
     * {@link RtmPresence#getOnlineUsers(String, RtmChannelType, GetOnlineUsersOptions, ResultCallback)}
     */
    @Override
    public synchronized void getOnlineUsers(String channelName, RtmChannelType channelType, GetOnlineUsersOptions options, ResultCallback<GetOnlineUsersResult> resultCallback) {
        if (resultCallback == null) {
            return;
        }
        if (mNativePresence == 0) {
            resultCallback.onFailure(new ErrorInfo(RtmErrorCode.NOT_INITIALIZED,
                    mRtmClient.getErrorReason(RtmErrorCode.NOT_INITIALIZED), "getOnlineUsers"));
            return;
        }

        // Default options are created when none are given, as in whoNow.
        if (options == null) {
            options = new GetOnlineUsersOptions();
        }

        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo processId = new RequestInfo();
            nativeGetOnlineUsers(mNativePresence, channelName, RtmChannelType.getValue(channelType), options, processId);
            mRtmClient.mGetOnlineUsersCallback.put(processId.requestId, resultCallback);
        }
    }

    private native void nativeGetOnlineUsers(long nativePresence, String channelName, int channelType, GetOnlineUsersOptions options, RequestInfo processId);
}
