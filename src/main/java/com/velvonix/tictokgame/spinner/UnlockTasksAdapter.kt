/*
 * Feeds UnlockTask items into rows that all share a single layout. onCreateViewHolder inflates the
 * binding, wraps it in an UnlockTaskViewHolder and hooks the button click to the listener.
 * onBindViewHolder runs the base binding first and then calls the holder's bind with a last-row
 * flag.
 */
package com.velvonix.tictokgame.spinner

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.UnlockTaskItemLayoutBinding
import com.velvonix.tictokgame.spinner.model.UnlockTask
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.zoplay.entertainment.R

class UnlockTasksAdapter(val listener: UnlockTaskClickListener) :
    BaseRecyclerViewAdapter<UnlockTask>() {

    // data-binding variable id for the item
    override fun getVariableId(): Int = 14

    override fun getLayoutIdAt(position: Int): Int {
        return R.layout.unlock_task_item_layout
    }

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
                                  position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is UnlockTaskViewHolder) {
            // With 3 items, only position 2 equals itemCount - 1 and gets isLast true.
            holder.bind(items[position], position == itemCount - 1)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<*> {
        val binding = UnlockTaskItemLayoutBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)

        val holder = UnlockTaskViewHolder(binding, getVariableId())
        // The listener is attached once per holder, not on each bind.
        binding.wbBtn.setCydenoClickListener {
            // The position is read when the click happens, so the item matches the holder's
            // current position; a null from getItem skips the callback.
            getItem(holder.bindingAdapterPosition)?.let {
                listener.onClick(it)
            }
        }

        return holder
    }
}
