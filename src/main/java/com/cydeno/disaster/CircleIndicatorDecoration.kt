/*
 * Draws a row of page-indicator dots near the bottom of a RecyclerView laid out by a
 * LinearLayoutManager. Each onDraw recomputes the item count, dot count and dot positions, then
 * registers a scroll listener that moves currentPage forward or back whenever the first visible
 * item changes. Drawing then slides the selected dot by a ratio taken from how far the first
 * visible view has scrolled out. The listener and both draw helpers share mutable state
 * (currentPage, isForward, hasWrapped, isAtEdge), and drawDots reads the isAtEdge value that
 * drawSelectedDot set just before it in the same frame.
 */
package com.cydeno.disaster

import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.min

class CircleIndicatorDecoration(
    private val isLimited: Boolean = true,
    private val isAnimated: Boolean = true,
    private var maxDots: Int = 3,
    private val dotSizeDp: Float = 3.0f,
    private val strokeWidthDp: Float = 3.0f,
    private val minDots: Int = 2147483647,
    private val offsetX: Int = 0,
    private val offsetY: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * The total count of adapter items, refreshed on every onDraw and used by drawDots to tell
     * whether more items lie past the dot window.
     */
    private var itemCount = 0
    private var dotCount = 0
    private var isForward = false
    private var lastPosition = 0
    /**
     * The selected dot's index within 0 until dotCount, changed only by the scroll listener.
     */
    private var currentPage = 0
    private var isAtEdge = false
    private var hasWrapped = false
    private var firstDotX = 0.0f
    private var pendingPosition = -1

    private val bottomMargin: Float = dpToPx(16.0f)

    private var dotY = 0.0f

    private val strokeWidth: Float = dpToPx(strokeWidthDp)

    private val dotSize: Float = dpToPx(dotSizeDp)

    private val dotSpacing: Float = dpToPx(6.0f)

    private val interpolator: Interpolator = AccelerateDecelerateInterpolator()

    /**
     * The page changes only when the first visible position differs from lastPosition. Going
     * forward from the last dot wraps to 0 only when minDots <= 3, and going backward stops at 0.
     * For example, with dotCount 3 and currentPage 2, a forward change gives 0 when minDots is 2
     * and leaves the page at 2 when minDots is left at its default.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            // A scroll with dx of 0 counts as backward and takes the else branch.
            isForward = dx > 0
            if (isForward) {
                // Clearing the flag on any forward scroll means the selected dot stays pinned at
                // the first slot only during a backward scroll.
                hasWrapped = false
                if (lastPosition != firstVisible) {
                    if (currentPage < dotCount - 1) {
                        currentPage = (currentPage.plus(1))
                    } else if (minDots <= 3) {
                        currentPage = (0)
                    }
                    lastPosition = firstVisible
                }
            } else if (lastPosition != firstVisible) {
                if (currentPage > 0) {
                    currentPage = (currentPage.minus(1))
                }
                lastPosition = firstVisible
            }
        }
    }

    private val activePaint: Paint = Paint().apply {
        strokeWidth = this@CircleIndicatorDecoration.strokeWidth
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    private val leftPaint: Paint = Paint()

    private val rightPaint: Paint = Paint()

    init {
        // With the default minDots nothing changes. With minDots 2, maxDots becomes 2, so a
        // limited indicator shows at most 2 dots.
        if (minDots <= 3) {
            maxDots = minDots
        }
    }

    /**
     * The selected dot is drawn at firstDotX + currentPage * gap and then pushed right by gap *
     * ratio unless it is pinned at an edge. For example, with currentPage 1 and ratio 0.5 it sits
     * at firstDotX + 1.5 * gap.
     */
    private fun drawSelectedDot(canvas: Canvas, ratio: Float) {
        val gap = dotSize + dotSpacing
        val selectedDotStart = firstDotX + currentPage * gap
        activePaint.color = ColorState.ACTIVE.type
        isAtEdge = false
        if (isForward && currentPage == dotCount - 1) {
            isAtEdge = true
        }
        // Once the ratio drops to 0.09 or below on the first dot while scrolling back, hasWrapped
        // keeps the dot pinned for later frames until a forward scroll clears it.
        if (!isForward && currentPage == 0 && (ratio <= 0.09f || hasWrapped)) {
            isAtEdge = true
            hasWrapped = true
        }
        canvas.drawCircle(selectedDotStart + (if (!isAtEdge) gap * ratio else 0.0f), dotY, dotSize / 2.0f, activePaint)
    }

    /**
     * This sets every paint, activePaint included, to the inactive color. That is why
     * drawSelectedDot resets activePaint to ACTIVE each time it runs.
     */
    private fun drawDots(canvas: Canvas, dotCount: Int, firstDotPos: Int, ratio: Float) {
        val color = ColorState.INACTIVE
        activePaint.color = (color.type)
        leftPaint.color = (color.type)
        rightPaint.color = (color.type)
        val gap = dotSize + dotSpacing
        leftPaint.strokeWidth = (strokeWidth)
        rightPaint.strokeWidth = (strokeWidth)
        var dotRadius = dotSize / 2.0f
        var shrinkingDotRadius = dotSize / 2.0f
        var growingDotRadius = dotSize / 2.0f
        var shift = 0.0f
        // While the dot is pinned and sliding, the whole row shifts left by gap * ratio, the left
        // dot shrinks and the right dot grows. At ratio 0.25 the left radius is 0.75r and the
        // right radius is 0.25r.
        if (minDots > 3) {
            if (ratio != 0.0f && isAtEdge) {
                shift = gap * ratio
                shrinkingDotRadius *= (1 - ratio)
                leftPaint.strokeWidth = strokeWidth * (1 - ratio)
                growingDotRadius *= ratio
                rightPaint.strokeWidth = strokeWidth * ratio
            }
            // The extra left dot is drawn only when the window start, firstDotPos - currentPage,
            // is above 0.
            if (firstDotPos - currentPage > 0) {
                canvas.drawCircle(firstDotX - gap - shift, dotY, shrinkingDotRadius, leftPaint)
            }
        }
        canvas.drawCircle(firstDotX - shift, dotY, shrinkingDotRadius, activePaint)
        var firstDotPos2 = firstDotX + gap
        for (i in 1 until dotCount) {
            canvas.drawCircle(firstDotPos2 - shift, dotY, dotRadius, activePaint)
            firstDotPos2 += gap
        }
        // The extra right dot is skipped once the window reaches the end. For example, with
        // itemCount 10 and dotCount 3, a window start of 7 or more draws nothing further.
        if (minDots <= 3 || firstDotPos - currentPage >= itemCount - this.dotCount) {
            return
        }
        if (ratio != 0.0f && isAtEdge) {
            canvas.drawCircle(firstDotPos2 - shift, dotY, growingDotRadius, activePaint)
            if (firstDotPos - currentPage < itemCount - this.dotCount - 1) {
                canvas.drawCircle(firstDotPos2 + gap - shift, dotY, growingDotRadius, rightPaint)
                return
            }
            return
        }
        // When the row is not edge-sliding, growingDotRadius is still the full radius here.
        canvas.drawCircle(firstDotPos2 - shift, dotY, growingDotRadius, rightPaint)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // The !! throws when no adapter is set.
        val totalItemCount = parent.adapter!!.itemCount
        this.itemCount = totalItemCount
        val dotCount = if (isLimited) min(totalItemCount, maxDots) else totalItemCount
        this.dotCount = dotCount
        // For 3 dots the width is 3 * dotSize + 2 * dotSpacing. The coerce keeps the spacing term
        // at 0 when there are no items.
        val totalDotWidth = (dotSize * this.dotCount) + (dotSpacing * (this.dotCount - 1).coerceAtLeast(0))
        firstDotX = ((parent.width - totalDotWidth) / 2.0f) + offsetX
        dotY = (parent.height - bottomMargin / 2.0f) + offsetY
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        // NO_POSITION (-1) means nothing is visible, so the frame draws no dots.
        if (firstVisibleItemPos == -1 || lastVisibleItemPosition == -1) {
            return
        }
        // Midpoint of the visible range, rounded down below 1 and up otherwise
        val middlePosition = (lastVisibleItemPosition + firstVisibleItemPos) / 2.0
        // Visible positions 0..1 give 0.5, which becomes 0. Positions 2..3 give 2.5, which becomes
        // 3. This value is used only for the non-animated ratio.
        val firstDotPos = (if (middlePosition < 1.0) floor(middlePosition) else ceil(middlePosition)).toInt()
        // onDraw runs every frame, so removing the listener before adding it keeps exactly one
        // registration.
        parent.removeOnScrollListener(scrollListener)
        parent.addOnScrollListener(scrollListener)
        val offsetRatio: Float
        if (isAnimated) {
            val selectedView = layoutManager.findViewByPosition(firstVisibleItemPos) ?: return
            // With left -300 and width 600 the raw fraction is 0.5, and the interpolator maps that
            // to 0.5. If the view has not been laid out, the frame returns without drawing.
            offsetRatio = interpolator.getInterpolation((selectedView.left * -1).toFloat() / selectedView.width)
        } else if (firstDotPos == 0) {
            offsetRatio = 0.0f
        } else {
            offsetRatio = 1.0f
        }
        // The first call sets isAtEdge for drawDots. The second call redraws the selected dot on
        // top of the row in the active color.
        drawSelectedDot(c, offsetRatio)
        drawDots(c, this.dotCount, firstVisibleItemPos, offsetRatio)
        drawSelectedDot(c, offsetRatio)
    }

    /**
     * This is called from the property initializers, so the display metrics must be available when
     * the decoration is constructed.
     */
    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, DisasterConstant.getDisplayMetrics3())
    }
}
