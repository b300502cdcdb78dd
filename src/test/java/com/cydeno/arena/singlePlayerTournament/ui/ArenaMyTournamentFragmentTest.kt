package com.cydeno.arena.singlePlayerTournament.ui

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cydeno.arena.activities.ArenaNavigationActivity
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
class ArenaMyTournamentFragmentTest {

    /** The arena tab's "mytour" link opens my tournaments on the past tab, which asks the backend for that tab and shows its answer: the past knockout. */
    @Test
    fun myTourLinkOpensPastTournamentsFromTheBackend() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val listing = ArenaSPTListingFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, listing).commitNow()
        listing.onUriReceived(Uri.parse("https://example.com/mytour?tabId=PAST_TOURNAMENTS"))
        val next = shadowOf(host).nextStartedActivity
        assertEquals(ArenaNavigationActivity::class.java.name, next?.component?.className)

        val screen = Robolectric.buildActivity(ArenaNavigationActivity::class.java, next).setup().get()
        val end = System.currentTimeMillis() + 30_000
        while (shownTexts(screen.window.decorView).none { it == "Ludo Knockout" } && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(shownTexts(screen.window.decorView).contains("Ludo Knockout"))
        assertTrue(backend.received.any { it.line.startsWith("GET /arena/zo-app/user/myTournaments?tab=PAST_TOURNAMENTS&page=") })
    }

    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
