/*
 * Serializable status text; bgColor and textColor default to null when absent.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class StatusTextDetails(
    val text: String,
    val bgColor: String? = null,
    val textColor: String? = null
)
