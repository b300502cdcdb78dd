/*
 * Lists actions for a game in the background, each keyed by an integer id used in serialization.
 */
package com.cydeno.gameBloc.baazi

import com.cydeno.basemodule.base.SerializableEnumId
import kotlinx.serialization.Serializable

@Serializable(with = GameInBackgroundActionSerializer::class)
enum class GameInBackgroundAction(override val id: Int):SerializableEnumId{
    CloseGame(0),
    AllowGame(1),
    AllowGameAfterSecurityChecks(2);
    companion object {
        /**
         * Throws NoSuchElementException when no entry has the given id.
         */
        fun fromId(id: Int) = values().first { it.id == id }
    }
}
