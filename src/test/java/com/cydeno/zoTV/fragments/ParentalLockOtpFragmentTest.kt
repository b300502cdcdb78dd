package com.cydeno.zoTV.fragments

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cydeno.stringsModule.StringsHelper
import com.cydeno.zoTV.utils.Constants
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class ParentalLockOtpFragmentTest {

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    private fun shown(root: View) = views(root).filterIsInstance<TextView>().filter { it.isShown }

    /** Forgot PIN on the PIN screen asks for an OTP, shows where it was sent, verifies it and goes on to the age ratings. */
    @Test
    fun forgotPinVerifiesTheOtp() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            Constants.openParentalLock(home)
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(ZoTvContainerActivity::class.java as Class<FragmentActivity>, shadowOf(home).nextStartedActivity).setup().get()
            val root = screen.window.decorView
            idle { shown(root).any { it.text == "Set a PIN" } }
            shown(root).first { it.text == "Forgot PIN?" }.performClick()
            idle { shown(root).any { it.text == "+91 98XXXXXX10" } }
            assertTrue(shown(root).map { it.text }.toString(), shown(root).any { it.text == "Verify it's you" })
            views(root).filterIsInstance<EditText>().first().setText("1234")
            idle { shown(root).any { it.text == "Verify" && it.isEnabled } }
            shown(root).first { it.text == "Verify" }.performClick()
            idle { screen.supportFragmentManager.fragments.any { it is ParentalLockAgeRatingFragment } }
            val lines = backend.received.map { it.line }
            assertTrue(lines.toString(), backend.received.single { it.line == "POST /shorts/verifyOtp" }.body.contains("\"1234\""))
            assertTrue(lines.toString(), screen.supportFragmentManager.fragments.any { it is ParentalLockAgeRatingFragment })
        }
    }
}
