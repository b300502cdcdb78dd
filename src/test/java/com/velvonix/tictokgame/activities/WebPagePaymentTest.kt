package com.velvonix.tictokgame.activities

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.cydeno.bridaVik.payins.addCash.PaymentActivity
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.data.model.OrderInfo
import com.velvonix.tictokgame.fragments.WebViewFragment
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import com.velvonix.tictokgame.webViewFolder.WebViewApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WebPagePaymentTest {

    /** A payment the page asks for through the app's web bridge opens the payment modes for that order (StartPaymentActivity, handled by the app). */
    @Test
    fun paymentAskedByThePageOpensThePaymentModes() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/cydenoWebFeature?format=quiz&bgColor=112233&metaData=m1")
        val activity = Robolectric.buildActivity(CydenoWebFeatureActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val page = { activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().firstOrNull()?.view }
        val end = System.currentTimeMillis() + 30_000
        while (page() == null && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val bridge = shadowOf(webView(page()!!)).getJavascriptInterface("ApiInterface") as WebViewApi
        bridge.makePayment("""{"amount": 25.0, "flowType": 0, "serviceType": "wallet", "source": "quiz"}""")
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PaymentActivity::class.java.name, started?.intent?.component?.className)
        assertEquals(151, started.requestCode)
        assertEquals(25.0, started.intent.getParcelableExtra<OrderInfo>("order_info")!!.amount, 0.0)
    }

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }
}
