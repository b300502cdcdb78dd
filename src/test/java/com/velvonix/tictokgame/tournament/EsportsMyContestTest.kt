package com.velvonix.tictokgame.tournament

import com.velvonix.tictokgame.tournament.EsportsScreens.homeBinding
import com.velvonix.tictokgame.tournament.EsportsScreens.idleUntil
import com.velvonix.tictokgame.tournament.EsportsScreens.openHome
import com.velvonix.tictokgame.tournament.EsportsScreens.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class EsportsMyContestTest {

    /** The esports home's "view all" of my contests opens the user's contests from the backend. */
    @Test
    fun viewAllMyContestsShowsTheUsersContests() = StubBackend.start().use { backend ->
        val screen = openHome(backend)
        val shown = { texts(screen.window.decorView) }
        homeBinding(screen).headerContainer.myContestInclude.viewAllMyContest.performClick()
        idleUntil { "30/50 joined" in shown() }
        assertTrue(backend.received.toString(), backend.received.any { it.line.startsWith("GET /esports/myMatches?pageNo=0&filterType=all") })
        assertTrue(shown().toString(), "My Contests" in shown() && "30/50 joined" in shown() && "12/50 joined" !in shown())
    }
}
