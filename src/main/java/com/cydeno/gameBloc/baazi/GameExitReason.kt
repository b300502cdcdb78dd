/*
 * Lists why a game session ended, each reason carrying an integer id for its custom serializer.
 */
package com.cydeno.gameBloc.baazi

import com.cydeno.utilitymodule.SerializableEnumDefaultValue
import kotlinx.serialization.Serializable

@Serializable(with = GameExitReasonSerializer::class)
enum class GameExitReason(override val id: Int): SerializableEnumDefaultValue {

    USER_EXIT(0),

    SERVER_EXIT(1),

    GAME_COMPETED(2)
}
