package com.velvonix.tictokgame.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Size
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat.NestedScrollType
import androidx.core.view.ViewCompat.ScrollAxis
import com.cydeno.logger.WLogger

/**
 * A custom CoordinatorLayout specifically designed to forward nested scroll events to its parent.
 */
class ForwardingCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CoordinatorLayout(context, attrs), NestedScrollingChild3 {

    /**
     * Tracks the nested scrolling parent separately for touch and non-touch input, and holds the
     * enabled flag. It is declared before the init block because the overridden setter called
     * there writes into it.
     */
    private val nestedScrollHelper = NestedScrollingChildHelper(this)

    /**
     * Without this, the helper's start and dispatch calls do nothing, so no scroll or fling would
     * reach the outer parent.
     */
    init {
        // Enable nested scrolling capability for this view.
         isNestedScrollingEnabled = true
    }

    /**
     * Dispatches nested fling events to the parent. This allows the parent to consume the fling
     * event if needed.
     *
     * @param velocityX The fling velocity along the x-axis.
     * @param velocityY The fling velocity along the y-axis.
     * @param consumed Whether the child has consumed the fling.
     * @return `true` if the parent consumed the fling, otherwise `false`.
     */
    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    /**
     * Dispatches nested pre-fling events to the parent before the child processes the fling.
     *
     * @param velocityX The fling velocity along the x-axis.
     * @param velocityY The fling velocity along the y-axis.
     * @return `true` if the parent consumed the pre-fling, otherwise `false`.
     */
    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY)

    /**
     * Dispatches a pre-scroll event to the parent, allowing the parent to consume part of the scroll.
     *
     * @param dx Horizontal distance in pixels.
     * @param dy Vertical distance in pixels.
     * @param consumed Output array to store how much the parent has consumed.
     * @param offsetInWindow Output array for offset change in window coordinates.
     * @param type The type of input for nested scroll.
     * @return `true` if the parent consumed the pre-scroll event, otherwise `false`.
     */
    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        @Size(value = 2) consumed: IntArray?,
        @Size(value = 2) offsetInWindow: IntArray?,
        @NestedScrollType type: Int,
    ): Boolean = nestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)


    /**
     * Dispatches a scroll event after it has been consumed by the child, allowing the parent to act.
     *
     * @param dxConsumed The amount consumed by the child on the x-axis.
     * @param dyConsumed The amount consumed by the child on the y-axis.
     * @param dxUnconsumed The amount unconsumed by the child on the x-axis.
     * @param dyUnconsumed The amount unconsumed by the child on the y-axis.
     * @param offsetInWindow Output array for offset change in window coordinates.
     * @param type The type of input for nested scroll.
     * @param consumed Output array to store how much the parent has consumed.
     */
    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        @Size(value = 2) offsetInWindow: IntArray?,
        @NestedScrollType type: Int,
        consumed: IntArray,
    ) {
        nestedScrollHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
            type,
            consumed,
        )
    }

    /**
     * Dispatches a scroll event after it has been consumed by the child, without reporting
     * how much the parent has consumed.
     */
    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        @Size(value = 2) offsetInWindow: IntArray?,
        @NestedScrollType type: Int,
    ): Boolean = nestedScrollHelper.dispatchNestedScroll(
        dxConsumed,
        dyConsumed,
        dxUnconsumed,
        dyUnconsumed,
        offsetInWindow,
        type,
    )

    /**
     * Checks whether this view has a nested scrolling parent for the given input type.
     */
    override fun hasNestedScrollingParent(@NestedScrollType type: Int): Boolean =
        nestedScrollHelper.hasNestedScrollingParent(type)

    /**
     * Checks if nested scrolling is enabled for this view.
     *
     * @return `true` if nested scrolling is enabled, otherwise `false`.
     */
    override fun isNestedScrollingEnabled(): Boolean = nestedScrollHelper.isNestedScrollingEnabled


    /**
     * Called when the nested scroll gesture stops.
     *
     * @param target The view in the hierarchy targeted by the scroll.
     * @param type The type of input for the nested scroll.
     */
    override fun onStopNestedScroll(
        target: View,
        type: Int,
    ) {
        // Behaviors stop first. The outer nested scroll of the same type then ends, so the next
        // gesture starts a fresh one with the parent.
        super.onStopNestedScroll(target, type)
        stopNestedScroll(type)
    }

    /**
     * Starts a nested scroll with the parent along the given axes.
     *
     * @param axes The axes of the scroll gesture.
     * @param type The type of input for nested scroll.
     * @return `true` if the parent accepted the start of the nested scroll, otherwise `false`.
     */
    override fun startNestedScroll(
        @ScrollAxis axes: Int,
        @NestedScrollType type: Int,
    ): Boolean = nestedScrollHelper.startNestedScroll(axes, type)

    /**
     * Called before the child processes the scroll event. Forwards the scroll event to the parent
     * if necessary, consuming part of it if needed.
     *
     * @param target The view in the hierarchy targeted by the scroll.
     * @param dx Horizontal distance in pixels.
     * @param dy Vertical distance in pixels.
     * @param consumed Output array to store how much the parent has consumed.
     * @param type The type of input for nested scroll.
     */
    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        @NestedScrollType type: Int,
    ) {
        // The parent writes into its own array, so its share can be told apart from whatever the
        // caller already put in consumed.
        val parentConsumed = IntArray(2)
        val dyConsumedBefore = consumed[1]
        // Scrolling the content down (dy >= 0) always offers the parent the first share. Scrolling
        // back up (dy < 0) reaches the parent only once target can scroll no further up, so the
        // inner content returns to its top before the outer parent moves.
        if (dy >= 0) {
            dispatchNestedPreScroll(dx, dy, parentConsumed, null, type)
        } else
            if (!target.canScrollVertically(-1)) {
                dispatchNestedPreScroll(dx, dy, parentConsumed, null, type)
            }
        // Both axes add to what was already consumed rather than replacing it.
        consumed[0] += parentConsumed[0]
        consumed[1] += parentConsumed[1]

        val dyConsumedAfterParent = consumed[1]
        // Behaviors run only when nothing on the y-axis is consumed yet, including any value the
        // caller passed in. Example: with dy = 40, if the parent takes 40 then consumed[1] becomes
        // 40 and behaviors are skipped; if the parent takes 0, behaviors receive the whole 40. A
        // parent that consumes only along x still lets behaviors run.
        if (consumed[1] == 0) {
            val childConsumed = IntArray(2)
            super.onNestedPreScroll(target, dx - parentConsumed[0], dy, childConsumed, type)
            consumed[0] += childConsumed[0]
            consumed[1] += childConsumed[1]
        }
        val dyConsumedAfterChild = consumed[1]

        // The three snapshots trace y consumption on entry, after the parent, and after the
        // behaviors.
        WLogger.forest
            .tag(logTag) // Specify a tag for the log messages
            .logInfo {
                buildNestedPreScrollMessage(
                    dy,
                    dyConsumedBefore,
                    dyConsumedAfterParent,
                    dyConsumedAfterChild,
                )
            }
    }

    override fun stopNestedScroll(
        @NestedScrollType type: Int,
    ) {
        nestedScrollHelper.stopNestedScroll(type)
    }

    /**
     * Called when a fling event occurs. Can be forwarded to the parent after being handled by the child.
     *
     * @param target The view in the hierarchy targeted by the fling.
     * @param velocityX The fling velocity along the x-axis.
     * @param velocityY The fling velocity along the y-axis.
     * @param consumed Whether the child has consumed the fling.
     * @return `true` if either the parent or the child consumed the fling, otherwise `false`.
     */
    override fun onNestedFling(
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean,
    ): Boolean =
        dispatchNestedFling(velocityX, velocityY, consumed) ||
            super.onNestedFling(target, velocityX, velocityY, consumed)

    /**
     * Called when a pre-fling event occurs. Can be forwarded to the parent before the child processes the fling.
     *
     * @param target The view in the hierarchy targeted by the fling.
     * @param velocityX The fling velocity along the x-axis.
     * @param velocityY The fling velocity along the y-axis.
     * @return `true` if either the parent or the child consumed the pre-fling, otherwise `false`.
     */
    override fun onNestedPreFling(
        target: View,
        velocityX: Float,
        velocityY: Float,
    ): Boolean =
        dispatchNestedPreFling(velocityX, velocityY) ||
            super.onNestedPreFling(target, velocityX, velocityY)

    /**
     * Called when a nested scroll event occurs. Forwards the scroll event to the parent after the child
     * has consumed part of it, allowing both views to participate in the scrolling process.
     *
     * @param target The view in the hierarchy targeted by the scroll.
     * @param dxConsumed The amount consumed by the child on the x-axis.
     * @param dyConsumed The amount consumed by the child on the y-axis.
     * @param dxUnconsumed The amount unconsumed by the child on the x-axis.
     * @param dyUnconsumed The amount unconsumed by the child on the y-axis.
     * @param type The type of input for nested scroll.
     * @param consumed Output array to store how much the parent has consumed.
     */
    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        @NestedScrollType type: Int,
        consumed: IntArray,
    ) {
        val dyConsumedBefore = consumed[1]
        val dxConsumedBefore = consumed[0]
        // Forward the scroll event to the parent for further processing.
         dispatchNestedScroll(
             dxConsumed,
             dyConsumed,
             dxUnconsumed,
             dyUnconsumed,
             null,
             type,
             consumed,
         )
        val dyConsumedAfterParent = consumed[1]
        // The parent has already had the leftover. Behaviors now get only what the parent left
        // and add to the same consumed array, so consumed ends up holding both shares.
        super.onNestedScroll(
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed - (consumed[0] - dxConsumedBefore),
            dyUnconsumed - (dyConsumedAfterParent - dyConsumedBefore),
            type,
            consumed,
        )

        val dyConsumedAfterChild = consumed[1]

        WLogger.forest
            .tag(logTag)
            .logInfo { buildNestedScrollMessage(dyConsumed, dyUnconsumed, dyConsumedBefore, dyConsumedAfterParent, dyConsumedAfterChild) }
    }

    /**
     * Called when a nested scroll gesture starts. Initiates the nested scrolling process if supported
     * by the parent.
     *
     * @param child The child view that is targeted for scrolling.
     * @param target The view in the hierarchy targeted by the scroll.
     * @param axes The axes of the scroll gesture.
     * @param type The type of input for nested scroll.
     * @return `true` if either the parent or the super method accepted the nested scroll, otherwise `false`.
     */
    override fun onStartNestedScroll(
        child: View,
        target: View,
        @ScrollAxis axes: Int,
        @NestedScrollType type: Int,
    ): Boolean {
        // These stay two separate statements so super always runs; writing startNestedScroll(...)
        // || super.onStartNestedScroll(...) would skip the behaviors whenever the parent accepted.
        // The result is true if either side accepts, so this view keeps receiving the gesture when
        // only one side wants it.
        val startScrollToParent = startNestedScroll(axes, type)
        val startedBySuper = super.onStartNestedScroll(child, target, axes, type)
        return startScrollToParent || startedBySuper
    }

    /**
     * Enables or disables nested scrolling in this view.
     *
     * @param enabled Whether to enable nested scrolling.
     */
    override fun setNestedScrollingEnabled(enabled: Boolean) {
        // The flag lives only in the helper, which isNestedScrollingEnabled also reads, so getter
        // and setter always agree.
        nestedScrollHelper.isNestedScrollingEnabled = enabled
    }


    companion object {
        /**
         * One shared tag covers both the pre-scroll and the scroll logs.
         */
        const val logTag = "LIVE_OPS_BEHAVIOUR"

        /**
         * Returns a formatted debug message for pre-scroll dispatching.
         */
        fun buildNestedPreScrollMessage(
            dy: Int,
            freshDyConsumed: Int,
            dyConsumedAfterParent: Int,
            dyConsumedAfterChild: Int,
        ): String = "  ForwardingCoordinatorLayout onNestedPreScroll -> dy: $dy, freshDyConsumed: $freshDyConsumed," +
                " dyConsumedAfterParent: $dyConsumedAfterParent, dyConsumedAfterChild: $dyConsumedAfterChild"

        /**
         * Returns a formatted debug message for nested scroll dispatching.
         */
        fun buildNestedScrollMessage(
            dyConsumed: Int,
            dyUnconsumed: Int,
            freshDyConsumed: Int,
            dyConsumedAfterParent: Int,
            dyConsumedAfterChild: Int,
        ): String = "  ForwardingCoordinatorLayout onNestedScroll -> dyConsumed: $dyConsumed dyUnconsumed: $dyUnconsumed" +
                " freshDyConsumed: $freshDyConsumed, dyConsumedAfterParent: $dyConsumedAfterParent," +
                " dyConsumedAfterChild: $dyConsumedAfterChild "
    }
}
