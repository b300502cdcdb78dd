package com.cydeno.bridaVik.payouts

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.bridaVik.common.ContainerActivity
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
class TdsFragmentTest {

    /** The wallet's TDS link shows the year's TDS details from the server; its button opens the certificate download. */
    @Test
    fun tdsSummaryShowsTheDetailsAndOpensTheCertificate() {
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
            val wallet = Robolectric.buildActivity(Activity::class.java).setup().get()
            val intent = ContainerActivity.createIntent(wallet, ContainerActivity.FragmentType.TDS_FRAGMENT, null)
            val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
            val root = activity.window.decorView
            waitFor { find(root, "TDS deducted") != null }
            assertTrue(listOf("TDS summary FY 2026-27", "₹600", "Net winnings", "₹12,000").all { find(root, it) != null })

            find(root, "Download TDS certificate")!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(DownloadTaxCertificateActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        }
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
