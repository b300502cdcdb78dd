/*
 * Shows a section's cards as a stack using StackedLayoutManager, with StackedSnapHelper handling
 * flings. Everything except the data is configured once in init, and bind only applies scroll
 * settings and submits the cards.
 */
package com.velvonix.tictokgame.zoPlay.factories

import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.databinding.ItemHorizontalRowBinding
import com.velvonix.tictokgame.layoutManager.StackedLayoutManager
import com.velvonix.tictokgame.utils.prefetchViewHolder.PrefetchedViewHolderManager
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.adapters.HorizontalScrollAdapter
import com.velvonix.tictokgame.zoPlay.models.ui.SectionData
import com.velvonix.tictokgame.zoPlay.utils.StackedSnapHelper
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder

/**
 * Displays a stacked rail of cards.
 */
class StackedRailViewHolder(
    itemBinding: ItemHorizontalRowBinding,
    viewPool: RecyclerView.RecycledViewPool,
    prefetchViewPool: PrefetchedViewHolderManager,
    router: CardActionRouter?,
) : ZOPlayBaseViewHolder<SectionData.List>(itemBinding, router = router) {
    private val binding = itemBinding

    init {
        binding.recyclerView.setRecycledViewPool(viewPool)
        // Turning off child and padding clipping lets stacked cards draw outside the rail's bounds
        // and padding.
        binding.recyclerView.clipChildren = false
        binding.recyclerView.clipToPadding = false
        binding.recyclerView.layoutManager =
            StackedLayoutManager(binding.root.context, 20f, 0.06f, 2)

        // The existing fling listener is cleared first, because attaching a SnapHelper throws when
        // one is already set.
        binding.recyclerView.onFlingListener = null
        StackedSnapHelper().attachToRecyclerView(binding.recyclerView)

        binding.recyclerView.adapter = HorizontalScrollAdapter(prefetchViewPool)
    }

    override fun bind(item: SectionData.List, payload: Any?) {
        super.bind(item, payload)
        (binding.recyclerView.adapter as HorizontalScrollAdapter).apply{
            // Scroll settings are applied before the new cards are submitted.
            setScrollConfig(item.infiniteScrollEnabled, item.autoScrollTimer)
            submitList(item.cards)
        }
    }
}
