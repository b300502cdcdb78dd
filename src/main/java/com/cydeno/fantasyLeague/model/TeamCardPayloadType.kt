/*
 * Team card payload kinds keyed by integer id, with lookup by id.
 */
package com.cydeno.fantasyleague.model

import com.velvonix.tictokgame.utils.requireNotNull

enum class TeamCardPayloadType(val id: Int) {
    UpdateCount(1),
    UpdateSelection(2);

    companion object {
        fun findById(id: Int): TeamCardPayloadType {
            val type = values().firstOrNull {
                it.id == id
            }
            // Unmatched ids reach requireNotNull as null, with the id in the message.
            return type.requireNotNull("Unknown payload type  found type $id")
        }
    }
}
