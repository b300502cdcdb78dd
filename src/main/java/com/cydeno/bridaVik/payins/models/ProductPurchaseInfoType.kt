/*
 * Maps the integer codes 1 and 2 to purchase-info kinds.
 */
package com.cydeno.bridaVik.payins.models

enum class ProductPurchaseInfoType(val value: Int) {
    SIMPLE(1),
    DETAILED(2);

    companion object {
        /**
         * Scans entries in order; an unmatched code such as 7 yields SIMPLE rather than null.
         */
        fun fromValue(value: Int) = entries.find { it.value == value } ?: SIMPLE
    }
}
