package com.cydeno.bridaVik.payins.netbanking

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.payins.addCash.PaymentActivity
import com.cydeno.bridaVik.payins.addCash.StartPaymentActivityV2
import com.cydeno.bridaVik.payins.utils.compoundViews.PaymentModeView
import com.velvonix.tictokgame.PaymentTransactionStatus
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NetBankingFragmentV2Test {

    /**
     * Net banking picked in add cash lists the gateway's banks by name; the bank picked starts the payment, which creates
     * the net banking order, and the unpaid gateway stand-in makes it fail.
     */
    @Test
    fun bankPickedStartsTheNetBankingPayment() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val intent = PaymentActivity.createIntent(RuntimeEnvironment.getApplication(), amount = 100.0)
        val host = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        val root = host.window.decorView
        waitFor { find(root, "Add cash") != null }
        find(root, "Add cash")!!.performClick()
        waitFor { find(root, "Net Banking") != null }
        rowOf(find(root, "Net Banking"))!!.findViewById<View>(R.id.payment_mode_separator)!!.performClick()
        waitFor { find(root, "Yes Bank Ltd") != null }
        clickable(find(root, "Yes Bank Ltd"))!!.performClick()
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        val next = shadowOf(host).nextStartedActivity
        assertEquals(StartPaymentActivityV2::class.java.name, next?.component?.className)

        val payment = Robolectric.buildActivity(StartPaymentActivityV2::class.java, next).setup().get()
        waitFor { payment.isFinishing }
        val order = b.received.first { it.line == "POST /userv1.svc/create_payment" }
        assertTrue(order.body, order.body.contains("\"typeId\":\"31\"") && order.body.contains("\"gateway\":5"))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(payment).resultCode)
        assertEquals(PaymentTransactionStatus.Failed.title, ShadowToast.getTextOfLatestToast())
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun clickable(v: View?): View? = if (v == null || v.hasOnClickListeners()) v else clickable(v.parent as? View)

    /** The payment-mode row holding v. */
    private fun rowOf(v: View?): View? = if (v == null || v is PaymentModeView) v else rowOf(v.parent as? View)

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
