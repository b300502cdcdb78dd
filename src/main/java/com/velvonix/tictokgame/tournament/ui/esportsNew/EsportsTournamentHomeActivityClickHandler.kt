/*
 * Top-bar click handler for the tournament home screen. It fills empty web-URL and deep-link
 * actions from the fragment's loaded home data, then lets the shared TopBarClickHandler act. For
 * the esports-lobby action it also pushes a my-lobby fragment for the current game.
 */
package com.velvonix.tictokgame.tournament.ui.esportsNew

import android.content.Context

import com.velvonix.tictokgame.data.model.ActionType
import com.velvonix.tictokgame.data.model.TopBarClickHandler
import com.velvonix.tictokgame.data.model.TopBarIconData
import com.velvonix.tictokgame.tournament.R
import com.velvonix.tictokgame.tournament.model.PageType
import com.velvonix.tictokgame.tournament.ui.esportsNew.myLobby.EsportsMyLobbyFragment

class EsportsTournamentHomeActivityClickHandler(private val homeFragment: EsportsTournamentHomeFragment,context: Context) :
    TopBarClickHandler(context) {

    override fun handleClick(topBarIconData: TopBarIconData) {
        // This must run before super.handleClick, because the base handler reads actionLink when
        // it opens the web URL.
        if (topBarIconData.actionType == ActionType.WEB_URL.type && topBarIconData.actionLink.isNullOrEmpty()) {
            // With no home data, the link stays empty so a later click can fill it.
            homeFragment.getHomeDataFrom()?.howToPlayUrl?.let { topBarIconData.actionLink = it.toString() }
        }
        // The same rule applies to deep links: an empty link takes the leaderboard URL, and it is
        // left empty when no home data is loaded.
        if(topBarIconData.actionType == ActionType.DEEP_LINK.type && topBarIconData.actionLink.isNullOrEmpty()){
            homeFragment.getHomeDataFrom()?.leaderboardUrl?.let { topBarIconData.actionLink = it.toString() }
        }
        super.handleClick(topBarIconData)
        // Lobby navigation runs after the base handler, using the fragment's navigator and game
        // id, with the class simple name as the back-stack tag.
        if(topBarIconData.actionType == ActionType.ESPORTS_LOBBY.type) {
            homeFragment.getNavigatorFrom().addToBackStack(
                R.id.a1,
                EsportsMyLobbyFragment.newInstance(
                    homeFragment.getGameIdFrom(),
                    PageType.MYLOBBY.type
                ), null,
                (EsportsMyLobbyFragment::class.java.simpleName)
            )}
    }
}
