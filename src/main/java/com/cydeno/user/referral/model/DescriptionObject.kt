/*
 * Description payload with required text; icon and gradient take null when absent from the input.
 */
package com.cydeno.user.referral.model

import kotlinx.serialization.Serializable

@Serializable
data class DescriptionObject(
    val text: String,
    val icon: String? = null,
    val gradient: List<String>? = null
)
