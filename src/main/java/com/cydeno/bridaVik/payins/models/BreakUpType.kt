/*
 * Maps an optional integer code to a breakup display mode.
 */
package com.cydeno.bridaVik.payins.models

enum class BreakUpType(val type: Int) {
    NoBreakup(0),
    BreakupCollapse(1),
    BreakupExpanded(2);

    companion object {
        fun fromType(type: Int?): BreakUpType {
            // A null or unmatched code falls back to NoBreakup, so 5 gives NoBreakup and the
            // result is never null.
            return entries.firstOrNull {
                type != null && it.type == type
            } ?: NoBreakup
        }
    }
}
