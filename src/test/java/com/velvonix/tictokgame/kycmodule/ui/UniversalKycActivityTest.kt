package com.velvonix.tictokgame.kycmodule.ui

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.velvonix.tictokgame.BackButton
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.kycmodule.ui.kyc.view.fragment.EnterOtpFragment
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration
import com.velvonix.tictokgame.remote.retrofit.MainApiModule

@RunWith(RobolectricTestRunner::class)
class UniversalKycActivityTest {

    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /** A touch at the point where the view is drawn. */
    private fun tap(v: View) {
        val at = IntArray(2).also(v::getLocationInWindow)
        val t = SystemClock.uptimeMillis()
        for (a in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, a, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /**
     * The kyc_verification link asks the backend for the status and offers the PAN by OTP: an empty PAN is refused
     * by the served pattern, a valid one opens the OTP screen, where an incomplete code's Done does nothing and Back
     * returns to the form.
     */
    @Test
    fun kycLinkLeadsThroughThePanFormToTheOtp() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val home = Robolectric.buildActivity(Activity::class.java).setup().get()
            AppLinksUtils.handleDeepLink(home, "https://${getFormattedString(R.string.n0)}/kyc_verification")
            val intent = shadowOf(home).nextStartedActivity
            assertEquals(UniversalKycActivity::class.java.name, intent?.component?.className)

            val kyc = Robolectric.buildActivity(UniversalKycActivity::class.java, intent).setup().get()
            val shown = { all(kyc.window.decorView).filter { it.isShown } }
            val text = { s: String -> shown().firstOrNull { it is TextView && it.text.toString() == s } }
            waitFor { text("PAN card") != null }
            assertTrue(backend.received.any { it.line == "POST /loyalty/kyc/v5/status" })
            tap(text("PAN card")!!)
            waitFor { text("Get OTP") != null }
            val pan = shown().filterIsInstance<EditText>().single()
            tap(pan)
            tap(text("Get OTP")!!)
            assertTrue(text("Enter a valid PAN") != null && backend.received.none { it.line.contains("submitDocData") })

            pan.setText("ABCDE1234F")
            tap(text("Get OTP")!!)
            val otp = { kyc.supportFragmentManager.fragments.filterIsInstance<EnterOtpFragment>().firstOrNull()?.view }
            waitFor { otp()?.isShown == true }
            val code = all(otp()!!).filterIsInstance<EditText>().single()
            tap(code)
            code.setText("12")
            code.onEditorAction(EditorInfo.IME_ACTION_DONE)
            tap(all(otp()!!).filterIsInstance<BackButton>().single())
            waitFor { text("Get OTP") != null }
            assertTrue(otp() == null && text("Get OTP") != null)
            assertTrue(backend.received.none { it.line.contains("submitDocOtp") })
        }
    }

    /** A details link that lacks its document query opens the KYC status flow instead of closing the app. */
    @Test
    fun detailsLinkWithoutItsQueryOpensTheStatusFlow() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val home = Robolectric.buildActivity(Activity::class.java).setup().get()
            AppLinksUtils.handleDeepLink(home, "https://${getFormattedString(R.string.n0)}/kyc_verification/details")
            val intent = shadowOf(home).nextStartedActivity
            assertEquals(UniversalKycActivity::class.java.name, intent?.component?.className)

            val kyc = Robolectric.buildActivity(UniversalKycActivity::class.java, intent).setup().get()
            val text = { s: String -> all(kyc.window.decorView).firstOrNull { it.isShown && it is TextView && it.text.toString() == s } }
            waitFor { text("PAN card") != null }
            assertTrue(text("PAN card") != null && backend.received.any { it.line == "POST /loyalty/kyc/v5/status" })
        }
    }
}
