package com.velvonix.tictokgame.zoPlay.search

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getFormattedString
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
class ZoPlaySearchActivityTest {

    private fun texts(v: android.view.View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The search link opens global search, which shows the backend's tabs, searches the games tab for the link's query and shows its results. */
    @Test
    fun searchLinkShowsTheTabsAndSearchesGamesForTheQuery() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/search?query=rummy&verticalType=game")
        val activity = Robolectric.buildActivity(ZoPlaySearchActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()

        val searched = { b.received.any { it.line == "GET /config_service/v3/globalSearch?search=rummy" } }
        val end = System.currentTimeMillis() + 30_000
        while (!(searched() && "Rummy Classic" in texts(activity.window.decorView)) && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(texts(activity.window.decorView).toString(), "Games" in texts(activity.window.decorView))
        assertTrue(b.received.map { it.line }.toString(), searched())
        assertTrue(texts(activity.window.decorView).toString(), "Rummy Classic" in texts(activity.window.decorView))
    }

    /** A finger's tap on the close icon leaves the search. */
    @Test
    fun aTapOnCloseLeavesTheSearch() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/search?query=rummy")
        val activity = Robolectric.buildActivity(ZoPlaySearchActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val close = activity.findViewById<android.view.View>(com.zoplay.entertainment.R.id.closeIv)
        val at = IntArray(2).also { close.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            close.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + action * 50, action, at[0] + close.width / 2f, at[1] + close.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    /** After a second search link reaches the open search, a finger's tap on the TV tab reports that tab's pick once. */
    @Test
    fun aTabTapAfterASecondLinkIsReportedOnce() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/search?query=rummy")
        val link = shadowOf(from).nextStartedActivity
        val controller = Robolectric.buildActivity(ZoPlaySearchActivity::class.java, link).setup()
        val activity = controller.get()
        val tabLoads = { b.received.count { it.line == "GET /config_service/v2/search/tabs" } }
        val end = System.currentTimeMillis() + 30_000
        while ("TV" !in texts(activity.window.decorView) && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        controller.newIntent(android.content.Intent(link))
        while (tabLoads() < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(2, tabLoads())

        val events = mutableListOf<String>()
        EventX.subscribe(false, { if (it is AnalyticsEvent) synchronized(events) { events += it.event } }, {})
        fun find(v: android.view.View): android.view.View? = when {
            v is TextView && v.text.toString() == "TV" -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        val tv = find(activity.window.decorView)!!
        val at = IntArray(2).also { tv.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            tv.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + action * 50, action, at[0] + tv.width / 2f, at[1] + tv.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        synchronized(events) { assertEquals(events.toString(), 1, events.count { it == "Search_Page_Tab_Selected" }) }
    }
}
