/*
 * Four row kinds, each tied to an integer from 0 to 3.
 */
package com.cydeno.baazi.ui.newMatchMaking.adapters

enum class ViewType(val type: Int) {
    CURRENT_USER(0), OPPONENT(1), WINNING_INFO_TEXT(2), LOADING(3)
}
