package com.velvonix.tictokgame.ui.baazi

import android.content.Context
import android.os.Looper
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigDialog
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.io.File
import java.nio.file.Files
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RummyFragmentTest {

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** A home whose config has a rummy tab, and a static game list with one game. */
    private fun dataWithRummyTab(): File {
        val data = Files.createTempDirectory("rummy-data").toFile()
        File("stubs/backend/data").copyRecursively(data)
        val config = File(data, "config_service/zo-play/v2/fetchHomeConfig.json")
        val home = JSONObject(config.readText())
        val tabs = home.getJSONObject("home_configResult").getJSONArray("NAV_DETAILS")
        tabs.put(JSONObject(tabs.getJSONObject(0).toString()).apply {
            getJSONObject("tab").put("key", "rummy").put("tabName", "Rummy").put("title", "Rummy")
        })
        config.writeText(home.toString())
        File(data, "config_service/static_game_list.json").writeText(
            """{"dataStaticGames":[{"gameId":12,"DEAL_TYPENAME":"Rummy","gameIcon":"","showBootScreen":true,"supportedVersion":1}]}"""
        )
        return data
    }

    /** On the loaded home, the melvonor link with a game opens the home's rummy tab, which shows that game's boot screen in RummyFragment. */
    @Test
    fun gameLinkOpensTheRummyTabWithTheGamesBoots() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        StubBackend.start(dataWithRummyTab().toPath()).use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            val rummy = {
                home.supportFragmentManager.fragments.filterIsInstance<MelvoNorFragment>()
                    .flatMap { it.childFragmentManager.fragments }.filterIsInstance<RummyFragment>().firstOrNull()
            }
            waitFor { home.hasRummyTab() }
            AppLinksUtils.handleDeepLink(home, "https://${getFormattedString(CoreR.string.n0)}/melvonor?game_id=12")
            waitFor { rummy()?.childFragmentManager?.fragments?.any { it is GameConfigDialog } == true }
            assertTrue(b.received.map { it.line }.filter { "analytics" !in it && "sse" !in it }.toString(), rummy()!!.childFragmentManager.fragments.any { it is GameConfigDialog })
        }
    }
}
