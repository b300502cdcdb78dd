/*
 * Holds a payout response decoded by kotlinx.serialization. Every field defaults to null when its
 * key is absent.
 */
package com.cydeno.bridaVik.payouts

import com.velvonix.tictokgame.data.model.WalletBreakUp
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Result(

    @SerialName("INFO_MSG") val infoMsg: String? = null,

    @SerialName("TRANSACTION_ID") val transactionId: String? = null,

    val processingTime: Long? = null,

    @SerialName("walletBreakup") private val walletBreakUp: WalletBreakUp? = null,
) : WalletBreakUpInterface {

  /**
   * When walletBreakup was absent or null, a breakdown is built from the user profile instead.
   */
  override fun getWalletBreakUp(): WalletBreakUp =
      walletBreakUp ?: WalletBreakUp.createFromUserProfile()
}
