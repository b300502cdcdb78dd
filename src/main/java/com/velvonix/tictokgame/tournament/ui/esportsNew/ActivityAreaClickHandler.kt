package com.velvonix.tictokgame.tournament.ui.esportsNew

import android.content.Context
import com.velvonix.tictokgame.data.model.TopBarClickHandler

/**
 * Clicks on the e-sports home's activity bar (the header's activity area): the shared top-bar
 * actions (analytics, web page, deep link, offers and benefits), for [fragment]'s screen.
 */
class ActivityAreaClickHandler(
    val fragment: EsportsTournamentHomeFragment,
    context: Context
) : TopBarClickHandler(context)
