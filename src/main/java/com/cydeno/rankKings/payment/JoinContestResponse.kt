/*
 * Deserialized reply to a contest join: display texts, action entries and an optional wallet
 * breakdown, usable both as a BaseErrorModel and as a WalletBreakUpInterface.
 */
package com.cydeno.rankKings.payment

import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.data.model.WalletBreakUp
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import kotlinx.serialization.Serializable

@Serializable
data class JoinContestResponse(
    val statusCode: Int,
    val heading: String? = null,
    val title: String,
    private val imageUrl: String,
    val subTitle: String,
    val matchTitle: String,
    val description: String,
    val ctaList: List<JoinContestCta>,
    private val walletBreakUp: WalletBreakUp? = null
) : BaseErrorModel(), WalletBreakUpInterface {
    override fun getWalletBreakUp(): WalletBreakUp {
        // Without a breakdown in the response, one is built from the user profile, so callers
        // never get null.
        return walletBreakUp ?: WalletBreakUp.createFromUserProfile()
    }
}
