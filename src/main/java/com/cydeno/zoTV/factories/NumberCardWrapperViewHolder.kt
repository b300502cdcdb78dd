/*
 * Binds a ranked card by handing the work to an inner NumberCardViewHolder on the same binding.
 * Only a ThreeDSeriesCardUIModel display model reaches the inner holder, together with an update
 * kind and a rank taken from the holder's adapter position.
 */
package com.cydeno.zoTV.factories

import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.cydeno.zoTV.BR
import com.cydeno.zoTV.databinding.ItemZotvCardWithNumberBinding
import com.cydeno.zoTV.models.ThreeDCardUpdate
import com.cydeno.zoTV.models.ThreeDSeriesCardUIModel
import com.cydeno.zoTV.viewHolder.NumberCardViewHolder
import com.cydeno.zoTV.viewHolder.ZoTvBaseCardViewHolder

class NumberCardWrapperViewHolder(
    private val itemBinding: ItemZotvCardWithNumberBinding,
    actionRouter: CardActionRouter?
) : ZoTvBaseCardViewHolder(itemBinding, actionRouter) {
    /**
     * Shares itemBinding with the wrapper and writes through the BR.model binding variable.
     */
    private val numberCardViewHolder =
        NumberCardViewHolder(itemBinding, BR.model)

    override fun bind(item: ListCardModel, payload: Any?) {
        val card = item.displayModel
        super.bind(item, payload)
        when (card) {
            is ThreeDSeriesCardUIModel -> {
                // The payload falls back to Full when it is missing or of another type. The rank
                // is read from bindingAdapterPosition at bind time, so the card at adapter
                // position 4 shows 5. A card that moves keeps its old rank until it is bound
                // again.
                val update = payload as? ThreeDCardUpdate ?: ThreeDCardUpdate.Full
                // The displayed rank number is one-based
                numberCardViewHolder.bindUpdate(card, update, bindingAdapterPosition + 1)
            }
        }
    }
}
