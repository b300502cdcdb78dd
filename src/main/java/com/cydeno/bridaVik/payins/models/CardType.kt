/*
 * Maps an integer type code to one of two card categories.
 */
package com.cydeno.bridaVik.payins.models

import com.velvonix.tictokgame.utils.requireNotNull

enum class CardType(val type: Int) {
    Trial(1), Benefit(2);

    companion object {
        fun fromType(type: Int): CardType {
            // Linear search over the entries; an unknown code such as 3 gives null, which is
            // passed to requireNotNull with a message naming the code.
            return entries.firstOrNull { it.type == type }
                .requireNotNull("$type is not a valid screenType")
        }
    }
}
