/*
 * Pairs a language ID with two optional title image strings; parcelable and serializable.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LanguageTitle(
    val languageId: String,
    val titleImg: String? = null,
    val titleImgAlt: String? = null
) : Parcelable
