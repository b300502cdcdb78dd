/*
 * Renders one search-result game card. The constructor styles the card image once, with a
 * thin-stroked rounded foreground and a curved outline clip, and bind fills in the title and the
 * image.
 */
package com.velvonix.tictokgame.zoPlay.factories.innerFactories

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.ItemSearchGamesBinding
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder

class SearchGamesViewHolder(
    itemBinding: ItemSearchGamesBinding,
    router: CardActionRouter?,
) : ZOPlayBaseViewHolder<ListCardModel>(itemBinding, router = router) {

    companion object {
        private const val SPACING = 8
    }

    private val binding = itemBinding

    /**
     * The styling sits in init, so it runs once per holder and is not redone each time a recycled
     * holder is rebound.
     */
    init {
        binding.cardImage.foreground =
            createGradientDrawable(
                0,
                cornerRadius = SPACING.toFloat(),
                strokeWidth = 0.5f,
                strokeColor = R.color.c,
            )
        // Clipping to the outline keeps the loaded image drawn inside the curved shape from
        // CurvedOutlineProvider, not as a plain rectangle.
        binding.cardImage.clipToOutline = true
        binding.cardImage.outlineProvider =
            CurvedOutlineProvider(getDimensionPx(R.dimen.Y0))
    }

    override fun bind(
        item: ListCardModel,
        payload: Any?,
    ) {
        super.bind(item, payload)
        binding.cardName.text = item.displayModel.title
        // The image is loaded from the model's description field, not from a separate image field.
        binding.cardImage.loadImage(item.displayModel.description)
    }
}
