/*
 * Connects the player view model's audio and text chat events to an RTC chat helper and to a
 * floating control-center widget placed inside the game layout. setObservers subscribes to the
 * view model's LiveData streams on the activity's lifecycle owner. It routes each one-shot audio
 * chat event to engine, mic-permission or widget actions, and pushes chat-center models to both
 * the widget and the hosting activity. The chatHelper and controlCenterView fields are shared
 * mutable state, and every use goes through a safe call, so events that arrive before setup or
 * after teardown do nothing. The class is also the widget's listener and answers its queries from
 * the view model and the helper.
 */
package com.cydeno.baazi.useCases

import android.Manifest
import android.content.pm.PackageManager
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.EventManager
import com.velvonix.tictokgame.utils.PermissionHelper
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.showShortToast
import com.velvonix.tictokgame.view.chatBottomSheet.ChatMsgUserData
import com.cydeno.baazi.R
import com.cydeno.baazi.chat.AgoraChatHelper
import com.cydeno.baazi.chat.AgoraRtcEventListener
import com.cydeno.baazi.ui.Player.PlayerViewModel
import com.cydeno.corelib.engine.models.remote.AgoraTextChatData
import com.cydeno.corelib.engine.models.remote.MicStatus
import com.cydeno.floatingDashboard.AudioChatCenterListener
import com.cydeno.floatingDashboard.AudioChatControlCenterView
import com.cydeno.floatingDashboard.toPlayerData
import com.cydeno.floatingDashboard.toPlayerDataList
import com.cydeno.gameBloc.chat.audio.AudioChatEvents
import com.cydeno.gameBloc.chat.models.AudioChatVolume
import com.cydeno.gameBloc.chat.models.ChatCenterUiEvent
import com.cydeno.gameBloc.chat.models.ChatUserInfo
import com.cydeno.gameBloc.chat.models.FixedPlayersChatCenterUiModel
import com.cydeno.gameBloc.chat.models.PlayersPoolChatCenterUiModel
import com.cydeno.logger.WLogger
import com.cydeno.model.AdditionalGameConfig
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Construction throws if no lifecycle owner is found for the activity or if the activity does not
 * implement AgoraEventHandlerInterface.
 */
class AgoraUseCase(
    private val activity: FragmentActivity,
    internal val viewModel: PlayerViewModel,
    private val gameView: ViewGroup,
    private val permissionHelper: PermissionHelper,
    private val additionalGameConfig: AdditionalGameConfig
) : AudioChatCenterListener {

    private val fragmentManager = activity.supportFragmentManager
    /**
     * The non-null assertion makes a missing lifecycle owner fail at construction rather than on
     * the first observe call.
     */
    private val lifecycleOwner: LifecycleOwner = findLifecycleOwner(activity)!!
    private val lifecycleScope = lifecycleOwner.lifecycleScope
    /**
     * Base context used for permission checks, display metrics and toasts.
     */
    internal val context = activity.baseContext

    //Agora Helpers
    internal var chatHelper: AgoraChatHelper? = null

    /**
     * Unchecked cast; the activity receives chat-center updates, tooltips and channel-joined
     * callbacks through this handler.
     */
    private val eventHandler = activity as AgoraEventHandlerInterface
    internal var controlCenterView: AudioChatControlCenterView? = null


    private fun leaveChatHelper(){
        chatHelper?.leaveRtcChannel()
    }

    private fun pauseChatHelper(){
        chatHelper?.destroyEngine()
    }

    /**
     * Runs in the lifecycle scope, so nothing happens once the lifecycle is destroyed; clearing
     * the activity's chat center with null mirrors the widget removal.
     */
    private fun removeChatControls() {
        lifecycleScope.launch {
            destroyControlCenter()
            eventHandler.updateChatCenter(null)
        }
    }


    /**
     * Nulling the field after removal makes later safe calls skip the widget and lets showChatView
     * create a fresh one.
     */
    private fun destroyControlCenter() {
        controlCenterView?.clearChat()
        controlCenterView?.let { gameView.removeView(it) }
        controlCenterView = null
    }

    /**
     * Reports the vertical position as a fraction of screen height, e.g. y = 480 on a 1920 px
     * screen gives "0.25"; nothing is sent when there is no widget.
     */
    private fun reportWidgetPosition() {
        controlCenterView?.y?.let { position ->
            viewModel.trackEvent("Audio_chat_final_widget_position", mapOf(Pair("position", (position / context.resources.displayMetrics.heightPixels).toString())))
        }

    }

    fun setObservers() {
        viewModel.apply {
            audioChatLiveData.observe(lifecycleOwner) { audioChatEvent ->
                (audioChatEvent?.handle() ?: return@observe).also {
                    WLogger.forest.tag("Agora").logDebug(SdkEventLogMessage(this@AgoraUseCase, it))
                    when (it) {
                        is AudioChatEvents.Initialize -> {
                            lifecycleScope.launch {
                                initAudioChat(it)
                            }
                        }

                        is AudioChatEvents.Join -> {
                            lifecycleScope.launch {
                                joinAudioChannel(it)
                            }

                        }

                        AudioChatEvents.Leave -> {
                            chatHelper?.leaveRtcChannel()
                        }

                        // Destroy releases the engine in its muted form, while LeaveAndRemove uses
                        // the plain release; both report the widget position before
                        // removeChatControls nulls controlCenterView.
                        AudioChatEvents.Destroy -> {
                            lifecycleScope.launch {
                                releaseChatEngineMuted()
                            }
                            reportWidgetPosition()

                            trackEvent("Agora_chat_destroy_called")
                            removeChatControls()
                        }

                        AudioChatEvents.LeaveAndRemove -> {
                            lifecycleScope.launch {
                                releaseChatEngine()
                            }
                            trackEvent("Agora_chat_leave_and_removed_called")
                            reportWidgetPosition()

                            removeChatControls()
                        }

                        is AudioChatEvents.UpdateAllRemoteUsersMic -> {
                            chatHelper?.muteAllRemoteAudio(it.micStatus == MicStatus.MUTE)
                        }

                        is AudioChatEvents.UpdateLocalUserMic -> {
                            // For PARTIAL or UNMUTE there are three cases: ask for the permission,
                            // mute and leave multi-table mode when the permission is missing (with
                            // a toast only if the user is to be educated), or unmute when it is
                            // granted. Any status not listed is ignored.
                            when (it.micStatus) {
                                MicStatus.PARTIAL,
                                MicStatus.UNMUTE -> {
                                    when {
                                        it.askForMicPermission -> requestMicPermission()
                                        hasRecordAudioPermission().not() -> {
                                            leaveChannel(false)
                                            if (it.educateUserToGrantPermission) {
                                                showPermissionDeniedToast()
                                            }
                                        }

                                        else -> {
                                            joinChannel()
                                        }
                                    }
                                }

                                MicStatus.MUTE,
                                MicStatus.DISABLE_MUTE -> {
                                    // Muting keeps the table state updated with the current
                                    // permission result.
                                    chatHelper?.muteLocalMic()
                                    setTableState(true, hasRecordAudioPermission())
                                }
                                else -> {}
                            }
                        }

                        is AudioChatEvents.UpdateIsChatDisable -> {
                            chatHelper?.updateMicStatuses(
                                enabled = it.disableChat,
                                localMicState = it.currentUserMicStatus,
                                allPlayerMicStates = it.players,
                                myCurrentPlayerMicState = it.allRemoteUsersMicStatus
                            )
                        }
                        is AudioChatEvents.UpdateRemoteUserMic -> {
                            // A remote user is muted only when their status is MUTE; any other
                            // status passes false.
                            it.players.forEach { player ->
                                chatHelper?.setRemoteMicState(player.chatId, player.micStatus == MicStatus.MUTE)
                            }
                        }

                        is AudioChatEvents.RenewChatToken -> {
                            chatHelper?.renewTokens(
                                it.audioChatToken,
                                it.signalToken,
                                it.textChatToken
                            )
                            // Tokens are renewed first in every case. If both the audio and text
                            // tokens are null, the widget is torn down; otherwise player mappings
                            // are refreshed with the text token, which may itself be null.
                            if (it.audioChatToken != null || it.textChatToken != null) {
                                controlCenterView?.setPlayersMapping(it.textChatToken, it.cydenoIdMapping)
                            } else {
                                removeChatControls()
                            }
                        }
                    }
                }
            }


            // Each model replaces the widget's player list. In fixed-player mode, the opponent
            // counts as muted when all non-current players are muted, which is also true when
            // there are none, and only this mode forwards the model to the activity. Pool mode
            // shows just the current player.
            chatCenterUiModelLiveData.observe(lifecycleOwner) { chatCenterUiModel ->
                when (chatCenterUiModel) {
                    is FixedPlayersChatCenterUiModel -> {
                        controlCenterView?.updatePlayerList(
                            players = chatCenterUiModel.players.map { it.toPlayerData() },
                            isQuickJoinMode = false,
                            isOpponentMuted = chatCenterUiModel.players.filter { it.isCurrentUser.not() }
                                .all { it.micState.isMuted() }
                        )
                        eventHandler.updateChatCenter(chatCenterUiModel)
                    }
                    is PlayersPoolChatCenterUiModel -> {
                        controlCenterView?.updatePlayerList(
                            players = listOf(chatCenterUiModel.currentPlayer.toPlayerData()),
                            isQuickJoinMode = true,
                            isOpponentMuted = chatCenterUiModel.opponentMicStatus.isMuted()
                        )
                    }
                }
            }

            chatCenterUiEvents.observe(lifecycleOwner) {
                (it?.handle() ?: return@observe).also { event ->
                    when (event) {
                        is ChatCenterUiEvent.AudioOutputUiEvent -> {
                            // Audio output events update both the widget's opponent list and the
                            // activity's user list.
                            controlCenterView?.updateOpponentList(event.players.toPlayerDataList(), event.isOpponentPoolActive)
                            eventHandler.updateChatUsers(event.players)
                        }
                    }
                }
            }

            audioToolTipLiveData.observe(lifecycleOwner) { audioToolTipData ->
                eventHandler.showAudioToolTip(audioToolTipData)
            }

            startObservingLowPing()
        }
    }


    /**
     * Callbacks from the RTC helper. The channel name is taken from the helper at call time, and
     * it logs as "null" when chatHelper is null.
     */
    internal val rtcEventListener = object : AgoraRtcEventListener {
        override fun onEngineStopped() {
            viewModel.trackEvent("Audio_chat_channel_disconnected", mapOf(Pair("channelName", chatHelper?.signalingChannel.toString())))
        }
        // The channel name and state arguments are not used; the stream index is passed to the
        // view model together with a fresh permission check.
        override fun onRemoteStreamState(channelName: String?, index: Int, state: Int) {
            viewModel.setTableMuted(index, hasRecordAudioPermission())
            viewModel.trackEvent(
                "Audio_chat_channel_joined",
                mapOf(
                    Pair("channelName", chatHelper?.signalingChannel.toString())))
            eventHandler.onAudioChannelJoined()
        }
        override fun onAudioVolumeIndication(speakers: List<AudioChatVolume>) {
            viewModel.setAudioVolumes(speakers)
        }
        override fun onAudioRouteChanged(index: Int?) {
            index?.let {
                viewModel.hasActiveTable(it)
            }
            // Posting defers the animation to the widget's UI queue. The field is read again
            // inside the callback, so a widget removed in the meantime is skipped, and nothing is
            // posted when there is no widget.
            controlCenterView?.post {
                controlCenterView?.startOpponentSpeakingLottie()
            }
        }

        override fun onUserJoined(cydenoId: Long) {
            controlCenterView?.post {
                controlCenterView?.showMessageNudge2(cydenoId)
            }
        }
    }


    private fun trackEvent(eventName: String, parameters: Map<String, String>? = null) {
        viewModel.trackEvent(eventName, parameters)
    }

    /**
     * Checked on every call, so a permission granted later in system settings is seen by the next
     * event.
     */
    private fun hasRecordAudioPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED

    private fun showPermissionDeniedToast() {
        val permissionDeniedMessage = getStringFromHelper(com.velvonix.tictokgame.core.R.string.mic_permission_denied)
        showShortToast(permissionDeniedMessage, context)
    }


    /**
     * When the helper refuses to request, the mic is muted and the denial toast is shown. A result
     * of denied shows the toast only when the denial is permanent. A result of granted unmutes and
     * enters multi-table mode.
     */
    private fun requestMicPermission() {
        val microphone = PermissionHelper.Permissions.MICROPHONE
        val permissionNames = arrayListOf(microphone.permissionName)

        if (permissionHelper.canRequestPermissions(permissionNames)) {
            val permissionData = PermissionHelper.Permission(
                microphone,
                object : PermissionHelper.PermissionResultListener {
                    override fun onPermissionGranted(permissionResult: com.velvonix.tictokgame.utils.PermissionHelper.PermissionResult) {
                        super.onPermissionGranted(permissionResult)
                        joinChannel()
                    }

                    override fun onPermissionDenied(permissionResult: com.velvonix.tictokgame.utils.PermissionHelper.PermissionResult, isPermanentlyDenied: Boolean) {
                        super.onPermissionDenied(permissionResult, isPermanentlyDenied)
                        leaveChannel(isPermanentlyDenied)
                    }
                }
            )
            // The request is made without a rationale prompt.
            permissionHelper.request(activity, listOf(permissionData), showRationale = false)
        } else leaveChannel(true)
    }

    /**
     * Counterpart of joinChannel: mutes the local mic, turns multi-table mode off and optionally
     * shows the denial toast.
     */
    private fun leaveChannel(showPermissionDenied: Boolean) {
        chatHelper?.muteLocalMic()
        viewModel.setMultiTableMode(false)
        if (showPermissionDenied) showPermissionDeniedToast()
    }

    /**
     * Unmutes and turns multi-table mode on; when chatHelper is null, only the mode changes.
     */
    private fun joinChannel() {
        chatHelper?.unmuteLocalMic()
        viewModel.setMultiTableMode(true)
    }


    private fun startObservingLowPing() {
        lifecycleScope.launch {
            // Suspends until lowPingIdentity returns true for a value, passed whether the
            // connection state is non-null. If that never happens, slow-game collection never
            // starts.
            viewModel.connectionStateFlow.first {
                lowPingIdentity(it != null)
            }
            // Collects until the lifecycle scope is cancelled; collectLatest cancels an unfinished
            // updateLowPing call when a newer value arrives.
            EventManager.gameNetStateHandler.isSlowGame.collectLatest {
                updateLowPing(it)
            }
        }
    }



    internal fun showChatView(
        messageData : AgoraTextChatData?, micOn: Boolean,playerList : List<ChatUserInfo>){

        // Removing any current widget first keeps at most one control center in the game view.
        destroyControlCenter()
        val view = AudioChatControlCenterView(activity)
        view.id = R.id.audio_chat_control_center

        view.setListener(this)
        view.setPlayerList(playerList.toPlayerDataList())
        controlCenterView = view
        gameView.addView(view, ViewGroup.LayoutParams(
            WRAP_CONTENT, WRAP_CONTENT
        ))
        (view.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.END
        // Reassigning the same params requests a new layout so the changed gravity takes effect.
        view.layoutParams = view.layoutParams
        view.setupAudioChatIcons(micOn)
        view.showChatView(
            fm = fragmentManager,
            data = messageData,
            styleData = ChatMsgUserData(
                userId = additionalGameConfig.userId,
                imageUrl = additionalGameConfig.profileImageUrl ?: ""
            )
        )
    }



    /**
     * The widget may open a player only if the view model finds that player at the table.
     */
    override fun canOpen(cydeNoId: String): Boolean {
        return viewModel.isPlayerInTable(cydeNoId)
    }

    override fun logEvent(
        event: String,
        parameters: Map<String, String>?
    ) {
        viewModel.trackEvent(event, parameters)
    }

    /**
     * Returns the view model's result for the toggle, which the widget uses as the new state.
     */
    override fun onToggled(currentState: Boolean): Boolean {
        return viewModel.setMultiTableAutoJoin(currentState)
    }

    /**
     * False when no chat helper exists; true only when the helper reports the mic disabled.
     */
    override fun isActive(): Boolean {
        return chatHelper?.isMicDisabled() == true
    }

}
