/*
 * Bundles an icon string, optional values, an integer type and Sunrays into one record that can be
 * both parcelled and serialized.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

import android.os.Parcelable
import com.velvonix.tictokgame.engagementNudge.Sunrays
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both annotations need Sunrays to be parcelable and serializable too; the two nullable values
 * default to null when omitted.
 */
@Parcelize
@Serializable
data class RewardAnimationData(
    val icon: String,
    val primaryValue: String? = null,
    val secondaryValue: Float? = null,
    val type: Int,
    val sunrays: Sunrays
) : Parcelable
