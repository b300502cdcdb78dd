/*
 * Gives each background action an integer id and looks it up again.
 */
package com.velvonix.tictokgame.model.melvonor

enum class GameInBackgroundAction(val id: Int) {
    CloseGame(0),
    AllowGame(1),
    AllowGameAfterSecurityChecks(2);

    companion object {
        /**
         * first throws NoSuchElementException when no constant matches, for example fromId(3).
         */
        fun fromId(id: Int): GameInBackgroundAction = values().first { it.id == id }
    }
}
