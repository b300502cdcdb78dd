package com.cydeno.arena.singlePlayerTournament.ui

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.GameAssetsDownload
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class ArenaSPTDetailsTabsTest {

    /** The arenasptdetails link opens the tournament's details with the tabs the backend lists: prizes, leaderboard and how to play, labels at 12 px or more. */
    @Test
    fun detailsShowTheBackendsTabs() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
            AppLinksUtils.handleDeepLink(launcher, "https://${getFormattedString(R.string.n0)}/arenasptdetails?tourid=T42")

            val screen = Robolectric.buildActivity(ArenaSPTDetailsActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
            val end = System.currentTimeMillis() + 30_000
            while (!shownTexts(screen.window.decorView).contains("How to play") && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            val texts = shownTexts(screen.window.decorView)
            assertTrue(texts.toString(), texts.containsAll(listOf("Prizes", "Leaderboard", "How to play")))
            for (tab in listOf("Prizes", "Leaderboard", "How to play"))
                assertTrue(tab, (find(screen.window.decorView, tab) as TextView).textSize >= 12 * screen.resources.displayMetrics.density)
        }
    }

    /** A touch on a plain label of the details starts nothing; a touch on the bottom button ("Play now") starts T42's game (its assets check first). */
    @Test
    fun onlyTheBottomButtonStartsTheGame() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        var games = 0
        EventX.subscribe(false, { if (it is GameAssetsDownload) games++ }, {})
        val intent = android.content.Intent(Robolectric.buildActivity(Activity::class.java).get(), ArenaSPTDetailsActivity::class.java).putExtra("tour_id", "T42")
        val root = Robolectric.buildActivity(ArenaSPTDetailsActivity::class.java, intent).setup().get().window.decorView
        waitFor { find(root, "Play now") != null }
        touch(root, find(root, "Prize pool")!!)
        assertEquals(0, games)
        touch(root, find(root, "Play now")!!)
        waitFor { games > 0 }
        assertEquals(1, games)
    }

    private fun touch(root: View, v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!what() && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
