package com.cydeno.disputehistory

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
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
class DisputeHistoryActivityTest {

    /** The ticket list link with openRecentChat shows the user's past support chats; the one picked opens with its messages. */
    @Test
    fun recentChatPickedShowsItsMessages() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(CoreR.string.n0)}/ticket_list?openRecentChat=true")
        val screen = Robolectric.buildActivity(DisputeHistoryActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val root = screen.window.decorView
        waitFor(root) { find(root, "Closed") != null }
        assertTrue(b.received.any { it.line == "GET /customer_care/api/v1/chat/history" })
        clickable(find(root, "Closed"))!!.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(DisputeHistoryActivity::class.java.name, next?.component?.className)

        val chat = Robolectric.buildActivity(DisputeHistoryActivity::class.java, next).setup().get().window.decorView
        waitFor(chat) { find(chat, "My refund did not come") != null }
        assertTrue(find(chat, "My refund did not come") != null)
        val asked = b.received.first { it.line.startsWith("POST /customer_care/api/v1/chat/messages") }
        assertTrue(asked.line + asked.body, (asked.line + asked.body).contains("c42"))
    }

    private fun clickable(v: View?): View? = if (v == null || v.hasOnClickListeners()) v else clickable(v.parent as? View)

    private fun waitFor(root: View, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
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
