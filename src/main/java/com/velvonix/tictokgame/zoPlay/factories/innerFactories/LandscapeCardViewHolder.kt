/*
 * Binds a list card model to the landscape card layout. Construction sets the backgrounds and
 * icons of the three game-type item views once. Each bind then toggles the divider, updates the
 * top tag and reloads both images. It finally hands the game-type views, the router, the item and
 * the parsed payload to bindGameTypeItems.
 */
package com.velvonix.tictokgame.zoPlay.factories.innerFactories

import androidx.compose.runtime.internal.StabilityInferred

import com.velvonix.tictokgame.core.databinding.ItemLandscapeCardBinding
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.ZoPlayDrawable
import com.velvonix.tictokgame.zoPlay.bindCardTopTag
import com.velvonix.tictokgame.zoPlay.bindGameTypeItems
import com.velvonix.tictokgame.zoPlay.loadGameTypeIcons
import com.velvonix.tictokgame.zoPlay.models.ui.BaseGameDisplayModel
import com.velvonix.tictokgame.zoPlay.models.ui.GamePayload
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder

@StabilityInferred(parameters = 1)
class LandscapeCardViewHolder(
    itemBinding: ItemLandscapeCardBinding,
    private val cardRouter: CardActionRouter?,
) :
    ZOPlayBaseViewHolder<ListCardModel>(itemBinding, router = cardRouter) {

    /**
     * Typed copy of the constructor binding, kept as a property because the constructor parameter
     * itself is only visible during construction.
     */
    private val binding: ItemLandscapeCardBinding = itemBinding

    /**
     * Runs once per holder, so these backgrounds and icons stay in place for every item later
     * bound to it; wwItem gets the primary drawable while the baazi and arena items get the
     * secondary one.
     */
    init {
        itemBinding.wwItem.root.background = ZoPlayDrawable.primaryDrawable
        itemBinding.baaziItem.root.background = ZoPlayDrawable.secondaryDrawable
        itemBinding.arenaItem.root.background = ZoPlayDrawable.secondaryDrawable
        loadGameTypeIcons(
            itemBinding.wwItem,
            itemBinding.arenaItem,
            itemBinding.baaziItem,
        )

    }

    override fun bind(item: ListCardModel, payload: Any?) {
        // The base bind runs before any view of this card is changed here.
        super.bind(item, payload)
        // The divider shows only when the subtitle is neither null nor empty; either case hides
        // it.
        if (item.displayModel.subtitle.isNullOrEmpty()) binding.vLine.setGone() else binding.vLine.setVisible()
        val gameItem = item.displayModel
        // The payload is converted once, and the same GamePayload goes to both the tag helper and
        // the game-type helper.
        val changes = GamePayload.fromObject(payload)
        // The safe cast yields null for any display model that is not a BaseGameDisplayModel, so
        // such cards pass a null tag and a null model below.
        bindCardTopTag(
            (gameItem as? BaseGameDisplayModel)?.gameUiData?.cardTopTag,
            binding.trendingTopItem.root,
            binding.trendingTopItem.tvTrends,
            binding.trendingTopItem.ivTrends,
            changes.isTagChanged
        )

        // Both images reload on every bind whatever the payload flags say; the description field
        // is the card image source and the subtitle is the name image source.
        binding.cardImage.loadImage(gameItem.description)
        binding.ivCardName.loadImage(gameItem.subtitle)

        bindGameTypeItems(
            model = gameItem as? BaseGameDisplayModel,
            wwItemView = binding.wwItem.root,
            arenaItemView = binding.arenaItem.root,
            instantItemView = binding.baaziItem.root,
            router = cardRouter,
            item = item,
            payload = changes
        )
    }
}
