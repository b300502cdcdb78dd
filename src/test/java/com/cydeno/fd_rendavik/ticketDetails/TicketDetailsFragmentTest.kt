package com.cydeno.fd_rendavik.ticketDetails

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.disputehistory.DisputeHistoryActivity
import com.cydeno.fd_rendavik.ticketList.MyTicketsAdapter
import com.cydeno.rendavik.R
import com.cydeno.rendavik.FDCreateTicketBottomSheet
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class TicketDetailsFragmentTest {

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    private fun waitFor(root: View, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 480, 800)
        }
    }

    /** A ticket picked in the list opens its details with the conversation; a reply sent from its sheet reloads the ticket. */
    @Test
    fun ticketFromTheListShowsItsConversationAndTakesAReply() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(CoreR.string.n0)}/ticket_list")
        val list = Robolectric.buildActivity(DisputeHistoryActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val listRoot = list.window.decorView
        waitFor(listRoot) { "Withdrawal not received" in texts(listRoot) }
        val row = views(listRoot).filterIsInstance<RecyclerView>().first { it.adapter is MyTicketsAdapter }
        row.getChildAt(0).performClick()

        val intent = shadowOf(list).nextStartedActivity
        assertEquals(DisputeHistoryActivity::class.java.name, intent?.component?.className)
        val details = Robolectric.buildActivity(DisputeHistoryActivity::class.java, intent).setup().get()
        val root = details.window.decorView
        waitFor(root) { "We are checking with the bank" in texts(root) }
        assertTrue(texts(root).toString(), "We are checking with the bank" in texts(root) && "Withdrawal not received" in texts(root))
        assertTrue(b.received.toString(), b.received.any { it.line == "GET /customer_care/api/ticket/details?ticketId=T77&page=0" })

        (details.supportFragmentManager.fragments.first { it is TicketDetailsFragment } as TicketDetailsFragment).requireBinding.cta.performClick()
        val sheet = { details.supportFragmentManager.findFragmentByTag("FDCreateTicketBottomSheet") as? FDCreateTicketBottomSheet }
        waitFor(root) { sheet()?.view?.let { "Raise a ticket" in texts(it) } == true }
        val input = views(sheet()!!.requireView()).filterIsInstance<EditText>().first()
        input.setText("Still waiting for it")
        sheet()!!.requireBinding().submitButton.performClick()
        val detailsCalls = { b.received.count { it.line.startsWith("GET /customer_care/api/ticket/details") } }
        waitFor(root) { detailsCalls() >= 2 }
        val reply = b.received.first { it.line == "POST /customer_care/api/ticket/reply" }
        assertTrue(reply.body, reply.body.contains("\"ticketId\":\"T77\"") && reply.body.contains("Still waiting for it"))
        assertEquals(2, detailsCalls())
    }

    /** A closed ticket opened by its ticketDetails link offers a reopen; reopening asks the backend and reloads the ticket. */
    @Test
    fun closedTicketLinkReopensTheTicket() {
        val data = kotlin.io.path.createTempDirectory("backend").toFile()
        java.io.File("stubs/backend/data").copyRecursively(data)
        java.io.File(data, "customer_care/api/ticket/details.json").writeText(
            """{"ticketId":"T80","ticketStatus":5,"ticketPreview":{"ticketId":"T80","status":5,"description":"Bonus not credited"},""" +
                """"conversationHistory":[{"createdAt":1797000300000,"text":"The bonus was credited","actorType":2,"imageUrl":""}],""" +
                """"reopenTicketObj":{"text":"Still facing the issue?","reopenCtaText":"Reopen ticket"}}"""
        )
        java.io.File(data, "customer_care/api/ticket/reopen.POST.json").writeText("{}")
        StubBackend.start(data.toPath()).use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            val from = Robolectric.buildActivity(Activity::class.java).setup().get()
            AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(CoreR.string.n0)}/ticketDetails?ticketId=T80")
            val details = Robolectric.buildActivity(DisputeHistoryActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
            val root = details.window.decorView
            waitFor(root) { "Reopen ticket" in texts(root) }
            assertTrue(texts(root).toString(), "Still facing the issue?" in texts(root) && "Reopen ticket" in texts(root))

            (details.supportFragmentManager.fragments.first { it is TicketDetailsFragment } as TicketDetailsFragment).requireBinding.reopenTicketBg.performClick()
            val detailsCalls = { b.received.count { it.line.startsWith("GET /customer_care/api/ticket/details?ticketId=T80") } }
            waitFor(root) { detailsCalls() >= 2 }
            val reopen = b.received.first { it.line == "POST /customer_care/api/ticket/reopen" }
            assertEquals("""{"ticketId":"T80"}""", reopen.body)
            assertEquals(2, detailsCalls())
        }
    }

    /** A served message shows in its row's message view, not in its time view; before the mend the text and the time were swapped. */
    @Test
    fun servedMessageShowsAsTheMessageNotAsTheTime() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(CoreR.string.n0)}/ticketDetails?ticketId=T77")
        val details = Robolectric.buildActivity(DisputeHistoryActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val root = details.window.decorView
        waitFor(root) { "We are checking with the bank" in texts(root) }
        val shownIn = { id: Int -> views(root).filter { it.id == id }.filterIsInstance<TextView>().map { it.text.toString() } }
        assertTrue(shownIn(R.id.message_text).toString(), "We are checking with the bank" in shownIn(R.id.message_text))
        assertFalse(shownIn(R.id.time_text).toString(), "We are checking with the bank" in shownIn(R.id.time_text))
    }
}
