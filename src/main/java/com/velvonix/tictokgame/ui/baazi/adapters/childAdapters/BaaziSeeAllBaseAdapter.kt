/*
 * Lays out a rail's cards in spanCount columns, held to two rows until expanded. getDataCount caps
 * the count at visibleLimit while collapsed, and toggleExpanded flips that state and reports the
 * range that appears or vanishes. The decorator reads the same count for column insets and the
 * last row's bottom margin.
 */
package com.velvonix.tictokgame.ui.baazi.adapters.childAdapters

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.ui.baazi.adapters.BaaziAdapter
import com.velvonix.tictokgame.ui.baazi.adapters.SeeAllAdapterParams
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.velvonix.tictokgame.utils.dpToPx
import com.cydeno.uitoolkit.utils.enableRippleAndPop

open class BaaziSeeAllBaseAdapter constructor(
    parentPrefetchViewPool: PrefetchViewPool,
    listener: BaaziAdapter.BaaziItemClickListener,
    private val params: SeeAllAdapterParams
) : InternalBaaziListAdapter(parentPrefetchViewPool, listener) {

    override fun getCardType() = CardTypes.VIEW_ALL_SQUARE

    /**
     * coerceAtLeast(1) keeps the decorator's modulo and division from ever using zero.
     */
    var spanCount = params.seeAllSpanCount.coerceAtLeast(1)
        private set

    /**
     * For the last row, 7 items in 3 columns give 7 - 1 = 6, and 6 items give 6 - 3 = 3, since a
     * full last row counts whole.
     */
    private val gridItemDecorator = object : RecyclerView.ItemDecoration() {
        // Index of the first item in the last visible row
        private fun getLastRowStart() = getDataCount().let { count ->
            count - ((count % spanCount).takeIf { it != 0 } ?: spanCount)
        }
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val itemPosition = parent.getChildAdapterPosition(view)
            if (itemPosition == RecyclerView.NO_POSITION) return
            val marginStart = dpToPx(params.endMargins).toInt()
            val marginSpacing = dpToPx(params.betweenMargin).toInt()
            val marginBottom = dpToPx(params.bottomMargin).toInt()
            val column = itemPosition % spanCount
            // Each cell gives up the same total inset, columnWidth, so cells stay equal. With 16
            // px edges, 8 px gaps and 3 columns, columnWidth is 16, the lefts are 16, 8 and 0, and
            // the rights are 0, 8 and 16, leaving 8 between neighbours.
            val columnWidth =
                (marginStart * 2 + (marginSpacing * (spanCount - 1))) / spanCount
            outRect.left = marginStart - column * (columnWidth - marginSpacing)
            outRect.right = columnWidth - outRect.left
            outRect.bottom = marginBottom
            // The last row loses its bottom margin only when the whole list fits in two rows.
            if (itemPosition >= getLastRowStart() && items.size <= this@BaaziSeeAllBaseAdapter.visibleLimit) {
                outRect.bottom = 0
            }
        }
    }

    val visibleLimit = spanCount * 2

    override fun getItemDecorator(): RecyclerView.ItemDecoration {
        return gridItemDecorator
    }

    /**
     * Sets the flag without notifying, so shown rows change only on a later refresh.
     */
    fun setExpanded(expand: Boolean) {
        this.expanded = expand
    }

    fun toggleExpanded(expand: Boolean) {
        if (expanded == expand) { return }
        if (expand) {
            // Counts are read before expanded flips because getDataCount depends on it: 10 items
            // with limit 6 insert 4 at position 6.
            val start = getDataCount(); val count = items.size - getDataCount()
            expanded = true
            notifyItemRangeInserted(start, count)
        } else {
            val start = visibleLimit; val count = getDataCount() - visibleLimit
            expanded = false
            notifyItemRangeRemoved(start, count)
        }
        // Removing the bottom margin from last row item
        recyclerView?.invalidateItemDecorations()
    }


    private var expanded = false

    override fun getDataCount(): Int {
        // Replaces the base infinite-scroll count, so these grids never wrap.
        return if (items.size > visibleLimit && !expanded) visibleLimit else items.size
    }

    override fun getVariableId(): Int {
        return 14
    }

    override fun getLayoutIdAt(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewAdapter.ViewHolder<*> {
        val holder = super.onCreateViewHolder(parent, viewType)
        enableRippleAndPop(holder.itemView, null, 0.9f, 0.9f, 80L, 160L)
        return holder
    }
}
