/*
 * Shows a paged list of SocialChatItem rows in a RecyclerView, with SocialChatItemDiffUtil
 * deciding which rows changed between pages. Each row is an InboxChatViewHolder built from
 * SocialInboxItemBinding and given the shared InteractionListener. Binding fills the holder from
 * its item, and recycling resets it so a reused row starts clean.
 */
package com.cydeno.gallaDor.ui.inbox

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import com.cydeno.logger.WLogger
import com.cydeno.gallaDor.data.SocialChatItem
import com.cydeno.gallaDor.ui.inbox.viewholders.InboxChatViewHolder
import com.cydeno.gallaDor.ui.inbox.viewholders.InteractionListener
import com.cydeno.gallador.databinding.SocialInboxItemBinding

class InboxAdapter(val callback: InteractionListener) :
    PagedListAdapter<SocialChatItem, InboxChatViewHolder>(SocialChatItemDiffUtil) {

    override fun onBindViewHolder(holder: InboxChatViewHolder, position: Int) {
        try {
            // getItem gives null for a paged placeholder that is not loaded yet, and then the
            // holder is left unbound.
            getItem(position)?.let {socialChatItem->
                holder.bind(socialChatItem)
            }
        } catch (ex: Exception) {
            // A failure while binding one row is logged instead of thrown, so the list keeps
            // drawing.
            WLogger.forest.logException(ex)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxChatViewHolder {
        val viewBinding =
            SocialInboxItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InboxChatViewHolder(viewBinding, callback)
    }

    override fun onViewRecycled(holder: InboxChatViewHolder) {
        super.onViewRecycled(holder)
        // Reset runs after the base recycle step, clearing the row before it is reused for another
        // item.
        holder.reset()
    }

    // Every inbox row uses the same view type
    override fun getItemViewType(position: Int): Int {
        return 3
    }

}
