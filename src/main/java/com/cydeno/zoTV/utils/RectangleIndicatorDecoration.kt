/*
 * Draws a row of rounded bars as a page indicator over the bottom of a RecyclerView that uses a
 * LinearLayoutManager, with one bar highlighted as the active item. onDrawOver rebuilds the row
 * geometry on every frame and registers the scroll listener once per parent. It also turns the
 * first visible child's scroll into a 0..1 fraction, which drawInactiveDots uses to paint the row
 * and drawActiveDot uses to overlay the highlighted bar. The scroll listener, not the draw pass,
 * moves activeIndex one slot whenever the first visible position changes, and each draw reads that
 * shared state. When dotCount is above 5, short partial bars are added at the row's ends.
 */
package com.cydeno.zoTV.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDisplayMetrics2

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

/**
 * The number of full bars drawn is min(itemCount, maxVisible). dotCount only turns on the partial
 * end bars and the wrap-around in the scroll listener; its default of Int.MAX_VALUE turns them on.
 */
open class RectangleIndicatorDecoration constructor(
    // if enabled, the active dot moves with the scroll offset of the tracked child view
    private val followScroll: Boolean = true,
    private var maxVisible: Int = 5,
    private val dotWidthDp: Float = 16f.dpToPx(),
    private val dotHeight: Float = 4f.dpToPx(),
    private val spacingDp: Float = 6f.dpToPx(),
    private val cornerRadius: Float = 2f.dpToPx(),
    private val strokeDp: Float = 3f,
    private val dotCount: Int = Int.MAX_VALUE,
    private val horizontalOffset: Float = 0f,
    private val verticalOffset: Int = 0,
    private val centered: Boolean = false,
    private val color: Int = R.color.T2.getColorCompat(),
    private val selectedColor: Int = com.cydeno.uitoolkit.R.color.wb.getColorCompat(),
) : RecyclerView.ItemDecoration() {

    private val boxHeight: Float = dotHeight
    /**
     * strokeDp is the only size converted here; the other sizes arrive already in pixels from
     * their defaults.
     */
    private val strokeWidth = strokeDp.dpToPx()
    private val dotWidth = dotWidthDp
    private val dotSpacing = spacingDp
    /**
     * Slot of the highlighted bar, from 0 to visibleCount - 1; only the scroll listener changes
     * it.
     */
    private var activeIndex = 0
    var firstVisiblePosition = 0
        private set
    /**
     * The first visible position that last moved activeIndex, so that many scroll callbacks within
     * one item step the bar only once.
     */
    private var previousIndex = 0
    private var visibleCount = 0
    /**
     * Sticky flag that keeps the bar pinned at slot 0 while scrolling backward; it is cleared on
     * the next forward scroll.
     */
    private var edgeReached = false
    /**
     * Set in drawActiveDot but read in drawInactiveDots, which runs first, so the row always sees
     * the previous frame's value.
     */
    private var atEdge = false
    private var scrollingForward = false
    private var itemCount = 0

    private val interpolator: Interpolator = AccelerateDecelerateInterpolator()

    private val fillPaint = Paint().apply {
        this.strokeWidth = this@RectangleIndicatorDecoration.strokeWidth
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private val strokePaint = Paint()

    private val selectedPaint = Paint()
    /**
     * A negative shift of 26% of the screen width, used only in centered mode; on a 1080 px wide
     * screen it is -280.8 px.
     */
    private val centeredOffset = (getDisplayMetrics2().widthPixels * .26f) * -1f

    private var startX = 0f
    private var centerY = 0f

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        // With no adapter, itemCount is 0, so visibleCount and totalWidth are also 0 and only the
        // first bar is drawn.
        itemCount = parent.adapter?.itemCount ?: 0
        visibleCount = min(itemCount, maxVisible)

        // Example: 5 bars of 16 dp with 6 dp spacing gives 5*16 + 4*6 = 104 dp.
        val totalWidth =
            (visibleCount * dotWidth) + (max(0, visibleCount - 1) * dotSpacing)

        // Default mode centers the whole row and then adds horizontalOffset; centered mode centers
        // a single bar width and then applies centeredOffset.
        startX = if (!centered) {
            (parent.width - totalWidth) / 2f + horizontalOffset
        } else {
            (parent.width - dotWidth) / 2f + centeredOffset
        }

        // Puts the bar's bottom edge on the parent's bottom edge before verticalOffset is added.
        centerY = parent.height - boxHeight / 2f + verticalOffset

        val layoutManager = parent.layoutManager as? LinearLayoutManager

        val firstVisible = layoutManager?.findFirstVisibleItemPosition() ?: 0
        val lastVisible = layoutManager?.findLastVisibleItemPosition() ?: 0

        // -1 means no item is laid out, so nothing is drawn this frame; a missing layout manager
        // yields 0 instead and drawing continues.
        if (firstVisible == -1 || lastVisible == -1) return
        // Midpoint of the visible range, floored below 1 and rounded up otherwise: 0 and 1 give
        // 0.5, which becomes 0; 2 and 3 give 2.5, which becomes 3.
        val approximateIndex = (firstVisible + lastVisible) / 2.0
        val approximateIndexLongValue =
            if (approximateIndex < 1) floor(approximateIndex) else ceil(approximateIndex)

        // The listener is attached from the draw pass, so activeIndex only starts moving after the
        // first frame; comparing hash codes adds it once per parent.
        if (lastParentHashCode == null || lastParentHashCode != parent.hashCode()) {
            lastParentHashCode = parent.hashCode()
            parent.addOnScrollListener(scrollListener)
        }

        val position = if (followScroll) {
            if (layoutManager == null) return
            // The fraction is how far the first child has slid off the left edge: left -120 with
            // width 400 gives 0.3, which the ease curve turns into about 0.206.
            val firstView = layoutManager.findViewByPosition(firstVisible) ?: return
            interpolator
                .getInterpolation((firstView.left * -1).toFloat() / firstView.width)
        } else {
            // Without follow mode the offset is 0 at the start of the list and 1 elsewhere, which
            // pushes the active bar one full slot right.
            if (approximateIndexLongValue.toInt() == 0) {
                0f
            } else {
                1f
            }
        }

        // Row first, active bar second, so the highlight is painted on top.
        drawInactiveDots(canvas, visibleCount, firstVisible, position)
        drawActiveDot(canvas, position)
    }

    /**
     * Moving forward raises activeIndex up to the last slot, and wraps it to 0 there only when
     * dotCount is 5 or less. Moving backward lowers it down to 0. A dx of 0 counts as backward.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            firstVisiblePosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
            scrollingForward = dx > 0
            if (scrollingForward) {
                edgeReached = false
                if (previousIndex != firstVisiblePosition) {
                    if (activeIndex < visibleCount - 1) {
                        activeIndex++
                    } else if (this@RectangleIndicatorDecoration.dotCount <= 5) {
                        activeIndex = 0
                    }
                    previousIndex = firstVisiblePosition
                }
            } else {
                if (previousIndex != firstVisiblePosition) {
                    if (activeIndex > 0) activeIndex--
                    previousIndex = firstVisiblePosition
                }
            }
        }
    }

    /**
     * Null until the first draw registers the listener.
     */
    private var lastParentHashCode: Int? = null
    /**
     * Example: with startX 100, activeIndex 2 and a 22 px slot, the bar sits at 144 and moves to
     * 155 at offset 0.5, unless it is pinned.
     */
    private fun drawActiveDot(canvas: Canvas, positionOffset: Float) {
        val baseLeft =
            startX + activeIndex * (dotWidth + dotSpacing)

        fillPaint.color = color
        atEdge = false
        // A forward scroll at the last slot pins the bar, and the row slides under it instead.
        if (scrollingForward && activeIndex == visibleCount - 1) {
            atEdge = true
        }
        // A backward scroll at slot 0 pins the bar once the offset falls to 0.09 or below, and
        // edgeReached keeps it pinned as the offset rises again.
        if (!scrollingForward && activeIndex == 0 && (positionOffset <= .09f || edgeReached)) {
            atEdge = true
            edgeReached = true
        }

        val start = baseLeft + if (!atEdge) {
            (dotWidth + dotSpacing) * positionOffset
        } else {
            0f
        }

        val rect = RectF(
            start,
            centerY - dotHeight / 2f,
            start + dotWidth,
            centerY + dotHeight / 2f
        )

        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint)
    }

    /**
     * Draws maxDotCount full bars starting at startX, all shifted left by totalOffset, plus the
     * partial end bars. It also sets fillPaint's color, which drawActiveDot later replaces.
     */
    private fun drawInactiveDots(
        canvas: Canvas,
        maxDotCount: Int,
        firstVisible: Int,
        positionOffset: Float
    ) {
        var totalOffset = 0f
        fillPaint.color = selectedColor
        strokePaint.color = selectedColor
        selectedPaint.color = selectedColor
        val startPosForBoxes = startX

        strokePaint.strokeWidth = strokeWidth
        selectedPaint.strokeWidth = strokeWidth
        var leftDotWidth = 6f.dpToPx()
        var rightDotWidth = leftDotWidth
        // with many items, shrinking partial dots at the edges hint at more items
        if (dotCount > 5) {
            // Only while pinned mid-scroll: the whole row slides left by a fraction of a slot, the
            // left partial bar shrinks and the right one grows. At 0.25 they become 4.5 dp and 1.5
            // dp.
            if (positionOffset != 0f && atEdge) {
                strokePaint.strokeWidth = strokeWidth * (1 - positionOffset)
                selectedPaint.strokeWidth = strokeWidth * positionOffset
                totalOffset = (dotWidth + dotSpacing) * positionOffset
                rightDotWidth = leftDotWidth * positionOffset
                leftDotWidth *= (1 - positionOffset)
            }

            // The left partial bar appears only when items come before the first slot's item.
            if (firstVisible - activeIndex > 0) {
                val start = startPosForBoxes - dotSpacing - leftDotWidth - totalOffset
                val rectLeft = RectF(
                    start,
                    centerY - dotHeight / 2f,
                    start + leftDotWidth,
                    centerY + dotHeight / 2f
                )
                canvas.drawRoundRect(rectLeft, cornerRadius, cornerRadius, strokePaint)
            }
        }

        // The first full bar starts exactly at the row start; the loop adds the rest one slot
        // apart.
        val baseStart = startPosForBoxes - totalOffset
        val rectRight = RectF(
            baseStart,
            centerY - dotHeight / 2f,
            baseStart + dotWidth,
            centerY + dotHeight / 2f
        )
        canvas.drawRoundRect(rectRight, cornerRadius, cornerRadius, fillPaint)

        var leftStart = startPosForBoxes + (dotWidth + dotSpacing)

        // After the loop, leftStart sits one slot past the last full bar, where the right-end bars
        // go.
        for (i in 1 until maxDotCount) {
            val start = leftStart - totalOffset
            val rect = RectF(
                start,
                centerY - dotHeight / 2f,
                start + dotWidth,
                centerY + dotHeight / 2f
            )
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint)
            leftStart += (dotWidth + dotSpacing)
        }

        if (dotCount > 5) {
            // Shown only when items remain past the row. Example: 10 items, 5 shown, firstVisible
            // 6 and activeIndex 4 gives 2 < 5, so the bar is drawn.
            if ((firstVisible - activeIndex) < itemCount - visibleCount) {

                if (positionOffset == 0f || !atEdge) {
                    val start = leftStart - totalOffset
                    val rect = RectF(
                        start,
                        centerY - dotHeight / 2f,
                        start + rightDotWidth,
                        centerY + dotHeight / 2f
                    )
                    canvas.drawRoundRect(rect, cornerRadius, cornerRadius, selectedPaint)
                } else {
                    // While pinned mid-scroll, a full bar slides into the trailing slot, and a
                    // growing partial bar follows it if at least two items remain.
                    val start = leftStart - totalOffset

                    val rect4 = RectF(
                        start,
                        centerY - dotHeight / 2f,
                        start + dotWidth,
                        centerY + dotHeight / 2f
                    )
                    canvas.drawRoundRect(rect4, cornerRadius, cornerRadius, fillPaint)

                    if ((firstVisible - activeIndex) < itemCount - visibleCount - 1) {
                        val start2 = leftStart + dotWidth + dotSpacing - totalOffset
                        val rect5 = RectF(
                            start2,
                            centerY - dotHeight / 2f,
                            start2 + rightDotWidth,
                            centerY + dotHeight / 2f
                        )
                        canvas.drawRoundRect(rect5, cornerRadius, cornerRadius, selectedPaint)
                    }
                }
            }
        }
    }
}
