/*
 * Wraps an Agora RtcEngine for voice chat. It creates the engine, joins and leaves a channel,
 * controls local and remote audio muting, and forwards engine callbacks to an
 * AgoraRtcEventListener. Initialize, join, leave and destroy run on Dispatchers.IO under one
 * Mutex, so they never interleave; the mute setters act directly without the lock.
 * initializeEngine must succeed before joinChannel, otherwise the join is only tracked as failed.
 * The local uid stored by joinChannel lets the callbacks ignore events about the local user, and
 * the remembered mic state is reapplied on each join.
 */
package com.cydeno.gameBuddy.agora

import android.content.Context
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.getAgoraAppId
import com.cydeno.gameBuddy.BuddyManager
import com.cydeno.logger.WLogger
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class AgoraChatHelper(
    private val listener: AgoraRtcEventListener,
) {
    /**
     * Null until initializeEngine succeeds, and null again after destroy; every engine call is
     * null-safe, so calls made while it is null do nothing.
     */
    private var engine: RtcEngine? = null
    /**
     * Set by joinChannel and cleared by leaveChannel; the event handler compares callback uids
     * against it.
     */
    private var localUid: Int? = null
    /**
     * True after a join-success callback for the local user, and false after the leave callback.
     */
    var channelJoined: Boolean = false
        private set

    /**
     * Starts muted, so a join mutes the local stream until unmuteMic or setMicMuted(false) has
     * been called.
     */
    private var micStatus: MicStatus = MicStatus.MUTE
    private val mutex = Mutex()

    fun describeMuteState(isMuted: Boolean): String {
        return "agora local user mic isMuted: $isMuted"
    }

    suspend fun destroy(forceDestroy: Boolean) {
        withContext(Dispatchers.IO) {
            mutex.withLock {
                engine?.leaveChannel()
                if (forceDestroy) {
                    // Without forceDestroy, only the channel is left and the reference dropped;
                    // the static destroy releases the engine itself. Either way, the next
                    // initializeEngine creates a new engine.
                    RtcEngine.destroy()
                }
                engine = null
                WLogger.forest.tag("AgoraChatHelperGameBuddy").logDebug { "agora engine and signaling destroyed" }
            }
        }
    }

    private fun createEventHandler(): IRtcEngineEventHandler {
        return object : IRtcEngineEventHandler() {
            override fun onError(err: Int) {
                super.onError(err)
                WLogger.forest.tag("AgoraChatHelperGameBuddy").logDebug { "onError $err" }
                listener.onError(err)
            }

            override fun onJoinChannelSuccess(
                channel: String,
                uid: Int,
                elapsed: Int,
            ) {
                super.onJoinChannelSuccess(channel, uid, elapsed)
                WLogger.forest.tag("AgoraChatHelperGameBuddy").logDebug { "on join channel success $uid" }

                // A uid of 0 also counts as the local user, matching the checks in the other
                // callbacks.
                if (localUid == uid || uid == 0) {
                    channelJoined = true
                }
                // The listener hears about every join success, even when the uid matched neither
                // case.
                listener.onJoinChannelSuccess(channel, uid, elapsed)
            }

            override fun onLeaveChannel(stats: RtcStats?) {
                super.onLeaveChannel(stats)
                WLogger.forest.tag("AgoraChatHelperGameBuddy").logDebug { "onLeaveChannel" }
                // Leaving is reported to the listener as a lost connection.
                channelJoined = false
                listener.onConnectionLost()
            }

            override fun onUserJoined(
                uid: Int,
                elapsed: Int,
            ) {
                super.onUserJoined(uid, elapsed)
                WLogger.forest.tag("AgoraChatHelperGameBuddy").logDebug { "onUserJoined $uid elapsed - $elapsed" }
                if (localUid == uid || uid == 0) {
                    // Ignore
                } else {
                    listener.onUserJoined(uid)
                }
            }

            override fun onUserOffline(
                uid: Int,
                reason: Int,
            ) {
                super.onUserOffline(uid, reason)
                if (localUid == uid || uid == 0) {
                    // Ignore
                } else {
                    listener.onUserOffline(uid)
                }
            }
        }
    }

    suspend fun initializeEngine(context: Context) {
        // Fast exit without the lock; the check is repeated inside the lock so that two concurrent
        // callers create only one engine.
        if (engine != null) return
        withContext(Dispatchers.IO) {
            mutex.withLock {
                if (engine == null) {
                    val config = RtcEngineConfig()
                    val logConfig = RtcEngineConfig.LogConfig()
                    val agoraSoDir = Constants.getAgoraDirectory()
                    val agoraSoPath = agoraSoDir.absolutePath
                    // Engine logging is limited to error level.
                    logConfig.level = io.agora.rtc2.Constants.LogLevel.getValue(io.agora.rtc2.Constants.LogLevel.LOG_LEVEL_ERROR)
                    config.apply {
                        mContext = context
                        mAppId = getAgoraAppId()
                        mLogConfig = logConfig
                        mNativeLibPath = agoraSoPath
                        mEventHandler = createEventHandler()
                    }

                    try {
                        BuddyManager.trackEvent("Agora_so_load_initiated")
                        engine = RtcEngine.create(config)
                        if (engine == null) {
                            BuddyManager.trackEvent("Agora_so_load_failed", mapOf("error_msg" to "initialization_failed","is_agora_so_exists" to agoraSoDir.exists().toString()))
                        } else {
                            BuddyManager.trackEvent("Agora_so_load_completed")
                            WLogger.forest.tag("AgoraChatHelperGameBuddy").logDebug { "agora engine initialize" }
                        }
                    } catch (e: Exception) {
                        // The message is cut to 100 characters, and a null message becomes the
                        // text "null". The failure is caught here and engine stays null.
                        BuddyManager.trackEvent("Agora_so_load_failed", mapOf("error_msg" to e.message?.take(100).toString(),"is_agora_so_exists" to agoraSoDir.exists().toString()))
                        WLogger.forest.tag("AgoraChatHelperGameBuddy").logDebug { "Failed to initialize agora engine" }
                    }
                }
            }
        }
    }

    suspend fun joinChannel(
        channelName: String,
        token: String,
        uid: Int,
    ) {
        // Stored before the join so that callbacks arriving during it can recognise the local uid.
        localUid = uid
        doJoinChannel(token, channelName, uid)
    }

    private suspend fun doJoinChannel(
        authToken: String,
        channelName: String,
        userId: Int,
    ) {
        withContext(Dispatchers.IO) {
            mutex.withLock {
                val mediaOptions =
                    ChannelMediaOptions().apply {
                        autoSubscribeAudio = true
                        clientRoleType = 1
                        channelProfile = 1
                    }
                if (engine != null) {
                    WLogger.forest.tag("AgoraChatHelperGameBuddy").logDebug { "agora channel joined uid:$userId" }
                    engine?.joinChannel(authToken, channelName, userId, mediaOptions)
                    // Reapplies the last requested mic state to the new session.
                    engine?.muteLocalAudioStream(micStatus == MicStatus.MUTE)
                } else {
                    BuddyManager.trackEvent("agora_channel_join_failed")
                    WLogger.forest.tag("AgoraChatHelperGameBuddy").logDebug { "Agora engine is not initialize" }
                }
            }
        }
    }

    suspend fun leaveChannel() {
        withContext(Dispatchers.IO) {
            mutex.withLock {
                WLogger.forest.tag("AgoraChatHelperGameBuddy").logDebug { "agora channel leaves" }
                // channelJoined is not reset here; that happens when the leave callback arrives.
                localUid = null
                engine?.leaveChannel()
            }
        }
    }

    fun muteMic() = setMicMuted(true)

    fun unmuteMic() = setMicMuted(false)

    fun setRemoteAudioMuted(isPartnerMuted: Boolean) {
        // Does nothing if the engine is not initialised.
        engine?.muteAllRemoteAudioStreams(isPartnerMuted)
    }

    fun setMicMuted(isMuted: Boolean) {
        WLogger.forest.tag("AgoraChatHelperGameBuddy").logDebug { describeMuteState(isMuted) }
        // Recorded even without an engine, so the next doJoinChannel applies it.
        micStatus = if (isMuted) MicStatus.MUTE else MicStatus.UNMUTE
        engine?.muteLocalAudioStream(isMuted)
    }
}
