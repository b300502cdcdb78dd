package com.cydeno.arena.singlePlayerTournament.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.authentication.ui.activity.SplashScreenActivity
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

/** In a class of its own: the app's start leaves no arena state from another test's listing. */
@RunWith(RobolectricTestRunner::class)
class ArenaPastTournamentTest {

    /** Signed in, from the arena link: touches on "My Tournaments", the past tab (Y) and the served past knockout open its details, with the result and the served prize and leaderboard rows (without a stray label). */
    @Test
    fun pastTabsKnockoutOpensItsResultsByTouch() = StubBackend.start().use { backend ->
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true).putString("userId", "u42").putString("user_data_token", "tok42").commit()
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        StringsHelper.stringsBaseUrl = backend.baseUrl()
        val app = RuntimeEnvironment.getApplication()
        val screens = mutableListOf<Activity>(Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_MAIN)
            .setClassName(app.packageName, SplashScreenActivity::class.java.name).putExtra("deep_link", "https://${getFormattedString(CoreR.string.n0)}/arena")).setup().get())
        val shown = { name: String -> views(screens.last().window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == name } }
        val runUntil = { done: () -> Boolean ->
            val end = System.currentTimeMillis() + 30_000
            while (!done() && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                // A frame drawn, as a screen draws: the pager's slide to the touched tab advances as it is drawn.
                screens.last().window.decorView.let { d -> if (d.width > 0) d.draw(Canvas(Bitmap.createBitmap(d.width, d.height, Bitmap.Config.ARGB_8888))) }
                (screens.firstNotNullOfOrNull { shadowOf(it).nextStartedActivity } ?: shadowOf(app).nextStartedActivity)
                    ?.let { screens += Robolectric.buildActivity(Class.forName(it.component!!.className).asSubclass(Activity::class.java), it).setup().get() }
            }
        }
        val touch = { name: String ->
            val v = shown(name)!!
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            val t = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + action * 50, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        }
        runUntil { shown("My Tournaments") != null }
        touch("My Tournaments")
        runUntil { shown("Y") != null }
        touch("Y")
        // The pager has slid the past page in when its card's title stands within the window.
        runUntil { shown("Ludo Knockout")?.let { v -> IntArray(2).also { v.getLocationInWindow(it) }[0] in 0 until v.rootView.width } == true }
        touch("Ludo Knockout")
        runUntil { shown("Rank 1") != null }
        assertTrue(listOf("You won", "₹20", "Rank 1", "₹300").all { shown(it) != null })
        touch("Leaderboard")
        val onScreen = { name: String -> shown(name)?.let { v -> IntArray(2).also { v.getLocationInWindow(it) }[0] in 0 until v.rootView.width } == true }
        runUntil { onScreen("Rohan") }
        assertTrue(onScreen("Rohan"))
        // The rows show no stray "Leaderboard" (their playing label, hidden for a finished player): only the tab does.
        assertEquals(1, views(screens.last().window.decorView).count { it is TextView && it.isShown && it.text.toString() == "Leaderboard" })
        assertTrue(backend.received.any { it.line == "GET /arena/zo-app/tournament/leaderboard?tournamentId=T42&page=1" })
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
