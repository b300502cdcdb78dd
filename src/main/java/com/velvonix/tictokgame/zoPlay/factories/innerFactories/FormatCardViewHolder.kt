/*
 * Shows a list card with a title, an image and three game-type entries. Setup that does not depend
 * on the item runs once in init: the entries' backgrounds and icons. bind runs again each time the
 * holder is reused for another card. It first calls the base class's bind, then fills the title
 * and image, then hands the three entry views to bindGameTypeItems.
 */
package com.velvonix.tictokgame.zoPlay.factories.innerFactories

import com.velvonix.tictokgame.core.databinding.ItemFormatCardBinding
import com.velvonix.tictokgame.utils.loadImageWithPlaceholder
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.ZoPlayDrawable
import com.velvonix.tictokgame.zoPlay.bindGameTypeItems
import com.velvonix.tictokgame.zoPlay.loadGameTypeIcons
import com.velvonix.tictokgame.zoPlay.models.ui.BaseGameDisplayModel
import com.velvonix.tictokgame.zoPlay.models.ui.GamePayload
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder

class FormatCardViewHolder(
    private val itemBinding: ItemFormatCardBinding,
    router: CardActionRouter?
) : ZOPlayBaseViewHolder<ListCardModel>(itemBinding, router = router) {

    override fun bind(item: ListCardModel, payload: Any?) {
        super.bind(item, payload)
        itemBinding.cardName.text = item.displayModel.title
        // The value passed as the image source is displayModel.description.
        itemBinding.cardImage.loadImageWithPlaceholder(item.displayModel.description)
        // A model that is not a BaseGameDisplayModel reaches bindGameTypeItems as null. The
        // untyped payload is converted with GamePayload.fromObject before being handed over
        // together with the router and the whole item.
        bindGameTypeItems(
            item.displayModel as? BaseGameDisplayModel, // safe, no crash
            itemBinding.wwItem.root,
            itemBinding.arenaItem.root,
            itemBinding.baaziItem.root,
            router,
            item,
            GamePayload.fromObject(payload)
        )
    }

    init {

        // The ww entry gets the primary background, while baazi and arena share the secondary one.
        itemBinding.wwItem.root.background = ZoPlayDrawable.primaryDrawable
        itemBinding.baaziItem.root.background = ZoPlayDrawable.secondaryDrawable
        itemBinding.arenaItem.root.background = ZoPlayDrawable.secondaryDrawable
        loadGameTypeIcons(itemBinding.wwItem, itemBinding.arenaItem, itemBinding.baaziItem)

    }
}
