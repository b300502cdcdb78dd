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
class EsportsMyLobbyTest {

    /** The esports home's "view all" of popular lobbies opens every lobby of the backend. */
    @Test
    fun viewAllLobbiesShowsTheBackendsLobbies() = StubBackend.start().use { backend ->
        val screen = openHome(backend)
        val shown = { texts(screen.window.decorView) }
        homeBinding(screen).headerContainer.popularLobbyInclude.viewAllPopularLobby.performClick()
        idleUntil { "Rexa Lobby" in shown() }
        assertTrue(backend.received.toString(), backend.received.any { it.line.startsWith("GET /esports/lobby?") && "pageNo=0&pageType=viewall&gameId=7" in it.line })
        assertTrue(shown().toString(), "All Lobbies" in shown() && "Rexa Lobby" in shown() && "4 contests" in shown())
    }
}
