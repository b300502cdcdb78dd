package com.velvonix.tictokgame.tournament

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.tournament.EsportsScreens.homeBinding
import com.velvonix.tictokgame.tournament.EsportsScreens.idleUntil
import com.velvonix.tictokgame.tournament.EsportsScreens.openHome
import com.velvonix.tictokgame.tournament.EsportsScreens.texts
import com.velvonix.tictokgame.tournament.databinding.ItemTournamentListNewBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class EsportsPrizeListTest {

    /** A match's prize-list button on the esports home opens the match's prizes from the backend. */
    @Test
    fun prizeButtonShowsTheMatchesPrizes() = StubBackend.start().use { backend ->
        val screen = openHome(backend)
        val shown = { texts(screen.window.decorView) }
        val list: RecyclerView = homeBinding(screen).recyclerView
        val card = (0 until list.childCount).firstNotNullOf { DataBindingUtil.findBinding<ItemTournamentListNewBinding>(list.getChildAt(it)) }
        card.prizeListBtn.performClick()
        idleUntil { "250" in shown() }
        assertTrue(backend.received.toString(), backend.received.any { it.line.startsWith("GET /esports/prizeList?matchId=301&playerCount=12") })
        assertTrue(shown().toString(), listOf("Prize Pool", "Rank", "Prize", "1", "250").all { it in shown() })
    }
}
