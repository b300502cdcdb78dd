package com.cydeno.zoTV.videoPlayerManager

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.zoTV.activity.TvVideoPlayerActivity
import com.cydeno.zoTV.utils.Constants
import com.velvonix.tictokgame.AppRemoteConfig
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
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class VideoNotificationManagerTest {

    private fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    /** The backend's data with the remote config's TV notification switch on. */
    private fun dataWithNotificationOn(): File {
        val dir = Files.createTempDirectory("tv-notification").toFile()
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(dir)
        val config = File(dir, "config_service/v2/fetchRemoteConfig.json")
        config.writeText(config.readText().replaceFirst("{\"data\":{", "{\"data\":{\"zoTvNotificationEnabled\":true,"))
        return dir
    }

    /** With the remote config's notification switch on, the playing episode is posted as a media notification with its title and media session, until the player is left. */
    @Test
    fun playingEpisodeIsPostedAsMediaNotification() {
        StubBackend.start(dataWithNotificationOn().toPath()).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            Constants.launchVideoPlayer(
                seriesId = 7, episodeNumber = 2, isTrailer = false, isWebVideoPlayerEnabled = false,
                context = home, isVideoPlayedFromAndroid = true
            )
            // The player's activity fetches the remote config as it is created; the switch is read when the player's view is made.
            val screen = Robolectric.buildActivity(TvVideoPlayerActivity::class.java, shadowOf(home).nextStartedActivity).create()
            idle { AppRemoteConfig.getBoolean("zoTvNotificationEnabled") }
            screen.start().postCreate(null).resume().visible()
            val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
            var titles = emptyList<String?>()
            idle {
                titles = notifications.allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() }
                "Midnight Heist" in titles
            }
            assertTrue("$titles", "Midnight Heist" in titles)
            // it carries the player's media session
            assertTrue(notifications.allNotifications.single().extras.containsKey(Notification.EXTRA_MEDIA_SESSION))
            // Leaving the player takes its notification away.
            screen.pause().stop().destroy()
            assertTrue("${notifications.allNotifications}", notifications.allNotifications.isEmpty())
        }
    }
}
