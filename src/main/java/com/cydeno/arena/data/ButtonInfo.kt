/*
 * Serializable, Parcelable title plus an isPrimary flag; both fields are required when decoding.
 */
package com.cydeno.arena.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ButtonInfo(
    val isPrimary: Boolean,
    val title: String
): Parcelable
