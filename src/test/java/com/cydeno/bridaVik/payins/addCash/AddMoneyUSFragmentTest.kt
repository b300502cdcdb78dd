package com.cydeno.bridaVik.payins.addCash

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AddMoneyUSFragmentTest {

    /** The addcash link with a US variant of the config opens the US add-cash screen with the server's fixed amounts; the amount picked goes on to the modes. */
    @Test
    fun addcashLinkWithTheUsVariantPaysTheFixedAmountPicked() = StubBackend.start(usConfig()).use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        StringsHelper.stringsBaseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/addcash?amount=25")
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val root = activity.window.decorView
        waitFor { find(root, "₹50") != null }
        assertTrue(activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is AddMoneyUSFragment })
        clickable(find(root, "₹50"))!!.performClick()
        find(root, "Add cash") { it.hasOnClickListeners() }!!.performClick() // the button, not the screen's title
        waitFor { b.received.any { it.line == "POST /payment/addCash/payMethodNew" } }
        val modes = b.received.first { it.line == "POST /payment/addCash/payMethodNew" }
        assertTrue(modes.body, modes.body.contains("\"amount\":50.0"))
    }

    private fun usConfig() = java.nio.file.Files.createTempDirectory("us").toFile().also {
        java.io.File("stubs/backend/data").copyRecursively(it)
        java.io.File(it, "payment/addCash/configNew.json").writeText("""{"variant": 2, "screenType": 2, "defaultAmount": 25, "minAmount": 5,
            "maxAmount": 500, "quickSelectAmounts": [{"amount": 25, "isSelected": true}, {"amount": 50, "tag": "Popular", "isSelected": false}]}""")
    }.toPath()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun clickable(v: View?): View? = if (v == null || v.hasOnClickListeners()) v else clickable(v.parent as? View)

    private fun find(v: View, text: String, also: (View) -> Boolean = { true }): View? = when {
        v is TextView && v.isShown && v.text.toString() == text && also(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text, also) }
        else -> null
    }
}
