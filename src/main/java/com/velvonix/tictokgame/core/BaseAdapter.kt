/*
 * Base RecyclerView adapter that adds two synthetic rows around a subclass's item list. One is an
 * empty-message row, shown when the list is null or empty and a message is set. The other is a
 * loading footer appended after the last item. Item count, view type and binding all derive from
 * getItems(), emptyMessage and the loading flag, so these three overrides must stay consistent.
 * The synthetic rows use their layout IDs as view types, and every other row goes to
 * createItemViewHolder and bindItem.
 */
package com.velvonix.tictokgame.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.velvonix.tictokgame.core.databinding.EmptyRecyclerViewBinding
import com.velvonix.tictokgame.core.databinding.ProgressItemViewBinding

abstract class BaseAdapter<V> : RecyclerView.Adapter<ViewHolder>() {

    /**
     * View type for ordinary rows; it must not equal either layout ID used as a synthetic view
     * type.
     */
    private val defaultViewType = 21321321

    var emptyMessage: String? = null
    private var loadingMore: Boolean = false

    @JvmName("applyEmptyMessage")
    fun setEmptyMessage(message: String?) {
        // Does not notify the adapter, so the row changes only on a later notify.
        emptyMessage = message
    }

    /** Whether the loading footer row is shown (setting it is setLoadingMore). */
    var isLoadingMore: Boolean
        get() = loadingMore
        @JvmName("assignLoadingMore") set(value) = setLoadingMore(value)

    fun setLoadingMore(loading: Boolean) {
        // Setting the same value again is ignored, so repeated calls send no duplicate
        // notifications.
        if (loadingMore != loading) {
            loadingMore = loading
            // With no items and an empty message the single row turns between message and footer.
            if (getItems().isNullOrEmpty() && !emptyMessage.isNullOrEmpty())
                notifyItemChanged(0)
            else if (loading)
                // Example: with 10 items, turning loading on inserts position 10 and turning it
                // off removes position 10. A null list with no message sends nothing.
                this.getItems()?.let { notifyItemInserted(it.size) }
            else
                this.getItems()?.let { notifyItemRemoved(it.size) }
        }
    }

    override fun getItemCount(): Int {
        // Examples: an empty list with a message gives 1 whether or not loading; 5 items while
        // loading give 6; a null list with no message, not loading, gives 0.
        if (!emptyMessage.isNullOrEmpty() && getItems().isNullOrEmpty()) {
            return 1
        }
        return if (loadingMore) (getItems()?.size ?: 0) + 1 else getItems()?.size ?: 0
    }

    override fun getItemViewType(position: Int) = when {
        // An empty, non-null list while loading matches position 0 here, so the footer wins over
        // the empty message; a null list never matches and falls through to the empty row.
        loadingMore && getItems()?.let { position == it.size } == true -> R.layout.j2
        getItems().isNullOrEmpty() && !emptyMessage.isNullOrEmpty() -> R.layout.y
        else -> defaultViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            R.layout.y -> {
                val binding = EmptyRecyclerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(binding)
            }
            R.layout.j2 -> {
                val binding = ProgressItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProgressViewHolder(binding)
            }

            else -> createItemViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when {
            // Dispatch is by holder class, not by position, so synthetic rows never reach
            // bindItem.
            holder is ProgressViewHolder -> holder.progressBar.isIndeterminate = true
            holder is EmptyViewHolder -> holder.setMessage(emptyMessage)
            else -> bindItem(holder, position)
        }
    }

    abstract fun bindItem(holder: ViewHolder?, position: Int)
    /**
     * viewType is the default type for ordinary rows unless a subclass overrides getItemViewType.
     */
    abstract fun createItemViewHolder(parent: ViewGroup?, int: Int): ViewHolder
    /**
     * Null counts as empty for the item count and the empty row, but it never matches the footer
     * position.
     */
    abstract fun getItems(): List<V>?

    class EmptyViewHolder(val binding: EmptyRecyclerViewBinding) : ViewHolder(binding.root) {
        fun setMessage(message: String?) {
            // A null message shows as empty text.
            binding.messageView.text = message ?: ""
        }
    }

    class ProgressViewHolder(val binding: ProgressItemViewBinding) : ViewHolder(binding.root) {
        var progressBar: ProgressBar = binding.progressBar
    }
}
