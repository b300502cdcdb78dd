/*
 * Maps integer codes 1 and 2 to tournament kinds.
 */
package com.cydeno.arena.data

enum class TournamentType(val type: Int) {
    NORMAL(1),
    CROWD(2);

    companion object {
        fun fromType(integer: Int?) : TournamentType {
            // A null or unknown code, such as 5, yields NORMAL rather than failing.
            return entries.firstOrNull { type -> integer != null && type.type == integer } ?: NORMAL
        }
    }
}
