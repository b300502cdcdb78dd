package com.cydeno.arena.activities

import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cydeno.arena.singlePlayerTournament.ui.ArenaSPTListingFragment
import com.cydeno.corelib.utils.CoreLibConfig
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.timeUtils.ServerTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import java.time.Duration

/** The arena tab's knockout whose round is on, as served (T52). In a class (a JVM) of its own: the game download's state stays with its JVM. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArenaKnockoutLateJoinTest {

    fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }

    private fun shown(root: View, text: String): View? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shown(root.getChildAt(it), text) }
        else -> null
    }

    /** A finger's tap in the middle of the view, dispatched to its window. */
    private fun touch(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + action * 50, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The arena tab on the stand-in, the server's clock read; a touch on the knockout's card opens its details. */
    fun openFromTheArenaTab(backend: StubBackend, title: String): ArenaDetailsActivity {
        // A signed-in user, and a phone's free space for the game's download.
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true).putString("userId", "u42").putString("user_data_token", "tok42").commit()
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 2_000_000, 1_000_000, 1_000_000)
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        CoreLibConfig.setAssetBaseUrl(backend.baseUrl().trimEnd('/'))
        // The knockouts' times are on the stand-in's clock (its time answer), as the app reads them.
        waitFor { ServerTime.getServerTimeMillis() < 1_750_000_000_000 }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ArenaSPTListingFragment.newInstance()).commitNow()
        waitFor { shown(host.window.decorView, title) != null }
        touch(shown(host.window.decorView, title)!!)
        val next = shadowOf(host).nextStartedActivity
        assertEquals(ArenaDetailsActivity::class.java.name, next?.component?.className)
        return Robolectric.buildActivity(ArenaDetailsActivity::class.java, next).setup().get()
    }

    /** A registered knockout whose round is on goes on to its game from its details, as a late join: the arena game screen is started. */
    @Test
    fun aKnockoutWithItsRoundOnJoinsTheGame() = StubBackend.start().use { backend ->
        val details = openFromTheArenaTab(backend, "Ludo Knockout Live")
        val app = RuntimeEnvironment.getApplication()
        waitFor { (shadowOf(details).peekNextStartedActivity() ?: shadowOf(app).peekNextStartedActivity()) != null }
        val game = shadowOf(details).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(ArenaActivity::class.java.name, game?.component?.className)
        assertTrue(backend.received.any { it.line == "POST /arena/zo-app/tournament/detail" && it.body.contains("\"tournamentId\":\"T52\"") })
    }
}

/** The same knockout with its countdown ticking, in a class (a JVM) of its own for the same reason. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArenaKnockoutTickingLateJoinTest {

    private val arena = ArenaKnockoutLateJoinTest()

    /** The round is on and its status check a minute off, so the countdown ticks: the late join is made on the first tick, not again on each one. */
    @Test
    fun aTickingKnockoutJoinsOnce() {
        val data = Files.createTempDirectory("backend")
        val source = Paths.get("stubs/backend/data")
        Files.walk(source).forEach { Files.copy(it, data.resolve(source.relativize(it).toString()), StandardCopyOption.REPLACE_EXISTING) }
        val detail = data.resolve("arena/zo-app/tournament/detail/tournamentId=T52.POST.json")
        Files.writeString(detail, Files.readString(detail).replace("\"checkStatusAt\": 1699999400000", "\"checkStatusAt\": 1700000060000"))
        StubBackend.start(data).use { backend ->
            val details = arena.openFromTheArenaTab(backend, "Ludo Knockout Live")
            val app = RuntimeEnvironment.getApplication()
            val started = { shadowOf(details).nextStartedActivity ?: shadowOf(app).nextStartedActivity }
            arena.waitFor { (shadowOf(details).peekNextStartedActivity() ?: shadowOf(app).peekNextStartedActivity()) != null }
            assertEquals(ArenaActivity::class.java.name, started()?.component?.className)
            repeat(5) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
            assertEquals(null, started())
        }
    }
}
