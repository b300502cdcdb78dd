package com.cydeno.bridaVik.payins.addCash

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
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
class AddMoneyParentFragmentTest {

    /**
     * Add cash (as the home screen opens it, with a deficit amount) loads its config, which offers that amount; its
     * button asks for the payment modes of that amount and lists them.
     */
    @Test
    fun addCashGoesOnToThePaymentModesOfTheAmount() {
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
            val intent = PaymentActivity.createIntent(RuntimeEnvironment.getApplication(), amount = 40.0)
            val activity = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
            val root = activity.window.decorView
            waitFor { find(root, "Add cash") != null }
            assertTrue(b.received.any { it.line == "GET /payment/addCash/configNew?amount=40.0" })
            assertTrue(find(root, "40") is TextView)

            find(root, "Add cash")!!.performClick()
            waitFor { b.received.any { it.line == "POST /payment/addCash/payMethodNew" } }
            val modes = b.received.first { it.line == "POST /payment/addCash/payMethodNew" }
            assertTrue(modes.body, modes.body.contains("\"amount\":40.0"))
            assertTrue(activity.supportFragmentManager.fragments.any { it is PaymentModesFragment })
            waitFor { find(root, "Demo Wallet") != null }
            assertTrue(find(root, "Wallets") != null && find(root, "Demo Wallet") != null)
        }
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
