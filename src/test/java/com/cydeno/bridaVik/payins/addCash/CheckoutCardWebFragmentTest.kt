package com.cydeno.bridaVik.payins.addCash

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.payins.utils.compoundViews.PaymentModeView
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.dialog.StandardDialog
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
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CheckoutCardWebFragmentTest {

    /**
     * The checkout gateway's SDK is not in this build (its helper reports it unavailable): a card paid through it shows the
     * app's SDK-not-included dialog instead of the checkout page, and the app reports that dialog to the backend.
     */
    @Test
    fun cardCheckoutWithoutItsSdkShowsTheNotIncludedDialog() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        StringsHelper.stringsBaseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val host = Robolectric.buildActivity(PaymentActivity::class.java, PaymentActivity.createIntent(RuntimeEnvironment.getApplication(), amount = 100.0)).setup().get()
        val root = host.window.decorView
        waitFor { find(root, "Add cash") != null }
        find(root, "Add cash")!!.performClick()
        waitFor { find(root, "Card checkout") != null }
        rowOf(find(root, "Card checkout"))!!.findViewById<View>(R.id.payment_mode_separator)!!.performClick()
        waitFor { host.supportFragmentManager.fragments.any { it is StandardDialog } }
        assertTrue(host.supportFragmentManager.fragments.any { it is StandardDialog && it.dialog?.isShowing == true })
        assertFalse(host.supportFragmentManager.fragments.any { it is CheckoutCardWebFragment })
        waitFor { b.received.any { "PAYMENT_SDK_NOT_INCLUDED_DIALOG_SHOWN" in it.body } }
        val shown = b.received.first { "PAYMENT_SDK_NOT_INCLUDED_DIALOG_SHOWN" in it.body }
        assertTrue(shown.body, shown.line == "POST /analytics/clickStreamDataToKafka" && "CheckoutSdkHelper" in shown.body)
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** The payment-mode row holding v. */
    private fun rowOf(v: View?): View? = if (v == null || v is PaymentModeView) v else rowOf(v.parent as? View)

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
