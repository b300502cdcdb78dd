package com.cydeno.rendavik.ui

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.cydeno.rendavik.FDCreateTicketBottomSheet
import com.cydeno.stringsModule.StringsHelper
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
import java.time.Duration
import com.velvonix.tictokgame.core.R as CoreR

@RunWith(RobolectricTestRunner::class)
class TicketLiveStatusTest {

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** A created ticket's status comes live: the server's cc_ticket_action event asks for the status at once (the poll time is far off), and the ticket's id goes back to the bot. */
    @Test
    fun ticketActionEventFetchesTheStatusBeforeThePollTime() {
        val data = kotlin.io.path.createTempDirectory("backend").toFile()
        java.io.File("stubs/backend/data").copyRecursively(data)
        java.io.File(data, "customer_care/api/ticket/create.POST.json").writeText("""{"pollTime":600000}""")
        java.io.File(data, "central_sse/zo-app/sse/connect.sse").writeText(
            "data: {\"topicsData\":[{\"topic\":\"cc_ticket_action\",\"data\":{\"callApi\":true},\"ts\":1700000000000}]}\n\n"
        )
        StubBackend.start(data.toPath()).use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            val from = Robolectric.buildActivity(Activity::class.java).setup().get()
            AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(CoreR.string.n0)}/rendavik?data=" + Uri.encode("""{"issue":"withdrawal"}"""))
            val chat = Robolectric.buildActivity(CSAutomationRendavikActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
            fun idle(until: () -> Boolean) {
                val end = System.currentTimeMillis() + 30_000
                while (!until() && System.currentTimeMillis() < end) {
                    Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                }
            }
            val sheet = { chat.supportFragmentManager.findFragmentByTag("FDCreateTicketBottomSheet") as? FDCreateTicketBottomSheet }
            idle { sheet()?.view?.let { v -> views(v).filterIsInstance<TextView>().any { it.text.toString() == "Raise a ticket" } } == true }
            views(sheet()!!.requireView()).filterIsInstance<android.widget.EditText>().first().setText("Money not received")
            sheet()!!.requireBinding().submitButton.performClick()
            val asks = { b.received.count { it.line == "POST /customer_care/preLogin/resolveCustomerQuery" } }
            idle { asks() >= 2 }

            assertTrue(b.received.toString(), b.received.any { it.line.startsWith("GET /central_sse/zo-app/sse/connect") && "cc_ticket_action" in it.line })
            assertTrue(b.received.toString(), b.received.any { it.line.startsWith("GET /customer_care/api/ticket/status") })
            assertTrue(b.received.last { it.line == "POST /customer_care/preLogin/resolveCustomerQuery" }.body.contains("ticketId"))
        }
    }
}
