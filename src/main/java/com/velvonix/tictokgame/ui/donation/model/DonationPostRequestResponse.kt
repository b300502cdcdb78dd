/*
 * Carries the reply to a donation post: the deducted amount, which Covid19DonationActivity passes
 * to the success screen as an Int, and a wallet breakup kept private and exposed only through
 * WalletBreakUpInterface.
 */
package com.velvonix.tictokgame.ui.donation.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.data.model.WalletBreakUp
import com.velvonix.tictokgame.util.WalletBreakUpInterface

@StabilityInferred(parameters = 0)
data class DonationPostRequestResponse(
    @SerializedName("AMOUNT_DEDUCTED")
    val donationAmount: Int,
    @SerializedName("walletBreakup")
     private val walletBreakUp: WalletBreakUp
): WalletBreakUpInterface {
    override fun getWalletBreakUp(): WalletBreakUp = walletBreakUp
}
