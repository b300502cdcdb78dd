/*
 * Lists past dispute conversations from a fixed list of History items, with one row layout per
 * item. Each bind picks colours, dividers, the avatar, the time text and the "start fresh chat"
 * control from history.isOpen. Tapping a row passes its History to the listener, and tapping
 * msgOpen on an open row posts a StartFreshChatConversations event through EventX. The list is
 * kept by reference and the adapter makes no notify calls, so the owner must report any changes to
 * it.
 */
package com.cydeno.disputehistory.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.StartFreshChatConversations
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadRemoteImage
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.disputehistory.models.History
import com.cydeno.uitoolkit.R
import com.cydeno.rendavik.databinding.ItemDisputeRecentChatBinding

/**
 * getItemCount reads historyList.size directly, so changing the list without a notify call makes
 * the count and the rows disagree.
 */
class DisputeOuterChatAdapter(
    private val listener: DisputeRecentChatListener,
    private val historyList: List<History>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DisputeChatsViewHolder(
            ItemDisputeRecentChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // There is only one view type, so this check always passes for holders this adapter
        // creates.
        if (holder is DisputeChatsViewHolder) {
            holder.bind(historyList[position])
        }

    }

    override fun getItemCount(): Int {
        return historyList.size
    }

    inner class DisputeChatsViewHolder(val binding: ItemDisputeRecentChatBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(history: History) {
            // Recycled holders may still carry the click from an earlier open row, so it is
            // cleared before isOpen decides again.
            binding.msgOpen.setCydenoClickListener(null)
            binding.timeText.text = history.timeLabel

            // The same status colour is used for the created-at text and the bottom divider.
            val statusColor = if (history.isOpen) { R.color.Ka.getColorCompat() } else { com.velvonix.tictokgame.core.R.color.k3.getColorCompat() }

            // messageText shows createdAt, while nameText further down uses updatedAt.
            binding.messageText.text = TimeUtils.formatTimestamp(history.createdAt, "dd MMM, hh:mm a", true)
            binding.messageText.setTextColor(statusColor)

            // Both gradient stops are the same colour, which gives a solid fill whose rounded
            // corners come from the Y0 dimension.
            val divider = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(com.velvonix.tictokgame.core.R.color.T2.getColorCompat(), com.velvonix.tictokgame.core.R.color.T2.getColorCompat())
            )

            // Closed rows keep msgOpen hidden and without a click handler, so only open
            // conversations can start a fresh chat from the row.
            if (history.isOpen) {
                binding.msgOpen.setVisible()
                binding.msgOpen.setCydenoClickListener { onStartFreshChatClick() }
            } else {
                binding.msgOpen.setCydenoClickListener(null)
                binding.msgOpen.setInvisible()
            }

            val radius = com.velvonix.tictokgame.core.R.dimen.Y0.getDimensionPx()

            divider.cornerRadius = radius

            binding.topDivider.background = divider

            val endDivider = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    if (history.isOpen) { R.color.Ka.getColorCompat() } else { com.velvonix.tictokgame.core.R.color.k3.getColorCompat()},
                    if (history.isOpen) { R.color.Ka.getColorCompat() } else { com.velvonix.tictokgame.core.R.color.k3.getColorCompat()})
            )

            // Pairs run top-left, top-right, bottom-right, bottom-left, so only the bottom two
            // corners are rounded.
            endDivider.cornerRadii = floatArrayOf(0f,0f,0f,0f,radius,radius, radius, radius)

            binding.bottomDivider.background = endDivider

            if (history.isOpen) { binding.image.loadRemoteImage("no_land_support/dispute_lady_image.png") }
            else { binding.image.loadRemoteImage("no_land_support/dispute_lady_image_disabled.png") }

            // This row click is set for open and closed rows alike and always passes the bound
            // History.
            binding.root.setCydenoClickListener { listener.onChatSelected(history) }

            // Each state uses its own string resource, filled with updatedAt in the same format as
            // above.
            binding.nameText.text = if (history.isOpen) {
                com.cydeno.rendavik.R.string.b.getStringFromHelper(TimeUtils.formatTimestamp(history.updatedAt, "dd MMM, hh:mm a", true))
            } else {
                com.cydeno.rendavik.R.string.a.getStringFromHelper(TimeUtils.formatTimestamp(history.updatedAt, "dd MMM, hh:mm a", true))
            }
        }

        /**
         * The event carries this row's context and fixed source strings; nothing from the History
         * is sent.
         */
        private fun onStartFreshChatClick() {
            EventX.post(
                StartFreshChatConversations(
                    context = binding.root.context,
                    triggerSource = "None",
                    source = "cs_source_dispute_history",
                )
            )
        }
    }

    /**
     * The host implements this to receive the History of the row the user tapped.
     */
    interface DisputeRecentChatListener {
        fun onChatSelected(history: History)
    }
}
