/*
 * Deserializes wallet icon strings from JSON keys that differ from the property names, then
 * exposes them again through read-only getters.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if addCash, winning or bonus is absent; missing vipPoints or cashBalance become
 * null.
 */
@Serializable
data class WalletLogos(
    @SerialName("addCash")
    val unplayedIcon: String,
    @SerialName("winning")
    val winningsIcon: String,
    @SerialName("bonus")
    val bonusIcon: String,
    val vipPoints: String? = null,
    val cashBalance: String? = null
) {
    // The wallet screens read the logos under these names too.
    val unplayedLogo: String get() = unplayedIcon
    /**
     * These getters have no backing field, so they are left out of serialization.
     */
    val winningsLogo: String get() = winningsIcon
    val bonusLogo: String get() = bonusIcon
    val vipPointsIcon: String? get() = vipPoints
    val cashBalanceIcon: String? get() = cashBalance
}
