package com.cydeno.bridaVik.payins.models

import com.velvonix.tictokgame.data.model.WalletBreakUp
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The server nests the wallet details under this key.
 */
@Serializable data class WalletResponse(
    @SerialName("user_subscriptionsv2Result")
    val model: WalletDetails? = null
) : WalletBreakUpInterface
{
    override fun getWalletBreakUp(): WalletBreakUp {
        // Throws NullPointerException when model or its walletBreakUp is null.
        return model?.walletBreakUp!!
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WalletResponse) return false
        if (model != other.model) return false
        return true
    }

    override fun hashCode(): Int {
        return model?.hashCode() ?: 0
    }
}
