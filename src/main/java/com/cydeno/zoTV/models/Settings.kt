/*
 * Describes one settings entry that can be serialized and passed between Android components as a
 * Parcelable.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Because event defaults to null, decoded input may omit it.
 */
@Parcelize
@Serializable
data class Settings(
    val title: String,
    val icon: String,
    val deepLink: String,
    val event: String? = null
) : Parcelable
