/*
 * Tells the paged inbox list which rows are the same entry and whether a row's shown data changed.
 */
package com.cydeno.gallaDor.ui.inbox

import androidx.recyclerview.widget.DiffUtil
import com.cydeno.gallaDor.data.SocialChatItem

object SocialChatItemDiffUtil : DiffUtil.ItemCallback<SocialChatItem>() {
    /**
     * Called to check whether two objects represent the same item.
     */
    override fun areItemsTheSame(oldItem: SocialChatItem, newItem: SocialChatItem): Boolean {
        // Identity uses full equality, so a change in any field makes the rows count as different
        // items.
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: SocialChatItem, newItem: SocialChatItem): Boolean {
        // Rows match on itemId when the old item has one, otherwise on agentId, and otherwise
        // never; interactionData must match as well.
        val isSameItem = oldItem.itemId?.let {
            oldItem.itemId == newItem.itemId
        } ?: run {
            oldItem.agentId?.let {
                oldItem.agentId == newItem.agentId
            } ?: false
        }
        return isSameItem
                && oldItem.interactionData == newItem.interactionData

    }

}
