package com.velvonix.tictokgame.tournament

import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.core.ContainerActivity
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.tournament.ui.esportsNew.pastContest.EsportsPastContestFragment
import com.velvonix.tictokgame.tournament.ui.tournamentList.TpTournamentMainActivity
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.GeolocationPermissionHelper
import com.velvonix.tictokgame.utils.getFormattedString
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class TpTournamentMainActivityTest {

    private fun touch(root: View, text: String) {
        val v = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + action * 50, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The tp_tournament link opens the esports screen for its game, whose home lists the backend's live matches.
     *  Its footer menu ("o") opens on a touch and closes on a touch outside it; open, its item opens the past tournaments,
     *  whose served contest shows its date (13 Nov 2023) in white on the page's navy. */
    @Test
    fun tournamentLinkOpensTheGamesLiveMatches() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            AppLinksUtils.handleDeepLink(home, "https://${getFormattedString(R.string.n0)}/tp_tournament?game_id=7")
            shadowOf(Looper.getMainLooper()).idle()

            val started = generateSequence { shadowOf(home).nextStartedActivity }.toList()
            val intent = started.single { it.component?.className == TpTournamentMainActivity::class.java.name }
            assertEquals("7", intent.getStringExtra("game_id"))
            val screen = Robolectric.buildActivity(TpTournamentMainActivity::class.java, intent).setup().get()
            val shown = { texts(screen.window.decorView) }
            val end = System.currentTimeMillis() + 30_000
            while ("12/50 joined" !in shown() && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertTrue(backend.received.toString(), backend.received.any { it.line.startsWith("GET /esports/liveMatchesList?gameId=7&pageNo=") })
            assertTrue(shown().toString(), "12/50 joined" in shown())

            val root = screen.window.decorView
            val fabContainer = root.findViewById<View>(R.id.D)!!
            touch(root, "o")
            assertTrue(fabContainer.isClickable)
            touch(root, "12/50 joined")
            assertTrue(!fabContainer.isClickable && fabContainer.background == null)
            touch(root, "o")
            touch(root, "o")
            assertTrue(screen.supportFragmentManager.fragments.any { it is EsportsPastContestFragment })
            val past = System.currentTimeMillis() + 30_000
            while ("13 Nov 2023" !in shown() && System.currentTimeMillis() < past) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            val date = views(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == "13 Nov 2023" }
            assertEquals(shown().toString(), Color.WHITE, date?.currentTextColor)
        }
    }

    /** A paid contest's join button opens the contest's payment break-up; paying there sends the contest's join.
     *  The served list has no next page (nextPageIndex -1), so the home lists its one contest once, after the join's reload too. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun paidContestJoinsThroughItsBreakUp() = StubBackend.start().use { backend ->
        val screen = EsportsScreens.openHome(backend)
        GeolocationPermissionHelper.lastLocationTime = ServerTime.serverTimeMillis // the user's region, as the start confirms it
        touch(screen.window.decorView, "10 ")
        EsportsScreens.idleUntil { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val breakUp = shadowOf(screen).nextStartedActivityForResult
        val pay = Robolectric.buildActivity(ContainerActivity::class.java, breakUp.intent).setup().get()
        EsportsScreens.idleUntil { "Paid from your deposit first" in texts(pay.window.decorView) }
        touch(pay.window.decorView, "t")
        assertTrue(pay.isFinishing)
        shadowOf(screen).receiveResult(breakUp.intent, shadowOf(pay).resultCode, shadowOf(pay).resultIntent)
        EsportsScreens.idleUntil { backend.received.any { it.line == "POST /esports/joinMatch" } }
        val join = backend.received.single { it.line == "POST /esports/joinMatch" }
        assertTrue(join.body, "\"matchId\":301" in join.body)
        val list = EsportsScreens.homeBinding(screen).recyclerView
        EsportsScreens.idleUntil { backend.received.count { it.line.startsWith("GET /esports/liveMatchesList") } >= 2 && list.adapter!!.itemCount > 0 }
        repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(backend.received.map { it.line }.filter { "liveMatches" in it }.toString(), 1, list.adapter!!.itemCount)
    }
}
