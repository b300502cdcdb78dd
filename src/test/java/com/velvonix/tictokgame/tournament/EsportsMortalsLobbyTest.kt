package com.velvonix.tictokgame.tournament

import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.tournament.EsportsScreens.homeBinding
import com.velvonix.tictokgame.tournament.EsportsScreens.idleUntil
import com.velvonix.tictokgame.tournament.EsportsScreens.openHome
import com.velvonix.tictokgame.tournament.EsportsScreens.texts
import com.velvonix.tictokgame.tournament.ui.esportsNew.myLobby.EsportsMyLobbyFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class EsportsMortalsLobbyTest {

    /** A joined lobby tapped in the list of lobbies opens that lobby with its matches from the backend. */
    @Test
    fun joinedLobbyOpensItsMatches() = StubBackend.start().use { backend ->
        val screen = openHome(backend)
        val shown = { texts(screen.window.decorView) }
        homeBinding(screen).headerContainer.popularLobbyInclude.viewAllPopularLobby.performClick()
        idleUntil { "Rexa Lobby" in shown() }
        val lobbies = screen.supportFragmentManager.fragments.filterIsInstance<EsportsMyLobbyFragment>().single()
        lobbies.requireView().findViewById<RecyclerView>(R.id.P0).getChildAt(0).performClick()
        idleUntil { "8/20 joined" in shown() }
        assertTrue(backend.received.toString(), backend.received.any { it.line.startsWith("GET /esports/lobbyMatches?lobbyId=41&pageNo=") })
        assertTrue(shown().toString(), "8/20 joined" in shown() && "Rexa Lobby" !in shown())
    }
}
