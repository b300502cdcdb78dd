/*
 * ListAdapter base that keeps the last list handed to it in items, while DiffUtil computes updates
 * in the background.
 */
package com.velvonix.tictokgame.utils

import androidx.annotation.MainThread
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T,V:RecyclerView.ViewHolder>(
    list: List<T> = emptyList(),
    private var itemClickListener: ItemClickListener<T>? = null,
    diffUtil: DiffUtil.ItemCallback<T>
) : ListAdapter<T,V>(diffUtil) {

    /**
     * This is updated before the diff finishes, so it can briefly differ from currentList.
     */
    var items: List<T> = list
        private set

    init {
        // An empty initial list is not submitted.
        if (list.isNotEmpty()) submitList(list.toMutableList())
    }

    interface ItemClickListener<T> {}

    override fun submitList(list: MutableList<T>?, runnable: Runnable?) {
        super.submitList(list, runnable)
    }

    @MainThread
    open fun submitItems(itemList: List<T>) {
        this.items = itemList
        // Copying gives ListAdapter a new list instance, so resubmitting the same list object
        // still runs a diff instead of being ignored as identical.
        this.submitList(itemList.toMutableList())
    }

    @MainThread
    open fun submitItemsWithCallback(itemList: List<T>, runnable:Runnable?) {
        this.items = itemList
        // The runnable is passed on to ListAdapter's submitList.
        this.submitList(itemList.toMutableList(),runnable)
    }


}
