package com.velvonix.tictokgame.callBreakTutorial

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.cydeno.model.BootAmountData
import com.cydeno.util.GameEngine
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utls.Constants
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StubBackend

// Its own class (its own test JVM): a second tutorial in the JVM of CallBreakTutorialActivityTest floods the
// app-wide event bus, which every earlier test's application is still subscribed to.
@RunWith(RobolectricTestRunner::class)
class CallBreakTutorialRetryTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun clickText(v: View, text: String): Boolean = when (v) {
        is TextView -> v.text.toString() == text && v.performClick()
        is ViewGroup -> (0 until v.childCount).any { clickText(v.getChildAt(it), text) }
        else -> false
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** A start the server refuses shows the alert with Retry, and Retry asks the server again. */
    @Test
    fun refusedStartOffersARetryThatStartsAgain() {
        val data = Paths.get("stubs/backend/data")
        val copy = Files.createTempDirectory("backend")
        Files.walk(data).use { files -> files.filter { it != data }.forEach { Files.copy(it, copy.resolve(data.relativize(it).toString())) } }
        Files.delete(copy.resolve("gameserver/tutorial/start.POST.json"))
        Files.writeString(copy.resolve("gameserver/tutorial/start.500.json"), """{"ERROR_MSG": "Tutorial unavailable"}""")
        StubBackend.start(copy).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            // The tutorial as OpenCallBreakTutorial opens it for a Call Break web game's launch.
            val user = Constants.createUserMelvoNor(User.defaultUser).apply { gameId = 49; bootAmountData = BootAmountData(10.0); matchShortCode = "CB10" }
            val extras = Bundle().apply { putBundle("gameMetaData", bundleOf("bundle_user_info" to user)); putSerializable("game_engine", GameEngine.WEB_LOCAL) }
            Robolectric.buildActivity(CallBreakTutorialActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), CallBreakTutorialActivity::class.java).putExtras(extras)).setup()
            val starts = { backend.received.count { it.line == "POST /gameserver/tutorial/start" } }
            waitFor { ShadowDialog.getLatestDialog() != null }
            val shown = texts(ShadowDialog.getLatestDialog().window!!.decorView)
            assertTrue("$shown", shown.containsAll(listOf("Tutorial unavailable", "Retry")))
            assertEquals(1, starts())
            clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Retry")
            waitFor { starts() == 2 }
            assertEquals(2, starts())
        }
    }
}
