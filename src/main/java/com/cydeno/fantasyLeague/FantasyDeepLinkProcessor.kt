package com.cydeno.fantasyleague

import android.content.Context
import android.net.Uri
import com.velvonix.tictokgame.util.AppLinksUtils
import com.cydeno.fantasyleague.contestDetails.ContestDetailTabType
import com.cydeno.fantasyleague.contestDetails.ContestDetailsFragment
import com.cydeno.fantasyleague.myMatches.MyMatchesFragment

/**
 * Opens the fantasy screens named by a link under cydeno_fantasy. The home tab itself reads
 * sport_id; this handles the paths that open a screen of their own:
 * `cydeno_fantasy/fantasy_contest_details?match_id&contest_id&sport_id` (the link a private
 * contest is shared with, see FantasyLeagueConstants) and `cydeno_fantasy/my_matches?sport_id`
 * (the my-matches widget's see-all, MyMatchesFragment). Returns false for a link it does not handle.
 */
object FantasyDeepLinkProcessor {
    private const val HOST = "cydeno_fantasy"
    private const val CONTEST_DETAILS = "fantasy_contest_details"
    private const val MY_MATCHES = "my_matches"

    fun processLink(deepLink: String?, context: Context): Boolean {
        if (deepLink.isNullOrEmpty()) return false
        val uri = Uri.parse(deepLink)
        val path = AppLinksUtils.getPathFirstChar(uri) ?: return false
        // The path is "cydeno_fantasy/<screen>" on a web link and "<screen>" when cydeno_fantasy
        // is the link's host.
        val screen = when {
            path.startsWith("$HOST/") -> path.removePrefix("$HOST/")
            uri.host == HOST -> path
            else -> return false
        }
        return when (screen) {
            CONTEST_DETAILS -> {
                val matchId = uri.getQueryParameter("match_id")?.toIntOrNull() ?: return false
                val contestId = uri.getQueryParameter("contest_id")?.toIntOrNull() ?: return false
                val sportId = uri.getQueryParameter("sport_id")?.toIntOrNull() ?: return false
                ContainerActivity.launch(
                    context, ContainerActivity.FragmentType.CONTEST_DETAILS_FRAGMENT,
                    ContestDetailsFragment.newInstance(contestId, matchId, sportId, ContestDetailTabType.PRIZES.id)
                )
                true
            }
            MY_MATCHES -> {
                val sportId = uri.getQueryParameter("sport_id")?.toIntOrNull() ?: return false
                ContainerActivity.launch(
                    context, ContainerActivity.FragmentType.MY_MATCHES_FRAGMENT,
                    // The page is a match-state tab id (MyMatchesFragment matches it against the
                    // tabs' ids): 1 is the first tab, as rank kings' my_matches link opens it.
                    MyMatchesFragment.newInstance(1, sportId)
                )
                true
            }
            else -> false
        }
    }
}
