/*
 * Holds the mutable view state of a matchmaking lobby. The boot amount, coupon, game and
 * visibility fields go to the MatchMakingData base. Prize text, players, readiness, lobby state,
 * countdown and tooltip live here as vars that callers change in place.
 */
package com.cydeno.gameBloc.model.newMatchMaking

import com.cydeno.corelib.engine.models.BasePlayerData
import com.cydeno.utilitymodule.BootAmountData
import com.cydeno.utilitymodule.CurrencySplitData
import com.cydeno.utilitymodule.PrizeList

/**
 * Only maxPlayers and isPrivate are fixed after construction. bootAmountData.bootAmount is passed
 * as the base's bootAmount, so the number and the object are stored as separate vars, and
 * reassigning one later does not update the other.
 */
class LobbyDataModel(
    gameIconUrl: String,
    bootAmountData: BootAmountData,
    showBootAmount: Boolean = true,
    backButtonVisible: Boolean = true,
    freeTicketApplicable: Boolean = false,
    isHidden: Boolean = false,
    gameId: String,
    couponModel: MatchMakingCouponModel?,
    winUptoTitle: String,
    winUptoAmount: String,
    winUptoAmountData: CurrencySplitData<Double> = CurrencySplitData(null, null),
    myData: BasePlayerData,
    opponentData: List<BasePlayerData>? = null,
    videoUrl: String? = null,
    val maxPlayers: Int,
    isReady: Boolean,
    isLobbyVisible: Boolean = false,
    isExitVisible: Boolean = false,
    val isPrivate: Boolean = false,
    lobbyState: MatchMakingState,
    countdownSeconds: Int = 4,
    toolTip:AudioToolTipData? = null,
    prizes: List<PrizeList>? = null
) : MatchMakingData(gameIconUrl, bootAmountData.bootAmount, bootAmountData, showBootAmount, backButtonVisible, freeTicketApplicable, isHidden, gameId, couponModel) {
    /**
     * The winUptoTitle argument is stored under the name title.
     */
    var title: String = winUptoTitle
    var winUptoAmount: String = winUptoAmount
    var winUptoAmountData: CurrencySplitData<Double> = winUptoAmountData
    var myData = myData
    var opponentData = opponentData
    var videoUrl = videoUrl
    var isReady: Boolean = isReady
    var isLobbyVisible: Boolean = isLobbyVisible
    var isExitVisible: Boolean = isExitVisible
    var lobbyState = lobbyState
    var countdownSeconds: Int = countdownSeconds
    var toolTip:AudioToolTipData?=toolTip
    var prizes = prizes

    /** While true the lobby shows its loading dots. */
    var isLoading: Boolean = false

    var shouldRefresh: Boolean = false

    var showChangeTable: Boolean = true

    /**
     * Appends the player, state, opponent and video details directly after the base class string,
     * with no separator between them.
     */
    override fun toString(): String {
        return super.toString() + "myData: " + myData + ", state:" + lobbyState + ", opponentData:" + opponentData + ",videoUrl:" + videoUrl
    }
}
