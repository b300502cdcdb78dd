/*
 * Maps raw integer menu type codes to named kinds.
 */
package com.cydeno.priviZa.api.models

enum class MenuItemType(val value: Int) {
    DEEPLINK(1),
    VIEW_PROFILE(2),
    EXIT(3),
    BONDING(4),
    EDIT_DETAILS(5);

    companion object {
        /**
         * Searches entries linearly; any unmatched code, such as 0 or 9, falls back to DEEPLINK
         * instead of failing.
         */
        fun fromValue(value: Int): MenuItemType =
            entries.find { it.value == value } ?: DEEPLINK
    }
}
