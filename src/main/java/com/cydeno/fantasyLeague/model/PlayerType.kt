package com.cydeno.fantasyleague.model

/**
 * A player's role in a fantasy team as the team preview marks it: captain, vice-captain or
 * neither.
 */
enum class PlayerType {
    CAPTAIN,
    VICE_CAPTAIN,
    NONE
}
