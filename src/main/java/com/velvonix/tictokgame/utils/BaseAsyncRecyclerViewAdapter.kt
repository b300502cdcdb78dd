package com.velvonix.tictokgame.utils

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.setBaseClickListener

// Base data-binding adapter backed by an AsyncListDiffer, with optional prefetching of item views
abstract class BaseAsyncRecyclerViewAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val itemClickListener5: ItemClickListener<T>? = null,
    private var prefetchViewPool: PrefetchViewPool,
) : BaseDataBindingRecyclerViewAdapter<T>() {

    val differ = AsyncListDiffer(this, diffCallback)
        @JvmName("differProperty") get

    var recyclerView: RecyclerView? = null
        @JvmName("recyclerViewProperty") get
        @JvmName("recyclerViewProperty") set

    /** The list differ (function form of differ). */
    fun getDiffer(): AsyncListDiffer<T> = differ

    /** The attached RecyclerView, or null (function form of recyclerView). */
    fun getRecyclerView(): RecyclerView? = recyclerView

    fun setRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
    }

    /**
     * Interface for listening to item clicks in the adapter.
     *
     * @param T The type of data in the adapter.
     */
    interface ItemClickListener<T> : BaseDataBindingRecyclerViewAdapter.ItemClickListener<T>

    /**
     * Creates a new view holder for the given item type.
     *
     * @param parent The parent view group.
     * @param viewType The item type of the view holder.
     * @return A new view holder instance.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        /**
         * Bindings are taken from the prefetch pool rather than inflated here.
         */
        val binding = prefetchViewPool.acquireBinding(parent, getLayoutIdAt(viewType))
        val holder = BaseViewHolder<T>(binding, getVariableId())

        /**
         * One handler per holder. The item is looked up when the click happens, so a rebound
         * holder keeps working without a new listener.
         */
        if (itemClickListener5 != null) {
            binding.root.setBaseClickListener { v: View ->
                val position = holder.bindingAdapterPosition

                // A click can arrive after the holder was removed or before layout, when its
                // position is NO_POSITION.
                if (position != RecyclerView.NO_POSITION) {
                    itemClickListener5.onItemClick(getItem(position))
                }
            }
        }
        return holder
    }

    /**
     * Submits a new list of items to be displayed by the adapter.
     *
     * @param list The new list of items.
     */
    open fun submitList(list: List<T>) {
        // The diff runs off the main thread. currentList and the item count change only once the
        // result is applied.
        differ.submitList(list)
    }

    /**
     * Called when the adapter is attached to a recycler view.
     *
     * @param recyclerView The recycler view to which the adapter is attached.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        if (isPrefetchEnabled()) {
            prefetchViewPool.prefetchItems(recyclerView)
        }
    }

    /**
     * Called when the adapter is detached from a recycler view.
     *
     * @param recyclerView The recycler view from which the adapter is detached.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        this.recyclerView = null
        // Mirrors onAttachedToRecyclerView: the pool is released only if prefetch was started.
        if (isPrefetchEnabled()) {
            prefetchViewPool.release()
        }
    }

    /**
     * Returns the item at the given position.
     *
     * @param position The position of the item.
     * @return The item at the given position.
     */
    override fun getItem(position: Int): T {
        // Reads the differ's list, not the base class items. An out-of-range position throws
        // instead of returning null.
        return differ.currentList[position]
    }

    /**
     * Returns the number of items in the adapter.
     *
     * @return The number of items.
     */
    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun getCurrentItems(): List<T> = differ.currentList

    /**
     * Subclasses return true to prefetch on attach and release the pool on detach.
     */
    open fun isPrefetchEnabled(): Boolean = false
}
