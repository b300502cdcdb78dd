/*
 * Shows a chat panel as a bottom sheet dialog that lists messages through ChatMessageAdapter and
 * sends new text messages for one conversation. newInstance stores the conversation id and user
 * data in the arguments, and lazy properties read them on first use. onViewCreated binds the
 * layout and calls setupViews, which attaches the adapter, wires the buttons and the chat switch,
 * and installs the show listener that sizes the sheet. Outgoing messages are built here but handed
 * to the ChatBottomSheetListener, which also receives event names and switch changes. The sheet
 * dismisses itself on pause, and onDismiss unregisters the data observer that setupViews
 * registered.
 */
package com.velvonix.tictokgame.view.chatBottomSheet

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.databinding.ChatMessageFragmentBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.GetTextChatState
import com.velvonix.tictokgame.utils.SetTextChatState
import com.velvonix.tictokgame.utils.getDisplayMetrics
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setLayoutHeight
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toJsonOrNull
import com.cydeno.logger.WLogger
import io.agora.CallBack
import io.agora.chat.ChatMessage

class ChatBottomSheet : BaseBottomSheetFragment() {

    companion object {
        /**
         * The two argument keys must match the ones read by the lazy conversationId and
         * chatMsgUserData properties, which are read only on first access.
         */
        fun newInstance(conversationId: String, chatMsgUserData: ChatMsgUserData) =
            ChatBottomSheet().apply {
                arguments = bundleOf(
                    "CHAT_CONVO_ID" to conversationId, "CHAT_MSG_DATA" to chatMsgUserData
                )
            }
    }

    private var _binding: ChatMessageFragmentBinding? = null
    /**
     * Throws until onViewCreated has assigned _binding, so use it only from view setup onward,
     * including inside the show and sheet callbacks.
     */
    val binding: ChatMessageFragmentBinding get() = _binding!!
    val adapter by lazy { ChatMessageAdapter() }
    val conversationId by lazy { requireArguments().getString("CHAT_CONVO_ID") }
    val chatMsgUserData by lazy {
        requireArguments().getParcelable<ChatMsgUserData>(
            "CHAT_MSG_DATA"
        )
    }
    /**
     * Nullable so that callbacks fired after detachListener, such as message status results, reach
     * no listener.
     */
    private var listener: ChatBottomSheetListener? = null
    override fun getLayoutResId() = R.layout.chat_message_fragment
    override fun getBackgroundColor(): Int? = R.color.A2

    val screenHeight: Int
        get() = getDisplayMetrics().heightPixels

    /**
     * Works out to the full screen height, e.g. 2400 * 100 / 100 = 2400 px; the show listener uses
     * it as the sheet height.
     */
    val targetHeight: Int
        get() = screenHeight * 100 / 100

    /**
     * A near-zero dim keeps the content behind the sheet visible.
     */
    override fun getDimAmount() = 0.01f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.g)
    }

    /**
     * The listener is cleared first so no later callback reaches the old one; dismiss runs only
     * while the fragment is visible.
     */
    fun detachListener() {
        listener = null
        if (isVisible) dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        adapter.unregisterAdapterDataObserver(adapterDataObserver)
    }

    /**
     * The sheet does not stay open across a pause; it is closed whenever the host pauses.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = bindView(view) as ChatMessageFragmentBinding
        setupViews()
    }

    fun setListener(listener: ChatBottomSheetListener) {
        this.listener = listener
    }

    fun addMessage(msgItem: ChatMsgData) {
        WLogger.tag("agoraTextChat").logDebug { "called insertNewMessage" }
        adapter.addMessage(msgItem)
    }

    /**
     * Null or empty text is dropped. Otherwise a group-chat message for conversationId is built
     * with the sender data attached as JSON under winuserdata, passed to the listener through
     * onMessagePrepared, and shown in the list at once, before the status callback reports success
     * or failure.
     */
    fun sendMessage(msg: String?) {
        if (!msg.isNullOrEmpty()) {
            val message = ChatMessage.createTextSendMessage(msg, conversationId)
            // The status callback only logs and reports an event name through the listener; it
            // does not change the list entry that is already shown.
            message.setMessageStatusCallback(object : CallBack {
                override fun onSuccess() {
                    WLogger.tag("agoraTextChat").logDebug { "MessageSent" }
                    listener?.logEvent("Text_Chat_Message_Sent")
                }

                override fun onError(code: Int, error: String?) {
                    WLogger.tag("agoraTextChat").logDebug { "MessageError - $code , err - $error" }
                    listener?.logEvent("Agora_text_chat_msg_failed")
                }
            })
            message.chatType = ChatMessage.ChatType.GroupChat
            message.setAttribute("winuserdata", chatMsgUserData.toJsonOrNull())
            listener?.onMessagePrepared(message)
            adapter.addMessage(
                ChatMsgData(
                    msg, user.nickname.orEmpty(), user.promoCode.orEmpty()
                )
            )
        }
    }

    /**
     * Opens the bottom sheet collapsed at about half its height and places the input area with a top margin
     */
    @SuppressLint("PrivateResource")
    fun setupShowListener() {
        // Sizing happens on show, when the dialog's sheet view exists; if the design_bottom_sheet
        // view is missing, nothing is changed.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                    ?: return@setOnShowListener

            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED

            val sheetLayoutParams = bottomSheet.layoutParams
            bottomSheetDialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )

            // Worked example with a 2400 px screen: halfHeight = (2400 / 1.9).toInt() = 1263, and
            // the peek height is 1273.
            val sheetHeight = targetHeight
            sheetLayoutParams.height = sheetHeight
            val halfHeight = (sheetHeight / 1.9).toInt()
            bottomSheet.layoutParams = sheetLayoutParams

            // With fit-to-contents off, the sheet can rest collapsed at the peek height and expand
            // to the full sheetHeight; being hideable lets it be dragged down and dismissed.
            BottomSheetBehavior.from(bottomSheet).isFitToContents = false
            BottomSheetBehavior.from(bottomSheet).peekHeight = halfHeight + 10
            BottomSheetBehavior.from(bottomSheet).isHideable = true

            // The input area's top margin places it just above the collapsed edge: with a 150 px
            // input and halfHeight 1263, the margin is 1113. The list gets the space above it,
            // less the hidden drag handle's height.
            val params = binding.bottomContainer.layoutParams as ConstraintLayout.LayoutParams
            val inputHeight = binding.bottomContainer.height
            val initialTopMargin = (halfHeight - inputHeight)
            params.topMargin = initialTopMargin
            binding.bottomContainer.layoutParams = params
            binding.chatMessageList.setLayoutHeight(
                (halfHeight - binding.bottomContainer.height - binding.dragHandleHidden.height)
                    .toFloat()
            )

            bottomSheetDialog.behavior.apply {
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // On full expansion the drag handles give way to a close button, the chat
                        // container fills its parent, and the input area's topToBottom constraint
                        // is cleared to -1, so the collapsed-state layout no longer applies. The
                        // list then scrolls toward its end.
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            bottomSheetDialog.behavior.isGestureInsetBottomIgnored = false
                            binding.dragHandle.setGone()
                            binding.dragHandleHidden.setGone()
                            binding.chatCloseButton.setVisible()
                            binding.chatContainer.apply {
                                val relativeParams = layoutParams as RelativeLayout.LayoutParams
                                relativeParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                                layoutParams = relativeParams
                            }

                            binding.bottomContainer.apply {
                                val constraintParams = layoutParams as ConstraintLayout.LayoutParams
                                constraintParams.topToBottom = -1
                                layoutParams = constraintParams
                            }

                            binding.chatMessageList.setLayoutHeight(0f)
                            binding.chatMessageList.smoothScrollToPosition(adapter.messageCount)
                        }
                    }

                    // slideOffset runs from 0 when collapsed to 1 when expanded, so the margin
                    // moves linearly from initialTopMargin to sheetHeight - inputHeight. With the
                    // numbers above, offset 0.5 gives 0.5 * (2400 - 150 - 1113) + 1113 = 1681, and
                    // offset 1 gives 2250, which puts the input's bottom on the sheet's bottom.
                    // Negative offsets, seen while hiding, keep the collapsed margin.
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        if (slideOffset > 0) {
                            params.topMargin =
                                (slideOffset * (sheetHeight - inputHeight - initialTopMargin) + initialTopMargin).toInt()
                        } else {
                            params.topMargin = initialTopMargin
                        }
                        binding.bottomContainer.layoutParams = params
                    }
                })

            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        // The adapter is attached here; the observer registered below is removed again in
        // onDismiss.
        binding.chatMessageList.adapter = adapter
        setupShowListener()
        binding.chatCloseButton.setCydenoClickListener {
            dismiss()
        }
        // Sending works only while the chat switch is on. The field is cleared after each tap,
        // even when the text was empty and nothing was sent.
        binding.sendButton.setCydenoClickListener {
            if (binding.chatSwitch.isChecked) {
                sendMessage(binding.messageWriter.text.toString())
                binding.messageWriter.setText("")
            }
        }

        binding.chatMessageList.smoothScrollToPosition(adapter.messageCount)

        adapter.registerAdapterDataObserver(adapterDataObserver)
        // dragMargin is passed for all four sides of the touch area configuration; tapping
        // settings toggles whether the chat switch container is shown.
        binding.settingsButton.setCydenoOnClickListener(
            TouchAreaConfig(
                dragMargin,
                dragMargin,
                dragMargin,
                dragMargin
            )
        ) {
            if (binding.chatSwitchContainer.isVisible)
                binding.chatSwitchContainer.setGone()
            else
                binding.chatSwitchContainer.setVisible()
        }

        // Each change notifies the listener, dims the list to half opacity and disables the text
        // field when off, picks the matching status text, and broadcasts the new state with
        // SetTextChatState.
        binding.chatSwitch.setOnCheckedChangeListener { _, isChecked ->
            listener?.onChatToggled(isChecked)
            if (isChecked) {
                binding.chatMessageList.alpha = 1f
                binding.chatOffText.text = getStringFromHelper(R.string.R)
            } else {
                binding.chatMessageList.alpha = 0.5f
                binding.chatOffText.text = getStringFromHelper(R.string.Q)
            }
            binding.messageWriter.isEnabled = isChecked
            EventX.post(SetTextChatState(isChecked))
        }

        binding.chatSwitch.setCydenoClickListener {
            // Close the sheet once chat is switched off
            if (!binding.chatSwitch.isChecked) dismiss()
        }
        // The initial status text mirrors the switch before the shared state comes back.
        binding.chatOffText.text =
            if (binding.chatSwitch.isChecked) getStringFromHelper(R.string.R)
            else getStringFromHelper(
                R.string.Q
            )
        // Asks for the current chat state. The callback sets the switch, and if that changes its
        // checked value, the change listener above runs and updates the views and the broadcast
        // state.
        EventX.post(GetTextChatState { binding.chatSwitch.isChecked = it })
    }

    /**
     * Registered in setupViews and removed in onDismiss, it keeps the newest inserted row in view.
     */
    private val adapterDataObserver: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            // addMessage passes the new item's index as positionStart. For the third message, the
            // start is 2 and the scroll goes to 2.
            binding.chatMessageList.scrollToPosition(positionStart)
        }
    }

    /**
     * Host-side hooks for event names, chat switch changes and the outgoing messages that
     * sendMessage builds.
     */
    interface ChatBottomSheetListener {
        fun logEvent(eventName: String)

        fun onChatToggled(isEnabled: Boolean)

        fun onMessagePrepared(message: ChatMessage)
    }

}
