package com.cydeno.zoTV.utils

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.zoTV.activity.TvVideoPlayerActivity
import com.cydeno.zoTV.fragments.TvHomeActivity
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
class ContinueWatchingBroadcastReceiverTest {

    private fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    private fun rails(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rails(g.getChildAt(it)) } } ?: emptyList())

    /** A series played from outside the home's own launcher (as the TV sub-screens start it): leaving the player tells the TV home, which rebinds its continue-watching row. */
    @Test
    fun leavingThePlayerRefreshesTheHomesContinueWatching() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val intent = Intent(RuntimeEnvironment.getApplication(), TvHomeActivity::class.java)
                .setData(Uri.parse(backend.baseUrl() + "zoTvHome"))
            val home = Robolectric.buildActivity(TvHomeActivity::class.java, intent).setup().get()
            var rail: RecyclerView? = null
            idle {
                rail = rails(home.window.decorView).firstOrNull { it.adapter?.javaClass?.simpleName == "ContinueWatchingAdapter" }
                rail != null
            }
            var row: View = rail!!
            while ((row.parent as View) !is RecyclerView) row = row.parent as View
            val list = row.parent as RecyclerView
            val position = list.getChildAdapterPosition(row)
            val changed = mutableListOf<Int>()
            list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { changed += positionStart }
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { changed += positionStart }
            })

            Constants.launchVideoPlayer(
                seriesId = 7, episodeNumber = 2, isTrailer = false, isWebVideoPlayerEnabled = false,
                context = home, isVideoPlayedFromAndroid = true
            )
            val player = Robolectric.buildActivity(TvVideoPlayerActivity::class.java, shadowOf(home).nextStartedActivity).setup()
            player.get().onBackPressedDispatcher.onBackPressed()
            idle { player.get().isFinishing }
            player.pause().stop().destroy()
            idle { position in changed }
            assertTrue("row $position, changed $changed", position in changed)
        }
    }
}
