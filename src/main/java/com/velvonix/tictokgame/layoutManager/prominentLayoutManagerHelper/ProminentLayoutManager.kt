/*
 * Extends the horizontal LinearLayoutManager: layout and scrolling stay with the parent, and after
 * each scroll step and each completed layout a posted call rescales every attached child by its
 * distance from the centre, or from the left padding in flat mode. Construction posts the adding
 * of a spacing decoration built from the RecyclerView's width at the moment that post runs.
 * scrollToPosition and smoothScrollToPosition both aim to put the target's centre on the
 * RecyclerView's centre. When scrolling goes idle the optional listener is told the list has
 * settled.
 */
package com.velvonix.tictokgame.layoutManager.prominentLayoutManagerHelper

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Px
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A [LinearLayoutManager] to emphasize the central item, achieved by setting scale to the other items.
 *
 * It needs to be attached to the [RecyclerView] to take effect.
 */
public class ProminentLayoutManager(
    context: Context,
    private val recyclerView: RecyclerView,
    @Px private val itemSize: Float,
    @Px private val itemSpacing: Float,
    private val minScale: Float = 0.8F,
    private val elevationEnabled: Boolean = false,
    private val listener: ProminentLayoutListener? = null,
    private val infiniteScroll: Boolean = false,
    private val flat: Boolean = false,
    private val edgeScaling: Boolean = false,
) : LinearLayoutManager(
    context, RecyclerView.HORIZONTAL, false) {

    /**
     * The rail form: items shrink to [scale] away from the prominent one, laid out in reverse
     * order when [reversedOrder], with the prominent item taken from the end when
     * [prominentFromEnd]. The spacing given is also the item size the centring works from.
     */
    constructor(
        context: Context,
        recyclerView: RecyclerView,
        @Px itemSpacing: Float,
        prominentScale: Float,
        scale: Float,
        isPrecisePager: Boolean,
        reversedOrder: Boolean,
        mirrorOffsetInContainer: Boolean,
        prominentFromEnd: Boolean,
    ) : this(
        context = context,
        recyclerView = recyclerView,
        itemSize = itemSpacing,
        itemSpacing = itemSpacing,
        minScale = scale,
    ) {
        // Runs after the property initializers and the init block, so these values replace the
        // defaults of 0 and false; the spacing decoration post is already queued by then.
        this.prominentScale = prominentScale
        this.isPrecisePager = isPrecisePager
        this.mirrorOffsetInContainer = mirrorOffsetInContainer
        reverseLayout = reversedOrder
        stackFromEnd = prominentFromEnd
    }

    /** The extra scale of the prominent item (0 for none). */
    public var prominentScale: Float = 0f
        private set

    /** Whether a fling settles on exactly one page. */
    public var isPrecisePager: Boolean = false
        private set

    /** Whether the first item's offset is mirrored at the container's end. */
    public var mirrorOffsetInContainer: Boolean = false
        private set

    init {
        // Deferred to a later main-thread message; the decoration keeps the width read at that
        // moment and does not follow later size changes.
        recyclerView.post { addSpacingDecoration(this) }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        return super.scrollHorizontallyBy(dx, recycler, state).also {
            // Scaling is posted so it runs on the children as the parent placed them for this
            // step; the consumed distance is returned unchanged.
            recyclerView.post { relayoutAfterScroll(this) }
        }
    }

    // Centers the item at the given position by scrolling with an offset
    override fun scrollToPosition(position: Int) {
        // With width 1080 and itemSize 600 the offset is 240 px, which puts the item's centre at
        // 540.
        super.scrollToPositionWithOffset(position, ((recyclerView.width - itemSize) / 2).toInt())
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val linearSmoothScroller = object : LinearSmoothScroller(recyclerView.context) {

            override fun onTargetFound(
                targetView: View,
                state: RecyclerView.State,
                action: Action
            ) {
                // getVerticalSnapPreference returns -1 (snap to start), so dx would bring the
                // target's left edge to the start; adding dxP and negating centres it instead,
                // e.g. left at 900, no padding, width 1080 and view 600 give dx -900, dxP 240 and
                // a 660 px scroll ending with the left edge at 240.
                val dx = calculateDxToMakeVisible(targetView, verticalSnapPreference)
                val dxP = (recyclerView.width - targetView.measuredWidth) / 2

                // The duration is timed from itemSpacing plus dx, which differs from the distance
                // -(dx + dxP) passed to update; update is skipped when that time is not positive.
                val time = calculateTimeForScrolling(getItemSpacing().toInt() + dx)

                if (time > 0) {
                    action.update(-(dx + dxP), 0, time, mDecelerateInterpolator)
                }
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // 50 / densityDpi milliseconds per pixel, so at 400 dpi one pixel takes 0.125 ms.
                return SCROLL_SPEED_SLOW / displayMetrics.densityDpi
            }

            override fun getVerticalSnapPreference(): Int = -1
        }

        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    /**
     * Called with the RecyclerView's width after every scroll step and layout; each attached
     * child's scale and translation, plus rotation and elevation when enabled, are set from where
     * it currently sits.
     */
    internal fun applyItemScaling(parentWidth: Int) {
        val parentCenter = parentWidth / 2F
        // Apply the scaling effect to every attached child.
        for (i in 0 until childCount) {
            val child = getChildAt(i)!!

            if (flat) {
                val paddingLeft = recyclerView.paddingLeft
                // Flat mode measures from the left padding: with itemSize 600 and minScale 0.8, a
                // child 300 px right of it scales to 0.9 and shifts left by 5% of its width,
                // keeping its left edge in place; children left of the padding shift right,
                // keeping their right edge.
                val diff = abs(child.left - paddingLeft)
                val scale = (1 - diff / itemSize * (1 - minScale)).coerceAtLeast(minScale)
                child.scaleX = scale
                child.scaleY = scale
                child.translationX =
                    (if (child.left > paddingLeft) -1 else 1) * child.width * (1 - scale) / 2F
            } else {
                val childAdapterPosition = getPosition(child)
                val count = itemCount
                var direction = -1

                val scale =
                    if (edgeScaling && (childAdapterPosition == 0 || childAdapterPosition == count - 1)) {
                        val parentEdge =
                            if (childAdapterPosition == 0) recyclerView.paddingLeft.toFloat() else (parentWidth - recyclerView.paddingRight).toFloat()
                        val childEdge =
                            if (childAdapterPosition == 0) child.left.toFloat() else child.right.toFloat()
                        val diff = abs(childEdge - parentEdge)
                        val insideEdge =
                            if (childAdapterPosition == 0) child.left <= recyclerView.paddingLeft
                            else child.right < parentWidth - recyclerView.paddingRight
                        if (insideEdge) {
                            direction = 1
                        }
                        (diff * (minScale - 1) / parentCenter + 1).coerceAtLeast(minScale)
                    } else {
                        val childCenter = (child.left + child.right) / 2F
                        // With width 1080, parentCenter is 540; at minScale 0.8 a child centred
                        // 270 px away scales to 0.9, and anything 540 px or more away stays at
                        // 0.8.
                        val diff = abs(childCenter - parentCenter)
                        // direction 1 shifts children at or left of centre to the right and -1
                        // shifts those to the right leftward, pulling shrunken children toward the
                        // centre.
                        if (childCenter <= parentCenter) {
                            direction = 1
                        }

                        if (elevationEnabled) {
                            // Rotation grows linearly with distance: 270 px off a centre of 540
                            // gives 25 degrees, positive on the left side.
                            val rotate = diff / parentCenter * 50 * direction

                            // Raise the children closest to the center above their neighbours
                            if (rotate <= 7f && rotate >= -7f) {
                                // Neighbours are picked by attached child index, not adapter
                                // position; getChildAt gives null outside the attached range, so
                                // missing ones are skipped, and later children in the loop can
                                // overwrite these values.
                                getChildAt(i - 3)?.elevation = 0F
                                getChildAt(i - 2)?.elevation = 5F
                                getChildAt(i - 1)?.elevation = 10F
                                child.elevation = 15F
                                getChildAt(i + 1)?.elevation = 10F
                                getChildAt(i + 2)?.elevation = 5F
                                getChildAt(i + 3)?.elevation = 0F
                            } else if (rotate <= 15f && rotate >= -15f) {
                                getChildAt(i - 2)?.elevation = 0F
                                getChildAt(i - 1)?.elevation = 5F
                                child.elevation = 10F
                                getChildAt(i + 1)?.elevation = 5F
                                getChildAt(i + 2)?.elevation = 0F
                            }
                            child.rotationY = rotate
                        }

                        (diff * (minScale - 1) / parentCenter + 1).coerceAtLeast(minScale)
                    }

                child.scaleX = scale
                child.scaleY = scale

                child.translationX =
                    direction * child.width * (1 - scale) / 2F
            }
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Only the move to idle notifies, after a drag or fling has fully stopped.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            listener?.onSettled()
        }
    }

    @Px
    private fun getItemSpacing(): Float = itemSpacing

    public companion object {

        private const val SCROLL_SPEED_SLOW = 50F

        /**
         * Both relayout helpers do the same work; they are called only from posted callbacks so
         * they act once the scroll or layout pass has finished placing children.
         */
        private fun relayoutAfterScroll(layoutManager: ProminentLayoutManager) {
            with(layoutManager) {
                applyItemScaling(recyclerView.width)
            }
        }

        private fun relayoutAfterLayout(layoutManager: ProminentLayoutManager) {
            with(layoutManager) {
                applyItemScaling(recyclerView.width)
            }
        }

        /**
         * infiniteScroll spaces items evenly with no end padding; otherwise the first and last
         * items get end padding from the width read here and itemSize, so they can be centred.
         */
        private fun addSpacingDecoration(layoutManager: ProminentLayoutManager) {
            with(layoutManager) {
                recyclerView.addItemDecoration(
                    if (infiniteScroll) {
                        InfiniteScrollItemDecoration(itemSpacing.toInt())
                    } else {
                        LinearHorizontalSpacingDecoration(
                            itemSpacing.toInt(), recyclerView.width, itemSize
                        )
                    }
                )
            }
        }
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)

        // Posted so scaling also covers layouts that involve no scrolling, such as the first one,
        // after the parent has placed every child.
        recyclerView.post { relayoutAfterLayout(this) }
    }
}
