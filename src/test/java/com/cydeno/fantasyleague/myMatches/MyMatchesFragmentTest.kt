package com.cydeno.fantasyleague.myMatches

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cydeno.fantasyleague.ContainerActivity
import com.cydeno.fantasyleague.home.FantasyHomeFragment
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
class MyMatchesFragmentTest {

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    /** The fantasy tab, handed the my-matches link (its see-all), opens My Matches with the backend's match-state tabs and the sport's matches. */
    @Test
    fun myMatchesLinkShowsTheTabsAndMatches() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val home = FantasyHomeFragment.newInstance()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
            home.onUriReceived(Uri.parse(backend.baseUrl() + "cydeno_fantasy/my_matches?sport_id=1"))

            val started = shadowOf(activity).nextStartedActivity
            assertEquals(ContainerActivity::class.java.name, started.component!!.className)
            val screen = Robolectric.buildActivity(ContainerActivity::class.java, started).setup().get()
            var shown = emptyList<String>()
            val end = System.currentTimeMillis() + 30_000
            while (!shown.contains("TIG") && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                shown = texts(screen.window.decorView)
            }
            assertTrue("$shown", shown.containsAll(listOf("Upcoming", "Completed", "LIO", "TIG")))
            assertTrue(backend.received.any { it.line.startsWith("GET /fantasy/zo-app/my-match-states-tab?sportId=1") })
        }
    }
}
