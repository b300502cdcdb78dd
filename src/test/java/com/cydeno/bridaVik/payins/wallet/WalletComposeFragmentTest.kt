package com.cydeno.bridaVik.payins.wallet

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.cydeno.stringsModule.StringsHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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
class WalletComposeFragmentTest {

    /** With the Compose wallet switched on, the wallet tab is WalletComposeFragment and draws the balances the server sent. */
    @Test
    fun composeWalletTabShowsTheBalancesTheServerSent() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("is_compose_wallet_fragment_enabled" to true))
        try {
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val wallet = BaseWalletFragment.newInstance()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, wallet).commitNow()
            assertEquals(WalletComposeFragment::class.java, wallet.javaClass)

            var shown = texts(wallet.requireView())
            val end = System.currentTimeMillis() + 30_000
            while ("₹250" !in shown && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                shown = texts(wallet.requireView())
            }
            assertTrue(shown.toString(), shown.containsAll(listOf("Deposits", "₹250", "Add Cash", "Winnings", "₹80", "Withdraw")))
            assertTrue(b.received.any { it.line.startsWith("GET /user/wallet/details/v2") })
        } finally {
            // The switch is process-wide: the other wallet tests in this JVM get the V2 wallet.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("is_compose_wallet_fragment_enabled" to false))
        }
    }

    /** The texts under v: Compose texts, and the text views that Compose hosts. */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (if (v is ViewRootForTest) nodes(v.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } else emptyList()) +
            (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
}
