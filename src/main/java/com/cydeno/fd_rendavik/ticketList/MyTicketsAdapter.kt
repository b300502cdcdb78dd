/*
 * Shows ticket previews in a RecyclerView and can append a single trailing loader row. The loader
 * is not stored as an item. The loaderVisible flag adds one to the count, and any position at or
 * past the item list size is typed as the loader. Ticket rows forward taps to the listener, and
 * binding gives the last real ticket its own bottom margin.
 */
package com.cydeno.fd_rendavik.ticketList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setBottomMargin
import com.cydeno.rendavik.R as ModuleR
import com.cydeno.rendavik.databinding.LoaderLayoutBinding
import com.cydeno.rendavik.databinding.MyTicketItemBinding

class MyTicketsAdapter(private val listener: MyTicketCardListener) :
    BaseRecyclerViewAdapter<TicketItemPreview>() {

    private var loaderVisible: Boolean = false

    fun showLoader() {
        loaderVisible = true
        // The loader takes the index just past the last ticket, e.g. position 5 when five tickets
        // are loaded.
        notifyItemInserted(getItems().size)
    }

    fun hideLoader() {
        loaderVisible = false
        // The flag is cleared first, so itemCount already equals getItems().size, which is the
        // index the loader held.
        notifyItemRemoved(itemCount)
    }


    override fun getVariableId(): Int {
        return BR.item
    }

    override fun getLayoutIdAt(position: Int): Int {
        return ModuleR.layout.my_ticket_item
    }

    override fun onBindViewHolder(ViewHolder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        // Loader holders receive no binding; only ticket rows get data.
        if (ViewHolder is MyTicketsItemViewHolder) {
            ViewHolder.bind(position)
        }
    }

    override fun getItemCount(): Int {
        return if (loaderVisible) {
            getItems().size + 1
        } else {
            getItems().size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 items and the loader shown, positions 0 to 2 are normal and position 3 is the
        // loader.
        return if (position >= getItems().size) {
            VIEW_TYPE_LOADER
        } else {
            VIEW_TYPE_NORMAL
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<*> {
        return if (viewType == VIEW_TYPE_NORMAL) {
            val binding = MyTicketItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            MyTicketsItemViewHolder(binding)
        } else {
            // Any view type other than VIEW_TYPE_NORMAL gets the loader layout.
            val binding = LoaderLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            LoadingViewHolder(binding, getVariableId())
        }
    }

    private inner class MyTicketsItemViewHolder(
        private val binding: MyTicketItemBinding
    ) : ViewHolder<TicketItemPreview>(binding, getVariableId()) {
        init {
            binding.root.setBaseClickListener {
                onItemClick(it)
            }
        }

        private fun onItemClick(view: View) {
            val position = bindingAdapterPosition
            // RecyclerView reports a negative position while the holder is detached or its
            // position is pending, so the tap is dropped.
            if (position < 0) return
            val item = getItems()[position]
            listener.onTicketSelected(item.ticketId, item.status)
        }

        fun bind(position: Int) {
            // Keeps a position without a ticket from indexing past the list.
            if (position >= getItems().size) return
            val item = getItems()[position]
            super.bind(item)
            binding.cardView.setTicket(item)
            // The last card gets a different bottom margin than the others
            if (position == getItems().size - 1) {
                binding.root.setBottomMargin(R.dimen.last_item_bottom_margin.getDimensionPx())
            } else {
                binding.root.setBottomMargin(R.dimen.item_bottom_margin.getDimensionPx())
            }
        }
    }

    companion object {
        /**
         * Holder creation only checks for equality with VIEW_TYPE_NORMAL.
         */
        const val VIEW_TYPE_NORMAL = 2
        const val VIEW_TYPE_LOADER = 1
    }
}
