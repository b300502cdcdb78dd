package com.cydeno.bridaVik.payins.addCash

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.databinding.AddNewCardDetailsBinding
import com.cydeno.bridaVik.payins.models.PaymentMode
import com.cydeno.bridaVik.payins.utils.compoundViews.AddNewCardView
import com.cydeno.bridaVik.payins.utils.compoundViews.PaymentModeView
import com.cydeno.bridaVik.payins.utils.compoundViews.PaymentTerminationView
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.PaymentTransactionStatus
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class PaymentModesFragmentTest {

    /**
     * The cards section shows the saved card (its CVV panel on a tap) and, expanded, the new-card form; the card typed in
     * starts the payment under the new-card mode, and the unpaid gateway stand-in fails it.
     */
    @Test
    fun newCardTypedInPaysUnderTheNewCardMode() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val intent = PaymentActivity.createIntent(RuntimeEnvironment.getApplication(), amount = 100.0)
        val host = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        val root = host.window.decorView
        waitFor { find(root, "Add cash") != null }
        find(root, "Add cash")!!.performClick()
        waitFor { find(root, "Visa card") != null }
        val savedCard = rowOf(find(root, "Visa card"))!!
        savedCard.findViewById<View>(R.id.payment_mode_separator)!!.performClick()
        assertTrue(first(savedCard, EditText::class.java)?.isShown == true)

        (first(root, PaymentTerminationView::class.java) as ViewGroup).getChildAt(0).performClick()
        waitFor { first(root, AddNewCardView::class.java) != null }
        val form = DataBindingUtil.getBinding<AddNewCardDetailsBinding>((first(root, AddNewCardView::class.java) as ViewGroup).getChildAt(0))!!
        form.expiryInput.setText("4111111111111111")
        form.extraInput.setText("1230")
        form.cvvInput.setText("123")
        form.saveAndProceed.performClick()
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        val next = shadowOf(host).nextStartedActivity
        assertEquals(StartPaymentActivityV2::class.java.name, next?.component?.className)

        val payment = Robolectric.buildActivity(StartPaymentActivityV2::class.java, next).setup().get()
        waitFor { payment.isFinishing }
        val order = b.received.first { it.line == "POST /userv1.svc/create_payment" }
        assertTrue(order.body, order.body.contains("\"typeId\":\"42\"") && order.body.contains("\"gateway\":5"))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(payment).resultCode)
        assertEquals(PaymentTransactionStatus.Failed.title, ShadowToast.getTextOfLatestToast())
    }

    /** A wallet the server offers to save shows the save panel; the consent ticked there goes with the wallet's payment. */
    @Test
    fun walletSaveConsentTickedGoesWithThePayment() = StubBackend.start(savableWallet()).use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        StringsHelper.stringsBaseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val host = Robolectric.buildActivity(PaymentActivity::class.java, PaymentActivity.createIntent(RuntimeEnvironment.getApplication(), amount = 100.0)).setup().get()
        val root = host.window.decorView
        waitFor { find(root, "Add cash") != null }
        find(root, "Add cash")!!.performClick()
        waitFor { find(root, "Save this wallet for faster payments") != null }
        val wallet = rowOf(find(root, "Demo Wallet"))!!
        val consent = first(wallet, CheckBox::class.java) as CheckBox
        assertFalse(consent.isChecked)
        consent.performClick()
        wallet.findViewById<View>(R.id.payment_mode_separator)!!.performClick()
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        val mode = shadowOf(host).nextStartedActivity.getParcelableExtra<PaymentMode.Wallet>("bundle_payment_model")!!
        assertEquals(PaymentMode.WalletInfo.NotSaved(toSave = true), mode.walletInfo)
    }

    private fun savableWallet() = java.nio.file.Files.createTempDirectory("wallet").toFile().also {
        java.io.File("stubs/backend/data").copyRecursively(it)
        val modes = java.io.File(it, "payment/addCash/payMethodNew.POST.json")
        modes.writeText(modes.readText().replace("\"gatewayCode\": 5}]", "\"gatewayCode\": 5, \"walletModel\": {\"isLinked\": true, " +
            "\"linkedDetails\": {\"checkBoxSelected\": false, \"message\": \"Save this wallet for faster payments\"}}}]"))
    }.toPath()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun first(v: View, type: Class<*>): View? = when {
        type.isInstance(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { first(v.getChildAt(it), type) }
        else -> null
    }

    /** The payment-mode row holding v. */
    private fun rowOf(v: View?): View? = if (v == null || v is PaymentModeView) v else rowOf(v.parent as? View)

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
