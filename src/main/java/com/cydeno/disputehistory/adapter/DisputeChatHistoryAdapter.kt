/*
 * Shows a dispute chat thread in a RecyclerView, drawing each Chat as a user bubble or an agent
 * bubble depending on its senderType. Callers add pages with appendChats and switch a trailing
 * progress row on and off with showLoading and hideLoading. The chats list and the loading flag
 * together decide the item count and the view type at each position, so both must change only
 * alongside the matching notify call. Bubble backgrounds and the agent avatar are set once when
 * each holder is created, and bind only fills in the time and text.
 */
package com.cydeno.disputehistory.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.loadRemoteImage
import com.cydeno.disputehistory.models.Chat
import com.cydeno.disputehistory.models.SenderType
import com.cydeno.rendavik.databinding.CustomTextMessageItemViewBinding
import com.cydeno.rendavik.databinding.UserInputViewBinding
import com.cydeno.rendavik.utils.styleDrawable

/**
 * View type ids; onCreateViewHolder treats any id other than sender or receiver as the loading
 * row.
 */
private const val TYPE_SENDER = 2
private const val TYPE_RECEIVER = 3
private const val TYPE_LOADING = 1

/**
 * enabled picks the agent avatar image and is read only when an agent holder is created.
 */
class DisputeChatHistoryAdapter(private val enabled: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changes made here directly, rather than through appendChats, are not reported to the
     * RecyclerView and leave the caller to notify it.
     */
    val chats = arrayListOf<Chat>()
    var loading = false

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // The else branch is where TYPE_LOADING ends up.
        return when (viewType) {
            TYPE_SENDER -> {
                UserSenderViewHolder(UserInputViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            TYPE_RECEIVER -> {
                AgentSenderViewHolder(
                    CustomTextMessageItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            else -> {
                LoadingViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.s0, parent, false)
                )
            }
        }
    }

    /**
     * The loading holder is never bound, so chats is indexed here only for real message rows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UserSenderViewHolder) {
            holder.bind(chats[position])
        } else if (holder is AgentSenderViewHolder) {
            holder.bind(chats[position])
        }
    }

    // While loading, one extra row at the end shows the progress item
    override fun getItemCount(): Int {
        return if (loading) {
            chats.size + 1
        } else {
            chats.size
        }
    }

    /**
     * The bounds check runs first so the trailing row never indexes chats; for example, with 3
     * chats and loading on, the count is 4 and position 3 gives TYPE_LOADING.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position >= chats.size -> TYPE_LOADING

            // Only an exact match with the USER type gives a user bubble; every other senderType
            // value is drawn as the agent.
            chats[position].senderType == SenderType.USER.type -> {
                TYPE_SENDER
            }

            else -> {
                TYPE_RECEIVER
            }
        }

    }

    /**
     * With 5 chats, adding 3 reports an insert at 5 with a count of 3; a loading row that was at 5
     * moves to 8.
     */
    fun appendChats(newList: ArrayList<Chat>) {
        val previousSize = chats.size
        chats.addAll(newList)
        notifyItemRangeInserted(previousSize, newList.size)
    }

    fun showLoading() {
        loading = true
        // The flag is set before the notify call so getItemCount already counts the new row at
        // index chats.size.
        notifyItemInserted(chats.size)
    }

    fun hideLoading() {
        loading = false
        // chats.size is the row's index only if chats has changed just through appendChats while
        // loading was on, which keeps that row last.
        notifyItemRemoved(chats.size)
    }

    inner class UserSenderViewHolder(val binding: UserInputViewBinding) : RecyclerView.ViewHolder(binding.root) {
        init {

            binding.contentLayout.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                com.cydeno.uitoolkit.R.color.P.getColorCompat(), R.color.c2.getColorCompat()
            )).apply {
                // The values are (x, y) pairs for the top-left, top-right, bottom-right and
                // bottom-left corners, so only the top-right corner is square.
                cornerRadii = floatArrayOf(
                    6f.dpToPx(), 6f.dpToPx(),
                    0f, 0f,
                    6f.dpToPx(), 6f.dpToPx(),
                    6f.dpToPx(), 6f.dpToPx()
                )

            }

            binding.chatTooltip.loadRemoteImage("no_land_support/dispute_user_chat_pill.png")
        }

        fun bind(chat: Chat) {
            binding.titleText.text = TimeUtils.formatClockTime(chat.createdAt)
            binding.messageText.text = chat.message
        }
    }

    inner class AgentSenderViewHolder(val binding: CustomTextMessageItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Only three corners are given 6f here; the top-left corner gets whatever
            // styleDrawable uses when no value is passed.
            binding.bubbleLayout.background = styleDrawable(
                tintColorRes = R.color.T2,
                topRightRadius = 6f,
                bottomRightRadius = 6f,
                bottomLeftRadius = 6f
            )
            if (enabled) {
                binding.rendavikDp.loadRemoteImage("no_land_support/dispute_lady_image.png")
            } else {
                binding.rendavikDp.loadRemoteImage("no_land_support/dispute_lady_image_disabled.png")
            }
        }
        fun bind(chat: Chat) {
            binding.timeText.text = TimeUtils.formatClockTime(chat.createdAt)
            binding.messageText.text = chat.message
        }
    }

    /**
     * This holder has no bind step and only shows the inflated progress layout.
     */
    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
