/*
 * Lays out a horizontal card stack where every bound card gets the same frame at the top-left
 * padding, and its place in the stack comes only from the translation, scale, alpha and z set on
 * it. Scrolling moves no views directly: scrollHorizontallyBy adds the clamped delta to
 * scrollOffset and calls fill, which scraps every child, rebinds a window around the current index
 * and transforms each card from its fractional page offset. childSize is taken from the first card
 * fill measures and then drives the index, scroll range and smooth scrolling, so nothing scrolls
 * before a first layout. An item count of Int.MAX_VALUE is treated as an endless list with no
 * upper scroll bound.
 */
package com.velvonix.tictokgame.layoutManager

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

class StackedLayoutManager(
    context: Context,
    private val spacing: Float,
    private val scaleStep: Float,
    private val maxVisibleCount: Int
) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    /**
     * Pixels scrolled from item 0; never negative, since every delta is clamped at -scrollOffset.
     */
    private var scrollOffset = 0
    /**
     * Width of the first card measured in fill and kept from then on; 0 until a layout has run.
     */
    private var childSize = 0

    /** The width of one card, the distance one scroll step moves. */
    fun getChildSize(): Int = childSize

    /** How far the stack has scrolled, in pixels. */
    fun getScrollOffset(): Int = scrollOffset

    /**
     * True even before a card is measured; scrollHorizontallyBy then consumes nothing.
     */
    override fun canScrollHorizontally(): Boolean = true

    override fun computeHorizontalScrollExtent(state: RecyclerView.State): Int {
        return if (childSize <= 0) 0 else childSize
    }

    override fun computeHorizontalScrollOffset(state: RecyclerView.State): Int {
        return scrollOffset
    }

    override fun computeHorizontalScrollRange(state: RecyclerView.State): Int {
        if (childSize <= 0) return 0
        // itemCount * childSize would overflow Int for the endless case, so half of Int.MAX_VALUE
        // is reported instead.
        return if (itemCount == Int.MAX_VALUE) {
            Int.MAX_VALUE / 2
        } else {
            itemCount * childSize
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        if (childSize == 0) return 0

        // With 5 items and childSize 300, maxScroll is 1200; at scrollOffset 1100 a dx of 400 is
        // cut to 100 and a dx of -1500 to -1100.
        val delta = if (itemCount == Int.MAX_VALUE) {
            dx.coerceAtLeast(-scrollOffset)
        } else {
            val maxScroll = max(0, (itemCount - 1) * childSize)
            dx.coerceIn(-scrollOffset, maxScroll - scrollOffset)
        }
        // Returning 0 tells RecyclerView the edge was reached and skips the relayout.
        if (delta == 0) return 0

        scrollOffset += delta
        // Any nonzero delta rebuilds the whole visible window from the new offset.
        fill(recycler)
        return delta
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Ignores where the target view sits and works from offsets: position 3, childSize 300
            // and scrollOffset 400 give -500, which the scroller negates into a 500 px scroll,
            // ending at offset 900.
            override fun calculateDxToMakeVisible(view: View, snapPreference: Int): Int {
                if (childSize == 0) {
                    return 0
                }
                val targetOffset = position * childSize
                return -(targetOffset - scrollOffset)
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Milliseconds per pixel: at 400 dpi this is 0.25, so one 300 px card takes 75 ms.
                return 100f / displayMetrics.densityDpi
            }
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    /**
     * position is the card's page offset from the scroll position: 0 is the front card, positive
     * values wait behind it, negative values are swiping out to the left.
     */
    private fun transformChild(view: View, position: Float, parentSize: Float) {
        val metrics = view.context.resources.displayMetrics
        val spacingPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, metrics)
        val swipeOutOffset = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            metrics
        )

        when {
            position <= -1f -> {
                // Alpha fades from 1 at -1 to 0 at -2, so a card at -1.5 is half transparent while
                // parked one width plus 10 dp off the left edge.
                val swipeOutProgress = (position + 2f).coerceIn(0f, 1f)
                view.alpha = swipeOutProgress
                view.translationX = -(parentSize + swipeOutOffset)
                view.translationZ = 11f
            }

            position >= 0f -> {
                // With spacing 8 dp and scaleStep 0.05, a card at 2.0 shifts 16 dp right, scales
                // to 0.9, gets alpha 0.55 and z 8; positions past maxVisibleCount look like
                // maxVisibleCount and scale never drops below 0.75.
                val clampedPosition = position.coerceAtMost(maxVisibleCount.toFloat())
                val scale = (1f - scaleStep * clampedPosition).coerceAtLeast(0.75f)

                val translationX = spacingPx * clampedPosition
                view.translationX = translationX
                view.scaleX = scale
                view.scaleY = scale
                view.alpha = when {
                    clampedPosition <= 1f -> 1f
                    else -> (1f - (clampedPosition - 1f) * 0.45f).coerceAtLeast(0f)
                }
                view.translationZ = 10f - clampedPosition
            }

            else -> {
                // Between -1 and 0 the front card slides left in step with the scroll at full size
                // and opacity, keeping z 10 like the card at 0.
                view.translationX = (position) * (parentSize + swipeOutOffset)
                view.scaleX = 1f
                view.scaleY = 1f
                view.alpha = 1f
                view.translationZ = 10f
            }
        }
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        if (itemCount == 0) return null
        // Only the sign matters to the smooth scroller; a target equal to the current index gets
        // -1.
        val direction = if (targetPosition > getCurrentItemIndex()) 1f else -1f
        return PointF(direction, 0f)
    }

    private fun getCurrentItemIndex(): Int {
        return if (childSize > 0) scrollOffset / childSize else 0
    }

    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)

        val currentIndex = getCurrentItemIndex()
        // One card behind the current one stays bound so it can be drawn swiping out; at offset
        // 750, childSize 300, maxVisibleCount 3 and 10 items, positions 1 to 5 are bound.
        val firstVisible = max(0, currentIndex - 1)
        val lastVisible = min(itemCount - 1, currentIndex + maxVisibleCount)

        // Add back to front so the current item is drawn on top
        for (position in lastVisible downTo firstVisible) {
            val view = recycler.getViewForPosition(position)
            addView(view)

            measureChildWithMargins(view, 0, 0)
            val childWidth = getDecoratedMeasuredWidth(view)
            val childHeight = getDecoratedMeasuredHeight(view)

            // Only the first measured card sets childSize; cards of another width keep their own
            // frame width but are paged by this one.
            if (childSize == 0) {
                childSize = childWidth
            }

            layoutDecorated(
                view,
                paddingLeft,
                paddingTop,
                paddingLeft + childWidth,
                paddingTop + childHeight
            )

            // At offset 750 and childSize 300, position 3 gets 0.5 and position 2 gets -0.5.
            val pageOffset = if (childSize > 0) {
                (position.toFloat() * childSize - scrollOffset) / childSize
            } else {
                (position - currentIndex).toFloat()
            }
            transformChild(view, pageOffset, childWidth.toFloat())
        }

        // Copy first: recycling a view removes it from the scrap list
        recycler.scrapList.toList().forEach { viewHolder ->
            recycler.recycleView(viewHolder.itemView)
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // With no items every child goes to scrap, but scrollOffset is left as it was.
        if (itemCount == 0) {
            detachAndScrapAttachedViews(recycler)
            return
        }

        fill(recycler)
    }

    /**
     * Based on scrollOffset alone, so the card swiping out one index lower is not reported even
     * while still drawn.
     */
    override fun findFirstVisibleItemPosition(): Int = getCurrentItemIndex()

    override fun findFirstCompletelyVisibleItemPosition(): Int = getCurrentItemIndex()

    override fun findLastVisibleItemPosition(): Int = min(itemCount - 1, getCurrentItemIndex() + maxVisibleCount)
}
