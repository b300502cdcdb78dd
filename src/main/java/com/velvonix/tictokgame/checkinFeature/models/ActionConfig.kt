/*
 * Pairs the claimed and unclaimed state settings in one value that can be serialized and
 * parcelled.
 */
package com.velvonix.tictokgame.checkinFeature.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ActionConfig(
    val claimedState: StateConfig,
    val unclaimedState: StateConfig
): Parcelable
