/*
 * Maps integer player status codes to named states.
 */
package com.cydeno.arena.ui.adapters

enum class PlayerStatus(val status: Int) {
    REGISTERED(0),
    WAITING(1),
    IN_GAME(2),
    FINISHED(3);

    companion object {
        /**
         * Null or unmatched codes, such as 7, fall back to REGISTERED.
         */
        fun fromValue(integer: Int?) : PlayerStatus
         = entries.find { it.status == integer } ?: REGISTERED
    }

}
