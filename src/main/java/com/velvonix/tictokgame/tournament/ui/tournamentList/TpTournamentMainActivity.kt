/*
 * Hosts the tournament list screen, and pops fragments when a child screen calls back through
 * CallBackListener. On creation it reads the game and tournament ids from the launching intent. It
 * shows the list fragment only on a fresh start. It then posts an analytics event carrying the
 * game id.
 */
package com.velvonix.tictokgame.tournament.ui.tournamentList

import android.os.Bundle
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.tournament.R
import com.velvonix.tictokgame.tournament.ui.esportsNew.newInstance
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX

class TpTournamentMainActivity : BaseLayoutActivity(), CallBackListener {

    var gameId: String? = null
    var tournamentId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.A
    }

    override fun popBackStack() {
        supportFragmentManager.popBackStack()
    }

    /**
     * Navigates only when bundle is null, so a restored activity keeps the fragments it already
     * has. A null or blank gameId finishes the activity. gameId must be numeric text for toInt.
     */
    fun addTournamentListFragment(bundle: Bundle?) {
        bundle ?: run {
            gameId?.takeIf { it.isNotBlank() }?.let {
                navigator.navigateTo(
                    R.id.a1,
                    newInstance(it.toInt()),
                    null,
                    "tournament list fragment",
                    false
                )
            }  ?: finish()
        }
    }

    fun readIntentExtras() {
        gameId = intent.getStringExtra("game_id")
        tournamentId = intent.getStringExtra("tournament_id")
    }

    /**
     * readIntentExtras has to run first because addTournamentListFragment depends on gameId. The
     * analytics event is posted on every creation, including recreation.
     */
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        readIntentExtras()
        addTournamentListFragment(savedInstance)

        val bundle = Bundle()

        bundle.putString("Game_Id", gameId)

        EventX.post(AnalyticsEvent("Third_Party_Tournament_List", bundle))
    }
}
