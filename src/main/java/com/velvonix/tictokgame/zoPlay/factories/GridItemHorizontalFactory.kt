/*
 * Creates the view holder for the horizontal grid layout. The factory holds one recycled view
 * pool, one prefetch manager and one snap flag. It passes the same instances to every holder it
 * makes, so all grid rows share their inner pools. The flow argument is ignored.
 */
package com.velvonix.tictokgame.zoPlay.factories

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.databinding.ItemGridHorizontalRowBinding
import com.velvonix.tictokgame.utils.prefetchViewHolder.PrefetchedViewHolderManager
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.ui.SectionData
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.zoplay.entertainment.R
import kotlinx.coroutines.flow.SharedFlow

internal class GridItemHorizontalFactory(
    private val sharedPool: RecyclerView.RecycledViewPool,
    private val prefetchedViewHolderManager: PrefetchedViewHolderManager,
    private val snapToPage: Boolean
) : ZoPlayViewHolderFactory<SectionData> {
    override val layoutId: Int = R.layout.item_grid_horizontal_row

    override fun createViewHolder(
        binding: ViewDataBinding,
        router: CardActionRouter?,
        flow: SharedFlow<Long>?
    ): ZOPlayBaseViewHolder<SectionData.List> {
        // The cast only succeeds for a binding inflated from layoutId.
        return GridItemHorizontalViewHolder(
            binding as ItemGridHorizontalRowBinding,
            sharedPool,
            prefetchedViewHolderManager,
            snapToPage,
            router
        )
    }
}
