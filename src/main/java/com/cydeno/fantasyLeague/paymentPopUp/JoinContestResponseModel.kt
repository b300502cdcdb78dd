/*
 * Holds the serialized reply to a contest join: status code, display texts, image URL and
 * call-to-action list, plus an optional wallet breakdown exposed through WalletBreakUpInterface.
 */
package com.cydeno.fantasyleague.paymentPopUp

import com.velvonix.tictokgame.data.model.WalletBreakUp
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import kotlinx.serialization.Serializable

@Serializable
data class JoinContestResponseModel(
    val statusCode: Int,
    val heading: String? = null,
    val title: String,
    val imageUrl: String,
    val subTitle: String,
    val matchTitle: String,
    val description: String,
    val ctaList: List<JoinContestCtaData>,
    private val walletBreakUp: WalletBreakUp? = null
) : WalletBreakUpInterface {
    /**
     * When the reply carried no breakdown, one is built from the user profile instead, so callers
     * never receive null.
     */
    override fun getWalletBreakUp(): WalletBreakUp =
        walletBreakUp ?: WalletBreakUp.createFromUserProfile()
}
