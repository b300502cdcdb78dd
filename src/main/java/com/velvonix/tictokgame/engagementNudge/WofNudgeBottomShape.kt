/*
 * Holds fill and stroke gradient string lists, serializable through kotlinx and parcelable for
 * Android bundles.
 */
package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class WofNudgeBottomShape(
    val fillGradient: List<String>, val strokeGradient: List<String>
) : Parcelable
