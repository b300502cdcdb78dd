/*
 * Shows one chat message on its own with a menu of actions for it, and returns the chosen action
 * to the caller. onCreate reads the message model, input errors and message configuration from the
 * intent extras. It picks the user or opponent bubble layout, binds it through the chat adapter's
 * view holders, and fills the menu from the menu options extra. Choosing an action sets RESULT_OK
 * with the action type and message, then closes. Tapping outside the menu closes without setting a
 * result, and createIntent builds the extras that this screen reads.
 */
package com.velvonix.tictokgame.ui.chatRoom

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.velvonix.tictokgame.core.BaseActivity
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.ActivityChatRoomMenuBinding
import com.velvonix.tictokgame.databinding.ItemOpponentMessageBinding
import com.velvonix.tictokgame.databinding.ItemUserMessageBinding
import com.velvonix.tictokgame.databinding.MenuItemChatRoomBinding
import com.velvonix.tictokgame.model.chatRoom.ChatMessageError
import com.velvonix.tictokgame.model.chatRoom.ChatMessageModel
import com.velvonix.tictokgame.model.chatRoom.InputError
import com.velvonix.tictokgame.model.chatRoom.MenuActionType
import com.velvonix.tictokgame.model.chatRoom.Message
import com.velvonix.tictokgame.model.chatRoom.Options
import com.velvonix.tictokgame.ui.chatRoom.utils.bindOpponentMessage
import com.velvonix.tictokgame.ui.chatRoom.utils.bindUserMessage
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setImageWithDefaults
import com.velvonix.tictokgame.utils.setVisible
import com.zoplay.entertainment.R

class ChatRoomMenuActivity : BaseActivity() {

    private lateinit var binding: ActivityChatRoomMenuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation is requested before super.onCreate and before the content binding is set.
        setPortraitOrientation()
        super.onCreate(savedInstanceState)
        binding = setContentBinding(R.layout.activity_chat_room_menu)
        setStatusBarColor(getColorCompat(R.color.black_90))

        // All three extras are required. If any one is missing, the screen keeps its empty layout
        // with no message, no menu and no root tap handler, and only system back closes it.
        val message = intent.getParcelableExtra<ChatMessageModel>("chat_message_ui_model")
            ?: return
        val inputErrors =
            intent.getParcelableArrayListExtra<InputError>("input_error")
                ?: return
        val messageConfig =
            intent.getParcelableExtra<Message>("message_configs")
                ?: return

        // Closing this way never calls setResult, so the caller does not receive RESULT_OK.
        binding.root.setCydenoClickListener {
            onBackPressed()
        }
        // Ownership is decided by comparing the message's userId with the default user's nickname.
        // Only an exact match uses the user bubble; everything else uses the opponent bubble.
        if (message.metadata.userId == User.defaultUser.nickname) {
            val userMessageBinding = ItemUserMessageBinding.inflate(LayoutInflater.from(this))
            userMessageBinding.bindUserMessage(messageConfig)
            populateMenu(userMessageBinding.llMenu, message.chatMessageError, true)
            userMessageBinding.root.setCydenoClickListener {
                onBackPressed()
            }
            userMessageBinding.cltvMessage.setCydenoClickListener(null)
            val holderInvalidInput = ChatRoomAdapter.UserMessageViewHolder(userMessageBinding, false)
            holderInvalidInput.bind(
                chatMessageModel = message,
                inputErrors = inputErrors.associate {
                    it.code to it.message
                },
                replyMsgContent = messageConfig.reply,
            )
            // The bound bubble, with its menu inside, is the only child this screen adds to
            // menuContainer.
            binding.menuContainer.addView(userMessageBinding.root)
        } else {
            val otherUserMessageBinding =
                ItemOpponentMessageBinding.inflate(LayoutInflater.from(this))
            otherUserMessageBinding.bindOpponentMessage(messageConfig)
            populateMenu(otherUserMessageBinding.llMenu, message.chatMessageError, false)
            otherUserMessageBinding.root.setCydenoClickListener {
                onBackPressed()
            }
            otherUserMessageBinding.cltvMessage.setCydenoClickListener(null)
            val holderInvalidInput = ChatRoomAdapter.OpponentMessageViewHolder(otherUserMessageBinding, false)
            holderInvalidInput.bind(
                chatMessageModel = message,
                inputErrors = inputErrors.associate {
                    it.code to it.message
                },
                replyMsgContent = messageConfig.reply,
            )
            binding.menuContainer.addView(otherUserMessageBinding.root)
        }
    }

    /**
     * Reads the message and the menu options from the intent again. Without options it returns
     * before making the menu visible, so the bubble shows without a menu.
     */
    private fun populateMenu(menuLayout: LinearLayout,
                             error: ChatMessageError?,
                             isUserMessage: Boolean) {
        val message = intent.getParcelableExtra<ChatMessageModel>("chat_message_ui_model")
        val menuConfig = intent.getParcelableExtra<Options>("menu_options") ?: return
        menuLayout.setVisible()
        // The menu background is a rounded rectangle with a dimen_10 corner radius, filled with
        // the configured background colour.
        val background = GradientDrawable().apply {
            cornerRadius = getDimensionPx(R.dimen.dimen_10).toFloat()
            setColor(menuConfig.colorConfig.backgroundColor.parseColorOrDefault())
        }
        menuLayout.background = background
        // The user and opponent bubbles offer different action lists from the same Options.
        val actions = if(isUserMessage) menuConfig.userActions else menuConfig.otherActions
        // REPORT is removed when the message is already marked MESSAGE_REPORTED. For example,
        // [REPLY, REPORT] on a reported message becomes [REPLY].
        val filteredActions = actions.filter { action ->
            !(action == MenuActionType.REPORT &&
                    message?.chatMessageError == ChatMessageError.MESSAGE_REPORTED)
        }

        // Each remaining action takes its icon and title from the first matching entry in
        // menuConfig.actions. Actions with no entry are skipped, and so is a REPORT action whose
        // type equals the passed error's type.
        filteredActions.forEachIndexed { index, menuType ->
            val actionConfig = menuConfig.actions.firstOrNull { it.action == menuType }
            if(actionConfig == null || (error?.type == actionConfig.action.type &&
                        actionConfig.action.type == MenuActionType.REPORT.type)) return@forEachIndexed
            val menuItem = MenuItemChatRoomBinding.inflate(LayoutInflater.from(this), menuLayout, false).apply {
                ivIcon.setImageWithDefaults(actionConfig.icon)
                tvTitle.text = actionConfig.title
                tvTitle.setTextColor(menuConfig.colorConfig.textColor.parseColorOrDefault())
                // The action is cast with as? Parcelable, so the extra is null if the action is
                // not Parcelable. The message extra is the model re-read from the intent.
                root.setCydenoClickListener {
                    val resultIntent = Intent().apply {
                        putExtra("menu_action_type", actionConfig.action as? Parcelable)
                        putExtra("menu_message_model", message)
                    }
                    setResult(RESULT_OK, resultIntent)
                    onBackPressed()
                }
            }

            // Every item except the one at the last index of filteredActions gets a coloured
            // separator below it.
            if (index != filteredActions.lastIndex) {
                menuItem.vSeparator.setVisible()
                menuItem.vSeparator.setBackgroundColor(menuConfig.colorConfig.separatorColor.parseColorOrDefault())
            }
            menuLayout.addView(menuItem.root)
            // The scroll is posted so it runs after the new item has been laid out, and it keeps
            // the end of the menu in view. The check guards the lateinit binding before it is
            // used.
            binding.menuContainer.post {
                if (this::binding.isInitialized) {
                    binding.menuScroll.fullScroll(View.FOCUS_DOWN)
                }
            }
        }
    }

    companion object {
        /**
         * The four extra keys written here match the ones onCreate and populateMenu read.
         * inputErrors is an ArrayList so that it can be read back with
         * getParcelableArrayListExtra.
         */
        fun createIntent(
            context: Context,
            chatMessageModel: ChatMessageModel,
            messageObject: Message,
            inputErrors: ArrayList<InputError>,
            options: Options
        ): Intent = Intent(context, ChatRoomMenuActivity::class.java)
            .putExtra("chat_message_ui_model", chatMessageModel)
            .putExtra("message_configs", messageObject)
            .putExtra("input_error", inputErrors)
            .putExtra("menu_options", options)
    }
}
