package com.cydeno.bridaVik.payins.addCash

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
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
class BuyVipPointsFragmentTest {

    /** The buyVipPoints link opens the VIP packs of the deficit; buying the selected pack asks the payment modes of its price. */
    @Test
    fun buyVipPointsLinkOpensThePacksAndPaysTheSelectedOne() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/buyVipPoints?amount=40&source=game")
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, intent?.component?.className)

        val activity = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        val buy = getStringFromHelper(WalletR.string.t, "₹50")
        waitFor { find(root, buy) != null }
        assertTrue(b.received.any { it.line == "GET /getAllVPPacks?amount=40.0" })
        assertTrue(find(root, "VIP points for your next game") != null && find(root, "20") != null)

        find(root, buy)!!.performClick()
        waitFor { b.received.any { it.line == "POST /payment/addCash/payMethodNew" } }
        val modes = b.received.first { it.line == "POST /payment/addCash/payMethodNew" }
        assertTrue(modes.body, modes.body.contains("\"amount\":50.0"))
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
