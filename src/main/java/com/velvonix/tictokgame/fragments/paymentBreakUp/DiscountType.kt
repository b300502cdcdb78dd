package com.velvonix.tictokgame.fragments.paymentBreakUp

/**
 * Type codes must stay unique, because fromType returns the first entry that matches.
 */
enum class DiscountType(val type: Int) {
    COUPON(1), TICKET(2);

    companion object {
        // Unknown or missing types fall back to TICKET
        fun fromType(integer: Int?): DiscountType {
            return entries.firstOrNull {
                it.type == integer
            } ?: TICKET
        }
    }
}
