package com.cydeno.bridaVik.payins.addCash

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cashfree.pg.core.api.CFCorePaymentGatewayService
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.payins.utils.compoundViews.PaymentModeView
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PaymentVerifiedTest {

    /**
     * A payment the gateway reports paid and the server verifies (the legacy flow) closes the payment screen with
     * success, and the result carries the wallet amount the server verified.
     */
    @Test
    fun verifiedPaymentClosesWithTheServersWallet() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        CFCorePaymentGatewayService.payForTest = true
        try {
            val intent = PaymentActivity.createIntent(RuntimeEnvironment.getApplication(), amount = 100.0)
            val host = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
            val root = host.window.decorView
            waitFor { find(root, "Add cash") != null }
            find(root, "Add cash")!!.performClick()
            waitFor { find(root, "Demo Wallet") != null }
            rowOf(find(root, "Demo Wallet"))!!.findViewById<View>(R.id.payment_mode_separator)!!.performClick()
            waitFor { shadowOf(host).peekNextStartedActivity() != null }

            val payment = Robolectric.buildActivity(StartPaymentActivityV2::class.java, shadowOf(host).nextStartedActivity).setup().get()
            waitFor { payment.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(payment).resultCode)
            assertEquals(600.0, shadowOf(payment).resultIntent.getDoubleExtra("bundle_wallet_amount", 0.0), 0.0)
        } finally {
            CFCorePaymentGatewayService.payForTest = false
        }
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
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
