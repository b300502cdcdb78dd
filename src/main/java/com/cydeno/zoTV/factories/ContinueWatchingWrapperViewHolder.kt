/*
 * Binds a continue-watching list card by handing the work to an inner
 * ContinueWatchingCardViewHolder that shares the same binding. Each bind runs the base holder's
 * bind first. The display model then picks the path: a series model gets a partial or full update,
 * and any other model gets its description, subtitle and title.
 */
package com.cydeno.zoTV.factories

import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.cydeno.zoTV.databinding.ItemContinueWatchingCardBinding
import com.cydeno.zoTV.models.ContinueWatchingSeriesCardUIModel
import com.cydeno.zoTV.models.ContinueWatchingUpdate
import com.cydeno.zoTV.viewHolder.ContinueWatchingCardViewHolder
import com.cydeno.zoTV.viewHolder.ZoTvBaseCardViewHolder

class ContinueWatchingWrapperViewHolder(
    private val itemBinding: ItemContinueWatchingCardBinding,
    actionRouter: CardActionRouter?
) : ZoTvBaseCardViewHolder(itemBinding, actionRouter) {
    /**
     * Built on itemBinding, so the wrapper and the inner holder write to the same views; BR.item
     * is the binding variable the inner holder targets.
     */
    private val cardViewHolder =
        ContinueWatchingCardViewHolder(itemBinding, BR.item)

    override fun bind(item: ListCardModel, payload: Any?) {
        val card = item.displayModel
        super.bind(item, payload)
        when (card) {
            is ContinueWatchingSeriesCardUIModel -> {
                // A missing payload, or one that is not a ContinueWatchingUpdate, falls back to
                // Full, so a plain rebind redraws the whole card.
                val update = payload as? ContinueWatchingUpdate ?: ContinueWatchingUpdate.Full
                cardViewHolder.bindUpdate(card, update)
            }
            else -> cardViewHolder.bindCard(card.description, card.subtitle.orEmpty(), card.title)
        }
    }
}
