/*
 * Holds one form hint, with a title, an optional icon URL, description URLs and text, and a
 * numeric type.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both annotations let the same object be written through kotlinx.serialization and passed between
 * Android components as a Parcelable.
 */
@Serializable
@Parcelize
data class FormHintData(
    val title: String,
    val iconUrl: String? = null,
    val descriptionUrl: List<String>,
    val descriptionText: String,
    val type: Int
) : Parcelable
