/*
 * Enum of options whose entries each carry an integer id through SerializableEnumId and serialize
 * with MatchFoundUIConfigSerializer, not the default enum serializer.
 */
package com.cydeno.gameBloc.model

import com.cydeno.basemodule.base.SerializableEnumId

import kotlinx.serialization.Serializable

/**
 * The ids run one to three with no duplicates.
 */
@Serializable(with = MatchFoundUIConfigSerializer::class)
enum class MatchFoundUIConfig(override val id: Int) : SerializableEnumId {
    HIDE_PLAYER_INFO(1),
    SHOW_PLAYER_COUNT(2),
    COMPLETE_PLAYER_PROFILE(3);
}
