/*
 * Maps integer navigation codes to tabs (1) or a deep link (2); fromValue returns null for null or
 * any other code.
 */
package com.velvonix.tictokgame.data.model

enum class NavType(val value: Int) {
    TABS(1),
    DEEPLINK(2);

    companion object {
        fun fromValue(value: Int?): NavType? {
            return entries.firstOrNull { it.value == value }
        }
    }
}
