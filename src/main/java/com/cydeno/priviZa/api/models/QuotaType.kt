/*
 * Enumerates quota type codes carried as integers.
 */
package com.cydeno.priviZa.api.models

enum class QuotaType(val value: Int) {
    MESSAGE(1),
    VIP_POINTS(2);

    companion object {
        fun fromValue(value: Int): QuotaType {
            // Unknown codes, e.g. 5, fall back to MESSAGE instead of failing.
            return entries.find { it.value == value } ?: MESSAGE
        }
    }
}
