/*
 * Builds ghost overlay data for a view. createViewData captures the view's draw method and a
 * binder lambda. When the binder runs, it sizes the overlay's custom view, shows and sizes the
 * optional lottie, shimmer, highlight and ripple parts from LayoutData, and grows a tracked size
 * to the largest part. It then centres the overlay root on the source view through alignGhostView.
 * isViewOnScreen is a quick visibility test.
 */
package com.velvonix.tictokgame.animation

import android.graphics.Point
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.velvonix.tictokgame.utils.getStatusBarHeight
import com.velvonix.tictokgame.utils.setRemoteImage
import kotlin.math.max

/**
 * Centres view on the reference view's pivot point in window coordinates, minus the status bar
 * height. Example: reference at (100, 300), pivot (50, 20), size 200x80, status bar 60 gives x =
 * 100 - 100 + 50 = 50 and y = 300 - 60 - 40 + 20 = 220.
 */
private fun alignGhostView(view: View, referenceView: View, viewSize: Point) {
    val intArray = IntArray(2)
    referenceView.getLocationInWindow(intArray)
    // This is integer halving, so odd sizes round down; for example, 201 gives 100.
    val hw = viewSize.x / 2
    val hh = viewSize.y / 2

    view.x = intArray[0].toFloat() - hw + referenceView.pivotX
    val statusBarHeight = view.context.getStatusBarHeight()

    view.y = intArray[1].toFloat() - statusBarHeight - hh + referenceView.pivotY

}

/**
 * Takes the maximum of each component; for example, (120, 40) and (80, 90) give (120, 90).
 */
private fun Point.maxSize(other: Point): Point =
    Point(max(x, other.x), max(y, other.y))

internal fun View.createViewData(layoutParams: LayoutData): ViewData {
    // The size is read when createViewData is called, not when the binder runs. Because the lambda
    // captures this var, growth from one bind carries over to later binds of the same ViewData.
    var viewSize = Point(width, height)
    return ViewData(
        this::draw,
        { binding, layoutData ->
            // Size the ghost overlay parts, growing viewSize to the largest one, then centre it on this view
            binding.customView.updateLayoutParams<FrameLayout.LayoutParams> {
                // The custom view takes viewSize as it stands on entry, before any part enlarges
                // it.
                height = viewSize.y
                width = viewSize.x
            }
            if (layoutData != null) {
                layoutData.lottieData?.let { lottieData ->
                    binding.lottie.elevation = lottieData.elevation
                    binding.lottie.isVisible = true
                    binding.lottie.updateLayoutParams<FrameLayout.LayoutParams> {
                        height = lottieData.size.height
                        width = lottieData.size.width
                        // This reads the width and height just assigned above, so the tracked size
                        // grows to cover this part.
                        viewSize = viewSize.maxSize(Point(width, height))
                    }
                }
                layoutData.shimmerData?.let { shimmerData ->
                    binding.vShimmer.isVisible = true
                    binding.vShimmer.foreground = shimmerData.shimmerDrawable
                    binding.vShimmer.updateLayoutParams<FrameLayout.LayoutParams> {
                        height = shimmerData.size.height
                        width = shimmerData.size.width
                        viewSize = viewSize.maxSize(Point(width, height))
                    }
                }
                layoutData.highlightData?.let { highlightData ->
                    binding.vHighLighter.isVisible = true
                    binding.vHighLighter.elevation = highlightData.elevation
                    binding.vHighLighter.updateLayoutParams<FrameLayout.LayoutParams> {
                        height = highlightData.size.height
                        width = highlightData.size.width
                        viewSize = viewSize.maxSize(Point(width, height))
                    }
                    highlightData.backgroundWR?.let { binding.vHighLighter.setRemoteImage(it) }
                    highlightData.drawable?.let { binding.vHighLighter.background = it }
                }
                layoutData.rippleData?.let { rippleData ->
                    binding.vRipple.isVisible = true
                    binding.vRipple.elevation = rippleData.elevation
                    binding.vRipple.updateLayoutParams<FrameLayout.LayoutParams> {
                        height = rippleData.size.height
                        width = rippleData.size.width
                        // The margins are truncated by toInt (12.7 becomes 12) and are not counted
                        // in viewSize.
                        topMargin = rippleData.marginTop.toInt()
                        marginEnd = rippleData.marginEnd.toInt()
                        viewSize = viewSize.maxSize(Point(width, height))
                    }
                }
            }
            // The frame wraps its content so it encloses whichever part is largest.
            binding.frameLayout.updateLayoutParams<FrameLayout.LayoutParams> {
                height = FrameLayout.LayoutParams.WRAP_CONTENT
                width = FrameLayout.LayoutParams.WRAP_CONTENT
            }
            // Centring uses the grown size, so a 100x100 view with a 300x300 lottie part is
            // aligned as a 300x300 box.
            alignGhostView(binding.root, this@createViewData, viewSize)
        },
        layoutParams
    )
}

/**
 * Returns true only when the window location is non-negative on both axes and isShown holds. A
 * view pushed partly past the left or top edge counts as not on screen.
 */
internal fun View.isViewOnScreen(): Boolean {
    val locationOnScreen = IntArray(2)
    getLocationInWindow(locationOnScreen)
    return locationOnScreen[0] >= 0 && locationOnScreen[1] >= 0 && isShown
}
