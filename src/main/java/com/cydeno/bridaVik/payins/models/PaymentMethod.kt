/*
 * Payment method kinds keyed by integer code; ordinal and value differ, for example NET_BANKING
 * has ordinal 0 but value 3.
 */
package com.cydeno.bridaVik.payins.models

enum class PaymentMethod(val value: Int) {
    NET_BANKING(3),
    CARD(4),
    UPI(2),
    WALLET(1),
    PAYPAL(5),
    PIX(6),
    GOOGLE_PLAY(7);

    companion object {
        /**
         * Scans every entry for a matching value, so 2 gives UPI; unmatched codes throw
         * RuntimeException.
         */
        fun fromValue(value: Int): PaymentMethod {
            PaymentMethod.values()
                .forEach { if (it.value == value) return it }

            throw RuntimeException("Incorrect PaymentMethod enum")
        }
    }
}
