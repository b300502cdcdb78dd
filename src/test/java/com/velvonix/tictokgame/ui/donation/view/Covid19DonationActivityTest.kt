package com.velvonix.tictokgame.ui.donation.view

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvonix.tictokgame.core.R
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.databinding.ActivityCovid19DonationBinding
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import com.velvonix.tictokgame.utils.getStringFromHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class Covid19DonationActivityTest {

    /** The donations link opens the donation screen, which shows the backend's fund with its preset amounts. */
    @Test
    fun donationsLinkOpensTheFundWithItsPresets() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/donations")
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(Covid19DonationActivity::class.java.name, intent?.component?.className)

        val screen = Robolectric.buildActivity(Covid19DonationActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 30_000
        while ("Relief fund" !in texts(screen.window.decorView) && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(b.received.toString(), b.received.any { it.line == "GET /userv1.svc/donation_details" })
        assertTrue(texts(screen.window.decorView).toString(), texts(screen.window.decorView).containsAll(listOf("Relief fund", "842", "100")))
    }

    /** A lone decimal point as the amount gets the enter-amount prompt on donate, and nothing is sent. */
    @Test
    fun aLoneDecimalPointAsksForAnAmount() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/donations")
        val screen = Robolectric.buildActivity(Covid19DonationActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val end = System.currentTimeMillis() + 30_000
        while ("Relief fund" !in texts(screen.window.decorView) && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val binding = screen.getContentBinding<ActivityCovid19DonationBinding>()
        binding.etDonationAmount.setText(".")
        shadowOf(Looper.getMainLooper()).idle()
        val donate = binding.donateBtn
        val at = IntArray(2).also { donate.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + action * 50, action, at[0] + donate.width / 2f, at[1] + donate.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(getStringFromHelper(com.zoplay.entertainment.R.string.please_enter_amount), ShadowToast.getTextOfLatestToast())
        assertTrue(b.received.none { it.line.startsWith("POST /userv1.svc/deduct_donation") })
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
