/*
 * Draws a row of page-indicator dots over a RecyclerView that uses a LinearLayoutManager. Each
 * onDrawOver call recomputes the row's position from the parent's size and the adapter count. It
 * attaches a scroll listener on the first draw for a parent, and that listener moves the active
 * dot one step whenever the first visible item changes. It then draws the active dot and the
 * inactive dots, in that order, because drawActiveDot sets atEdge, which drawInactiveDots reads to
 * slide the row and to grow or shrink the overflow dots at the two ends.
 */
package com.velvonix.tictokgame.view

import android.graphics.Canvas
import android.graphics.Paint
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDisplayMetrics

/**
 * capped limits the row to maxDots dots; dotCount above 3 turns on the overflow dots at the ends
 * and stops the active dot from wrapping back to 0.
 */
class CircleIndicatorDecoration(
        private val capped: Boolean = true,
        private val parallax: Boolean = true,
        private var maxDots: Int = 3,
        private val dotSizeDp: Float = 3f,
        private val strokeWidthDp: Float = 3f,
        private val dotCount: Int = Int.MAX_VALUE,
        private val startOffset: Float = 0f,
        private val bottomMargin:Int = 0,
        private val centered: Boolean = false,
        @ColorInt private val activeColor: Int = R.color.T2.getColorCompat(),
        @ColorInt private val inactiveColor: Int = com.cydeno.uitoolkit.R.color.qc.getColorCompat()
) : RecyclerView.ItemDecoration() {

    /** The form that gives only the active dot's colour (0 keeps the default). */
    constructor(@ColorInt indicatorColor: Int, @Suppress("UNUSED_PARAMETER") vararg named: Unit) : this(
        activeColor = indicatorColor.takeIf { it != 0 } ?: R.color.T2.getColorCompat()
    )

    /** The form that gives the number of dots, and whether they are drawn at all. */
    constructor(itemCount: Int, showIndicator: Boolean) : this(
        maxDots = if (showIndicator) 3 else 0,
        dotCount = itemCount
    )

    private var startX: Float = 0f
    private var centerY: Float = 0f
    /**
     * Written only by the scroll listener, so it stays 0 until the first scroll.
     */
    var firstVisiblePosition: Int = 0
        private set

    /**
     * The adapter's item count, refreshed on every draw; drawInactiveDots compares against it to
     * decide whether more items lie to the right.
     */
    private var itemCount: Int = 0
    /**
     * Dots in the row: the smaller of itemCount and maxDots when capped, else itemCount.
     */
    private var displayCount: Int = 0
    private companion object Config {
        const val DISTANCE = 6F // spacing between dots
        const val PADDING = 16F // bottom padding
    }

    /**
     * Converted from dp once at construction, not on each draw.
     */
    private val bottomPadding = dpToPx(PADDING)
    private val strokeWidth = dpToPx(strokeWidthDp)
    private val dotSize = dpToPx(dotSizeDp)
    private val spacing = dpToPx(DISTANCE)
    private val interpolator: Interpolator = AccelerateDecelerateInterpolator()
    private val activePaint = Paint()
    private val leftPaint = Paint()
    private val rightPaint = Paint()
    private var lastDrawnPosition: Int = -1
    /**
     * Hash of the RecyclerView the scroll listener was last added to.
     */
    private var lastParentHash: Int? = null

    /**
     * Index of the active dot within the row, kept between 0 and displayCount - 1 by the scroll
     * listener.
     */
    private var currentPosition = 0
    private var lastFirstVisible = 0
    private var forward = false
    /**
     * Set when a backward scroll reaches dot 0 with progress at or below 0.09. It keeps the active
     * dot pinned until a forward scroll clears it.
     */
    private var edgeLatched = false
    private var atEdge = false
    /**
     * Negative 26% of the screen width, used only when centered; on a 1080 px wide screen it is
     * -280.8 px.
     */
    private val offscreenOffset: Float = getDisplayMetrics().widthPixels * 0.26f * -1
    init {
        // With 3 or fewer dots, maxDots follows dotCount, so dotCount 2 caps the row at 2 dots,
        // unless maxDots is 0 (indicator hidden).
        maxDots = (if (dotCount <= 3 && maxDots > 0) dotCount else maxDots)
        // activePaint draws stroked rings. leftPaint and rightPaint keep the default fill style.
        activePaint.apply {
            strokeWidth = this@CircleIndicatorDecoration.strokeWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Requires an adapter to be set, since the !! throws otherwise.
        itemCount = parent.adapter!!.itemCount

        displayCount = if (capped) Math.min(itemCount, maxDots) else itemCount
        // Centres the row of dots. With width 1080, dotSize 9 px, spacing 18 px and 3 dots, the
        // row spans 27 + 36 = 63 px, so startX is 508.5 plus startOffset.
        startX = if (centered) {
            ((parent.width - dotSize) / 2f) + offscreenOffset
        } else {
            ((parent.width - ((dotSize * (displayCount)) + Math.max(0, (displayCount) - 1) * spacing)) / 2f) + startOffset
        }
        // Places the dots half of bottomPadding above the bottom edge; bottomMargin moves them
        // further down.
        centerY = (parent.height - bottomPadding / 2f) + bottomMargin
        // The cast throws for any other layout manager type.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        val lastPosition = layoutManager.findLastVisibleItemPosition()

        // exit if nothing is visible yet
        if (firstPosition == -1 || lastPosition == -1) return
        // draw it
        val middlePosition = (lastPosition + firstPosition) / 2.toDouble()
        // wholeNumber is 0 while the middle position is below 1 and 1 after that. For example,
        // items 0 to 1 give 0.5 and so 0, while items 1 to 2 give 1.5 and so 1.
        val (roundedMiddlePosition, wholeNumber) = if(middlePosition < 1) Math.floor(middlePosition).toInt() to 0f else Math.ceil(middlePosition).toInt() to 1f

        // Adds the listener only when the parent's hash differs from the last one seen, so
        // repeated draws do not stack listeners on the same view.
        if (lastParentHash == null || lastParentHash != parent.hashCode()) {
            lastParentHash = parent.hashCode()
            parent.addOnScrollListener(scrollListener)
        }
        // A hidden indicator (maxDots 0) draws no dots; the listener above still tracks
        // firstVisiblePosition.
        if (maxDots == 0) return

        // In parallax mode, progress is the fraction of the first visible item that has scrolled
        // off to the left, eased by the interpolator. For example, left -270 on a 1080 px item
        // gives 0.25 before easing. If that view is not laid out, nothing is drawn this frame.
        val progress = if (parallax) {
            val nextView = layoutManager.findViewByPosition(firstPosition) ?: return
            interpolator.getInterpolation(nextView.left*-1 / nextView.width.toFloat())
        } else {
            wholeNumber
        }

        drawActiveDot(c, progress)
        drawInactiveDots(c, displayCount, firstPosition, progress)
    }

    /**
     * Places the active dot at startX + currentPosition × (dotSize + spacing) and slides it by
     * progress × that distance. It holds still at an edge, that is, moving forward on the last
     * dot, or moving backward on dot 0 with progress at or below 0.09 or while latched.
     */
    private fun drawActiveDot(canvas: Canvas, progress: Float) {
        val distance = dotSize + spacing
        val startPosition = startX + (currentPosition) * distance
        activePaint.color = activeColor
        atEdge = false
        if (forward && currentPosition == displayCount - 1) {
            atEdge = true
        }
        if (!forward && currentPosition == 0 && (progress <= 0.09f || edgeLatched)) {
            atEdge = true
            edgeLatched = true
        }
        canvas.drawCircle(startPosition + if (!atEdge) distance * progress else 0f, centerY, dotSize / 2f, activePaint)

    }

    /**
     * The itemCount parameter is displayCount, while this.itemCount is the adapter count, and
     * startPosition is the first visible adapter position. Inactive rings are drawn after the
     * active dot, so they sit on top of it. activePaint is left with the inactive colour, which
     * drawActiveDot resets on the next frame.
     */
    private fun drawInactiveDots(canvas: Canvas, itemCount: Int, startPosition: Int, progress: Float) {
        activePaint.color = inactiveColor
        leftPaint.color = inactiveColor
        rightPaint.color = inactiveColor
        val itemLength = dotSize + spacing
        var activeOffset = startX
        leftPaint.strokeWidth = strokeWidth
        rightPaint.strokeWidth = strokeWidth
        var leftDotRadius = 0f
        var rightDotRadius = dotSize / 2f
        var leftDotRadiusOriginal = dotSize / 2f
        if(dotCount > 3){
            // At an edge during a scroll, the whole row slides left by itemLength × progress. The
            // left overflow dot and its stroke shrink by (1 - progress), and the right one grows
            // by progress.
            leftDotRadius = if (progress != 0f && atEdge) {
                leftPaint.strokeWidth *= (1 - progress)
                leftDotRadiusOriginal *= (1 - progress)
                rightDotRadius *= progress
                rightPaint.strokeWidth *= progress
                itemLength * progress
            } else {
                0f
            }
            // A left overflow dot is drawn only when more items lie before the row's first dot.
            if (startPosition - currentPosition > 0) {
                canvas.drawCircle(activeOffset - itemLength - (leftDotRadius) , centerY, leftDotRadiusOriginal, leftPaint)
            }
        }
        canvas.drawCircle(activeOffset - (leftDotRadius), centerY, leftDotRadiusOriginal, activePaint)
        activeOffset += itemLength
        for (i in 1 until itemCount) {
            canvas.drawCircle(activeOffset - (leftDotRadius), centerY, dotSize / 2f, activePaint)
            activeOffset += itemLength
        }
        if(dotCount > 3){
            // A right overflow dot is drawn when more items lie beyond the row. With 10 items, 3
            // dots, first visible 4 and currentPosition 2, the check is 2 < 7, so it is drawn.
            if (startPosition - currentPosition < this.itemCount - itemCount) {
                if(progress != 0f && atEdge) {
                    canvas.drawCircle(activeOffset - (leftDotRadius), centerY, rightDotRadius, activePaint)
                    if (startPosition - currentPosition < this.itemCount - itemCount - 1) {
                        canvas.drawCircle(activeOffset - (leftDotRadius ) + itemLength , centerY, rightDotRadius, rightPaint)
                    }
                }else{
                    canvas.drawCircle(activeOffset - (leftDotRadius), centerY, rightDotRadius, rightPaint)
                }
            }
        }
    }
    /**
     * Treats dx > 0 as forward and anything else, including 0, as backward. It moves
     * currentPosition only when the first visible position has changed since the last step. Going
     * forward at the last dot, the active dot wraps to 0 only when dotCount is 3 or less. Going
     * backward, it stops at 0.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            firstVisiblePosition = (recyclerView.layoutManager!! as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition()
            forward = dx > 0
            if(forward){
                edgeLatched = false
                if(lastFirstVisible != firstVisiblePosition){
                    if(currentPosition < displayCount - 1){
                        currentPosition++
                    }else{
                        if(dotCount <= 3){
                            currentPosition = 0
                        }
                    }
                    lastFirstVisible = firstVisiblePosition
                }
            }else{
                if(lastFirstVisible != firstVisiblePosition){
                    if(currentPosition > 0){
                        currentPosition--
                    }
                    lastFirstVisible = firstVisiblePosition
                }
            }
        }
    }

}
