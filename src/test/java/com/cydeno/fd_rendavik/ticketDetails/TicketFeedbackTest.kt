package com.cydeno.fd_rendavik.ticketDetails

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.disputehistory.DisputeHistoryActivity
import com.cydeno.rendavik.FDCreateTicketBottomSheet
import com.cydeno.rendavik.databinding.TicketFeebackCardLayoutBinding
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
class TicketFeedbackTest {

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

    /** A resolved ticket's feedback card takes a thumbs-down: the feedback sheet shows the server's reasons, and the reason with its text is sent as negative feedback; the ticket then reloads. */
    @Test
    fun thumbsDownOnTheTicketSendsFeedbackWithAReason() {
        val data = kotlin.io.path.createTempDirectory("backend").toFile()
        java.io.File("stubs/backend/data").copyRecursively(data)
        java.io.File(data, "customer_care/api/ticket/details.json").writeText(
            """{"ticketId":"T81","ticketStatus":5,"ticketPreview":{"ticketId":"T81","status":5,"description":"Bonus not credited"},""" +
                """"conversationHistory":[{"createdAt":1797000300000,"text":"The bonus was credited","actorType":2,"imageUrl":""}],""" +
                """"feedback":{"text":"Did we solve it?","feedbackType":2}}"""
        )
        java.io.File(data, "customer_care/api/bottomSheet.POST.json").writeText(
            """{"type":3,"title":"Tell us more","minCharLimit":3,"maxCharLimit":200,"placeHolderText":"What went wrong",""" +
                """"metadata":{"ticketId":"T81","reasons":[{"id":7,"text":"Slow reply"}]}}"""
        )
        StubBackend.start(data.toPath()).use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            val from = Robolectric.buildActivity(Activity::class.java).setup().get()
            AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(CoreR.string.n0)}/ticketDetails?ticketId=T81")
            val details = Robolectric.buildActivity(DisputeHistoryActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
            val root = details.window.decorView
            waitFor(root) { "Did we solve it?" in texts(root) }
            val list = views(root).filterIsInstance<RecyclerView>().first()
            val card = (0 until list.childCount).firstNotNullOf { DataBindingUtil.findBinding<TicketFeebackCardLayoutBinding>(list.getChildAt(it)) }
            card.thumbsDown.performClick()

            val sheet = { details.supportFragmentManager.findFragmentByTag("FDCreateTicketBottomSheet") as? FDCreateTicketBottomSheet }
            waitFor(root) { sheet()?.view?.let { "Slow reply" in texts(it) } == true }
            views(sheet()!!.requireView()).filterIsInstance<RadioButton>().first { it.text == "Slow reply" }.performClick()
            views(sheet()!!.requireView()).filterIsInstance<EditText>().first().setText("Took a week")
            sheet()!!.requireBinding().submitButton.performClick()
            val detailsCalls = { b.received.count { it.line.startsWith("GET /customer_care/api/ticket/details?ticketId=T81") } }
            waitFor(root) { detailsCalls() >= 2 }
            assertTrue(b.received.toString(), b.received.any { it.line == "POST /customer_care/api/bottomSheet" && it.body.contains("\"subType\":4") })
            val sent = b.received.first { it.line == "POST /customer_care/api/ticket/feedback" }
            assertEquals("""{"ticketId":"T81","feedbackType":4,"feedbackText":"Took a week"}""", sent.body)
            assertEquals(2, detailsCalls())
        }
    }
}
