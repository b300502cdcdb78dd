package com.cydeno.bridaVik.payouts

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.commonDataModels.UserWalletType
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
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
class DownloadTaxCertificateActivityTest {

    /** The certificate screen (as the TDS summary opens it) lists the server's certificates; a row's download opens its URL. */
    @Test
    fun certificatesListAndDownloadOpensTheUrl() {
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
            val wallet = Robolectric.buildActivity(Activity::class.java).setup().get()
            DownloadTaxCertificateActivity.start(wallet, UserWalletType.REGULAR)
            val activity = Robolectric.buildActivity(DownloadTaxCertificateActivity::class.java,
                shadowOf(wallet).nextStartedActivity).setup().get()
            val list = recycler(activity.window.decorView)!!
            waitFor { (list.adapter?.itemCount ?: 0) > 0 }
            assertTrue(b.received.any { it.line == "GET /userv2.svc/tds_certificate" })
            assertEquals(2, list.adapter!!.itemCount)
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 800)

            list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(com.cydeno.bridaVik.R.id.certificate_download).performClick()
            waitFor { shadowOf(activity).peekNextStartedActivity() != null }
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened?.action)
            assertEquals("https://certificates.example/q2.pdf", opened?.dataString)
        }
    }

    private fun recycler(v: View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { recycler(v.getChildAt(it)) }
        else -> null
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
