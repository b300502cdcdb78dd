/*
 * Provides ready-made background drawables for user screens, mostly by passing color resources,
 * radii and orientations to createGradientDrawable. The remaining functions either resolve colors
 * and dimensions for a GradientBorderDrawable or set colors parsed from strings. Each call builds
 * a new drawable, so callers never share one instance. applyDividerBackgrounds is the one function
 * that also assigns the results to views.
 */
package com.cydeno.user

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable

fun getRoundedDrawableRadius6(): GradientDrawable = createGradientDrawable(
    solidColorRes = com.cydeno.uitoolkit.R.color.d0,
    cornerRadius = 6f
)

fun getRoundedDrawableRadius12(): GradientDrawable = createGradientDrawable(
    solidColorRes = com.cydeno.uitoolkit.R.color.j3,
    cornerRadius = 12f
)

/**
 * Passes the same arguments as getRoundedDrawableRadius6. Editing one does not change the other.
 */
fun getRoundedDrawableRadius6Alt(): GradientDrawable = createGradientDrawable(
    solidColorRes = com.cydeno.uitoolkit.R.color.d0,
    cornerRadius = 6f
)

/**
 * Same arguments as getRoundedDrawableRadius12 and getRoundedDrawableRadius12Alt2. Each must be
 * edited separately.
 */
fun getRoundedDrawableRadius12Alt(): GradientDrawable = createGradientDrawable(
    solidColorRes = com.cydeno.uitoolkit.R.color.j3,
    cornerRadius = 12f
)

fun getHorizontalGradientDrawable(): GradientDrawable = createGradientDrawable(
    startColorRes = com.cydeno.uitoolkit.R.color.lc,
    endColorRes = com.cydeno.uitoolkit.R.color.nb,
    orientation = GradientDrawable.Orientation.LEFT_RIGHT
)

/**
 * An empty list leaves the colors set by createGradientDrawable in place. A non-empty list
 * replaces them with the colors Constants.toGradientColors builds from the strings.
 */
fun getGradientDrawableFromColors(gradients: List<String>): GradientDrawable {
    return createGradientDrawable(
        0,
        orientation = GradientDrawable.Orientation.TOP_BOTTOM,
    ).apply {
        if (gradients.isNotEmpty()) colors = Constants.toGradientColors(gradients.toArrayList())
    }
}

fun getRoundedDrawableRadius12Alt2(): GradientDrawable =
    createGradientDrawable(
        solidColorRes = com.cydeno.uitoolkit.R.color.j3,
        cornerRadius = 12f
    )

/**
 * Only the two top corners get the radius of 12, so the bottom edge keeps the helper's default
 * corners.
 */
fun getRoundedDrawableRadius12Tinted(): GradientDrawable =
    createGradientDrawable(
        solidColorRes = com.cydeno.uitoolkit.R.color.P7,
        topLeftRadius = 12f,
        topRightRadius = 12f
    )

/**
 * Combines a vertical two-color fill with a 1-unit stroke and rounds only the bottom corners, each
 * by 14.
 */
fun getGradientStrokeDrawable(): GradientDrawable =
    createGradientDrawable(
        startColorRes = com.cydeno.uitoolkit.R.color.p2,
        endColorRes = com.cydeno.uitoolkit.R.color.C7,
        orientation = GradientDrawable.Orientation.TOP_BOTTOM,
        strokeWidth = 1f,
        strokeColorRes = com.cydeno.uitoolkit.R.color.Y,
        bottomRightRadius = 14f,
        bottomLeftRadius = 14f,
        shape = 0
    )

/**
 * Despite the name, only start and end colors are passed. There are no stroke or radius arguments,
 * so all other settings come from the helper's defaults.
 */
fun getStrokedDrawable(): GradientDrawable = createGradientDrawable(
    startColorRes = com.cydeno.uitoolkit.R.color.e0,
    endColorRes = com.cydeno.uitoolkit.R.color.nb,
)

fun getSolidDrawable(): GradientDrawable = createGradientDrawable(
    solidColorRes = com.cydeno.uitoolkit.R.color.Ra,
)

fun getThreeColorGradientDrawable(): GradientDrawable = createGradientDrawable(
    startColorRes = com.cydeno.uitoolkit.R.color.e3,
    centerColorRes = com.cydeno.uitoolkit.R.color.f3,
    endColorRes = com.cydeno.uitoolkit.R.color.i3,
    cornerRadius = 12f
)

fun getRoundedDrawableRadius4(): GradientDrawable = createGradientDrawable(
    solidColorRes = com.cydeno.uitoolkit.R.color.Z,
    cornerRadius = 4f
)

fun getRoundedDrawableRadius6Tinted(): GradientDrawable = createGradientDrawable(
    solidColorRes = com.cydeno.uitoolkit.R.color.hc,
    cornerRadius = 6f
)

/**
 * Color resources are resolved to color ints, and dimension resources to pixel sizes, at the
 * moment this is called. Background and border each use their own top-to-bottom gradient.
 */
fun getGradientBorderDrawable(): GradientBorderDrawable =
    GradientBorderDrawable(
        backgroundGradientColors = intArrayOf(
            com.cydeno.uitoolkit.R.color.W2.getColorCompat(),
            com.cydeno.uitoolkit.R.color.X2.getColorCompat()
        ),
        backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        borderGradientColors = intArrayOf(
            com.cydeno.uitoolkit.R.color.qc.getColorCompat(),
            com.cydeno.uitoolkit.R.color.nc.getColorCompat()
        ),
        borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        borderWidth = com.velvonix.tictokgame.core.R.dimen.g.getDimensionPx(),
        cornerRadius = com.velvonix.tictokgame.core.R.dimen.Y0.getDimensionPx()
    )

fun getRoundedDrawableRadius10(): GradientDrawable =
    createGradientDrawable(
        solidColorRes = com.cydeno.uitoolkit.R.color.M6,
        cornerRadius = 10f,
        shape = 0
    )

/**
 * Colors come from strings that may be null. The result for null or unparseable text is whatever
 * parseColorOrDefault returns.
 */
fun getColoredStrokedDrawable(fillColor: String?, strokeColor: String?) =
    createGradientDrawable(cornerRadius = 20f, shape = 0).apply {
        this.setColor(fillColor.parseColorOrDefault())
        // The 1dp width is converted to pixels and then truncated by toInt. For example, a density
        // of 2.625 gives a 2 px stroke.
        this.setStroke(1f.dpToPx().toInt(), strokeColor.parseColorOrDefault())
    }

/**
 * The two gradients are mirror images: the left line ends in lc and the right line starts in lc.
 * When the lines sit on either side of a center, that shared color meets in the middle and fades
 * to nb at the outer ends.
 */
fun applyDividerBackgrounds(leftLine: View, rightLine: View) {
    leftLine.background = createGradientDrawable(
        startColorRes = com.cydeno.uitoolkit.R.color.nb,
        endColorRes = com.cydeno.uitoolkit.R.color.lc,
        orientation = GradientDrawable.Orientation.LEFT_RIGHT
    )

    rightLine.background = createGradientDrawable(
        startColorRes = com.cydeno.uitoolkit.R.color.lc,
        endColorRes = com.cydeno.uitoolkit.R.color.nb,
        orientation = GradientDrawable.Orientation.LEFT_RIGHT
    )
}
