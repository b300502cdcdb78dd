package com.cydeno.zoTV.fragments

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.zoTV.activity.TvVideoPlayerActivity
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.utils.getFormattedString
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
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
class TvWatchSeriesLinkTest {

    /** The tvWatchSeries link handed to the home goes to its TV tab, which opens the episode player on the link's series and episode count. */
    @Test
    fun watchSeriesLinkOpensThePlayerThroughTheTvTab() {
        val app = RuntimeEnvironment.getApplication()
        for (prefs in listOf(UserImp.lateInitSharedPrefs, UserImp.startupSharedPrefs)) prefs.edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        // The stand-in's data with a home config that has a TV tab.
        val data = Files.createTempDirectory("tv-tab-data").toFile()
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(data)
        val config = File(data, "config_service/zo-play/v2/fetchHomeConfig.json")
        val home = JSONObject(config.readText())
        val tabs = home.getJSONObject("home_configResult").getJSONArray("NAV_DETAILS")
        tabs.put(JSONObject(tabs.getJSONObject(0).toString()).apply {
            getJSONObject("tab").put("key", "zo_tv").put("tabName", "TV").put("title", "TV")
        })
        config.writeText(home.toString())
        StubBackend.start(data.toPath()).use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            val link = "https://${getFormattedString(CoreR.string.n0)}/tvWatchSeries?seriesId=7&maxEpisodeCount=2"
            val intent = HomeActivityFactory.createIntent(app, 0).setData(Uri.parse(link)).putExtra("deep_link", link)
            val activity = Robolectric.buildActivity(ZOPlayActivity::class.java, intent).setup().get()
            var player: Intent? = null
            val end = System.currentTimeMillis() + 30_000
            while (player == null && System.currentTimeMillis() < end) {
                Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                player = generateSequence { shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity }
                    .firstOrNull { it.component?.className == TvVideoPlayerActivity::class.java.name }
            }
            assertEquals(7, player?.getIntExtra(TvVideoPlayerActivity.EXTRA_SERIES_ID, -1))
            assertEquals(2, player?.getIntExtra(TvVideoPlayerActivity.EXTRA_MAX_EPISODE_COUNT, 0))
        }
    }
}
