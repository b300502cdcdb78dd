/*
 * Supplies the ranked-number card layout and wraps its binding in NumberCardWrapperViewHolder.
 * layoutId and the binding cast in createViewHolder must refer to the same layout.
 */
package com.cydeno.zoTV.factories

import androidx.databinding.ViewDataBinding
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.factories.ZoPlayViewHolderFactory
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.cydeno.zoTV.R
import com.cydeno.zoTV.databinding.ItemZotvCardWithNumberBinding
import kotlinx.coroutines.flow.SharedFlow

class NumberCardFactory : ZoPlayViewHolderFactory<ListCardModel> {
    override val layoutId = R.layout.item_zotv_card_with_number

    override fun createViewHolder(
        binding: ViewDataBinding,
        actionRouter: CardActionRouter?,
        positionFlow: SharedFlow<Long>?
    ): ZOPlayBaseViewHolder<out ListCardModel> {
        // The cast throws ClassCastException if the binding is of another type. positionFlow is
        // not passed on.
        return NumberCardWrapperViewHolder(binding as ItemZotvCardWithNumberBinding, actionRouter)
    }
}
