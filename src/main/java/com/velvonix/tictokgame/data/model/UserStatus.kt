/*
 * A sealed set of user status variants, either a ZoPass purchase state or a loyalty tier, so a
 * when over them can be exhaustive.
 */
package com.velvonix.tictokgame.data.model

sealed class UserStatus {
    data class ZoPassStatusModel(val statusText: String, val zoPassImage: String?, val deeplink: String,
                                 val type: ZoPassPurchaseStatus
    ) : UserStatus()

    data class Loyalty(val loyaltyName: String, val loyaltyImage: String, val loyaltyTextGradient: IntArray, val loyaltyStrokeGradient: IntArray) : UserStatus()
}
