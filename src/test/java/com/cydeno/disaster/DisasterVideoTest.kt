package com.cydeno.disaster

import android.os.Looper
import com.cydeno.disaster.remote.DisasterApiModule
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.utils.OpenDisasterActivity
import com.velvonix.tictokgame.utils.post
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DisasterVideoTest {

    /** A disaster page with an autoplaying video plays it through the disaster video cache: the player asks the server for the video and the cache keeps it under cache_media. */
    @Test
    fun pageVideoPlaysThroughTheCache() {
        val data = kotlin.io.path.createTempDirectory("backend").toFile()
        File("stubs/backend/data").copyRecursively(data)
        val info = File(data, "getDisasterInfo.POST.json")
        info.writeText(info.readText().replaceFirst("\"informatics\":{", "\"informatics\":{\"mediaData\":{\"video\":{\"linkUrl\":\"{{baseUrl}}disaster/intro.mp4\",\"thumbnailUrl\":\"\",\"autoPlay\":true}},"))
        File(data, "disaster").mkdirs()
        File(data, "disaster/intro.mp4").writeBytes(ByteArray(4096) { it.toByte() })
        StubBackend.start(data.toPath()).use { b ->
            StringsHelper.stringsBaseUrl = b.baseUrl()
            DisasterApiModule.baseUrl = b.baseUrl()
            val app = RuntimeEnvironment.getApplication()
            OpenDisasterActivity(app).post()
            shadowOf(Looper.getMainLooper()).idle()
            Robolectric.buildActivity(DisasterActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            val end = System.currentTimeMillis() + 30_000
            while (b.received.none { it.line.startsWith("GET /disaster/intro.mp4") } && System.currentTimeMillis() < end) {
                Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            assertTrue(b.received.map { it.line }.toString(), b.received.any { it.line.startsWith("GET /disaster/intro.mp4") })
            assertTrue(File(app.cacheDir, "cache_media").isDirectory)
        }
    }
}
