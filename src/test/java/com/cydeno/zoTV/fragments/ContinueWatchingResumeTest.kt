package com.cydeno.zoTV.fragments

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.zoTV.activity.TvVideoPlayerActivity
import com.cydeno.zoTV.videoPlayerManager.VideoPlayerManager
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

@RunWith(RobolectricTestRunner::class)
class ContinueWatchingResumeTest {

    private fun rails(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rails(g.getChildAt(it)) } } ?: emptyList())

    /** A series in the home's continue-watching rail opens the player on that series at the episode left unfinished. */
    @Test
    fun continueWatchingCardResumesItsEpisode() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val intent = Intent(RuntimeEnvironment.getApplication(), TvHomeActivity::class.java)
                .setData(Uri.parse(backend.baseUrl() + "zoTvHome"))
            val home = Robolectric.buildActivity(TvHomeActivity::class.java, intent).setup().get()
            var rail: RecyclerView? = null
            val end = System.currentTimeMillis() + 30_000
            while ((rail?.childCount ?: 0) == 0 && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                rail = rails(home.window.decorView).firstOrNull { it.adapter?.javaClass?.simpleName == "ContinueWatchingAdapter" }
            }
            rail!!.getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(home).nextStartedActivity
            assertEquals(TvVideoPlayerActivity::class.java.name, started.component?.className)
            assertEquals(9, started.getIntExtra(TvVideoPlayerActivity.EXTRA_SERIES_ID, -1))
            assertEquals(903, started.getIntExtra(TvVideoPlayerActivity.EXTRA_EPISODE_ID, -1))
            // the resumed player plays the episode left
            val player = Robolectric.buildActivity(TvVideoPlayerActivity::class.java, started).setup().get()
                .supportFragmentManager.fragments.filterIsInstance<VideoPlayerFragment>().single()
            val manager = VideoPlayerFragment::class.java.getDeclaredField("playerManager").apply { isAccessible = true }.get(player) as VideoPlayerManager
            val playEnd = System.currentTimeMillis() + 30_000
            while (manager.player.mediaItemCount == 0 && System.currentTimeMillis() < playEnd) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            }
            assertEquals(backend.baseUrl() + "shorts/media/ep903.mpd", manager.player.currentMediaItem?.localConfiguration?.uri.toString())
        }
    }
}
