package com.cydeno.user.verifyEmail

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class VerifyEmailBottomSheetTest {

    /** The email_verify link shows the email verification sheet with the form the backend sends for that request. */
    @Test
    fun emailVerifyLinkShowsTheSheetForItsRequest() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(activity, "https://${getFormattedString(R.string.n0)}/email_verify?requestId=R1&source=profile")

        val sheet = { activity.supportFragmentManager.findFragmentByTag("VerifyEmailBottomSheet") as? DialogFragment }
        val shown = { sheet()?.dialog?.window?.decorView?.let { texts(it) }.orEmpty() }
        val end = System.currentTimeMillis() + 30_000
        while (!shown().contains("Send code") && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(shown().toString(), shown().containsAll(listOf("Verify your email", "Email", "Send code")))
        val request = backend.received.first { it.line.startsWith("GET /loyalty/postAuthUserVerification/preInitiateScreenDataV2?") }
        assertTrue(request.line, request.line.contains("requestId=R1") && request.line.contains("source=profile"))
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
