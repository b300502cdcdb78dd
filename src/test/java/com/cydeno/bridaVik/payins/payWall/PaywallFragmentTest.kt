package com.cydeno.bridaVik.payins.payWall

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cydeno.bridaVik.payins.addCash.PaymentActivity
import com.cydeno.bridaVik.payins.addCash.PaymentModesFragment
import com.cydeno.uitoolkit.ui.CydenoButton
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PaywallFragmentTest {

    /** The payWall link opens the paywall of its source; buying the selected VIP pack asks the payment modes of its price. */
    @Test
    fun payWallLinkShowsTheLockAndPaysTheSelectedPack() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/payWall?source=tv&limit=2")
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, intent?.component?.className)

        val activity = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        waitFor { find(root, "Unlock this show") != null }
        assertTrue(b.received.toString(), b.received.any { it.line == "GET /paywall/drawer?source=tv&limit=2" })
        assertTrue(find(root, "2") != null)

        waitFor { buyButton(root) != null }
        buyButton(root)!!.performClick()
        waitFor { b.received.any { it.line == "POST /payment/addCash/payMethodNew" } }
        val modes = b.received.first { it.line == "POST /payment/addCash/payMethodNew" }
        assertTrue(modes.body, modes.body.contains("\"amount\":30.0"))
        assertTrue(activity.supportFragmentManager.fragments.any { it is PaymentModesFragment })
    }

    private fun buyButton(v: View): View? = when {
        v is CydenoButton && v.isShown && v.isClickable && v.hasOnClickListeners() -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { buyButton(v.getChildAt(it)) }
        else -> null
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
