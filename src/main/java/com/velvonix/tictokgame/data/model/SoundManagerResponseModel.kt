/*
 * Top-level sound manager data: enabled and disabled labels plus a list of SoundManagerItem
 * entries.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key soundManager fills soundManagerItemList; every field accepts null.
 */
@Serializable
@Parcelize
data class SoundManagerResponseModel(
    val enabledText: String?,
    val disabledText: String?,
    @SerialName("soundManager") val soundManagerItemList: List<SoundManagerItem>?
):Parcelable
