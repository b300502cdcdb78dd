/*
 * Serializable and Parcelable language entry; isSelected is a var, so selection can be toggled in
 * place.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Language(
    val code: String,
    val languageImg: String,
    var isSelected: Boolean
):Parcelable
