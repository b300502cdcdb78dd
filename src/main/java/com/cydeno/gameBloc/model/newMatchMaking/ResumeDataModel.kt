/*
 * Match-making data for resuming a game, adding win-upto texts and a banner title on top of
 * MatchMakingData.
 */
package com.cydeno.gameBloc.model.newMatchMaking

import com.cydeno.utilitymodule.BootAmountData
import com.cydeno.utilitymodule.CurrencySplitData

/**
 * The parent gets both bootAmountData.bootAmount and the whole bootAmountData, taken from the same
 * object; winUptoAmountData defaults to a split with both parts null.
 */
class ResumeDataModel(
    gameIconUrl: String,
    bootAmountData: BootAmountData,
    showBootAmount: Boolean = true,
    backButtonVisible: Boolean = true,
    gameId: String,
    couponModel: MatchMakingCouponModel?,
    val winUptoTitle: String,
    val winUptoAmount: String,
    val winUptoAmountData: CurrencySplitData<Double> = CurrencySplitData(null, null),
    var bannerTitle: String = ""
) :
    MatchMakingData(
        gameIconUrl,
        bootAmountData.bootAmount,
        bootAmountData,
        showBootAmount,
        backButtonVisible,
        gameId = gameId,
        couponModel = couponModel
    ) {
    /**
     * Appends bannerTitle straight after the parent's text, with no separator.
     */
    override fun toString() = super.toString() + "bannerTitle: $bannerTitle"
}
