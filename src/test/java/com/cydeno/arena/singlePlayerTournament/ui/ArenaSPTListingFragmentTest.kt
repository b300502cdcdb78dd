package com.cydeno.arena.singlePlayerTournament.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class ArenaSPTListingFragmentTest {

    /** The arena tab asks the backend for the tournament home and shows its tournaments' cards, with the arena bar's icons. */
    @Test
    fun arenaTabShowsTheBackendsTournamentHome() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val fragment = ArenaSPTListingFragment.newInstance()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

            val end = System.currentTimeMillis() + 30_000
            while (!shown(fragment.requireView()).containsAll(listOf("Ludo Daily Cup", "Private code")) && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertTrue(shown(fragment.requireView()).toString(), shown(fragment.requireView()).containsAll(listOf("Ludo Daily Cup", "My Tournaments", "Filters", "Private code")))
            assertTrue(backend.received.any { it.line == "POST /arena/zo-app/tournament/home_v2" })
        }
    }

    private fun shown(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }
}
