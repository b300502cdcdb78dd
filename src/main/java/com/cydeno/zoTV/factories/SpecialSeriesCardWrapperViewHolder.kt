/*
 * Shows a list card that holds several series and turns a tap on one series into a click on the
 * whole list card. At creation it makes the min-height spacer visible and calls
 * ensureChildCount(5) on the binding, before any bind. bind fills the card through the bindCard
 * extension with this holder as the click target.
 */
package com.cydeno.zoTV.factories

import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.cydeno.zoTV.databinding.LayoutSeriesListCardViewBinding
import com.cydeno.zoTV.models.RailCardUIModel
import com.cydeno.zoTV.models.SeriesCardUIModel
import com.cydeno.zoTV.models.SpecialSeriesCard
import com.cydeno.zoTV.utils.bindCard
import com.cydeno.zoTV.utils.ensureChildCount
import com.cydeno.zoTV.viewHolder.ZoTvBaseCardViewHolder

class SpecialSeriesCardWrapperViewHolder(
    private val itemBinding: LayoutSeriesListCardViewBinding,
    actionRouter: CardActionRouter?
) : ZoTvBaseCardViewHolder(itemBinding, actionRouter) {
    init {
        setVisible(itemBinding.minHeightSpacer)
        itemBinding.ensureChildCount(5)
    }

    override fun onRailCardItemClick(
        item: RailCardUIModel,
        section: Int?,
        position: Int?,
        itemType: String
    ) {
        // The click is ignored if no card has been bound yet or if the tapped rail item is not a
        // SeriesCardUIModel.
        val current = currentItem ?: return
        val seriesCard = item as? SeriesCardUIModel ?: return
        // Route the click as if the tapped series were this list card's own content
        val routedCard = current.copy(displayModel = seriesCard)
        // When router is null the click is dropped without any effect.
        router?.onCardClicked(routedCard)
    }

    override fun bind(item: ListCardModel, payload: Any?) {
        super.bind(item, payload)
        val card = item.displayModel
        when (card) {
            is SpecialSeriesCard -> itemBinding.bindCard(card, this)
        }
    }

}
