/*
 * Creates the horizontal rail view holder. Every holder from one factory gets the same recycled
 * view pool, prefetch manager, snap flag and lifecycle owner, and the lifecycle owner is passed to
 * the inner adapter. The flow argument is ignored, and the binding must come from layoutId or the
 * cast fails.
 */
package com.velvonix.tictokgame.zoPlay.factories

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.databinding.ItemHorizontalRowBinding
import com.velvonix.tictokgame.utils.prefetchViewHolder.PrefetchedViewHolderManager
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.ui.SectionData
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.zoplay.entertainment.R
import kotlinx.coroutines.flow.SharedFlow

internal class HorizontalScrollFactory(
    private val sharedPool: RecyclerView.RecycledViewPool,
    private val prefetchedViewHolderManager: PrefetchedViewHolderManager,
    private val snapToPage: Boolean,
    private val lifecycleOwner: LifecycleOwner
) : ZoPlayViewHolderFactory<SectionData> {
    override val layoutId: Int = R.layout.item_horizontal_row

    /**
     * The return type here is the out-projected SectionData holder, while the other factories name
     * SectionData.List.
     */
    override fun createViewHolder(
        binding: ViewDataBinding,
        router: CardActionRouter?,
        flow: SharedFlow<Long>?
    ): ZOPlayBaseViewHolder<out SectionData> {
        return HorizontalScrollViewHolder(
            binding as ItemHorizontalRowBinding,
            sharedPool,
            prefetchedViewHolderManager,
            snapToPage,
            router,
            lifecycleOwner
        )
    }
}
