/*
 * Maps 0 to horizontal and 1 to vertical scrolling; fromType passes any other value to orThrow.
 */
package com.cydeno.fantasyleague.enums

import com.velvonix.tictokgame.utils.orThrow

internal enum class ScrollType(val type: Int) {
    Horizontal(0),
    Vertical(1),
    ;

    companion object {
        fun fromType(type: Int) = values().find { it.type == type }.orThrow(
            "Unknown Scroll type found, type: $type"
        )
    }
}
