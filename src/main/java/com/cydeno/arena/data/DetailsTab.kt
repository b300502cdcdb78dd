/*
 * Maps integer tab types to analytics event names and to the fragment shown for each details tab.
 * Lookups scan values() for a matching type. An unknown type logs a Crashlytics error and gives an
 * empty event name, but throws when a fragment is requested. The leaderboard tab picks a
 * single-player or standard leaderboard fragment by tournament format.
 */
package com.cydeno.arena.data

import androidx.fragment.app.Fragment
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.arena.singlePlayerTournament.data.TournamentFormat
import com.cydeno.arena.singlePlayerTournament.ui.ArenaSPTLeaderboardFragment
import com.cydeno.arena.ui.fragments.ArenaHowToPlayFragment
import com.cydeno.arena.ui.fragments.ArenaLeaderBoardFragment
import com.cydeno.arena.ui.fragments.ArenaPrizeFragment

enum class DetailsTab(
    val type: Int,
    val event: String
) {
    PRIZES(1, "GT_details_prizes_tab"),
    LEADERBOARD(2, "GT_details_leaderboard_tab"),
    HOW_TO_PLAY(3, "GT_details_htp_tab");

    /**
     * Every tab receives tourId, but only the leaderboard also uses isHistory.
     */
    fun getFragment(tourId: String, isHistory: Boolean, tourFormat: TournamentFormat): Fragment {
        return when (this) {
            PRIZES -> ArenaPrizeFragment.newInstance(tourId)
            LEADERBOARD -> if (tourFormat == TournamentFormat.SINGLE_PLAYER_TOURNAMENT) {
                ArenaSPTLeaderboardFragment.newInstance(tourId, isHistory)
            } else {
                ArenaLeaderBoardFragment.newInstance(tourId, isHistory)
            }
            HOW_TO_PLAY -> ArenaHowToPlayFragment.newInstance(tourId)
        }
    }

    companion object {
        fun getEventForType(type: Int): String {
            // This is null when no entry has the given type, for example type 4.
            val event = values().find { it.type == type }?.event
            if(event == null) {
                EventX.post(CrashlyticsEventLogError(RuntimeException("unknown arena Details Tab type - $type")))
                return ""
            }
            return event
        }

        /**
         * tourFormant defaults to KNOCKOUT, so a caller that omits it gets the standard
         * leaderboard: type 2 yields ArenaLeaderBoardFragment.
         */
        fun createFragment(type: Int, tourId: String, isHistory: Boolean,tourFormant: TournamentFormat = TournamentFormat.KNOCKOUT): Fragment {
            return values().find { it.type == type }?.getFragment(tourId, isHistory, tourFormant)
                ?: throw RuntimeException("unkown  arena Details Tab type")
        }
    }
}
