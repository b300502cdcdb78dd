package com.cydeno.rankKings.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cydeno.rankKings.activities.ContainerActivity
import com.cydeno.rankKings.common.cards.RankKingsUpcomingMatchCard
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
class RankKingsHomeFragmentTest {

    /** The home's rank kings tab loads its home and, for a returning user, shows the title and the match widgets (the match's days left filled in), which draw. */
    @Test
    fun rankKingsTabShowsTheReturningUsersMatches() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, RankKingsHomeFragment.newInstance()).commitNow()

            var texts = emptyList<String>()
            val end = System.currentTimeMillis() + 30_000
            while (!texts.contains("T20 League") && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                texts = visibleTexts(activity.window.decorView)
            }
            val requests = backend.received.map { it.toString() }
            assertTrue("$requests", requests.any { it.startsWith("POST /rank_fantasy/zo-app/home") })
            assertTrue("$texts", texts.containsAll(listOf("Rank Kings", "Rank players, win big", "T20 League")))
            assertTrue("$texts", texts.any { Regex("\\d+ days left").matches(it) })
            // the match card draws its teams' logo rings and its gradient, as the served match gives them
            val root = activity.window.decorView
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        }
    }

    /** The long match card holds its texts (days left, match day, title): each lies inside the card, and a touch on it opens the match. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured with their font, as on a phone
    fun matchCardTextsLieInsideItAndATouchOpensTheMatch() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, RankKingsHomeFragment.newInstance()).commitNow()
            val root = activity.window.decorView
            val shown = { name: String -> views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == name } }
            val end = System.currentTimeMillis() + 30_000
            while (shown("T20 League") == null && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            val card = views(root).first { it is RankKingsUpcomingMatchCard && it.isShown }
            val box = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }.let { intArrayOf(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
            val daysLeft = views(root).first { it is TextView && it.isShown && Regex("\\d+ days left").matches(it.text) }
            for (text in listOf(daysLeft, shown("Match day")!!, shown("T20 League")!!)) {
                val (c, t) = box(card) to box(text)
                assertTrue("${(text as TextView).text} ${t.toList()} in card ${c.toList()}", t[0] >= c[0] && t[1] >= c[1] && t[2] <= c[2] && t[3] <= c[3])
                val t0 = SystemClock.uptimeMillis()
                for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                    root.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + action * 50, action, (t[0] + t[2]) / 2f, (t[1] + t[3]) / 2f, 0))
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(text.text.toString(), ContainerActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
            }
        }
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun visibleTexts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { visibleTexts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }
}
