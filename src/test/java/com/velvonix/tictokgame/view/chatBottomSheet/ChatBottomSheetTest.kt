package com.velvonix.tictokgame.view.chatBottomSheet

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.corelib.engine.models.remote.AgoraTextChatData
import com.cydeno.floatingDashboard.AudioChatControlCenterView
import com.cydeno.floatingDashboard.chatBinding
import com.velvonix.tictokgame.core.databinding.ChatMessageFragmentBinding
import io.agora.chat.ChatClient
import io.agora.chat.Conversation
import io.agora.chat.TextMessageBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatBottomSheetTest {

    /** The game's audio-chat widget opens the chat sheet of its room; a message written and sent there goes to the room and shows in the list. */
    @Test
    fun aMessageSentFromTheSheetGoesToTheRoom() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val widget = AudioChatControlCenterView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(widget) })
        widget.showChatView(activity.supportFragmentManager, AgoraTextChatData("room1", "app#key", "u1", "token"), ChatMsgUserData("u1", ""))
        shadowOf(Looper.getMainLooper()).idle()

        widget.binding.chatBinding.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(ChatBottomSheet::class.java.simpleName) as ChatBottomSheet
        val sheetBinding = androidx.databinding.DataBindingUtil.getBinding<ChatMessageFragmentBinding>(sheet.requireView()) ?: sheet.binding
        sheetBinding.chatSwitch.isChecked = true
        sheetBinding.messageWriter.setText("well played")
        sheetBinding.sendButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, (sheetBinding.chatMessageList.adapter as RecyclerView.Adapter<*>).itemCount)
        var sent: String? = null
        ChatClient.getInstance().chatManager().asyncFetchHistoryMessage("room1", Conversation.ConversationType.GroupChat, 10, "",
            Conversation.SearchDirection.UP, object : io.agora.ValueCallBack<io.agora.chat.CursorResult<io.agora.chat.ChatMessage>> {
                override fun onSuccess(value: io.agora.chat.CursorResult<io.agora.chat.ChatMessage>) { sent = (value.data.firstOrNull()?.body as? TextMessageBody)?.message }
                override fun onError(error: Int, errorMsg: String?) {}
            })
        assertEquals("well played", sent)
    }
}
