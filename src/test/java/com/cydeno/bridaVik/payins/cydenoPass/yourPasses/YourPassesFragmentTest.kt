package com.cydeno.bridaVik.payins.cydenoPass.yourPasses

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cydeno.bridaVik.R as WalletR
import com.cydeno.bridaVik.payins.addCash.PaymentActivity
import com.cydeno.bridaVik.payins.addCash.StartPaymentActivityV2
import com.cydeno.bridaVik.payins.utils.compoundViews.PaymentModeView
import com.velvonix.tictokgame.core.R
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
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class YourPassesFragmentTest {

    /**
     * The yourPasses link lists the user's active passes; exploring opens the passes on sale, and buying one creates its
     * order through the payment screen, which the gateway stand-in leaves unpaid.
     */
    @Test
    fun yourPassesLinkListsThePassesAndAPurchaseStaysUnpaid() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/yourPasses?serviceType=1&source=wallet")
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, intent?.component?.className)

        val host = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        val root = host.window.decorView
        waitFor { find(root, "Cydeno Pass Weekly") != null }
        assertTrue(b.received.any { it.line == "GET /wallet/zoPass/passDetails?serviceType=1" })
        assertTrue(find(root, "Active") != null && find(root, "22 Dec 2026") != null)

        host.supportFragmentManager.fragments.filterIsInstance<YourPassesFragment>().single().getBinding().explorePassesBtn.performClick()
        val buy = getStringFromHelper(WalletR.string.j2, "Worth ₹300")
        waitFor { find(root, buy) != null }
        find(root, buy)!!.performClick()
        waitFor { find(root, "Demo Wallet") != null }
        rowOf(find(root, "Demo Wallet"))!!.findViewById<View>(WalletR.id.payment_mode_separator)!!.performClick()
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        val next = shadowOf(host).nextStartedActivity
        assertEquals(StartPaymentActivityV2::class.java.name, next?.component?.className)

        val payment = Robolectric.buildActivity(StartPaymentActivityV2::class.java, next).setup().get()
        waitFor { payment.isFinishing }
        val order = b.received.first { it.line == "POST /userv1.svc/create_payment" }
        assertTrue(order.body, order.body.contains("\"amount\":99.0"))
        assertTrue(b.received.first { it.line == "POST /payment/addCash/payMethodNew" }.body.contains("\"passId\":\"p1\""))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(payment).resultCode)
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun rowOf(v: View?): View? = if (v == null || v is PaymentModeView) v else rowOf(v.parent as? View)

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
