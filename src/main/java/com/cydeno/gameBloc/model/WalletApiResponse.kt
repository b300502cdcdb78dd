/*
 * Serializable wallet API response whose only field is the wallet breakup.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

@Serializable
data class WalletApiResponse(var walletBreakup: WalletBreakUp)
