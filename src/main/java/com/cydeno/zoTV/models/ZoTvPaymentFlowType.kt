/*
 * Payment flow kinds keyed by an integer code.
 */
package com.cydeno.zoTV.models

enum class ZoTvPaymentFlowType(val type: Int) {
    UNLOCK_EPISODE(1),
    DEEPLINK(2);

    companion object {
        /**
         * Null or unknown codes, for example 5, resolve to UNLOCK_EPISODE.
         */
        fun fromType(typeValue: Int?): ZoTvPaymentFlowType {
            return ZoTvPaymentFlowType.entries.find { typeValue != null && it.type == typeValue }
                ?: UNLOCK_EPISODE // fallback if type not found
        }
    }
}
