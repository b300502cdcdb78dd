package com.cydeno.zoTV.bottomSheet

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.zoTV.activity.TvVideoPlayerActivity
import com.cydeno.zoTV.databinding.EpisodesTvPlayerBinding
import com.cydeno.zoTV.fragments.VideoPlayerFragment
import com.cydeno.zoTV.utils.Constants
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class UnlockContentPayTest {

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    /** The locked episode's unlock sheet: "Unlock now" asks the backend to unlock the series, and on its answer the sheet closes and the series plays again. */
    @Test
    fun unlockNowUnlocksTheEpisodeAndPlaysOn() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            Constants.launchVideoPlayer(seriesId = 9, episodeNumber = 2, isTrailer = false, isWebVideoPlayerEnabled = false,
                context = home, isVideoPlayedFromAndroid = true)
            val screen = Robolectric.buildActivity(TvVideoPlayerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            val player = screen.supportFragmentManager.fragments.filterIsInstance<VideoPlayerFragment>().single()
            val binding = VideoPlayerFragment::class.java.getDeclaredField("_binding").apply { isAccessible = true }.get(player) as EpisodesTvPlayerBinding
            idle { binding.viewPager.adapter != null }
            binding.viewPager.setCurrentItem(1, false)
            val sheet = { player.childFragmentManager.fragments.filterIsInstance<UnlockContentBottomSheet>().firstOrNull() }
            val cta = { sheet()?.view?.let { views(it).filterIsInstance<TextView>().firstOrNull { t -> t.isShown && t.text.toString() == "Unlock now" } } }
            idle { cta() != null }
            val watches = backend.received.count { it.line.startsWith("GET /shorts/series/9/watch") }
            cta()!!.performClick()
            idle { sheet() == null && backend.received.count { it.line.startsWith("GET /shorts/series/9/watch") } > watches }
            val seen = backend.received.map { it.line + " " + it.body }.filter { "analytics" !in it }
            assertTrue("$seen", backend.received.any { it.line == "POST /shorts/series/unlockPrimeSeries" && it.body.contains("\"seriesId\":9") })
            assertTrue("${sheet()}", sheet() == null)
            assertTrue("$seen", backend.received.count { it.line.startsWith("GET /shorts/series/9/watch") } > watches)
        }
    }
}
