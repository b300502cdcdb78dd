package com.velvonix.tictokgame.callBreakTutorial

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.baazi.ui.WebGame.WebGameWebUIActivity
import com.cydeno.model.BootAmountData
import com.cydeno.model.MatchMakingType
import com.cydeno.model.UserMelvoNor
import com.cydeno.util.GameEngine
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel.GameDataModel
import com.velvonix.tictokgame.model.melvonor.GameBootConfig
import com.velvonix.tictokgame.util.UnityHelper
import com.velvonix.tictokgame.util.ipc.BaaziServer
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class CallBreakTutorialActivityTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A Call Break boot with its interactive tutorial on, launched as a local web game, opens the tutorial instead:
     * the tutorial starts on the server for that game, deals the user's cards and shows the players' names and bid.
     */
    @Test
    fun callBreakBootWithTutorialOpensTheTutorial() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val app = RuntimeEnvironment.getApplication()
            val server = Robolectric.buildService(BaaziServer::class.java).create().get()
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BaaziServer::class.java), server.onBind(Intent(app, BaaziServer::class.java)))
            val lobby = Robolectric.buildActivity(Activity::class.java).setup().get()
            val callBreak = GameDataModel(gameTypeId = 49, gameEngine = GameEngine.WEB_LOCAL.code, gameOrientation = "PORTRAIT",
                matchMakingType = MatchMakingType.GAME_ENGINE_MATCHMAKING_AND_UI.type)
            UnityHelper.openMelvoNor(lobby, User.defaultUser, callBreak,
                GameBootConfig(bootAmountData = BootAmountData(10.0), matchShortCode = "CB10"), false)
            val launch = shadowOf(lobby).nextStartedActivity
            assertEquals(WebGameWebUIActivity::class.java.name, launch?.component?.className)
            // The boot's tutorial flag: nothing in the program sets it (see the report), so the launch carries it here.
            launch.putExtra("bundle_user_info", launch.getParcelableExtra<UserMelvoNor>("bundle_user_info")!!.apply { bootLevelInteractiveTutorialEnabled = true })
            val game = Robolectric.buildActivity(WebGameWebUIActivity::class.java, launch).setup().get()
            assertTrue(game.isFinishing)
            val next = shadowOf(game).nextStartedActivity
            assertEquals(CallBreakTutorialActivity::class.java.name, next?.component?.className)

            val tutorial = Robolectric.buildActivity(CallBreakTutorialActivity::class.java, next).setup().get()
            val end = System.currentTimeMillis() + 30_000
            while ("Ravi" !in texts(tutorial.binding.root) && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            assertTrue(backend.received.map { it.toString() }.filter { "tutorial" in it }.toString(),
                backend.received.any { it.line == "POST /gameserver/tutorial/start" && it.body == """{"gameId":49}""" })
            val shown = texts(tutorial.binding.root)
            assertTrue("$shown", shown.containsAll(listOf("You", "Ravi", "Meena", "Arjun", "3")))
        }
    }
}
