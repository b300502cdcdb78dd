package com.cydeno.zoTV.fragments

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class TvHomeActivityTest {

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    /** The TV home opened by its zoTvHome link shows its root fragment with the backend's home: its rail and the rail's series. */
    @Test
    fun tvHomeShowsTheBackendsRail() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val intent = Intent(RuntimeEnvironment.getApplication(), TvHomeActivity::class.java)
                .setData(Uri.parse(backend.baseUrl() + "zoTvHome"))
            val activity = Robolectric.buildActivity(TvHomeActivity::class.java, intent).setup().get()

            var shown = emptyList<String>()
            val end = System.currentTimeMillis() + 30_000
            while (!shown.containsAll(listOf("Top Thrillers", "Midnight Heist")) && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                shown = texts(activity.window.decorView)
            }
            assertTrue(activity.getRootFragment() != null)
            assertTrue("$shown", shown.contains("Top Thrillers"))
            // the rail's series cards
            assertTrue("$shown", shown.contains("Midnight Heist"))
            assertTrue(backend.received.map { it.line }.toString(), backend.received.any { it.line.startsWith("GET /shorts/appHome") })
        }
    }

    /** The home's popular tab also asks for the user's continue watching and shows the series left unfinished in its own rail. */
    @Test
    fun continueWatchingRailShowsTheSeriesLeft() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val intent = Intent(RuntimeEnvironment.getApplication(), TvHomeActivity::class.java)
                .setData(Uri.parse(backend.baseUrl() + "zoTvHome"))
            val activity = Robolectric.buildActivity(TvHomeActivity::class.java, intent).setup().get()

            fun rails(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
                ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rails(g.getChildAt(it)) } } ?: emptyList())
            var shown = emptyList<String>()
            val end = System.currentTimeMillis() + 30_000
            while (!shown.contains("Silent Harbour") && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                shown = rails(activity.window.decorView).filter { it.adapter?.javaClass?.simpleName == "ContinueWatchingAdapter" }.flatMap { texts(it) }
            }
            assertTrue(backend.received.map { it.line }.toString(), backend.received.any { it.line.startsWith("GET /shorts/continue-watching") })
            assertTrue("$shown", shown.contains("Silent Harbour"))
        }
    }
}
