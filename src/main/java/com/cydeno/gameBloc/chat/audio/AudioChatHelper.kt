/*
 * Tracks the audio-chat mic state of the current player and its opponents, who are either a fixed
 * list of players or a single pooled entry when the server lists only the current player.
 * initialize takes the channel data, finds the current player by cydenoId, seeds mic statuses from
 * the server's micState or from stored preferences, and sets the channel status to Joining;
 * onChannelJoined later sets it to Joined. The update methods turn a change into a MicOperation
 * snapshot, store it in preferences and emit it on a one-slot shared flow that
 * observeMicStatusChange collects. toggleMicAndNotify and toggleOpponentMic only return an
 * operation for the caller to dispatch. Lookups, speaker detection and analytics counters all read
 * the same currentPlayerChatInfo and opponentsChatInfo, so initialize must run before any method
 * that reads chatInfoModel or currentUserChatId.
 */
package com.cydeno.gameBloc.chat.audio

import com.cydeno.basemodule.base.requireValue
import com.cydeno.corelib.Utils
import com.cydeno.corelib.engine.models.remote.AgoraAudioChatData
import com.cydeno.corelib.engine.models.remote.MicState
import com.cydeno.corelib.engine.models.remote.MicStatus
import com.cydeno.corelib.engine.models.remote.RenewAgoraInfo
import com.cydeno.corelib.engine.models.remote.RenewAgoraMapping
import com.cydeno.corelib.localDB.Keys
import com.cydeno.corelib.utils.Store
import com.cydeno.gameBloc.chat.models.AudioChatConnectionModel
import com.cydeno.gameBloc.chat.models.AudioChatVolume
import com.cydeno.gameBloc.chat.models.ChatConnectionModel
import com.cydeno.gameBloc.chat.models.ChatUserInfo
import com.cydeno.gameBloc.chat.models.MicUpdateModel
import com.cydeno.gameBloc.model.AudioChatConfig
import com.cydeno.gameBloc.utils.Constants
import com.cydeno.utilitymodule.AnalyticsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

/**
 * userChatId is fixed at construction and only keys the stored mic preferences; the chat id found
 * in the channel's player list is kept separately in currentUserChatId.
 */
internal class AudioChatHelper(

    /**
     * User cydeno id
     */
    private var cydenoId: String,

    private val userChatId: Int,
    private val coroutineScope: CoroutineScope,

    /**
     * for analytics purpose and not used for any other purpose
     */
    internal val sendAnalyticsEvent: (AnalyticsModel) -> Unit,
    private val audioChatConfig: AudioChatConfig?
) {
    internal lateinit var currentPlayerChatInfo: ChatUserInfo
    private lateinit var opponentsChatInfo: Opponents
    private var micStatusJob: Job? = null
    internal var wasCurrentPlayerMicEnabled: Boolean = false
    private var opponentSoundReceived: Boolean = false
    private lateinit var chatInfoModel: AgoraAudioChatData
    /**
     * Only findPlayerByCydenoId checks this flag; findOpponentByChatId searches the opponent list
     * whatever its value.
     */
    private var opponentsLoaded: Boolean = false
    /**
     * When set, getInitialUserMicStatus ignores the server's mic state; initializeState clears it,
     * so lockMicStatus takes effect only if it is called after any reset and before initialize.
     */
    private var isStatusLocked = false
    /**
     * A replay of one with no extra buffer and DROP_OLDEST means emit never suspends, and a
     * collector that starts late still receives the most recent operation.
     */
    private val micOperationFlow = MutableSharedFlow<MicOperation>(1, 0, BufferOverflow.DROP_OLDEST)
    private val micOperations: Flow<MicOperation> = micOperationFlow
    /**
     * Backed by Delegates.notNull, so reading it before initialize throws IllegalStateException.
     */
    var currentUserChatId: Int by Delegates.notNull<Int>()
        private set
    /**
     * Goes from NotExist to Joining in initialize and to Joined in onChannelJoined;
     * applyMicOperation and getSpeakingPlayers behave differently until Joined.
     */
    private var channelStatus: ChannelStatus = ChannelStatus.NotExist
    private val analyticsData = AnalyticsDataHolder()

    init {
        initializeState()
    }

    /**
     * Resets per-channel state and can be called again later; it leaves opponentSoundReceived,
     * analyticsData, chatInfoModel and currentUserChatId as they were.
     */
    internal fun initializeState() {
        // The placeholder lets setCydenoId and the lookups work before initialize supplies real
        // data.
        currentPlayerChatInfo = ChatUserInfo.createPlaceholder(cydenoId)
        opponentsChatInfo = Opponents.FixOpponents(emptyList())
        opponentsLoaded = false
        isStatusLocked = false
        channelStatus = ChannelStatus.NotExist
    }

    suspend fun initialize(data: AgoraAudioChatData, cydenoId: String) {
        chatInfoModel = data
        // This throws if cydenoId is not among the players.
        val currentUser = data.players.first { it.cydenoId == cydenoId }
        currentUserChatId = currentUser.chatId
        // setCydenoId must run before initialMicState, which looks the player up by this.cydenoId.
        setCydenoId(cydenoId)
        initialMicState()
        // While the status is Joining, applyMicOperation downgrades the current player's UNMUTE to
        // PARTIAL.
        channelStatus = ChannelStatus.Joining
        analyticsData.resetWithCallbackInterval(data.audioTrackInterval)
    }

    suspend fun restoreMicStatusFromLocal() {
        // Falls back to the MUTE id when nothing was stored for this userChatId; the result goes
        // through updateCurrentPlayerMicStatus, so it is also broadcast and written back.
        val micStatus = Store.getPreferences().getInt(Keys.userMicStatusKey(userChatId), MicStatus.MUTE.id)
        updateCurrentPlayerMicStatus(MicStatus.fromId(micStatus).mapIfDisabled(false))
    }

    private suspend fun initialMicState() {
        // initialize current player
        val playerList = chatInfoModel.players
        val currentPlayer = playerList.first { it.cydenoId == cydenoId }
        val status = getInitialUserMicStatus()
        currentPlayerChatInfo = ChatUserInfo(
            cydenoId = currentPlayer.cydenoId,
            chatId = currentPlayer.chatId,
            token = chatInfoModel.token,
            micStatus = status,
            imageUrl = currentPlayer.imageUrl,
            isCurrentUser = true
        )

        // initialize opponents
        if (playerList.size == 1) { // opponent is a pool
            val opponentStatus = getInitialOpponentMicStatus()
            opponentsChatInfo = Opponents.OpponentPool(opponentStatus)
            opponentsLoaded = true
        } else {
            // Opponents are the listed players not equal to the current one; the initial status is
            // read once for each opponent, and each gets an empty token.
            val opponents = playerList.filter { it != currentPlayer }.map { opponent ->
                val opponentStatus = getInitialOpponentMicStatus()
                ChatUserInfo(
                    cydenoId = opponent.cydenoId,
                    chatId = opponent.chatId,
                    token = "",
                    micStatus = opponentStatus,
                    imageUrl = opponent.imageUrl,
                    isCurrentUser = false
                )
            }
            opponentsChatInfo = Opponents.FixOpponents(opponents)
            opponentsLoaded = true
        }
    }

    fun isSamePlayer(newState: MicUpdateModel): Boolean {
        // as only current user push its state chatId can be used as cydenoId
        return currentPlayerChatInfo.chatId == newState.chatId
    }

    fun isCurrentPlayerDisabled(): Boolean = currentPlayerChatInfo.micStatus.isDisabled()

    /**
     * Only the operation's model changes, not currentPlayerChatInfo; in fixed mode the current
     * player is matched by cydenoId, and if it is absent nothing happens.
     */
    fun applyMicOperation(operation: MicOperation) {
        val updatedPlayer = when (operation) {
            is MicOperation.FixPlayerOperation -> operation.players.firstOrNull { it.cydenoId == currentPlayerChatInfo.cydenoId }
            is MicOperation.PlayerPoolOperation -> operation.currentPlayerMicUpdateModel
        }
        updatedPlayer?.let {
            if (it.micStatus == MicStatus.UNMUTE && channelStatus == ChannelStatus.Joining) {
                it.micStatus = MicStatus.PARTIAL
            }
        }
    }

    fun observeMicStatusChange(observer: (MicOperation) -> Unit) {
        // Each call launches a new collector; because of the replay, the observer at once gets the
        // last emitted operation if there was one.
        micStatusJob = coroutineScope.launch {
            micOperations.collectLatest {
                observer(it)
            }
        }
    }

    fun notifyOpponentSoundReceived() {
        // Fires once for the life of the helper, because initializeState does not clear the flag.
        if (opponentSoundReceived.not()) {
            opponentSoundReceived = true
            sendAnalyticsEvent(AnalyticsModel("Opponent_Sound_Received"))
        }
    }

    fun onChannelJoined(roomId: Int, isMuteFromInitialisation: Boolean) {
        channelStatus = ChannelStatus.Joined
        // A roomId resolves to the current player only when it equals its chatId or is 0; for
        // opponents or unknown ids, only the channel status changes.
        val user = findOpponentByChatId(roomId)
        if (user == currentPlayerChatInfo) {
            // Unless the caller says the mute came from initialisation, UNMUTE drops to MUTE and
            // DISABLE_UNMUTE drops to DISABLE_MUTE; the state is then broadcast in either case.
            if (currentPlayerChatInfo.micStatus == MicStatus.UNMUTE && !isMuteFromInitialisation) {
                currentPlayerChatInfo.micStatus = MicStatus.MUTE
            } else if (currentPlayerChatInfo.micStatus == MicStatus.DISABLE_UNMUTE && !isMuteFromInitialisation) {
                currentPlayerChatInfo.micStatus = MicStatus.DISABLE_MUTE
            }
            sendCurrentMicState()
        }
    }

    fun updateCurrentPlayerMicStatus(status: MicStatus) {
        // Overwrites the status with no check and broadcasts it.
        currentPlayerChatInfo.micStatus = status
        sendCurrentMicState()
    }

    fun isAllMuted(): Boolean {
        // Only the exact MUTE status counts, so a current player with DISABLE_MUTE or PARTIAL
        // makes this false; with an empty fixed opponent list all() is true, and the result rests
        // on the current player alone.
        val currentPlayerMuted = currentPlayerChatInfo.micStatus == MicStatus.MUTE
        val opponentsMuted = when (val opponents = opponentsChatInfo) {
            is Opponents.FixOpponents -> opponents.players.all { it.micStatus == MicStatus.MUTE }
            is Opponents.OpponentPool -> opponents.micStatus == MicStatus.MUTE
        }
        return currentPlayerMuted && opponentsMuted
    }

    fun stopObserving() {
        // Cancels only the most recent collector launched by observeMicStatusChange.
        micStatusJob?.cancel()
    }

    fun lockMicStatus() {
        isStatusLocked = true
    }

    fun sendCurrentMicState() {
        // The operation is built before launching, so it reflects state at call time;
        // storeMicState, by contrast, reads the current player's status when its own coroutine
        // runs.
        val operation = buildMicOperation()
        coroutineScope.launch {
            Utils.logWithTag(
                "AudioChatHelper",
                "updated mic status, $currentPlayerChatInfo, opponents : $opponentsChatInfo"
            )
            storeMicState()
            micOperationFlow.emit(operation)
        }
    }

    fun updateIsChatDisable(isDisable: Boolean): AudioChatEvents.UpdateIsChatDisable {
        // Every status, the current player's and each opponent's, goes through mapIfDisabled with
        // the flag. The returned event fills players only in fixed mode and
        // allRemoteUsersMicStatus only in pool mode, leaving the other null.
        currentPlayerChatInfo.micStatus = currentPlayerChatInfo.micStatus.mapIfDisabled(isDisable)
        when (val opp = opponentsChatInfo) {
            is Opponents.FixOpponents -> opp.players.forEach { it.micStatus = it.micStatus.mapIfDisabled(isDisable) }
            is Opponents.OpponentPool -> opp.micStatus = opp.micStatus.mapIfDisabled(isDisable)
        }
        sendCurrentMicState()
        return AudioChatEvents.UpdateIsChatDisable(
            disableChat = isDisable,
            currentUserMicStatus = currentPlayerChatInfo.micStatus,
            players = (opponentsChatInfo as? Opponents.FixOpponents)?.players?.map { it.toMicUpdateModel() },
            allRemoteUsersMicStatus = (opponentsChatInfo as? Opponents.OpponentPool)?.micStatus
        )
    }

    /**
     * Returns the live holder rather than a copy, so callers see later count updates.
     */
    fun getAnalyticsData(): AnalyticsDataHolder = analyticsData

    fun getChannelStatus(): ChannelStatus = channelStatus

    fun trackMicToggleAnalytics(micStatus: MicStatus) {
        // findPlayerByCydenoId checks the current player first, so this resolves to
        // currentPlayerChatInfo, and Is_Opponent is the negation of its isCurrentUser flag.
        val isOpponent = getPlayerByCydenoId(currentPlayerChatInfo.cydenoId).isCurrentUser.not()
        val params = listOf(
            AnalyticsModel.AnalyticsParams("Is_Opponent", isOpponent.toString()),
            AnalyticsModel.AnalyticsParams("Mic_State", micStatus.name),
            AnalyticsModel.AnalyticsParams("Audio_Channel_Name", chatInfoModel.channelName)
        )
        sendAnalyticsEvent(AnalyticsModel("Audio_Chat_Audio_Toggle", params))
    }

    fun updateAnalyticsCounts(playerList: List<ChatUserInfo>) {
        var userSpeakingCount = 0
        var opponentUnMuteSpeakingCount = 0
        var opponentMuteSpeakingCount = 0
        // Example: speakers me, A (UNMUTE), B (PARTIAL) and the pool record add 1 to the user
        // count, 1 to unmuted and 1 to muted. The pool record and unknown ids match no player and
        // are skipped, and any status other than UNMUTE counts as muted.
        playerList.forEach {
            if (it.cydenoId == currentPlayerChatInfo.cydenoId) {
                userSpeakingCount++
            } else {
                val opponent = findPlayerByCydenoId(it.cydenoId)
                if (opponent != null) {
                    when (opponent.micStatus) {
                        MicStatus.UNMUTE -> opponentUnMuteSpeakingCount++
                        else -> opponentMuteSpeakingCount++
                    }
                }
            }
        }
        analyticsData.userSpeakingCount += userSpeakingCount
        analyticsData.opponentUnMuteSpeakingCount += opponentUnMuteSpeakingCount
        analyticsData.opponentMuteSpeakingCount += opponentMuteSpeakingCount
        // Null in pool mode, where no opponent list exists.
        analyticsData.opponentCount = (opponentsChatInfo as? Opponents.FixOpponents)?.players?.size
    }

    private suspend fun storeMicState() {
        // Opponents collapse to one stored value: UNMUTE if any opponent passes isUnMuted(),
        // otherwise MUTE. For example, opponents MUTE and UNMUTE store UNMUTE.
        val opponentMicState = when (opponentsChatInfo) {
            is Opponents.FixOpponents -> {
                val opponents = opponentsChatInfo as Opponents.FixOpponents
                opponents.players.any { it.micStatus.isUnMuted() }
            }

            is Opponents.OpponentPool -> {
                (opponentsChatInfo as Opponents.OpponentPool).micStatus.isUnMuted()
            }
        }.let {
            if (it) MicStatus.UNMUTE else MicStatus.MUTE
        }
        // The write runs in its own coroutine, so the caller does not wait for it, and the current
        // player's status is read only when that coroutine runs.
        coroutineScope.launch {
            Store.getPreferences().set(Keys.userMicStatusKey(userChatId), currentPlayerChatInfo.micStatus.mapIfDisabled(false).id)
            Store.getPreferences().set(Keys.opponentMicStatusKey(userChatId), opponentMicState.id)
        }
    }

    /**
     * Sets the current player and every opponent to the same status and returns an operation, but
     * neither stores nor emits it; in fixed mode the list holds the current player first, then the
     * opponents.
     */
    fun toggleMicAndNotify(micStatus: MicStatus): MicOperation {
        currentPlayerChatInfo.micStatus = micStatus
        val updated = currentPlayerChatInfo.toMicUpdateModel()
        val operation = when (val opp = opponentsChatInfo) {
            is Opponents.FixOpponents -> {
                val list = mutableListOf(updated)
                opp.players.forEach {
                    it.micStatus = micStatus
                    list.add(it.toMicUpdateModel())
                }
                MicOperation.FixPlayerOperation(list)
            }
            is Opponents.OpponentPool -> {
                opp.micStatus = micStatus
                MicOperation.PlayerPoolOperation(updated, opp.micStatus)
            }
        }
        Utils.logWithTag(
            "AudioChatHelper",
            "toggleMicAndNotify: updated mic status, $currentPlayerChatInfo, opponents : $opponentsChatInfo"
        )
        return operation
    }

    fun toggleAllMicsAndNotify(micStatus: MicStatus): MicOperation {
        val analyticsParams = arrayListOf(
            AnalyticsModel.AnalyticsParams("Is_Opponent", true.toString()),
            AnalyticsModel.AnalyticsParams("Mic_State", micStatus.name),
            AnalyticsModel.AnalyticsParams("Audio_Channel_Name", chatInfoModel.channelName)
        )
        sendAnalyticsEvent(AnalyticsModel("Audio_Chat_Audio_Toggle", analyticsParams))
        // Only the opponents change here, and the returned fixed operation lists only them;
        // sendCurrentMicState separately broadcasts the full state, current player included.
        // Is_Opponent is always sent as true.
        val signalStatus = when (val opp = opponentsChatInfo) {
            is Opponents.FixOpponents -> {
                opp.players.forEach { it.micStatus = micStatus }
                MicOperation.FixPlayerOperation(opp.players.map { it.toMicUpdateModel() })
            }
            is Opponents.OpponentPool -> {
                opp.micStatus = micStatus
                val updated = currentPlayerChatInfo.toMicUpdateModel()
                MicOperation.PlayerPoolOperation(updated, opp.micStatus)
            }
        }
        sendCurrentMicState()
        return signalStatus
    }

    fun getCurrentMicStatus(): MicStatus = currentPlayerChatInfo.micStatus

    /** Sets the mic of the player with this chat id (0 is the current player); unknown ids change nothing. */
    fun updateMicStateFor(chatId: Int, micOn: Boolean) {
        // In pool mode only the current player's chat id, or 0, resolves.
        findOpponentByChatId(chatId)?.micStatus = if (micOn) MicStatus.UNMUTE else MicStatus.MUTE
    }

    fun toggleOpponentMic(cydenoId: String): MicOperation {
        // This throws when cydenoId is unknown, which in pool mode is every id except the current
        // player's.
        val chatUserInfo = getPlayerByCydenoId(cydenoId)
        val currentState = chatUserInfo.micStatus
        // Only MUTE becomes UNMUTE; every other status, including PARTIAL or a disabled state,
        // becomes MUTE. The change is returned but neither stored nor emitted, and in pool mode
        // the operation carries the unchanged pool status.
        val newState = if (currentState == MicStatus.MUTE) MicStatus.UNMUTE else MicStatus.MUTE
        chatUserInfo.micStatus = newState
        val updated = chatUserInfo.toMicUpdateModel()
        val operation = when (val opp = opponentsChatInfo) {
            is Opponents.FixOpponents -> MicOperation.FixPlayerOperation(listOf(updated))
            is Opponents.OpponentPool -> MicOperation.PlayerPoolOperation(updated, opp.micStatus)
        }
        return operation
    }

    fun applyRenewedAgoraInfo(renewAgoraInfo: RenewAgoraInfo) {
        applyRenewMappings(renewAgoraInfo.player)
        // A null token leaves the existing one in place.
        renewAgoraInfo.audioToken?.also { chatInfoModel.token = it }
        renewAgoraInfo.signalToken?.also { chatInfoModel.signalToken = it }
    }

    /**
     * Mappings apply in list order, so A→B followed by B→C renames the same player twice. Renaming
     * the current user also updates the helper's cydenoId.
     */
    fun applyRenewMappings(mappingList: List<RenewAgoraMapping>) {
        // An old id with no matching player is skipped; in pool mode only the current player can
        // be found.
        mappingList.forEach { mapping ->
            findPlayerByCydenoId(mapping.oldCydenoId)?.let {
                it.cydenoId = mapping.newCydenoId
                if (it.isCurrentUser) {
                    cydenoId = mapping.newCydenoId
                }
            }
        }
    }

    /** The table's receiver of this helper's chat events. */
    internal var eventListener: ((AudioChatEvents) -> Unit)? = null
        private set

    fun setEventListener(listener: (AudioChatEvents) -> Unit) {
        eventListener = listener
    }

    fun setCydenoId(cydenoId: String) {
        // Both copies must match: findPlayerByCydenoId compares against
        // currentPlayerChatInfo.cydenoId, while initialMicState looks the player up by this field.
        this.cydenoId = cydenoId
        // update current player info as well
        currentPlayerChatInfo.cydenoId = cydenoId
    }

    /**
     * Returns the audio chat connection model
     */
    fun getAudioChatConnectionModel(): AudioChatConnectionModel {
        // Each listed player must be found by chatId, otherwise requireValue fails.
        val allPlayers = chatInfoModel.players.map {
            findOpponentByChatId(it.chatId).requireValue("Player with chatId: ${it.chatId} not found")
        }
        return AudioChatConnectionModel(
            agoraAppId = Constants.apiKey,
            audioData = getChatConnectionModel(),
            audioNudgeCount = chatInfoModel.audioNudgeCount,
            audioNudgeDuration = chatInfoModel.audioNudgeDuration,
            showAudioWidget = audioChatConfig?.disconnectionNudgeEnabled == true,
            audioTrackInterval = chatInfoModel.audioTrackInterval,
            volumeIndicatorSensitivity = chatInfoModel.volumeIndicatorSensitivity,
            chatAudioThresholdVolume = chatInfoModel.chatAudioThresholdVolume,
            player = allPlayers
        )
    }

    fun getChatConnectionModel(): ChatConnectionModel {
        // Reads currentUserChatId and chatInfoModel, so this throws if called before initialize.
        return ChatConnectionModel(
            channelName = chatInfoModel.channelName,
            token = chatInfoModel.token,
            chatId = currentUserChatId,
            signalToken = chatInfoModel.signalToken
        )
    }

    /**
     * getMicStatusFromOperation relies on this order: in fixed mode, the first entry whose
     * cydenoId differs from the current player's is taken as the opponents' status, and null comes
     * back when no such entry exists.
     */
    private fun buildMicOperation(): MicOperation {
        val currentPlayerUpdate = currentPlayerChatInfo.toMicUpdateModel()
        return when (val opp = opponentsChatInfo) {
            is Opponents.FixOpponents -> {
                val list = mutableListOf(currentPlayerUpdate).apply {
                    addAll(opp.players.map { it.toMicUpdateModel() })
                }
                MicOperation.FixPlayerOperation(list)
            }
            is Opponents.OpponentPool -> {
                MicOperation.PlayerPoolOperation(currentPlayerUpdate, opp.micStatus)
            }
        }
    }

    private suspend fun getInitialUserMicStatus(): MicStatus {
        val chatPlayer = chatInfoModel.micState?.currentPlayerMicStatus
        // The stored preference wins when the server sent no current-player status or the status
        // is locked; both paths go through mapIfDisabled(false).
        if (chatPlayer == null || isStatusLocked) {
            val localMicStatus =
                Store.getPreferences().getInt(Keys.userMicStatusKey(userChatId), MicStatus.MUTE.id)
            return MicStatus.fromId(localMicStatus).mapIfDisabled(false)
        }
        return chatPlayer.mapIfDisabled(false)
    }

    private suspend fun getInitialOpponentMicStatus(): MicStatus {
        val micState = chatInfoModel.micState?.opponents
        // Unlike the current player's status, this one does not check the lock.
        if (micState == null) {
            val localMicStatus =
                Store.getPreferences().getInt(Keys.opponentMicStatusKey(userChatId), MicStatus.MUTE.id)
            return MicStatus.fromId(localMicStatus).mapIfDisabled(false)
        }
        return micState.mapIfDisabled(false)
    }

    fun getMicState(): MicState {
        val status = when (val opp = opponentsChatInfo) {
            is Opponents.FixOpponents -> {
                // Only an exact UNMUTE counts here, whereas storeMicState uses isUnMuted() for the
                // same aggregate.
                if (opp.players.any { it.micStatus == MicStatus.UNMUTE })
                    MicStatus.UNMUTE
                else
                    MicStatus.MUTE
            }
            is Opponents.OpponentPool -> {
                if (opp.micStatus == MicStatus.UNMUTE) MicStatus.UNMUTE else MicStatus.MUTE
            }
        }
        return MicState(
            currentPlayerMicStatus = currentPlayerChatInfo.micStatus,
            opponents = status,
        )
    }

    fun getMicOperation(): MicOperation = buildMicOperation()

    /**
     * This record is never stored in opponentsChatInfo, so no chatId or cydenoId lookup returns
     * it; findOpponentPool finds it in a speaker list by its sentinel cydenoId.
     */
    fun createOpponentPoolInfo(status: MicStatus): ChatUserInfo = ChatUserInfo(
        cydenoId = "opponent_pool",
        chatId = Int.MAX_VALUE,
        token = "",
        micStatus = status,
        imageUrl = "",
        isCurrentUser = false
    )

    fun findOpponentPool(players: List<ChatUserInfo>): ChatUserInfo? {
        return players.firstOrNull { it.cydenoId == "opponent_pool" }
    }

    fun findOpponentByChatId(chatId: Int): ChatUserInfo? {
        // Chat id 0 is also taken as the current player; in pool mode every other id returns null,
        // and opponentsLoaded is not checked.
        if (currentPlayerChatInfo.chatId == chatId || chatId == 0) return currentPlayerChatInfo
        return when (val opp = opponentsChatInfo) {
            is Opponents.FixOpponents -> opp.players.firstOrNull { it.chatId == chatId }
            is Opponents.OpponentPool -> null
        }
    }

    private fun getPlayerByCydenoId(cydenoId: String): ChatUserInfo =
        findPlayerByCydenoId(cydenoId).requireValue("Player with cydenoId: $cydenoId not found")

    private fun findPlayerByCydenoId(cydenoId: String): ChatUserInfo? {
        if (currentPlayerChatInfo.cydenoId == cydenoId) return currentPlayerChatInfo
        // Until initialize has loaded the opponents, only the current player can be found.
        if (opponentsLoaded.not()) return null
        return when (val opp = opponentsChatInfo) {
            is Opponents.FixOpponents -> opp.players.firstOrNull { it.cydenoId == cydenoId }
            is Opponents.OpponentPool -> null
        }
    }

    fun getMicStatusFromOperation(operation: MicOperation): MicStatus? {
        return when (operation) {
            is MicOperation.PlayerPoolOperation -> operation.opponentsPoolMicUpdateModel
            is MicOperation.FixPlayerOperation -> {
                operation.players.firstOrNull { it.cydenoId != currentPlayerChatInfo.cydenoId }?.micStatus
            }
        }
    }

    fun getMicStatusByCydenoId(cydenoId: String): MicStatus? {
        return findPlayerByCydenoId(cydenoId)?.micStatus
    }

    fun getSpeakingPlayers(volumes: List<AudioChatVolume>): List<ChatUserInfo> {
        // Volumes below chatAudioThresholdVolume are dropped first; a volume exactly at the
        // threshold counts as speech.
        val validVolumes = volumes.filter { it.volume >= chatInfoModel.chatAudioThresholdVolume }
        val validSpeakers = validVolumes.filter {
            val user = findOpponentByChatId(it.chatId)
            // The current player is dropped while its mic is exactly MUTE or the channel is not
            // yet Joined; opponents and unknown ids pass.
            !(user == currentPlayerChatInfo && (user?.micStatus == MicStatus.MUTE || channelStatus != ChannelStatus.Joined))
        }
        // An unknown chat id also counts as an opponent here, since its null lookup differs from
        // the current player.
        val containsOpponent = validSpeakers.any {
            findOpponentByChatId(it.chatId) != currentPlayerChatInfo
        }
        if (containsOpponent) {
            notifyOpponentSoundReceived()
        }
        return when (val opp = opponentsChatInfo) {
            is Opponents.FixOpponents -> {
                // Unknown chat ids are dropped by mapNotNull, so only listed players are returned.
                validSpeakers.mapNotNull { findOpponentByChatId(it.chatId) }
            }
            is Opponents.OpponentPool -> {
                // Example in pool mode with threshold 10 and the current player (chatId 12) Joined
                // and unmuted: volumes (0, 30), (55, 5) and (77, 20) keep chat ids 0 and 77. Id 0
                // resolves to the current player, while 77 resolves to nothing but marks an
                // opponent, so the result is the current player plus one pool record.
                val speakers = mutableListOf<ChatUserInfo>()
                validSpeakers.forEach { volume ->
                    val user = findOpponentByChatId(volume.chatId)
                    if (user != null && user == currentPlayerChatInfo) {
                        speakers.add(user)
                    }
                }
                if (containsOpponent) {
                    speakers.add(createOpponentPoolInfo(opp.micStatus))
                }
                speakers
            }
        }
    }
}
