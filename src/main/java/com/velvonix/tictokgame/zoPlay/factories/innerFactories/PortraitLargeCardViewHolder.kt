/*
 * Binds a list card model to the large portrait card layout. The init block rounds the card image
 * and gives the trending tag its bordered background once per holder. Each bind parses the payload
 * into a GamePayload. bindImagesAndTag then uses its flags to choose which images to reload and
 * passes the tag flag on to bindCardTopTag.
 */
package com.velvonix.tictokgame.zoPlay.factories.innerFactories

import androidx.compose.runtime.internal.StabilityInferred

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.ItemPortraitLargeCardBinding
import com.velvonix.tictokgame.utils.FullCurvedOutlineProvider
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.bindCardTopTag
import com.velvonix.tictokgame.zoPlay.models.ui.BaseGameDisplayModel
import com.velvonix.tictokgame.zoPlay.models.ui.GamePayload
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder

@StabilityInferred(parameters = 1)
class PortraitLargeCardViewHolder(
    itemBinding: ItemPortraitLargeCardBinding,
    private val cardRouter: CardActionRouter?
) : ZOPlayBaseViewHolder<ListCardModel>(itemBinding, router = cardRouter) {

    /**
     * Declared above the init block, so it is already assigned when that block runs, because
     * Kotlin runs property initializers and init blocks in declaration order.
     */
    private val binding: ItemPortraitLargeCardBinding = itemBinding

    /**
     * Binds the card data to the view.
     *
     * Sets the card image, title image, and trending tag.
     *
     * @param item The `ListCardModel` to bind.
     * @param payload The payload of change
     */
    override fun bind(item: ListCardModel, payload: Any?) {
        super.bind(item, payload)
        // Converted once, so bindImagesAndTag reads every change flag from the same object.
        val changes = GamePayload.fromObject(payload)
        bindImagesAndTag(item, cardRouter, changes)
    }

    /**
     * Updates only the parts whose GamePayload flag is set, so a bind with an image flag cleared
     * leaves whatever image the recycled view already holds.
     */
    private fun bindImagesAndTag(
        item: ListCardModel,
        cardRouter: CardActionRouter?,
        changes: GamePayload
    ) {
        with(binding) {
            // Set the card description
            if (changes.isImageChanged) cardImage.loadImage(item.displayModel.description)
            // The title image takes its source from the subtitle field and reloads only when
            // isTitleImageChanged is true.
            if (changes.isTitleImageChanged) ivTitleImage.loadImage(item.displayModel.subtitle)
            // The safe cast gives a null tag for display models that are not a
            // BaseGameDisplayModel; the tag flag is passed through rather than checked here.
            bindCardTopTag(
                (item.displayModel as? BaseGameDisplayModel)?.gameUiData?.cardTopTag,
                trendingTopItem.root,
                trendingTopItem.tvTrends,
                trendingTopItem.ivTrends,
                changes.isTagChanged
            )
        }
    }

    init {
        // clipToOutline must be true for the outline provider to actually crop the image's
        // drawing; the radius comes from the card_corner_radius dimension.
        binding.cardImage.apply {
            clipToOutline = true
            outlineProvider = FullCurvedOutlineProvider(
                getDimensionPx(R.dimen.card_corner_radius)
            )
        }
        // Set once per holder: a gradient background stroked with the trending border color and a
        // corner radius of 2.0f.
        binding.trendingTopItem.root.background = createGradientDrawable(
            strokeColor = com.cydeno.uitoolkit.R.color.trending_tag_border,
            cornerRadius = 2.0f
        )
    }

    companion object{
       private const val CORNER_RADIUS_DP = 8
    }
}
