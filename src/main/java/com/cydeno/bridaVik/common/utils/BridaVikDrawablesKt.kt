/*
 * Builds the background and border drawables for this module's views, mostly as top-level
 * functions that construct a new drawable on every call, so callers never share one instance. Most
 * pass a fixed shape, colour resources, corner radii and stroke to the shared
 * createGradientDrawable helper. The rest build GradientDrawable directly or construct the
 * toolkit's border, notch, trapezium and chamfer drawables. Colour lists given as strings are
 * turned into colour ints by Constants.toGradientColors, and a one-colour result becomes a flat
 * fill. A few functions change a drawable or view passed in, and all resources are resolved
 * through getColorCompat and getDimensionPx when the function runs.
 */
package com.cydeno.bridaVik.common.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.velvonix.tictokgame.customDrawable.HalfRoundedTrapezium
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.applyViewStroke
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.customDrawables.CenterNotchDrawable
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.uitoolkit.customDrawables.CustomCorneredGradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.TrapeziumNotchDrawable
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.bridaVik.R as BridaVikR


/**
 * Colour strings run along orientation; corner radii are dp. A single colour gives a solid fill.
 */
fun List<String>.createRoundedGradientDrawable(
    topLeft: Float = 0F,
    topRight: Float = 0F,
    bottomRight: Float = 0F,
    bottomLeft: Float = 0F,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    strokeWidth: Float? = null,
    strokeColorRes: Int? = null
): Drawable = GradientDrawable().apply {
    // The receiver list goes to toGradientColors as it is, without the toArrayList copy that the
    // other string-list functions below make, and the result is used as the IntArray of gradient
    // stops.
    val colors = Constants.toGradientColors(this@createRoundedGradientDrawable)
    // A linear gradient needs at least two colours, so a single resolved colour is set as a solid
    // fill. Two or more colours, and also an empty result, take the else branch and are set as
    // gradient colours.
    if (colors.size == 1) setColor(colors[0]) else {
        // The orientation is applied only on the gradient branch, because it has no effect on a
        // solid fill.
        this.orientation = orientation
        this.colors = colors
    }
    // GradientDrawable reads cornerRadii as four x/y pairs in the order top-left, top-right,
    // bottom-right, bottom-left, so each dp value is written twice to keep its corner circular.
    // For example, topLeft = 4 fills the first two slots with dpToPx(4f).
    cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
        .map { dpToPx(it) }.toFloatArray()
    // A stroke is added only when both the width and the colour resource are given; either one
    // alone is ignored. The converted width is truncated by toInt, so a converted value of 2.6
    // gives a 2-pixel stroke.
    if (strokeWidth != null && strokeColorRes != null) setStroke(dpToPx(strokeWidth).toInt(), getColorCompat(strokeColorRes))
}

/**
 * Rounds all four corners by 4dp and runs the colours left to right; a one-colour list still
 * becomes a flat fill through createRoundedGradientDrawable.
 */
fun roundedGradientBackground(background: List<String>): Drawable = background.createRoundedGradientDrawable(
    topLeft = 4F,
    topRight = 4F,
    bottomRight = 4F,
    bottomLeft = 4F,
    orientation = GradientDrawable.Orientation.LEFT_RIGHT
)

/**
 * Takes the same arguments as strokedRoundedRect10Soft except for an 8dp corner radius instead of
 * 10dp.
 */
fun strokedRoundedRect8Bold(): Drawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    solidColorRes = R.color.ec,
    cornerRadius = 8f,
    strokeWidth = 1.2f,
    strokeColorRes = R.color.e8
)

/**
 * The top corners get 9dp and the bottom corners 8dp, with a 3dp-wide o5 stroke and no fill colour
 * passed.
 */
fun strokedRoundedRect9(): Drawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    topLeftRadius = 9f,
    topRightRadius = 9f,
    bottomLeftRadius = 8f,
    bottomRightRadius = 8f,
    strokeWidth = 3f,
    strokeColorRes = R.color.o5
)

/**
 * backgroundColor goes straight to setStroke, so it must already be a colour int, not a resource
 * id. Only a stroke and the corner radius are set, with no fill colour.
 */
fun strokedRoundedRect11(backgroundColor: Int): GradientDrawable {
    return GradientDrawable().apply {
        // A single cornerRadius rounds all four corners equally, here 11dp converted to pixels.
        cornerRadius = dpToPx(11f)
        // The 2dp width is converted and then truncated to whole pixels by toInt.
        setStroke(dpToPx(2f).toInt(), backgroundColor)
    }
}

/**
 * Matches strokedRoundedRect8Bold except that the stroke uses y2.
 */
fun strokedRoundedRect8Alt(): Drawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    solidColorRes = R.color.ec,
    cornerRadius = 8f,
    strokeWidth = 1.2f,
    strokeColorRes = R.color.y2
)

/**
 * No shape is passed, so the shape comes from createGradientDrawable's default. It draws an h6
 * fill with a 2dp J2 stroke.
 */
fun strokedRoundedRect8Soft(): Drawable = createGradientDrawable(
    solidColorRes = R.color.h6,
    cornerRadius = 8f,
    strokeWidth = 2f,
    strokeColorRes = R.color.J2
)

/**
 * selectedTileBackground passes the same fill and stroke arguments with an 8dp radius instead of
 * 10dp.
 */
fun strokedRoundedRect10Thick(): GradientDrawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    solidColorRes = R.color.ec,
    cornerRadius = 10f,
    strokeWidth = 2f,
    strokeColorRes = R.color.Lb
)

/**
 * Only the top-to-bottom orientation and 8dp corners are passed, so callers set the colours on the
 * returned GradientDrawable, for example through setGradientColors.
 */
fun verticalRounded8(): GradientDrawable = createGradientDrawable(
    orientation = GradientDrawable.Orientation.TOP_BOTTOM,
    cornerRadius = 8f
)

/**
 * The three stops run X9, S8, X9, so the colour is the same at both ends and changes toward the
 * centre.
 */
fun gradientStrokeLeftRight(): Drawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    startColorRes = R.color.X9,
    centerColorRes = R.color.S8,
    endColorRes = R.color.X9,
    orientation = GradientDrawable.Orientation.LEFT_RIGHT
)

/**
 * Both lists are copied with toArrayList and resolved to colour ints, and both gradients run left
 * to right. The border width and corner radius come from the core dimension resources g and h.
 */
fun gradientBorderSolidAndStroke(
    solidGradient: List<String>,
    strokeGradient: List<String>
): Drawable = GradientBorderDrawable(
    backgroundGradientColors = Constants.toGradientColors(solidGradient.toArrayList()),
    backgroundGradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
    borderGradientColors = Constants.toGradientColors(strokeGradient.toArrayList()),
    borderGradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
    borderWidth = CoreR.dimen.g.getDimensionPx(),
    cornerRadius = CoreR.dimen.h.getDimensionPx()
)

/**
 * Matches strokedRoundedRect10Thick except for a 1.2dp stroke coloured lb, which is a different
 * resource from Lb.
 */
fun strokedRoundedRect10Light(): GradientDrawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    solidColorRes = R.color.ec,
    cornerRadius = 10f,
    strokeWidth = 1.2f,
    strokeColorRes = R.color.lb
)

/** Left-right gradient fill with 8dp rounded corners. */
fun gradientRounded8(): GradientDrawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    startColorRes = BridaVikR.color.d,
    endColorRes = BridaVikR.color.i,
    orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    cornerRadius = 8f
)

/**
 * Like gradientStrokeLeftRight, it uses three stops with the same colour at both ends (T3, c4,
 * T3), but runs top to bottom.
 */
fun verticalStrokeGradient(
): GradientDrawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    startColorRes = R.color.T3,
    centerColorRes = R.color.c4,
    endColorRes = R.color.T3,
    orientation = GradientDrawable.Orientation.TOP_BOTTOM
)

/**
 * Uses the same d-to-i colours as gradientRounded8 but passes no corner radius.
 */
fun gradientLeftRight(): GradientDrawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    startColorRes = BridaVikR.color.d,
    endColorRes = BridaVikR.color.i,
    orientation = GradientDrawable.Orientation.LEFT_RIGHT
)

/** Slightly rounded (2dp) left-right gradient. */
fun gradientRounded2(): GradientDrawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    startColorRes = R.color.m6,
    endColorRes = R.color.o6,
    orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    cornerRadius = 2f
)

/** Three-colour gradient with 8dp rounded corners. */
fun gradientRounded8Alt(): GradientDrawable = createGradientDrawable(
    startColorRes = R.color.e8,
    centerColorRes = R.color.O5,
    endColorRes = R.color.n0,
    cornerRadius = 8f
)

/** Left-right gradient with 10dp rounded top corners. */
fun gradientRounded10(): Drawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    startColorRes = R.color.q5,
    endColorRes = R.color.Q2,
    orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    topLeftRadius = 10f,
    topRightRadius = 10f
)

/**
 * Simple left-right gradient between two colours.
 */
fun gradientLeftRightColors(
    startColor: Int,
    endColor: Int
): GradientDrawable = createGradientDrawable(
    startColorRes = startColor,
    endColorRes = endColor,
    orientation = GradientDrawable.Orientation.LEFT_RIGHT
)

/**
 * Gradient border rounded rect using [GradientBorderDrawable].
 */
fun gradientBorderLeftRight(): GradientBorderDrawable = GradientBorderDrawable(
    backgroundGradientColors = intArrayOf(
        R.color.Z9.getColorCompat(),
        R.color.fa.getColorCompat()
    ),
    backgroundGradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
    borderGradientColors = intArrayOf(
        R.color.Z9.getColorCompat(),
        R.color.pc.getColorCompat()
    ),
    borderGradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
    borderWidth = CoreR.dimen.g.getDimensionPx(),
    cornerRadius = CoreR.dimen.L0.getDimensionPx()
)

/**
 * Only an 8dp corner radius is passed; shape and colours are left to createGradientDrawable's
 * defaults and to the caller.
 */
fun roundedRect8(): GradientDrawable = createGradientDrawable(
    cornerRadius = 8f
)

/**
 * Draws a fixed Cc fill with 4dp corners; solidRoundedRect4Colored is the same shape with a
 * caller-chosen fill.
 */
fun solidRoundedRect4(): GradientDrawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    solidColorRes = R.color.Cc,
    cornerRadius = 4f
)

/**
 * The same arguments as strokedRoundedRect8Bold, with a 10dp radius.
 */
fun strokedRoundedRect10Soft(): GradientDrawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    solidColorRes = R.color.ec,
    cornerRadius = 10f,
    strokeWidth = 1.2f,
    strokeColorRes = R.color.e8
)

/**
 * Rounds only the bottom two corners by 8dp and passes no colours, so the left-right orientation
 * shows only after the caller sets gradient colours.
 */
fun gradientRounded8Oriented(): GradientDrawable = createGradientDrawable(
    orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    bottomLeftRadius = 8f,
    bottomRightRadius = 8f
)

/**
 * Despite the orientation set here, the gradient runs left to right, and only the top two corners
 * are rounded by 8dp.
 */
fun gradientRounded8Vertical(): GradientDrawable =  createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    startColorRes = BridaVikR.color.d,
    endColorRes = BridaVikR.color.i,
    orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    topLeftRadius = 8f,
    topRightRadius = 8f
)

/**
 * Like gradientRounded8 in shape and direction, but the colours run from w to x.
 */
fun gradientRounded8Left(): GradientDrawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    startColorRes = BridaVikR.color.w,
    endColorRes = BridaVikR.color.x,
    orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    cornerRadius = 8f
)

/**
 * fillColors is passed unchanged as solidColorRes, so the caller must supply whatever that
 * parameter of createGradientDrawable expects.
 */
fun solidRoundedRect4Colored(fillColors: Int): GradientDrawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    solidColorRes = fillColors,
    cornerRadius = 4f
)

/**
 * buttonFillColor goes in as solidColorRes unchanged, with 6dp corners on every side.
 */
fun solidRoundedRect6(buttonFillColor: Int): GradientDrawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    solidColorRes = buttonFillColor,
    cornerRadius = 6f
)

/**
 * A 1dp P0 stroke around an M0 fill with 4dp corners.
 */
fun strokedRoundedRect4(): GradientDrawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    solidColorRes = R.color.M0,
    cornerRadius = 4f,
    strokeWidth = 1f,
    strokeColorRes = R.color.P0
)

/**
 * The fill gradient runs from top-left to bottom-right while the border gradient runs top to
 * bottom. diagonalGradientBorderAlt takes exactly the same arguments.
 */
fun diagonalGradientBorder(
    bgColorList: List<String>,
    borderColorList: List<String>
): GradientBorderDrawable = GradientBorderDrawable(
    backgroundGradientColors = Constants.toGradientColors(bgColorList.toArrayList()),
    backgroundGradientOrientation = GradientDrawable.Orientation.TL_BR,
    borderGradientColors = Constants.toGradientColors(borderColorList.toArrayList()),
    borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
    borderWidth = CoreR.dimen.Q.getDimensionPx(),
    cornerRadius = CoreR.dimen.h.getDimensionPx()
)

/**
 * A Y2-to-R2 left-right gradient with a 1dp tc stroke and 10dp corners.
 */
fun strokedRoundedRect10Line(): Drawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    startColorRes = R.color.Y2,
    endColorRes = R.color.R2,
    orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    strokeWidth = 1f,
    strokeColorRes = R.color.tc,
    cornerRadius = 10f
)

/**
 * Uses the same colours as strokedRoundedRect10Line but passes no orientation, and has a 2dp ec
 * stroke.
 */
fun strokedRoundedRect10Plain(): Drawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    startColorRes = R.color.Y2,
    endColorRes = R.color.R2,
    strokeWidth = 2f,
    strokeColorRes = R.color.ec,
    cornerRadius = 10f
)

/** Gradient rounded rect with 10dp corners and a border stroke. */
fun strokedRoundedRect10Gray(): GradientDrawable = createGradientDrawable(
    startColorRes = R.color.Y2,
    endColorRes = R.color.Z2,
    strokeWidth = 1f,
    strokeColorRes = R.color.tc,
    cornerRadius = 10f
)

/**
 * A symmetric three-stop gradient (b3, a3, b3) that runs left to right.
 */
fun gradientStrokeLeftRightAlt(): Drawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    startColorRes = R.color.b3,
    centerColorRes = R.color.a3,
    endColorRes = R.color.b3,
    orientation = GradientDrawable.Orientation.LEFT_RIGHT
)

/**
 * fillColor is passed through as solidColorRes, with 9dp corners.
 */
fun roundedRect9(fillColor: Int): Drawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    solidColorRes = fillColor,
    cornerRadius = 9f
)

/**
 * Built directly rather than through createGradientDrawable, so fillColor must be a resolved
 * colour int.
 */
fun topRoundedSolid(fillColor: Int): GradientDrawable = GradientDrawable().apply {
    // setColor makes this a flat fill, so the orientation set on the next line does not change
    // what is drawn.
    setColor(fillColor)
    orientation = GradientDrawable.Orientation.LEFT_RIGHT
    // In GradientDrawable's pair order, the top-right and bottom-right pairs get 4dp while
    // top-left and bottom-left stay square.
    cornerRadii = floatArrayOf(
        0f, 0f,
        dpToPx(4f), dpToPx(4f),
        dpToPx(4f), dpToPx(4f),
        0f, 0f
    )
}

/**
 * An oval with an ec fill and no stroke.
 */
fun ovalSolid(): GradientDrawable = createGradientDrawable(
    shape = GradientDrawable.OVAL,
    solidColorRes = R.color.ec
)

/** Oval with a 1dp stroke in the given [strokeColor]. */
fun ovalStroked(strokeColor: Int): GradientDrawable = GradientDrawable().apply {
    // Shape, stroke and fill are set as separate steps on a new GradientDrawable, so their order
    // does not matter here.
    shape = GradientDrawable.OVAL
    // strokeColor is used as a colour int, and the 1dp width is truncated to whole pixels.
    setStroke(dpToPx(1f).toInt(), strokeColor)
    // Unlike the stroke, the fill is a fixed resource resolved here through getColorCompat.
    setColor(R.color.ec.getColorCompat())
    orientation = GradientDrawable.Orientation.LEFT_RIGHT
}

/**
 * Changes the receiver view through applyViewStroke rather than returning a drawable; the values
 * are resolved on each call.
 */
fun View.applyStrokeToView() {
    // The width comes from CoreR.dimen.g, the colour from CoreR.color.y0 and the corner radius
    // from CoreR.dimen.i0.
    applyViewStroke(
        strokeWidth = CoreR.dimen.g.getDimensionPx(),
        strokeColor = CoreR.color.y0.getColorCompat(),
        cornerRadius = CoreR.dimen.i0.getDimensionPx()
    )
}

/**
 * Uses the same stroke width as applyStrokeToView, but a u3 colour and the h corner radius.
 */
fun View.applyStrokeToViewAlt() {
    applyViewStroke(
        strokeWidth = CoreR.dimen.g.getDimensionPx(),
        strokeColor = R.color.u3.getColorCompat(),
        cornerRadius = CoreR.dimen.h.getDimensionPx()
    )
}

/**
 * Arguments are positional apart from the two named angles, so their order must match
 * HalfRoundedTrapezium's constructor. The second colour array is passed empty, and the g dimension
 * is passed twice.
 */
fun halfRoundedTrapezium(): HalfRoundedTrapezium = HalfRoundedTrapezium(
    intArrayOf(
        R.color.nb.getColorCompat(),
        R.color.nc.getColorCompat()
    ),
    intArrayOf(),
    15f,
    CoreR.dimen.g.getDimensionPx(),
    CoreR.dimen.g.getDimensionPx(),
    CoreR.dimen.h.getDimensionPx(),
    false,
    false,
    angleDeg = 0f,
    gradientAngleDeg = 180f
)

/**
 * The notch drawable takes its sizes from the core dimension resources I, R, Q and j0, plus a
 * fixed inner width from dimension v.
 */
fun trapeziumNotchDrawable(): TrapeziumNotchDrawable {
    // Kept in locals because the second colour array uses each of these twice.
    val edgeColor = CoreR.color.A2.getColorCompat()
    val middleColor = R.color.G4.getColorCompat()
    // The second array is a mirror, edge, middle, R1, middle, edge, so its five stops match from
    // both ends. All ten arguments are positional.
    return TrapeziumNotchDrawable(
        45f,
        CoreR.dimen.I.getDimensionPx(),
        CoreR.dimen.R.getDimensionPx(),
        CoreR.dimen.Q.getDimensionPx(),
        CoreR.dimen.j0.getDimensionPx(),
        CenterNotchDrawable.ShapeWidthType.FixInnerWidth(CoreR.dimen.v.getDimensionPx()),
        intArrayOf(R.color.Uc.getColorCompat(), R.color.X8.getColorCompat()),
        intArrayOf(edgeColor, middleColor, R.color.R1.getColorCompat(), middleColor, edgeColor),
        intArrayOf(R.color.Z9.getColorCompat(), R.color.da.getColorCompat(), R.color.qb.getColorCompat()),
        false
    )
}

/**
 * Runs ec to Dc along the caller's orientation; orientedGradientDc runs the same pair the other
 * way.
 */
fun orientedGradientBorderless(orientation: GradientDrawable.Orientation): GradientDrawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    startColorRes = R.color.ec,
    endColorRes = R.color.Dc,
    orientation = orientation
)

/**
 * Runs U3 to T3 in the given direction with no corners or stroke.
 */
fun orientedGradient(orientation: GradientDrawable.Orientation): Drawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    startColorRes = R.color.U3,
    endColorRes = R.color.T3,
    orientation = orientation
)

/**
 * A c8 fill with 2dp corners; roundedRect2Solid passes the same values.
 */
fun roundedRect2(): GradientDrawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    cornerRadius = 2f,
    solidColorRes = R.color.c8,
)

/**
 * Draws an N0 fill with 8dp corners and passes a 1dp stroke width without a stroke colour
 * resource.
 */
fun strokedRoundedRect8Dark(): GradientDrawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    solidColorRes = R.color.N0,
    strokeWidth = 1f,
    cornerRadius = 8f,
)

/**
 * A Y5 fill with 6dp corners.
 */
fun roundedSolid6(): GradientDrawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    cornerRadius = 6f,
    solidColorRes = R.color.Y5,
)

/**
 * The reverse of orientedGradientBorderless: Dc to ec along the given orientation.
 */
fun orientedGradientDc(orientation: GradientDrawable.Orientation): GradientDrawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    startColorRes = R.color.Dc,
    endColorRes = R.color.ec,
    orientation = orientation,
)

/**
 * Uses the GradientDrawable constructor directly, so the default rectangle shape applies and no
 * corners are rounded. The three stops run top to bottom.
 */
fun verticalThreeColorGradient(): GradientDrawable = GradientDrawable(
    GradientDrawable.Orientation.TOP_BOTTOM,
    intArrayOf(
        R.color.o5.getColorCompat(),
        R.color.Z9.getColorCompat(),
        R.color.Lb.getColorCompat()
    )
)

/**
 * The top corners use dimension Y0 and the bottom corners dimension d. Both gradients run left to
 * right, and the fill starts from this module's own colour g.
 */
fun cornerGradientBorder(): Drawable = CustomCorneredGradientBorderDrawable(
    backgroundGradientColors = intArrayOf(
        BridaVikR.color.g.getColorCompat(),
        R.color.nb.getColorCompat()
    ),
    backgroundGradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
    borderGradientColors = intArrayOf(
        R.color.mc.getColorCompat(),
        R.color.Bc.getColorCompat()
    ),
    borderGradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
    borderWidth = CoreR.dimen.g.getDimensionPx(),
    topLeftRadius = CoreR.dimen.Y0.getDimensionPx(),
    topRightRadius = CoreR.dimen.Y0.getDimensionPx(),
    bottomRightRadius = CoreR.dimen.d.getDimensionPx(),
    bottomLeftRadius = CoreR.dimen.d.getDimensionPx(),
)

/**
 * Swaps the corner pattern of cornerGradientBorder, with d on the top corners and Y0 on the
 * bottom, and runs both gradients top to bottom.
 */
fun cornerGradientBorderAlt(): Drawable = CustomCorneredGradientBorderDrawable(
    backgroundGradientColors = intArrayOf(
        R.color.D7.getColorCompat(),
        R.color.C7.getColorCompat()
    ),
    backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
    borderGradientColors = intArrayOf(
        R.color.nb.getColorCompat(),
        R.color.nc.getColorCompat()
    ),
    borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
    borderWidth = CoreR.dimen.g.getDimensionPx(),
    topLeftRadius = CoreR.dimen.d.getDimensionPx(),
    topRightRadius = CoreR.dimen.d.getDimensionPx(),
    bottomRightRadius = CoreR.dimen.Y0.getDimensionPx(),
    bottomLeftRadius = CoreR.dimen.Y0.getDimensionPx(),
)

/**
 * Has an ec fill and a 2dp Pa stroke with 16dp corners; no shape is passed.
 */
fun strokedRoundedRect16(): Drawable = createGradientDrawable(
    solidColorRes = R.color.ec,
    strokeColorRes = R.color.Pa,
    cornerRadius = 16f,
    strokeWidth = 2.0f
)

/**
 * A 3dp nb stroke with 8dp corners and no fill colour passed.
 */
fun strokedRoundedRect8Heavy(): Drawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    strokeColorRes = R.color.nb,
    strokeWidth = 3.0f,
    cornerRadius = 8f
)

/**
 * Corners and a top-left to bottom-right orientation only; the colours must be set on the result.
 */
fun diagonalRounded8(): GradientDrawable = createGradientDrawable(
    orientation = GradientDrawable.Orientation.TL_BR,
    cornerRadius = 8f
)

/**
 * Only the bottom two corners are passed, each 10dp, with no colours or orientation.
 */
fun roundedRect10Gradient(): GradientDrawable = createGradientDrawable(
    bottomLeftRadius = 10f,
    bottomRightRadius = 10f,
)

/**
 * A tc fill with a 1dp Cc stroke and 5dp corners.
 */
fun strokedRoundedRect5(): Drawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    solidColorRes = R.color.tc,
    strokeColorRes = R.color.Cc,
    strokeWidth = 1.0f,
    cornerRadius = 5f
)

/**
 * The fill comes from this module's own colour C rather than the toolkit's colours.
 */
fun roundedRect5(): Drawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    solidColorRes = BridaVikR.color.C,
    cornerRadius = 5f
)

/**
 * An A6 fill with a 2dp q3 stroke and 8dp corners.
 */
fun strokedRoundedRect8Outline(): Drawable = createGradientDrawable(
    solidColorRes = R.color.A6,
    strokeColorRes = R.color.q3,
    strokeWidth = 2.0f,
    cornerRadius = 8f
)

/**
 * An F6 fill with a 1.2dp Aa stroke and 5dp corners.
 */
fun strokedRoundedRect5Alt(): GradientDrawable = createGradientDrawable(
    solidColorRes = R.color.F6,
    strokeColorRes = R.color.Aa,
    strokeWidth = 1.2f,
    cornerRadius = 5f
)

/**
 * The same fill and radius as solidRoundedRect10 and roundedRect10, returned here as a plain
 * Drawable.
 */
fun roundedRect10Fill(): Drawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    cornerRadius = 10f,
    solidColorRes = R.color.ec,
)

/**
 * The colours are passed as already-resolved ints, unlike the string lists used elsewhere.
 */
fun verticalGradient(
    colors: IntArray
): GradientDrawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    orientation = GradientDrawable.Orientation.TOP_BOTTOM
).apply {
    // Runs after createGradientDrawable returns, so these colours replace any that the helper set,
    // while the top-to-bottom orientation is kept.
    setColors(colors)
}

/**
 * Both fill stops are Z9, so the fill looks flat while the border shades from F7 to P2 top to
 * bottom.
 */
fun gradientBorderVertical(
): GradientBorderDrawable = GradientBorderDrawable(
    backgroundGradientColors = intArrayOf(
        R.color.Z9.getColorCompat(),
        R.color.Z9.getColorCompat()
    ),
    backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
    borderGradientColors = intArrayOf(
        R.color.F7.getColorCompat(),
        R.color.P2.getColorCompat()
    ),
    borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
    borderWidth = CoreR.dimen.g.getDimensionPx(),
    cornerRadius = CoreR.dimen.D.getDimensionPx()
)

/**
 * The caller's array becomes the fill gradient unchanged. The border width and radius come from
 * dpToPx(2f) and dpToPx(10f) instead of dimension resources.
 */
fun gradientBorderTopBottom(
    fillColorGradient: IntArray
): GradientBorderDrawable = GradientBorderDrawable(
    backgroundGradientColors = fillColorGradient,
    backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
    borderGradientColors = intArrayOf(
        R.color.m4.getColorCompat(),
        R.color.y4.getColorCompat()
    ),
    borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
    borderWidth = dpToPx(2f),
    cornerRadius = dpToPx(10f)
)

/**
 * A ka fill with a 1dp ca stroke and 8dp corners.
 */
fun strokedRoundedRect8Accent(): Drawable = createGradientDrawable(
    solidColorRes = R.color.ka,
    strokeColorRes = R.color.ca,
    strokeWidth = 1.0f,
    cornerRadius = 8f
)

/**
 * Gathers the chamfer settings into locals and passes them positionally, so their order must match
 * ChamferDrawable's constructor.
 */
fun chamferDrawable(backgroundGradient: IntArray): ChamferDrawable {
    // The chamfer size and the corner radius set below are both 16dp converted to pixels.
    val chamferSize = dpToPx(16f)
    val borderWidth = dpToPx(2f)
    // Three border stops, with the last two the same colour E.
    val borderColor = intArrayOf(
        R.color.l5.getColorCompat(),
        R.color.E.getColorCompat(),
        R.color.E.getColorCompat()
    )
    // The caller's gradient array is passed on as the fourth constructor argument without changes.
    val solidColorRes = backgroundGradient
    val backgroundGradientDirection = ChamferDrawable.GradientDirection.TopToBottom
    val radius = dpToPx(16f)
    // A 90dp offset in pixels, passed seventh.
    val centerOffset = dpToPx(90f)
    // Passed eighth, after the offset and before the literal 45f.
    val angdeg = 28f
    // A second three-colour border array, passed fifth, which mixes toolkit and core colour
    // resources.
    val borderStartLockColor = intArrayOf(
        R.color.Y8.getColorCompat(),
        R.color.s9.getColorCompat(),
        CoreR.color.s0.getColorCompat()
    )
    // The literal 45f sits between angdeg and the gradient direction in the argument order.
    return ChamferDrawable(chamferSize,borderWidth,borderColor,solidColorRes,
        borderStartLockColor, radius,
        centerOffset,
        angdeg,
        45f,
        backgroundGradientDirection
    )
}

/**
 * An ec fill with a 1dp Z stroke and 8dp corners.
 */
fun strokedRoundedRect8Thin(): Drawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    solidColorRes = R.color.ec,
    strokeColorRes = R.color.Z,
    cornerRadius = 8f,
    strokeWidth = 1f
)

/**
 * Like strokedRoundedRect8Thin, but with a 0.7dp stroke coloured V.
 */
fun strokedRoundedRect8Faint(): Drawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    solidColorRes = R.color.ec,
    strokeColorRes = R.color.V,
    cornerRadius = 8f,
    strokeWidth = 0.7f
)

/**
 * Only a 16dp radius is passed; the shape and colours are left to the helper's defaults and the
 * caller.
 */
fun roundedRect16(): GradientDrawable = createGradientDrawable(
    cornerRadius = 16f
)


/**
 * Has a Z fill with a 1dp ec stroke, the reverse of strokedRoundedRect8Thin's colour pairing.
 */
fun strokedRoundedRect6(): GradientDrawable = createGradientDrawable(
    solidColorRes = R.color.Z,
    strokeColorRes = R.color.ec,
    cornerRadius = 6f,
    strokeWidth = 1f
)

/**
 * Only the bottom-right and bottom-left corners are rounded by 8dp, and a gradient runs from
 * top-left to bottom-right. A one-colour list still gives a flat fill.
 */
fun rightRoundedBackground(bgColor: List<String>): Drawable = bgColor.createRoundedGradientDrawable(
    topLeft = 0F,
    topRight = 0F,
    bottomRight = 8F,
    bottomLeft = 8F,
    orientation = GradientDrawable.Orientation.TL_BR
)

/**
 * Passes the same fill and corners as roundedRect2.
 */
fun roundedRect2Solid(): GradientDrawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    solidColorRes = R.color.c8,
    cornerRadius = 2f
)

/**
 * An nb fill with 10dp corners.
 */
fun roundedRect10Solid(): Drawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    solidColorRes = R.color.nb,
    cornerRadius = 10f
)

/**
 * A V fill with only the two right-hand corners rounded by 4dp.
 */
fun roundedGradientSolid(): GradientDrawable = createGradientDrawable(
    solidColorRes = R.color.V,
    topRightRadius = 4f,
    bottomRightRadius = 4f
)

/**
 * An n0 fill with only the bottom corners rounded by 8dp.
 */
fun bottomRoundedSolid8(): GradientDrawable = createGradientDrawable(
    solidColorRes = R.color.n0,
    bottomLeftRadius = 8f,
    bottomRightRadius = 8f
)

/**
 * Equivalent to roundedRect10Fill but typed as GradientDrawable, so callers can change it without
 * a cast.
 */
fun solidRoundedRect10(): GradientDrawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    solidColorRes = R.color.ec,
    cornerRadius = 10f
)

/** Left-right gradient with 8dp rounded bottom corners. */
fun gradientRounded8Primary(): GradientDrawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    startColorRes = BridaVikR.color.d,
    endColorRes = BridaVikR.color.i,
    orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    bottomLeftRadius = 8f,
    bottomRightRadius = 8f
)

/**
 * Takes exactly the same arguments as diagonalGradientBorder.
 */
fun diagonalGradientBorderAlt(
    bgColorList: List<String>,
    borderColorList: List<String>
): GradientBorderDrawable = GradientBorderDrawable(
    backgroundGradientColors = Constants.toGradientColors(bgColorList.toArrayList()),
    backgroundGradientOrientation = GradientDrawable.Orientation.TL_BR,
    borderGradientColors = Constants.toGradientColors(borderColorList.toArrayList()),
    borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
    borderWidth = CoreR.dimen.g.getDimensionPx(),
    cornerRadius = CoreR.dimen.h.getDimensionPx()
)

/**
 * A U5-to-V5 gradient with no orientation passed, 8dp bottom corners and a 1.2dp j2 stroke.
 */
fun dashedStrokeRounded8(): Drawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    startColorRes = R.color.U5,
    endColorRes = R.color.V5,
    bottomLeftRadius = 8f,
    bottomRightRadius = 8f,
    strokeColorRes = R.color.j2, strokeWidth = 1.2f
)

/** Replaces the colours of [drawable] with [gradientColors]; the orientation is changed only when given. */
fun applyGradientColors(
    drawable: GradientDrawable,
    gradientColors: List<String>,
    orientation: GradientDrawable.Orientation? = null
) {
    // setColors replaces all existing stops on the given drawable, so every holder of that
    // instance sees the change.
    drawable.setColors(Constants.toGradientColors(gradientColors.toArrayList()))
    // A null orientation keeps the drawable's current direction.
    if (orientation != null) {
        drawable.orientation = orientation
    }
}

/** Extension form of [strokedRoundedRect11]: this is the resolved stroke colour. */
@JvmName("strokedRoundedRect11Of")
fun Int.strokedRoundedRect11(): GradientDrawable = strokedRoundedRect11(this)

/** Extension form of [ovalStroked]: this is the resolved stroke colour. */
@JvmName("ovalStrokedOf")
fun Int.ovalStroked(): GradientDrawable = ovalStroked(this)

/** Replaces this drawable's gradient with the given colour strings (see [applyGradientColors]). */
fun GradientDrawable.setGradientColors(colors: List<String>) = applyGradientColors(this, colors)

/** Fills this icon background with the given colour strings; one colour gives a flat fill. */
fun GradientDrawable.loadIconDrawable(colors: List<String>) {
    // Resolves the strings the same way as createRoundedGradientDrawable, but leaves the
    // drawable's orientation and corners as they are.
    val resolved = Constants.toGradientColors(colors.toArrayList())
    // One colour becomes a flat fill; any other count, including zero, is set as gradient stops.
    if (resolved.size == 1) setColor(resolved[0]) else setColors(resolved)
}

/** Extension form of [topRoundedSolid]: this is the resolved fill colour. */
@JvmName("topRoundedSolidOf")
fun Int.topRoundedSolid(): GradientDrawable = topRoundedSolid(this)

/** Background of the selected quick-pay tile: filled, 8dp corners, accent stroke. */
fun selectedTileBackground(): Drawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    solidColorRes = R.color.ec,
    cornerRadius = 8f,
    strokeWidth = 1.2f,
    strokeColorRes = R.color.Lb
)

/** Only the 4dp corners are set; colours have to be set on the result. */
fun roundedRect4Gradient(): GradientDrawable = createGradientDrawable(
    cornerRadius = 4f
)

/** Filled rounded rect with 10dp corners. */
fun roundedRect10(): Drawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    solidColorRes = R.color.ec,
    cornerRadius = 10f
)

/** Reverse of orientedGradient: T3 to U3 along this orientation. */
fun GradientDrawable.Orientation.orientedGradientAlt(): Drawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    startColorRes = R.color.T3,
    endColorRes = R.color.U3,
    orientation = this
)
