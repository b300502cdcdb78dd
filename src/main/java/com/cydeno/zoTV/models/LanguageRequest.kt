/*
 * Holds language codes; serialization writes them under the JSON key languageCodeList, not the
 * property name.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LanguageRequest(
    @SerialName("languageCodeList")
    val languagesCodeList: List<String>
): Parcelable
