/*
 * Lists the matchmaking modes. Each mode carries a numeric id and flags for native UI, the new
 * game server and SDK RTC, and it is serialized through MatchMakingTypeSerializer.
 */
package com.cydeno.corelib.engine.models.remote

import com.cydeno.basemodule.base.SerializableEnumId
import kotlinx.serialization.Serializable

@Serializable(with = MatchMakingTypeSerializer::class)
enum class MatchMakingType(
    override val id: Int,
    val isNativeUI: Boolean,
    val isNewGameServer: Boolean,
    val isSdkRtc: Boolean = true
) : SerializableEnumId {
    /**
     * No entry passes isSdkRtc, so every mode gets the default of true.
     */
    OLD_MATCHMAKING(0, false, false),
    NEW_MATCHMAKING(1, true, true),
    GAME_ENGINE_NEW_MATCHMAKING(2, false, true);

    companion object {
        // Unknown ids fall back to NEW_MATCHMAKING
        fun fromId(id: Int): MatchMakingType =
            values().find { it.id == id } ?: NEW_MATCHMAKING
    }
}
