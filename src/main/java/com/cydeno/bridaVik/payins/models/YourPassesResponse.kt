/*
 * Serializable pass-list payload with a title, active passes, and unavailable-pass details that
 * default to null when the field is omitted.
 */
package com.cydeno.bridaVik.payins.models

import com.cydeno.bridaVik.payins.cydenoPass.UnavailablePassDetails
import kotlinx.serialization.Serializable

@Serializable
data class YourPassesResponse(
    val title: String,
    val activePasses: List<ActivePass>,
    val unavailablePassDetails: UnavailablePassDetails? = null
)
