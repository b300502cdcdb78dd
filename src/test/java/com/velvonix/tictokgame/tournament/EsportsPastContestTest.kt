package com.velvonix.tictokgame.tournament

import android.view.View
import com.velvonix.tictokgame.tournament.EsportsScreens.idleUntil
import com.velvonix.tictokgame.tournament.EsportsScreens.openHome
import com.velvonix.tictokgame.tournament.EsportsScreens.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class EsportsPastContestTest {

    /** The esports home's menu item for past contests opens the game's past contests from the backend. */
    @Test
    fun pastContestsMenuShowsTheGamesPastContests() = StubBackend.start().use { backend ->
        val screen = openHome(backend)
        val shown = { texts(screen.window.decorView) }
        val item = { screen.window.decorView.findViewById<View>(R.id.k0) }
        idleUntil { item() != null }
        item()!!.findViewById<View>(com.velvonix.tictokgame.core.R.id.W5).performClick()
        idleUntil { "42/50 joined" in shown() }
        assertTrue(backend.received.toString(), backend.received.any { it.line.startsWith("GET /esports/pastMatches?pageNo=") && "gameId=7" in it.line })
        assertTrue(shown().toString(), "Past Contests" in shown() && "42/50 joined" in shown())
    }
}
