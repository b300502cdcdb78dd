/*
 * Holds a small list of Widget entries and shows each one as a discover-chats suggestions card or
 * an empty-state row, chosen by the widget's type. setItems replaces the whole list and redraws
 * it. getItemViewType feeds onCreateViewHolder, which picks the holder, and onBindViewHolder then
 * hands that holder its widget. Recycled holders are cleared.
 */
package com.cydeno.gallaDor.ui.inbox

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.logger.WLogger
import com.cydeno.gallaDor.data.Widget
import com.cydeno.gallaDor.ui.inbox.viewholders.DiscoverChatsViewHolder
import com.cydeno.gallaDor.ui.inbox.viewholders.EmptyViewHolder
import com.cydeno.gallaDor.ui.inbox.viewholders.InboxViewHolder
import com.cydeno.gallaDor.ui.inbox.viewholders.InteractionListener
import com.cydeno.gallador.databinding.EmptyChatItemBinding
import com.cydeno.gallador.databinding.SocialSuggestionsCardBinding

class InboxEmptyAdapter(val callback: InteractionListener) :
    RecyclerView.Adapter<InboxViewHolder<out Widget>>() {

    /**
     * Only setItems changes this list, and it always follows the change with a full redraw.
     */
    private val widgets : MutableList<Widget> = mutableListOf()

    fun getItem(position: Int): Widget? {
        // getOrNull returns null for a position outside the list instead of throwing.
        return widgets.getOrNull(position)
    }

    override fun onBindViewHolder(holder: InboxViewHolder<out Widget>, position: Int) {
        try {
            getItem(position)?.let { socialChatItem ->
                (holder as InboxViewHolder<Widget>).bind(socialChatItem)
            }
        } catch (ex: Exception) {
            WLogger.forest.logException(ex)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxViewHolder<Widget> {
        // View type 1 is the discover-chats suggestions card; anything else is the empty state
        return if (viewType == 1) {
            val viewBinding =
                SocialSuggestionsCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DiscoverChatsViewHolder(viewBinding,callback)
        }
        else {
            val viewBinding = EmptyChatItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EmptyViewHolder(viewBinding)
        } as InboxViewHolder<Widget>
    }

    override fun onViewRecycled(holder: InboxViewHolder<out Widget>) {
        super.onViewRecycled(holder)
        holder.clear()
    }

    fun setItems(widgets : List<Widget>) {
        // Clearing and then adding copies the entries, so later changes to the caller's list do
        // not reach the adapter.
        this.widgets.clear()
        this.widgets.addAll(widgets)
        // Every row is redrawn with no diffing, which is why the list is replaced as a whole.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return widgets.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A missing item falls back to 2, which onCreateViewHolder treats as empty state; for
        // example, type 1 gives the suggestions card and type 5 gives the empty row.
        return item?.type ?: 2
    }

}
