/*
 * Serializable icon and title pair; both fields must be present when decoding.
 */
package com.cydeno.user.referral.model

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawalInfoItem(
    val icon: String,
    val title: String
)
