package com.cydeno.priviZa

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.cydeno.priviZa.socket.PriviZaViewModel
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.audiorecording.CydenoMediaRecorder
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import stubs.backend.StubChatServer
import java.time.Duration
import com.velvonix.tictokgame.core.R as CoreR

@RunWith(RobolectricTestRunner::class)
class PriviZaVoiceNoteTest {

    private val defaultSocketUrl = PriviZaViewModel.chatSocketUrl

    @org.junit.After
    fun restoreSocketUrl() { PriviZaViewModel.chatSocketUrl = defaultSocketUrl }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun touch(v: View, action: Int) =
        v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1f, 1f, 0))

    /** A held mic records a voice note, and its release sends the note to the companion. */
    @Test
    fun heldMicSendsTheVoiceNote() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        StubChatServer.start().use { socket ->
            PriviZaViewModel.chatSocketUrl = socket.url()
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
            val from = Robolectric.buildActivity(Activity::class.java).setup().get()
            AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(CoreR.string.n0)}/priviZa?agentId=A7&source=home")
            val controller = Robolectric.buildActivity(PriviZaActivity::class.java, shadowOf(from).nextStartedActivity).setup()
            val chat = controller.get()
            val mic = chat.binding.chatInput.micView

            touch(mic, MotionEvent.ACTION_DOWN)
            val manager = (chat.javaClass.getDeclaredField("mediaManager\$delegate").apply { isAccessible = true }.get(chat) as Lazy<*>).value!!
            val recorder = manager.javaClass.getDeclaredField("recorder").apply { isAccessible = true }
            waitFor { (recorder.get(manager) as CydenoMediaRecorder?)?.isRecording == true }
            // Robolectric's recorder writes no output: the take gets a few bytes, as a device's would.
            (recorder.get(manager) as CydenoMediaRecorder).outputFile!!.writeBytes(byteArrayOf(1, 2, 3))
            touch(mic, MotionEvent.ACTION_UP)

            waitFor { b.received.any { it.line == "POST /companion-ai/sendAudio?agentId=A7" } }
            controller.destroy()
            val sent = b.received.firstOrNull { it.line == "POST /companion-ai/sendAudio?agentId=A7" }
            assertTrue(b.received.map { it.line }.distinct().toString(), sent != null)
            assertTrue(sent!!.body, sent.body.contains("name=\"audioFile\""))
        }
    }
}
