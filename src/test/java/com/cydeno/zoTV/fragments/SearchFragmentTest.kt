package com.cydeno.zoTV.fragments

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cydeno.zoTV.utils.Constants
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
class SearchFragmentTest {

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    /** The TV search screen sends the typed words to shorts/search and lists the series found. */
    @Test
    fun typedQueryListsTheSeriesFound() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val home = Robolectric.buildActivity(Activity::class.java).setup().get()
            Constants.openSearch(home, null, null)
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(ZoTvContainerActivity::class.java as Class<FragmentActivity>, shadowOf(home).nextStartedActivity).setup().get()
            val root = screen.window.decorView
            idle { views(root).any { it is EditText } }
            views(root).filterIsInstance<EditText>().first().setText("heist")

            val shown = { views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } }
            idle { backend.received.any { it.line.startsWith("GET /shorts/search?query=heist") } && "Midnight Heist" in shown() }
            assertTrue(backend.received.map { it.line }.toString(), backend.received.any { it.line.startsWith("GET /shorts/search?query=heist") })
            assertTrue(shown().toString(), "Midnight Heist" in shown())
        }
    }
}
