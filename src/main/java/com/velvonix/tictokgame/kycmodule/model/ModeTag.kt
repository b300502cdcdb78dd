package com.velvonix.tictokgame.kycmodule.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * No defaults, so title and both colour lists must be present to decode.
 */
@Serializable
@Parcelize
data class ModeTag(
    val title: String,
    val colour : List<String>,
    val strokeColour : List<String>,
):Parcelable
