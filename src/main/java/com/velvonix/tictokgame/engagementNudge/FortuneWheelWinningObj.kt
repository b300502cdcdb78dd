/*
 * Holds a fortune-wheel win: the value text plus colour strings for the text gradient, shadow,
 * background and stroke. It is serializable and parcelable. Read-only getters expose the same
 * fields under other names without copying them.
 */
package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class FortuneWheelWinningObj(
    val value : String,
    val textGradient : List<String>,
    val textShadow: String,
    val bgGradient : List<String>,
    val bgStrokeGradient : List<String>
) : Parcelable {
    /** The fortune-wheel liveops popup reads the winning strip under these names. */
    val text: String get() = value
    val textColors: List<String> get() = textGradient
    val shadowColor: String get() = textShadow
    val bgColors: List<String> get() = bgGradient
    val strokeColors: List<String> get() = bgStrokeGradient
}
