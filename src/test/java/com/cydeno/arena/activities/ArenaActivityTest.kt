package com.cydeno.arena.activities

import android.app.Activity
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.arena.data.GameChatInfo
import com.cydeno.arena.singlePlayerTournament.data.TournamentFormat
import com.cydeno.corelib.utils.CoreLibConfig
import com.velvonix.tictokgame.BackButton
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.utils.OpenArenaActivityGame
import com.velvonix.tictokgame.utils.post
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import stubs.backend.StubBackend
import stubs.backend.StubGameServer
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class ArenaActivityTest {

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Playing a tournament (the OpenArenaActivityGame event) opens the tournament game; once the engine has loaded it listens to the tournament's events and shows the round's matchmaking with its players. */
    @Test
    fun playingATournamentOpensItsGameWithTheRoundsMatchmaking() = StubBackend.start().use { backend -> StubGameServer.start().use { game ->
        backend.values["gameServer"] = game.url()
        CoreLibConfig.setAssetBaseUrl(backend.baseUrl().trimEnd('/'))
        // A signed-in user, and a phone's free space for the game's download.
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true).putString("userId", "u42").putString("user_data_token", "tok42").commit()
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 2_000_000, 1_000_000, 1_000_000)
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val details = Robolectric.buildActivity(Activity::class.java).setup().get()
        val launched = AtomicBoolean(false)
        OpenArenaActivityGame(details, 7, ArenaActivity.buildArguments("T1", "icon", TournamentFormat.KNOCKOUT.type),
            true, GameChatInfo("M1", false), { launched.set(it) }).post()
        waitFor { launched.get() }
        val next = shadowOf(details).nextStartedActivity
        assertEquals(ArenaActivity::class.java.name, next?.component?.className)

        val host = Robolectric.buildActivity(ArenaActivity::class.java, next).setup().get()
        waitFor { shownTexts(host.getContainerView()).contains("Ravi") }
        assertTrue(shownTexts(host.getContainerView()).toString(), shownTexts(host.getContainerView()).contains("Ravi"))
        assertTrue(backend.received.any { it.line.startsWith("GET /arena_sse/zo-app/sse/connect?tournamentId=T1&connectionId=") })

        // The matchmaking's back arrow asks first: "e" keeps the game, "Y2" leaves the room and closes the game.
        val arrow = views(host.window.decorView).first { it is BackButton && it.isShown }
        touch(arrow)
        touch(views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text.toString() == "e" })
        assertTrue(!host.isFinishing && shownTexts(host.getContainerView()).contains("Ravi"))
        touch(arrow)
        generateSequence { shadowOf(host).nextStartedActivity }.count()
        touch(views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text.toString() == "Y2" })
        waitFor { host.isFinishing }
        assertTrue(host.isFinishing && game.received.contains(listOf<Any>(StubGameServer.LEAVE_ROOM.toLong())))
        // The leave opens the game's exit link once, whichever of the room's and the table's closes comes first.
        repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        val opened = generateSequence { shadowOf(host).nextStartedActivity }.toList()
        assertEquals(opened.toString(), 1, opened.size)
    } }

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** A finger's down and up at the centre of [v], dispatched to its window. */
    private fun touch(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + action * 50, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
