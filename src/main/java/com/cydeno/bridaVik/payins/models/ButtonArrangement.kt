/*
 * Maps integer codes to a horizontal or vertical button layout.
 */
package com.cydeno.bridaVik.payins.models

import com.velvonix.tictokgame.utils.requireNotNull

enum class ButtonArrangement(val type: Int) {
    HORIZONTAL(1),
    VERTICAL(2);

    companion object {
        fun fromType(type: Int): ButtonArrangement {
            // An unknown code such as 3 passes null to requireNotNull with this message, instead
            // of returning null or a default like the sibling enums.
            return entries.firstOrNull { it.type == type }.requireNotNull("Invalid button arrangement type in wallet fragment response")
        }
    }
}
