/*
 * Bridges history queries to a native handle. getMessages starts a native request, reads back
 * through RequestInfo the id the native side assigned, and files the caller's callback under that
 * id in the client's mGetMessagesCallback map.
 */
package io.agora.rtm.internal;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.GetHistoryMessagesOptions;
import io.agora.rtm.GetMessagesResult;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmConstants;
import io.agora.rtm.RtmHistory;

class RtmHistoryImpl extends RtmHistory {
    private final long mNativeHistory;
    private final RtmClientImpl mRtmClient;

    public RtmHistoryImpl(long nativeHistory, RtmClientImpl client) {
        mNativeHistory = nativeHistory;
        mRtmClient = client;
    }

    private native void nativeGetMessages(long nativeHistory, String channelName, int channelType, GetHistoryMessagesOptions getHistoryMessagesOptions, RequestInfo info);

    public synchronized void getMessages(String channelName, RtmConstants.RtmChannelType channelType, GetHistoryMessagesOptions getHistoryMessagesOptions, ResultCallback<GetMessagesResult> resultCallback) {
        // A null callback returns before any native work, so no request is sent.
        if(resultCallback == null)
            return;

        // A zero handle fails at once with NOT_INITIALIZED.
        if(mNativeHistory == 0l) {
            resultCallback.onFailure(new ErrorInfo(RtmConstants.RtmErrorCode.NOT_INITIALIZED,
                    mRtmClient.getErrorReason(RtmConstants.RtmErrorCode.NOT_INITIALIZED), "getMessages"));
        }
        else {
            if (getHistoryMessagesOptions == null) {
                getHistoryMessagesOptions = new GetHistoryMessagesOptions();
            }

            // The native call and the map insert run under the client's shared callback lock, so
            // other code holding that lock sees both or neither.
            synchronized(mRtmClient.mRtmCallbackLock) {
                RequestInfo requestInfo = new RequestInfo();
                nativeGetMessages(mNativeHistory, channelName, RtmConstants.RtmChannelType.getValue(channelType), getHistoryMessagesOptions, requestInfo);
                mRtmClient.mGetMessagesCallback.put(requestInfo.requestId, resultCallback);
            }
        }
    }
}
