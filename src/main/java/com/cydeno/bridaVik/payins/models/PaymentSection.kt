/*
 * Payment screen sections with ids 0 to 5.
 */
package com.cydeno.bridaVik.payins.models

import com.velvonix.tictokgame.utils.requireNotNull

enum class PaymentSection(val id: Int) {
    PREFERRED_MODE(0),
    WALLET(1),
    UPI(2),
    CARDS(3),
    OTHER(4),
    AVAILABLE_MODES(5);

    companion object {
        /**
         * firstOrNull yields null for an unknown id such as 6, and that null goes to
         * requireNotNull with the message shown.
         */
        fun fromId(id: Int): PaymentSection {
            return PaymentSection.values().firstOrNull { it.id == id }
                .requireNotNull("Incorrect Payment Method")
        }
    }
}
