package com.cydeno.priviZa

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydeno.priviZa.socket.PriviZaViewModel
import com.cydeno.priviZa.widgets.ChatInputWithSuggestionsView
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import stubs.backend.StubChatServer
import java.time.Duration
import com.velvonix.tictokgame.core.R as CoreR

@RunWith(RobolectricTestRunner::class)
class PriviZaActivityTest {

    private val defaultSocketUrl = PriviZaViewModel.chatSocketUrl

    @org.junit.After
    fun restoreSocketUrl() { PriviZaViewModel.chatSocketUrl = defaultSocketUrl }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The priviZa link opens the companion chat for its agent: the agent's profile and past chats come from the backend. */
    @Test
    fun priviZaLinkOpensTheCompanionChatWithItsHistory() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLinksUtils.handleDeepLink(from, "https://${getFormattedString(CoreR.string.n0)}/priviZa?agentId=A7&source=home")
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(PriviZaActivity::class.java.name, intent?.component?.className)

        val chat = Robolectric.buildActivity(PriviZaActivity::class.java, intent).setup().get()
        val root = chat.window.decorView
        val end = System.currentTimeMillis() + 30_000
        while ("Namaste, how was your day?" !in texts(root) && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 480, 800)
        }
        assertTrue(texts(root).toString(), "Namaste, how was your day?" in texts(root) && "Tara is online" in texts(root))
        assertTrue(b.received.toString(), b.received.any { it.line.startsWith("GET /companion-ai/companion_ai_chat_history?agentId=A7") })
    }

    /** A first chat (no messages yet) opens the input's suggestions panel with the history's subtabs and questions. */
    @Test
    fun firstChatOpensTheSuggestionsPanel() {
        val data = kotlin.io.path.createTempDirectory("backend").toFile()
        java.io.File("stubs/backend/data").copyRecursively(data)
        java.io.File(data, "companion-ai/companion_ai_chat_history.json").writeText(
            """{"messages":[],"astroSuggestionsData":{"subTabsList":[{"id":"love","iconUrl":"","title":"Love","isSelected":false},""" +
                """{"id":"career","iconUrl":"","title":"Career","isSelected":true}],"questionsList":[""" +
                """{"suggestionIconUrl":"","title":"Will I meet someone this year?","type":1,"categoryId":"love","scenarioId":"s1"},""" +
                """{"suggestionIconUrl":"","title":"Should I change jobs?","type":1,"categoryId":"career","scenarioId":"s2"}]}}"""
        )
        StubBackend.start(data.toPath()).use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            val chat = Robolectric.buildActivity(PriviZaActivity::class.java, PriviZaActivity.createIntent(RuntimeEnvironment.getApplication(), "A7", "home", null)).setup().get()
            val input = all(chat.window.decorView).filterIsInstance<ChatInputWithSuggestionsView>().single()
            val end = System.currentTimeMillis() + 30_000
            while ("Career" !in texts(input) && System.currentTimeMillis() < end) {
                Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            assertTrue(texts(input).toString(), "Love" in texts(input) && "Career" in texts(input))
            assertEquals(2, input.binding.suggestionsPanel.suggestionList.adapter?.itemCount)
        }
    }

    /** A finger's touch at the view's centre (a down and an up), dispatched to its window. */
    private fun tap(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + action * 50, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A tap on the send icon sends a typed message over the chat socket (after its INIT), not a blank one, and the agent's reply from the socket shows in the chat. */
    @Test
    fun typedMessageGoesOverTheSocketAndTheReplyShows() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        StubChatServer.start().use { socket ->
            PriviZaViewModel.chatSocketUrl = socket.url()
            val controller = Robolectric.buildActivity(PriviZaActivity::class.java, PriviZaActivity.createIntent(RuntimeEnvironment.getApplication(), "A7", "home", null)).setup()
            val chat = controller.get()
            val root = chat.window.decorView
            fun idle(until: () -> Boolean) {
                val end = System.currentTimeMillis() + 30_000
                while (!until() && System.currentTimeMillis() < end) {
                    Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                }
            }
            idle { "Namaste, how was your day?" in texts(root) && socket.received.isNotEmpty() }
            val input = chat.binding.chatInput.binding
            input.inputEditText.setText("  ")
            tap(input.sendButton)
            repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            assertEquals(socket.received.toString(), 1, socket.received.size)
            input.inputEditText.setText("Going for a walk")
            tap(input.sendButton)
            idle { StubChatServer.REPLY in texts(root) }
            assertTrue(socket.received.toString(), socket.received.first().contains("\"packetType\":101") && socket.received.any { "Going for a walk" in it })
            assertTrue(texts(root).toString(), StubChatServer.REPLY in texts(root))
            // Each message row wraps its text: the user's message and the reply under it both show in the list.
            val shown = { all(root).filterIsInstance<TextView>().filter { it.getGlobalVisibleRect(android.graphics.Rect()) }.map { it.text.toString() } }
            idle { "Going for a walk" in shown() && StubChatServer.REPLY in shown() }
            assertTrue(shown().toString(), "Going for a walk" in shown() && StubChatServer.REPLY in shown())
            controller.destroy()
            assertTrue(socket.connections.single().endsWith("?agentId=A7"))
        }
    }

    /** A dropped chat socket is opened again after its delay, and the chat resumes with RECONNECT rather than a second INIT. */
    @Test
    fun droppedSocketReopensWithReconnect() = StubBackend.start().use { b ->
        BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
        MainApiModule.urlProvider.saveUrl(b.baseUrl())
        StringsHelper.stringsBaseUrl = b.baseUrl()
        StubChatServer.start().use { socket ->
            PriviZaViewModel.chatSocketUrl = socket.url()
            val controller = Robolectric.buildActivity(PriviZaActivity::class.java, PriviZaActivity.createIntent(RuntimeEnvironment.getApplication(), "A7", "home", null)).setup()
            // 90 s of real time: each step also moves the looper's clock on by 100 ms, and on a loaded machine a step takes longer, so the reconnect's delay takes more steps' time.
            fun idle(until: () -> Boolean) {
                val end = System.currentTimeMillis() + 90_000
                while (!until() && System.currentTimeMillis() < end) {
                    Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                }
            }
            idle { socket.received.isNotEmpty() }
            socket.drop()
            idle { socket.received.size > 1 }
            controller.destroy()
            assertTrue(socket.received.toString(), socket.received.first().contains("\"packetType\":101"))
            assertTrue(socket.received.toString(), socket.connections.size == 2 && socket.received[1].contains("\"packetType\":107"))
        }
    }
}
