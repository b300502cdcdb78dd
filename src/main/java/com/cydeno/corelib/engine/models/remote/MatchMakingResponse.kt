/*
 * Holds a matchmaking reply decoded with kotlinx.serialization: constructor properties map renamed
 * JSON keys onto app-side names and take their defaults when a key is absent, while transient ones
 * keep defaults for the app to set.
 */
package com.cydeno.corelib.engine.models.remote

import com.cydeno.corelib.engine.models.GameInfo
import com.cydeno.corelib.engine.models.HeartBeatData
import com.cydeno.corelib.engine.models.PlayerData
import com.cydeno.corelib.engine.models.ResultDetailModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Keys such as dns, participants and bootCode land in hostName, players and matchShortCode; a
 * missing autoRematchTime decodes to -1.
 */
@Serializable
data class MatchMakingResponse(
    @SerialName("isSuccess") val isSuccess: Boolean = false,
    val message: String? = "",
    @SerialName("dns") val hostName: String? = "",
    @SerialName("authToken") val authToken: String = "",
    @SerialName("requestTime") val requestTime: String = "",
    @SerialName("roomId") val roomId: String? = "",
    @SerialName("participants") val players: List<PlayerData> = ArrayList(),
    @SerialName("user_id") var userid: String? = "",
    @SerialName("gameId") var gameId: Int? = 0,
    @SerialName("bootCode") var matchShortCode: String? = "",
    @SerialName("gameInfo") var gameInfo: GameInfo? = null,
    @SerialName("tableSwitchable") var showTableSwitchOption: Boolean = true,
    @SerialName("requestId") val requestId: String? = "",
    @SerialName("matchMakingType") var matchMakingType: MatchMakingType = MatchMakingType.NEW_MATCHMAKING,
    @SerialName("autoRematchTime") var autoRematchTime: Int = -1,
    @Transient var isResumeGame: Boolean = false,
    @Transient var showAnimation: Boolean = false,
    @Transient var pastResult: List<ResultDetailModel>? = null,
    @Transient var heartBeatData: HeartBeatData? = null
){
    /**
     * As body properties these stay out of equals, hashCode, copy and toString, so a copy resets
     * them to false, yet they still serialize under their own names.
     */
    var isRematchEnabled: Boolean = false
    var isReady: Boolean = false
    var isMatchFound: Boolean = false
}
