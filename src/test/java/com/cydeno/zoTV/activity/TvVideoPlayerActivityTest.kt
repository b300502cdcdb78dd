package com.cydeno.zoTV.activity

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManager
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.zoTV.bottomSheet.EpisodesSynopsisBottomSheet
import com.cydeno.zoTV.bottomSheet.UnlockContentBottomSheet
import com.cydeno.zoTV.databinding.EpisodesTvPlayerBinding
import com.cydeno.zoTV.fragments.VideoPlayerFragment
import com.cydeno.zoTV.utils.Constants
import com.cydeno.zoTV.videoPlayerManager.VideoPlayerManager
import com.cydeno.zoTV.viewModel.VideoPlayerViewModel
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class TvVideoPlayerActivityTest {

    private fun field(fragment: VideoPlayerFragment, name: String): Any? =
        VideoPlayerFragment::class.java.getDeclaredField(name).apply { isAccessible = true }.get(fragment)

    private fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    /** A series' play (as the TV screens start it) opens the episode player on the series. */
    private fun openPlayer(backend: StubBackend, seriesId: Int = 7, episodeId: Int? = null, episodes: Int = 2): VideoPlayerFragment {
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        StringsHelper.stringsBaseUrl = backend.baseUrl()
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Constants.launchVideoPlayer(
            // the third value is the series' episode count, as every caller passes it
            seriesId = seriesId, episodeId = episodeId, episodeNumber = episodes, isTrailer = false, isWebVideoPlayerEnabled = false,
            context = home, isVideoPlayedFromAndroid = true
        )
        val screen = Robolectric.buildActivity(TvVideoPlayerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        return screen.supportFragmentManager.fragments.filterIsInstance<VideoPlayerFragment>().single()
    }

    /** The player asks the backend for the series' episodes and hands the first one's stream to the player. */
    @Test
    fun playerGetsTheSeriesFirstEpisode() {
        StubBackend.start().use { backend ->
            val manager = field(openPlayer(backend), "playerManager") as VideoPlayerManager
            idle { manager.player.mediaItemCount > 0 }
            assertEquals(backend.received.map { it.line }.toString(), backend.baseUrl() + "shorts/media/ep701.mpd",
                manager.player.currentMediaItem?.localConfiguration?.uri.toString())
        }
    }

    /** The series' episode count from the launch is the player's page count: a swipe to the next page plays the next episode (asked of shorts/episode), and the progress left is synced by the playback sync worker. */
    @Test
    fun nextPagePlaysTheNextEpisode() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
        StubBackend.start().use { backend ->
            val fragment = openPlayer(backend)
            val manager = field(fragment, "playerManager") as VideoPlayerManager
            idle { manager.player.mediaItemCount > 0 }
            // a page change saves the progress only once the first episode counts as started (after its link is stored)
            idle { ViewModelProvider(fragment)[VideoPlayerViewModel::class.java].getPageChangeCount() > 0 }
            // a finger's swipe from right to left across the pager
            val pager = (field(fragment, "_binding") as EpisodesTvPlayerBinding).viewPager
            val at = IntArray(2).also { pager.getLocationInWindow(it) }
            val (x, y, t) = Triple(at[0] + pager.width * 0.85f, at[1] + pager.height / 2f, SystemClock.uptimeMillis())
            val root = fragment.requireActivity().window.decorView
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            for (i in 1..10) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
                root.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * i, MotionEvent.ACTION_MOVE, x - pager.width * 0.075f * i, y, 0))
            }
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 170, MotionEvent.ACTION_UP, x - pager.width * 0.75f, y, 0))
            val next = backend.baseUrl() + "shorts/media/ep702.mpd"
            idle { manager.player.currentMediaItem?.localConfiguration?.uri.toString() == next }
            assertEquals(next, manager.player.currentMediaItem?.localConfiguration?.uri.toString())
            idle { backend.received.any { it.line.startsWith("GET /shorts/episode/7/702/watch") } }
            assertTrue(backend.received.map { it.line }.toString(), backend.received.any { it.line.startsWith("GET /shorts/episode/7/702/watch") })
            // the sync is enqueued once the left episode's progress is stored
            val syncs = { WorkManager.getInstance(fragment.requireContext()).getWorkInfosByTag("playback_sync_worker_tag").get() }
            idle { syncs().isNotEmpty() }
            val sync = syncs()
            assertEquals(sync.toString(), 1, sync.size)
        }
    }

    /** The episodes bar under the playing episode opens the episodes sheet with the series' details and its episodes. */
    @Test
    fun episodesBarOpensTheSeriesEpisodes() {
        StubBackend.start().use { backend ->
            val fragment = openPlayer(backend)
            val manager = field(fragment, "playerManager") as VideoPlayerManager
            idle { manager.player.mediaItemCount > 0 }
            (field(fragment, "_binding") as EpisodesTvPlayerBinding).episodesBottomBar.performClick()
            var shown = emptyList<String>()
            idle {
                shown = fragment.childFragmentManager.fragments.filterIsInstance<EpisodesSynopsisBottomSheet>()
                    .flatMap { s -> s.view?.let { texts(it) } ?: emptyList() }
                "2" in shown
            }
            assertTrue(backend.received.map { it.line }.toString(), backend.received.any { it.line == "GET /shorts/series/7/details" })
            assertTrue(shown.toString(), shown.containsAll(listOf("Midnight Heist", "Episodes", "1", "2")))
        }
    }

    /** A watch request the backend refuses shows the player's error dialog with the server's message and its code. */
    @Test
    fun refusedWatchShowsTheErrorDialog() {
        StubBackend.start().use { backend ->
            val fragment = openPlayer(backend, seriesId = 8)
            var shown = emptyList<String>()
            idle {
                shown = fragment.childFragmentManager.findFragmentByTag("ErrorDialog")?.view?.let { texts(it) } ?: emptyList()
                shown.isNotEmpty()
            }
            assertTrue("$shown", shown.contains("This series is not available 500"))
        }
    }

    /** A locked episode's page asks the backend to pay for it; its unlock answer (216) opens the unlock sheet with the series' price. */
    @Test
    fun lockedEpisodeOpensTheUnlockSheet() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
        StubBackend.start().use { backend ->
            val fragment = openPlayer(backend, seriesId = 9)
            val manager = field(fragment, "playerManager") as VideoPlayerManager
            idle { manager.player.mediaItemCount > 0 }
            // a finger's swipe from right to left across the pager
            val pager = (field(fragment, "_binding") as EpisodesTvPlayerBinding).viewPager
            val at = IntArray(2).also { pager.getLocationInWindow(it) }
            val (x, y, t) = Triple(at[0] + pager.width * 0.85f, at[1] + pager.height / 2f, SystemClock.uptimeMillis())
            val root = fragment.requireActivity().window.decorView
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            for (i in 1..10) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
                root.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * i, MotionEvent.ACTION_MOVE, x - pager.width * 0.075f * i, y, 0))
            }
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 170, MotionEvent.ACTION_UP, x - pager.width * 0.75f, y, 0))
            var shown = emptyList<String>()
            idle {
                shown = fragment.childFragmentManager.fragments.filterIsInstance<UnlockContentBottomSheet>()
                    .flatMap { s -> s.view?.let { texts(it) } ?: emptyList() }
                "Unlock now" in shown
            }
            assertTrue(backend.received.map { it.line + " " + it.body }.toString(),
                backend.received.any { it.line == "POST /shorts/episode/pay" && it.body.contains("\"episodeId\":902") })
            assertTrue("$shown", shown.containsAll(listOf("Unlock Silent Harbour", "₹49", "Unlock now")))
        }
    }

    /**
     * Continue-watching opens Silent Harbour at episode 3 (903); a finger's swipe back (left to right) to episode 2,
     * which 903's answer marks unplayable, opens the unlock sheet, and a tap on its button posts unlockPrimeSeries.
     */
    @Test
    fun swipeBackFromTheContinuedEpisodeToALockedOneUnlocksTheSeries() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
        StubBackend.start().use { backend ->
            val fragment = openPlayer(backend, seriesId = 9, episodeId = 903, episodes = 24)
            val manager = field(fragment, "playerManager") as VideoPlayerManager
            idle { manager.player.mediaItemCount > 0 }
            val pager = (field(fragment, "_binding") as EpisodesTvPlayerBinding).viewPager
            val at = IntArray(2).also { pager.getLocationInWindow(it) }
            val (x, y, t) = Triple(at[0] + pager.width * 0.15f, at[1] + pager.height / 2f, SystemClock.uptimeMillis())
            val root = fragment.requireActivity().window.decorView
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            for (i in 1..10) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
                root.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * i, MotionEvent.ACTION_MOVE, x + pager.width * 0.075f * i, y, 0))
            }
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 170, MotionEvent.ACTION_UP, x + pager.width * 0.75f, y, 0))
            var button: View? = null
            idle {
                button = fragment.childFragmentManager.fragments.filterIsInstance<UnlockContentBottomSheet>()
                    .firstNotNullOfOrNull { s -> s.view?.let { find(it, "Unlock now") } }
                button != null
            }
            val sheet = fragment.childFragmentManager.fragments.filterIsInstance<UnlockContentBottomSheet>().single()
            assertTrue(texts(sheet.requireView()).toString(), texts(sheet.requireView()).containsAll(listOf("Unlock Silent Harbour", "₹49")))
            val b = button!!
            val p = IntArray(2).also { b.getLocationInWindow(it) }
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                b.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 300 + action * 50, action, p[0] + b.width / 2f, p[1] + b.height / 2f, 0))
            idle { backend.received.any { it.line == "POST /shorts/series/unlockPrimeSeries" } }
            assertTrue(backend.received.map { it.line }.toString(), backend.received.any { it.line == "POST /shorts/series/unlockPrimeSeries" })
        }
    }

    private fun find(v: View, text: String): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
