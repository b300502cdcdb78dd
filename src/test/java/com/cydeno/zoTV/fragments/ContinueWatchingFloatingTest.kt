package com.cydeno.zoTV.fragments

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.zoTV.activity.TvVideoPlayerActivity
import com.cydeno.zoTV.compoundViews.ContinueWatchingFloatingView
import com.cydeno.zoTV.utils.Constants
import com.velvonix.tictokgame.AppRemoteConfig
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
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

@RunWith(RobolectricTestRunner::class)
class ContinueWatchingFloatingTest {

    private fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    private fun floating(v: View): ContinueWatchingFloatingView? = v as? ContinueWatchingFloatingView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { floating(g.getChildAt(it)) } }

    private fun rail(v: View): View? = v.takeIf { (it as? RecyclerView)?.adapter?.javaClass?.simpleName == "ContinueWatchingAdapter" }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rail(g.getChildAt(it)) } }

    /** The backend's data with the remote config's floating continue-watching switch on. */
    private fun dataWithFloatingOn(): File {
        val dir = Files.createTempDirectory("tv-floating").toFile()
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(dir)
        val config = File(dir, "config_service/v2/fetchRemoteConfig.json")
        config.writeText(config.readText().replaceFirst("{\"data\":{", "{\"data\":{\"zoTvContinueWatchingFloatingEnabled\":true,"))
        return dir
    }

    /** With the floating switch on, a home told that its player was left floats the series left unfinished in a card, which resumes it. */
    @Test
    fun floatingCardResumesTheSeriesLeft() {
        StubBackend.start(dataWithFloatingOn().toPath()).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val intent = Intent(RuntimeEnvironment.getApplication(), TvHomeActivity::class.java)
                .setData(Uri.parse(backend.baseUrl() + "zoTvHome"))
            val screen = Robolectric.buildActivity(TvHomeActivity::class.java, intent).create()
            // The home's activity fetches the remote config as it is created.
            idle { AppRemoteConfig.getBoolean("zoTvContinueWatchingFloatingEnabled") }
            val home = screen.start().postCreate(null).resume().visible().get()
            idle { rail(home.window.decorView) != null }
            // A series played from outside the home's launcher (as the TV sub-screens start it), then left.
            Constants.launchVideoPlayer(
                seriesId = 7, episodeNumber = 2, isTrailer = false, isWebVideoPlayerEnabled = false,
                context = home, isVideoPlayedFromAndroid = true
            )
            val player = Robolectric.buildActivity(TvVideoPlayerActivity::class.java, shadowOf(home).nextStartedActivity).setup()
            player.get().onBackPressedDispatcher.onBackPressed()
            player.pause().stop().destroy()
            var card: ContinueWatchingFloatingView? = null
            idle {
                card = floating(home.window.decorView)
                card?.getChildAt(0)?.hasOnClickListeners() == true
            }
            assertEquals(View.VISIBLE, card!!.visibility)
            // the card's content (its layout's root) takes the tap
            card!!.getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(home).nextStartedActivity
            assertEquals(TvVideoPlayerActivity::class.java.name, started.component?.className)
            assertEquals(9, started.getIntExtra(TvVideoPlayerActivity.EXTRA_SERIES_ID, -1))
            assertEquals(903, started.getIntExtra(TvVideoPlayerActivity.EXTRA_EPISODE_ID, -1))
        }
    }
}
