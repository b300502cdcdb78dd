package com.cydeno.fantasyleague.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.authentication.ui.activity.SplashScreenActivity
import com.cydeno.fantasyleague.ContainerActivity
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

/** In a class of its own: the app's start, as in ArenaMyTournamentsBarTest. */
@RunWith(RobolectricTestRunner::class)
class FantasyHomeBarTest {

    /** Signed in, the app started with the fantasy link: a finger on the bar's Filters opens the served filters, applying T20 reloads the cricket matches with it, and How to play opens the rules under a readable sports strip. */
    @Test
    fun fantasyBarsFiltersAndHowToPlayOpenByTouch() = StubBackend.start().use { backend ->
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true).putString("userId", "u42").putString("user_data_token", "tok42").commit()
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        StringsHelper.stringsBaseUrl = backend.baseUrl()
        val app = RuntimeEnvironment.getApplication()
        val screens = mutableListOf<Activity>(Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_MAIN)
            .setClassName(app.packageName, SplashScreenActivity::class.java.name).putExtra("deep_link", "https://${getFormattedString(CoreR.string.n0)}/cydeno_fantasy")).setup().get())
        val window = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: screens.last().window.decorView }
        // The text as the screen shows it: on the window, not on the pager's next page beside it.
        val shown = { name: String -> views(window()).firstOrNull { v -> v is TextView && v.isShown && v.text.toString() == name &&
            IntArray(2).also { v.getLocationInWindow(it) }[0] in 0 until v.rootView.width } }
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
        runUntil { shown("Filters") != null && shown("LIO") != null }
        touch("Filters")
        runUntil { shown("Match format") != null }
        touch("T20")
        touch("o") // the sheet's apply text (a hidden string)
        val filtered = { backend.received.any { it.line == "POST /fantasy/zo-app/home" && it.body.contains("\"sportId\":1") && it.body.contains("\"id\":\"t20\"") } }
        runUntil(filtered)
        assertTrue(backend.received.toString(), filtered())
        runUntil { shown("How to play") != null }
        touch("How to play")
        runUntil { screens.last() is ContainerActivity && shown("Pick your players") != null }
        assertTrue(screens.last() is ContainerActivity && shown("Pick your players") != null && shown("Cricket") != null)
        // The sports' strip (white picked label) sits on its dark background, which spans it.
        val strip = screens.last().findViewById<View>(com.cydeno.fantasyLeague.R.id.D4)!!
        val stripBg = (strip.parent as ViewGroup).let { p -> (0 until p.childCount).map(p::getChildAt) }.first { it.id == com.cydeno.fantasyLeague.R.id.E4 }
        assertTrue("${stripBg.top}..${stripBg.bottom} vs ${strip.top}..${strip.bottom}", stripBg.top <= strip.top && stripBg.bottom >= strip.bottom)
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
