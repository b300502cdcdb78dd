/*
 * Immutable record that kotlinx.serialization can encode and Android can pass between components
 * as a Parcelable.
 */
package com.cydeno.rankKings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Decoding requires textColor, title and type, while the other fields default to null.
 */
@Serializable
@Parcelize
data class MatchBottomInfo(
    val imageUrl: String? = null,
    val subtitle: String? = null,
    val textColor: String,
    val title: String,
    val type: Int,
    val value: Double? = null
): Parcelable
