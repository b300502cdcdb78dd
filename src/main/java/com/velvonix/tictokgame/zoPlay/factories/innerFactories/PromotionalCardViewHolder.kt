/*
 * Binds a list card model to the promotional banner layout. init gives the banner image a rounded
 * gradient background once per holder. Each bind loads the model's description through Glide as
 * the banner source.
 */
package com.velvonix.tictokgame.zoPlay.factories.innerFactories

import androidx.compose.runtime.internal.StabilityInferred

import com.bumptech.glide.Glide
import com.velvonix.tictokgame.core.databinding.ItemPromotionalBannerBinding
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder

@StabilityInferred(parameters = 1)
class PromotionalCardViewHolder(
    itemBinding: ItemPromotionalBannerBinding,
    private val cardRouter: CardActionRouter?
) : ZOPlayBaseViewHolder<ListCardModel>(itemBinding, router = cardRouter) {

    private val binding: ItemPromotionalBannerBinding = itemBinding

    /**
     * Binds the card data to the view.
     *
     * Loads the banner image.
     *
     * @param item The `ListCardModel` to bind.
     * @param payload The payload of change
     */
    override fun bind(item: ListCardModel, payload: Any?) {
        super.bind(item, payload)
        // Glide scopes the request to the view's context, and into() on the same ImageView clears
        // any earlier request for it, so a recycled holder's previous load is dropped.
        Glide.with(itemView.context)
            .load(item.displayModel.description)
            .into(binding.bannerImage)
    }


    init {
        // CORNER_RADIUS_DP of 8 is passed as 8.0f with no unit conversion.
        binding.bannerImage.background = createGradientDrawable(
            cornerRadius = CORNER_RADIUS_DP.toFloat()
        )

    }
    companion object{
        private const val CORNER_RADIUS_DP = 8
    }
}
