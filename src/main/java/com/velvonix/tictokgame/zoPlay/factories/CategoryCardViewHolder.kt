/*
 * Shows up to four category cards in one row item. The constructor gives every card root one
 * shared gradient-bordered background. Each bind then shows as many card slots as the list has
 * cards, with the first slot never hidden, and fills each slot's title, image and click handler.
 * Cards past the fourth are skipped.
 */
package com.velvonix.tictokgame.zoPlay.factories

import android.graphics.drawable.GradientDrawable
import androidx.core.view.isVisible
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.ItemCategardCardBinding
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.ui.SectionData
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable

internal class CategoryCardViewHolder(
    itemBinding: ItemCategardCardBinding,
    router: CardActionRouter?
) : ZOPlayBaseViewHolder<SectionData.List>(itemBinding, router = router) {

    private val binding: ItemCategardCardBinding = itemBinding

    /**
     * Slots are in display order, so element i of the bound card list goes to slot i.
     */
    private val singleCardBindings = arrayOf(
        itemBinding.vCard1,
        itemBinding.vCard2,
        itemBinding.vCard3,
        itemBinding.vCard4
    )

    init {
        // All four cards share one gradient background with a gradient border
        val borderDrawable = GradientBorderDrawable(
            colors = intArrayOf(R.color.card_background_start.getColorCompat(), com.cydeno.uitoolkit.R.color.card_background_end.getColorCompat()),
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            strokeColors = intArrayOf(com.cydeno.uitoolkit.R.color.card_border_start.getColorCompat(), R.color.card_border_end.getColorCompat()),
            strokeOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
            strokeWidth = R.dimen.card_border_width.getDimensionPx(),
            cornerRadius = R.dimen.card_corner_radius.getDimensionPx()
        )
        // The same drawable instance is set on all four roots, so any state change on it shows on
        // every card.
        singleCardBindings.forEach { it.root.background = borderDrawable }
    }

    override fun bind(item: SectionData.List, o: Any?) {
        super.bind(item, o)

        val size = item.cards.size
        // With three cards, slots 2 and 3 show and slot 4 hides. Slot 1 is never hidden here, so
        // an empty list leaves it visible with whatever a recycled holder last bound.
        binding.vCard4.root.isVisible = size >= 4
        binding.vCard3.root.isVisible = size >= 3
        binding.vCard2.root.isVisible = size >= 2

        item.cards.forEachIndexed { index, card ->
            if (index < singleCardBindings.size) {
                singleCardBindings[index].tvViews.text = card.displayModel.title
                // The image source for ivCard is taken from displayModel.description.
                singleCardBindings[index].ivCard.loadImage(card.displayModel.description)

                // The lambda captures this bind's card, and with a null router the click does
                // nothing.
                singleCardBindings[index].root.setBaseClickListener {
                    router?.onCardClick(card)
                }
            }
        }
    }
}
