/*
 * Keeps chat messages in an append-only list and renders each one as a sent or received row.
 * getItemViewType marks a message as sent when its userId equals User.defaultUser.nickname,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the item to that
 * holder. addMessage appends and notifies an insertion at the new last index, for example index 2
 * for the third message.
 */
package com.velvonix.tictokgame.view.chatBottomSheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.databinding.ItemChatMessageReceivedBinding
import com.velvonix.tictokgame.core.databinding.ItemChatMessageSentBinding
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible

private const val MESSAGE_TYPE_SENT = 1
private const val MESSAGE_TYPE_RECEIVED = 2

class ChatMessageAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val messages = arrayListOf<ChatMsgData>()

    inner class MessageReceivedViewHolder(
        private val binding: ItemChatMessageReceivedBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ChatMsgData) {
            // The avatar and arrow are hidden when the previous message has the same userId, so
            // consecutive messages from one sender form a group. The row at position 0 always
            // shows them and loads data.imageUrl.
            if (adapterPosition - 1 != -1 && messages[adapterPosition].userId == messages[adapterPosition - 1].userId) {
                binding.arrow.setInvisible()
                binding.userImage.setInvisible()
            } else {
                binding.arrow.setVisible()
                binding.userImage.setVisible()
                binding.userImage.loadImage(data.imageUrl)
            }
            binding.msgText.text = data.msg
        }
    }

    inner class MessageSentViewHolder(
        private val binding: ItemChatMessageSentBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ChatMsgData) {
            // The same grouping rule as in the received row, applied to sent messages.
            if (adapterPosition - 1 != -1 && messages[adapterPosition].userId == messages[adapterPosition - 1].userId) {
                binding.arrow.setInvisible()
                binding.userImage.setInvisible()
            } else {
                binding.arrow.setVisible()
                binding.userImage.setVisible()
                binding.userImage.loadImage(data.imageUrl)
            }
            binding.msgText.text = data.msg
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any row whose userId does not equal the default user's nickname is rendered as received.
        return if (messages[position].userId == User.defaultUser.nickname) {
            MESSAGE_TYPE_SENT
        } else {
            MESSAGE_TYPE_RECEIVED
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == MESSAGE_TYPE_SENT) {
            val binding = ItemChatMessageSentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            MessageSentViewHolder(binding)
        } else {
            val binding = ItemChatMessageReceivedBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            MessageReceivedViewHolder(binding)
        }
    }

    val messageCount: Int
        get() = messages.size

    fun addMessage(newMsg: ChatMsgData) {
        messages.add(messages.size, newMsg)
        notifyItemInserted(messages.size - 1)
    }

    override fun getItemCount(): Int = messages.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        // The holder types match the two view types; any other holder is left unbound.
        when (holder) {
            is MessageSentViewHolder -> holder.bind(messages[position])
            is MessageReceivedViewHolder -> holder.bind(messages[position])
        }
    }
}
