package com.cydeno.ui.webGame.view

import android.app.Activity
import android.webkit.WebView
import com.cydeno.model.BootAmountData
import com.cydeno.util.GameEngine
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel.GameDataModel
import com.velvonix.tictokgame.model.melvonor.GameBootConfig
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.UnityHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    private fun webViewIn(activity: Activity): WebView {
        val views = ArrayList<android.view.View>(listOf(activity.window.decorView))
        while (views.isNotEmpty()) {
            val v = views.removeAt(0)
            if (v is WebView) return v
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { views.add(v.getChildAt(it)) }
        }
        error("no WebView")
    }

    /** A web game picked in the lobby loads its page with its boot amount parameter; its script's gameEnd hands the score back. */
    @Test
    fun webGameLoadsItsPageAndReturnsTheScore() {
        val lobby = Robolectric.buildActivity(Activity::class.java).setup().get()
        val game = GameDataModel(gameTypeId = 9, gameEngine = GameEngine.WEB.code, gameOrientation = "PORTRAIT", gameUrl = "https://games.example/ludo?x=1")
        UnityHelper.openMelvoNor(lobby, User.defaultUser, game, GameBootConfig(bootAmountData = BootAmountData(10.0)), false)
        val next = shadowOf(lobby).nextStartedActivity
        assertEquals(WebActivity::class.java.name, next?.component?.className)

        val web = Robolectric.buildActivity(WebActivity::class.java, next).setup().get()
        val view = shadowOf(webViewIn(web))
        assertTrue(view.lastLoadedUrl, view.lastLoadedUrl.startsWith("https://games.example/ludo?x=1&BOOT_AMOUNT="))

        (view.getJavascriptInterface("Android") as WebActivity.WebInterface).gameEnd(42)
        assertTrue(web.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)
        assertEquals(42, shadowOf(web).resultIntent.getIntExtra("Bundle_GAME_SCORE", -1))
    }
}
