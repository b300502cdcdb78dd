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
import com.cydeno.gameBloc.model.newMatchMaking.PopUpModel
import com.cydeno.gameBloc.model.unity.UnityState
import com.cydeno.utilitymodule.AnalyticsModel

/**
 * What a [GameTable] needs from the screen that holds it: the live data its UI observes, the
 * way to Unity and the app's analytics.
 */
interface GameTableListener {
    fun getPopUpEvents(): MutableLiveData<Event<PopUpModel>>

    fun getAudioToolTip(): MutableLiveData<AudioToolTipData>

    fun getMatchmakingState(): MutableLiveData<NewMatchmakingUiState>

    fun getUnityState(): MutableLiveData<Event<UnityState>>

    fun getMatchMakingData(): MutableLiveData<MatchMakingData>

    fun getNextMatchState(): MutableLiveData<NextMatchState>

    fun getAudioChatEvents(): MutableLiveData<Event<com.cydeno.gameBloc.chat.audio.AudioChatEvents>>

    fun getChatCenterEvents(): MutableLiveData<Event<ChatCenterUiEvent>>

    fun getLobbyEvents(): MutableLiveData<Event<LobbyEvent>?>

    /** The offer to show in the lobby for the table's ticket or coupon, or null for none. */
    fun getLobbyOffer(ticketCoupon: TicketCouponModel?, bootAmount: Double): LobbyOfferDataModel?

    /** Sends a JSON message to a Unity scene's method. */
    fun sendToUnity(sceneName: String, methodName: String, jsonString: String?)

    /** Hands an engine packet (JSON) to the game. */
    fun sendGameData(data: String)

    fun logAnalytics(model: AnalyticsModel)

    /** Lets go of the audio chat resources the screen holds. */
    fun release()
}
