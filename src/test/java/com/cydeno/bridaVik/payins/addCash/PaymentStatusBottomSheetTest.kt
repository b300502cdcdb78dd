package com.cydeno.bridaVik.payins.addCash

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
class PaymentStatusBottomSheetTest {

    /**
     * A payment the gateway reports paid is verified with the server (verify_payment, with the gateway's order id); the
     * server's answer in the new flow says it failed, so the payment screen stays open under the status sheet that
     * the answer describes.
     */
    @Test
    fun paidOrderIsVerifiedAndTheServersFailureShowsTheStatusSheet() = StubBackend.start(failedVerify()).use { b ->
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
            val sheet = { payment.supportFragmentManager.findFragmentByTag(PaymentStatusBottomSheet::class.simpleName) as? PaymentStatusBottomSheet }
            waitFor { sheet()?.view != null }
            val verify = b.received.first { it.line == "POST /userv1.svc/verify_payment" }
            assertTrue(verify.body, verify.body.contains("\"TRANSACTIONID\":\"ORD1\"") && verify.body.contains("\"PAY_TYPE\":5"))
            assertEquals("Payment failed", find(sheet()!!.requireView(), "Payment failed")?.let { (it as TextView).text.toString() })
            assertFalse(payment.isFinishing)
        } finally {
            CFCorePaymentGatewayService.payForTest = false
        }
    }

    private fun failedVerify() = java.nio.file.Files.createTempDirectory("verify").toFile().also {
        java.io.File("stubs/backend/data").copyRecursively(it)
        java.io.File(it, "userv1.svc/verify_payment.POST.json").writeText("""{"verify_paymentResult": {"flowType": 2, "TRANSACTION_STATUS": 3,
            "walletBreakup": {"actualTotal": 500.0, "actualBonus": 40.0, "actualWinning": 300.0, "actualAddCash": 160.0,
            "displayTotal": 500.0, "displayBonus": 40.0, "displayWinning": 300.0, "displayAddCash": 160.0},
            "resultData": {"failureData": {"infoBottomSheet": {"title": "Payment failed", "icon": "", "subTitle": "Rs 100 was not added",
            "desc": "Any amount debited is refunded", "cta": [{"text": "Okay", "type": 2}]}}}}}""")
    }.toPath()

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
