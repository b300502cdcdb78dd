package com.cydeno.zoTV.utils

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.zoTV.activity.TvVideoPlayerActivity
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
class VideoPlayerKillBroadcastReceiverTest {

    /** A series played while the player runs replaces it: the running player closes and the new one is started. */
    @Test
    fun anotherPlayClosesTheRunningPlayer() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            Constants.launchVideoPlayer(seriesId = 7, episodeNumber = 2, context = home, isTrailer = false,
                isWebVideoPlayerEnabled = false, isVideoPlayedFromAndroid = true)
            val running = Robolectric.buildActivity(TvVideoPlayerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

            Constants.launchVideoPlayer(seriesId = 9, episodeNumber = 2, context = running, isTrailer = false,
                isWebVideoPlayerEnabled = false, isVideoPlayedFromAndroid = true)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(running.isFinishing)
            assertEquals(9, shadowOf(running).nextStartedActivity.getIntExtra(TvVideoPlayerActivity.EXTRA_SERIES_ID, -1))
        }
    }
}
