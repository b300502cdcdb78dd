/*
 * Supplies and restyles the chamfered background behind each rail. The constructor reads the
 * shared dimensions once and three colour sets (default, highlighted and SS) from the resource
 * arrays. selectStyle picks one style from two flags. Each apply method either restyles the given
 * drawable in place through updateStyle or creates a new one when none is given. The drawable's
 * border and shadow flags record which style it currently wears, and that is how a repeat bind to
 * the same style skips restyling.
 */
package com.velvonix.tictokgame.ui.baazi.adapters

import android.content.res.Resources
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable.GradientDirection
import com.zoplay.entertainment.R

class ChamferDrawableBaaziParameter(res: Resources)  {
    private val chamferOffset = getDimensionPx(R.dimen.dimen_17)
    private val chamferHeight = getDimensionPx(R.dimen.dimen_80)
    private val chamferRadius = getDimensionPx(R.dimen.dimen_16)
    private val borderWidth = getDimensionPx(R.dimen.dimen_1)
    private val shadowWidth = getDimensionPx(R.dimen.dimen_10)
    /**
     * Passed to every drawable as-is, in the same position as the other constructor arguments.
     */
    private val shadowAlpha = 40f

    private val highlightedBorderColors = res.getIntArray(R.array.baaziRailHighlightedBorderGradient)
    private val highlightedShadowColors = res.getIntArray(R.array.baaziRailHighlightedShadowGradient)
    private val highlightedColors = res.getIntArray(R.array.baaziRailHighlightedGradient)

    private val borderColors = res.getIntArray(R.array.baaziRailBorderGradient)
    private val shadowColors = res.getIntArray(R.array.baaziRailShadowGradient)
    private val colors = res.getIntArray(R.array.baaziRailGradient)

    private val ssBorderColors = res.getIntArray(R.array.ssBaaziRailBorderGradient)
    private val ssShadowColors = res.getIntArray(R.array.ssBaaziRailShadowGradient)
    private val ssColors = res.getIntArray(R.array.ssBaaziRailGradient)

    /**
     * The parameters arrive as border, shadow, colors, but ChamferDrawable takes border, colors,
     * shadow in that order. Callers must use this function's order.
     */
    private fun createDrawable(
        borderColors: IntArray,
        shadowColors: IntArray,
        colors: IntArray,
        gradientDirection: GradientDirection
    ): ChamferDrawable {
        return ChamferDrawable(
            chamferRadius,
            borderWidth,
            borderColors,
            colors,
            shadowColors,
            chamferOffset,
            chamferHeight,
            shadowWidth,
            shadowAlpha,
            gradientDirection
        )
    }

    private fun applyDefaultStyle(drawable: ChamferDrawable?): ChamferDrawable {
        return drawable?.apply {
            // If either flag is on, the drawable wears the highlighted or SS style and is switched
            // back. With both off it is taken as already default and left alone.
            if (isBorderEnabled || isShadowEnabled) {
                updateStyle(
                    borderColors = this@ChamferDrawableBaaziParameter.borderColors,
                    colors = this@ChamferDrawableBaaziParameter.colors,
                    shadowColors = this@ChamferDrawableBaaziParameter.shadowColors,
                    gradientDirection = GradientDirection.TopToBottom
                )
                isBorderEnabled = false
                isShadowEnabled = false
            }
        } ?: createDrawable(borderColors, shadowColors, colors, GradientDirection.TopToBottom).apply {
            isBorderEnabled = false
            isShadowEnabled = false
        }
    }

    private fun applyHighlightedStyle(drawable: ChamferDrawable?): ChamferDrawable {
        return drawable?.apply {
            // Border on marks the highlighted style. An SS drawable (border off, shadow on) or a
            // default one (both off) is therefore restyled here.
            if (!isBorderEnabled) {
                updateStyle(
                    borderColors = highlightedBorderColors,
                    colors = highlightedColors,
                    shadowColors = highlightedShadowColors,
                    gradientDirection = GradientDirection.LB_RT
                )
                isBorderEnabled = true
                isShadowEnabled = false
            }
        } ?: createDrawable(
            highlightedBorderColors,
            highlightedShadowColors,
            highlightedColors,
            GradientDirection.LB_RT
        ).apply {
            isBorderEnabled = true
            isShadowEnabled = false
        }
    }

    private fun applySsStyle(drawable: ChamferDrawable?): ChamferDrawable {
        return drawable?.apply {
            // Shadow on marks the SS style, so only a drawable already in SS skips the update.
            if (!isShadowEnabled) {
                updateStyle(
                    borderColors = ssBorderColors,
                    colors = ssColors,
                    shadowColors = ssShadowColors,
                    gradientDirection = GradientDirection.LeftToRight
                )
                isBorderEnabled = false
                isShadowEnabled = true
            }
        } ?: createDrawable(
            ssBorderColors,
            ssShadowColors,
            ssColors,
            GradientDirection.LeftToRight
        ).apply {
            isBorderEnabled = false
            isShadowEnabled = true
        }
    }

    // The SS style takes precedence over the highlighted style
    fun selectStyle(
        drawable: ChamferDrawable?,
        chamferHighlighted: Boolean,
        useSsStyle: Boolean
    ): ChamferDrawable {
        // Two false flags give the default style.
        return when {
            useSsStyle -> applySsStyle(drawable)
            chamferHighlighted -> applyHighlightedStyle(drawable)
            else -> applyDefaultStyle(drawable)
        }
    }
}

/**
 * Replaces all three gradients and the direction, then calls invalidateSelf so the view redraws.
 * The border and shadow flags are left for the caller to set afterwards.
 */
private fun ChamferDrawable.updateStyle(
    borderColors: IntArray,
    colors: IntArray,
    shadowColors: IntArray,
    gradientDirection: GradientDirection
) {
    borderGradientColors = borderColors
    backgroundGradientColors = colors
    shadowGradientColors = shadowColors
    this.gradientDirection = gradientDirection
    invalidateSelf()
}
