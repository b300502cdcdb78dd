/*
 * Maps integer ids to call-to-action kinds.
 */
package com.cydeno.fantasyleague.contest

enum class CtaType(val id: Int) {
    FREE(1),
    VIP(2),
    LOCKED(3),
    CLOSED(4),
    NULL(-1);

    companion object {
        /**
         * Null or unmatched ids fall back to NULL instead of throwing.
         */
        fun fromId(id: Int?): CtaType =
            values().find { it.id == id } ?: NULL
    }
}
