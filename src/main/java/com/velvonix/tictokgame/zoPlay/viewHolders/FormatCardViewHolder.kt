/*
 * Shows a ListCardModel as a format card. It relies on the base holder for data binding and click
 * routing, then fills in the title and image.
 */
package com.velvonix.tictokgame.zoPlay.viewHolders

import com.bumptech.glide.Glide
import com.velvonix.tictokgame.core.databinding.ItemFormatCardBinding
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel

class FormatCardViewHolder(
    private val binding: ItemFormatCardBinding,
    router: CardActionRouter?
): ZOPlayBaseViewHolder<ListCardModel>(binding, router = router) {

    override fun bind(item: ListCardModel, payload: Any?) {
        super.bind(item, payload)
        with(binding) {
            cardName.text = item.displayModel.title
            // The image source is the description value, passed straight to Glide.
            Glide.with(itemView.context).load(item.displayModel.description)
                .into(cardImage)
        }
    }
}
