/*
 * Describes a tag's display styling, deeplink and languages for Parcelable and kotlinx
 * serialization.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required when decoding; languagesList uses the serialized key languageList.
 */
@Parcelize
@Serializable
data class Tag(
    val id: Int,
    val text: String? = "",
    val textColor: String? = null,
    val icon: String? = null,
    val bgColor: String? = null,
    val borderGradient: List<String> = emptyList(),
    val showLotte: Boolean? = null,
    val deeplink: String? = null,
    @SerialName("languageList")
    val languagesList: List<String>? = null,
) : Parcelable
