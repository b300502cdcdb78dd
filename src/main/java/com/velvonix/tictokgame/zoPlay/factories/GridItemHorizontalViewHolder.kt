/*
 * Lays out a section's cards as a horizontally scrolling grid of up to three rows inside one outer
 * list item. The constructor wires the inner RecyclerView once with the shared pool, prefetch
 * count, optional page snap and adapter. Each bind then resets the item decoration and span count
 * from the card count and submits the cards to the adapter.
 */
package com.velvonix.tictokgame.zoPlay.factories

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.databinding.ItemGridHorizontalRowBinding
import com.velvonix.tictokgame.utils.prefetchViewHolder.PrefetchedViewHolderManager
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.adapters.HorizontalScrollAdapter
import com.velvonix.tictokgame.zoPlay.models.ui.SectionData
import com.velvonix.tictokgame.zoPlay.utils.ZoPlayHorizontalGridItemDecoration
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder

internal class GridItemHorizontalViewHolder(
    itemBinding: ItemGridHorizontalRowBinding,
    private val viewPool: RecyclerView.RecycledViewPool,
    private val prefetchViewHolderPool: PrefetchedViewHolderManager,
    private val snapToPage: Boolean,
    router: CardActionRouter?
) : ZOPlayBaseViewHolder<SectionData.List>(itemBinding, router = router) {

    private val binding: ItemGridHorizontalRowBinding = itemBinding

    init {

        // Sharing the pool lets inner card holders be reused across the grid rows of the outer
        // list.
        binding.innerRecyclerView.setRecycledViewPool(viewPool)
        (binding.innerRecyclerView.layoutManager as GridLayoutManager).apply {
            this.spanCount = 3
            // Prefetches two columns of three cards, so six items, when the row is prefetched as a
            // nested list.
            initialPrefetchItemCount = (this.spanCount*2)

        }
        if (snapToPage) {
            PagerSnapHelper().attachToRecyclerView(binding.innerRecyclerView)
        }
        binding.innerRecyclerView.adapter = HorizontalScrollAdapter(prefetchViewHolderPool)
    }

    override fun bind(item: SectionData.List, o: Any?) {
        super.bind(item, o)
        // Caps the rows shown: 1 card gives 1 row and 5 cards give 3.
        val count = item.cards.size.coerceAtMost(3)

        // The decoration is rebuilt on every bind from the count of the bound item.
        if (binding.innerRecyclerView.itemDecorationCount > 0) {
            // Only index 0 is removed, so this relies on the holder's own decoration being the
            // only one attached.
            binding.innerRecyclerView.removeItemDecorationAt(0)
        }
        binding.innerRecyclerView.addItemDecoration(ZoPlayHorizontalGridItemDecoration(count))

        // Fewer cards than rows: use one row per card
        if (count < 3) {
            (binding.innerRecyclerView.layoutManager as GridLayoutManager).apply {
                // cards must be non-empty, because GridLayoutManager rejects a span count below 1.
                spanCount = count
            }
        } else {
            (binding.innerRecyclerView.layoutManager as GridLayoutManager).spanCount = 3
        }

        (binding.innerRecyclerView.adapter as HorizontalScrollAdapter).submitList(item.cards)
    }

    companion object
}
