package com.cydeno.zoTV.fragments

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.zoTV.db.ZoTVDatabase
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.io.File
import java.nio.file.Files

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

    /** The home's popular tab also asks for the user's continue watching and shows the series left unfinished in its own rail, under a plain header. */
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
            // the rail's header: its title colours are not shown as its subtitle
            assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).none { it.startsWith("[") })
        }
    }

    /** A home that the backend first answers as empty (no content for the user's age) shows its empty screen; pulled to refresh once the backend has a rail, it shows the rail instead. */
    @Test
    fun emptyHomeShowsTheRailAfterAPullToRefresh() {
        val dir = Files.createTempDirectory("tv-empty-home").toFile()
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(dir)
        val home = File(dir, "shorts/appHome.json")
        val withRail = home.readText()
        home.writeText(withRail.replaceFirst(Regex("\"widgetsList\":\\[.*?],\"seriesData\""),
            "\"widgetsList\":[],\"noAgeAptContent\":{\"title\":\"Nothing to watch yet\",\"icon\":\"\",\"subtitle\":\"New shows are on their way\"},\"seriesData\""))
        StubBackend.start(dir.toPath()).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val intent = Intent(RuntimeEnvironment.getApplication(), TvHomeActivity::class.java)
                .setData(Uri.parse(backend.baseUrl() + "zoTvHome"))
            val activity = Robolectric.buildActivity(TvHomeActivity::class.java, intent).setup().get()
            fun idle(until: () -> Boolean) {
                val end = System.currentTimeMillis() + 30_000
                while (!until() && System.currentTimeMillis() < end) {
                    Thread.sleep(100)
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                }
            }
            try {
                idle { texts(activity.window.decorView).contains("Nothing to watch yet") }
                assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).contains("Nothing to watch yet"))
                // the backend now has the rail; the pull to refresh runs the layout's refresh listener
                home.writeText(withRail)
                val tab = activity.getRootFragment()!!.childFragmentManager.fragments.filterIsInstance<TvHomeFragment>().single()
                (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                    .get(tab.bindingOf.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
                idle { texts(activity.window.decorView).contains("Top Thrillers") }
                val shown = texts(activity.window.decorView)
                assertTrue(backend.received.map { it.line }.toString(), backend.received.count { it.line.startsWith("GET /shorts/appHome") } > 1)
                assertTrue("$shown", shown.contains("Top Thrillers"))
                assertTrue("$shown", !shown.contains("Nothing to watch yet"))
            } finally {
                // the stored empty home would outlast this case in the shared database
                runBlocking { ZoTVDatabase.getDatabase().getZoTVDao().deleteAllEmptyHome() }
            }
        }
    }
}
