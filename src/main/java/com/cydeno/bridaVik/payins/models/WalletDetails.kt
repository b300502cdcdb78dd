package com.cydeno.bridaVik.payins.models

import com.velvonix.tictokgame.data.model.CachedComponentModel
import com.velvonix.tictokgame.data.model.WalletBreakUp
import com.cydeno.bridaVik.payouts.TransferWinning
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * walletLogos and walletBreakup have no defaults, so decoding fails when the payload lacks them;
 * every other key may be absent and takes its default, showWalletBalance being true. SerialName
 * binds keys like "CLUB_TIER_ID" whose spelling differs from the property.
 */
@Serializable
data class WalletDetails(
    val screenType : Int? = null,
    @SerialName("breakUpType")
    val breakUpTypeGlobal : Int? = null,
    val walletLogos: WalletLogos,
    @SerialName("CLUB_TIER_ID")
    val clubTierId: Int = 0,
    @SerialName("REWARD_POINTS")
    val rewardPoints: Double = 0.0,
    val offerSubtitle : String = "",
    val currencyToggleInfo : CurrencyToggleInfo ?= null,
    val tdsData: TdsData? = null,
    @SerialName("walletBreakup")
    val walletBreakup: WalletBreakUp,
    val supportInfo: SupportInfo? = null,
    val transferWinning: TransferWinning? = null,
    val vipPointsInfo: VipPointsData? = null,
    val delayedWithdrawalInfo: DelayedWithdrawalInfo? = null,
    @SerialName("cachedComponent")
    val cachedComponent : CachedComponentModel ?= null,
    val dailySpentLimit: DailySpentLimit? = null,
    val bannerData: BannerData ? = null,
    var showDiscountPoints : Boolean = false,
    val showMyOffers : Boolean? = null,
    val lockedData: List<LockedData>? = null,
    val showWalletBalance : Boolean  = true,
    val hiddenComponentsInfo: List<HiddenComponentsInfo>? = null,
    val alert: WalletAlert? = null

) {
    /** The data the India wallet card binds. */
    fun toCardData(): WalletCardData =
        WalletCardData(walletBreakup, walletLogos, showDiscountPoints, lockedData, hiddenComponentsInfo)

    /** The data the global wallet card binds. */
    fun toCardDataGlobal(): WalletCardDataGlobal =
        WalletCardDataGlobal(walletBreakup, walletLogos, vipPointsInfo, breakUpTypeGlobal, lockedData, rewardPoints)
}
