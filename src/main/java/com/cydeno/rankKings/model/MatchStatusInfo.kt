/*
 * Describes how a match status is styled, and can be serialized or passed between Android
 * components.
 */
package com.cydeno.rankKings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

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
