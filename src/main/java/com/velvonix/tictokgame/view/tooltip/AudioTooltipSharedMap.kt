/*
 * Parcelable wrapper around an optional map from strings to integers.
 */
package com.velvonix.tictokgame.view.tooltip

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AudioTooltipSharedMap(
    val data: HashMap<String, Int>? = HashMap(),
) : Parcelable
