package com.cydeno.zoTV.videoPlayerManager

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.zoTV.activity.TvVideoPlayerActivity
import com.cydeno.zoTV.fragments.VideoPlayerFragment
import com.cydeno.zoTV.utils.Constants
import com.velvonix.tictokgame.AppRemoteConfig
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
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
class VideoNotificationTapTest {

    private fun idle(ms: Long = 30_000, until: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    /** A tap on the playing episode's media notification brings the playing player back: same player, no watch request for a series -1. */
    @Test
    fun notificationTapBringsBackThePlayingPlayer() {
        val dir = Files.createTempDirectory("tv-notification").toFile()
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(dir)
        val config = File(dir, "config_service/v2/fetchRemoteConfig.json")
        config.writeText(config.readText().replaceFirst("{\"data\":{", "{\"data\":{\"zoTvNotificationEnabled\":true,"))
        StubBackend.start(dir.toPath()).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            Constants.launchVideoPlayer(
                seriesId = 7, episodeNumber = 2, isTrailer = false, isWebVideoPlayerEnabled = false,
                context = home, isVideoPlayedFromAndroid = true
            )
            val screen = Robolectric.buildActivity(TvVideoPlayerActivity::class.java, shadowOf(home).nextStartedActivity).create()
            idle { AppRemoteConfig.getBoolean("zoTvNotificationEnabled") }
            screen.start().postCreate(null).resume().visible()
            val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
            idle { notifications.allNotifications.isNotEmpty() }
            val player = screen.get().supportFragmentManager.fragments.filterIsInstance<VideoPlayerFragment>().single()

            notifications.allNotifications.single().contentIntent.send()
            val tap = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(TvVideoPlayerActivity::class.java.name, tap.component?.className)
            assertTrue("${tap.flags}", tap.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0)
            // the system hands the tap to the running player (reorder to front) instead of creating one
            screen.newIntent(tap)
            idle(3_000) { backend.received.any { it.line.contains("/series/-1/") } }
            assertTrue(backend.received.map { it.line }.toString(), backend.received.none { it.line.contains("/series/-1/") })
            assertSame(player, screen.get().supportFragmentManager.fragments.filterIsInstance<VideoPlayerFragment>().single())
            assertTrue(!screen.get().isFinishing)
        }
    }
}
