/*
 * Serializable holder of three independent flags, for the row, balance and Cta.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class HiddenViews(
    val hideRow: Boolean, val hideBalance: Boolean,
    val hideCta: Boolean
)
