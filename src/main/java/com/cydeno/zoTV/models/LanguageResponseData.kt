/*
 * Maps the JSON key languageImg to image; isSelected is left out of serialization, so decoding
 * always sets it to false.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class LanguageResponseData(
    val code: String,
    @SerialName("languageImg")
    val image: String,
    @Transient var isSelected: Boolean = false
)
