package com.cydeno.gameBuddy.hostOnboarding

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.gameBuddy.databinding.FragmentAudioRecordingBinding
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.model.UserFilledFormData
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AudioRecordingFragmentTest {

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString())

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun touch(v: View, action: Int) =
        v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1f, 1f, 0))

    /** The onboarding's audio step: a held record button records the bio, and submit uploads it with the filled form. */
    @Test
    fun aHeldRecordingIsSubmittedWithTheForm() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        StringsHelper.stringsBaseUrl = backend.baseUrl()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = Robolectric.buildActivity(GameBuddyHostOnboardingActivity::class.java).setup().get()
        // The form's response replaces the container's fragments: the recording step is added once the form is shown.
        waitFor { screen.supportFragmentManager.findFragmentByTag("generic_form_fragment") != null }
        screen.onFormSubmitted(UserFilledFormData(true, null, hashMapOf("name" to "Riya"), null))
        shadowOf(Looper.getMainLooper()).idle()
        val step = screen.supportFragmentManager.findFragmentByTag("audio_recording_fragment")!!
        val binding = views(step.requireView()).firstNotNullOf { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? FragmentAudioRecordingBinding }

        waitFor { binding.hintText1.text == "Record your bio" }
        touch(binding.cancelButton, MotionEvent.ACTION_DOWN)
        waitFor { "/ 00:30" in binding.tvCountdownTimer.text }
        touch(binding.cancelButton, MotionEvent.ACTION_UP)
        waitFor { !binding.recordingViewGroup.isShown }
        assertTrue(binding.recordedTitle.isShown && !binding.recordingViewGroup.isShown)
        // Robolectric's recorder writes no output: the take gets a few bytes, as a device's would.
        (step.javaClass.getDeclaredField("recordedFile").apply { isAccessible = true }.get(step) as java.io.File).writeBytes(byteArrayOf(1, 2, 3))

        binding.btnSubmit.performClick()
        waitFor { "Bio sent for review" in texts(screen.window.decorView) }
        val sent = backend.received.firstOrNull { it.line == "POST /loyalty/audioBio/submit" }
        assertTrue(backend.received.map { it.line }.distinct().toString(), sent != null)
        assertTrue(sent!!.body, sent.body.contains("name=\"audioFile\"") && sent.body.contains("Riya"))
        assertTrue(texts(screen.window.decorView).toString(), "Bio sent for review" in texts(screen.window.decorView))
    }

    /** Once "Bio sent for review" shows, Back is swallowed; before the mend Back popped the recording step and a second Back closed the screen. */
    @Test
    fun backOnTheSentStatusKeepsTheStatusScreen() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        StringsHelper.stringsBaseUrl = backend.baseUrl()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = Robolectric.buildActivity(GameBuddyHostOnboardingActivity::class.java).setup().get()
        waitFor { screen.supportFragmentManager.findFragmentByTag("generic_form_fragment") != null }
        screen.onFormSubmitted(UserFilledFormData(true, null, hashMapOf("name" to "Riya"), null))
        shadowOf(Looper.getMainLooper()).idle()
        val step = screen.supportFragmentManager.findFragmentByTag("audio_recording_fragment")!!
        val binding = views(step.requireView()).firstNotNullOf { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? FragmentAudioRecordingBinding }
        waitFor { binding.hintText1.text == "Record your bio" }
        touch(binding.cancelButton, MotionEvent.ACTION_DOWN)
        waitFor { "/ 00:30" in binding.tvCountdownTimer.text }
        touch(binding.cancelButton, MotionEvent.ACTION_UP)
        waitFor { !binding.recordingViewGroup.isShown }
        (step.javaClass.getDeclaredField("recordedFile").apply { isAccessible = true }.get(step) as java.io.File).writeBytes(byteArrayOf(1, 2, 3))
        binding.btnSubmit.performClick()
        waitFor { "Bio sent for review" in texts(screen.window.decorView) }

        repeat(2) {
            for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) screen.window.decorView.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertTrue("recording step popped", screen.supportFragmentManager.findFragmentByTag("audio_recording_fragment") != null)
        assertFalse("screen closed", screen.isFinishing)
        assertTrue(texts(screen.window.decorView).toString(), "Bio sent for review" in texts(screen.window.decorView))
    }

    /** The bio sample, played to its end, gives the play button back, and a second tap plays it again. */
    @Test
    fun aSamplePlayedToItsEndCanBePlayedAgain() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        StringsHelper.stringsBaseUrl = backend.baseUrl()
        // The served sample link plays for three seconds.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        val screen = Robolectric.buildActivity(GameBuddyHostOnboardingActivity::class.java).setup().get()
        waitFor { screen.supportFragmentManager.findFragmentByTag("generic_form_fragment") != null }
        screen.onFormSubmitted(UserFilledFormData(true, null, hashMapOf("name" to "Riya"), null))
        shadowOf(Looper.getMainLooper()).idle()
        val step = screen.supportFragmentManager.findFragmentByTag("audio_recording_fragment")!!
        val binding = views(step.requireView()).firstNotNullOf { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? FragmentAudioRecordingBinding }
        waitFor { binding.hintText1.text == "Record your bio" }
        fun tapSample() {
            shadowOf(Looper.getMainLooper()).idle()
            val at = IntArray(2).also { binding.separatorView.getLocationInWindow(it) }
            val x = at[0] + binding.separatorView.width / 2f
            val y = at[1] + binding.separatorView.height / 2f
            val t = SystemClock.uptimeMillis()
            screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }

        tapSample()
        assertFalse("sample did not start", binding.btnPlaySampleText.isShown)
        waitFor { binding.btnPlaySampleText.isShown }
        assertTrue("play button not back after the sample ended", binding.btnPlaySampleText.isShown)

        tapSample()
        repeat(10) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertFalse("second play of the sample stopped at once", binding.btnPlaySampleText.isShown)
        }
    }
}
