/*
 * Scales the matchmaking player cards to the screen and, in landscape, widens the margins between
 * them. computeCardScale derives one factor from the display metrics, the orientation the caller
 * passes and the player count. applyCardScale applies that factor to every non-null card view,
 * sets the landscape margins, and asks the parent for one layout only if a margin changed. The
 * base sizes and the spacing come from dipIntToPx on fixed numbers.
 */
package com.cydeno.baazi.ui.matcmakingFragments

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.utils.dipIntToPx
import com.cydeno.baazi.R

private fun getScreenMetrics(context: Context): DisplayMetrics {
    return context.resources.displayMetrics
}

private fun getSpacingDp(): Float {
    return 4.dipIntToPx()
}

private fun getBaseWidthDp(): Float {
    return 360.dipIntToPx()
}

private fun getBaseHeightDp(): Float {
    return 216.dipIntToPx()
}

private fun getOffsetUnitDp(): Float {
    return 108.dipIntToPx()
}

/**
 * Example: in portrait with a width equal to the 360 base, the result is 1.0. Two players in
 * portrait multiply it by 1.259; other cases keep it as is.
 */
fun computeCardScale(
    isPortrait: Boolean,
    playerCount: PlayerCount,
    context: Context
): Float {
    val baseScale = computeBaseScale(isPortrait, context)
    val countFactor = getPlayerCountScaleFactor(isPortrait, playerCount)
    return baseScale * countFactor
}

private fun getPlayerCountScaleFactor(isPortrait: Boolean, playerCount: PlayerCount): Float {
    return when {
        playerCount == PlayerCount.MM_2P && isPortrait -> 1.259f
        else -> 1.0f
    }
}

/**
 * Portrait divides the width by the 360 base. Landscape maps the short side linearly between the
 * 216 base height and the 360 base width: a short side of 288 in the same units gives (288 - 216)
 * / (360 - 216) = 0.5, and 360 gives 1.0.
 */
private fun computeBaseScale(isPortrait: Boolean, context: Context): Float {
    val baseW = getBaseWidthDp()
    val dims = orderScreenDimensions(
        getScreenMetrics(context).widthPixels,
        getScreenMetrics(context).heightPixels,
        !isPortrait
    )
    val orientedWidth = dims.first.toFloat()
    val orientedHeight = dims.second.toFloat()
    return if (isPortrait) (orientedWidth / baseW)
    else ((orientedHeight - getBaseHeightDp()) / (baseW - getBaseHeightDp()))
}

fun applyCardScale(views: List<View?>, scale: Float, isPortrait: Boolean) {
    // 1) Compute spacing between player cards in landscape based on scale
    val spacingDp = getSpacingDp()
    val offusetUnitDp = getOffsetUnitDp()
    // changedLayout collects margin edits across all views, so the parent of the last list entry
    // gets a single requestLayout at the end. A null last entry means no request is made.
    var changedLayout = false

    // If no views, nothing to do
    if (views.isEmpty()) return

    // Compute spacing between cards in landscape based on scale
    val spacing = if (!isPortrait) {
        // Only growth beyond the offset unit widens the gap, split between the two sides. Example:
        // a unit of 108 at scale 1.5 gives delta 54 and spacing 4 + 27 = 31 before toInt truncates
        // it. At scale 1 or below the spacing stays 4.
        val scaledWidth = offusetUnitDp * scale
        val delta = scaledWidth - offusetUnitDp
        (spacingDp + (if (delta > 0f) delta else 0f) / 2).toInt()
    } else 0

    views.filterNotNull().forEach { v ->
        // 1) Scale to fit bounds
        if (v.scaleX != scale || v.scaleY != scale) {
            v.scaleX = scale
            v.scaleY = scale
        }

        // 2) Landscape spacing via margins
        if (!isPortrait) {
            val lp = v.layoutParams

            if (lp is ViewGroup.MarginLayoutParams) {
                when (v.id) {
                    R.id.o1 -> {
                        if (lp.marginEnd != spacing) { lp.marginEnd = spacing; changedLayout = true }
                    }
                    R.id.p1 -> {
                        if (lp.marginStart != spacing) { lp.marginStart = spacing; changedLayout = true }
                        if (lp is ConstraintLayout.LayoutParams) {
                            // goneStartMargin applies when the start constraint's target is GONE,
                            // so the gap stays the same in that case.
                            if (lp.goneStartMargin != spacing) { lp.goneStartMargin = spacing; changedLayout = true }
                        }
                    }
                    R.id.q1, R.id.r1 -> {
                        if (lp.marginStart != spacing || lp.marginEnd != spacing) {
                            lp.marginStart = spacing; lp.marginEnd = spacing; changedLayout = true
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    // Single layout pass if needed
    if (changedLayout) views.lastOrNull()?.parent?.let { (it as? View)?.requestLayout() }
}

/**
 * isLandscape is !isPortrait from computeBaseScale. The pair is reordered to fit the requested
 * orientation whatever the metrics report; for example, 2400 by 1080 requested as portrait becomes
 * (1080, 2400).
 */
private fun orderScreenDimensions(sw: Int, sh: Int, isLandscape: Boolean): Pair<Int, Int> {
    return if (isLandscape) {
        // For landscape: width should be larger, height smaller
        if (sw < sh) sh to sw else sw to sh
    } else {
        // For portrait: width should be smaller, height larger
        if (sw > sh) sh to sw else sw to sh
    }
}
