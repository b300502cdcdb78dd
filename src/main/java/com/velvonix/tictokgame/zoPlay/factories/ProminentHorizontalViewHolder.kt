/*
 * Shows a section's cards in an inner horizontal RecyclerView driven by ProminentLayoutManager,
 * with optional snapping and a start-aligned variant chosen by useStartSnap. The constructor fixes
 * the layout manager, padding, snap helper and adapter once, and bind only feeds new data into
 * them. After a bind with more cards than centerThreshold, it posts a one-time scroll that brings
 * the card at index centerThreshold to the middle of the rail.
 */
package com.velvonix.tictokgame.zoPlay.factories

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.velvonix.tictokgame.core.databinding.ItemPromientLayoutBinding
import com.velvonix.tictokgame.layoutManager.prominentLayoutManagerHelper.ProminentLayoutManager
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.prefetchViewHolder.PrefetchedViewHolderManager
import com.velvonix.tictokgame.utils.setMarginStart
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.adapters.HorizontalScrollAdapter
import com.velvonix.tictokgame.zoPlay.models.ui.SectionData
import com.velvonix.tictokgame.zoPlay.utils.StartSnapHelper
import com.velvonix.tictokgame.zoPlay.utils.ZoPlayHorizontalRailItemDecoration
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.zoplay.entertainment.R

/**
 * Hosts a horizontally scrolling ProminentLayoutManager rail.
 */
class ProminentHorizontalViewHolder(
    itemBinding: ItemPromientLayoutBinding,
    prefetchViewPool: PrefetchedViewHolderManager,
    itemSize: Float,
    clipToPadding: Boolean,
    snapEnabled: Boolean,
    useStartSnap: Boolean,
    router: CardActionRouter?,
    sharedPool: RecyclerView.RecycledViewPool,
    private val centerThreshold: Int,
) : ZOPlayBaseViewHolder<SectionData.List>(itemBinding, router = router) {

    private val binding = itemBinding
    /**
     * Set when centering is posted, and nothing in this class clears it. Centering is therefore
     * attempted at most once per holder instance, even across rebinds to other sections.
     */
    private var alignPending = false

    companion object {}

    init {
        // Sharing the pool lets card holders from one rail be reused by other rails that use the
        // same pool.
        binding.innerRecyclerView.setRecycledViewPool(sharedPool)
        binding.innerRecyclerView.layoutManager = ProminentLayoutManager(
            context = binding.root.context,
            recyclerView = binding.innerRecyclerView,
            itemSpacing = itemSize,
            prominentScale = 0f,
            scale = if (useStartSnap) 0.94f else 0.9f,
            isPrecisePager = false,
            reversedOrder = true,
            mirrorOffsetInContainer = useStartSnap,
            prominentFromEnd = !useStartSnap,
        )

        // The start variant gets a start margin and an equal end padding of the same dimension;
        // clipToPadding below decides whether cards stay visible inside that padding.
        if (useStartSnap) {
            binding.innerRecyclerView.setMarginStart(getDimensionPx(R.dimen.dimen_16))
            binding.innerRecyclerView.setPadding(0, 0, getDimensionPx(R.dimen.dimen_16).toInt(), 0)
        }

        binding.innerRecyclerView.clipToPadding = clipToPadding

        if (snapEnabled) {
            // SnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so any
            // existing one is cleared first.
            binding.innerRecyclerView.onFlingListener = null
            val snapHelper: SnapHelper = if (useStartSnap) {
                StartSnapHelper()
            } else {
                PagerSnapHelper()
            }
            snapHelper.attachToRecyclerView(binding.innerRecyclerView)
        }

        binding.innerRecyclerView.adapter = HorizontalScrollAdapter(prefetchViewPool)
    }

    override fun bind(item: SectionData.List, payload: Any?) {
        super.bind(item, payload)

        // bind runs on every rebind, and each added decoration would add its spacing again. The
        // count check adds it once, so the spacing comes from the first bound section's listType.
        if (binding.innerRecyclerView.itemDecorationCount == 0) {
            val spacing = getDimensionPx(item.listType.middleSpacingRes)
            binding.innerRecyclerView.addItemDecoration(ZoPlayHorizontalRailItemDecoration(spacing.toInt()))
        }

        (binding.innerRecyclerView.adapter as HorizontalScrollAdapter).apply {
            // Scroll settings are applied before the new list is submitted.
            setScrollConfig(item.infiniteScrollEnabled, item.autoScrollTimer)
            submitList(item.cards)
        }

        scheduleCentering(item)
    }

    private fun scheduleCentering(item: SectionData.List) {
        if (alignPending) return
        // A threshold of zero or less turns centering off. The size check makes sure index
        // centerThreshold exists: with a threshold of 2, three cards center index 2, but two cards
        // skip centering.
        if (centerThreshold <= 0) return
        if (item.cards.size <= centerThreshold) return

        alignPending = true
        // Posting defers the measurement until after the current bind, when the rail may have laid
        // out its children and their widths are known.
        binding.innerRecyclerView.post { centerFirstItem(item) }
    }

    // Scrolls so that the item at centerThreshold sits in the middle of the visible area.
    private fun centerFirstItem(item: SectionData.List) {
        val rv = binding.innerRecyclerView
        // If the rail has no children yet, this returns without scrolling. alignPending stays set,
        // so the scroll is not retried.
        val lm = rv.layoutManager as? ProminentLayoutManager ?: return

        val firstChild = rv.getChildAt(0)

        firstChild?:return

        // One card step is the first child's width plus the section's middle spacing. For example,
        // 300 + 16 gives 316.
        val itemSpacing = firstChild.width + getDimensionPx(item.listType.middleSpacingRes).toInt()
        // Half of the content width left over after one step. Example: (1080 − 0 − 48 − 316) / 2 =
        // 358, using integer division.
        val trailingPadding =
            (rv.width - rv.paddingStart - rv.paddingEnd - itemSpacing ) / 2

        lm.scrollToPositionWithOffset(centerThreshold, trailingPadding)
    }

}
