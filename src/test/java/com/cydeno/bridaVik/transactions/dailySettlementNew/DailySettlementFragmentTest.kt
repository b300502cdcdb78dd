package com.cydeno.bridaVik.transactions.dailySettlementNew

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
class DailySettlementFragmentTest {

    /** A superstar's transactions screen has the daily settlements tab; it lists the settlements from the server. */
    @Test
    fun settlementsTabListsTheSettlements() = StubBackend.start(superstarTabs()).use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/transactions?isSuperStar=true")
        shadowOf(Looper.getMainLooper()).idle()
        val root = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(from).nextStartedActivity).setup().get().window.decorView
        waitFor(root) { find(root, "Daily settlements") != null }
        clickable(find(root, "Daily settlements"))!!.performClick()
        waitFor(root) { find(root, "Settled ₹1,200") != null }
        assertTrue(b.received.any { it.line.startsWith("GET /wallet/superstarSettlements?page=") })
        assertTrue(find(root, "Settled ₹1,200") != null)
    }

    private fun superstarTabs() = java.nio.file.Files.createTempDirectory("superstar").toFile().also {
        java.io.File("stubs/backend/data").copyRecursively(it)
        java.io.File(it, "config_service/tabs.json").writeText("""{"tabs": [{"displayName": "All transactions", "id": 1}, {"displayName": "Daily settlements", "id": 3}]}""")
    }.toPath()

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
