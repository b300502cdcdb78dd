/*
 * Gives the adapter the layout id for the single arena card and builds its view holder from an
 * inflated binding, passing through the optional router and ticker flow.
 */
package com.velvonix.tictokgame.zoPlay.factories

import androidx.databinding.ViewDataBinding

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.LayoutZoPlayWwArenaSingleBinding
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder

import kotlinx.coroutines.flow.SharedFlow

class WWArenaSingleFactory : ZoPlayViewHolderFactory<ListCardModel> {
    override val layoutId: Int = R.layout.layout_zo_play_ww_arena_single

    override fun createViewHolder(
        binding: ViewDataBinding,
        router: CardActionRouter?,
        tickerFlow: SharedFlow<Long>?
    ): ZOPlayBaseViewHolder<out ListCardModel> {
        // The cast assumes the binding was inflated from layoutId; any other binding type throws
        // ClassCastException here.
        return WWArenaViewHolder(
            binding as LayoutZoPlayWwArenaSingleBinding,
            router = router,
            tickerFlow = tickerFlow
        )
    }
}
