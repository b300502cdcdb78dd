package com.cydeno.zoTV.utils

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.zoTV.activity.TvVideoPlayerActivity
import com.cydeno.zoTV.databinding.EpisodesTvPlayerBinding
import com.cydeno.zoTV.fragments.VideoPlayerFragment
import com.cydeno.zoTV.videoPlayerManager.VideoPlayerManager
import com.cydeno.zoTV.viewModel.VideoPlayerViewModel
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class PlaybackSyncWorkerTest {

    private fun field(fragment: VideoPlayerFragment, name: String): Any? =
        VideoPlayerFragment::class.java.getDeclaredField(name).apply { isAccessible = true }.get(fragment)

    /** Leaving an episode for the next one saves its position, and the playback sync worker sends it to the backend. */
    @Test
    fun leftEpisodesPositionIsSentToTheBackend() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val online = NetworkCapabilities.Builder().addCapability(NET_CAPABILITY_INTERNET).addCapability(NET_CAPABILITY_VALIDATED).build()
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            Constants.launchVideoPlayer(
                seriesId = 7, episodeNumber = 2, isTrailer = false, isWebVideoPlayerEnabled = false,
                context = home, isVideoPlayedFromAndroid = true
            )
            val screen = Robolectric.buildActivity(TvVideoPlayerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            val fragment = screen.supportFragmentManager.fragments.filterIsInstance<VideoPlayerFragment>().single()
            val manager = field(fragment, "playerManager") as VideoPlayerManager
            val end = System.currentTimeMillis() + 30_000
            fun idle(until: () -> Boolean) {
                while (!until() && System.currentTimeMillis() < end) {
                    // The device is online: the platform tells the network watchers (the worker needs CONNECTED).
                    shadowOf(network).networkCallbacks.forEach { it.onCapabilitiesChanged(network.activeNetwork!!, online) }
                    Thread.sleep(100)
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                }
            }
            idle { manager.player.mediaItemCount > 0 }
            // a page change saves the progress only once the first episode counts as started (after its link is stored)
            idle { ViewModelProvider(fragment)[VideoPlayerViewModel::class.java].getPageChangeCount() > 0 }
            (field(fragment, "_binding") as EpisodesTvPlayerBinding).viewPager.setCurrentItem(1, false)
            idle { backend.received.any { it.line == "POST /shorts/episode/saveState" } }
            val sent = backend.received.firstOrNull { it.line == "POST /shorts/episode/saveState" }
            assertTrue(backend.received.map { it.line }.toString(), sent != null)
            assertTrue(sent!!.body, sent.body.contains("\"episodeId\":701") && sent.body.contains("\"seriesId\":7") &&
                sent.body.contains("\"episodeProgressInSec\":"))
        }
    }
}
