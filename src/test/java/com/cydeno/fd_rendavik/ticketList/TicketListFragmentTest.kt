package com.cydeno.fd_rendavik.ticketList

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.disputehistory.DisputeHistoryActivity
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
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
import com.velvonix.tictokgame.core.R as CoreR

@RunWith(RobolectricTestRunner::class)
class TicketListFragmentTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The ticket_list link opens the tickets screen: the tabs come from the backend and the first one lists the user's
     * tickets, dated in the user's language (English in India: "11 Dec").
     */
    @Test
    fun ticketListLinkShowsTheTabsAndTheTickets() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(CoreR.string.n0)}/ticket_list")
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(DisputeHistoryActivity::class.java.name, intent?.component?.className)

        val screen = Robolectric.buildActivity(DisputeHistoryActivity::class.java, intent).setup().get()
        val root = screen.window.decorView
        val end = System.currentTimeMillis() + 30_000
        while ("Withdrawal not received" !in texts(root) && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 480, 800)
        }
        val shown = texts(root)
        assertTrue(shown.toString(), "My tickets" in shown && "Recent chats" in shown && "Withdrawal not received" in shown)
        assertTrue(shown.toString(), shown.any { Regex("""\d\d Dec, """).containsMatchIn(it) })
        assertTrue(b.received.toString(), b.received.any { it.line == "GET /customer_care/api/ticket/list?page=0" })
    }
}
