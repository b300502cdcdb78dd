/*
 * Maps integer role codes to buddy roles; unmatched codes yield null.
 */
package com.cydeno.gameBuddy.call

enum class BuddyType(val type: Int) {
    GUEST(1),
    HOST(2);

    companion object {
        fun fromType(type: Int): BuddyType? = BuddyType.entries.find { it.type == type}
    }
}
