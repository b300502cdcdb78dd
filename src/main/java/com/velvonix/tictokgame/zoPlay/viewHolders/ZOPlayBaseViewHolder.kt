/*
 * Extends the data-binding base holder with a payload-aware bind. Overrides must call super, which
 * binds the item and wires the card click.
 */
package com.velvonix.tictokgame.zoPlay.viewHolders

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding

import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel

abstract class ZOPlayBaseViewHolder<T>(
    private val binding: ViewDataBinding,
    val viewType: Int = BR.item,
    val router: CardActionRouter? = null,
) : BaseDataBindingRecyclerViewAdapter.BaseViewHolder<T>(binding,viewType) {

    @CallSuper
    open fun bind(item: T, payload: Any?) {
        // The payload is not used here, so every call rebinds the whole item.
        bindItemData(item)
    }

    /** Binds the item to the layout and wires the card click (the work of the base bind). */
    fun bindItemData(item: T) {
        bind(item)
        // Only ListCardModel items get a click listener, and with a null router the click does
        // nothing.
        if (item is ListCardModel) {
            binding.root.setBaseClickListener {
                router?.onCardClicked(item)
            }
        }
    }
}
