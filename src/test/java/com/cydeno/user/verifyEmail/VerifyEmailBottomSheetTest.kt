package com.cydeno.user.verifyEmail

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class VerifyEmailBottomSheetTest {

    /** The email_verify link shows the email verification sheet, which asks the backend for that request's screen. */
    @Test
    fun emailVerifyLinkShowsTheSheetForItsRequest() = StubBackend.start().use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(activity, "https://${getFormattedString(R.string.n0)}/email_verify?requestId=R1&source=profile")

        val end = System.currentTimeMillis() + 30_000
        while (backend.received.none { it.line.contains("/preInitiateScreenDataV2") } && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("VerifyEmailBottomSheet"))
        val request = backend.received.first { it.line.startsWith("GET /loyalty/postAuthUserVerification/preInitiateScreenDataV2?") }
        assertTrue(request.line, request.line.contains("requestId=R1") && request.line.contains("source=profile"))
    }
}
