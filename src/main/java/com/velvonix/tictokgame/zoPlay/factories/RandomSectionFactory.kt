/*
 * Creates the holder for random-pick sections, which are backed by the item_random_section layout.
 * Each holder it creates gets the same shared RecycledViewPool and PrefetchedViewHolderManager.
 */
package com.velvonix.tictokgame.zoPlay.factories

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.databinding.ItemRandomSectionBinding
import com.velvonix.tictokgame.utils.prefetchViewHolder.PrefetchedViewHolderManager
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.ui.SectionData
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.zoplay.entertainment.R
import kotlinx.coroutines.flow.SharedFlow

class RandomSectionFactory(
    private val sharedPool: RecyclerView.RecycledViewPool,
    private val prefetchedViewHolderManager: PrefetchedViewHolderManager,
) : ZoPlayViewHolderFactory<SectionData> {

    override val layoutId: Int = R.layout.item_random_section

    /**
     * The cast throws ClassCastException if the binding was not inflated from item_random_section.
     * eventBus is not used by this factory.
     */
    override fun createViewHolder(
        binding: ViewDataBinding,
        router: CardActionRouter?,
        eventBus: SharedFlow<Long>?
    ): ZOPlayBaseViewHolder<SectionData.RandomList> =
        RandomSectionViewHolder(binding as ItemRandomSectionBinding, sharedPool, prefetchedViewHolderManager, router)
}
