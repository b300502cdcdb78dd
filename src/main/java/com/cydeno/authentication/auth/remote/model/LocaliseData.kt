/*
 * Pairs a languageId with its LanguageData; without defaults, decoding fails when either field is
 * missing.
 */
package com.cydeno.authentication.auth.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LocaliseData(
    val languageId: String,
    val data: LanguageData
) : Parcelable
