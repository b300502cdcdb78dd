/*
 * Serializable record for one referral entry. No field has a default, so every field is required
 * when decoding.
 */
package com.cydeno.user.referral.model

import kotlinx.serialization.Serializable

@Serializable
data class ReferralInfo(
    val name :String,
    val initials :String,
    val amount : TextProperties,
    val date: String,
    val type: Int
)
