/*
 * Maps integer codes 1 and 2 to liability types; any other code, or null, yields null.
 */
package com.cydeno.bridaVik.payouts

enum class TdsLiableType(val type: Int) {
    TDS_LIABLE(1),
    TDS_FREE(2);

    companion object {
        fun fromType(integer: Int?) = entries.find { integer != null && integer == it.type }
    }
}
