/*
 * Shows a section's cards as one horizontally scrolling rail. The constructor does the setup once:
 * shared pool, prefetch count, fixed size, optional page snap and an adapter given the lifecycle
 * owner. Bind adds the spacing decoration on first use and submits the cards.
 */
package com.velvonix.tictokgame.zoPlay.factories

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.databinding.ItemHorizontalRowBinding
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.prefetchViewHolder.PrefetchedViewHolderManager
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.adapters.HorizontalScrollAdapter
import com.velvonix.tictokgame.zoPlay.models.ui.SectionData
import com.velvonix.tictokgame.zoPlay.utils.ZoPlayHorizontalRailItemDecoration
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder

internal class HorizontalScrollViewHolder(
    itemBinding: ItemHorizontalRowBinding,
    viewPool: RecyclerView.RecycledViewPool,
    prefetchViewPool: PrefetchedViewHolderManager,
    snapToPage: Boolean,
    router: CardActionRouter?,
    lifecycleOwner: LifecycleOwner
) : ZOPlayBaseViewHolder<SectionData.List>(itemBinding, router = router) {

    private val binding: ItemHorizontalRowBinding = itemBinding

    init {
        binding.innerRecyclerView.setRecycledViewPool(viewPool)
        (binding.innerRecyclerView.layoutManager as LinearLayoutManager).apply {
            // Four cards are prepared ahead when the rail is prefetched as a nested list.
            initialPrefetchItemCount = 4
            binding.innerRecyclerView.layoutManager = this
        }
        // Fixed size tells RecyclerView that adapter changes do not change the rail's own size, so
        // it can skip a relayout of the parent for them.
        binding.innerRecyclerView.setHasFixedSize(true)
        if (snapToPage) {
            PagerSnapHelper().attachToRecyclerView(binding.innerRecyclerView)
        }
        binding.innerRecyclerView.adapter = HorizontalScrollAdapter(prefetchViewPool, lifecycleOwner)
    }

    override fun bind(item: SectionData.List, o: Any?) {
        super.bind(item, o)
        // The decoration is added only once, so the spacing comes from the first bound item's list
        // type, and a recycled holder keeps it for later items.
        if (binding.innerRecyclerView.itemDecorationCount == 0)
            binding.innerRecyclerView.addItemDecoration(ZoPlayHorizontalRailItemDecoration(item.listType.middleSpacingRes.getDimensionPx()
                .toInt()))

        (binding.innerRecyclerView.adapter as HorizontalScrollAdapter).submitList(item.cards)
    }
}
