/*
 * Handles app links whose first path segment is tp_tournament by opening the tournament screen
 * with the link's game_id and tournament_id query parameters, and returns whether it did so.
 */
package com.velvonix.tictokgame.tournament

import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.velvonix.tictokgame.tournament.ui.tournamentList.startTournamentMainActivity
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.util.DeepLinkProcessor

object TournamentDeepLinkProcessor : DeepLinkProcessor{
    override fun processLink(
        link: String?,
        activityContext: Context
    ): Boolean {
        var isHandled = false
        // A null link returns false before any parsing, and missing query parameters are passed on
        // as null.
        val uri: Uri = Uri.parse(link ?: return false)
        val bundle =  Bundle()

        bundle.putString("bundle_aap_link",link)
        if(AppLinksUtils.getFirstPathSegment(uri) == "tp_tournament"){
            startTournamentMainActivity(activityContext,uri.getQueryParameter("game_id"),uri.getQueryParameter("tournament_id"))
            isHandled =  true
        }
        return isHandled
    }
}
