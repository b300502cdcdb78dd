/*
 * Numeric player states with a check that classifies raw state codes as active or not.
 */
package com.cydeno.corelib.engine

enum class PlayerState(val state: Int) {
    NONE(0),
    REMOVED(1),
    DISCONNECTED(2),
    IDLE(3),
    JOINED(4),
    ;

    companion object {
        /**
         * Only REMOVED, DISCONNECTED and IDLE are inactive; NONE, JOINED and any unlisted value
         * such as 99 return true.
         */
        fun isActive(state: Int): Boolean {
            return when (state) {
                REMOVED.state, DISCONNECTED.state, IDLE.state -> false
                else -> true
            }
        }
    }
}
