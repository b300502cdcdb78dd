/*
 * Base for holders that bind a ListCardModel and receive click and autoplay callbacks from an
 * inner list. bind stores the card in currentItem, and both callbacks send that stored card, not
 * the clicked rail item, to the router.
 */
package com.cydeno.zoTV.viewHolder

import androidx.databinding.ViewDataBinding
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.remote.ZoTvActionType
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.cydeno.zoTV.adapter.childAdapters.InternalZoTVListAdapter
import com.cydeno.zoTV.models.RailCardUIModel
import com.cydeno.zoTV.models.SeriesCardUIModel

abstract class ZoTvBaseCardViewHolder(
    viewDataBinding: ViewDataBinding,
    router: CardActionRouter?
) : ZOPlayBaseViewHolder<ListCardModel>(
    viewDataBinding,
    router = router
), InternalZoTVListAdapter.ZoTVItemClickListener {

    var currentItem : ListCardModel? = null
        private set

    override fun onRailCardItemClick(
        item: RailCardUIModel,
        itemPosition: Int?,
        railPosition: Int?,
        itemType: String
    ) {
        // The item and position arguments are ignored; nothing happens before a bind or when the
        // router is null.
        currentItem?.let {
            router?.onCardClicked(it)
        }
    }

    override fun bind(item: ListCardModel, payload: Any?) {
        super.bind(item, payload)
        updateCurrentItem(item)
    }

    /**
     * Routes the same card as a click, tagged as AUTO_PLAY.
     */
    override fun onSeriesAutoPlay(seriesItem: SeriesCardUIModel) {
        currentItem?.let {
            router?.onCardClicked(it, ZoTvActionType.AUTO_PLAY)
        }
    }

    /**
     * Public, so the card can be set without a full bind, while the property setter itself stays
     * private.
     */
    fun updateCurrentItem(item: ListCardModel) {
        currentItem = item
    }
}
