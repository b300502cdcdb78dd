/*
 * Screen kinds, each paired with an integer code (0, 1 or 2) in type.
 */
package com.cydeno.arena.singlePlayerTournament.ui

enum class ScreenType(val type: Int) {
    HOME(0),
    SPOTLIGHT(1),
    EMPTY(2)
}
