/*
 * Defines the two team-screen tabs with an id, fragment tag and label; fromId looks an entry up by
 * id.
 */
package com.cydeno.fantasyleague.model

import com.velvonix.tictokgame.utils.requireNotNull
import com.cydeno.fantasyleague.teams.TeamsFragment

enum class TeamScreenType(val id: Int, val fragmentTag: String, val tabName: String) {
    /**
     * Both tags use the same fragment class name, so only the prefix keeps them distinct.
     */
    SELECT_TEAM (0, "FANTASY_SELECT_TEAM_" + TeamsFragment::class.java.canonicalName, "SELECT TEAM"),
    MY_TEAM (1, "FANTASY_MY_TEAM_" + TeamsFragment::class.java.canonicalName, "MY TEAM");

    companion object {
        fun fromId(id: Int) = values().find { type -> type.id == id }
            .requireNotNull("Unknown Team Screen  found type $id")
    }
}
