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
class ParentalLockPinFragmentTest {

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    private fun openPinScreen(backend: StubBackend): View {
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        StringsHelper.stringsBaseUrl = backend.baseUrl()
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Constants.openParentalLock(home)
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(ZoTvContainerActivity::class.java as Class<FragmentActivity>, shadowOf(home).nextStartedActivity).setup().get()
        return screen.window.decorView
    }

    private fun shown(root: View) = views(root).filterIsInstance<TextView>().filter { it.isShown }

    private fun enter(root: View, pin: String, cta: String) {
        views(root).filterIsInstance<EditText>().first().setText(pin)
        idle { shown(root).any { it.text == cta && it.isEnabled } }
        shown(root).first { it.text == cta }.performClick()
    }

    /** A first setup asks for the PIN twice (the second time with the confirmation texts) and then saves it. */
    @Test
    fun firstSetupConfirmsAndSavesThePin() {
        StubBackend.start().use { backend ->
            val root = openPinScreen(backend)
            idle { shown(root).any { it.text == "Set a PIN" } }
            enter(root, "1234", "Next")
            idle { shown(root).any { it.text == "Confirm your PIN" } }
            enter(root, "1234", "Save")
            idle { backend.received.any { it.line == "POST /shorts/savePinDetails" } }
            assertTrue(backend.received.map { it.line }.toString(), backend.received.single { it.line == "POST /shorts/savePinDetails" }.body.contains("\"1234\""))
        }
    }

    /** A confirmation that differs from the first PIN is refused: the field is cleared and nothing is saved. */
    @Test
    fun mismatchedConfirmationIsNotSaved() {
        StubBackend.start().use { backend ->
            val root = openPinScreen(backend)
            idle { shown(root).any { it.text == "Set a PIN" } }
            enter(root, "1234", "Next")
            idle { shown(root).any { it.text == "Confirm your PIN" } }
            enter(root, "4321", "Save")
            idle { views(root).filterIsInstance<EditText>().first().text.isEmpty() }
            assertTrue(views(root).filterIsInstance<EditText>().first().text.isEmpty())
            assertTrue(shown(root).any { it.text == "Confirm your PIN" })
            assertTrue(backend.received.none { it.line == "POST /shorts/savePinDetails" })
        }
    }
}
