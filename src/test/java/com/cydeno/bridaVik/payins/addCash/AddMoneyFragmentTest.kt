package com.cydeno.bridaVik.payins.addCash

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cydeno.stringsModule.StringsHelper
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
class AddMoneyFragmentTest {

    /** The addcash link (India) shows the server's quick-select amounts as chips; a tapped chip sets the amount that goes on to the modes. */
    @Test
    fun addcashLinkQuickSelectChipSetsTheAmount() = StubBackend.start(quickSelectConfig()).use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        StringsHelper.stringsBaseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/addcash?amount=100")
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val root = activity.window.decorView
        waitFor { find(root, "200") != null }
        assertTrue(activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is AddMoneyFragment })
        clickable(find(root, "200"))!!.performClick()
        waitFor { editText(root)?.text.toString() == "200" }
        assertEquals("200", editText(root)!!.text.toString())
        find(root, "Add cash")!!.performClick()
        waitFor { b.received.any { it.line == "POST /payment/addCash/payMethodNew" } }
        val modes = b.received.first { it.line == "POST /payment/addCash/payMethodNew" }
        assertTrue(modes.body, modes.body.contains("\"amount\":200.0"))
    }

    /** An addcash link whose amount is left empty opens the add-cash screen on the server's default amount. */
    @Test
    fun addcashLinkWithEmptyAmountOpensTheDefaultAmount() = StubBackend.start(quickSelectConfig()).use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        StringsHelper.stringsBaseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/addcash?amount=")
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val root = activity.window.decorView
        waitFor { editText(root)?.text.toString() == "100" }
        assertEquals("100", editText(root)!!.text.toString())
    }

    /** A lone "." typed as the amount (the field takes any text) is no amount: nothing is thrown on the main thread and the screen stays. */
    @Test
    fun addcashLinkLoneDotAmountKeepsTheScreen() = StubBackend.start(quickSelectConfig()).use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        StringsHelper.stringsBaseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/addcash?amount=100")
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val root = activity.window.decorView
        waitFor { find(root, "200") != null }
        // On a device an exception reaching the main thread's handler ends the app; here it is kept to be asserted.
        val crashes = mutableListOf<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            editText(root)!!.setText(".")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        assertEquals(emptyList<Throwable>(), crashes)
        assertTrue(activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is AddMoneyFragment && it.isResumed })
        assertEquals(".", editText(root)!!.text.toString())
    }

    private fun quickSelectConfig() = java.nio.file.Files.createTempDirectory("in").toFile().also {
        java.io.File("stubs/backend/data").copyRecursively(it)
        java.io.File(it, "payment/addCash/configNew.json").writeText("""{"variant": 1, "screenType": 1, "defaultAmount": 100, "minAmount": 10,
            "maxAmount": 10000, "quickSelectAmounts": [{"amount": 100, "isSelected": true}, {"amount": 200, "isSelected": false}]}""")
    }.toPath()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun clickable(v: View?): View? = if (v == null || v.hasOnClickListeners()) v else clickable(v.parent as? View)

    private fun editText(v: View): EditText? = when {
        v is EditText && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { editText(v.getChildAt(it)) }
        else -> null
    }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
