/*
 * Creates StackedRailViewHolder instances for item_horizontal_row bindings. Each one it creates
 * gets the same shared RecycledViewPool and PrefetchedViewHolderManager.
 */
package com.velvonix.tictokgame.zoPlay.factories

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.databinding.ItemHorizontalRowBinding
import com.velvonix.tictokgame.utils.prefetchViewHolder.PrefetchedViewHolderManager
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.ui.SectionData
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.zoplay.entertainment.R
import kotlinx.coroutines.flow.SharedFlow

class StackedRailFactory(
    private val sharedPool: RecyclerView.RecycledViewPool,
    private val prefetchedViewHolderManager: PrefetchedViewHolderManager,
) : ZoPlayViewHolderFactory<SectionData> {

    override val layoutId: Int = R.layout.item_horizontal_row

    /**
     * The cast throws ClassCastException on a binding from a different layout. eventBus is not
     * used by this factory.
     */
    override fun createViewHolder(
        binding: ViewDataBinding,
        router: CardActionRouter?,
        eventBus: SharedFlow<Long>?
    ): ZOPlayBaseViewHolder<out SectionData> =
        StackedRailViewHolder(binding as ItemHorizontalRowBinding, sharedPool, prefetchedViewHolderManager, router)
}
