/*
 * Maps integer codes to card kinds, where 1 is a normal card and 2 is a special card.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.utils.requireNotNull

enum class AllSeriesCardType(val value: Int) {
    NormalCard(1),
    SpecialCard(2);

    companion object {
        /**
         * An unknown code such as 3 makes firstOrNull return null, which then goes to
         * requireNotNull with this message.
         */
        fun fromValue(value: Int) = requireNotNull(
            AllSeriesCardType.entries.firstOrNull { value == it.value },
            "cannot find allSeriesCardType of type: $value"
        )
    }
}
