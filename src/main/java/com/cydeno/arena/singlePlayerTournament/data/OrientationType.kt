/*
 * Enum pairing each of its two orientations with a lowercase string value.
 */
package com.cydeno.arena.singlePlayerTournament.data

enum class OrientationType(val type: String) {
    HORIZONTAL(type = "horizontal"),
    VERTICAL(type = "vertical"),
}
