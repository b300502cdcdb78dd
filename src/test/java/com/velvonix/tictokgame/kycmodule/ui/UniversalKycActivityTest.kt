package com.velvonix.tictokgame.kycmodule.ui

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.kycmodule.ui.kyc.view.fragment.DocSelectFragment
import com.velvonix.tictokgame.network.BaseUrlConfig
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
import com.velvonix.tictokgame.remote.retrofit.MainApiModule

@RunWith(RobolectricTestRunner::class)
class UniversalKycActivityTest {

    /** The kyc_verification link opens the KYC screen, which asks the backend for the status and shows the document choice. */
    @Test
    fun kycLinkFetchesStatusAndShowsDocumentChoice() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val home = Robolectric.buildActivity(Activity::class.java).setup().get()
            AppLinksUtils.handleDeepLink(home, "https://${getFormattedString(R.string.n0)}/kyc_verification")
            val intent = shadowOf(home).nextStartedActivity
            assertEquals(UniversalKycActivity::class.java.name, intent?.component?.className)

            val kyc = Robolectric.buildActivity(UniversalKycActivity::class.java, intent).setup().get()
            var shown: DocSelectFragment? = null
            val end = System.currentTimeMillis() + 30_000
            while (shown?.view == null && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                shown = kyc.supportFragmentManager.fragments.filterIsInstance<DocSelectFragment>().firstOrNull()
            }
            assertTrue(backend.received.any { it.line == "POST /loyalty/kyc/v5/status" })
            val texts = mutableListOf<String>()
            fun walk(v: android.view.View) { if (v is TextView) texts += v.text.toString(); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
            shown?.view?.let(::walk)
            assertTrue("texts: $texts", "Verify one document" in texts)
        }
    }
}
