package com.cydeno.priviZa

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.disputehistory.DisputeHistoryActivity
import com.cydeno.priviZa.databinding.AicItemMessageBinding
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration
import com.velvonix.tictokgame.core.R as CoreR

@RunWith(RobolectricTestRunner::class)
class PriviZaUnlockTest {

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** A locked agent message's lock asks the backend to unlock it with the lock's action; the message then shows unlocked, and the answer's redirection link is opened. */
    @Test
    fun lockedMessageUnlocksAndOpensTheRedirection() {
        val data = kotlin.io.path.createTempDirectory("backend").toFile()
        java.io.File("stubs/backend/data").copyRecursively(data)
        java.io.File(data, "companion-ai/companion_ai_chat_history.json").writeText(
            """{"messages":[{"text":"A secret for you","timestamp":1797000060000,"owner":2,"type":1,"messageId":"m3","isLocked":true,""" +
                """"lockCta":{"text":"Unlock","actionType":2,"action":{"msgId":"m3"}}}],"headerText":"Tara is online"}"""
        )
        java.io.File(data, "companion-ai/unlock.POST.json").writeText(
            """{"success":true,"messageId":"m3","redirectionUrl":"https://${getFormattedString(CoreR.string.n0)}/ticket_list"}"""
        )
        StubBackend.start(data.toPath()).use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            val chat = Robolectric.buildActivity(PriviZaActivity::class.java, PriviZaActivity.createIntent(RuntimeEnvironment.getApplication(), "A7", "home", null)).setup().get()
            val root = chat.window.decorView
            val message = {
                val list = all(root).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is com.cydeno.priviZa.chat.ChatMessageAdapter }
                list?.let { l -> (0 until l.childCount).firstNotNullOfOrNull { DataBindingUtil.findBinding<androidx.databinding.ViewDataBinding>(l.getChildAt(it)) as? AicItemMessageBinding } }
            }
            fun idle(until: () -> Boolean) {
                val end = System.currentTimeMillis() + 30_000
                while (!until() && System.currentTimeMillis() < end) {
                    Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
                    root.layout(0, 0, 480, 800)
                }
            }
            idle { message()?.icLocked?.visibility == View.VISIBLE }
            message()!!.icLocked.performClick()
            var opened: android.content.Intent? = null
            idle { opened = opened ?: shadowOf(chat).nextStartedActivity; opened != null && message()?.icLocked?.visibility == View.GONE }

            val unlock = b.received.first { it.line == "POST /companion-ai/unlock" }
            assertEquals("""{"msgId":"m3","agentId":"A7"}""", unlock.body)
            assertEquals(View.GONE, message()!!.icLocked.visibility)
            assertEquals(DisputeHistoryActivity::class.java.name, opened?.component?.className)
        }
    }
}
