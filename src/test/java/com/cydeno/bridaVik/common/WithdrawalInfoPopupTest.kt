package com.cydeno.bridaVik.common

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.bridaVik.payins.addCash.PaymentActivity
import com.cydeno.rendavik.ui.CSAutomationRendavikActivity
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WithdrawalInfoPopupTest {

    /** Add cash whose config carries a delayed withdrawal shows the delayed-withdrawal popup with the server's text. */
    @Test
    fun addCashWithADelayedWithdrawalShowsItsPopup() = StubBackend.start(delayedWithdrawal()).use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        StringsHelper.stringsBaseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val intent = PaymentActivity.createIntent(RuntimeEnvironment.getApplication(), amount = 100.0)
        Robolectric.buildActivity(PaymentActivity::class.java, intent).setup()
        val popup = { ShadowDialog.getLatestDialog()?.window?.decorView }
        waitFor { popup()?.let { find(it, "Withdrawal on its way") } != null }
        assertTrue(popup()?.let { find(it, "Your ₹80 withdrawal is delayed") } != null)
    }

    /** The popup's support button opens the support chat with the button's request. */
    @Test
    fun supportButtonOpensTheSupportChat() = StubBackend.start(delayedWithdrawal(
        """{"title": "Contact support", "type": 2, "isPrimary": false, "data": "{\"flow\": \"withdrawal\"}"}""")).use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        StringsHelper.stringsBaseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val intent = PaymentActivity.createIntent(RuntimeEnvironment.getApplication(), amount = 100.0)
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        val popup = { ShadowDialog.getLatestDialog()?.window?.decorView }
        waitFor { popup()?.let { find(it, "Contact support") } != null }
        clickable(find(popup()!!, "Contact support")!!).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chat = shadowOf(payment).nextStartedActivityForResult
        assertEquals(CSAutomationRendavikActivity::class.java.name, chat.intent.component?.className)
        assertEquals("{\"flow\": \"withdrawal\"}", chat.intent.getStringExtra("cs_payload"))
    }

    private fun clickable(v: View): View = if (v.isClickable || v.parent !is View) v else clickable(v.parent as View)

    private fun delayedWithdrawal(cta: String = """{"title": "Okay", "type": 3, "isPrimary": true}""") =
        java.nio.file.Files.createTempDirectory("delayed").toFile().also {
        java.io.File("stubs/backend/data").copyRecursively(it)
        val config = java.io.File(it, "payment/addCash/configNew.json")
        config.writeText(config.readText().trimEnd().removeSuffix("}") + """, "delayedWithdrawalInfo": {"sourceEvent": "ADD_CASH",
            "title": "Withdrawal on its way", "icon": "", "text": "Your ₹80 withdrawal is delayed", "ctaArrangement": 1,
            "cta": [$cta]}}""")
    }.toPath()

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
