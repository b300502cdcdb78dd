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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChatRoomMenuActivityTest {

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /**
     * A long press on a message in the home's chat room opens its menu with the room's options for the sender
     * (this user has no nickname, so the room takes the message as another player's: reply and report).
     */
    @Test
    fun longPressOnAMessageOpensTheRoomsMenu() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit()
            .putBoolean("is_logged_in", true).putBoolean("mobileVerified", true)
            .putString("userId", "u42").putString("user_data_token", "tok42").commit()
        Constants.getAgoraDirectory().apply { mkdirs() }.let { dir -> listOf("libcipherdb.so", "libagora-chat-sdk.so").forEach { java.io.File(dir, it).writeText("") } }
        StubBackend.start().use { b ->
            BaseUrlConfig.getInstance().baseUrl = b.baseUrl()
            MainApiModule.urlProvider.saveUrl(b.baseUrl())
            StringsHelper.stringsBaseUrl = b.baseUrl()
            val home = Robolectric.buildActivity(ZOPlayActivity::class.java, HomeActivityFactory.createIntent(app, 0)).setup().get()
            val wait = { done: () -> Boolean ->
                val end = System.currentTimeMillis() + 30_000
                while (!done() && System.currentTimeMillis() < end) {
                    Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                }
            }
            wait { "Chat" in texts(home.getBinding().bottomBarView) }
            val chat = views(home.getBinding().bottomBarView).filterIsInstance<TextView>().first { it.text.toString() == "Chat" }
            generateSequence(chat as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            wait { ChatClient.getInstance().isLoggedIn }
            val room = home.supportFragmentManager.fragments.filterIsInstance<ChatRoomHomeFragment>().single()
                .childFragmentManager.fragments.filterIsInstance<ChatRoomFragment>().single().requireView()
            views(room).filterIsInstance<EditText>().single().setText("Anyone up for rummy?")
            room.findViewById<View>(R.id.ivSendIcon).performClick()
            val list = views(room).filterIsInstance<RecyclerView>().first()
            wait { "Anyone up for rummy?" in texts(list) }
            val message = views(list).filterIsInstance<TextView>().first { it.text.toString() == "Anyone up for rummy?" }
            generateSequence(message as View) { it.parent as? View }.first { it.isLongClickable }.performLongClick()
            shadowOf(Looper.getMainLooper()).idle()

            val started = shadowOf(home).nextStartedActivityForResult.intent
            assertEquals(ChatRoomMenuActivity::class.java.name, started.component?.className)
            val menu = Robolectric.buildActivity(ChatRoomMenuActivity::class.java, started).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val shown = texts(menu.window.decorView)
            assertEquals(listOf("Reply", "Report", "Anyone up for rummy?"), shown.filter { it.isNotEmpty() })
        }
    }
}
