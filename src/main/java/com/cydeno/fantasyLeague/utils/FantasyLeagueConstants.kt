/*
 * Builds a contest details link by appending a fixed path to AppLinksUtils.baseUrl and adding
 * match_id, contest_id and sport_id query parameters through Uri.Builder.
 */
package com.cydeno.fantasyleague.utils

import android.net.Uri
import com.velvonix.tictokgame.util.AppLinksUtils

object FantasyLeagueConstants {

    fun getContestDetailsUrl(fantasyMatchId: Int, contestId: Int, sportId: Int): String {
        // The path is joined by plain string concatenation, so baseUrl must end with a slash.
        return Uri.parse(AppLinksUtils.baseUrl + "cydeno_fantasy/fantasy_contest_details")
            .buildUpon()
            .appendQueryParameter("match_id", fantasyMatchId.toString())
            .appendQueryParameter("contest_id", contestId.toString())
            .appendQueryParameter("sport_id", sportId.toString())
            .build().toString()
    }

}
