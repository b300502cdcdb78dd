package com.cydeno.model.unityRequest

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * [GameBootListRequest] model class containing the JSON schema to fetch the available boot
 * amounts of a game.
 */
@Parcelize
data class GameBootListRequest(
    @SerializedName("gameId")
    var gameId: Int,
    @SerializedName("gameMode")
    var gameMode: Int,
    @SerializedName("bootAmount")
    var bootAmount: Double?,
    @SerializedName("formatId")
    var formatId: String?
): Parcelable
