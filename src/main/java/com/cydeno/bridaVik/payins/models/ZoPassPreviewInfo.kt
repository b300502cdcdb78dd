/*
 * Serializable entry of info text, value and status strings; kotlinx decoding requires all three.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class ZoPassPreviewInfo(
    val infoText: String,
    val infoValue: String,
    val infoStatus: String
)
