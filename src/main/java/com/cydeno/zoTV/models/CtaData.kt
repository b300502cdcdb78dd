/*
 * Call-to-action text with a balance flag and optional metadata, both serializable and parcelable,
 * where metadata defaults to null.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CtaData(
    val text: String,
    val isUserHasSufficientBalance: Boolean,
    val metaData: String? = null
) : Parcelable
