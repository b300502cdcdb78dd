/*
 * Declares the callbacks that native code invokes to deliver client activity. The first group
 * pushes unsolicited events, each as one event object or as a channel name with raw int codes. The
 * rest report that earlier requests have finished. Each carries the requestId that the native
 * layer wrote into RequestInfo when the request was issued, plus an errorCode and any payload.
 * RtmLockImpl and RtmHistoryImpl file their ResultCallbacks in RtmClientImpl maps under that same
 * id, so the id ties a result back to its caller.
 */
package io.agora.rtm.internal;

import io.agora.rtm.ChannelInfo;
import io.agora.rtm.HistoryMessage;
import io.agora.rtm.LinkStateEvent;
import io.agora.rtm.LockDetail;
import io.agora.rtm.LockEvent;
import io.agora.rtm.MessageEvent;
import io.agora.rtm.Metadata;
import io.agora.rtm.PresenceEvent;
import io.agora.rtm.StorageEvent;
import io.agora.rtm.TopicEvent;
import io.agora.rtm.UserState;

interface IRtmEventHandler {
    @CalledByNative
    public abstract void onMessageEvent(MessageEvent event);

    @CalledByNative
    public abstract void onTopicEvent(TopicEvent event);

    @CalledByNative
    public abstract void onPresenceEvent(PresenceEvent event);

    @CalledByNative
    public abstract void onLockEvent(LockEvent event);

    @CalledByNative
    public abstract void onStorageEvent(StorageEvent event);

    @CalledByNative
    public abstract void onLinkStateEvent(LinkStateEvent event);

    /**
     * Takes a channel name rather than a requestId, because it answers no request.
     */
    @CalledByNative
    public abstract void onTokenPrivilegeWillExpire(String channelName);

    /**
     * state and reason arrive as raw ints, not as enum values.
     */
    @CalledByNative
    public abstract void onConnectionStateChanged(String channelName, int state, int reason);

    @CalledByNative
    public abstract void onLoginResult(long requestId, int errorCode);

    @CalledByNative
    public abstract void onLogoutResult(long requestId, int errorCode);

    @CalledByNative
    public abstract void onRenewTokenResult(long requestId, int errorCode);

    @CalledByNative
    public abstract void onPublishResult(long requestId, int errorCode);

    @CalledByNative
    public abstract void onSubscribeResult(long requestId, int errorCode);

    @CalledByNative
    public abstract void onUnsubscribeResult(long requestId, int errorCode);

    /**
     * Has the same shape as onWhoNowResult: an array of user states, a timestamp and a nextPage
     * string alongside the errorCode.
     */
    @CalledByNative
    public abstract void onGetOnlineUsersResult(long requestId, UserState[] userStateList, long timestamp, String nextPage, int errorCode);

    @CalledByNative
    public abstract void onWhoNowResult(long requestId, UserState[] userStateList, long timestamp, String nextPage, int errorCode);

    @CalledByNative
    public abstract void onWhereNowResult(long requestId, ChannelInfo[] channelInfoList, long timestamp, int errorCode);

    @CalledByNative
    public abstract void onSubscribeUserMetadataResult(long requestId, int errorCode);

    @CalledByNative
    public abstract void onUnsubscribeUserMetadataResult(long requestId, int errorCode);

    @CalledByNative
    public abstract void onGetSubscribedUserListResult(long requestId, String[] userIds, int errorCode);

    @CalledByNative
    public abstract void onSetChannelMetadataResult(long requestId, int errorCode);

    @CalledByNative
    public abstract void onUpdateChannelMetadataResult(long requestId, int errorCode);

    @CalledByNative
    public abstract void onSetUserMetadataResult(long requestId, int errorCode);

    @CalledByNative
    public abstract void onUpdateUserMetadataResult(long requestId, int errorCode);

    /**
     * Unlike the set, update and remove metadata results, the get results carry a Metadata
     * payload.
     */
    @CalledByNative
    public abstract void onGetChannelMetadataResult(long requestId, Metadata metadata, int errorCode);

    @CalledByNative
    public abstract void onGetUserMetadataResult(long requestId, Metadata metadata, int errorCode);

    @CalledByNative
    public abstract void onRemoveChannelMetadataResult(long requestId, int errorCode);

    @CalledByNative
    public abstract void onRemoveUserMetadataResult(long requestId, int errorCode);

    /**
     * Result of RtmHistoryImpl.getMessages, whose callback sits in mGetMessagesCallback under this
     * requestId.
     */
    @CalledByNative
    public abstract void onGetHistoryMessagesResult(long requestId, HistoryMessage[] history, long timestamp, int errorCode);

    /**
     * Result of RtmLockImpl.acquireLock, whose callback sits in mAcquireLockCallback; unlike the
     * other lock results it also returns lockName.
     */
    @CalledByNative
    public abstract void onAcquireLockResult(long requestId, String lockName, int errorCode);

    /**
     * releaseLock, setLock, removeLock and revokeLock in RtmLockImpl all file their callbacks in
     * the one mModifyLockCallback map, so these four results share that map and are told apart
     * only by requestId.
     */
    @CalledByNative
    public abstract void onReleaseLockResult(long requestId, int errorCode);

    @CalledByNative
    public abstract void onSetLockResult(long requestId, int errorCode);

    @CalledByNative
    public abstract void onRemoveLockResult(long requestId, int errorCode);

    @CalledByNative
    public abstract void onRevokeLockResult(long requestId, int errorCode);

    /**
     * Answers RtmLockImpl.getLocks, whose callback in mGetLocksCallback expects an
     * ArrayList<LockDetail>, while this method delivers an array.
     */
    @CalledByNative
    public abstract void onGetLocksResult(long requestId, LockDetail[] lockDetailList, int errorCode);

    @CalledByNative
    public abstract void onPresenceSetStateResult(long requestId, int errorCode);

    @CalledByNative
    public abstract void onPresenceRemoveStateResult(long requestId, int errorCode);

    /**
     * Carries a single UserState, where the who-now and get-online-users results carry arrays.
     */
    @CalledByNative
    public abstract void onPresenceGetStateResult(long requestId, UserState userState, int errorCode);

    @CalledByNative
    public abstract void onJoinTopicResult(long requestId, int errorCode);

    @CalledByNative
    public abstract void onLeaveTopicResult(long requestId, int errorCode);

    @CalledByNative
    public abstract void onSubscribeTopicResult(long requestId, String[] topicList, String[] invalidTopicList, int errorCode);

    @CalledByNative
    public abstract void onUnsubscribeTopicResult(long requestId, int errorCode);

    @CalledByNative
    public abstract void onPublishTopicMessageResult(long requestId, int errorCode);

    @CalledByNative
    public abstract void onGetUserChannelsResult(long requestId, ChannelInfo[] channelInfoList, long timestamp, int errorCode);

    @CalledByNative
    public abstract void onJoinResult(long requestId, int errorCode);

    @CalledByNative
    public abstract void onLeaveResult(long requestId, int errorCode);
}
