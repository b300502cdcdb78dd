/*
 * Supplies the series-list card layout and wraps its binding in
 * SpecialSeriesCardWrapperViewHolder. layoutId and the binding cast in createViewHolder must refer
 * to the same layout.
 */
package com.cydeno.zoTV.factories

import androidx.databinding.ViewDataBinding
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.factories.ZoPlayViewHolderFactory
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.cydeno.zoTV.R
import com.cydeno.zoTV.databinding.LayoutSeriesListCardViewBinding
import kotlinx.coroutines.flow.SharedFlow

class SpecialSeriesCardFactory : ZoPlayViewHolderFactory<ListCardModel> {
    override val layoutId = R.layout.layout_series_list_card_view

    override fun createViewHolder(
        binding: ViewDataBinding,
        actionRouter: CardActionRouter?,
        positionFlow: SharedFlow<Long>?
    ): ZOPlayBaseViewHolder<out ListCardModel> {
        // The cast throws ClassCastException if the binding is of another type. positionFlow is
        // not used by this holder.
        return SpecialSeriesCardWrapperViewHolder(binding as LayoutSeriesListCardViewBinding, actionRouter)
    }
}
