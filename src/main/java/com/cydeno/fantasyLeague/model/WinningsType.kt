/*
 * Maps numeric winnings codes to named kinds.
 */
package com.cydeno.fantasyleague.model

enum class WinningsType(val type: Int) {

    GADGET(1),
    VIP(2),
    MONEY(3),
    NOTHING(4);

    companion object {
        /**
         * Returns null when no entry has the given code.
         */
        fun findByType(type: Int) = WinningsType.entries.find { it.type == type }
    }
}
