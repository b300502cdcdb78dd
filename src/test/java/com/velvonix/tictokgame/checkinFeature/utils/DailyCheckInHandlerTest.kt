package com.velvonix.tictokgame.checkinFeature.utils

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velvonix.tictokgame.checkinFeature.DailyCheckInDialogFragment
import com.velvonix.tictokgame.checkinFeature.views.CheckInTabView
import com.velvonix.tictokgame.checkinFeature.views.CheckInTabViewData
import com.velvonix.tictokgame.checkinFeature.views.OnTabClicked
import com.cydeno.stringsModule.StringsHelper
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
class DailyCheckInHandlerTest {

    /**
     * The top bar's check-in opens the calendar dialog, which loads progress and calendar and shows the title; a touch on
     * its "Claim 20 coins" button, where the screen shows it, claims the day.
     */
    @Test
    fun checkInOpensCalendarAndATapOnClaimClaimsTheDay() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            DailyCheckInHandler().show2(home.supportFragmentManager)
            val texts = mutableListOf<String>()
            fun walk(v: View) { if (v is TextView) texts += v.text.toString(); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
            val end = System.currentTimeMillis() + 30_000
            while ("Daily Rewards" !in texts && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                texts.clear()
                (home.supportFragmentManager.findFragmentByTag("DailyCheckInDialogFragment") as? DailyCheckInDialogFragment)?.view?.let(::walk)
            }
            val lines = backend.received.map { it.line }
            assertTrue("$lines", lines.any { it.startsWith("GET /feature_labs/dailyCheckin/userprogress") })
            assertTrue("$lines", lines.any { it.startsWith("GET /feature_labs/dailyCheckin/getCalendar") })
            assertTrue("texts: $texts", "Daily Rewards" in texts)

            val dialog = (home.supportFragmentManager.findFragmentByTag("DailyCheckInDialogFragment") as DailyCheckInDialogFragment).dialog!!.window!!.decorView
            fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == "Claim 20 coins") v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            waitUntil { find(dialog) != null }
            val claim = find(dialog)!!
            val at = IntArray(2).also { claim.getLocationInWindow(it) }
            val t = SystemClock.uptimeMillis()
            for ((action, time) in listOf(MotionEvent.ACTION_DOWN to t, MotionEvent.ACTION_UP to t + 80)) {
                dialog.dispatchTouchEvent(MotionEvent.obtain(t, time, action, at[0] + claim.width / 2f, at[1] + claim.height / 2f, 0))
            }
            waitUntil { backend.received.any { it.line.startsWith("POST /feature_labs/dailyCheckin/claimReward") } }
            assertTrue(backend.received.toString(), backend.received.any { it.line.startsWith("POST /feature_labs/dailyCheckin/claimReward") && it.body.contains("\"day\":2") })
        }
    }

    /** A user whose level is past the four tabs gets the last tab selected, as the level stub falls back to it, instead of a crash. */
    @Test
    fun levelPastTheFourTabsSelectsTheLastTab() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val selected = ArrayList<Int>()
        CheckInTabView(activity).bind(activity, object : OnTabClicked {
            override fun onTabSelected(pos: Int) { selected += pos }
        }, CheckInTabViewData(yourLevelIndex = 4), null)
        assertEquals(listOf(3), selected)
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
