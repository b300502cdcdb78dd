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
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class ParentalLockOtpRefusedTest {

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

    /** An OTP the server refuses shows the server's message, clears the field and stays on the OTP screen. */
    @Test
    fun refusedOtpShowsTheServersMessage() {
        val data = Files.createTempDirectory("otp-data")
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(data.toFile())
        data.resolve("shorts/verifyOtp.POST.json").toFile().delete()
        data.resolve("shorts/verifyOtp.400.json").toFile().writeText("""{"ERROR_MSG":"Wrong OTP"}""")
        StubBackend.start(data).use { backend ->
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
            idle { shown(root).any { it.text == "Verify" } }
            views(root).filterIsInstance<EditText>().first().setText("9999")
            idle { shown(root).any { it.text == "Verify" && it.isEnabled } }
            shown(root).first { it.text == "Verify" }.performClick()
            idle { shown(root).any { it.text == "Wrong OTP" } }
            assertTrue(shown(root).map { it.text }.toString(), shown(root).any { it.text == "Wrong OTP" })
            assertTrue(views(root).filterIsInstance<EditText>().first().text.isEmpty())
            assertTrue(screen.supportFragmentManager.fragments.none { it is ParentalLockAgeRatingFragment })
        }
    }
}
