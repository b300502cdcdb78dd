package com.cydeno.gt.ui.pastTournaments

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PastTourContainerActivityTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The past team tournaments, opened as the tournament list opens them, show the backend's first page. */
    @Test
    fun pastTournamentsShowTheFirstPage() {
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            val intent = Intent(RuntimeEnvironment.getApplication(), PastTourContainerActivity::class.java)
            val screen = Robolectric.buildActivity(PastTourContainerActivity::class.java, intent).setup().get()

            var shown = emptyList<String>()
            repeat(300) {
                if ("Your team finished 2nd" !in shown) {
                    Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); shown = texts(screen.window.decorView)
                }
            }
            assertEquals("GET /world_war/team_tour/v2/pastTournaments?pageNumber=0",
                b.received.map { it.line }.first { it.contains("pastTournaments") })
            assertTrue(shown.toString(), "Your team finished 2nd" in shown)
        }
    }
}
