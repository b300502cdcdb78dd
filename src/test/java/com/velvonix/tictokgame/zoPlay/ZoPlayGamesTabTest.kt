package com.velvonix.tictokgame.zoPlay

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.zoPlay.allGames.ZoPlayGamesFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ZoPlayGamesTabTest {

    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The home's Games tab asks for its game tabs and shows them, with the all-games page's feed of the game list. */
    @Test
    fun theGamesTabShowsItsGameTabsAndTheAllGamesFeed() {
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            val app = RuntimeEnvironment.getApplication()
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            val topNav = home.getBinding().mainHomeContainer.topNav
            val end = System.currentTimeMillis() + 30_000
            val idle = { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            while (topNav.tabCount < 2 && System.currentTimeMillis() < end) idle()

            topNav.getTabAt(1)!!.select()
            val games = { home.supportFragmentManager.fragments.filterIsInstance<ZoPlayGamesFragment>().firstOrNull()?.view }
            while (!texts(games()).containsAll(listOf("All Games", "Rummy")) && System.currentTimeMillis() < end) idle()
            assertTrue(b.received.map { it.line }.toString(), b.received.any { it.line == "GET /config_service/zo-play/game_tabs" })
            assertTrue(texts(games()).toString(), texts(games()).containsAll(listOf("All Games", "Rummy")))
        }
    }
}
