package com.cydeno.bridaVik.transactions.transactionsTabs

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cydeno.bridaVik.payouts.WithdrawStatusFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.appCache.AppCache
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NewMainTransactionFragmentTest {

    /** The transactions link opens the transactions screen: its first tab lists the server's transactions under the category filter, its top bar the server's options. */
    @Test
    fun transactionsLinkListsTheWalletTransactions() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/transactions")
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, intent?.component?.className)

        val root = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get().window.decorView
        val end = System.currentTimeMillis() + 60_000
        while (find(root, "Withdrawal to UPI") == null && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(b.received.toString(), b.received.any { it.line.startsWith("GET /wallet/walletTransactionsV1") })
        assertTrue(find(root, "Added cash") != null && find(root, "Withdrawal to UPI") != null)
        assertTrue(find(root, "All") is CheckedTextView)
        assertTrue(find(root, "Help") != null)
    }

    /** A touch on the added-cash row opens its details; one on the withdrawal row opens that withdrawal's status. */
    @Test
    fun tappedRowsOpenTheirDetailsAndStatus() = StubBackend.start().use { b ->
        AppCache.instance.removeEntry("FILTER_SPECIFIC_DATA") // a fresh start: no list cached by the other test
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/transactions")
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val root = activity.window.decorView
        waitFor { find(root, "Withdrawal to UPI") != null }
        assertTrue(find(root, " 13 DEC, 10:13 PM") != null && find(root, " 12 DEC, 06:26 PM") != null)

        tap(find(root, "Added cash")!!)
        waitFor { find(root, "UPI asha@upi") != null }
        tap(find(root, "Withdrawal to UPI")!!)
        waitFor { b.received.any { it.line.startsWith("GET /wallet/transaction/withdrawal/v3?transactionId=wd-1001") } }
        waitFor { find(root, "₹50 withdrawal in verification") != null }
        assertTrue((activity as FragmentActivity).supportFragmentManager.fragments.any { it is WithdrawStatusFragment })
    }

    /**
     * With the All list already loaded by one transactions screen, a second one opened on the "Bonus" category lists
     * its row; a touch on "All" there lists the All rows again (the loaded list, not a new request), without the Bonus row.
     */
    @Test
    fun touchingAllAfterAnotherCategoryListsTheLoadedAllRowsAgain() = StubBackend.start(twoCategories()).use { b ->
        AppCache.instance.removeEntry("FILTER_SPECIFIC_DATA") // a fresh start: no list cached by the other tests
        try {
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
            val from = Robolectric.buildActivity(Activity::class.java).setup().get()
            AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/transactions")
            shadowOf(Looper.getMainLooper()).idle()
            val first = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(from).nextStartedActivity).setup().get().window.decorView
            waitFor { find(first, "Added cash") != null }

            AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/transaction_history?category=7")
            shadowOf(Looper.getMainLooper()).idle()
            val root = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(from).nextStartedActivity).setup().get().window.decorView
            waitFor { find(root, "Bonus credit") != null }
            assertTrue(find(root, "Added cash") == null)

            tap(find(root, "All")!!)
            waitFor { find(root, "Added cash") != null && find(root, "Withdrawal to UPI") != null && find(root, "Bonus credit") == null }
            assertEquals(1, b.received.count { it.line.startsWith("GET /wallet/walletTransactionsV1?page=0&category=0&") })
        } finally {
            AppCache.instance.removeEntry("FILTER_SPECIFIC_DATA") // leaves no two-category list to the other tests
        }
    }

    /** The stub data with a second category, "Bonus" (id 7), whose only row is "Bonus credit". */
    private fun twoCategories() = java.nio.file.Files.createTempDirectory("categories").toFile().also {
        java.io.File("stubs/backend/data").copyRecursively(it)
        val categories = """[{"id": 0, "name": "All", "iconUrl": ""}, {"id": 7, "name": "Bonus", "iconUrl": ""}]"""
        java.io.File(it, "wallet/walletTransactionsV1.json").apply { writeText(readText().replace("""[{"id": 0, "name": "All", "iconUrl": ""}]""", categories)) }
        java.io.File(it, "wallet/walletTransactionsV1").mkdirs()
        java.io.File(it, "wallet/walletTransactionsV1/category=7.json").writeText(
            """{"categories": $categories, "walletTransactions": [{"transactionId": "B1", "iconUrl": "", "title": "Bonus credit", "date": 1797000000, "amountSign": "+", "amountValue": 10.0, "cta": {}, "additionalInfo": {"buttonType": 1}}], "nextPage": -1, "categoryInfo": {}}"""
        )
    }.toPath()

    private fun tap(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + action * 50, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertTrue(done())
    }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
