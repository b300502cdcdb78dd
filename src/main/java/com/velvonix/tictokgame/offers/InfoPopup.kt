/*
 * Holds a popup title with an optional subtitle as a serializable, Parcelable value.
 */
package com.velvonix.tictokgame.offers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The subtitle maps to the "subtitle" key and falls back to null when that key is absent.
 */
@Parcelize
@Serializable
data class InfoPopup(
    val title: String,
    @SerialName("subtitle")
    val subTitle: String? = null
): Parcelable
