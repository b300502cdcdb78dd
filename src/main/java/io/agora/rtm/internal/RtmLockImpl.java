/*
 * Exposes lock operations over a native lock handle. Each method checks the handle, then takes the
 * client's mRtmCallbackLock and creates a RequestInfo. It calls the matching native method, which
 * writes the new request id into that RequestInfo, and stores the caller's callback in an
 * RtmClientImpl map under that id. acquireLock and getLocks each have their own map, while
 * release, remove, revoke and set share mModifyLockCallback. Instance methods are synchronized on
 * this object and take the callback lock second, so locks nest as this object, then the client's
 * lock.
 */
package io.agora.rtm.internal;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.LockDetail;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmConstants;
import io.agora.rtm.RtmLock;

import java.util.ArrayList;

class RtmLockImpl extends RtmLock {
    private final static String TAG = "RtmLockImpl";
    /**
     * Holds the native handle; zero means not initialized and makes every operation fail at once.
     */
    private long mNativeLock;
    private final RtmClientImpl mRtmClient;

    public RtmLockImpl(long nativeLock, RtmClientImpl client) {
        mNativeLock = nativeLock;
        mRtmClient = client;
    }

    private native void nativeAcquireLock(long nativeLock, String channelName, int channelType, String lockName, boolean retry, RequestInfo requestInfo);

    private native void nativeGetLocks(long nativeLock, String channelName, int channelType, RequestInfo requestInfo);

    private native void nativeReleaseLock(long nativeLock, String channelName, int channelType, String lockName, RequestInfo requestInfo);

    private native void nativeRemoveLock(long nativeLock, String channelName, int channelType, String lockName, RequestInfo requestInfo);

    private native void nativeRevokeLock(long nativeLock, String channelName, int channelType, String lockName, String owner, RequestInfo requestInfo);

    private native void nativeSetLock(long nativeLock, String channelName, int channelType, String lockName, long ttl, RequestInfo requestInfo);

    public synchronized void acquireLock(String channelName, RtmConstants.RtmChannelType channelType, String lockName, boolean retry, ResultCallback<Void> resultCallback) {
        // Unlike getLocks, this method has no null check on resultCallback: the zero-handle path
        // hands it to processFailureCallback, and the normal path files it as given.
        if(mNativeLock == 0l) {
            mRtmClient.processFailureCallback(resultCallback, RtmConstants.RtmErrorCode.NOT_INITIALIZED, "acquireLock");
        }
        else {
            // Holding the lock across the native call and the put keeps the id assignment and the
            // map entry together for other holders of the lock.
            synchronized(mRtmClient.mRtmCallbackLock) {
                RequestInfo requestInfo = new RequestInfo();
                // channelType is turned into its int code by RtmChannelType.getValue before the
                // native call, as in every method here.
                nativeAcquireLock(mNativeLock, channelName, RtmConstants.RtmChannelType.getValue(channelType), lockName, retry, requestInfo);
                // requestInfo.requestId is whatever the native call wrote; if it wrote nothing,
                // the key stays 0.
                mRtmClient.mAcquireLockCallback.put(requestInfo.requestId, resultCallback);
            }
        }
    }

    public synchronized void getLocks(String channelName, RtmConstants.RtmChannelType channelType, ResultCallback<ArrayList<LockDetail>> resultCallback) {
        // Returns silently on a null callback, before the handle check, so nothing is sent or
        // reported.
        if(resultCallback == null) {
            return;
        }

        if(mNativeLock == 0l) {
            // Reports failure directly rather than through processFailureCallback, using the
            // operation name getLocks.
            resultCallback.onFailure(new ErrorInfo(RtmConstants.RtmErrorCode.NOT_INITIALIZED,
                    mRtmClient.getErrorReason(RtmConstants.RtmErrorCode.NOT_INITIALIZED), "getLocks"));
        }
        else {
            synchronized(mRtmClient.mRtmCallbackLock) {
                RequestInfo requestInfo = new RequestInfo();
                nativeGetLocks(mNativeLock, channelName, RtmConstants.RtmChannelType.getValue(channelType), requestInfo);
                mRtmClient.mGetLocksCallback.put(requestInfo.requestId, resultCallback);
            }
        }
    }

    public synchronized void releaseLock(String channelName, RtmConstants.RtmChannelType channelType, String lockName, ResultCallback<Void> resultCallback) {
        if(mNativeLock == 0l) {
            mRtmClient.processFailureCallback(resultCallback, RtmConstants.RtmErrorCode.NOT_INITIALIZED, "releaseLock");
        }
        else {
            synchronized(mRtmClient.mRtmCallbackLock) {
                RequestInfo requestInfo = new RequestInfo();
                nativeReleaseLock(mNativeLock, channelName, RtmConstants.RtmChannelType.getValue(channelType), lockName, requestInfo);
                // Shares mModifyLockCallback with removeLock, revokeLock and setLock, so ids from
                // the native side must not repeat across these calls.
                mRtmClient.mModifyLockCallback.put(requestInfo.requestId, resultCallback);
            }
        }
    }

    public synchronized void removeLock(String channelName, RtmConstants.RtmChannelType channelType, String lockName, ResultCallback<Void> resultCallback) {
        if(mNativeLock == 0l) {
            mRtmClient.processFailureCallback(resultCallback, RtmConstants.RtmErrorCode.NOT_INITIALIZED, "removeLock");
        }
        else {
            synchronized(mRtmClient.mRtmCallbackLock) {
                RequestInfo requestInfo = new RequestInfo();
                nativeRemoveLock(mNativeLock, channelName, RtmConstants.RtmChannelType.getValue(channelType), lockName, requestInfo);
                mRtmClient.mModifyLockCallback.put(requestInfo.requestId, resultCallback);
            }
        }
    }

    public synchronized void revokeLock(String channelName, RtmConstants.RtmChannelType channelType, String lockName, String owner, ResultCallback<Void> resultCallback) {
        if(mNativeLock == 0l) {
            mRtmClient.processFailureCallback(resultCallback, RtmConstants.RtmErrorCode.NOT_INITIALIZED, "revokeLock");
        }
        else {
            synchronized(mRtmClient.mRtmCallbackLock) {
                RequestInfo requestInfo = new RequestInfo();
                // owner is forwarded to the native call as given.
                nativeRevokeLock(mNativeLock, channelName, RtmConstants.RtmChannelType.getValue(channelType), lockName, owner, requestInfo);
                mRtmClient.mModifyLockCallback.put(requestInfo.requestId, resultCallback);
            }
        }
    }

    public synchronized void setLock(String channelName, RtmConstants.RtmChannelType channelType, String lockName, long ttl, ResultCallback<Void> resultCallback) {
        if(mNativeLock == 0l) {
            mRtmClient.processFailureCallback(resultCallback, RtmConstants.RtmErrorCode.NOT_INITIALIZED, "setLock");
        }
        else {
            synchronized(mRtmClient.mRtmCallbackLock) {
                RequestInfo requestInfo = new RequestInfo();
                // ttl is forwarded unchanged as a long.
                nativeSetLock(mNativeLock, channelName, RtmConstants.RtmChannelType.getValue(channelType), lockName, ttl, requestInfo);
                mRtmClient.mModifyLockCallback.put(requestInfo.requestId, resultCallback);
            }
        }
    }
}
