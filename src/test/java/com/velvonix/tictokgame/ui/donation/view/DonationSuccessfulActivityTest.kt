package com.velvonix.tictokgame.ui.donation.view

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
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

@RunWith(RobolectricTestRunner::class)
class DonationSuccessfulActivityTest {

    /** Donate on the donations link's screen sends the typed amount and opens the thank-you screen with the amount the backend deducted. */
    @Test
    fun donateOpensTheThankYouScreen() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/donations")
        val screen = Robolectric.buildActivity(Covid19DonationActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        waitFor { "Relief fund" in texts(screen.window.decorView) }
        (find(screen.window.decorView) { it is android.widget.EditText && it.isShown }!!).setText("50")
        find(screen.window.decorView) { it.hasOnClickListeners() && it.text.contains("onate") }!!.performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(DonationSuccessfulActivity::class.java.name, next.component?.className)
        assertTrue(b.received.toString(), b.received.any { it.line == "POST /userv1.svc/deduct_donation" && it.body.contains("50") })
        val thanks = Robolectric.buildActivity(DonationSuccessfulActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(thanks.window.decorView)
        assertTrue(shown.toString(), "You are an angel" in shown && shown.any { it.endsWith("50") && it != "50" })
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(done())
    }

    private fun find(view: View, match: (TextView) -> Boolean): TextView? = when (view) {
        is TextView -> view.takeIf { match(it) }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
