/*
 * Builds backgrounds and borders as factory functions. Most pass fixed colour resources, radii and
 * strokes to the shared createGradientDrawable helper. A few build a GradientDrawable directly or
 * construct toolkit drawables: gradient borders, a top arc and a chamfered shape. Colours are
 * resolved through getColorCompat each time a function is called. applyChamferBackground is the
 * only function that changes a View: it sets the view's background and flips the view vertically.
 */
package com.cydeno.priviZa.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View

import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.cydeno.priviZa.R
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.uitoolkit.customDrawables.CustomCorneredGradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.TopCircularArcDrawable

/**
 * Three corners have radius 12 and the bottom-right corner is square, with a 0.66 hairline stroke;
 * roundedFilledBackground mirrors this by squaring the bottom-left corner instead.
 */
internal fun roundedCardBackground() = createGradientDrawable(
    solidColorRes = R.color.v,
    topLeftRadius = 12f,
    topRightRadius = 12f,
    bottomRightRadius = 0f,
    bottomLeftRadius = 12f,
    strokeWidth = .66f,
    strokeColor = R.color.m
)

internal fun strokedBackground() = createGradientDrawable(
    gradientStartColor = com.velvonix.tictokgame.core.R.color.r,
    centerColorRes = R.color.o,
    gradientEndColor = com.cydeno.uitoolkit.R.color.g0,
)

/**
 * The five stops are symmetric (r4, s4, q4, s4, r4), so both edges carry the same colour and the
 * gradient peaks at the centre.
 */
internal fun shimmerGradientBackground() =
    GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
            com.velvonix.tictokgame.utils.getColorCompat(com.cydeno.uitoolkit.R.color.r4),
            com.velvonix.tictokgame.utils.getColorCompat(com.cydeno.uitoolkit.R.color.s4),
            com.velvonix.tictokgame.utils.getColorCompat(com.cydeno.uitoolkit.R.color.q4),
            com.velvonix.tictokgame.utils.getColorCompat(com.cydeno.uitoolkit.R.color.s4),
            com.velvonix.tictokgame.utils.getColorCompat(com.cydeno.uitoolkit.R.color.r4)
        )
    )

internal fun cardBackground() = createGradientDrawable(
    solidColorRes = R.color.a,
    strokeWidth = .66f,
    strokeColor = R.color.m,
    cornerRadius = 12f
)

internal fun gradientRoundedBackground() = createGradientDrawable(
    gradientStartColor = com.cydeno.uitoolkit.R.color.j,
    gradientEndColor = com.cydeno.uitoolkit.R.color.o9,
    cornerRadius = 14f,
    orientation = GradientDrawable.Orientation.LEFT_RIGHT,
)

internal fun outlinedCardBackground() = createGradientDrawable(
    solidColorRes = R.color.v,
    strokeWidth = 1f,
    strokeColor = R.color.n,
    cornerRadius = 20f
)

/**
 * Both the border and fill gradients run left to right and start and end on A2, differing only in
 * their middle stop; the 1 and 10 sizes go through dipIntToPx instead of being used as raw pixels.
 */
internal fun gradientBorder(): GradientBorderDrawable {
    return GradientBorderDrawable(
        borderGradientColors = intArrayOf(
            getColorCompat(com.velvonix.tictokgame.core.R.color.A2),
            getColorCompat(R.color.c),
            getColorCompat(com.velvonix.tictokgame.core.R.color.A2),
        ),
        borderGradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
        backgroundGradientColors = intArrayOf(
            getColorCompat(com.velvonix.tictokgame.core.R.color.A2),
            getColorCompat(R.color.b),
            getColorCompat(com.velvonix.tictokgame.core.R.color.A2),
        ),
        backgroundGradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
        borderWidth = dipIntToPx(1),
        cornerRadius = dipIntToPx(10)
    )
}

internal fun thinOutlineBackground(): GradientDrawable {
    return createGradientDrawable(
        solidColorRes = R.color.v,
        strokeWidth = 1f,
        strokeColor = R.color.m,
        cornerRadius = 8f
    )
}

/**
 * Only the bottom corners are rounded and no stroke is passed.
 */
internal fun dualCornerBackground() = createGradientDrawable(
    solidColorRes = com.cydeno.uitoolkit.R.color.M,
    bottomRightRadius = 10f,
    bottomLeftRadius = 10f
)

/**
 * A GradientDrawable clamps a corner radius to half the shorter side, so 500 gives semicircular
 * capsule ends on ordinary views; the centre and end colours are both o5, so the fade from g
 * happens only between the start and the centre.
 */
internal fun capsuleGradientBackground() = createGradientDrawable(
    gradientStartColor = com.cydeno.uitoolkit.R.color.g,
    centerColorRes = com.cydeno.uitoolkit.R.color.o5,
    gradientEndColor = com.cydeno.uitoolkit.R.color.o5,
    strokeWidth = 1f,
    strokeColor = R.color.l,
    cornerRadius = 500f,
    orientation = GradientDrawable.Orientation.TOP_BOTTOM,
    gradientType = GradientDrawable.LINEAR_GRADIENT
)

/**
 * Top corners are square and both bottom corners use the Y0 dimension; the fill gradient repeats
 * one colour, so the interior is solid and only the border shades from j to o9, right to left.
 */
internal fun cornerGradientBorder(): CustomCorneredGradientBorderDrawable {
    return CustomCorneredGradientBorderDrawable(
        borderGradientColors = intArrayOf(
            getColorCompat(com.cydeno.uitoolkit.R.color.j),
            getColorCompat(com.cydeno.uitoolkit.R.color.o9)
        ),
        borderGradientOrientation = GradientDrawable.Orientation.RIGHT_LEFT,
        backgroundGradientColors = intArrayOf(
            getColorCompat(R.color.j),
            getColorCompat(R.color.j)
        ),
        backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        topLeftRadius = 0f,
        topRightRadius = 0f,
        bottomRightRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Y0),
        bottomLeftRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Y0),
        borderWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g)
    )
}

/**
 * The centre (0.5, 0) is a fraction of the bounds and sits at the top middle; the radius is the
 * display height in pixels, so the three stops spread over about a screen height whatever the
 * view's size.
 */
internal fun radialGradientBackground(): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        gradientType = GradientDrawable.RADIAL_GRADIENT
        setGradientCenter(0.5f, 0f)
        gradientRadius = getDisplayMetrics2().heightPixels.toFloat()
        colors = intArrayOf(
            getColorCompat(R.color.e),
            getColorCompat(R.color.f),
            getColorCompat(R.color.g),
        )
    }
}

/**
 * A capsule filled with A2 and a 4-wide outline, using the same 500 radius as
 * capsuleGradientBackground.
 */
internal fun capsuleOutlineBackground(): GradientDrawable {
    return createGradientDrawable(
        solidColorRes = com.velvonix.tictokgame.core.R.color.A2,
        cornerRadius = 500f,
        strokeWidth = 4f,
        strokeColor = R.color.r,
    )
}

/**
 * Start and centre share H, so the colour changes only on the way from the centre stop to A2 at
 * the bottom.
 */
internal fun verticalGradientBackground(): GradientDrawable {
    return createGradientDrawable(
        shape = GradientDrawable.RECTANGLE,
        gradientStartColor = com.velvonix.tictokgame.core.R.color.H,
        centerColorRes = com.velvonix.tictokgame.core.R.color.H,
        gradientEndColor = com.velvonix.tictokgame.core.R.color.A2,
        orientation = GradientDrawable.Orientation.TOP_BOTTOM,
        gradientType = GradientDrawable.LINEAR_GRADIENT
    )
}

/**
 * An OVAL fills its bounds, so the result is a circle only when the view is square.
 */
internal fun circleBackground(): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(getColorCompat(com.velvonix.tictokgame.core.R.color.T2))
    }
}

fun roundedOutlineBackground() = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    solidColorRes = R.color.i,
    strokeWidth = 1f,
    strokeColor = com.velvonix.tictokgame.core.R.color.A,
    cornerRadius = 12f
)

internal fun createTopArcDrawable(context: Context): TopCircularArcDrawable {
    val gradientColors = intArrayOf(
        com.velvonix.tictokgame.utils.getColorCompat(com.velvonix.tictokgame.core.R.color.H),
        com.velvonix.tictokgame.utils.getColorCompat(com.velvonix.tictokgame.core.R.color.c2),
    )
    // Of the seven stops, H sits only at the two ends and n5 fills the five inner ones, so n5
    // dominates the gradient.
    val gradientCenterColors = intArrayOf(
        com.velvonix.tictokgame.utils.getColorCompat(com.velvonix.tictokgame.core.R.color.H),
        com.velvonix.tictokgame.utils.getColorCompat(com.cydeno.uitoolkit.R.color.n5),
        com.velvonix.tictokgame.utils.getColorCompat(com.cydeno.uitoolkit.R.color.n5),
        com.velvonix.tictokgame.utils.getColorCompat(com.cydeno.uitoolkit.R.color.n5),
        com.velvonix.tictokgame.utils.getColorCompat(com.cydeno.uitoolkit.R.color.n5),
        com.velvonix.tictokgame.utils.getColorCompat(com.cydeno.uitoolkit.R.color.n5),
        com.velvonix.tictokgame.utils.getColorCompat(com.velvonix.tictokgame.core.R.color.H),
    )

    return TopCircularArcDrawable(
        context,
        gradientColors,
        gradientCenterColors,
        strokeWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Q),
    )
}


fun roundedFilledBackground() = createGradientDrawable(
    solidColorRes = R.color.k,
    topLeftRadius = 12f,
    topRightRadius = 12f,
    bottomRightRadius = 12f,
    bottomLeftRadius = 0f,
    strokeWidth = .66f,
    strokeColor = R.color.m
)

fun View.applyChamferBackground(listColor: ArrayList<String>?) {
    // A null or empty list falls back to a two-stop gradient from S0 to A2; otherwise the strings
    // are converted by Constants.toGradientColors.
    val colors = if (listColor.isNullOrEmpty()) {
        intArrayOf(
            getColorCompat(com.cydeno.uitoolkit.R.color.S0),
            getColorCompat(com.velvonix.tictokgame.core.R.color.A2)
        )
    } else {
        Constants.toGradientColors(listColor)
    }

    // All sizes pass through dpToPx; both border widths here and cutBorderWidth are zero.
    val cornerRadius = dpToPx(40f)
    val borderWidth = dpToPx(0f)

    val borderColors = IntArray(1) { com.velvonix.tictokgame.utils.getColorCompat(com.velvonix.tictokgame.core.R.color.A2) }

    val cutWidth = dpToPx(50f)
    val cutHeight = dpToPx(180f)
    val cutBorderWidth = dpToPx(0f)

    val chamferDrawable = ChamferDrawable(
        cornerRadius, borderWidth, borderColors,
        colors, intArrayOf(com.velvonix.tictokgame.utils.getColorCompat(com.velvonix.tictokgame.core.R.color.A2)),
        cutWidth, cutHeight, cutBorderWidth, 60f,
        gradientDirection = ChamferDrawable.GradientDirection.TopToBottom
    )

    background = chamferDrawable
    // Scale -1 mirrors the whole view vertically, so the TopToBottom gradient and the cut appear
    // bottom to top on screen, and any content the view draws is flipped too.
    scaleY = -1f
}
