package com.cydeno.fantasyleague.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import android.view.ViewGroup

@RunWith(RobolectricTestRunner::class)
class FantasyHomeFragmentTest {

    /** The home's fantasy tab loads the sports as tabs, and the first sport's page lists its matches. */
    @Test
    fun fantasyTabShowsSportsAndTheFirstSportsMatches() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, FantasyHomeFragment.newInstance()).commitNow()

            var texts = emptyList<String>()
            val end = System.currentTimeMillis() + 30_000
            while (!texts.contains("TIG") && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                texts = visibleTexts(activity.window.decorView)
            }
            val requests = backend.received.map { it.line }
            assertTrue("$texts", texts.containsAll(listOf("Cricket", "Kabaddi", "Upcoming Matches", "T20 League", "LIO", "TIG")))
            assertTrue("$requests", requests.any { it.startsWith("POST /fantasy/zo-app/home") })
        }
    }

    private fun visibleTexts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { visibleTexts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }
}
