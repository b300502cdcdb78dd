/*
 * Holds one titled integer score with an icon string, serializable and parcelable.
 */
package com.cydeno.rankKings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TotalScore(
    val title: String,
    val value: Int,
    val icon: String
): Parcelable
