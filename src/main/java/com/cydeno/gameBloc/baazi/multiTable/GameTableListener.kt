package com.cydeno.gameBloc.baazi.multiTable

import com.cydeno.basemodule.base.Event
import com.cydeno.basemodule.base.MutableLiveData
import com.cydeno.gameBloc.baazi.NewMatchmakingUiState
import com.cydeno.gameBloc.chat.models.ChatCenterUiEvent
import com.cydeno.gameBloc.model.newMatchMaking.MatchMakingData
import com.cydeno.gameBloc.model.newMatchMaking.AudioToolTipData
import com.cydeno.gameBloc.model.newMatchMaking.LobbyEvent
import com.cydeno.gameBloc.model.newMatchMaking.LobbyOfferDataModel
import com.cydeno.gameBloc.model.newMatchMaking.TicketCouponModel
import com.cydeno.gameBloc.model.newMatchMaking.NextMatchState
import com.cydeno.gameBloc.model.newMatchMaking.RematchEvent
import com.cydeno.corelib.engine.models.GameData
import com.cydeno.gameBloc.model.newMatchMaking.PopUpModel
import com.cydeno.gameBloc.model.unity.UnityState
import com.cydeno.utilitymodule.AnalyticsModel
import com.cydeno.gameBloc.model.InternetStripDelayModel
import com.cydeno.gameBloc.model.PlayAgainResultDeclaredUIModel
import com.cydeno.gameBloc.model.Prizes
import com.cydeno.gameBloc.model.ServerPingConfigModel
import com.cydeno.gameBloc.chat.models.ChatCenterUiModel
import com.cydeno.gameBloc.platformcommunication.Communicator
import com.cydeno.gameBloc.model.FindMatchModel
import com.cydeno.gameBloc.model.GameTableBaaziConfig
import com.cydeno.gameBloc.model.PaginationLoadingState
import com.cydeno.gameBloc.model.UserBaaziConfig
import com.cydeno.gameBloc.baazi.GameExitReason

/**
 * What a [GameTable] needs from the screen that holds it: the live data its UI observes, the
 * way to Unity and the app's analytics.
 */
interface GameTableListener {
    fun getPopUpEvents(): MutableLiveData<Event<PopUpModel>>

    fun getAudioToolTip(): MutableLiveData<AudioToolTipData>

    fun getMatchmakingState(): MutableLiveData<NewMatchmakingUiState>

    fun getUnityState(): MutableLiveData<Event<UnityState>>

    fun getMatchMakingData(): MutableLiveData<MatchMakingData?>

    fun getNextMatchState(): MutableLiveData<NextMatchState>

    fun getRematchEvent(): MutableLiveData<Event<RematchEvent>?>

    /** The loading state of the result list's next pages. */
    fun getPaginationState(): MutableLiveData<Event<PaginationLoadingState>?>

    /** Each game-server packet the table takes in. */
    fun updateGameData(data: GameData)

    fun getAudioChatEvents(): MutableLiveData<Event<com.cydeno.gameBloc.chat.audio.AudioChatEvents>>

    fun getChatCenterEvents(): MutableLiveData<Event<ChatCenterUiEvent>>

    fun getLobbyEvents(): MutableLiveData<Event<LobbyEvent>?>

    /** The offer to show in the lobby for the table's ticket or coupon, or null for none. */
    fun getLobbyOffer(ticketCoupon: TicketCouponModel?, bootAmount: Double): LobbyOfferDataModel?

    /** Sends a JSON message to a Unity scene's method. */
    fun sendToUnity(sceneName: String, methodName: String, jsonString: String?)

    /** Hands an engine packet (JSON) to the game. */
    fun sendGameData(data: String)

    /** Lets go of the audio chat resources the screen holds. */
    fun release()

    fun getMatchmakingUiStateAt(gameMode: Int): NewMatchmakingUiState

    val tableParams: MutableLiveData<Map<String, String>>

    val playAgainResult: MutableLiveData<PlayAgainResultDeclaredUIModel>

    val prizes: MutableLiveData<List<Prizes>?>

    fun joinGameTable(config: String, tableId: Long)

    fun updateNetworkStatus(disablePingCollection: Boolean, internetStripDelay: InternetStripDelayModel, config: ServerPingConfigModel)

    fun trackAnalytics(name: String, params: List<AnalyticsModel.AnalyticsParams>)

    fun setGameInProgress(isInGame: Boolean)

    val chatCenterUiModel: MutableLiveData<ChatCenterUiModel>

    /** Answers the game SDK's synchronous requests (encrypt, decrypt, hashes). */
    val sdkSyncHandler: Communicator

    var muted: Boolean

    fun isTableActive(): Boolean

    /** Whether the result screen counts down to the next game on its own. */
    fun isAutoPlayAgain(): Boolean

    fun findMatch(data: FindMatchModel, tableId: Long)

    fun startGame(tableConfig: GameTableBaaziConfig, userConfig: UserBaaziConfig, loadAndroidGame: Long, rematchInitiated: Boolean)

    fun finishActivityWithDeeplink(deepLink: String?, exitReason: GameExitReason?)

    fun stopTable()

    fun updateWaitingViewState(show: Boolean)

    fun onGameServerInfo(data: String, tableId: Long)

    fun recordException(throwable: Throwable, customKeys: Map<String, Any>?)
}
