/*
 * Describes a find-match request as a kotlinx serializable object; cjid uses the key CJID, and
 * matchMakingType goes through MatchMakingTypeSerializer.
 */
package com.cydeno.gameBloc.model

import com.cydeno.corelib.engine.models.remote.MatchMakingType
import com.cydeno.corelib.engine.models.remote.MatchMakingTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Every field without a default, formatId included, must be passed to the constructor and be
 * present when decoding; formatId may still be null.
 */
@Serializable
data class FindMatchRequestModel(
    val gameId: Int,
    val playMode: Int,
    val resumeGame: Boolean,
    val bootCode: String,
    val couponCode: String? = null,
    @SerialName("CJID")
    val cjid: String,
    val gameEngine: Int,
    val formatId: String?,
    @Serializable(MatchMakingTypeSerializer::class)
    val matchMakingType: MatchMakingType,
    val gameEngineMeta: JsonObject? = null,
    val roomId: String? = null,
    val isPrivateTableGame: Boolean=false,//for private table games
    val lobbyCode: String? = null,
    val pvtTableDeeplinkData: String? = null,
    val gameEngineId: String? = null
)
