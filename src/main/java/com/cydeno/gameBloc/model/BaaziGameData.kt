/*
 * Holds game setup decoded with kotlinx.serialization, where several JSON keys differ from the
 * property names, such as "gameId" filling gameTypeId. Any missing key falls back to the listed
 * default.
 */
package com.cydeno.gameBloc.model

import com.cydeno.corelib.engine.models.remote.MatchMakingType
import com.cydeno.corelib.engine.models.remote.MatchMakingTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only matchMakingType is read-only and uses MatchMakingTypeSerializer instead of a generated
 * serializer.
 */
@Serializable
data class BaaziGameData(
    @SerialName("gameId")
    var gameTypeId: Int = 0,
    @SerialName("gameMode")
    var gameMode: Int = 0,
    @SerialName("showBootScreen")
    var isShowBootScreen: Boolean = false,
    @SerialName("permissions")
    var permissionsModel: PermissionsModel? = null,
    @SerialName("formatIds")
    var formatIds: List<String>? = emptyList(),
    @SerialName("defaultFormatId")
    var defaultFormatId: String? = null,
    @SerialName("showFormat")
    var showFormat: Boolean = false,
    @SerialName("matchMakingType")
    @Serializable(with = MatchMakingTypeSerializer::class)
    val matchMakingType: MatchMakingType = MatchMakingType.NEW_MATCHMAKING,
)
