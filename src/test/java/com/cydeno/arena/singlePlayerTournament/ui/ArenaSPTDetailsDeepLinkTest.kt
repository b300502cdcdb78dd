package com.cydeno.arena.singlePlayerTournament.ui

import android.app.Activity
import android.os.Looper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class ArenaSPTDetailsDeepLinkTest {

    /** The arenasptdetails link opens the tournament's details, which ask the backend for that tournament with the link's private code. */
    @Test
    fun arenaSptDetailsLinkOpensTheTournamentsDetails() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        val host = getFormattedString(R.string.n0)
        AppLinksUtils.handleDeepLink(activity, "https://$host/arenasptdetails?tourid=T42&isPast=true&privatecode=PC7")

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ArenaSPTDetailsActivity::class.java.name, next?.component?.className)
        assertEquals("T42", next.getStringExtra("tour_id"))
        assertEquals(true, next.getBooleanExtra("is_past_details", false))
        assertEquals(false, next.getBooleanExtra("LAST_GAME_PLAY_ENDED", true))
        assertEquals("PC7", next.getStringExtra("private_code"))

        Robolectric.buildActivity(ArenaSPTDetailsActivity::class.java, next).setup()
        val end = System.currentTimeMillis() + 30_000
        while (backend.received.none { it.line.endsWith("/tournament/detailSPT") } && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val request = backend.received.first { it.line == "POST /arena/zo-app/tournament/detailSPT" }
        assertTrue(request.body, request.body.contains("\"tournamentId\":\"T42\"") && request.body.contains("\"code\":\"PC7\""))
    }
}
