/*
 * Holds a matchmaking type and a game engine code, usable with both Gson and kotlinx serialization
 * under the same JSON keys.
 */
package com.cydeno.baazi.remote.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class GameConfig(
    @SerialName("matchmakingType")
    @SerializedName("matchmakingType")
    val matchMakingType: Int,
    @SerializedName("gameEngine")
    val gameEngine: Int,
) : Parcelable
