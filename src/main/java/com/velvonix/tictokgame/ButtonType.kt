/*
 * Maps integer button codes to named actions; the codes are neither contiguous nor in declaration
 * order.
 */
package com.velvonix.tictokgame

enum class ButtonType(val type: Int) {
    CUSTOM_HANDLING(0),
    SKIP(1),
    DEEPLINK(2),
    CLOSE(3),
    CUSTOMER_SUPPORT(4),
    OKAY(5),
    OPEN_WITHDRAWAL(200),
    REACTIVATE_ACCOUNT(300),
    FORCE_NEW_ACCOUNT(302),
    REMOVE_GUEST_ACCOUNT(303),
    PREVIOUS_SCREEN(301),
    VIEW_DAILY_SETTLEMENT(400);

    /**
     * The lookup is a linear scan over all constants, and an unknown code yields null instead of
     * throwing.
     */
    companion object {
        // Function to map an integer type to a ButtonType
        fun fromType(value: Int): ButtonType? = values().find { it.type == value }
    }
}
