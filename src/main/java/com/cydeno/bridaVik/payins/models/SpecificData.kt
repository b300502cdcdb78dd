/*
 * Serializable title-value entry; inlineValue and highlighter fall back to null when missing from
 * decoded input.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class SpecificData(
    val title: String,
    val inlineValue: String? = null,
    val value: String,
    val isTitleBold: Boolean,
    val highlighter: Boolean? = null
)
