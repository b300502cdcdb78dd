/*
 * Creates the view holder for the large portrait card. layoutId names the layout to inflate, and
 * createViewHolder wraps the resulting binding in a PortraitLargeCardViewHolder with the given
 * router.
 */
package com.velvonix.tictokgame.zoPlay.factories.innerFactories

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.ItemPortraitLargeCardBinding
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.factories.ZoPlayViewHolderFactory
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder

import kotlinx.coroutines.flow.SharedFlow

@StabilityInferred(parameters = 1)
class PortraitLargeCardFactory : ZoPlayViewHolderFactory<ListCardModel> {

    override val layoutId: Int = R.layout.item_portrait_large_card

    /**
     * The cast throws ClassCastException unless the binding was inflated from
     * item_portrait_large_card, so callers must pair it with this factory's layoutId; a null
     * router is forwarded as is.
     */
    override fun createViewHolder(
        binding: ViewDataBinding,
        cardRouter: CardActionRouter?,
        actionFlow: SharedFlow<Long>?
    ): ZOPlayBaseViewHolder<out ListCardModel> =
        PortraitLargeCardViewHolder(binding as ItemPortraitLargeCardBinding, cardRouter)
}
