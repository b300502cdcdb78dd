package com.velvonix.tictokgame.zoPlay.factories.innerFactories

import androidx.compose.runtime.internal.StabilityInferred

import com.velvonix.tictokgame.core.databinding.ItemRandomRailCardBinding
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder

/**
 * Rail card that shows a single image taken from the display model's description.
 */
@StabilityInferred(parameters = 1)
class RandomRailViewHolder(
    itemBinding: ItemRandomRailCardBinding,
    private val cardRouter: CardActionRouter?
) : ZOPlayBaseViewHolder<ListCardModel>(itemBinding, router = cardRouter) {

    private val binding: ItemRandomRailCardBinding = itemBinding

    /**
     * Binds the card data to the view.
     *
     * Loads the card image.
     *
     * @param item The `ListCardModel` to bind.
     * @param payload The payload of change
     */
    override fun bind(item: ListCardModel, payload: Any?) {
        super.bind(item, payload)
        // The image is reloaded on every bind, and the payload is only handed to the base class.
        binding.cardImage.loadImage(item.displayModel.description)
    }

}
