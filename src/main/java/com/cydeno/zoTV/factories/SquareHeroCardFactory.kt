/*
 * Supplies the square hero card layout and builds SquareHeroWrapperViewHolder from its binding. It
 * also forwards the adapter's positionFlow to the holder.
 */
package com.cydeno.zoTV.factories

import androidx.databinding.ViewDataBinding
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.factories.ZoPlayViewHolderFactory
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.cydeno.zoTV.R
import com.cydeno.zoTV.databinding.ItemSquareHeroCardBinding
import kotlinx.coroutines.flow.SharedFlow

class SquareHeroCardFactory : ZoPlayViewHolderFactory<ListCardModel> {
    override val layoutId = R.layout.item_square_hero_card

    override fun createViewHolder(
        binding: ViewDataBinding,
        actionRouter: CardActionRouter?,
        positionFlow: SharedFlow<Long>?
    ): ZOPlayBaseViewHolder<out ListCardModel> {
        // The cast throws ClassCastException if the binding is of another type. positionFlow goes
        // to the holder, as in ZoTvHeroCardFactory.
        return SquareHeroWrapperViewHolder(binding as ItemSquareHeroCardBinding, actionRouter, positionFlow)
    }
}
