/*
 * Holds a text value with its color string; @Parcelize generates the Parcelable code.
 */
package com.cydeno.disaster.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TextData(
    val value: String,
    val color: String
) : Parcelable
