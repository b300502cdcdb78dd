/*
 * Integer codes 0 to 2 for how registration overflow is shown.
 */
package com.cydeno.arena.data

enum class RegisterOverFlowTypes(val type: Int) {
    NONE(0), POPUP(1), TOAST(2);

    companion object {
        /**
         * Unmatched codes, such as 3, give null.
         */
        fun fromType(type: Int): RegisterOverFlowTypes? =
            values().firstOrNull { it.type == type }
    }
}
