/*
 * Binds a list card into the large-card layout by running the base class bind first and then
 * handing the display model to a NormalCardViewHolder that shares this holder's binding.
 */
package com.cydeno.zoTV.factories

import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.cydeno.zoTV.BR
import com.cydeno.zoTV.adapter.childAdapters.AllSeriesAdapter
import com.cydeno.zoTV.databinding.ItemZotvLargeCardBinding
import com.cydeno.zoTV.models.StandardCardUpdate
import com.cydeno.zoTV.models.StandardSeriesCardUIModel
import com.cydeno.zoTV.viewHolder.ZoTvBaseCardViewHolder

internal class ZoTvLargeCardWrapperViewHolder(
    private val binding: ItemZotvLargeCardBinding,
    router: CardActionRouter?
) : ZoTvBaseCardViewHolder(binding, router) {

    private val cardHolder = AllSeriesAdapter.NormalCardViewHolder(binding, BR.itemId)

    override fun bind(item: ListCardModel, payload: Any?) {
        val displayModel = item.displayModel
        super.bind(item, payload)

        // Standard series models take the update path, where a payload that is null or not a
        // StandardCardUpdate falls back to a Full update.
        if (displayModel is StandardSeriesCardUIModel) {
            cardHolder.bindStandardUpdate(
                data = displayModel,
                update = payload as? StandardCardUpdate ?: StandardCardUpdate.Full
            )
        } else {
            // Other models bind plain content, and a null subtitle is passed as an empty string.
            cardHolder.bindContent(
                thumbnail = displayModel.description,
                titleImage = displayModel.subtitle.orEmpty(),
                title = displayModel.title
            )
        }
    }
}
