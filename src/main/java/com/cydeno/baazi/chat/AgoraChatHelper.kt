/*
 * Runs in-game voice chat over an Agora RTC voice engine and an Agora RTM signaling client, and
 * reports speaking, join, leave, nudge and signaling events to the AgoraRtcEventListener passed
 * in. initEngine first sets up signaling (create the client, log in, then subscribe on login
 * success) and then creates the RTC engine once; enterChannel must follow to join the RTC channel
 * with the caller's uid. Each volume report in which the unmuted local user is speaking publishes
 * an empty signaling message, and every received signaling message goes to onPublisherMessage,
 * which may ask the listener to nudge the user. releaseEngine tears down both the engine and the
 * signaling session.
 */
package com.cydeno.baazi.chat

import android.content.Context
import android.media.AudioManager

import androidx.core.os.bundleOf

import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getAgoraAppId
import com.cydeno.baazi.utils.Perferences.MelvoNorPref
import com.cydeno.corelib.engine.models.remote.MicStatus
import com.cydeno.gameBloc.chat.models.AudioChatVolume
import com.cydeno.gameBloc.chat.models.MicUpdateModel
import com.cydeno.logger.WLogger

import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtm.ErrorInfo
import io.agora.rtm.MessageEvent
import io.agora.rtm.PublishOptions
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmConfig
import io.agora.rtm.RtmEventListener
import io.agora.rtm.SubscribeOptions

import kotlinx.coroutines.Dispatchers

/**
 * One instance holds at most one RtcEngine reference and one RtmClient, plus the local and
 * per-player mic state that the SDK callbacks read and write.
 */
class AgoraChatHelper(private val rtcListener: AgoraRtcEventListener) {

    private var rtcEngine: RtcEngine? = null

    private var rtmClient: RtmClient? = null
    /**
     * Set from init.audioNudgeCount; onPublisherMessage nudges only while the persisted nudge
     * count is below it, so 0 turns nudging off.
     */
    private var volumeThreshold: Int = 0
    /**
     * init.audioNudgeDuration times 1000, for example 5 becomes 5000, passed to onUserJoined.
     */
    private var autoMuteDelayMillis: Long = 0L

    /**
     * Null until enterChannel; volume and join callbacks compare reported uids against it, and
     * also accept uid 0 as the local user.
     */
    private var agoraUid: Int? = null
    private var channelJoined = false
    private var signalingLoggedIn = false

    private var localMicStatus = MicStatus.MUTE
    private var allMuted = false
    /**
     * Only ever set to true, so the nudge in onPublisherMessage fires at most once per helper
     * instance.
     */
    private var autoMuteTriggered = false
    /**
     * Remote players' mic states, filled only by setRemoteMicState and searched linearly by
     * agoraId.
     */
    private val playerMicStates = HashSet<PlayerMicState>()
    /**
     * Empty until enterChannel; publish and unsubscribe use it, while the subscribe at login uses
     * the channel name given to initEngine.
     */
    var signalingChannel: String = ""
        private set

    /**
     * Message builders handed to the logger's lambda blocks.
     */
    companion object {
        val initStartMessage = { "agora engine initialize" }
        val initFailedMessage = { "Failed to initialize agora engine" }
        val joinChannelMessage = { u: Int -> "agora channel joined uid:$u" }
        val engineNotInitMessage = { "Agora engine is not initialize" }
        val leaveChannelMessage = { "agora channel leaves" }
        val allRemoteMuteMessage = { mute: Boolean -> "agora Updating all remote users mic status isMuted : $mute" }
        val remoteMicStateMessage = { uid: Int, mute: Boolean -> "agora remote user ($uid) isMute=$mute" }
        val localMicMuteMessage = { mute: Boolean -> "agora local user mic isMuted: $mute" }
        val signalingInitFailedMessage = { "Failed to initialize signalingClient" }
        val releasedMessage = { "agora engine and signaling destroyed" }
        val localMicStateMessage = { mute: Boolean -> "agora local user mic isMuted: $mute" }
    }

    /**
     * Signaling is set up on every call, but initSignaling returns early once a client exists.
     * Engine creation uses double-checked locking on the Dispatchers.IO object: the outer check
     * skips the lock after creation, and the inner one stops two callers from both creating an
     * engine. A repeat call returns at the first check, so the nudge limit and delay keep their
     * first values.
     */
    suspend fun initEngine(
        init: AgoraInit
    ) {
        initSignaling(
            context = init.context,
            appId = getAgoraAppId(),
            channelName = init.channelName,
            uid = init.chatId,
            signalToken = init.signalToken
        )
        if (rtcEngine != null) return

        synchronized(Dispatchers.IO) {
            if (rtcEngine != null) return

            val config = RtcEngineConfig()
            val logConfig = RtcEngineConfig.LogConfig()
            val logPath = Constants.agoraDirectory.absolutePath
            logConfig.level = io.agora.rtc2.Constants.LogLevel.getValue(io.agora.rtc2.Constants.LogLevel.LOG_LEVEL_ERROR)
            config.mContext = init.context
            config.mAppId = getAgoraAppId()
            config.mLogConfig = logConfig
            // The engine's native libraries are looked up in Constants.agoraDirectory; the two
            // Agora_so_load analytics events bracket that load.
            config.mNativeLibPath = logPath
            config.mEventHandler = createRtcEventHandler(init.chatAudioThresholdVolume)
            logMicVolume()
            try {
                EventX.post((AnalyticsEvent("Agora_so_load_initiated")))
                rtcEngine = RtcEngine.create(config).also {
                    // Reports volumes every audioTrackInterval ms, smoothed by
                    // volumeIndicatorSensitivity, with voice activity detection on; these reports
                    // drive onAudioVolumeIndication.
                    it.enableAudioVolumeIndication(
                        init.audioTrackInterval,
                        init.volumeIndicatorSensitivity,
                        true
                    )
                }
                EventX.post((AnalyticsEvent("Agora_so_load_completed")))
                WLogger.forest.tag("AgoraChatHelper").logDebug { initStartMessage() }
            } catch (e: Exception) {
                WLogger.forest.tag("AgoraChatHelper").logDebug { initFailedMessage() }
            }
        }

        // Reached even when creation threw, so the limit and delay are still stored.
        volumeThreshold = init.audioNudgeCount
        autoMuteDelayMillis = init.audioNudgeDuration * 1000L
    }

    private fun createRtcEventHandler(chatAudioThresholdVolume: Int): IRtcEngineEventHandler {
        return object : IRtcEngineEventHandler() {
            override fun onAudioVolumeIndication(
                speakers: Array<AudioVolumeInfo>?,
                totalVolume: Int
            ) {
                super.onAudioVolumeIndication(speakers, totalVolume)
                // While the local mic is disabled, nothing is published and the listener gets no
                // speaker list.
                if (speakers.isNullOrEmpty() || isMicDisabled()) return

                val filterVolume = chatAudioThresholdVolume

                // With a threshold of 40 and speakers at volumes 10 and 55, only the 55 entry is
                // kept.
                val activeSpeakers = speakers.filter { it.volume >= filterVolume }

                // Publishes only when the local user is unmuted and is among the active speakers,
                // whether reported as agoraUid or as 0.
                if (localMicStatus == MicStatus.UNMUTE && activeSpeakers.any {
                        it.uid == agoraUid || it.uid == 0
                    }) {
                    sendSignalingMessage()
                }

                rtcListener.onAudioVolumeIndication(activeSpeakers.map { info ->
                    AudioChatVolume(chatId = info.uid, volume = info.volume)
                })
            }

            override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
                super.onJoinChannelSuccess(channel, uid, elapsed)
                WLogger.forest.tag("AgoraChatHelper").logDebug { joinSuccessMessage(uid) }
                // Only a join for our own uid (or 0) marks the channel as joined, which
                // onPublisherMessage checks.
                if (uid == agoraUid || uid == 0) channelJoined = true

                // Every join success is forwarded, whatever the uid.
                rtcListener.onRemoteStreamState(channel, uid, elapsed)
            }

            override fun onLeaveChannel(stats: RtcStats?) {
                super.onLeaveChannel(stats)
                channelJoined = false

                rtcListener.onEngineStopped()
            }

            private val joinSuccessMessage = { u: Int -> "on join channel success $u" }
        }
    }

    fun isMicDisabled(): Boolean = localMicStatus.isDisabled()

    /**
     * Channel and uid are stored before joining, so the callbacks and sendSignalingMessage use
     * them.
     */
    suspend fun enterChannel(channelName: String, token: String, uid: Int, signalToken: String) {
        signalingChannel = channelName
        agoraUid = uid
        joinRtcChannel(token, channelName, uid)
    }

    /**
     * Joins as a broadcaster in a live-broadcasting channel that subscribes to remote audio
     * automatically; if the engine is null, the join is only logged and not retried.
     */
    private fun joinRtcChannel(token: String, channelName: String, uid: Int) {
        synchronized(Dispatchers.IO) {
            val options = ChannelMediaOptions()
            options.autoSubscribeAudio = true
            options.clientRoleType = io.agora.rtc2.Constants.CLIENT_ROLE_BROADCASTER
            options.channelProfile = io.agora.rtc2.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING

            if (rtcEngine != null) {
                WLogger.forest.tag("AgoraChatHelper").logDebug { joinChannelMessage(uid) }
                rtcEngine?.joinChannel(token, channelName, uid, options)
            } else {
                WLogger.forest.tag("AgoraChatHelper").logDebug { engineNotInitMessage() }
            }
        }
    }

    internal fun leaveRtcChannel() {
        WLogger.forest.tag("AgoraChatHelper").logDebug { leaveChannelMessage() }
        rtcEngine?.leaveChannel()
    }

    /**
     * The payload is a fixed "{}"; receivers react only to a message arriving, and the result
     * callbacks ignore success and failure.
     */
    private fun sendSignalingMessage() {
        rtmClient?.publish(
            signalingChannel,
            "{}",
            PublishOptions(),
            object : ResultCallback<Void?> {
                override fun onSuccess(responseInfo: Void?) {}
                override fun onFailure(errorInfo: ErrorInfo) {}
            })
    }

    /**
     * Unsubscribes, logs out and drops the client, so the next initSignaling builds a new one.
     */
    private fun leaveSignalingChannel() {
        rtmClient?.unsubscribe(signalingChannel, object : ResultCallback<Void?> {
            override fun onSuccess(responseInfo: Void?) {}
            override fun onFailure(errorInfo: ErrorInfo) {}
        })
        rtmClient?.logout(null)
        signalingLoggedIn = false
        rtmClient = null
    }

    fun unmuteLocalMic() {
        setLocalMute(false)
    }

    fun muteLocalMic() {
        setLocalMute(true)
    }

    fun muteAllRemoteAudio(mute: Boolean) {
        WLogger.forest.tag("AgoraChatHelper").logDebug { allRemoteMuteMessage(mute) }
        rtcEngine?.muteAllRemoteAudioStreams(mute)
    }

    /**
     * Mutes or unmutes the remote stream, then updates the matching entry or adds a new one if
     * none exists.
     */
    fun setRemoteMicState(uid: Int, mute: Boolean) {
        WLogger.forest.tag("AgoraChatHelper").logDebug { remoteMicStateMessage(uid, mute) }

        rtcEngine?.muteRemoteAudioStream(uid, mute)

        val states = playerMicStates
        val newState = if (mute) MicStatus.MUTE else MicStatus.UNMUTE
        val found = states.firstOrNull { it.agoraId == uid }

        if (found == null) {
            states.add(PlayerMicState(uid, newState))
        }

        found?.micStatus = newState
    }

    /**
     * The disabled flag is read twice: mapIfDisabled gets it from before the status update, and
     * the engine call reads it after. The engine stream is muted only if muting was requested and
     * the mic is not disabled.
     */
    private fun setLocalMute(mute: Boolean) {
        WLogger.forest.tag("AgoraChatHelper").logDebug { localMicMuteMessage(mute) }
        localMicStatus = (if (mute) MicStatus.MUTE else MicStatus.UNMUTE)
            .mapIfDisabled(isMicDisabled())
        rtcEngine?.muteLocalAudioStream(mute && !isMicDisabled())
    }

    /**
     * Runs for every received signaling message, with the sender's uid or null.
     */
    fun onPublisherMessage(publisherUid: Int?) {
        if (isMicDisabled()) return

        rtcListener.onAudioRouteChanged(publisherUid)

        // Once in the channel, only proceed when every known player is unmuted
        val shouldAutoMute = rtcEngine == null ||
                !channelJoined ||
                (playerMicStates.isNotEmpty() &&
                        playerMicStates.all { it.micStatus.isUnMuted() })

        // The persisted count rises after each nudge, so across sessions the nudges stop once it
        // reaches volumeThreshold. Example: limit 3 and count 3 means no nudge.
        if (shouldAutoMute && !autoMuteTriggered &&
            MelvoNorPref.instance.getAgoraNudgeCount() < volumeThreshold
        ) {
            autoMuteTriggered = true
            rtcListener.onUserJoined(autoMuteDelayMillis)
            MelvoNorPref.instance.incrementAgoraNudgeCount()
        }
    }

    /**
     * Uses the same double-checked lock as initEngine; the RTM user id is the numeric uid as a
     * string. Exceptions are only logged.
     */
    fun initSignaling(
        context: Context,
        appId: String,
        channelName: String,
        uid: Int,
        signalToken: String
    ) {
        if (rtmClient != null) return

        synchronized(Dispatchers.IO) {
            if (rtmClient == null) {
                try {
                    val eventListener = object : RtmEventListener {

                        override fun onMessageEvent(event: MessageEvent) {
                            // A publisher id that is not numeric is passed on as null.
                            val publisherUid = event.publisherId?.toIntOrNull()
                            onPublisherMessage(publisherUid)
                        }
                    }

                    val rtmConfig =
                        RtmConfig.Builder(appId, uid.toString()).eventListener(eventListener)
                            .build()
                    rtmClient = RtmClient.create(rtmConfig)

                    loginSignalChannel(channelName, uid, signalToken)

                } catch (e: Exception) {
                    WLogger.forest.tag("AgoraChatHelper").logDebug { signalingInitFailedMessage() }
                }
            }
        }
    }

    /**
     * Called while initSignaling already holds the same monitor, which the JVM allows because
     * monitors are reentrant.
     */
    private fun loginSignalChannel(channelName: String, uid: Int, signalToken: String) {
        synchronized(Dispatchers.IO) {
            if (!signalingLoggedIn) {
                rtmClient?.login(signalToken, object : ResultCallback<Void?> {
                    // The channel is subscribed with message delivery only after a successful
                    // login.
                    override fun onSuccess(responseInfo: Void?) {
                        val loginSuccessMessage = { "login success" }
                        WLogger.forest.tag("AgoraChatHelper").logInfo { loginSuccessMessage() }
                        signalingLoggedIn = true
                        rtmClient?.subscribe(
                            channelName,
                            SubscribeOptions().also { opts ->
                                opts.setWithMessage(true)
                            },
                            object : ResultCallback<Void?> {
                                override fun onSuccess(responseInfo: Void?) {}
                                override fun onFailure(errorInfo: ErrorInfo) {}
                            }
                        )
                    }

                    // Clearing the client lets a later initSignaling create and log in a fresh
                    // one.
                    override fun onFailure(errorInfo: ErrorInfo) {
                        rtmClient = null
                    }
                })
            }
        }
    }

    /**
     * Destroys the engine and clears the reference, but leaves the channel membership and
     * signaling as they are.
     */
    fun destroyEngine() {
        RtcEngine.destroy()
        rtcEngine = null
    }

    /**
     * The reference is cleared even when destroyEngine is false, so the next initEngine creates an
     * engine again; signaling is always torn down.
     */
    suspend fun releaseEngine(destroyEngine: Boolean) {
        Dispatchers.IO
        rtcEngine?.leaveChannel()
        if (destroyEngine) RtcEngine.destroy()
        rtcEngine = null
        leaveSignalingChannel()
        WLogger.forest.tag("AgoraChatHelper").logDebug { releasedMessage() }
    }

    /**
     * When enabled is true, all audio is muted both ways. Otherwise remote audio is unmuted for
     * everyone if all players are unmuted or our own player is unmuted. If not, only the unmuted
     * players are unmuted one by one. An empty list counts as all unmuted.
     */
    fun updateMicStatuses(
        enabled: Boolean,
        localMicState: MicStatus,
        allPlayerMicStates: List<MicUpdateModel>?,
        myCurrentPlayerMicState: MicStatus?
    ) {
        WLogger.forest.tag("AgoraChatHelper").logDebug { localMicStateMessage(enabled) }
        this@AgoraChatHelper.allMuted = enabled
        localMicStatus = localMicState
        if (enabled) {
            rtcEngine?.muteLocalAudioStream(true)
            rtcEngine?.muteAllRemoteAudioStreams(true)
        } else {

            if (localMicState == MicStatus.UNMUTE) {
                rtcEngine?.muteLocalAudioStream(false)
            }

            if (allPlayerMicStates?.all { it.micStatus == MicStatus.UNMUTE } == true) {
                muteAllRemoteAudio(false)
            } else if (myCurrentPlayerMicState == MicStatus.UNMUTE) {
                muteAllRemoteAudio(false)
            } else {
                // Only unmute the players whose mic is on
                val players: List<MicUpdateModel> =
                    allPlayerMicStates?.filter { it.micStatus == MicStatus.UNMUTE } ?: emptyList()
                // Example: three players with two unmuted unmutes those two individually. A null
                // list gives sizes null and 0, so nothing is unmuted here.
                if (allPlayerMicStates?.size != players.size) {
                    players.forEach { setRemoteMicState(it.chatId, false) }
                } else {
                    muteAllRemoteAudio(false)
                }
            }
        }
    }

    /**
     * Logs media volume as a percentage, for example 6 out of 15 gives 40.0; if the maximum is 0
     * it logs -1.
     */
    private fun logMicVolume() {
        val context = BaseUI.application
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        EventX.post(
            AnalyticsEvent(
                "agora_mic_volume",
                bundleOf("volume_percent" to if (maxVolume > 0) (volume.toFloat() * 100 / maxVolume) else -1)
            )
        )
    }

    fun renewTokens(rtcToken: String?, signalToken: String?, headToken: String?) {
        renewRtcToken(rtcToken, signalToken)
    }

    private fun renewRtcToken(rtcToken: String?, signalToken: String?) {
        // Without an RTC token, signaling is logged out and the channel is left; with one, both
        // tokens are renewed.
        if (rtcToken == null) {
            renewSignalToken(null)
            rtcEngine?.leaveChannel()
        } else {
            renewSignalToken(signalToken)
            rtcEngine?.renewToken(rtcToken)
        }
    }

    private fun renewSignalToken(signalToken: String?) {
        // Logout here keeps rtmClient and signalingLoggedIn as they are.
        if (signalToken == null) {
            rtmClient?.logout(null)
        } else {
            rtmClient?.renewToken(signalToken, object : ResultCallback<Void?> {
                override fun onSuccess(responseInfo: Void?) {}
                override fun onFailure(errorInfo: ErrorInfo?) {}
            })
        }
    }

    /**
     * agoraId is the remote uid given to setRemoteMicState; micStatus is changed in place when
     * that uid is seen again.
     */
    data class PlayerMicState(
        val agoraId: Int,
        var micStatus: MicStatus
    )
}
