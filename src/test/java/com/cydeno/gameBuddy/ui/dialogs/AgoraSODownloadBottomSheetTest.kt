package com.cydeno.gameBuddy.ui.dialogs

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.cydeno.gameBuddy.BuddyManager
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.SharedPref
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import stubs.backend.StubBackend
import java.nio.file.Files
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class AgoraSODownloadBottomSheetTest {

    /** Buddy's asset step with the call library missing: the download sheet fetches the library from the audio config's URL and reports it downloaded. */
    @Test
    fun theSheetDownloadsTheCallLibraryAndReportsIt() {
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().filesDir, 1024, 1024, 1024)
        val data = Files.createTempDirectory("agora")
        ZipOutputStream(Files.newOutputStream(data.resolve("agora.zip"))).use {
            it.putNextEntry(ZipEntry("libagora-rtc-sdk.so")); it.write(byteArrayOf(1, 2, 3)); it.closeEntry()
        }
        StubBackend.start(data).use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            StringsHelper.stringsBaseUrl = b.baseUrl()
            SharedPref.agoraConfig = """{"agoraAssetsUrl":"${b.baseUrl()}agora.zip","audioToolTipShowCount":0,"gameAudioToolTipShowCount":0,""" +
                """"toolTipDuration":0,"gameToolTipDuration":0,"challengeAudioToolTipShowCount":0}"""
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            var downloaded: Boolean? = null
            activity.lifecycleScope.launch { downloaded = BuddyManager.downloadAssets(activity.supportFragmentManager, activity) }

            val end = System.currentTimeMillis() + 30_000
            while (downloaded == null && System.currentTimeMillis() < end) {
                Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            assertEquals(b.received.map { it.line }.toString(), true, downloaded)
            assertEquals(b.received.map { it.line }.toString(), true, b.received.any { it.line == "GET /agora.zip" })
        }
    }
}
