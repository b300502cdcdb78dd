/*
 * Maps an integer media code to IMAGE (0) or VIDEO (1), for choosing how a rule card's media is
 * shown and opened.
 */
package com.cydeno.arena.ui.adapters

import java.util.NoSuchElementException

enum class MediaType(val status: Int) {
    IMAGE(0),
    VIDEO(1);

    companion object {
        /**
         * Scans the entries in order: 1 returns VIDEO, while null, 2 or any other code reaches the
         * throw.
         */
        fun fromStatus(status: Int?): MediaType {
            MediaType.entries.forEach {
                if (status != null && it.status == status)
                    return it
            }
            throw NoSuchElementException("Array contains no element matching the predicate.")
        }
    }
}
