/*
 * Names the three states an input field can be in.
 */
package com.cydeno.arena.singlePlayerTournament.ui

enum class InputState {
    EMPTY,
    DEFAULT,
    ERROR
}
