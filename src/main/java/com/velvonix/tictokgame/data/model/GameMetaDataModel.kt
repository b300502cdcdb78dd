/*
 * Holds one game-session record of device and match state that Room stores as a table row and Gson
 * maps to and from JSON by the SerializedName keys; gameLongTime reads the server clock when the
 * object is constructed.
 */
package com.velvonix.tictokgame.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.timeUtils.ServerTime

/**
 * uniqueId is the primary key with a default of 0 and no generation, so two rows built without an
 * explicit id share key 0; gameLongTime travels in JSON as gameLogTime.
 */
@Entity
data class GameMetaDataModel(
    @PrimaryKey
    val uniqueId:Int = 0,
    @SerializedName("userId") val userId: String,
    @SerializedName("type") val type: String = "",
    @SerializedName("challengeId") val challengeId:String? = null,
    @SerializedName("batteryPercentage") val batteryPercentage: String? = null,
    @SerializedName("pings") val pings: List<PingData> = emptyList(),
    @SerializedName("subType") val subType: String = "",
    @SerializedName("lowMemoryDetected") val lowMemoryDetected: Boolean = false,
    @SerializedName("callFindRunningMatchAPI") val callFindRunningMatchAPI:Boolean = true,
    @SerializedName("isSyncWithServer") val isSyncWithServer:Boolean = false,
    @SerializedName("gameLogTime") val gameLongTime:Long = ServerTime.getServerTimeMillis(),
    @SerializedName("gameId") val gameId:Int? = null,
    @SerializedName("bootCode") val bootCode:String? = null,
    @SerializedName("isGameFinished") val isGameFinished:Boolean = false,
    @SerializedName("stackTrace") val stackTrace:String? = null
)
