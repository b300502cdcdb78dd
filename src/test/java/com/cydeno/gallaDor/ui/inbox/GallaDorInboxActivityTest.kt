package com.cydeno.gallaDor.ui.inbox

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.gallaDor.data.InboxType
import com.cydeno.gallador.R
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

@RunWith(RobolectricTestRunner::class)
class GallaDorInboxActivityTest {

    /** The social home's message button opens the inbox on its chats tab; the rows come from zo-social/inbox. */
    @Test
    fun chatsTabListsTheInboxFromTheBackend() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            val home = Robolectric.buildActivity(Activity::class.java).setup().get()
            GallaDorInboxActivity.openTab(home, InboxType.CHAT.type)
            val intent = shadowOf(home).nextStartedActivity
            val inbox = Robolectric.buildActivity(GallaDorInboxActivity::class.java, intent).setup().get()

            val list = inbox.findViewById<RecyclerView>(R.id.recycler_view)!!
            val end = System.currentTimeMillis() + 30_000
            while (list.childCount == 0 && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                // a phone-sized list (the base layout's content frame wraps its content)
                list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 480, 800)
            }
            assertTrue(backend.received.any { it.line == "GET /zo-social/inbox" })
            val row = list.getChildAt(0)!!
            assertEquals("Meera", row.findViewById<TextView>(R.id.subtitle_text)!!.text.toString())
            assertEquals("See you at 8", row.findViewById<TextView>(R.id.inbox_time_text)!!.text.toString())
        }
    }
}
