package com.velvonix.tictokgame.tournament

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.velvonix.tictokgame.tournament.EsportsScreens.homeBinding
import com.velvonix.tictokgame.tournament.EsportsScreens.idleUntil
import com.velvonix.tictokgame.tournament.EsportsScreens.openHome
import com.velvonix.tictokgame.tournament.EsportsScreens.texts
import com.velvonix.tictokgame.tournament.EsportsScreens.touch
import com.velvonix.tictokgame.tournament.EsportsScreens.views
import com.velvonix.tictokgame.tournament.ui.esportsNew.myLobby.EsportsMyLobbyFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class EsportsMyLobbyTest {

    /** The esports home's "view all" of popular lobbies (Contests), touched, opens every lobby of the backend;
     *  the page's title and the lobby's texts read on its navy (4.5:1 or more, 12 px or more). */
    @Test
    fun viewAllLobbiesShowsTheBackendsLobbies() = StubBackend.start().use { backend ->
        val screen = openHome(backend)
        val shown = { texts(screen.window.decorView) }
        touch(homeBinding(screen).headerContainer.popularLobbyInclude.viewAllPopularLobby)
        idleUntil { "Rexa Lobby" in shown() }
        assertTrue(backend.received.toString(), backend.received.any { it.line.startsWith("GET /esports/lobby?") && "pageNo=0&pageType=viewall&gameId=7" in it.line })
        assertTrue(shown().toString(), "All Lobbies" in shown() && "Rexa Lobby" in shown() && "4 contests" in shown())
        val page = screen.supportFragmentManager.fragments.filterIsInstance<EsportsMyLobbyFragment>().single().requireView()
        val navy = (page.background as GradientDrawable).color!!.defaultColor
        for (text in listOf("All Lobbies", "230 playing", "Rexa Lobby")) {
            val v = views(page).filterIsInstance<TextView>().single { it.text.toString() == text }
            assertTrue("$text ${Integer.toHexString(v.currentTextColor)}", ColorUtils.calculateContrast(v.currentTextColor, navy) >= 4.5 && v.textSize >= 12f)
        }
    }
}
