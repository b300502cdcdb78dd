/*
 * Forwards user and channel metadata operations (set, update, remove, get, and subscription to a
 * user's metadata) to a native storage object and keeps each caller's callback until a result
 * arrives. Each public method is synchronized on this instance and fails with NOT_INITIALIZED when
 * the native handle is zero. Write methods also reject a null Metadata with
 * STORAGE_INVALID_METADATA_INSTANCE and replace null options with defaults. Accepted requests take
 * the client's shared callback lock, pass a fresh RequestInfo to the native call, then store the
 * callback in a client map under the request id read from it.
 */
package io.agora.rtm.internal;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.Metadata;
import io.agora.rtm.MetadataOptions;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmConstants.RtmChannelType;
import io.agora.rtm.RtmConstants.RtmErrorCode;
import io.agora.rtm.RtmStorage;

class RtmStorageImpl extends RtmStorage {
    private static final String TAG = RtmStorageImpl.class.getSimpleName();

    /**
     * Native storage handle from the constructor; a value of zero makes every method fail before
     * reaching native code.
     */
    private long mNativeStorage;
    /**
     * Owning client that supplies the shared lock, the callback maps and error reporting for
     * failures.
     */
    private final RtmClientImpl mRtmClient;

    public RtmStorageImpl(long nativeInstance, RtmClientImpl client) {
        mNativeStorage = nativeInstance;
        mRtmClient = client;
    }

    /**
     * {@link RtmStorage#setUserMetadata(String, Metadata, MetadataOptions, ResultCallback)}
     */
    @Override
    public synchronized void setUserMetadata(String userId, Metadata data, MetadataOptions options, ResultCallback<Void> resultCallback) {
        // Write and subscribe methods report this failure through processFailureCallback and have
        // no null-callback guard of their own.
        if (mNativeStorage == 0) {
            mRtmClient.processFailureCallback(resultCallback, RtmErrorCode.NOT_INITIALIZED, "setUserMetadata");
            return;
        }

        // A missing Metadata object is rejected here, before any lock is taken or any native call
        // is made.
        if (data == null) {
            mRtmClient.processFailureCallback(resultCallback, RtmErrorCode.STORAGE_INVALID_METADATA_INSTANCE, "setUserMetadata");
            return;
        }

        // A null options argument becomes a default MetadataOptions, so the native call never gets
        // null options.
        if (options == null) {
            options = new MetadataOptions();
        }

        // Issuing the call and registering the callback under one hold of the shared lock keeps
        // the two steps together with respect to other code taking that lock.
        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo requestInfo = new RequestInfo();
            // requestInfo is read after this call, so the request id comes from the native side.
            nativeSetUserMetadata(mNativeStorage, userId, data, options, requestInfo);
            // mModifyMetadataCallback is shared by six methods: set, update and remove for user
            // metadata and for channel metadata, each completing with Void.
            mRtmClient.mModifyMetadataCallback.put(requestInfo.requestId, resultCallback);
        }
    }

    private native void nativeSetUserMetadata(long nativeStorage, String userId, Metadata data, MetadataOptions options, RequestInfo requestInfo);

    /**
     * {@link RtmStorage#updateUserMetadata(String, Metadata, MetadataOptions, ResultCallback)}
     */
    @Override
    public synchronized void updateUserMetadata(String userId, Metadata data, MetadataOptions options, ResultCallback<Void> resultCallback) {
        if (mNativeStorage == 0) {
            mRtmClient.processFailureCallback(resultCallback, RtmErrorCode.NOT_INITIALIZED, "updateUserMetadata");
            return;
        }

        if (data == null) {
            mRtmClient.processFailureCallback(resultCallback, RtmErrorCode.STORAGE_INVALID_METADATA_INSTANCE, "updateUserMetadata");
            return;
        }

        if (options == null) {
            options = new MetadataOptions();
        }

        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo requestInfo = new RequestInfo();
            nativeUpdateUserMetadata(mNativeStorage, userId, data, options, requestInfo);
            // Same map as setUserMetadata, so results for both methods are told apart only by
            // request id.
            mRtmClient.mModifyMetadataCallback.put(requestInfo.requestId, resultCallback);
        }
    }

    private native void nativeUpdateUserMetadata(long nativeStorage, String userId, Metadata data, MetadataOptions options, RequestInfo requestInfo);

    /**
     * {@link RtmStorage#removeUserMetadata(String, Metadata, MetadataOptions, ResultCallback)}
     */
    @Override
    public synchronized void removeUserMetadata(String userId, Metadata data, MetadataOptions options, ResultCallback<Void> resultCallback) {
        if (mNativeStorage == 0) {
            mRtmClient.processFailureCallback(resultCallback, RtmErrorCode.NOT_INITIALIZED, "removeUserMetadata");
            return;
        }

        // Removal also needs a Metadata object, and the same null check applies as for set and
        // update.
        if (data == null) {
            mRtmClient.processFailureCallback(resultCallback, RtmErrorCode.STORAGE_INVALID_METADATA_INSTANCE, "removeUserMetadata");
            return;
        }

        if (options == null) {
            options = new MetadataOptions();
        }

        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo requestInfo = new RequestInfo();
            nativeRemoveUserMetadata(mNativeStorage, userId, data, options, requestInfo);
            mRtmClient.mModifyMetadataCallback.put(requestInfo.requestId, resultCallback);
        }
    }

    private native void nativeRemoveUserMetadata(long nativeStorage, String userId, Metadata data, MetadataOptions options, RequestInfo requestInfo);

    /**
     * {@link RtmStorage#getUserMetadata(String, ResultCallback)}
     */
    @Override
    public synchronized void getUserMetadata(String userId, ResultCallback<Metadata> resultCallback) {
        // Read methods drop a null callback silently and issue no native request.
        if (resultCallback == null) {
            return;
        }
        if (mNativeStorage == 0) {
            // Failure is delivered directly and synchronously, with the method name as the
            // operation label.
            resultCallback.onFailure(new ErrorInfo(RtmErrorCode.NOT_INITIALIZED,
                    mRtmClient.getErrorReason(RtmErrorCode.NOT_INITIALIZED), "getUserMetadata"));
            return;
        }

        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo requestInfo = new RequestInfo();
            nativeGetUserMetadata(mNativeStorage, userId, requestInfo);
            // mGetMetadataCallback is shared with getChannelMetadata, so user and channel reads
            // are matched to callbacks only by request id.
            mRtmClient.mGetMetadataCallback.put(requestInfo.requestId, resultCallback);
        }
    }

    private native void nativeGetUserMetadata(long nativeStorage, String userId, RequestInfo requestInfo);

    /**
     * {@link RtmStorage#subscribeUserMetadata(String, ResultCallback)}
     */
    @Override
    public synchronized void subscribeUserMetadata(String userId, ResultCallback<Void> resultCallback) {
        // Subscribing takes no Metadata or options, so the handle check is the only validation
        // before the native call.
        if (mNativeStorage == 0) {
            mRtmClient.processFailureCallback(resultCallback, RtmErrorCode.NOT_INITIALIZED, "subscribeUserMetadata");
            return;
        }

        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo requestInfo = new RequestInfo();
            nativeSubscribeUserMetadata(mNativeStorage, userId, requestInfo);
            // Subscribe and unsubscribe use separate maps, so each result reaches only the
            // callback for its own kind of request.
            mRtmClient.mSubUserMetadataCallback.put(requestInfo.requestId, resultCallback);
        }
    }

    private native void nativeSubscribeUserMetadata(long nativeStorage, String userId, RequestInfo requestInfo);

    /**
     * {@link RtmStorage#unsubscribeUserMetadata(String, ResultCallback)}
     */
    @Override
    public synchronized void unsubscribeUserMetadata(String userId, ResultCallback<Void> resultCallback) {
        if (mNativeStorage == 0) {
            mRtmClient.processFailureCallback(resultCallback, RtmErrorCode.NOT_INITIALIZED, "unsubscribeUserMetadata");
            return;
        }

        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo requestInfo = new RequestInfo();
            nativeUnsubscribeUserMetadata(mNativeStorage, userId, requestInfo);
            // The callback is stored under the request id that nativeUnsubscribeUserMetadata
            // leaves in requestInfo.
            mRtmClient.mUnsubUserMetadataCallback.put(requestInfo.requestId, resultCallback);
        }
    }

    private native void nativeUnsubscribeUserMetadata(long nativeStorage, String userId, RequestInfo requestInfo);

    /**
     * {@link RtmStorage#setChannelMetadata(String, RtmChannelType, Metadata, MetadataOptions, String, ResultCallback)}
     */
    @Override
    public synchronized void setChannelMetadata(String channelName, RtmChannelType channelType, Metadata data,
                               MetadataOptions options, String lockName, ResultCallback<Void> resultCallback) {
        // Channel writes also take a lockName, which is passed through without any null or empty
        // check.
        if (mNativeStorage == 0) {
            mRtmClient.processFailureCallback(resultCallback, RtmErrorCode.NOT_INITIALIZED, "setChannelMetadata");
            return;
        }

        if (data == null) {
            mRtmClient.processFailureCallback(resultCallback, RtmErrorCode.STORAGE_INVALID_METADATA_INSTANCE, "setChannelMetadata");
            return;
        }

        if (options == null) {
            options = new MetadataOptions();
        }

        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo requestInfo = new RequestInfo();
            // The channel type enum is turned into its int value for the native call, as in the
            // other channel methods.
            nativeSetChannelMetadata(mNativeStorage, channelName, RtmChannelType.getValue(channelType), data, options, lockName, requestInfo);
            mRtmClient.mModifyMetadataCallback.put(requestInfo.requestId, resultCallback);
        }
    }

    private native void nativeSetChannelMetadata(long nativeStorage, String channelName, int channelType, Metadata data, MetadataOptions options, String lockName, RequestInfo requestInfo);

    /**
     * {@link RtmStorage#removeChannelMetadata(String, RtmChannelType, Metadata, MetadataOptions, String, ResultCallback)}
     */
    @Override
    public synchronized void removeChannelMetadata(String channelName, RtmChannelType channelType, Metadata data,
                                  MetadataOptions options, String lockName, ResultCallback<Void> resultCallback) {
        // removeChannelMetadata uses the same three checks in the same order as
        // setChannelMetadata: native handle, then Metadata, then default options.
        if (mNativeStorage == 0) {
            mRtmClient.processFailureCallback(resultCallback, RtmErrorCode.NOT_INITIALIZED, "removeChannelMetadata");
            return;
        }

        if (data == null) {
            mRtmClient.processFailureCallback(resultCallback, RtmErrorCode.STORAGE_INVALID_METADATA_INSTANCE, "removeChannelMetadata");
            return;
        }

        if (options == null) {
            options = new MetadataOptions();
        }

        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo requestInfo = new RequestInfo();
            nativeRemoveChannelMetadata(mNativeStorage, channelName, RtmChannelType.getValue(channelType), data, options, lockName, requestInfo);
            mRtmClient.mModifyMetadataCallback.put(requestInfo.requestId, resultCallback);
        }
    }

    private native void nativeRemoveChannelMetadata(long nativeStorage, String channelName, int channelType, Metadata data, MetadataOptions options, String lockName, RequestInfo requestInfo);

    /**
     * {@link RtmStorage#updateChannelMetadata(String, RtmChannelType, Metadata, MetadataOptions, String, ResultCallback)}
     */
    @Override
    public synchronized void updateChannelMetadata(String channelName, RtmChannelType channelType, Metadata data,
                                  MetadataOptions options, String lockName, ResultCallback<Void> resultCallback) {
        // updateChannelMetadata follows the same check and registration pattern as the other
        // channel writes.
        if (mNativeStorage == 0) {
            mRtmClient.processFailureCallback(resultCallback, RtmErrorCode.NOT_INITIALIZED, "updateChannelMetadata");
            return;
        }

        if (data == null) {
            mRtmClient.processFailureCallback(resultCallback, RtmErrorCode.STORAGE_INVALID_METADATA_INSTANCE, "updateChannelMetadata");
            return;
        }

        if (options == null) {
            options = new MetadataOptions();
        }

        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo requestInfo = new RequestInfo();
            nativeUpdateChannelMetadata(mNativeStorage, channelName, RtmChannelType.getValue(channelType), data, options, lockName, requestInfo);
            // Registered in the shared modify-metadata map under the request id read from
            // requestInfo.
            mRtmClient.mModifyMetadataCallback.put(requestInfo.requestId, resultCallback);
        }
    }

    private native void nativeUpdateChannelMetadata(long nativeStorage, String channelName, int channelType, Metadata data, MetadataOptions options, String lockName, RequestInfo requestInfo);

    /**
     * {@link RtmStorage#getChannelMetadata(String, RtmChannelType, ResultCallback)}
     */
    @Override
    public synchronized void getChannelMetadata(String channelName, RtmChannelType channelType, ResultCallback<Metadata> resultCallback) {
        // Null callback means no request, as in getUserMetadata.
        if (resultCallback == null) {
            return;
        }
        if (mNativeStorage == 0) {
            resultCallback.onFailure(new ErrorInfo(RtmErrorCode.NOT_INITIALIZED,
                    mRtmClient.getErrorReason(RtmErrorCode.NOT_INITIALIZED), "getChannelMetadata"));
            return;
        }

        synchronized (mRtmClient.mRtmCallbackLock) {
            RequestInfo requestInfo = new RequestInfo();
            // Only the channel name and int channel type go to the native call; there are no
            // options for reads.
            nativeGetChannelMetadata(mNativeStorage, channelName, RtmChannelType.getValue(channelType), requestInfo);
            mRtmClient.mGetMetadataCallback.put(requestInfo.requestId, resultCallback);
        }
    }

    private native void nativeGetChannelMetadata(long nativeStorage, String channelName, int channelType, RequestInfo requestInfo);
}
