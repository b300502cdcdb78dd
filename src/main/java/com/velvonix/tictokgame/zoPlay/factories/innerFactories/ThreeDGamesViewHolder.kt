/*
 * Shows one 3D ranking card: it sets the title, loads the image from the description and writes a
 * rank number taken from the holder's place in the adapter.
 */
package com.velvonix.tictokgame.zoPlay.factories.innerFactories

import com.velvonix.tictokgame.core.databinding.ItemThreeDRankingHorizontalBinding
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder

class ThreeDGamesViewHolder(
    itemBinding: ItemThreeDRankingHorizontalBinding,
    router: CardActionRouter?,
) : ZOPlayBaseViewHolder<ListCardModel>(itemBinding, router = router) {

    private val binding = itemBinding

    override fun bind(
        item: ListCardModel,
        payload: Any?,
    ) {
        // The rank comes from bindingAdapterPosition, not from the model, so an item at position 2
        // shows "3". A holder with no adapter position (-1) would show "0".
        super.bind(item, payload)
        binding.tvCardName.text = item.displayModel.title
        binding.cardImage.loadImage(item.displayModel.description)
        // Ranking number shown on the card is the one-based position
        binding.tvCardNumber.text = (bindingAdapterPosition + 1).toString()
    }
}
