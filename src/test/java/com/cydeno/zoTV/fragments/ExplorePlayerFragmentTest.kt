package com.cydeno.zoTV.fragments

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cydeno.zoTV.utils.Constants
import com.cydeno.stringsModule.StringsHelper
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
class ExplorePlayerFragmentTest {

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    /** Explore from the TV home's tab asks shorts/explore/trailers and shows the first trailer's page. */
    @Test
    fun exploreShowsTheTrailer() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val home = Robolectric.buildActivity(Activity::class.java).setup().get()
            Constants.openExplore(home)
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(ZoTvContainerActivity::class.java as Class<FragmentActivity>, shadowOf(home).nextStartedActivity).setup().get()
            val root = screen.window.decorView
            val shown = { views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } }
            idle { "Midnight Heist" in shown() }
            assertTrue(backend.received.map { it.line }.toString(), backend.received.any { it.line.startsWith("GET /shorts/explore/trailers") })
            assertTrue(shown().toString(), "Midnight Heist" in shown())
        }
    }
}
