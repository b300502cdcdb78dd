/*
 * Coordinates audio and text chat for a game, with one AudioChatHelper made at construction and a
 * TextChatHelper made for each setupChat that carries text data. setupChat points the audio helper
 * at the new game's channel and player, initialize starts mic-change observing and restores the
 * saved mic state, and renewAgoraInfo refreshes or drops each side by whether its token is
 * present. The tooltip helper exists only when a config is given, and the tooltip is offered only
 * while audio is enabled and the mic is muted.
 */
package com.cydeno.gameBloc.chat.audio

import com.cydeno.corelib.engine.models.remote.ChatInfoModel
import com.cydeno.corelib.engine.models.remote.MicStatus
import com.cydeno.corelib.engine.models.remote.RenewAgoraInfo
import com.cydeno.gameBloc.chat.models.InitChatConnectionModel
import com.cydeno.gameBloc.chat.text.TextChatHelper
import com.cydeno.gameBloc.model.AudioChatConfig
import com.cydeno.gameBloc.model.newMatchMaking.AudioToolTipData
import com.cydeno.utilitymodule.AnalyticsModel
import kotlinx.coroutines.CoroutineScope

class ChatUseCase(
    cydenoId: String,
    private val config: AudioChatConfig?,
    private val gameType: Int,
    private val audioEnabled: Boolean,
    private val textEnabled: Boolean,
    private val coroutineScope: CoroutineScope,
    private val useCaseInterface: ChatUseCaseInterface,
    private val sendAnalyticsEvent: (AnalyticsModel) -> Unit
) {

    /**
     * The audio helper below is built from the constructor argument; later changes reach it only
     * through setCydenoId.
     */
    private var cydenoId: String = cydenoId

    private val audioHelper = AudioChatHelper(
        cydenoId = cydenoId,
        userChatId = gameType,
        coroutineScope = coroutineScope,
        sendAnalyticsEvent = sendAnalyticsEvent,
        audioChatConfig = config
    )

    var textChatHelper: TextChatHelper? = null
        private set

    /**
     * Non-null only after setupChat got audio data with audio enabled; clearAudioHelper resets it,
     * which makes initConnectionModel leave out the audio part.
     */
    internal var activeAudioHelper: AudioChatHelper? = null
        private set

    var toolTipHelper: AudioToolTipHelper? = null
        private set

    /**
     * Null when audio is off, when the mic is not MUTE, or when there is no config and so no
     * tooltip helper.
     */
    val toolTipData: AudioToolTipData?
        get() = if (audioEnabled && micStatus == MicStatus.MUTE) toolTipHelper?.getTooltipData() else null

    init {
        if (config != null) {
            toolTipHelper = AudioToolTipHelper(coroutineScope, config, useCaseInterface)
        }
    }

    suspend fun initialize(
        onOperation: (MicOperation) -> Unit
    ) {
        // With audio disabled, no observer is set up and the tooltip is not started for the game.
        if (!audioEnabled) return


        audioHelper.observeMicStatusChange { operation ->
            onOperation(operation)
        }

        // The saved mic state is restored after the observer is in place and before the tooltip's
        // new-game check.
        audioHelper.restoreMicStatusFromLocal()

        toolTipHelper?.onNewGameStarted()
    }

    val micStatus: MicStatus?
        get() = if (!audioEnabled) null else audioHelper.getCurrentMicStatus()

    val initConnectionModel: InitChatConnectionModel?
        get() {
            // A null config yields null even if helpers exist; otherwise null only when neither
            // audio nor text data is present.
            if (config == null) return null

            val audioConnectionModel = activeAudioHelper?.getAudioChatConnectionModel()
            val textConnectionModel = textChatHelper?.getChatData()

            return if (audioConnectionModel != null || textConnectionModel != null) {
                InitChatConnectionModel(audioConnectionModel, textConnectionModel)
            } else {
                null
            }
        }

    /** Marks that the player changed their own mic; the helper keeps no record of it. */
    fun updateLastMicOperation() {
    }

    fun stopChat() {
        audioHelper.lockMicStatus()
    }

    fun clearAudioHelper() {
        activeAudioHelper = null
        audioHelper.initializeState()
    }

    fun renewAgoraInfo(agoraInfo: RenewAgoraInfo) {
        if (audioEnabled) updateAudioConnection(agoraInfo)
        // A missing text token drops the text helper, and the early return skips only the text
        // update because audio was handled above.
        val textChatToken = agoraInfo.textChatToken ?: run {
            textChatHelper = null
            return
        }
        // Nothing happens if no text helper was set up.
        textChatHelper?.updateChatToken(textChatToken)
    }

    private fun updateAudioConnection(agoraInfo: RenewAgoraInfo) {
        // A missing audio token clears the active helper and resets the audio state rather than
        // renewing it.
        if (agoraInfo.audioToken == null) {
            clearAudioHelper()
        } else {
            audioHelper.applyRenewedAgoraInfo(agoraInfo)
        }
    }

    fun setMicStatus(micStatus: MicStatus) {
        audioHelper.updateCurrentPlayerMicStatus(micStatus)
    }

    suspend fun setupChat(chatInfoModel: ChatInfoModel, cydenoId: String) {
        // Stop observing previous game's chat channel before setting up new game's chat
        audioHelper.stopObserving()

        // Also update the cydenoId in the audio helper to match the current player
        setCydenoId(cydenoId)

        // Audio data is used only when audio is enabled and the data is present; only then does
        // the helper become active.
        chatInfoModel.audioChatData.takeIf { audioEnabled && it != null }?.let { audioData ->
            audioHelper.initialize(audioData, cydenoId)
            activeAudioHelper = audioHelper
        }
        // A new text helper replaces the old one only when text is enabled and data is present;
        // otherwise the previous helper stays.
        chatInfoModel.textChatData.takeIf { textEnabled && it != null }?.let { textChat ->
            textChatHelper = TextChatHelper(textChat)
        }
    }

    fun setCydenoId(cydenoId: String) {
        this.cydenoId = cydenoId
        audioHelper.setCydenoId(cydenoId)
    }
}
