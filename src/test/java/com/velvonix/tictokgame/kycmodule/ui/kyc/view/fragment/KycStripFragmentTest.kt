package com.velvonix.tictokgame.kycmodule.ui.kyc.view.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cydeno.bridaVik.payins.wallet.WalletFragment
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class KycStripFragmentTest {

    /**
     * The wallet that hosts the KYC strip (WalletFragment, the non-app variant's wallet) shows, for a user whose KYC is
     * pending, the strip the server sends, asking to verify.
     */
    @Test
    fun walletShowsTheKycStripOfAnUnverifiedUser() {
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val wallet = WalletFragment()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, wallet).commitNow()

            var shown = texts(wallet.requireView())
            val end = System.currentTimeMillis() + 30_000
            while ("Verify now" !in shown && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                shown = texts(wallet.requireView())
            }
            assertTrue(shown.toString(), shown.containsAll(listOf("KYC pending", "Verify your identity to withdraw your winnings", "Verify now")))
            assertTrue(b.received.any { it.line.startsWith("GET /loyalty/kyc/v5/walletScreenDataV2") })
        }
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
