/*
 * Data-binding adapter base that holds rows in a plain list. Each row is inflated from the layout
 * that subclasses pick through getLayoutIdAt, and it is bound by setting the variable from
 * getVariableId to the item. createItemViewHolder inflates the row, wires the optional click
 * listener and then runs the initBindings hook. onBindViewHolder pushes the item into the holder.
 * setItems swaps the whole list and redraws every row.
 */
package com.velvonix.tictokgame.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BaseAnalyticsAdapter
import com.velvonix.tictokgame.core.setBaseClickListener

abstract class BaseDataBindingRecyclerViewAdapter<T>(
    @get:JvmName("currentItems") @set:JvmName("replaceItems")
    var items: List<T> = emptyList(),
    private var itemClickListener: ItemClickListener<T>? = null,
    private var initBindings: IInitBindings? = null
) : BaseAnalyticsAdapter<BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>>() {
    /**
     * This field is overwritten on each holder creation, so it holds only the most recently
     * inflated binding.
     */
    lateinit var binding: ViewDataBinding
    override fun getDataCount(): Int {
        return items.size
    }
    class LoadingViewHolder protected constructor() : BaseViewHolder<Any>(null!!, 0)
    
    interface IInitBindings {
        fun initBindings(binding: ViewDataBinding)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            getLayoutIdAt(viewType),
            parent,
            false
        )
        val holder = BaseViewHolder<T>(binding, getVariableId())
        // The click handler is attached only if a listener exists when the holder is created.
        // Setting a listener later reaches only holders that already have a handler.
        itemClickListener?.let {
            binding.root.setBaseClickListener { v: View ->
                val item = getItem(holder.bindingAdapterPosition)
                // The item is looked up at click time. A NO_POSITION of -1 makes getItem return
                // null, so the click is dropped.
                if (item != null) {
                    itemClickListener?.onItemClick(item)
                }
            }
        }
        // This runs once per created holder, not on every bind.
        initBindings?.initBindings(binding)
        return holder
    }

    @LayoutRes
    abstract fun getLayoutIdAt(position: Int): Int

    abstract fun getVariableId(): Int

    open fun getItem(position: Int): T? {
        // The range is checked on both ends: with 3 items, positions 3 and -1 both give null.
        return if (position < items.size && position >= 0) items[position] else null
    }


    open fun getItems() = items

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // A position beyond the list is skipped, and the holder keeps whatever it showed before.
        if (position < items.size) {
            holder.bind(items[position])
        }
    }

    @MainThread
    open fun setItems(itemList: List<T>) {
        this.items = itemList
        // No diffing is done: every visible row is rebound.
        notifyDataSetChanged()
    }

    interface ItemClickListener<T> {
        fun onItemClick(item: T)
    }

    /**
     * Holders created while no listener was set never got a click handler, so they stay
     * unclickable.
     */
    fun setItemClickListener(listener: ItemClickListener<T>) {
        itemClickListener = listener
    }

    open class BaseViewHolder<T>(
        /** Private, so that subclasses can keep their own typed binding under the same name. */
        private val binding: ViewDataBinding,
        private val variableId: Int
    ) : RecyclerView.ViewHolder(binding.root) {

        /** The holder's binding, for the binding extension below. */
        internal fun boundBinding(): ViewDataBinding = binding

        /**
         * The item is untyped here, so its type is not checked against T. executePendingBindings
         * applies the values now rather than on the next frame.
         */
        fun bind(item: Any?) {
            binding.setVariable(variableId, item)
            binding.executePendingBindings()
        }
    }
}

/**
 * The holder's binding. The holder keeps it private so that subclasses can declare their own typed
 * `binding`; code outside reads it through this extension.
 */
val BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>.binding: ViewDataBinding
    get() = boundBinding()
