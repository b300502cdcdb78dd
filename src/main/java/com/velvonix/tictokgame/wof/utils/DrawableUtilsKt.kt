/*
 * Builds and applies backgrounds and text styling for the WOF views from resource colors,
 * dimensions and color strings. setupSunrays is the only function that changes several views: it
 * builds three drawables from a Sunrays model and sizes the ray view from the display height. The
 * other helpers each style one view or return a new drawable. They read display metrics at call
 * time, so sizes follow the current screen.
 */
package com.velvonix.tictokgame.wof.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.Dimension
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.engagementNudge.Sunrays
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.uitoolkit.customDrawables.BlurBgDrawable
import com.cydeno.uitoolkit.customDrawables.CenterLayerDrawable
import com.cydeno.uitoolkit.customDrawables.SunRayDrawable
import com.cydeno.uitoolkit.customDrawables.TriangleEdgeDrawable
import com.zoplay.entertainment.R

fun setupSunrays(sunrays: Sunrays, sunrayView: View, bgRadialView: View, centerBg: View) {
    // The ring and the rays take their gradients from the Sunrays color lists, and rayCount is
    // fixed at 8.
    val centerLayerDrawable = CenterLayerDrawable(
        ringWidth = getDimensionPx(R.dimen.dimen_32),
        outerGradient = Constants.toGradientColors(sunrays.baseCircleGradient),
        innerGradient = Constants.toGradientColors(sunrays.topCircleGradient)
    )
    val sunRayDrawable = SunRayDrawable(
        gradientColors = Constants.toGradientColors(sunrays.raysGradient),
        innerRadius = getDimensionPx(R.dimen.dimen_96),
        rayCount = 8,
        defaultWidth = getDimensionPx(R.dimen.dimen_36)
    )
    val bgRadialDrawable = BlurBgDrawable(
        intArrayOf(sunrays.centreColor.parseColorOrDefault(), getColorCompat(R.color.kit_french_violet_0)),
        true
    )

    bgRadialView.background = bgRadialDrawable
    centerBg.background = centerLayerDrawable

    // The ray view becomes a square larger than the screen height; for example, a 2400px display
    // plus a 600px dimen gives 3000 x 3000.
    val sunbackgroundSize = getDisplayMetrics().heightPixels + getDimensionPx(R.dimen.dimen_200).toInt()
    // This cast requires sunrayView to sit in a ConstraintLayout, because params from any other
    // parent throw ClassCastException.
    val params = sunrayView.layoutParams as ConstraintLayout.LayoutParams
    params.height = sunbackgroundSize
    params.width = sunbackgroundSize
    sunrayView.layoutParams = params
    sunrayView.background = sunRayDrawable
}

/**
 * Any existing background, such as one set in XML or by an earlier call, is kept.
 */
fun View.setBackgroundIfAbsent(drawable: Drawable) {
    if (this.background == null) {
        this.background = drawable
    }
}

fun GradientTextView.styleGradientText(value: String, textColor: List<String>, shadowColor: String) {
    this.text = value
    this.visibility = View.VISIBLE
    this.setShadowLayer(0.1f, -4f, 4f, shadowColor.parseColorOrDefault())
    // The shorter screen side sets the width to 20% of it in either orientation; for example, a
    // 1080x2400 screen gives 216px.
    val size = minOf(getDisplayMetrics().widthPixels, getDisplayMetrics().heightPixels)
    // This replaces any earlier layout params on the view.
    this.layoutParams = LinearLayoutCompat.LayoutParams(
        (size * 0.2).toInt(),
        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
    )
    // Repeating the shadow color makes a two-stop gradient of a single color.
    val shadowColors = Constants.toGradientColors(listOf(shadowColor, shadowColor))
    this.update(
        1,
        1,
        Constants.toGradientColors(textColor.toArrayList()),
        shadowColors
    )
}

fun createFullWidthGradient(): GradientDrawable {
    // The radial gradient's radius equals the current screen width in pixels.
    val width = getDisplayMetrics().widthPixels.toFloat()
    val gradient = createGradientDrawable(
        0,
        startColor = R.color.white,
        endColor = R.color.witch_haze_bright,
        orientation = GradientDrawable.Orientation.TOP_BOTTOM,
        centerX = 0.5f,
        centerY = 0.5f,
        gradientRadius = width,
        cornerRadius = 500f,
        gradientType = GradientDrawable.RADIAL_GRADIENT
    )
    return gradient
}

fun createTransparentGradient(): GradientDrawable {
    // The gradient runs top to bottom from transparent to a dark purple that fills the lower half.
    return createGradientDrawable(
        startColor = R.color.transparent,
        centerColor = R.color.shadow_dark_purple_2,
        endColor = R.color.shadow_dark_purple_2,
        orientation = GradientDrawable.Orientation.TOP_BOTTOM,
        gradientType = GradientDrawable.LINEAR_GRADIENT
    )
}

fun createTriangleEdgeDrawable(
    backgroundGradientColors: IntArray,
    borderGradientColors: IntArray,
    @Dimension borderWidth: Float
): TriangleEdgeDrawable {
    return TriangleEdgeDrawable(
        backgroundGradientColors = backgroundGradientColors,
        borderGradientColors = borderGradientColors,
        borderWidth = borderWidth
    )
}
