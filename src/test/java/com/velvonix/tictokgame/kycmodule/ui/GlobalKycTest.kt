package com.velvonix.tictokgame.kycmodule.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.velvonix.tictokgame.kycmodule.databinding.FragmentGlobalKycHomeBinding
import com.velvonix.tictokgame.kycmodule.ui.kycv2.view.GlobalKycWebViewActivity
import com.velvonix.tictokgame.kycmodule.ui.kycv2.view.fragment.GlobalKycHomeFragment
import com.velvonix.tictokgame.network.BaseUrlConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.nio.file.Files
import java.time.Duration
import com.velvonix.tictokgame.remote.retrofit.MainApiModule

@RunWith(RobolectricTestRunner::class)
class GlobalKycTest {

    /** A global user's KYC screen shows the start page; "verify now" fetches the provider's URL and opens it in the KYC web view. */
    @Test
    fun globalKycStartsTheProvidersWebFlow() {
        val data = Files.createTempDirectory("kyc")
        Files.createDirectories(data.resolve("loyalty/kyc/v5"))
        Files.createDirectories(data.resolve("loyalty/kyc/global"))
        Files.writeString(data.resolve("loyalty/kyc/v5/status.POST.json"), """{"isGlobalKyc":true,"globalKycStatusObj":
            {"status":"TRIGGER","screenInfo":{"title":"Verify your identity","imageUrl":""}}}""")
        Files.writeString(data.resolve("loyalty/kyc/global/getKycUrl.json"),
            """{"kycUrl":"https://kyc.example/start","successUrl":"https://www.kyc-callback.example/ok","failureUrl":null}""")
        StubBackend.start(data).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val intent = Intent(RuntimeEnvironment.getApplication(), UniversalKycActivity::class.java).setData(Uri.parse("https://app.example/kyc_verification"))
            val kyc = Robolectric.buildActivity(UniversalKycActivity::class.java, intent).setup().get()
            fun fragment() = kyc.supportFragmentManager.fragments.filterIsInstance<GlobalKycHomeFragment>().firstOrNull()
            fun home() = fragment()?.view
            fun texts(v: View?): List<String> = when (v) { is TextView -> listOf(v.text.toString()); is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }; else -> emptyList() }
            fun waitFor(cond: () -> Boolean) { val end = System.currentTimeMillis() + 30_000; while (!cond() && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }
            waitFor { "Verify your identity" in texts(home()) }
            assertTrue("${texts(home())}", "Verify your identity" in texts(home()))

            (fragment()!!.childBinding as FragmentGlobalKycHomeBinding).detailedButtonLayout.tvPrimaryBtn.performClick()
            waitFor { shadowOf(kyc).peekNextStartedActivity() != null }
            assertTrue(backend.received.any { it.line == "GET /loyalty/kyc/global/getKycUrl" })
            val web = shadowOf(kyc).nextStartedActivity
            assertEquals(GlobalKycWebViewActivity::class.java.name, web?.component?.className)
            val page = Robolectric.buildActivity(GlobalKycWebViewActivity::class.java, web).setup().get()
            fun webView(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
            assertEquals("https://kyc.example/start", shadowOf(webView(page.window.decorView)).lastLoadedUrl)
        }
    }
}
