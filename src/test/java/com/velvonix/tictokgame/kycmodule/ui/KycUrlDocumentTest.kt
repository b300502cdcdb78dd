package com.velvonix.tictokgame.kycmodule.ui

import android.app.Activity
import com.cydeno.stringsModule.StringsHelper
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.ui.Container.ContainerActivity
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
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class KycUrlDocumentTest {

    /** A document verified on the provider's page opens that page in the container's web view for a result (StartWebViewForResult). */
    @Test
    fun urlDocumentOpensItsPageInTheWebViewForAResult() = StubBackend.start(withUrlDocument()).use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        StringsHelper.stringsBaseUrl = backend.baseUrl()
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(home, "https://${getFormattedString(R.string.n0)}/kyc_verification")
        val kyc = Robolectric.buildActivity(UniversalKycActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val root = kyc.window.decorView
        waitFor { find(root, "Aadhaar") != null }
        clickable(find(root, "Aadhaar"))!!.performClick()
        // A collection may come between any two of the main thread's tasks, as on a device: here one comes before each.
        waitFor(collecting = true) { shadowOf(kyc).peekNextStartedActivity() != null }

        val started = shadowOf(kyc).nextStartedActivity!!
        assertEquals(ContainerActivity::class.java.name, started.component?.className)
        assertEquals(ContainerActivity.FragmentTag.WEB_VIEW_FRAGMENT, started.getSerializableExtra("bundle_fragment"))
        assertEquals("${backend.baseUrl()}kyc/verify", started.getBundleExtra("bundle_fragment_argument")?.getString("bundle_url"))
        assertTrue(backend.received.any { it.line == "POST /loyalty/kyc/v5/initiate" && it.body.contains("AADHAAR") })
    }

    private fun withUrlDocument() = java.nio.file.Files.createTempDirectory("kyc").toFile().also {
        File("stubs/backend/data").copyRecursively(it)
        File(it, "loyalty/kyc/v5/status.POST.json").writeText("""{"isGlobalKyc":false,"indianKycStatusObj":{"docsScreen":{"headerTitle":"Verify one document",
            "documentsData":[{"title":"Government ID","userDocument":"AADHAAR","docs":[{"doInitiate":true,"docTypeImageUrl":"","gradient":["#222222","#111111"],
            "title":"Aadhaar","verificationFlowType":"URL","docType":"AADHAAR"}]}],
            "footer":{"text":"Your data is safe","imageUrl":""},"areDocsVerified":false,"shouldCloseKyc":false,"isKycOptional":true}}}""")
        File(it, "loyalty/kyc/v5/initiate.POST.json").writeText("""{"webUrl":{"url":"{{baseUrl}}kyc/verify"}}""")
    }.toPath()

    private fun waitFor(collecting: Boolean = false, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            val looper = shadowOf(Looper.getMainLooper())
            while (collecting && !looper.isIdle && !done()) { System.gc(); looper.runOneTask() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun clickable(v: View?): View? = if (v == null || v.hasOnClickListeners()) v else clickable(v.parent as? View)

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
