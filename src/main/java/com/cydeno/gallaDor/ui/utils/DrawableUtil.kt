/*
 * Factory functions that build view backgrounds from color and dimension resources. Some delegate
 * to the createGradientDrawable helper with named fill, stroke, gradient and radius arguments.
 * Others construct GradientBorderDrawable or CustomCorneredGradientBorderDrawable from two color
 * pairs, two orientations and trailing float sizes, and a few configure a GradientDrawable
 * directly. The functions share no state, and getColorCompat and getDimensionPx resolve colors and
 * dimensions on every call. The functions that call a constructor return a new object each time,
 * so changing one view's background does not change another's.
 */
package com.cydeno.gallaDor.ui.utils

import android.graphics.drawable.GradientDrawable

import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.uitoolkit.customDrawables.CustomCorneredGradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.gallador.R
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.uitoolkit.R as UiToolkitR

/**
 * The orientations differ: the first color pair runs LEFT_RIGHT and the second TOP_BOTTOM. Sizes
 * come from dimens g and A0, and every border builder here that reads its first size from a dimen
 * resource uses g.
 */
fun createBorderGradientDrawable() =
    GradientBorderDrawable(
        intArrayOf(getColorCompat(R.color.h), getColorCompat(R.color.f)),
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(getColorCompat(R.color.e), getColorCompat(R.color.k)),
        GradientDrawable.Orientation.TOP_BOTTOM,
        getDimensionPx(CoreR.dimen.g),
        getDimensionPx(CoreR.dimen.A0)
    )

fun roundedStrokeDrawable() = createGradientDrawable(
    fillColorRes = CoreR.color.a3,
    strokeColorRes = R.color.y,
    cornerRadius = 500f,
    strokeWidth = 1f
)

/**
 * Takes nine arguments: the two color pairs, their orientations and five floats. The third and
 * fourth floats are 0f, and the second and fifth both read dimen Y0. The second color pair repeats
 * a3, so it shows no visible gradient.
 */
fun createCorneredGradientBorder(): CustomCorneredGradientBorderDrawable {
    return CustomCorneredGradientBorderDrawable(
        intArrayOf(
            getColorCompat(R.color.l),
            getColorCompat(R.color.t)
        ),
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(getColorCompat(CoreR.color.a3), getColorCompat(CoreR.color.a3)),
        GradientDrawable.Orientation.TOP_BOTTOM,
        getDimensionPx(CoreR.dimen.g),
        getDimensionPx(CoreR.dimen.Y0),
        0f,
        0f,
        getDimensionPx(CoreR.dimen.Y0)
    )
}

fun solidRoundedDrawable() = createGradientDrawable(
    fillColorRes = R.color.g,
    cornerRadius = 2f
)

/**
 * Caller-supplied color strings go through toArrayList and then Constants.toGradientColors, so the
 * first gradient depends on the caller while the second is fixed at A2 twice. The first size is a
 * literal 0f and the second reads dimen L0.
 */
fun createBgGradientBorder(bgGradient: List<String>): GradientBorderDrawable {
    return GradientBorderDrawable(
        Constants.toGradientColors(bgGradient.toArrayList()),
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(getColorCompat(CoreR.color.A2), getColorCompat(CoreR.color.A2)),
        GradientDrawable.Orientation.TOP_BOTTOM,
        0f,
        getDimensionPx(CoreR.dimen.L0)
    )
}

fun outlinedDrawable() = createGradientDrawable(
    fillColorRes = CoreR.color.A2,
    strokeColorRes = UiToolkitR.color.vc,
    cornerRadius = 4f,
    strokeWidth = 1f
)

fun cardDrawable() = createGradientDrawable(
    fillColorRes = R.color.z,
    cornerRadius = 4f
)

fun pillShapeDrawable() = createGradientDrawable(
    fillColorRes = R.color.m,
    cornerRadius = 500f
)

/**
 * GradientDrawable limits a corner radius to half the shorter side, so 500 dp rounds both ends
 * fully. For example, a view 40 px tall gets 20 px radii.
 */
fun pillDrawable() = GradientDrawable().apply {
    cornerRadius = dipIntToPx(500)
    setColor(getColorCompat(R.color.m))
}

/**
 * Same fill and radius as pillDrawable, plus a stroke. setStroke takes an integer width, so the
 * float from dimen g is truncated, for example 1.75 px becomes 1 px.
 */
fun pillStrokeDrawable() = GradientDrawable().apply {
    cornerRadius = dipIntToPx(500)
    setColor(getColorCompat(R.color.m))
    setStroke(getDimensionPx(CoreR.dimen.g).toInt(), getColorCompat(UiToolkitR.color.tc))
}

fun topBottomGradientDrawable() = createGradientDrawable(
    gradientStartRes = CoreR.color.r,
    centerColorRes = CoreR.color.u,
    gradientEndRes = R.color.a,
    orientation = GradientDrawable.Orientation.TOP_BOTTOM
)

fun roundedOutlineDrawable() = createGradientDrawable(
    fillColorRes = CoreR.color.X2,
    strokeColorRes = CoreR.color.b3,
    cornerRadius = 8f,
    strokeWidth = 1f
)

fun createGradientBorderDrawableTwo() =
    GradientBorderDrawable(
        intArrayOf(getColorCompat(R.color.u), getColorCompat(CoreR.color.U2)),
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(getColorCompat(CoreR.color.Z2), getColorCompat(CoreR.color.W2)),
        GradientDrawable.Orientation.TOP_BOTTOM,
        getDimensionPx(CoreR.dimen.g),
        getDimensionPx(CoreR.dimen.I)
    )

/**
 * Sizes come from dipIntToPx(1) and dipIntToPx(20) instead of dimen resources.
 * gradientBorderDrawableB is identical except for its uniform first color pair.
 */
fun gradientBorderDrawableA() = GradientBorderDrawable(
    intArrayOf(getColorCompat(R.color.kit_dark_royal_purple_80), getColorCompat(R.color.kit_dark_royal_purple_80)),
    GradientDrawable.Orientation.TOP_BOTTOM,
    intArrayOf(getColorCompat(R.color.r), getColorCompat(R.color.s)),
    GradientDrawable.Orientation.TOP_BOTTOM,
    dipIntToPx(1),
    dipIntToPx(20)
)

fun gradientBorderDrawableB() = GradientBorderDrawable(
    intArrayOf(getColorCompat(R.color.tab_background), getColorCompat(R.color.tab_background)),
    GradientDrawable.Orientation.TOP_BOTTOM,
    intArrayOf(getColorCompat(R.color.r), getColorCompat(R.color.s)),
    GradientDrawable.Orientation.TOP_BOTTOM,
    dipIntToPx(1),
    dipIntToPx(20)
)

fun roundedDrawableY() = createGradientDrawable(
    fillColorRes = CoreR.color.y,
    cornerRadius = 4f
)

fun roundedDrawableSc() = createGradientDrawable(
    fillColorRes = UiToolkitR.color.sc,
    cornerRadius = 8f
)

/**
 * Both gradient stops are UiToolkitR.color.X, so the result is one solid color with the radius
 * from dimen Q. createCornerGradientDrawable builds exactly the same drawable.
 */
fun gradientCornerDrawable() = GradientDrawable().apply {
    colors = intArrayOf(getColorCompat(UiToolkitR.color.X), getColorCompat(UiToolkitR.color.X))
    cornerRadius = getDimensionPx(CoreR.dimen.Q)
}

/**
 * Radii are passed for the two top corners only.
 */
fun gradientRoundedDrawable() = createGradientDrawable(
    fillColorRes = UiToolkitR.color.Ac,
    topLeftRadius = 6f,
    topRightRadius = 6f
)

/**
 * A gradientType of 0 equals GradientDrawable.LINEAR_GRADIENT. BOTTOM_TOP places the start color
 * at the bottom edge.
 */
fun bottomTopGradientDrawable() = createGradientDrawable(
    gradientStartRes = R.color.n,
    gradientEndRes = R.color.q,
    orientation = GradientDrawable.Orientation.BOTTOM_TOP,
    gradientType = 0
)

/**
 * Shares the second color pair, r to s, with gradientBorderDrawableA and gradientBorderDrawableB,
 * but reads its sizes from dimens g and M.
 */
fun createGradientBorderPair() =
    GradientBorderDrawable(
        intArrayOf(getColorCompat(R.color.c), getColorCompat(R.color.p)),
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(getColorCompat(R.color.r), getColorCompat(R.color.s)),
        GradientDrawable.Orientation.TOP_BOTTOM,
        getDimensionPx(CoreR.dimen.g),
        getDimensionPx(CoreR.dimen.M)
    )

/**
 * Same second pair, f3 to A, as createBorderGradientDrawable2 and createBorderGradientDrawable3.
 * It differs from createBorderGradientDrawable3 only in its last size, which is e0 instead of Z.
 */
fun createAccentBorderDrawable() =
    GradientBorderDrawable(
        intArrayOf(getColorCompat(CoreR.color.A2), getColorCompat(CoreR.color.A2)),
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(getColorCompat(CoreR.color.f3), getColorCompat(R.color.A)),
        GradientDrawable.Orientation.TOP_BOTTOM,
        getDimensionPx(CoreR.dimen.g),
        getDimensionPx(CoreR.dimen.e0)
    )

fun createLeftRightGradientDrawable() =
    createGradientDrawable(
        gradientStartRes = CoreR.color.W2,
        gradientEndRes = R.color.v,
        orientation = GradientDrawable.Orientation.LEFT_RIGHT,
        cornerRadius = 8f
    )

fun createStrokedDrawable() =
    createGradientDrawable(
        gradientStartRes = R.color.o,
        gradientEndRes = R.color.n,
        strokeColorRes = CoreR.color.X2,
        strokeWidth = 1f
    )

/**
 * Differs from createBorderGradientDrawable3 only in its first color pair, which uses
 * CoreR.color.t instead of A2.
 */
fun createBorderGradientDrawable2() =
    GradientBorderDrawable(
        intArrayOf(getColorCompat(CoreR.color.t), getColorCompat(CoreR.color.t)),
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(getColorCompat(CoreR.color.f3), getColorCompat(R.color.A)),
        GradientDrawable.Orientation.TOP_BOTTOM,
        getDimensionPx(CoreR.dimen.g),
        getDimensionPx(CoreR.dimen.Z)
    )

fun createStrokedPillDrawable() =
    createGradientDrawable(
        fillColorRes = UiToolkitR.color.N7,
        strokeColorRes = R.color.a,
        cornerRadius = 500f,
        strokeWidth = 2f
    )

fun createBorderGradientDrawable3() =
    GradientBorderDrawable(
        intArrayOf(getColorCompat(CoreR.color.A2), getColorCompat(CoreR.color.A2)),
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(getColorCompat(CoreR.color.f3), getColorCompat(R.color.A)),
        GradientDrawable.Orientation.TOP_BOTTOM,
        getDimensionPx(CoreR.dimen.g),
        getDimensionPx(CoreR.dimen.Z)
    )

fun createCornerGradientDrawable() =
    GradientDrawable().apply {
        colors = intArrayOf(getColorCompat(UiToolkitR.color.X), getColorCompat(UiToolkitR.color.X))
        cornerRadius = getDimensionPx(CoreR.dimen.Q)
    }

fun outlinedRoundedDrawable() = createGradientDrawable(
    fillColorRes = UiToolkitR.color.lc,
    strokeColorRes = UiToolkitR.color.qc,
    cornerRadius = 8f,
    strokeWidth = 1f
)

/**
 * Uses the same gradientStartRes and gradientEndRes pair (o, n) as createStrokedDrawable, without
 * the stroke.
 */
fun solidPillDrawable() = createGradientDrawable(
    gradientStartRes = R.color.o,
    gradientEndRes = R.color.n
)

fun createLeftRightStrokedDrawable() =
    createGradientDrawable(
        gradientStartRes = CoreR.color.U2,
        centerColorRes = R.color.y,
        gradientEndRes = CoreR.color.U2,
        orientation = GradientDrawable.Orientation.LEFT_RIGHT
    )

/**
 * Uses only UiToolkitR colors: Z9 twice for the first pair and vc to qc for the second. vc is also
 * the stroke color of outlinedDrawable, and qc of outlinedRoundedDrawable.
 */
fun createBorderGradientDrawable4() =
    GradientBorderDrawable(
        intArrayOf(getColorCompat(UiToolkitR.color.Z9), getColorCompat(UiToolkitR.color.Z9)),
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(getColorCompat(UiToolkitR.color.vc), getColorCompat(UiToolkitR.color.qc)),
        GradientDrawable.Orientation.TOP_BOTTOM,
        getDimensionPx(CoreR.dimen.g),
        getDimensionPx(CoreR.dimen.Y0)
    )

fun createRoundedSolidDrawable() =
    createGradientDrawable(
        fillColorRes = CoreR.color.X2,
        cornerRadius = 6f
    )

/**
 * Handles colors the same way as createBgGradientBorder, but both trailing sizes are literal 0.1f
 * values. They are passed unconverted, unlike the dipIntToPx and getDimensionPx sizes used
 * elsewhere.
 */
fun createBgColorBorderDrawable(bgColor: List<String>): GradientBorderDrawable {
    return GradientBorderDrawable(
        Constants.toGradientColors(bgColor.toArrayList()),
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(getColorCompat(CoreR.color.A2), getColorCompat(CoreR.color.A2)),
        GradientDrawable.Orientation.TOP_BOTTOM,
        0.1f,
        0.1f
    )
}
