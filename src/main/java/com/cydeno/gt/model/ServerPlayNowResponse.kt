/*
 * Models the play-now reply, mapping the JSON keys "WSUserData" and "userGameInfo" onto two typed
 * properties.
 */
package com.cydeno.gt.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Both Transient fields are skipped in JSON, so decoding yields maxPlayerCount 1 and cjID null;
 * cjID is a var so code can set it after decoding.
 */
@Serializable
data class ServerPlayNowResponse(@SerialName("WSUserData")
                                 val wsUserData: ServerUserData,
                                 @SerialName("userGameInfo")
                                 val userGameInfo: UserGameInfo,
                                 @Transient
                                 val maxPlayerCount: Int = 1,
                                 @Transient
                                 var cjID: String? = null)
