/*
 * Maps stored integer codes to a horizontal or vertical button layout for generic forms.
 */
package com.velvonix.tictokgame.model

import com.velvonix.tictokgame.utils.requireNotNull

enum class GenericFormButtonArrangement(val type: Int) {
    HORIZONTAL(1),
    VERTICAL(2);

    companion object {
        fun fromValue(type: Int) = fromType(type)

        /**
         * Searches both entries, so an unknown code such as 3 gives null to requireNotNull with
         * this message.
         */
        fun fromType(type: Int) =
            values().find { it.type == type }.requireNotNull("Invalid button arrangement type in generic form")
    }
}
