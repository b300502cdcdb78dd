/*
 * Holds a status label's text and its colours, in a form that is both serializable and parcelable.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Status(
    val text: String,
    val textColor: String,
    val solidColor: String,
    val strokeColor: String,
    val bgColor: String
) : Parcelable
