package com.velvonix.tictokgame.kycmodule.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * No defaults, so the text and both colour lists must be present to decode.
 */
@Serializable
@Parcelize
data class ModeTag(
    val text: String,
    val colors : List<String>,
    val secondaryColors : List<String>,
):Parcelable
