package com.velvonix.tictokgame.ui.chatRoom

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoplay.entertainment.R
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity
import io.agora.chat.ChatClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChatRoomHomeFragmentTest {

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    /** A finger's down and up at the centre of [v] as the screen shows it, dispatched to its window. */
    private fun tap(v: View) {
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f; val y = at[1] + v.height / 2f
        val t = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The home's Chat tab opens the chat room the backend names, with its header, and signs in to the room's chat, where a message sent by a tap on the send icon shows in the room and one with a link is refused. */
    @Test
    fun chatTabOpensTheRoom() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        // The chat SDK's native libraries, as its download leaves them.
        Constants.getAgoraDirectory().apply { mkdirs() }.let { dir -> listOf("libcipherdb.so", "libagora-chat-sdk.so").forEach { java.io.File(dir, it).writeText("") } }
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            val root = home.window.decorView
            val wait = { done: () -> Boolean ->
                val end = System.currentTimeMillis() + 30_000
                while (!done() && System.currentTimeMillis() < end) {
                    Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                }
            }
            wait { "Chat" in texts(home.getBinding().bottomBarView) }
            val chat = views(home.getBinding().bottomBarView).filterIsInstance<TextView>().first { it.text.toString() == "Chat" }
            tap(chat)
            wait { "Players' lounge" in texts(root) }
            assertTrue(texts(root).toString(), "Players' lounge" in texts(root))
            assertTrue(b.received.toString(), b.received.any { it.line == "GET /zo-social/chatRoom" })
            wait { ChatClient.getInstance().isLoggedIn }
            assertTrue(ChatClient.getInstance().isLoggedIn)

            val room = home.supportFragmentManager.fragments.filterIsInstance<ChatRoomHomeFragment>().single()
                .childFragmentManager.fragments.filterIsInstance<ChatRoomFragment>().single().requireView()
            views(room).filterIsInstance<EditText>().single().setText("Anyone up for rummy?")
            tap(room.findViewById(R.id.ivSendIcon))
            val list = views(room).filterIsInstance<RecyclerView>().first()
            wait { "Anyone up for rummy?" in texts(list) }
            assertTrue(texts(list).toString(), "Anyone up for rummy?" in texts(list))

            // A text the room's regex matches is refused with the room's validation message and not sent.
            views(room).filterIsInstance<EditText>().single().setText("join me at https://elsewhere.example")
            tap(room.findViewById(R.id.ivSendIcon))
            wait { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Links can't be shared here", ShadowToast.getTextOfLatestToast())
            assertFalse(texts(list).any { "elsewhere" in it })
        }
    }
}
