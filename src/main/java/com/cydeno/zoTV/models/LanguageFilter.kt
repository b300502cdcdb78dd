/*
 * Serializable language filter; only text is optional, defaulting to null, so the other fields
 * must be present when decoding.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

@Serializable
data class LanguageFilter(
    val code: String,
    val romanizedText: String,
    val text :String?=null,
    val isSelected:Boolean
)
