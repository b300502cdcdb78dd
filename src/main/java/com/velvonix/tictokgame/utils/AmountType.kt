/*
 * Amount kinds with an optional precision; only ZO_EXCHANGE sets one (1), DEFAULT stays null.
 */
package com.velvonix.tictokgame.utils

enum class AmountType(val precision: Int? = null) {
    DEFAULT, ZO_EXCHANGE(1)
}
