/*
 * Maps the integer codes 1 to 3 to tag kinds.
 */
package com.cydeno.bridaVik.payins.models

enum class MultiplierTagType(val type: Int) {
    HIDE_X(1), SHOW_X(2), SHOW_X_MORE(3);

    companion object {
        /**
         * A null or unmatched code, such as 7, yields HIDE_X.
         */
        fun fromType(integer: Int?): MultiplierTagType =
            entries.find { integer != null && it.type == integer } ?: HIDE_X
    }
}
