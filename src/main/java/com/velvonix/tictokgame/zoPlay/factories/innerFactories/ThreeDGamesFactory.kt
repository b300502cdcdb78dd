/*
 * Tells the list which layout to inflate for horizontal 3D ranking cards and wraps the resulting
 * binding in a ThreeDGamesViewHolder.
 */
package com.velvonix.tictokgame.zoPlay.factories.innerFactories

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.ItemThreeDRankingHorizontalBinding
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.factories.ZoPlayViewHolderFactory
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import kotlinx.coroutines.flow.SharedFlow

class ThreeDGamesFactory : ZoPlayViewHolderFactory<ListCardModel> {

    @LayoutRes
    override val layoutId: Int = R.layout.item_three_d_ranking_horizontal

    /**
     * The cast only works if the binding was inflated from layoutId; any other binding type throws
     * a ClassCastException. The tick flow is accepted but not passed on.
     */
    override fun createViewHolder(
        binding: ViewDataBinding,
        router: CardActionRouter?,
        tick: SharedFlow<Long>?,
    ): ZOPlayBaseViewHolder<out ListCardModel> =
        ThreeDGamesViewHolder(binding as ItemThreeDRankingHorizontalBinding, router)
}
