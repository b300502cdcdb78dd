package com.velvonix.tictokgame.kycmodule.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.kycmodule.ui.kyc.view.fragment.DocSelectFragment
import com.velvonix.tictokgame.kycmodule.ui.kyc.view.fragment.InfoDetailsFragment
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.io.File
import java.nio.file.Files
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class KycDocumentDetailsTest {

    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
    private fun texts(v: View) = all(v).filterIsInstance<TextView>().map { it.text.toString() }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** The KYC status offers one document (PAN by OTP) that needs no initiation; the backend has its details. */
    private fun dataWithPanDocument(): File {
        val dir = Files.createTempDirectory("kyc-pan").toFile()
        File(System.getProperty("stub.backend.data", "stubs/backend/data")).copyRecursively(dir)
        val status = File(dir, "loyalty/kyc/v5/status.POST.json")
        status.writeText(status.readText().replace("\"doInitiate\":true", "\"doInitiate\":false"))
        File(dir, "loyalty/kyc/v5/details.POST.json").writeText(
            "{\"attemptId\":\"a1\",\"title\":\"Verify your PAN\",\"imageUrl\":\"\",\"ctaData\":[{\"title\":\"Continue\",\"event\":\"next\",\"isPrimary\":true,\"isDisabled\":false,\"actionType\":1}]}")
        return dir
    }

    /** A document chosen on the KYC screen opens its details, which the backend sends for that document. */
    @Test
    fun chosenDocumentShowsItsDetails() = StubBackend.start(dataWithPanDocument().toPath()).use { backend ->
        BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
        MainApiModule.urlProvider.saveUrl(backend.baseUrl())
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(home, "https://${getFormattedString(R.string.n0)}/kyc_verification")
        val kyc = Robolectric.buildActivity(UniversalKycActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val docs = { kyc.supportFragmentManager.fragments.filterIsInstance<DocSelectFragment>().firstOrNull()?.view }
        val pan = { docs()?.let(::all)?.filterIsInstance<TextView>()?.firstOrNull { it.text.toString() == "PAN card" } }
        idleUntil { pan() != null }
        generateSequence(pan() as View?) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val details = { kyc.supportFragmentManager.fragments.filterIsInstance<InfoDetailsFragment>().firstOrNull()?.view }
        idleUntil { details()?.let(::texts)?.contains("Verify your PAN") == true }
        val asked = backend.received.single { it.line == "POST /loyalty/kyc/v5/details" }
        assertTrue(asked.body, "\"docType\":\"PAN\"" in asked.body)
        assertTrue("${details()?.let(::texts)}", details()!!.let(::texts).containsAll(listOf("Verify your PAN", "Continue")))
    }
}
