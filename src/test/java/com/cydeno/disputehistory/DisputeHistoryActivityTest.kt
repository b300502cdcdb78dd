package com.cydeno.disputehistory

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cydeno.disputehistory.fragments.DisputeChatHistoryFragment
import com.cydeno.disputehistory.models.History
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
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
class DisputeHistoryActivityTest {

    /** A past support chat, picked in the recent chats list, opens with its messages from the backend. */
    @Test
    fun pickedChatShowsItsMessages() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.instance.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val chat = History(chatId = "c42", isActive = false, isOpen = false, timeLabel = "Closed", createdAt = 1765800000000, updatedAt = 1765803600000)
        DisputeHistoryActivity.start(from, DisputeHistoryActivity.FragmentType.DISPUTE_CHAT_HISTORY, DisputeChatHistoryFragment.buildArguments(chat))
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(DisputeHistoryActivity::class.java.name, intent?.component?.className)

        val screen = Robolectric.buildActivity(DisputeHistoryActivity::class.java, intent).setup().get()
        val root = screen.window.decorView
        waitFor(root) { find(root, "My refund did not come") != null }
        assertTrue(find(root, "My refund did not come") != null)
        val asked = b.received.first { it.line.startsWith("POST /customer_care/api/v1/chat/messages") }
        assertTrue(asked.line + asked.body, (asked.line + asked.body).contains("c42"))
    }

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
