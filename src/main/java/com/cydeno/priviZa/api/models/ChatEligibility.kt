/*
 * Serializable eligibility flag; text defaults to null when the field is absent.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ChatEligibility(
    val isEligible: Boolean,
    val text: String? = null

)
