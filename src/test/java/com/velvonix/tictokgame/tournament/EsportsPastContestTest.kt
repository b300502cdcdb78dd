package com.velvonix.tictokgame.tournament

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.velvonix.tictokgame.tournament.EsportsScreens.idleUntil
import com.velvonix.tictokgame.tournament.EsportsScreens.openHome
import com.velvonix.tictokgame.tournament.EsportsScreens.texts
import com.velvonix.tictokgame.tournament.databinding.ItemTournamentListNewBinding
import com.velvonix.tictokgame.tournament.ui.esportsNew.pastContest.EsportsPastContestDetailFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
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

    /** A past contest's result, opened from the past contests, still lists its players after the screen resumes; the served result has no next page. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pastContestResultKeepsItsPlayersAfterAResume() = StubBackend.start().use { backend ->
        val screen = openHome(backend)
        val shown = { texts(screen.window.decorView) }
        val item = { screen.window.decorView.findViewById<View>(R.id.k0) }
        idleUntil { item() != null }
        item()!!.findViewById<View>(com.velvonix.tictokgame.core.R.id.W5).performClick()
        idleUntil { "42/50 joined" in shown() }
        val row = EsportsScreens.views(screen.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ItemTournamentListNewBinding }
        row.playBtn.performClick()
        idleUntil { "SA-2210" in shown() }
        val results = { backend.received.count { it.line.startsWith("GET /esports/matchResult") } }
        val before = results()
        val fm = screen.supportFragmentManager
        val detail = fm.fragments.filterIsInstance<EsportsPastContestDetailFragment>().single()
        fm.beginTransaction().setMaxLifecycle(detail, Lifecycle.State.STARTED).commitNow()
        fm.beginTransaction().setMaxLifecycle(detail, Lifecycle.State.RESUMED).commitNow()
        idleUntil { results() > before && "SA-2210" in shown() }
        assertTrue(shown().toString(), "SA-2210" in shown() && "SA-1877" in shown())
    }
}
