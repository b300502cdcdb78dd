package com.cydeno.fantasyleague.model

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.cydeno.fantasyLeague.R

/**
 * A player's role in a fantasy team as the team preview marks it: captain, vice-captain or
 * neither.
 */
enum class PlayerType(@DimenRes val startPadding: Int, @DrawableRes val drawable: Int) {
    CAPTAIN(R.dimen.fantasy_player_type_icon_padding, R.drawable.ic_captain_selected),
    VICE_CAPTAIN(R.dimen.fantasy_player_type_icon_padding, R.drawable.ic_vice_captain_selected),
    NONE(R.dimen.fantasy_player_type_no_icon_padding, 0)
}
