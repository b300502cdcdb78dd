/*
 * Display fields that kotlinx.serialization decodes from JSON and that can pass between Android
 * components as a Parcelable.
 */
package com.cydeno.fantasyleague.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * textColor, title and type must be given; the other properties fall back to null when absent.
 */
@Parcelize
@Serializable
data class MatchBottomInfo(
    val imageUrl: String? = null,
    val subtitle: String? = null,
    val textColor: String,
    val title: String,
    val type: Int,
    val value: Double? = null
) : Parcelable
