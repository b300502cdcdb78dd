/*
 * Pairs a list of Language entries with a list of selected-language strings, both serializable and
 * parcelable.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LanguageResponse(
    val languages: List<Language>,
    val selectedLanguages: List<String>
) : Parcelable
