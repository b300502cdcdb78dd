/*
 * Serializable value holding one choice's id, display text and whether it is selected.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

@Serializable
data class SettingOption(
    val id: Int,
    val text: String,
    val isSelected: Boolean
)
