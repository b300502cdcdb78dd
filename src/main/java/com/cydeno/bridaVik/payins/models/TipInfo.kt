/*
 * Holds a tip title with its deeplink, serialized by kotlinx.serialization.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class TipInfo(
    val title: String,
    val deeplink: String
)
