package com.cydeno.bridaVik.transactions.transactionsTabs

import android.app.Activity
import android.os.Looper
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.ui.Container.ContainerActivity
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TransactionHistoryLinkTest {

    /**
     * The transaction history link names a wallet and a category: the screen asks for the tabs of that wallet's page
     * (a superstar's) and lists that wallet's transactions of that category.
     */
    @Test
    fun transactionHistoryLinkOpensTheNamedWalletAndCategory() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/transaction_history?userWalletType=2&category=5")
        shadowOf(Looper.getMainLooper()).idle()
        Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        val end = System.currentTimeMillis() + 30_000
        while (b.received.none { it.line.startsWith("GET /wallet/walletTransactionsV1") } && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(b.received.toString(), b.received.any { it.line == "GET /config_service/tabs?page_name=SUPER_STAR_TRANSACTION" })
        val list = b.received.first { it.line.startsWith("GET /wallet/walletTransactionsV1") }.line
        assertTrue(list, list.contains("category=5") && list.contains("userWalletType=2"))
    }
}
