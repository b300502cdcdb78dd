package com.cydeno.zoTV.activity

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.zoTV.fragments.VideoPlayerFragment
import com.cydeno.zoTV.utils.Constants
import com.cydeno.zoTV.videoPlayerManager.VideoPlayerManager
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class TvVideoPlayerActivityTest {

    /** A series' play opens the episode player, which asks the backend for the series' episodes and hands the first one's stream to the player. */
    @Test
    fun playerGetsTheSeriesFirstEpisode() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            Constants.launchVideoPlayer(
                seriesId = 7, episodeNumber = 1, isTrailer = false, isWebVideoPlayerEnabled = false,
                context = home, isVideoPlayedFromAndroid = true
            )
            val screen = Robolectric.buildActivity(TvVideoPlayerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            val fragment = screen.supportFragmentManager.fragments.filterIsInstance<VideoPlayerFragment>().single()
            val manager = VideoPlayerFragment::class.java.getDeclaredField("playerManager")
                .apply { isAccessible = true }.get(fragment) as VideoPlayerManager

            val end = System.currentTimeMillis() + 30_000
            while (manager.player.mediaItemCount == 0 && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            }
            assertEquals(backend.received.map { it.line }.toString(), backend.baseUrl() + "shorts/media/ep701.mpd",
                manager.player.currentMediaItem?.localConfiguration?.uri.toString())
        }
    }
}
