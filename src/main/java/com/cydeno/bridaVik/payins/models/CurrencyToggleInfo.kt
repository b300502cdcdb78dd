/*
 * Serializable model that pairs a title string with a value string.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class CurrencyToggleInfo(
    val title: String,
    val value: String
)
