/*
 * Match status display data, both serializable and Parcelable, so it can be decoded and passed
 * between Android components.
 */
package com.cydeno.fantasyleague.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both gradient lists are required, while the other four fields default to null when absent.
 */
@Parcelize
@Serializable
data class MatchStatusInfo(
    val borderGradient: List<String>,
    val gradient: List<String>,
    val imageUrl: String? = null,
    val textColor: String? = null,
    val title: String? = null,
    val value: Double? = null
) : Parcelable
