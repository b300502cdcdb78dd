/*
 * Supplies the big carousel card layout and builds HeroCardWrapperViewHolder from its binding. It
 * is one of the factories that forward the adapter's positionFlow, which the hero holder passes to
 * its inner card.
 */
package com.cydeno.zoTV.factories

import androidx.databinding.ViewDataBinding
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.factories.ZoPlayViewHolderFactory
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.cydeno.zoTV.R
import com.cydeno.zoTV.databinding.BigCarouselCardViewLayoutBinding
import kotlinx.coroutines.flow.SharedFlow

class ZoTvHeroCardFactory : ZoPlayViewHolderFactory<ListCardModel> {
    override val layoutId: Int = R.layout.big_carousel_card_view_layout

    override fun createViewHolder(
        binding: ViewDataBinding,
        actionRouter: CardActionRouter?,
        positionFlow: SharedFlow<Long>?
    ): ZOPlayBaseViewHolder<out ListCardModel> {
        // The cast throws ClassCastException if the binding was not inflated from
        // big_carousel_card_view_layout.
        return HeroCardWrapperViewHolder(
            binding as BigCarouselCardViewLayoutBinding,
            actionRouter,
            positionFlow
        )
    }
}
