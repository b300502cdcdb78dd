package com.cydeno.zoTV.fragments

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.zoTV.activity.TvVideoPlayerActivity
import com.cydeno.zoTV.bottomSheet.EpisodesSynopsisBottomSheet
import com.cydeno.zoTV.databinding.EpisodesTvPlayerBinding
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
class SynopsisRecommendationsTest {

    private fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    /** The episodes sheet's synopsis tab shows the series' recommendations under more like this; a recommended series' card plays that series. */
    @Test
    fun synopsisTabShowsTheSeriesRecommendations() {
        // switching series saves the progress through the playback sync worker
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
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
            val player = screen.supportFragmentManager.fragments.filterIsInstance<VideoPlayerFragment>().single()
            val binding = VideoPlayerFragment::class.java.getDeclaredField("_binding").apply { isAccessible = true }.get(player) as EpisodesTvPlayerBinding
            // the bar opens the sheet once the episode is shown
            idle { binding.episodesBottomBar.hasOnClickListeners() }
            binding.episodesBottomBar.performClick()
            val sheet = { player.childFragmentManager.fragments.filterIsInstance<EpisodesSynopsisBottomSheet>().firstOrNull()?.view }
            idle { sheet()?.let { "Synopsis" in texts(it) } == true }
            views(sheet()!!).filterIsInstance<TextView>().first { it.text == "Synopsis" }.let { t -> generateSequence(t as View) { it.parent as? View }.first { it is com.google.android.material.tabs.TabLayout.TabView } }.performClick()
            val synopsis = { player.childFragmentManager.fragments.filterIsInstance<EpisodesSynopsisBottomSheet>().first().childFragmentManager.fragments.filterIsInstance<SynopsisFragment>().firstOrNull() }
            idle { synopsis()?.view != null }
            val syn = synopsis()!!
            idle { "800K" in texts(syn.requireView()) }
            assertTrue(texts(syn.requireView()).toString(), "800K" in texts(syn.requireView()))
            // the recommended series' card plays that series
            views(syn.requireView()).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().single().getChildAt(0).performClick()
            idle { backend.received.any { it.line.startsWith("GET /shorts/series/9/watch") } }
            assertTrue(backend.received.map { it.line }.filter { "shorts" in it }.toString(), backend.received.any { it.line.startsWith("GET /shorts/series/9/watch") })
        }
    }
}
