/*
 * Holds a label's text and its color strings, serializable and parcelable for passing around.
 */
package com.cydeno.user.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LabelConfig(
    val labelText: String,
    val solidColor: String,
    val strokeColor: String,
    val textColor: String
) : Parcelable
