/*
 * Defines how a card view holder is built from a binding that has already been inflated, with
 * layoutId naming the layout that binding must come from.
 */
package com.velvonix.tictokgame.zoPlay.factories

import androidx.databinding.ViewDataBinding
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import kotlinx.coroutines.flow.SharedFlow

interface ZoPlayViewHolderFactory<T> {
    val layoutId: Int
    fun createViewHolder(
        binding: ViewDataBinding,
        router: CardActionRouter?,
        currentTimeFlow: SharedFlow<Long>?
    ):ZOPlayBaseViewHolder<out T>
}
