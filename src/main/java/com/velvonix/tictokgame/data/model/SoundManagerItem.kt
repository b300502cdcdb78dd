/*
 * Holds one sound setting entry, decodable with kotlinx.serialization and passable through Android
 * Parcels.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key configs fills configsList, so SoundConfig must be both serializable and parcelable.
 */
@Serializable
@Parcelize
data class SoundManagerItem(
    val id: Int?,
    val defaultEnabled: Boolean?,
    val title: String?,
    val subTitle: String?,
    @SerialName("configs") val configsList: List<SoundConfig>?
):Parcelable
