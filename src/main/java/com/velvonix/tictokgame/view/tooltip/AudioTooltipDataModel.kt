/*
 * Parcelable, serializable wrapper around a list of audio tooltips; the list defaults to null.
 */
package com.velvonix.tictokgame.view.tooltip

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AudioTooltipDataModel(
    val data: ArrayList<AudioTooltipModel>? = null
) : Parcelable
