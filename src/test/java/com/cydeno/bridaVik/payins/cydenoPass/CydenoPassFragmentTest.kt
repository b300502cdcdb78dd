package com.cydeno.bridaVik.payins.cydenoPass

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cydeno.bridaVik.payins.addCash.PaymentActivity
import com.cydeno.bridaVik.payins.addCash.PaymentModesFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.bridaVik.R as WalletR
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
class CydenoPassFragmentTest {

    /** The cydenoPass link shows the backend's passes; buying the selected one asks the payment modes of its price. */
    @Test
    fun cydenoPassLinkShowsThePassesAndPaysTheSelectedOne() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/cydenoPass?source=wallet")
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, intent?.component?.className)

        val activity = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        waitFor { find(root, "₹99") != null }
        assertTrue(b.received.toString(), b.received.any { it.line == "POST /payment/addCash/zoPass/config?source=wallet" })
        assertTrue(find(root, "Cydeno Pass") != null && find(root, "Worth ₹300") != null)

        val buy = getStringFromHelper(WalletR.string.j2, "Worth ₹300")
        waitFor { find(root, buy) != null }
        find(root, buy)!!.performClick()
        waitFor { b.received.any { it.line == "POST /payment/addCash/payMethodNew" } }
        val modes = b.received.first { it.line == "POST /payment/addCash/payMethodNew" }
        assertTrue(modes.body, modes.body.contains("\"amount\":99.0"))
        assertTrue(activity.supportFragmentManager.fragments.any { it is PaymentModesFragment })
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
