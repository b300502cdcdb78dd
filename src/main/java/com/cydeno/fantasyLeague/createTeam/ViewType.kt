package com.cydeno.fantasyleague.createTeam

import com.cydeno.fantasyLeague.R

/**
 * The rows of the player selection list; each row's layout id doubles as its view type.
 */
enum class ViewType(val layoutId: Int) {
    VIEW_TYPE_TITLE(R.layout.item_fl_create_team_category),
    VIEW_TYPE_PLAYER(R.layout.item_fl_player_selection),
}
