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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.cydeno.baazi.utils.Perferences.MelvoNorPref
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatSwitchStateTest {

    /** The sheet's chat switch shows the stored text-chat state and stores the user's change (Get/SetTextChatState, handled by the app). */
    @Test
    fun theChatSwitchKeepsTheStoredTextChatState() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MelvoNorPref.initialize(activity) // as the game process does
        MelvoNorPref.getInstance().setTextChatEnabled(true)
        val widget = AudioChatControlCenterView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(widget) })
        widget.showChatView(activity.supportFragmentManager, AgoraTextChatData("room1", "app#key", "u1", "token"), ChatMsgUserData("u1", ""))
        shadowOf(Looper.getMainLooper()).idle()
        widget.binding.chatBinding.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(ChatBottomSheet::class.java.simpleName) as ChatBottomSheet
        assertTrue(sheet.binding.chatSwitch.isChecked)

        sheet.binding.chatSwitch.isChecked = false
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(MelvoNorPref.getInstance().isTextChatEnabled)
    }
}
