package com.cydeno.bridaVik.transactions.transactionsTabs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.disputehistory.DisputeHistoryActivity
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.ui.Container.ContainerActivity
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TransactionOptionsTest {

    /** The top bar's feedback option opens the container's feedback form, its support history the ticket list. */
    @Test
    fun feedbackAndSupportHistoryOptionsOpenTheirScreens() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(R.string.n0)}/transactions")
        shadowOf(Looper.getMainLooper()).idle()
        val screen = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val end = System.currentTimeMillis() + 30_000
        while (find(screen.window.decorView, "Support history") == null && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        clickable(find(screen.window.decorView, "Feedback")!!).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ContainerActivity.FragmentTag.FEEDBACK_FORM, shadowOf(screen).nextStartedActivity.getSerializableExtra("bundle_fragment"))

        clickable(find(screen.window.decorView, "Support history")!!).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val history = shadowOf(screen).nextStartedActivity
        assertEquals(DisputeHistoryActivity::class.java.name, history.component?.className)
        assertEquals(DisputeHistoryActivity.FragmentType.TICKET_LIST_PAGE, history.getSerializableExtra(DisputeHistoryActivity.EXTRA_FRAGMENT_KEY))
    }

    private fun clickable(v: View): View = if (v.isClickable || v.parent !is View) v else clickable(v.parent as View)

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
