/*
 * Tells the list which layout to inflate for arena game cards and builds a
 * WWArenaGameCardViewHolder from the resulting binding. Unlike ThreeDGamesFactory, it forwards the
 * shared tick flow to the holder.
 */
package com.velvonix.tictokgame.zoPlay.factories.innerFactories

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.ItemZoPlayWwArenaGameCardBinding
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.factories.ZoPlayViewHolderFactory
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import kotlinx.coroutines.flow.SharedFlow

class WWArenaGameCardFactory : ZoPlayViewHolderFactory<ListCardModel> {

    @LayoutRes
    override val layoutId: Int = R.layout.item_zo_play_ww_arena_game_card

    /**
     * The binding must come from item_zo_play_ww_arena_game_card, or the cast throws. The tick is
     * passed as is, so it may be null.
     */
    override fun createViewHolder(
        binding: ViewDataBinding,
        router: CardActionRouter?,
        tick: SharedFlow<Long>?,
    ): ZOPlayBaseViewHolder<out ListCardModel> =
        WWArenaGameCardViewHolder(binding as ItemZoPlayWwArenaGameCardBinding, router, tick)
}
