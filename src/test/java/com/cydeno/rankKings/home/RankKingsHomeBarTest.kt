package com.cydeno.rankKings.home

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.authentication.ui.activity.SplashScreenActivity
import com.cydeno.rankKings.activities.ContainerActivity
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StubBackend
import java.time.Duration

/** In a class of its own: the app's start, as in FantasyHomeBarTest. */
@RunWith(RobolectricTestRunner::class)
class RankKingsHomeBarTest {

    /** Signed in, the app started with the rank kings link: the bar's Filters opens the served filters, applying T20 reloads the home with it, the sheet opened again reads as the first time (dark labels), and How to play opens the served rules under its header. */
    @Test
    fun rankKingsBarsFiltersAndHowToPlayOpenByTouch() = StubBackend.start().use { backend ->
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true).putString("userId", "u42").putString("user_data_token", "tok42").commit()
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        StringsHelper.stringsBaseUrl = backend.baseUrl()
        val app = RuntimeEnvironment.getApplication()
        val screens = mutableListOf<Activity>(Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_MAIN)
            .setClassName(app.packageName, SplashScreenActivity::class.java.name).putExtra("deep_link", "https://${getFormattedString(CoreR.string.n0)}/rank_kings")).setup().get())
        val window = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: screens.last().window.decorView }
        // The text as the screen shows it: not on a neighbouring page that its pager clips away.
        val shown = { name: String -> views(window()).firstOrNull { v -> v is TextView && v.isShown && v.text.toString() == name && v.getGlobalVisibleRect(Rect()) } as TextView? }
        val runUntil = { done: () -> Boolean ->
            val end = System.currentTimeMillis() + 30_000
            while (!done() && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                (screens.firstNotNullOfOrNull { shadowOf(it).nextStartedActivity } ?: shadowOf(app).nextStartedActivity)
                    ?.let { screens += Robolectric.buildActivity(Class.forName(it.component!!.className).asSubclass(Activity::class.java), it).setup().get() }
            }
        }
        val touch = { name: String ->
            val v = shown(name) ?: error("no $name on the screen")
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            val t = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + action * 50, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        }
        runUntil { shown("Filters") != null && shown("Rank players, win big") != null }
        touch("Filters")
        runUntil { shown("Match format") != null }
        touch("T20")
        touch("o") // the sheet's apply text (a hidden string)
        val filtered = { backend.received.any { it.line == "POST /rank_fantasy/zo-app/home" && it.body.contains("\"id\":\"t20\"") } }
        runUntil(filtered)
        assertTrue(backend.received.toString(), filtered())
        // Opened again, the sheet takes its own style: its labels stay dark on the white sheet.
        runUntil { ShadowDialog.getLatestDialog()?.isShowing != true && shown("Filters") != null }
        touch("Filters")
        runUntil { shown("Match format") != null }
        val label = shown("Match format")!!.currentTextColor
        assertTrue("%08X".format(label), Color.red(label) < 64 && Color.green(label) < 64 && Color.blue(label) < 64)
        touch("V") // the sheet's clear text closes it
        runUntil { ShadowDialog.getLatestDialog()?.isShowing != true && shown("How to play") != null }
        touch("How to play")
        runUntil { screens.last() is ContainerActivity && shown("Pick 11 players") != null }
        assertTrue(screens.last() is ContainerActivity && shown("Pick 11 players") != null)
        // The rules read: the header ('X', a hidden string) tops the page and the format chip's label is white.
        val top = { name: String -> IntArray(2).also { shown(name)!!.getLocationInWindow(it) }[1] }
        assertTrue(top("X") < top("T20") && top("T20") < top("Pick 11 players") && shown("T20")!!.currentTextColor == Color.WHITE)
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
