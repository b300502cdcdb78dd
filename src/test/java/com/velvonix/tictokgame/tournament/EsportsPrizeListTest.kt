package com.velvonix.tictokgame.tournament

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.tournament.EsportsScreens.homeBinding
import com.velvonix.tictokgame.tournament.EsportsScreens.idleUntil
import com.velvonix.tictokgame.tournament.EsportsScreens.openHome
import com.velvonix.tictokgame.tournament.EsportsScreens.texts
import com.velvonix.tictokgame.tournament.EsportsScreens.touch
import com.velvonix.tictokgame.tournament.databinding.ItemTournamentListNewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class EsportsPrizeListTest {

    /** A match's prize-list button on the esports home, touched, opens the match's prizes from the backend: each rank under "Rank", its prize under "Prize". */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun prizeButtonShowsTheMatchesPrizes() = StubBackend.start().use { backend ->
        val screen = openHome(backend)
        val shown = { texts(screen.window.decorView) }
        val list: RecyclerView = homeBinding(screen).recyclerView
        val card = (0 until list.childCount).firstNotNullOf { DataBindingUtil.findBinding<ItemTournamentListNewBinding>(list.getChildAt(it)) }
        touch(card.prizeListBtn)
        idleUntil { "250" in shown() }
        assertTrue(backend.received.toString(), backend.received.any { it.line.startsWith("GET /esports/prizeList?matchId=301&playerCount=12") })
        assertTrue(shown().toString(), listOf("Prize Pool", "Rank", "Prize", "1", "250").all { it in shown() })
        val at = { text: String -> ArrayList<View>().also { screen.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
            .first { it.isShown && (it as TextView).text.toString() == text }.let { v -> IntArray(2).also { v.getLocationInWindow(it) }.toList() } }
        assertEquals(at("Rank")[0], at("1")[0])
        assertEquals(at("Prize")[0], at("250")[0])
        assertEquals(at("1")[1], at("250")[1])
        assertTrue(at("Prize")[0] > at("Rank")[0])
    }
}
