package com.velvonix.tictokgame.kycmodule.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvonix.tictokgame.kycmodule.ui.kycv2.view.fragment.GlobalKycDetailsFragment
import com.velvonix.tictokgame.kycmodule.databinding.FragmentGlobalKycDetailsBinding
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.kycmodule.utils.KycStatus
import com.velvonix.tictokgame.user.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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

@RunWith(RobolectricTestRunner::class)
class GlobalKycDetailsTest {

    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
    private fun texts(v: View?) = v?.let(::all).orEmpty().filterIsInstance<TextView>().map { it.text.toString() }

    /** A global user whose documents the provider read sees the read details and submits them with the attempt's id. */
    @Test
    fun extractedDetailsAreShownAndSubmitted() {
        val data = Files.createTempDirectory("kyc-global")
        Files.createDirectories(data.resolve("loyalty/kyc/v5"))
        Files.createDirectories(data.resolve("loyalty/kyc/global"))
        Files.writeString(data.resolve("loyalty/kyc/v5/status.POST.json"), """{"isGlobalKyc":true,"globalKycStatusObj":
            {"status":"DATA_EXTRACTED","screenInfo":{"title":"Check your details","imageUrl":""}}}""")
        val details = """{"userImageUrl":"","countryFlagUrl":"","isSubmissionAllowed":true,"isKycSubmitted":false,"facialVerificationStatus":"VERIFIED",
            "kycAttemptId":"att-9","userDetails":[{"title":"Name","value":"Asha Rao","isVerified":true}],"failureReason":null}"""
        Files.writeString(data.resolve("loyalty/kyc/global/kycDetails.json"), details)
        Files.writeString(data.resolve("loyalty/kyc/global/kycSubmit.POST.json"), details.replace("\"isKycSubmitted\":false", "\"isKycSubmitted\":true"))
        StubBackend.start(data).use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val intent = Intent(RuntimeEnvironment.getApplication(), UniversalKycActivity::class.java).setData(Uri.parse("https://app.example/kyc_verification"))
            val kyc = Robolectric.buildActivity(UniversalKycActivity::class.java, intent).setup().get()
            fun screen() = kyc.supportFragmentManager.fragments.filterIsInstance<GlobalKycDetailsFragment>().firstOrNull()?.view
            fun waitFor(cond: () -> Boolean) { val end = System.currentTimeMillis() + 30_000; while (!cond() && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }
            waitFor { "Asha Rao" in texts(screen()) }
            assertTrue("${texts(screen())}", "Asha Rao" in texts(screen()))
            val page = kyc.supportFragmentManager.fragments.filterIsInstance<GlobalKycDetailsFragment>().single()
            (page.childBinding as FragmentGlobalKycDetailsBinding).detailedButtonLayout.tvPrimaryBtn.performClick()
            waitFor { backend.received.any { it.line.startsWith("POST /loyalty/kyc/global/kycSubmit") } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val submit = backend.received.single { it.line.startsWith("POST /loyalty/kyc/global/kycSubmit") }
            assertTrue(submit.body, "att-9" in submit.body)
            waitFor { User.defaultUser.kycStatus == KycStatus.KYC_COMPLETED.status }
            assertEquals(KycStatus.KYC_COMPLETED.status, User.defaultUser.kycStatus)
            assertNotEquals(KycStatus.KYC_COMPLETED.status, User.defaultUser.name)
        }
    }
}
