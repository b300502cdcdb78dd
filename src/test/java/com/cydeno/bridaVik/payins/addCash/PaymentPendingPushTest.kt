package com.cydeno.bridaVik.payins.addCash

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cashfree.pg.core.api.CFCorePaymentGatewayService
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.payins.utils.compoundViews.PaymentModeView
import com.cydeno.bridaVik.payouts.TransactionStatusBroadcastReceiver
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PaymentPendingPushTest {

    /**
     * A verified payment the server holds as pending keeps the payment screen waiting; a push naming another
     * transaction changes nothing, and a push naming its order verifies the payment again.
     */
    @Test
    fun pendingPaymentIsVerifiedAgainOnAPushForItsOrder() = StubBackend.start(pendingVerify()).use { b ->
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
            val verifies = { b.received.count { it.line == "POST /userv1.svc/verify_payment" } }
            waitFor { find(payment.window.decorView, "Waiting for your bank") != null }
            assertEquals(1, verifies())
            TransactionStatusBroadcastReceiver.sendTransactionId("ORD9")
            waitFor(2_000) { verifies() > 1 }
            assertEquals(1, verifies())
            TransactionStatusBroadcastReceiver.sendTransactionId("ORD1")
            waitFor { verifies() > 1 }
            assertEquals(2, verifies())
            assertFalse(payment.isFinishing)
        } finally {
            CFCorePaymentGatewayService.payForTest = false
        }
    }

    private fun pendingVerify() = java.nio.file.Files.createTempDirectory("pending").toFile().also {
        java.io.File("stubs/backend/data").copyRecursively(it)
        java.io.File(it, "userv1.svc/verify_payment.POST.json").writeText("""{"verify_paymentResult": {"flowType": 2, "TRANSACTION_STATUS": 2,
            "walletBreakup": {"actualTotal": 500.0, "actualBonus": 40.0, "actualWinning": 300.0, "actualAddCash": 160.0,
            "displayTotal": 500.0, "displayBonus": 40.0, "displayWinning": 300.0, "displayAddCash": 160.0},
            "resultData": {"pendingData": {"message": "Waiting for your bank", "waitTimeMillis": 600000,
            "infoBottomSheet": {"title": "Payment pending", "icon": "", "subTitle": "", "desc": "", "cta": []}}}}}""")
    }.toPath()

    private fun waitFor(millis: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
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
