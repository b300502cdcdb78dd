package com.cydeno.fantasyleague.contestDetails

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.fantasyleague.ContainerActivity
import com.google.android.material.shape.MaterialShapeDrawable
import com.cydeno.fantasyleague.FantasyDeepLinkProcessor
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class ContestDetailsFragmentTest {

    /** A shared contest link opens the contest's details on its prizes tab, with the prize buckets of that contest; the tab labels are readable sizes. */
    @Test
    fun contestLinkOpensDetailsWithPrizes() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val from = Robolectric.buildActivity(Activity::class.java).setup().get()
            assertTrue(FantasyDeepLinkProcessor.processLink("zo://cydeno_fantasy/fantasy_contest_details?match_id=77&contest_id=501&sport_id=1", from))
            val intent = shadowOf(from).nextStartedActivity
            assertEquals(ContainerActivity::class.java.name, intent.component?.className)
            val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()

            var texts = emptyList<String>()
            val end = System.currentTimeMillis() + 30_000
            while (!texts.contains("Rank 2-5") && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                texts = visibleTexts(activity.window.decorView).map { it.text.toString() }
            }
            val tabs = visibleTexts(activity.window.decorView).filter { it.text.toString() in listOf("Prizes", "Leaderboard", "Stats") }
            assertTrue("${tabs.map { it.textSize }}", tabs.size == 3 && tabs.all { it.textSize >= 12 * activity.resources.displayMetrics.density })
            // The tab strip is dark under the tab titles, and the card's prize label is light on its own dark chip (4.5:1 or more).
            val strip = (activity.window.decorView.findViewById<View>(com.cydeno.fantasyLeague.R.id.D4)!!.background as MaterialShapeDrawable).fillColor!!.defaultColor
            assertTrue(tabs.map { contrast(it.currentTextColor, strip) }.toString(), tabs.all { contrast(it.currentTextColor, strip) >= 4.5 })
            val label = visibleTexts(activity.window.decorView).first { it.text.toString() == "U" }
            assertTrue(contrast(label.currentTextColor, (label.background as ColorDrawable).color) >= 4.5)

            // A touch on the Prizes tab shows each prize bucket's money amount, with the currency, in its rank's row.
            val prizesTab = tabs.first { it.text.toString() == "Prizes" }
            val at = IntArray(2).also { prizesTab.getLocationInWindow(it) }
            val x = at[0] + prizesTab.width / 2f
            val y = at[1] + prizesTab.height / 2f
            val now = android.os.SystemClock.uptimeMillis()
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            texts = visibleTexts(activity.window.decorView).map { it.text.toString() }
            assertEquals("$texts", listOf("Rank 1", "₹600", "Rank 2-5", "₹100"), texts.dropWhile { it != "Rank 1" }.take(4))
            val row = visibleTexts(activity.window.decorView).dropWhile { it.text.toString() != "Rank 1" }.take(4)
            val top = row.map { IntArray(2).also { at -> it.getLocationInWindow(at) }[1] }
            assertTrue("$top", top[1] < top[0] + row[0].height && top[3] < top[2] + row[2].height && row.all { it.textSize >= 12 * activity.resources.displayMetrics.density })

            val requests = backend.received.map { it.toString() }
            assertTrue("$texts", texts.containsAll(listOf("LIO vs TIG", "Prizes", "Leaderboard", "Rank 1", "Rank 2-5")))
            assertTrue("$requests", requests.any { it.startsWith("POST /fantasy/zo-app/contest-details-tabs") && it.contains("\"contestId\":501") })
            assertTrue("$requests", requests.any { it.startsWith("GET /fantasy/zo-app/contest/prize?contestId=501&matchId=77") })
        }
    }

    /** Touching Leaderboard shows the ranked rows, each text 4.5:1 on the drawn card; touching Stats puts each value under its header. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun leaderboardReadsAndStatsStandInColumns() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val from = Robolectric.buildActivity(Activity::class.java).setup().get()
            FantasyDeepLinkProcessor.processLink("zo://cydeno_fantasy/fantasy_contest_details?match_id=77&contest_id=501&sport_id=1", from)
            val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
            val root = activity.window.decorView
            fun text(t: String) = visibleTexts(root).firstOrNull { it.text.toString() == t }
            fun touchUntil(tab: String, shown: String): TextView {
                waitFor { text(tab) != null }
                val at = IntArray(2).also { text(tab)!!.getLocationInWindow(it) }
                val (x, y) = at[0] + text(tab)!!.width / 2f to at[1] + text(tab)!!.height / 2f
                val now = android.os.SystemClock.uptimeMillis()
                root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
                root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
                waitFor { text(shown) != null }
                return text(shown)!!
            }

            touchUntil("Leaderboard", "Asha")
            val shot = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(shot))
            for (t in listOf("K 1", "Asha", "T1", "Won", "88.5", "K 2", "Ravi", "T3", "61.0")) {
                val v = text(t)!!
                val at = IntArray(2).also { v.getLocationInWindow(it) }
                // Across the glyphs' middle rows, the strongest pixel of each row against the card just left of the text.
                val mid = at[1] + v.baseline - (v.textSize * 0.35f).toInt()
                val worst = (mid - 2..mid + 2).minOf { y -> (at[0] until at[0] + v.width).maxOf { x -> contrast(shot.getPixel(x, y), shot.getPixel(at[0] - 3, y)) } }
                assertTrue("$t ${v.textSize} $worst", v.textSize >= 12 * activity.resources.displayMetrics.density && worst >= 4.5)
            }

            val value = touchUntil("Stats", "U0 11.0")
            val columns = listOf("Points" to "88", "Selected by" to "64%", "C by" to "U0 22.5", "VC by" to value.text.toString())
            for ((header, stat) in columns) {
                val (h, v) = text(header)!! to text(stat)!!
                val hx = IntArray(2).also { h.getLocationInWindow(it) }[0] + h.width / 2
                val vx = IntArray(2).also { v.getLocationInWindow(it) }
                assertTrue("$header $hx $stat ${vx[0]}", hx in vx[0] until vx[0] + v.width && v.textSize >= 12 * activity.resources.displayMetrics.density)
            }
        }
    }

    private fun waitFor(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    private fun contrast(a: Int, b: Int): Double {
        val l = listOf(a, b).map { c -> listOf(16, 8, 0).map { ((c shr it) and 255) / 255.0 }
            .map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }
            .let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] } }.sortedDescending()
        return (l[0] + 0.05) / (l[1] + 0.05)
    }

    private fun visibleTexts(v: View): List<TextView> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { visibleTexts(v.getChildAt(it)) }
        v is TextView -> listOf(v)
        else -> emptyList()
    }
}
