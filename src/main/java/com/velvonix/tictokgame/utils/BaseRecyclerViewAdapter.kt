/*
 * Data-binding adapter that takes row bindings from a PrefetchViewPool instead of inflating them.
 * The pool prefetches when the adapter attaches and is released when it detaches. Holder creation
 * and binding go through the open hooks createViewHolderAt and onBindViewHolderAt, so subclasses
 * can replace either. The rows themselves are the parent's list, and submitItems just calls
 * setItems.
 */
package com.velvonix.tictokgame.utils

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.setBaseClickListener

abstract class BaseRecyclerViewAdapter<T>(
    list: List<T> = emptyList(),
    private val itemClickListener2: ItemClickListener<T>? = null,
    prefetchViewPool: PrefetchViewPool = PrefetchViewPool()
) : BaseDataBindingRecyclerViewAdapter<T>(list) {
    private var items2: List<T> = list
    /**
     * This is set on attach and cleared on detach.
     */
    private var recyclerView2: RecyclerView? = null
    var prefetchViewPool: PrefetchViewPool = prefetchViewPool
        private set

    interface ItemClickListener<T> : BaseDataBindingRecyclerViewAdapter.ItemClickListener<T>

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView2 = recyclerView
        /**
         * Prefetching starts on every attach. It is paired with the release on detach.
         */
        prefetchViewPool.prefetchItems(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView2 = null
        prefetchViewPool.release()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<*> = createViewHolderAt(parent, viewType)

    /** Binds the item at [position] (by default through the holder's binding variable). */
    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) =
        onBindViewHolderAt(holder, position)

    /** Binds the item at [position]; subclasses override this to bind holders of their own. */
    open fun onBindViewHolderAt(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) =
        super.onBindViewHolder(holder, position)

    /** Creates the holder for [viewType]; subclasses override this to build holders of their own. */
    open fun createViewHolderAt(parent: ViewGroup, viewType: Int): ViewHolder<*> {
        // On this path neither the parent's initBindings hook nor its binding field is used.
        val binding: ViewDataBinding = prefetchViewPool.acquireBinding(parent, getLayoutIdAt(viewType))
        val holder = ViewHolder<T>(binding, getVariableId())

        // Only the constructor's listener counts here: setItemClickListener on the parent does not
        // affect these holders. The item is resolved at click time and is skipped when its
        // position is out of range.
        if (itemClickListener2 != null) {
            binding.root.setBaseClickListener { v: View ->
                val item = getItem(holder.bindingAdapterPosition)
                if (item != null) {
                    itemClickListener2.onItemClick(item)
                }
            }
        }
        return holder
    }

    open class ViewHolder<T>(binding1: ViewDataBinding, private val variableId: Int) :
        BaseDataBindingRecyclerViewAdapter.BaseViewHolder<T>(binding1, variableId)

    class LoadingViewHolder(binding: ViewDataBinding, private val variableId: Int) :
        ViewHolder<Any>(binding, variableId)


    /** Replaces the rows with [itemList] (setItems). */
    open fun submitItems(itemList: List<T>) = setItems(itemList)

    /**
     * This does nothing while the adapter is not attached to a RecyclerView.
     */
    fun scrollToPosition(position: Int) {
        this.recyclerView2?.scrollToPosition(position)
    }
}
