/*
 * Top-level response holding the wallet details read from the user_subscriptionsv2Result JSON key.
 * It exposes their breakup through WalletBreakUpInterface, and equality depends only on that one
 * field.
 */
package com.cydeno.bridaVik.payins.models

import com.velvonix.tictokgame.data.model.WalletBreakUp
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable data class WalletResponse(
    @SerialName("user_subscriptionsv2Result")
    val details: WalletDetails? = null
) : WalletBreakUpInterface
{
    override fun getWalletBreakUp(): WalletBreakUp {
        // Throws NullPointerException when details or its walletBreakup is null.
        return details?.walletBreakup!!
    }

    // A null details equals another null details, so two empty responses compare equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WalletResponse) return false
        if (details != other.details) return false
        return true
    }

    // Returns 0 when details is null, which matches equals treating two null details as equal.
    override fun hashCode(): Int {
        return details?.hashCode() ?: 0
    }
}
