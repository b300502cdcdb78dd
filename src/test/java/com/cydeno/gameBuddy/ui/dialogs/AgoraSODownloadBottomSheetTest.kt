package com.cydeno.gameBuddy.ui.dialogs

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.cydeno.filedownloader.sha256Hex
import com.cydeno.gameBuddy.BuddyManager
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.utils.Constants
import kotlinx.coroutines.launch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import stubs.backend.StubBackend
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AgoraSODownloadBottomSheetTest {

    /** Buddy's asset step: the download sheet fetches the call library archive of the audio config, unpacks it into the Agora folder and reports it downloaded. */
    @Test
    fun theSheetDownloadsTheCallLibrary() = StubBackend.start().use { b ->
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().filesDir, 1024, 1024, 1024)
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val url = b.baseUrl() + "assets/agora/agora.zip"
        SharedPref.agoraConfig = """{"agoraAssetsUrl":"$url","audioToolTipShowCount":0,"gameAudioToolTipShowCount":0,""" +
            """"toolTipDuration":0,"gameToolTipDuration":0,"challengeAudioToolTipShowCount":0}"""
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var downloaded: Boolean? = null
        activity.lifecycleScope.launch { downloaded = BuddyManager.downloadAssets(activity.supportFragmentManager, activity) }

        val end = System.currentTimeMillis() + 30_000
        while (downloaded == null && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertEquals(b.received.toString(), true, downloaded)
        assertArrayEquals(byteArrayOf(7, 8, 9), File(Constants.agoraDirectory, "libagora-rtc-sdk.so").readBytes())
        assertEquals(true, File(Constants.agoraDirectory, sha256Hex(url)).exists())
    }
}
