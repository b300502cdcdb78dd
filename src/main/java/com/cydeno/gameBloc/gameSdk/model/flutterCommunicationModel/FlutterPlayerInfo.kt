package com.cydeno.gameBloc.gameSdk.model.flutterCommunicationModel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The id property is read and written under the key cydenoId, and all four fields are required.
 */
@Serializable
data class FlutterPlayerInfo(
    val playerImageUrl:String,
    val playerName:String,
    val walletBalance:Double,
    @SerialName("cydenoId") val id:String

)
