package com.cydeno.zoTV.adapter.childAdapters

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter

/**
 * The holder's data binding, read back from its item view: BaseViewHolder keeps its own field
 * private, and the adapters here read it from outside the holder.
 */
internal val BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>.binding: ViewDataBinding
    get() = DataBindingUtil.getBinding(itemView)!!
