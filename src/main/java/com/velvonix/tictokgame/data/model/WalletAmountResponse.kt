package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The wallet balance answer (fetchBalance): the wallet's breakup, the VIP points, the pass and the
 * currency the wallet shows.
 */
@Serializable
data class WalletAmountResponse(
    @SerializedName("walletBreakUp")
    @SerialName("walletBreakUp")
    val walletBreakUpData: WalletBreakUp? = null,
    @SerializedName("vipPointsData")
    @SerialName("vipPointsData")
    val vipPoints: VipPointsData? = null,
    @SerializedName("zoPassInfo")
    @SerialName("zoPassInfo")
    val zoPassInfo: ZoPassInfo? = null,
    @SerializedName("currencyType")
    @SerialName("currencyType")
    val currencyType: Int? = null,
    @SerializedName("profileDisplayData")
    @SerialName("profileDisplayData")
    val profileDisplayData: ProfileDisplayData? = null
) : BaseErrorModel(), WalletBreakUpInterface {

    /** The breakup; a response without one is an error answer, which callers check first. */
    override fun getWalletBreakUp(): WalletBreakUp =
        walletBreakUpData ?: throw IllegalStateException("wallet balance response without walletBreakUp")
}
