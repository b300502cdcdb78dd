/*
 * Sealed base for matchmaking screen data, holding the game, boot amount, coupon and visibility
 * flags that subclasses such as LobbyDataModel fill in through its constructor.
 */
package com.cydeno.gameBloc.model.newMatchMaking

import com.cydeno.utilitymodule.BootAmountData

sealed class MatchMakingData(
    var gameIconUrl: String,
    var bootAmount: Double,
    var bootAmountData: BootAmountData,
    var showBootAmount: Boolean = true,
    var backButtonVisible: Boolean = true,
    var freeTicketApplicable: Boolean = false,
    var isHidden: Boolean = false,
    val gameId: String,
    var couponModel: MatchMakingCouponModel? = null
) {
    /** showBootAmount, backButtonVisible and freeTicketApplicable under the names the lobby views read. */
    val isShowBootAmount: Boolean get() = showBootAmount
    val isBackButtonVisible: Boolean get() = backButtonVisible
    val isFreeTicketApplicable: Boolean get() = freeTicketApplicable

    /**
     * Leaves out bootAmountData and couponModel, and puts gameId after a space with no comma.
     */
    override fun toString(): String {
        return "gameIconUrl:$gameIconUrl, bootAmount:$bootAmount, showBootAmount:$showBootAmount,backButtonVisible:$backButtonVisible, freeTicketApplicable:$freeTicketApplicable" +
                " gameId:$gameId"
    }
}
