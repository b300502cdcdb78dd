package com.velvonix.tictokgame.zoPlay.factories.innerFactories

import androidx.compose.runtime.internal.StabilityInferred

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.ItemPortraitSmallCardBinding
import com.velvonix.tictokgame.utils.FullCurvedOutlineProvider
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder

/**
 * Small portrait card with a text title, a rounded cover image and a title image.
 */
@StabilityInferred(parameters = 1)
class PortraitSmallCardViewHolder(
    itemBinding: ItemPortraitSmallCardBinding,
    private val cardRouter: CardActionRouter?
) : ZOPlayBaseViewHolder<ListCardModel>(itemBinding, router = cardRouter) {

    private val binding: ItemPortraitSmallCardBinding = itemBinding

    /**
     * Binds the card data to the view.
     *
     * Sets the card title and loads the card images.
     *
     * @param item The `ListCardModel` to bind.
     * @param payload The payload of change
     */
    override fun bind(item: ListCardModel, payload: Any?) {
        // Nothing after this call reads the payload, so partial updates also rewrite the title and
        // reload both images.
        super.bind(item, payload)

        // Set the card title
        binding.cardName.text = item.displayModel.title

        // Set the card description
        binding.cardImage.loadImage(item.displayModel.description)
        binding.cardText.loadImage(item.displayModel.subtitle)
    }

    init {
        binding.cardImage.apply {
            // clipToOutline makes the outline provider clip the image to rounded corners, not just
            // shape its shadow.
            clipToOutline = true
            outlineProvider = FullCurvedOutlineProvider(
                getDimensionPx(R.dimen.card_corner_radius)
            )
        }
    }
}
