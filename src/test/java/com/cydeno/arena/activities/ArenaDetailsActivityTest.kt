package com.cydeno.arena.activities

import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.cydeno.arena.singlePlayerTournament.ui.ArenaSPTListingFragment
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class ArenaDetailsActivityTest {

    /** The arena tab's arenadetails link opens the multiplayer tournament's details, which ask the backend for it with the link's code. */
    @Test
    fun arenaDetailsLinkOpensTheTournamentAndAsksTheBackendForIt() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val listing = ArenaSPTListingFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, listing).commitNow()
        listing.onUriReceived(Uri.parse("https://example.com/arenadetails?tourid=T9&privatecode=PC9"))
        val next = shadowOf(host).nextStartedActivity
        assertEquals(ArenaDetailsActivity::class.java.name, next?.component?.className)

        Robolectric.buildActivity(ArenaDetailsActivity::class.java, next).setup()
        val end = System.currentTimeMillis() + 30_000
        while (backend.received.none { it.line.endsWith("/tournament/detail") } && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val request = backend.received.first { it.line == "POST /arena/zo-app/tournament/detail" }
        assertTrue(request.body, request.body.contains("\"tournamentId\":\"T9\"") && request.body.contains("\"code\":\"PC9\""))
    }
}
