package com.cydeno.bridaVik.payins.addCash

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.payins.utils.compoundViews.PaymentModeView
import com.cydeno.stringsModule.StringsHelper
import com.solnofen.customuisdk.dataSource.utils.ResultActivity
import com.velvonix.tictokgame.PaymentTransactionStatus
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
import org.robolectric.shadows.ShadowToast
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PaytmUpiPaymentTest {

    /**
     * A UPI app installed on the device shows among the payment modes; picking it asks the server for the Paytm
     * transaction (initiateTransaction) and starts the payment, which hands the UPI intent to the Paytm SDK
     * (PaytmSDKHelperV2); the SDK stand-in answers unpaid, so the payment fails.
     */
    @Test
    fun installedUpiAppPaysThroughThePaytmSdk() = StubBackend.start(upiMode()).use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val app = RuntimeEnvironment.getApplication()
        // A UPI app on the device: it handles upi://pay and has a launcher entry.
        val upiApp = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.demo.upi"; name = "com.demo.upi.Pay" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), upiApp)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), upiApp)
        val host = Robolectric.buildActivity(PaymentActivity::class.java, PaymentActivity.createIntent(app, amount = 100.0)).setup().get()
        val root = host.window.decorView
        waitFor { find(root, "Add cash") != null }
        find(root, "Add cash")!!.performClick()
        waitFor { find(root, "Demo UPI") != null }
        rowOf(find(root, "Demo UPI"))!!.findViewById<View>(R.id.payment_mode_separator)!!.performClick()
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        val initiate = b.received.first { it.line == "POST /payment/paytm/initiateTransaction" }
        assertTrue(initiate.body, initiate.body.contains("\"modeId\":21"))
        val next = shadowOf(host).nextStartedActivity
        assertEquals(StartPaymentActivityV2::class.java.name, next?.component?.className)

        val payment = Robolectric.buildActivity(StartPaymentActivityV2::class.java, next).setup().get()
        // The SDK hands the UPI intent to its own screen, which starts the UPI app's payment.
        waitFor { shadowOf(payment).peekNextStartedActivity() != null }
        val sdkScreen = shadowOf(payment).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, sdkScreen?.component?.className)
        Robolectric.buildActivity(ResultActivity::class.java, sdkScreen).setup()
        waitFor { payment.isFinishing }
        assertTrue(b.received.any { it.line == "POST /userv1.svc/create_payment" && it.body.contains("\"gateway\":4") })
        assertEquals(Activity.RESULT_CANCELED, shadowOf(payment).resultCode)
        assertEquals(PaymentTransactionStatus.Failed.title, ShadowToast.getTextOfLatestToast())
    }

    private fun upiMode() = java.nio.file.Files.createTempDirectory("upi").toFile().also {
        java.io.File("stubs/backend/data").copyRecursively(it)
        val modes = java.io.File(it, "payment/addCash/payMethodNew.POST.json")
        modes.writeText(modes.readText().replace(""""paymentSections": [""", """"paymentSections": [
            {"id": 2, "title": "UPI", "displayOrder": 0, "isActive": true, "initialPayModesCount": 1,
             "payModes": [{"id": 21, "modeId": 21, "displayName": "Demo UPI", "methodType": 2, "gatewayCode": 4, "upiModel": {"packageName": "com.demo.upi"}}]},"""))
    }.toPath()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** The payment-mode row holding v. */
    private fun rowOf(v: View?): View? = if (v == null || v is PaymentModeView) v else rowOf(v.parent as? View)

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
