/*
 * Serializable wallet breakup that reads the serialized key displayTotal into displayWalletAmount.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WalletBreakUp(
    @SerialName("displayTotal")
    val displayWalletAmount: Double)
