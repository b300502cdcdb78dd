/*
 * Serializable, Parcelable tag text with optional gradient strings that default to null when
 * absent.
 */
package com.cydeno.arena.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BottomTag(
    val tagText: String,
    val gradient: ArrayList<String>? = null,
): Parcelable
