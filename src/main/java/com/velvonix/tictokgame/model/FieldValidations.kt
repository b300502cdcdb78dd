/*
 * Holds optional field validation rules and their error messages, serializable with
 * kotlinx.serialization and Parcelable for Android; every property defaults to null, meaning
 * unset.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class FieldValidations(
    val regex: String? = null,
    val minLimit: Int? = null,
    val maxLimit: Int? = null,
    val fileSizeLimit: Int? = null,
    val minLimitError: String? = null,
    val matchValidationError: String? = null,
    val regexError: String? = null
) : Parcelable
