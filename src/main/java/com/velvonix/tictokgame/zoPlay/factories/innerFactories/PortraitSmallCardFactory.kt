/*
 * Creates the view holder for the small portrait card. layoutId names the layout to inflate, and
 * createViewHolder wraps the resulting binding in a PortraitSmallCardViewHolder with the given
 * router.
 */
package com.velvonix.tictokgame.zoPlay.factories.innerFactories

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.ItemPortraitSmallCardBinding
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.factories.ZoPlayViewHolderFactory
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder

import kotlinx.coroutines.flow.SharedFlow

@StabilityInferred(parameters = 1)
class PortraitSmallCardFactory : ZoPlayViewHolderFactory<ListCardModel> {

    override val layoutId: Int = R.layout.item_portrait_small_card

    /**
     * The cast throws ClassCastException unless the binding came from item_portrait_small_card, so
     * callers must inflate it from this factory's layoutId; a null router is forwarded unchanged.
     */
    override fun createViewHolder(
        binding: ViewDataBinding,
        cardRouter: CardActionRouter?,
        actionFlow: SharedFlow<Long>?
    ): ZOPlayBaseViewHolder<out ListCardModel> =
        PortraitSmallCardViewHolder(binding as ItemPortraitSmallCardBinding, cardRouter)
}
