package com.cydeno.fantasyleague.contestTab

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.cydeno.fantasyleague.ContainerActivity
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class ContestTabFragmentTest {

    /** A match card opens the container on the contest tab: the match's tabs, and its contests asked for that match. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun matchOpensItsContestTabsAndContestList() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val intent = ContainerActivity.createIntent(
                RuntimeEnvironment.getApplication(), ContainerActivity.FragmentType.CONTEST_TAB_FRAGMENT,
                ContestTabFragment.createArguments(1, 77)
            )
            val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
            val root = activity.window.decorView

            var texts = waitFor(root, "₹1000")
            val requests = backend.received.map { it.toString() }
            assertTrue("$texts", texts.containsAll(listOf("LIO vs TIG", "Contests", "My Teams", "Mega Contest", "40")))
            assertTrue("$requests", requests.any { it.startsWith("GET /fantasy/zo-app/contest-tabs?matchId=77") })
            assertTrue("$requests", requests.any { it.startsWith("POST /fantasy/zo-app/contests") && it.contains("\"matchId\":77") })

            // The card shows its prize pool as money; the band's texts and the prize read at 12 px or more, 4.5:1 on what the screen draws behind them.
            val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            for (name in listOf("t1", "Good luck!", "Mega Contest", "v1", "₹1000")) {
                val v = visibleTexts(root).last { it.text.toString() == name }
                assertTrue("$name ${v.textSize}", v.textSize >= 12 * activity.resources.displayMetrics.density)
                assertTrue("$name ${inkContrast(shot, v)}", inkContrast(shot, v) >= 4.5)
            }

            // A touch on the card opens its details, whose header shows the same prize pool.
            val card = visibleTexts(root).first { it.text.toString() == "Winner Takes All" }
            val at = IntArray(2).also { card.getLocationInWindow(it) }
            val x = at[0] + card.width / 2f
            val y = at[1] + card.height / 2f
            val now = SystemClock.uptimeMillis()
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
            texts = waitFor(root, "Prizes")
            assertTrue("$texts", texts.containsAll(listOf("Prizes", "Winner Takes All", "₹1000")) && "Mega Contest" !in texts)
        }
    }

    private fun waitFor(root: View, text: String): List<String> {
        var texts = emptyList<String>()
        val end = System.currentTimeMillis() + 30_000
        while (!texts.contains(text) && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            texts = visibleTexts(root).map { it.text.toString() }
        }
        return texts
    }

    /** Contrast of the text's strongest third of ink pixels (median) against the most common pixel in its bounds. */
    private fun inkContrast(shot: Bitmap, v: View): Double {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val px = (at[0] until at[0] + v.width).flatMap { x -> (at[1] until at[1] + v.height).map { y -> shot.getPixel(x, y) } }
        val bg = px.groupingBy { it }.eachCount().maxBy { it.value }.key
        val ink = px.map { contrast(it, bg) }.filter { it > 1.5 }.sortedDescending()
        return ink.take(maxOf(1, ink.size / 3)).let { it.getOrElse(it.size / 2) { 1.0 } }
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
