/*
 * Maps integer packet type codes from the call event stream to named call events.
 */
package com.cydeno.gameBuddy.call

enum class BuddyCallSSEPacketType(val type: Int) {
    MatchFound(0),
    Abandoned(1),

    StartCall(2),
    EndCall(3),
    NoMatchFound(4);

    companion object {
        /**
         * Returns null when no entry has the given code.
         */
        fun fromType(type: Int) = entries.find { it.type == type }
    }
}
