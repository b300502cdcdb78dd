/*
 * Maps integer strip codes to strip kinds, with a default fallback.
 */
package com.cydeno.bridaVik.payouts

enum class StripType(val type: Int){
    FirstTimeStrip(1),
    GenericLoyaltyStrip(2),
    WeeklyWdLimitStrip(3);
    companion object {
        fun fromType(integer: Int?): StripType {
            // Null or unknown codes, e.g. 7, become FirstTimeStrip.
            return entries.firstOrNull { it.type == integer } ?: FirstTimeStrip
        }
    }
}
