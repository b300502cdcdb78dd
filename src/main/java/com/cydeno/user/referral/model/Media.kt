/*
 * Sealed media contract serialized by MediaSerializer; every implementation must expose its
 * MediaType.
 */
package com.cydeno.user.referral.model

import kotlinx.serialization.Serializable

@Serializable(with = MediaSerializer::class)
sealed interface Media {

    val type: MediaType
}
