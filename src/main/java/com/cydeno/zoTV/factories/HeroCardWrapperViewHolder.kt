/*
 * Binds a large carousel hero card through an inner HeroCardViewHolder that is built on the same
 * binding and given the adapter's positionFlow. Setup runs once per holder: it hides the vertical
 * spacer and makes this wrapper the inner holder's click listener. Each bind runs the base bind
 * and then picks either a partial series update or a thumbnail-and-title bind.
 */
package com.cydeno.zoTV.factories

import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.cydeno.zoTV.BR
import com.cydeno.zoTV.databinding.BigCarouselCardViewLayoutBinding
import com.cydeno.zoTV.models.HeroCardUpdate
import com.cydeno.zoTV.models.HeroSeriesCardUIModel
import com.cydeno.zoTV.viewHolder.HeroCardViewHolder
import com.cydeno.zoTV.viewHolder.ZoTvBaseCardViewHolder
import kotlinx.coroutines.flow.SharedFlow

class HeroCardWrapperViewHolder(
    private val itemBinding: BigCarouselCardViewLayoutBinding,
    actionRouter: CardActionRouter?,
    positionFlow: SharedFlow<Long>?
) : ZoTvBaseCardViewHolder(itemBinding, actionRouter) {
    private val heroCardViewHolder =
        HeroCardViewHolder(itemBinding, BR.model, positionFlow)

    init {
        setGone(itemBinding.verticalSpace)
        // Passes this wrapper as the listener, so clicks on the inner holder's views reach the
        // ZoTvBaseCardViewHolder handling.
        heroCardViewHolder.setItemClickListener(this)
    }

    override fun bind(item: ListCardModel, payload: Any?) {

        super.bind(item, payload)
        val card = item.displayModel
        when (card) {
            is HeroSeriesCardUIModel -> {
                // With no payload, or a payload of another type, the update falls back to
                // HeroCardUpdate.Full and every field is redrawn.
                val update = payload as? HeroCardUpdate ?: HeroCardUpdate.Full
                heroCardViewHolder.bindUpdate(card, update)
            }
            else -> heroCardViewHolder.bindThumbnailAndTitle(card.description, card.subtitle.orEmpty())
        }
    }
}
