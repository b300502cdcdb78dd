package com.cydeno.baazi.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.cydeno.model.BootAmountData
import com.cydeno.model.CommunicationType
import com.cydeno.util.GameEngine
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel.GameDataModel
import com.velvonix.tictokgame.model.melvonor.GameBootConfig
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.UnityHelper
import com.velvonix.tictokgame.utils.getFormattedString
import com.velvonix.tictokgame.zoPlay.search.ZoPlaySearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CloudGamingActivityTest {

    private fun webViewIn(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webViewIn(g.getChildAt(it)) } }

    /** A cloud game picked in the lobby loads its stream page; the page's exit packet opens its deep link and closes the game. */
    @Test
    fun cloudGameLoadsItsPageAndClosesOnTheExitPacket() {
        val lobby = Robolectric.buildActivity(Activity::class.java).setup().get()
        val url = "https://cloud.example/play?session=1"
        val game = GameDataModel(gameTypeId = 7, gameEngine = GameEngine.CLOUD_GAMING.code, gameOrientation = "PORTRAIT", gameUrl = url)
        UnityHelper.openMelvoNor(lobby, User.defaultUser, game, GameBootConfig(bootAmountData = BootAmountData(10.0)), false)
        val next = shadowOf(lobby).nextStartedActivity
        assertEquals(CloudGamingActivity::class.java.name, next?.component?.className)
        val host = Robolectric.buildActivity(CloudGamingActivity::class.java, next).setup().get()

        val web = shadowOf(webViewIn(host.window.decorView)!!)
        assertEquals(url, web.lastLoadedUrl)
        val link = "https://${getFormattedString(R.string.n0)}/search?query=ludo"
        (web.getJavascriptInterface("n2iWebView") as N2iHandler)
            .onEvent(CommunicationType.CLOUD_TO_CLIENT.type.toString(), """{"deeplink":"$link"}""")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(host.isFinishing)
        assertEquals(ZoPlaySearchActivity::class.java.name, shadowOf(host).nextStartedActivity?.component?.className)
    }
}
