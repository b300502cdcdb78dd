package com.cydeno.bridaVik.transactions.purchaseHistory

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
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
class PurchaseHistoryFragmentNewTest {

    /** The purchases tab of the transactions screen lists the user's store purchases. */
    @Test
    fun purchasesTabListsThePurchases() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/transactions")
        shadowOf(Looper.getMainLooper()).idle()
        val root = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(from).nextStartedActivity).setup().get().window.decorView
        waitFor(root) { find(root, "My purchases") != null }
        clickable(find(root, "My purchases"))!!.performClick()
        waitFor(root) { find(root, "Gold pass, 30 days") != null }
        assertTrue(b.received.any { it.line == "GET /store/purchases/my/v2?nextIndex=0" })
        assertTrue(find(root, "Gold pass, 30 days") != null && find(root, "Active") != null)
    }

    private fun clickable(v: View?): View? =
        if (v == null || v.hasOnClickListeners() || v is TabLayout.TabView) v else clickable(v.parent as? View)

    private fun waitFor(root: View, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The pager lays out its pages on a layout pass, as the screen would.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 480, 800)
        }
    }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
