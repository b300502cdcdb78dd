package com.cydeno.baazi.ui.WebGame

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.cydeno.model.BootAmountData
import com.cydeno.model.MatchMakingType
import com.cydeno.util.GameEngine
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel.GameDataModel
import com.velvonix.tictokgame.model.melvonor.GameBootConfig
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.util.UnityHelper
import com.velvonix.tictokgame.utils.getFormattedString
import com.velvonix.tictokgame.zoPlay.search.ZoPlaySearchActivity
import com.velvonix.tictokgame.util.ipc.BaaziServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebGameWebUIActivityTest {

    private fun webViewIn(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webViewIn(g.getChildAt(it)) } }

    /** A local web game picked in the lobby opens the web game host; the page's exit opens its deep link and closes the game. */
    @Test
    fun localWebGameExitsThroughItsBridge() {
        User.defaultUser.setSessionToken("u42")
        User.defaultUser.name = "Asha"
        val app = RuntimeEnvironment.getApplication()
        val server = Robolectric.buildService(BaaziServer::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BaaziServer::class.java), server.onBind(Intent(app, BaaziServer::class.java)))
        val lobby = Robolectric.buildActivity(Activity::class.java).setup().get()
        val game = GameDataModel(gameTypeId = 7, gameEngine = GameEngine.WEB_LOCAL.code, gameOrientation = "PORTRAIT",
            matchMakingType = MatchMakingType.GAME_ENGINE_MATCHMAKING_AND_UI.type)
        UnityHelper.openMelvoNor(lobby, User.defaultUser, game, GameBootConfig(bootAmountData = BootAmountData(10.0)), false)
        val next = shadowOf(lobby).nextStartedActivity
        assertEquals(WebGameWebUIActivity::class.java.name, next?.component?.className)
        val host = Robolectric.buildActivity(WebGameWebUIActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The page leaves the game through the app's JS bridge with the deep link to open.
        val bridge = shadowOf(webViewIn(host.window.decorView)!!).getJavascriptInterface("Android")
        val link = "https://${getFormattedString(R.string.n0)}/search?query=ludo"
        bridge.javaClass.getMethod("callAndroidMethod", String::class.java).apply { isAccessible = true }
            .invoke(bridge, """{"shouldExit":true,"exitJson":"$link"}""")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(host.isFinishing)
        assertEquals(ZoPlaySearchActivity::class.java.name, shadowOf(host).nextStartedActivity?.component?.className)
    }
}
