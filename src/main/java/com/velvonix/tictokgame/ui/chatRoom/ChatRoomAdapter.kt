/*
 * Shows a chat room's messages in a RecyclerView, choosing one of two row layouts by whether the
 * sender's userId matches the default user's nickname. DiffUtil decides which rows are the same
 * message and, for changed rows, hands over payloads so that only the alert row or the image box
 * is redrawn instead of the whole row. Room-wide styling and error titles are held in adapter
 * fields set through updateMessages: bubble styling is applied when a row is inflated, while reply
 * styling and error titles are read each time a row is bound. Click handlers are attached once per
 * view holder and look up the message by the holder's current position when the click happens.
 */
package com.velvonix.tictokgame.ui.chatRoom

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.ItemOpponentMessageBinding
import com.velvonix.tictokgame.databinding.ItemUserMessageBinding
import com.velvonix.tictokgame.model.chatRoom.ChatMessageError
import com.velvonix.tictokgame.model.chatRoom.ChatMessageModel
import com.velvonix.tictokgame.model.chatRoom.ChatMessageModel.ImageChatMessageModel
import com.velvonix.tictokgame.model.chatRoom.ChatMessageModel.TextChatMessageModel
import com.velvonix.tictokgame.model.chatRoom.ChatMessageModel.UnDefinedChatMessageTypeModel
import com.velvonix.tictokgame.model.chatRoom.ImageDownloadState
import com.velvonix.tictokgame.model.chatRoom.Message
import com.velvonix.tictokgame.model.chatRoom.Reply
import com.velvonix.tictokgame.model.chatRoom.Title
import com.velvonix.tictokgame.ui.chatRoom.ChatRoomAdapterPayload.ImageDownloadStateChange
import com.velvonix.tictokgame.ui.chatRoom.utils.bindImageMessage
import com.velvonix.tictokgame.ui.chatRoom.utils.bindOpponentMessage
import com.velvonix.tictokgame.ui.chatRoom.utils.bindReplyPreview
import com.velvonix.tictokgame.ui.chatRoom.utils.bindUserMessage
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.customDrawables.CircularDrawable
import com.zoplay.entertainment.R
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.core.setBaseOnLongClickListener
import com.velvonix.tictokgame.databinding.ItemChatAlertBinding
import com.velvonix.tictokgame.utils.loadAlertIcon

/**
 * Rows come from ListAdapter's currentList; every tap and long press is forwarded to listener
 * together with the message found at the row's position at that moment.
 */
class ChatRoomAdapter(
    val listener: ChatRoomAdapterListener
) : ListAdapter<ChatMessageModel, ViewHolder>(ChatRoomDiffCallback) {

    /**
     * Identity and change rules for messages; a message may be matched across updates by its
     * on-device id even when its other fields differ.
     */
    object ChatRoomDiffCallback : DiffUtil.ItemCallback<ChatMessageModel>() {
        override fun areItemsTheSame(oldItem: ChatMessageModel, newItem: ChatMessageModel): Boolean {
            // Image messages also need an unchanged download state
            val compImageDownloadState = if(oldItem is ImageChatMessageModel && newItem is ImageChatMessageModel) oldItem.imageDownloadState == newItem.imageDownloadState else true
            // Example: two text messages with the same non-null onDeviceMsgId but different text
            // are the same item, their contents differ, getChangePayload returns null and the row
            // is fully rebound. Image messages additionally need equal download states to count as
            // the same item.
            return (oldItem == newItem || (oldItem.onDeviceMsgId != null && oldItem.onDeviceMsgId == newItem.onDeviceMsgId)) && compImageDownloadState
        }

        override fun areContentsTheSame(oldItem: ChatMessageModel, newItem: ChatMessageModel): Boolean {
            // Contents count as unchanged only when the messages are equal, so a changed error or
            // text rebinds. getChangePayload is only consulted when this returns false.
            return oldItem == newItem
        }

        /**
         * Collects one marker per kind of change; the adapter later flattens this list, so the
         * payload must stay a List.
         */
        override fun getChangePayload(oldItem: ChatMessageModel, newItem: ChatMessageModel): Any? {
            val payload: MutableList<Any> = mutableListOf()
            if (oldItem.chatMessageError != newItem.chatMessageError) payload.add(ChatRoomAdapterPayload.AlertMessagePayload)
            if(oldItem is ImageChatMessageModel && newItem is ImageChatMessageModel && oldItem.imageDownloadState != newItem.imageDownloadState) payload.add(ImageDownloadStateChange(newItem.imageDownloadState))
            // An empty list becomes null, which makes RecyclerView run the full bind for that row.
            return payload.ifEmpty { null }
        }
    }

    /**
     * Holds a row for a message sent by the current user; unlike the opponent row it never shows a
     * name or profile picture.
     */
    class UserMessageViewHolder(
        val binding: ItemUserMessageBinding,
        val showAlert: Boolean = true
    ) : ViewHolder(binding.root) {
        fun bind(chatMessageModel: ChatMessageModel, inputErrors: Map<ChatMessageError, Title>?, replyMsgContent: Reply?) {
            // Bind message metadata
            val metadata = chatMessageModel.metadata

            // The larger top gap separates a new sender group; a message continuing a group sits
            // 4-margin close to the previous one.
            val paddingTop = if (metadata.showProfileIcon) {
                R.dimen.margin_20.getDimensionPx()
            } else {
                R.dimen.margin_4.getDimensionPx()
            }
            binding.root.setPadding(0, paddingTop.toInt(), 0, 0)

            // Bind message content
            when (chatMessageModel) {
                is ImageChatMessageModel -> {
                    binding.tvMessage.setGone()
                    binding.incImageBox.root.setVisible()
                    // The image box is passed the model's own download state here; the payload
                    // path passes the new state from the diff instead.
                    binding.incImageBox.bindImageMessage(chatMessageModel.imageDownloadState, chatMessageModel)
                }

                is TextChatMessageModel -> {
                    binding.tvMessage.setVisible()
                    binding.incImageBox.root.setGone()

                    binding.tvMessage.text = chatMessageModel.text
                }

                is UnDefinedChatMessageTypeModel -> {}
            }

            // Bind replyOf preview
            if (replyMsgContent != null) binding.incReply.bindReplyPreview(metadata.replyOf, replyMsgContent)

            // showAlert is left at its default of true by onCreateViewHolder, so the alert row is
            // bound on every full bind there.
            if(showAlert)binding.incAlert.bindAlertMessage(chatMessageModel.chatMessageError, inputErrors) // Bind alert message
        }

        /**
         * Payload-only entry points: they redraw just the alert row or just the image box and
         * leave the rest of the row as bound before.
         */
        fun bindAlert(chatMessageModel: ChatMessageModel, inputErrors: Map<ChatMessageError, Title>?) = binding.incAlert.bindAlertMessage(chatMessageModel.chatMessageError, inputErrors) // Bind alert message
        fun bindImageDownloadState(chatMessageModel: ChatMessageModel, downloadState: ImageDownloadState) = binding.incImageBox.bindImageMessage(downloadState, chatMessageModel) // Bind image download state
    }

    /**
     * Holds a row for another participant's message, which also shows the sender's name and
     * picture at the start of a group.
     */
    class OpponentMessageViewHolder(
        val binding: ItemOpponentMessageBinding,
        val showAlert: Boolean = true
    ) : ViewHolder(binding.root) {
        fun bind(chatMessageModel: ChatMessageModel, inputErrors: Map<ChatMessageError, Title>?, replyMsgContent: Reply?) {
            val metadata = chatMessageModel.metadata

            // Bind message metadata
            if (metadata.showProfileIcon) {
                binding.root.setPadding(
                    0,
                    R.dimen.margin_20.getDimensionPx().toInt(),
                    0,
                    0
                )

                // The profile colour, or the default from parseColorOrDefault when it can't be
                // parsed, tints both the name and the ring around the picture.
                val color = metadata.userProfileColor.parseColorOrDefault()

                // Set User name
                binding.tvName.apply {
                    setVisible()
                    text = chatMessageModel.metadata.name
                    setTextColor(color)
                }
                // Set user profile
                binding.ivProfileImage.apply {
                    setVisible()
                    loadImage(chatMessageModel.metadata.profileURL)
                    // The foreground draws a circular outline, 1 dimen wide, in the sender's
                    // colour over the loaded picture.
                    foreground = CircularDrawable(pathGradient = intArrayOf(color), strokeWidth = R.dimen.dimen_1.getDimensionPx())
                }
            } else {
                // A continuing message hides the name and picture with GONE, so the bubble moves
                // up under the previous one.
                binding.root.setPadding(0, R.dimen.margin_4.getDimensionPx().toInt(), 0, 0)
                binding.ivProfileImage.setGone()
                binding.tvName.setGone()
            }

            // Bind message content
            when (chatMessageModel) {
                is ImageChatMessageModel -> {
                    binding.tvMessage.setGone()
                    binding.incImageBox.root.setVisible()
                    binding.incImageBox.bindImageMessage(chatMessageModel.imageDownloadState, chatMessageModel)
                }

                is TextChatMessageModel -> {
                    binding.tvMessage.setVisible()
                    binding.incImageBox.root.setGone()

                    binding.tvMessage.text = chatMessageModel.text
                }

                is UnDefinedChatMessageTypeModel -> {}
            }

            // Bind replyOf preview
            if (replyMsgContent != null) binding.incReply.bindReplyPreview(metadata.replyOf, replyMsgContent)

            if(showAlert)binding.incAlert.bindAlertMessage(chatMessageModel.chatMessageError, inputErrors) // Bind alert message
        }

        fun bindAlert(chatMessageModel: ChatMessageModel, inputErrors: Map<ChatMessageError, Title>?) = binding.incAlert.bindAlertMessage(chatMessageModel.chatMessageError, inputErrors) // Bind alert message
        fun bindImageDownloadState(chatMessageModel: ChatMessageModel, downloadState: ImageDownloadState) = binding.incImageBox.bindImageMessage(downloadState, chatMessageModel) // Bind image download state
    }

    /**
     * viewType is the layout resource id from getItemViewType, so it is passed straight to
     * inflate; any id other than the user layout builds an opponent row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            R.layout.item_user_message -> UserMessageViewHolder(
                DataBindingUtil.inflate<ItemUserMessageBinding>(
                    LayoutInflater.from(parent.context),
                    viewType,
                    parent,
                    false
                ).apply {
                    // Bubble styling is taken from the fields at inflation time only; rows that
                    // already exist keep the styling they were created with.
                    if (userMessage != null) bindUserMessage(userMessage!!)
                }
            ).apply {
                // The provider reads bindingAdapterPosition at click time; for a removed row it is
                // NO_POSITION (-1), getOrNull gives null and the click is ignored.
                bindMessageClicks(binding.root, binding.incReply.root, binding.incImageBox.ivImage, binding.incImageBox.ivImageThumbnail, listener) { currentList.getOrNull(bindingAdapterPosition) }
            }

            else -> OpponentMessageViewHolder(
                DataBindingUtil.inflate<ItemOpponentMessageBinding>(
                    LayoutInflater.from(parent.context),
                    viewType,
                    parent,
                    false
                ).apply {
                    if (opponentMessage != null) bindOpponentMessage(opponentMessage!!)
                }
            ).apply {
                // Tapping the sender's picture passes the sender's userId to onUrlClicked.
                binding.ivProfileImage.setCydenoClickListener { currentList.getOrNull(bindingAdapterPosition)?.let { model-> listener.onUrlClicked(model.metadata.userId) } }
                bindMessageClicks(binding.root, binding.incReply.root, binding.incImageBox.ivImage, binding.incImageBox.ivImageThumbnail, listener) { currentList.getOrNull(bindingAdapterPosition) }
            }
        }
    }

    /**
     * Room-wide state shared by every row; all three are null until updateMessages is first
     * called.
     */
    private var userMessage: Message? = null
    private var opponentMessage: Message? = null
    private var inputErrors: Map<ChatMessageError, Title>? = null
    /**
     * Only stores the values and triggers no redraw, so they reach rows on their next bind (reply
     * styling, error titles) or only rows inflated after this call (bubble styling).
     */
    fun updateMessages(userMessage: Message?, opponentMessage: Message?, inputErrors: Map<ChatMessageError, Title>) {
        this.userMessage = userMessage
        this.opponentMessage = opponentMessage
        this.inputErrors = inputErrors
    }

    /**
     * Chooses the layout by sender: the current user's messages use the user layout, all others
     * the opponent layout.
     */
    override fun getItemViewType(position: Int): Int {
        val message = currentList.getOrNull(position)
        // Example: userId equal to the default user's nickname gives item_user_message; an
        // out-of-range position yields a null message, which compares null against the nickname.
        return if (message?.metadata?.userId == User.defaultUser.nickname) R.layout.item_user_message else R.layout.item_opponent_message
    }

    /**
     * Full bind: each side gets the reply styling stored for its own layout, and the shared error
     * titles.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is UserMessageViewHolder -> currentList.getOrNull(position)?.let { holder.bind(it, inputErrors, userMessage?.reply) }
            is OpponentMessageViewHolder -> currentList.getOrNull(position)?.let { holder.bind(it, inputErrors, opponentMessage?.reply) }
        }
    }

    /**
     * Partial bind, used when DiffUtil supplied a payload from getChangePayload.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Each entry is a list built by getChangePayload, and several can arrive at once, so
            // they are flattened and only ChatRoomAdapterPayload values are acted on.
            payloads.filterIsInstance<List<*>>()
                .flatten()
                .filterIsInstance<ChatRoomAdapterPayload>()
                .forEach { payload ->
                    when (payload) {
                        ChatRoomAdapterPayload.AlertMessagePayload -> when (holder) {
                            is UserMessageViewHolder -> currentList.getOrNull(position)?.let { holder.bindAlert(it, inputErrors) }
                            is OpponentMessageViewHolder -> currentList.getOrNull(position)?.let { holder.bindAlert(it, inputErrors) }
                        }
                        is ImageDownloadStateChange -> when (holder) {
                            is UserMessageViewHolder -> currentList.getOrNull(position)?.let { holder.bindImageDownloadState(it, payload.downloadState) }
                            is OpponentMessageViewHolder -> currentList.getOrNull(position)?.let { holder.bindImageDownloadState(it, payload.downloadState) }
                        }
                    }
                }
        } else {
            // With no payloads the base class falls through to the two-argument onBindViewHolder,
            // a full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}

/** An error-free message hides the alert row; an error shows the room's title for it. */
private fun ItemChatAlertBinding.bindAlertMessage(
    error: ChatMessageError?,
    alertMap: Map<ChatMessageError, Title>?
) {
    // Hiding with GONE removes the alert row's space, so an error-free message takes no extra
    // height.
    if (error == null) {
        root.setGone()
        return
    }
    bindAlertTitle(error, alertMap)
}

/**
 * Taps on the reply preview open the replied message, taps on the image (or its thumbnail) open
 * the image, and long presses anywhere anchor the message menu to the main container. The
 * message is looked up when the click happens.
 */
private fun bindMessageClicks(
    mainContainer: View,
    replyView: View,
    imageView: AppCompatImageView,
    thumbnailView: AppCompatImageView,
    listener: ChatRoomAdapterListener,
    messageProvider: () -> ChatMessageModel?
) {
    replyView.setBaseClickListener {
        messageProvider()?.let { item -> listener.onMessageClicked(item) }
    }
    mainContainer.setBaseOnLongClickListener {
        messageProvider()?.let { item -> listener.onMessageLongClicked(item, mainContainer) }
    }
    // The image and its thumbnail share one set of handlers, so a tap on either opens the same
    // message's image.
    listOf(imageView, thumbnailView).forEach { view ->
        view.setBaseClickListener {
            messageProvider()?.let { item -> listener.onImageClicked(item) }
        }
        // A clickable child receives the touch itself, so the container's long press would not
        // fire over the image; this re-sends it with the container as anchor.
        view.setBaseOnLongClickListener {
            messageProvider()?.let { item -> listener.onMessageLongClicked(item, mainContainer) }
        }
    }
}

/**
 * Shows the alert only when the room has a Title for this error; an error with no entry in the map
 * hides the row as if there were none.
 */
private fun ItemChatAlertBinding.bindAlertTitle(
    it: ChatMessageError,
    alertMap: Map<ChatMessageError, Title>?
) {
    val alertTitle = alertMap?.get(it)
    if (alertTitle == null) {
        root.setGone()
        return
    }
    root.setVisible()
    ivAlert.apply {
        // The icon view is collapsed when the title has no icon, so the message text sits where
        // the icon would be.
        visibility = if (alertTitle.icon != null) View.VISIBLE else View.GONE
        loadAlertIcon(this, alertTitle.icon)
    }
    tvAlertMessage.apply {
        text = alertTitle.text
        // A colour that parseColorOrDefault can't parse falls back to its default instead of
        // failing.
        setTextColor(alertTitle.color.parseColorOrDefault())
    }
}

// Long presses on any part of the message anchor the actions to the main container
private fun setupMessageClickListeners(
    mainContainer: View,
    textView: View,
    menuIcon: View,
    imageView: AppCompatImageView,
    listener: ChatRoomAdapterListener,
    messageProvider: () -> ChatMessageModel?
) {
    // A tap on the text opens the message through onMessageClicked.
    textView.setBaseClickListener {
        messageProvider()?.let { item ->
            listener.onMessageClicked(item)
        }
    }
    // A tap on the menu icon anchors the menu to the icon itself, while a long press on it anchors
    // to the container like the rest of the row.
    menuIcon.setBaseClickListener {
        messageProvider()?.let { item ->
            listener.onMessageMenuClicked(item, menuIcon)
        }
    }
    menuIcon.setBaseOnLongClickListener {
        messageProvider()?.let { item ->
            listener.onMessageLongClicked(item, mainContainer)
        }
    }
    mainContainer.setBaseOnLongClickListener {
        messageProvider()?.let { item ->
            listener.onMessageLongClicked(item, mainContainer)
        }
    }
    // Image taps open the image; long presses on it open the menu anchored to the container.
    imageView.setBaseClickListener {
        messageProvider()?.let { item ->
            listener.onImageClicked(item)
        }
    }
    imageView.setBaseOnLongClickListener {
        messageProvider()?.let { item ->
            listener.onMessageLongClicked(item, mainContainer)
        }
    }
}
