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
class ZoPlayRailUpdateTest {

    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The central stream's update_rail for a feed row makes the feed fetch that rail and show its new cards in place. */
    @Test
    fun aRailUpdateFromTheStreamReplacesTheRowsCards() {
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        val data = Files.createTempDirectory("backend").toFile()
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(data)
        File(data, "config_service/zo-play/rails.json").writeText(
            """{"rail": {"id": "row0", "listType": 4, "cards": [{"id": "card5", "dataId": "d5", "uiType": 10, "uiObject": {"title": "Poker", "imageUrl": ""}}]},""" +
                """ "dataList": [{"id": "d5", "actionType": "deeplink", "deeplink": {"deeplink": "search?query=poker"}}]}""")
        StubBackend.start(data.toPath()).use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            val app = RuntimeEnvironment.getApplication()
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            val feed = { home.supportFragmentManager.fragments.filterIsInstance<ZoPlayFragment>().firstOrNull()?.view }
            var end = System.currentTimeMillis() + 30_000
            while ("Ludo" !in texts(feed()) && System.currentTimeMillis() < end) {
                Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            // the server's rail update, on the open stream once the feed shows the row
            File(data, "central_sse/zo-app/sse/connect.sse").apply {
                writeText(readText().replace("{\"topicsData\":[", "{\"topicsData\":[{\"topic\":\"update_rail\",\"data\":{\"railId\":\"row0\"},\"ts\":1700000000000},"))
            }
            b.sendEvents("central_sse/zo-app/sse/connect")
            end = System.currentTimeMillis() + 30_000
            while ("Poker" !in texts(feed()) && System.currentTimeMillis() < end) {
                Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            assertTrue(b.received.map { it.line }.distinct().toString(), b.received.any { it.line.startsWith("GET /config_service/zo-play/rails?railId=row0") })
            assertTrue(texts(feed()).toString(), "Poker" in texts(feed()) && "Ludo" !in texts(feed()))
        }
    }
}
