package com.cydeno.bridaVik.payins.netbanking

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.payins.addCash.PaymentActivity
import com.cydeno.bridaVik.payins.addCash.StartPaymentActivityV2
import com.cydeno.bridaVik.payins.utils.compoundViews.PaymentModeView
import com.velvonix.tictokgame.PaymentTransactionStatus
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.utils.getStringFromHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

    /**
     * Bank search matches the typed text literally: "(" is in no bank's name, so the list gives way to the
     * "no banks found" text, and typing "yes" brings Yes Bank back.
     */
    @Test
    fun bracketInBankSearchFindsNoBank() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val intent = PaymentActivity.createIntent(RuntimeEnvironment.getApplication(), amount = 100.0)
        val host = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        val root = host.window.decorView
        waitFor { find(root, "Add cash") != null }
        tap(find(root, "Add cash")!!)
        waitFor { find(root, "Net Banking") != null }
        tap(rowOf(find(root, "Net Banking"))!!.findViewById<View>(R.id.payment_mode_separator)!!)
        waitFor { find(root, "Yes Bank Ltd") != null }
        val search = searchBar(root, getStringFromHelper(R.string.a1))!!
        val noBanks = getStringFromHelper(R.string.P1)

        search.setText("(")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertNotNull(find(root, noBanks))
        assertNull("the bank list still shows after \"(\"", find(root, "Yes Bank Ltd"))

        search.setText("yes")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertNotNull(find(root, "Yes Bank Ltd"))
        assertNull(find(root, noBanks))
    }

    private fun tap(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + action * 50, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The shown field whose hint is hint. */
    private fun searchBar(v: View, hint: String): EditText? = when {
        v is EditText && v.isShown && v.hint?.toString() == hint -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { searchBar(v.getChildAt(it), hint) }
        else -> null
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
