/*
 * Winnings amount, title and description as strings, with an optional background image.
 */
package com.cydeno.user.referral.model

import kotlinx.serialization.Serializable

@Serializable
data class UserWinningsInfo(
    val amount: String,
    val title: String,
    val description: String,
    val backgroundImage: String? = null
)
