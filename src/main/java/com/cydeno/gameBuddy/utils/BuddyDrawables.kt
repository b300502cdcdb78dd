/*
 * Builds the shapes, paths and animation data used by the buddy screens. Most functions return a
 * newly built Drawable on each call, configured from colour and dimension resources through
 * createGradientDrawable, GradientBorderDrawable or the toolkit's custom drawables. The top-level
 * vals widePath, narrowPath and shimmerProperty are different: Kotlin computes them once, when the
 * file's facade class is first touched, so their resource lookups and the display width happen at
 * that moment and are never refreshed. The two trapezoid paths exist to feed shimmerProperty, and
 * shimmerKeyframes places its values on a 27-frame timeline through keyframeFraction.
 */
package com.cydeno.gameBuddy.utils

import android.animation.Keyframe
import android.graphics.Color
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.customDrawable.HalfRoundedTrapezium
import com.velvonix.tictokgame.utils.LayerDrawableBounds
import com.velvonix.tictokgame.utils.LayerListDrawable
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.toLayerDrawable
import com.cydeno.uitoolkit.customDrawables.CenterNotchDrawable
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.uitoolkit.customDrawables.CustomCorneredGradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.ShapeShimmerAnimationProperty
import com.cydeno.uitoolkit.customDrawables.TrapeziumNotchDrawable
import com.cydeno.gameBuddy.R as BuddyR
import com.cydeno.uitoolkit.R as ToolkitR

/**
 * Computed once at class initialisation. Height comes from G0, the far x of the top edge from K0
 * and the slant from I, so the shape spans K0 pixels and sits G0 tall.
 */
val widePath = createTrapezoidPath(
    getDimensionPx(R.dimen.G0),
    getDimensionPx(R.dimen.K0),
    getDimensionPx(R.dimen.I),
)

/**
 * Same height and slant as widePath and differs only in its second argument (w0 instead of K0), so
 * the two shapes share geometry except for their overall width.
 */
val narrowPath = createTrapezoidPath(
    getDimensionPx(R.dimen.G0),
    getDimensionPx(R.dimen.w0),
    getDimensionPx(R.dimen.I),
)

/**
 * A single instance shared by everything in this file: narrowPath is the first shape and widePath
 * the second. The first shape's gradient repeats qc, so it is a flat colour, while the second runs
 * pc to hc and is flagged as the shimmering one. endX is the screen width in pixels at
 * initialisation minus f1, so a later rotation or resize leaves the end point unchanged. The 3000L
 * duration is in milliseconds, and onAnimationEnd does nothing.
 */
private val shimmerProperty = ShapeShimmerAnimationProperty(
    narrowPath,
    widePath,
    onAnimationEnd = {},
    shapeGradientColors = intArrayOf(
        ToolkitR.color.qc.getColorCompat(),
        ToolkitR.color.qc.getColorCompat()
    ),
    shape2GradientColors = intArrayOf(
        ToolkitR.color.pc.getColorCompat(),
        ToolkitR.color.hc.getColorCompat()
    ),
    isShape2ShimmerGradient = true,
    startX = getDimensionPx(R.dimen.X),
    endX = getDisplayMetrics2().widthPixels - getDimensionPx(R.dimen.f1),
    duration = 3000L,
    marginTop = getDimensionPx(R.dimen.A0),
)

/**
 * Returns the same shimmerProperty object on every call, so all callers share that one instance
 * and any state it holds.
 */
fun getShimmerProperty(): ShapeShimmerAnimationProperty = shimmerProperty

/**
 * Builds a new array on each call, so no caller shares Keyframe objects with another. Values swing
 * 0, 2, -2, 1, -1, 0, 0.5, 0 with a shrinking amplitude. They sit at fractions 0, 4/26≈0.154,
 * 8/26≈0.308, 11/26≈0.423, 14/26≈0.538, 18/26≈0.692, 22/26≈0.846 and 1, so the first and last
 * keyframes cover the whole animation and both rest at 0.
 */
fun shimmerKeyframes(): Array<Keyframe> = arrayOf(
    Keyframe.ofFloat(keyframeFraction(1), 0f),
    Keyframe.ofFloat(keyframeFraction(5), 2f),
    Keyframe.ofFloat(keyframeFraction(9), -2f),
    Keyframe.ofFloat(keyframeFraction(12), 1f),
    Keyframe.ofFloat(keyframeFraction(15), -1f),
    Keyframe.ofFloat(keyframeFraction(19), 0f),
    Keyframe.ofFloat(keyframeFraction(23), 0.5f),
    Keyframe.ofFloat(keyframeFraction(27), 0f),
)

// Maps a 1-based frame number (1..27) to a keyframe fraction in 0..1.
fun keyframeFraction(frame: Int): Float = (frame - 1) / 26f

/**
 * shapeHeight, drawableHeight and notchDepth all take R.dimen.R; there is no notch border.
 */
fun centerNotchTrapeziumDrawable(): TrapeziumNotchDrawable = TrapeziumNotchDrawable(
    angle = 60f,
    strokeWidth = getDimensionPx(R.dimen.I),
    shapeHeight = getDimensionPx(R.dimen.R),
    drawableHeight = getDimensionPx(R.dimen.R),
    notchDepth = getDimensionPx(R.dimen.R),
    shapeWidthType = CenterNotchDrawable.ShapeWidthType.FixOuterWidth(getDimensionPx(R.dimen.Y0)),
    trapeziumPathGradientColor = intArrayOf(
        BuddyR.color.d.getColorCompat(),
        BuddyR.color.d.getColorCompat()
    ),
    backgroundGradient = intArrayOf(
        R.color.A2.getColorCompat(),
        R.color.A2.getColorCompat()
    ),
    flipped = false,
    cornerRadius = getDimensionPx(R.dimen.d),
)

/**
 * Despite its parameter names, this traces a parallelogram, not a trapezoid. The top edge runs
 * from x=bottomWidth to x=topWidth, and the bottom edge runs from x=0 to x=topWidth-bottomWidth.
 * Both edges are therefore topWidth-bottomWidth long, and bottomWidth acts as the horizontal
 * slant. Example: height 10, topWidth 50, bottomWidth 8 gives points (8,0), (50,0), (42,10),
 * (0,10), with both horizontal edges 42 long.
 */
fun createTrapezoidPath(templateHeight: Float, topWidth: Float, bottomWidth: Float): Path {
    val pathShape = Path()
    pathShape.reset()
    pathShape.moveTo(bottomWidth, 0f)
    pathShape.lineTo(topWidth, 0f)
    pathShape.lineTo(topWidth - bottomWidth, templateHeight)
    pathShape.lineTo(0f, templateHeight)
    pathShape.lineTo(bottomWidth, 0f)
    pathShape.close()

    return pathShape
}

/**
 * Mixes named and positional arguments. The unnamed 31f, the three dimensions and the two false
 * flags bind purely by position to HalfRoundedTrapezium's parameters, so reordering that
 * constructor could silently change their meaning when types match. The empty shadow colour array
 * and zero offsets supply no shadow.
 */
fun halfRoundedTrapeziumDrawable(): Drawable = HalfRoundedTrapezium(
    gradientColors = intArrayOf(
        ToolkitR.color.T.getColorCompat(),
        ToolkitR.color.T.getColorCompat()
    ),
    shadowGradientColors = intArrayOf(),
    31f,
    getDimensionPx(R.dimen.L0),
    getDimensionPx(R.dimen.g),
    getDimensionPx(R.dimen.Q),
    false,
    false,
    shadowOffsetX = 0f,
    shadowOffsetY = 0f,
)

/**
 * GradientDrawable.setStroke takes an integer width in raw pixels, so this 6px black ring does not
 * scale with screen density. No fill colour is set, so the oval's interior stays transparent.
 */
fun strokedOvalDrawable(): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.OVAL
    setStroke(6, Color.BLACK)
}

/**
 * createGradientDrawable takes colour resource IDs here, not resolved colours, unlike the
 * GradientBorderDrawable builders below, which need getColorCompat() values. The radius is an
 * already resolved pixel dimension, not a bare literal like the siblings' 8f.
 */
fun shadowShapeDrawable(): Drawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    solidColor = ToolkitR.color.fc,
    cornerRadius = getDimensionPx(R.dimen.A0)
)

/**
 * Sets only the outline (colour O, width 2f) and the corner radius. Any fill is whatever
 * createGradientDrawable uses when solidColor is omitted.
 */
fun eightCornerDrawable(): Drawable {
    return createGradientDrawable(
        cornerRadius = 8f,
        strokeWidth = 2f,
        strokeColor = R.color.O,
    )
}

/**
 * Filled b3 rectangle with an 8f radius and no outline.
 */
fun eightCornerBTileDrawable(): Drawable {
    return createGradientDrawable(
        shape = GradientDrawable.RECTANGLE,
        solidColor = R.color.b3,
        cornerRadius = 8f,
    )
}

/**
 * Combines an hc fill with a 2f ec outline on the same 8f-radius rectangle.
 */
fun hcEightCornerDrawable(): Drawable {
    return createGradientDrawable(
        shape = GradientDrawable.RECTANGLE,
        solidColor = ToolkitR.color.hc,
        cornerRadius = 8f,
        strokeWidth = 2f,
        strokeColor = ToolkitR.color.ec,
    )
}

/**
 * The fill is a three-stop vertical gradient (l3, S3, h). It shares its first and last stops with
 * cardBorderDrawable and the chamfer fill, so those three differ only in the middle colour. The
 * border is a t-to-u gradient 1.5dp wide.
 */
fun halfStrokeDrawable(): Drawable {
    return GradientBorderDrawable(
        backgroundGradientColors = intArrayOf(
            ToolkitR.color.l3.getColorCompat(),
            ToolkitR.color.S3.getColorCompat(),
            BuddyR.color.h.getColorCompat()
        ),
        backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        borderGradientColors = intArrayOf(
            BuddyR.color.t.getColorCompat(),
            BuddyR.color.u.getColorCompat()
        ),
        borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        borderWidth = dpToPx(1.5f),
        cornerRadius = getDimensionPx(R.dimen.I)
    )
}

/**
 * Both border stops are nc, so the border renders as one flat 1dp colour even though it goes
 * through the gradient API.
 */
fun cardBorderDrawable(): Drawable {
    return GradientBorderDrawable(
        backgroundGradientColors = intArrayOf(
            ToolkitR.color.l3.getColorCompat(),
            BuddyR.color.x.getColorCompat(),
            BuddyR.color.h.getColorCompat()
        ),
        backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        borderGradientColors = intArrayOf(
            ToolkitR.color.nc.getColorCompat(),
            ToolkitR.color.nc.getColorCompat()
        ),
        borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        borderWidth = dpToPx(1f),
        cornerRadius = getDimensionPx(R.dimen.I)
    )
}

/**
 * Solid A2 fill with a 10f radius; the same shape as tenCornerFilledDrawable in a different
 * colour.
 */
fun nCornerDrawable(): Drawable = createGradientDrawable(
    solidColor = R.color.A2,
    cornerRadius = 10f
)

fun tenCornerFilledDrawable(): Drawable = createGradientDrawable(
    solidColor = ToolkitR.color.Q,
    cornerRadius = 10f
)

/**
 * Passes no orientation or radius, so the s6-to-Z9 direction and the square corners come from
 * createGradientDrawable's defaults.
 */
fun dualColorGradientDrawable(): Drawable = createGradientDrawable(
    gradientStartColor = ToolkitR.color.s6,
    gradientEndColor = ToolkitR.color.Z9
)

/**
 * Repeating d0 makes the fill flat, while the border blends three stops (U2, X2, b3) over a 1dp
 * width. The 22dp radius is converted from dp here rather than read from a dimension resource.
 */
fun thickBorderGradientDrawable(): Drawable {
    return GradientBorderDrawable(
        backgroundGradientColors = intArrayOf(
            ToolkitR.color.d0.getColorCompat(),
            ToolkitR.color.d0.getColorCompat()
        ),
        backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        borderGradientColors = intArrayOf(
            R.color.U2.getColorCompat(),
            R.color.X2.getColorCompat(),
            R.color.b3.getColorCompat()
        ),
        borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        borderWidth = dpToPx(1f),
        cornerRadius = dpToPx(22f)
    )
}

/**
 * With a 34dp radius, any view up to 68dp tall gets fully rounded ends, because 34dp is half of
 * 68dp.
 */
fun capsuleBorderDrawable(): Drawable {
    return GradientBorderDrawable(
        backgroundGradientColors = intArrayOf(
            BuddyR.color.v.getColorCompat(),
            BuddyR.color.b.getColorCompat()
        ),
        backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        borderGradientColors = intArrayOf(
            BuddyR.color.w.getColorCompat(),
            BuddyR.color.c.getColorCompat()
        ),
        borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        borderWidth = dpToPx(1f),
        cornerRadius = dpToPx(34f)
    )
}

/**
 * Has no border at all, only an A2-to-B2 gradient with a 12f radius. It uses ToolkitR.color.A2,
 * not the R.color.A2 used elsewhere; the two R classes are separate, so the same name need not
 * mean the same colour.
 */
fun borderedRoundDrawable(): Drawable {
    return createGradientDrawable(
        gradientStartColor = ToolkitR.color.A2,
        gradientEndColor = ToolkitR.color.B2,
        cornerRadius = 12f,
    )
}

/**
 * Repeating x makes the fill flat, with a c3-to-W2 gradient border. The radius reuses dimension
 * Y0, the same resource that fixes the notch width in centerNotchTrapeziumDrawable.
 */
fun dualBorderGradientDrawable(): Drawable {
    return GradientBorderDrawable(
        backgroundGradientColors = intArrayOf(
            BuddyR.color.x.getColorCompat(),
            BuddyR.color.x.getColorCompat()
        ),
        backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        borderGradientColors = intArrayOf(
            R.color.c3.getColorCompat(),
            R.color.W2.getColorCompat()
        ),
        borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        borderWidth = dpToPx(1f),
        cornerRadius = getDimensionPx(R.dimen.Y0)
    )
}

fun cornerGradientBorderDrawable(): Drawable {
    return CustomCorneredGradientBorderDrawable(
        intArrayOf(
            ToolkitR.color.L.getColorCompat(),
            ToolkitR.color.Z9.getColorCompat()
        ),
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(
            BuddyR.color.n.getColorCompat(),
            R.color.A2.getColorCompat()
        ),
        GradientDrawable.Orientation.TOP_BOTTOM,
        dpToPx(1.5f),
        getDimensionPx(R.dimen.I),
        getDimensionPx(R.dimen.I),
        0f,
        0f,
    )
}

/**
 * Solid oc rectangle with a small 4f radius.
 */
fun fourCornerFilledDrawable(): Drawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    solidColor = ToolkitR.color.oc,
    cornerRadius = 4f,
)

/**
 * Outline-only oval with a 2f Q stroke and no fill colour.
 */
fun strokeOutlineDrawable(): Drawable = createGradientDrawable(
    shape = GradientDrawable.OVAL,
    strokeWidth = 2f,
    strokeColor = ToolkitR.color.Q
)

/**
 * The fill stops are mirrored (U2, b3, b3, U2), so both edges are U2 and a flat b3 band fills the
 * middle. dipIntToPx(0) yields a zero border width.
 */
fun multiColorBorderDrawable(): Drawable = GradientBorderDrawable(
    backgroundGradientColors = intArrayOf(
        R.color.U2.getColorCompat(),
        R.color.b3.getColorCompat(),
        R.color.b3.getColorCompat(),
        R.color.U2.getColorCompat()
    ),
    backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
    borderGradientColors = intArrayOf(
        R.color.A2.getColorCompat()
    ),
    borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
    borderWidth = dipIntToPx(0),
    cornerRadius = 1f
)

/**
 * Solid A2 rectangle with a thin 0.5f tc outline and a 3f radius.
 */
fun tripleColorBorderDrawable(): Drawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    solidColor = R.color.A2,
    strokeColor = ToolkitR.color.tc,
    strokeWidth = 0.5f,
    cornerRadius = 3f
)

/**
 * Width and radius go through dipIntToPx, which takes whole dp values (1 and 16), unlike the float
 * dpToPx used by the other border builders.
 */
fun tripleBorderDrawable(): Drawable {
    return GradientBorderDrawable(
        backgroundGradientColors = intArrayOf(
            BuddyR.color.f.getColorCompat(),
            BuddyR.color.y.getColorCompat(),
            BuddyR.color.z.getColorCompat()
        ),
        backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        borderGradientColors = intArrayOf(
            R.color.T2.getColorCompat(),
            R.color.U2.getColorCompat()
        ),
        borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        borderWidth = dipIntToPx(1),
        cornerRadius = dipIntToPx(16)
    )
}

/**
 * Both border stops are tc, so the 2dp border is one flat colour over an m-to-j vertical fill. The
 * radius comes from dimension j0.
 */
fun topBottomBorderDrawable(): Drawable {
    return GradientBorderDrawable(
        backgroundGradientColors = intArrayOf(
            BuddyR.color.m.getColorCompat(),
            BuddyR.color.j.getColorCompat()
        ),
        backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        borderGradientColors = intArrayOf(
            ToolkitR.color.tc.getColorCompat(),
            ToolkitR.color.tc.getColorCompat()
        ),
        borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        borderWidth = dpToPx(2f),
        cornerRadius = getDimensionPx(R.dimen.j0)
    )
}

/**
 * Only the border and shadow colours can be overridden; the fill gradient is fixed. The defaults
 * are evaluated on each call, not once.
 */
fun createChamferDrawable(
    borderGradientColors: IntArray = intArrayOf(
        ToolkitR.color.l5.getColorCompat(),
        ToolkitR.color.t1.getColorCompat()
    ),
    shadowGradientColors: IntArray = intArrayOf(
        ToolkitR.color.Y8.getColorCompat(),
        R.color.s0.getColorCompat()
    )
): Drawable = ChamferDrawable(
    cornerRadius = getDimensionPx(R.dimen.C0),
    strokeWidth = getDimensionPx(R.dimen.I),
    borderGradientColors = borderGradientColors,
    backgroundGradientColors = intArrayOf(
        ToolkitR.color.l3.getColorCompat(),
        R.color.g2.getColorCompat(),
        BuddyR.color.h.getColorCompat()
    ),
    shadowGradientColors = shadowGradientColors,
    gradientHeight = getDimensionPx(R.dimen.g1),
    rightInset = getDimensionPx(R.dimen.D),
    shadowOffset = 0f,
    angle = 45F,
    gradientDirection = ChamferDrawable.GradientDirection.TopToBottom,
    chamferSize = getDimensionPx(R.dimen.Q),
)

/**
 * Horizontal tc-to-nb gradient; leftRightGradientDrawable at the end of the file runs the same two
 * colours in the opposite order.
 */
fun leftRightTcNbDrawable(): Drawable = createGradientDrawable(
    gradientStartColor = ToolkitR.color.tc,
    gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
    gradientEndColor = ToolkitR.color.nb
)

/**
 * Only the two top corners get a radius; the bottom corners are not passed and keep
 * createGradientDrawable's default.
 */
fun topRightCornerDrawable(): Drawable = createGradientDrawable(
    topLeftRadius = 10f,
    topRightRadius = 10f,
    solidColor = ToolkitR.color.Z
)

/**
 * Same top-only rounding as topRightCornerDrawable, filled with A5 instead of Z.
 */
fun topCornerFilledDrawable(): Drawable = createGradientDrawable(
    topLeftRadius = 10f,
    topRightRadius = 10f,
    solidColor = ToolkitR.color.A5
)

/**
 * Passes only a start and a centre colour, so whatever end colour createGradientDrawable uses by
 * default completes the gradient. The shape also gets a 1f ec outline and a 4f radius.
 */
fun dualToneShapeDrawable(): Drawable = createGradientDrawable(
    gradientStartColor = ToolkitR.color.Ic,
    centerColor = ToolkitR.color.Jc,
    cornerRadius = 4f,
    strokeWidth = 1f,
    strokeColor = ToolkitR.color.ec
)

/**
 * Identical to smallShapeDrawable except for the corner radius, 32f here against 11.78f there.
 */
fun compactShapeDrawable(): Drawable = createGradientDrawable(
    solidColor = ToolkitR.color.d0,
    cornerRadius = 32f,
    strokeWidth = 2f,
    strokeColor = ToolkitR.color.Cc,
)

/**
 * Same d0 fill and 2f Cc outline as compactShapeDrawable, with the smaller 11.78f radius.
 */
fun smallShapeDrawable(): Drawable = createGradientDrawable(
    solidColor = ToolkitR.color.d0,
    cornerRadius = 11.78f,
    strokeWidth = 2f,
    strokeColor = ToolkitR.color.Cc,
)

/**
 * Plain filled circle or ellipse in b3.
 */
fun accentFilledDrawable(): Drawable = createGradientDrawable(
    shape = GradientDrawable.OVAL,
    solidColor = R.color.b3,
)

/**
 * Outline-only oval with a 2f X4 stroke and no fill.
 */
fun accentOutlineDrawable(): Drawable = createGradientDrawable(
    shape = GradientDrawable.OVAL,
    strokeWidth = 2f,
    strokeColor = ToolkitR.color.X4
)

/**
 * Filled oval in tc.
 */
fun tcFilledDrawable(): Drawable = createGradientDrawable(
    shape = GradientDrawable.OVAL,
    solidColor = ToolkitR.color.tc,
)

/**
 * Filled oval in P4.
 */
fun primaryFilledDrawable(): Drawable = createGradientDrawable(
    shape = GradientDrawable.OVAL,
    solidColor = ToolkitR.color.P4,
)

/**
 * Filled oval in W4.
 */
fun secondaryFilledDrawable(): Drawable = createGradientDrawable(
    shape = GradientDrawable.OVAL,
    solidColor = ToolkitR.color.W4,
)

/**
 * Three layers are given in list order. The first (X) is offset only in its second bounds value
 * (1.6f). The middle layer has no bounds, so it covers the whole drawable. The third is pulled in
 * 0.26f on three sides and 1.54f on the fourth, leaving a thin rim of the middle layer's N4
 * outline showing around it.
 */
fun layeredShineDrawable(): Drawable = toLayerDrawable(
    listOf(
        LayerListDrawable(
            createGradientDrawable(
                solidColor = ToolkitR.color.X,
                cornerRadius = 2.56f,
            ),
            LayerDrawableBounds(0f, 1.6f, 0f, 0f)
        ),
        LayerListDrawable(
            createGradientDrawable(
                solidColor = ToolkitR.color.Q,
                strokeColor = ToolkitR.color.N4,
                cornerRadius = 2.56f,
                strokeWidth = 0.26f,
            )
        ),
        LayerListDrawable(
            createGradientDrawable(
                solidColor = ToolkitR.color.O4,
                strokeColor = ToolkitR.color.Q4,
                cornerRadius = 2.05f,
                strokeWidth = 0.51f,
            ),
            LayerDrawableBounds(0.26f, 0.26f, 0.26f, 1.54f)
        )
    )
)

/**
 * Same geometry as layeredShineDrawable (radii, stroke widths and all bounds values), so a change
 * to one's layout normally belongs in both. Only the colours differ, and the top layer uses an
 * O9-to-P9 gradient instead of a solid.
 */
fun layeredShineAltDrawable(): Drawable = toLayerDrawable(
    listOf(
        LayerListDrawable(
            createGradientDrawable(
                solidColor = ToolkitR.color.X,
                cornerRadius = 2.56f,
            ),
            LayerDrawableBounds(0f, 1.6f, 0f, 0f)
        ),
        LayerListDrawable(
            createGradientDrawable(
                solidColor = ToolkitR.color.M9,
                strokeColor = ToolkitR.color.N9,
                cornerRadius = 2.56f,
                strokeWidth = 0.26f,
            )
        ),
        LayerListDrawable(
            createGradientDrawable(
                gradientStartColor = ToolkitR.color.O9,
                gradientEndColor = ToolkitR.color.P9,
                strokeColor = ToolkitR.color.T9,
                cornerRadius = 2.05f,
                strokeWidth = 0.51f,
            ),
            LayerDrawableBounds(0.26f, 0.26f, 0.26f, 1.54f)
        )
    )
)

/**
 * The second layer is inset 1f on all four sides, so the outer Z-to-C4 gradient shows only as a
 * 1-unit rim around the K8-to-L8 inner fill. Both layers use an 8f radius.
 */
fun layeredDrawable(): Drawable = toLayerDrawable(
    listOf(
        LayerListDrawable(
            createGradientDrawable(
                gradientStartColor = ToolkitR.color.Z,
                gradientEndColor = ToolkitR.color.C4,
                cornerRadius = 8f
            )
        ),
        LayerListDrawable(
            createGradientDrawable(
                gradientStartColor = ToolkitR.color.K8,
                gradientEndColor = ToolkitR.color.L8,
                cornerRadius = 8f
            ),
            LayerDrawableBounds(
                1f,
                1f,
                1f,
                1f
            )
        ),
    )
)

/**
 * Same two-layer rim geometry as layeredDrawable, with a pink outer gradient and a three-stop
 * inner gradient (Za, m1, L8).
 */
fun layeredPinkDrawable(): Drawable = toLayerDrawable(
    listOf(
        LayerListDrawable(
            createGradientDrawable(
                gradientStartColor = ToolkitR.color.pc,
                gradientEndColor = ToolkitR.color.E4,
                cornerRadius = 8f
            )
        ),
        LayerListDrawable(
            createGradientDrawable(
                gradientStartColor = ToolkitR.color.Za,
                centerColor = ToolkitR.color.m1,
                gradientEndColor = ToolkitR.color.L8,
                cornerRadius = 8f
            ),
            LayerDrawableBounds(
                1f,
                1f,
                1f,
                1f
            )
        ),
    )
)

fun innerWidthNotchDrawable(): Drawable = TrapeziumNotchDrawable(
    angle = 60f,
    strokeWidth = getDimensionPx(R.dimen.C0),
    shapeHeight = getDimensionPx(R.dimen.I),
    drawableHeight = getDimensionPx(R.dimen.I),
    notchDepth = getDimensionPx(R.dimen.R),
    shapeWidthType = CenterNotchDrawable.ShapeWidthType.FixInnerWidth(getDimensionPx(R.dimen.E)),
    trapeziumPathGradientColor = intArrayOf(
        ToolkitR.color.s6.getColorCompat(),
        ToolkitR.color.Z9.getColorCompat()
    ),
    backgroundGradient = intArrayOf(
        ToolkitR.color.M5.getColorCompat(),
        ToolkitR.color.N5.getColorCompat()
    ),
    flipped = false,
    cornerRadius = getDimensionPx(R.dimen.Q),
)

/**
 * Rounds only the top corners by 16f and draws a 1f A2 outline around a t fill.
 */
fun sixteenCornerDrawable(): Drawable = createGradientDrawable(
    solidColor = R.color.t,
    topLeftRadius = 16f,
    topRightRadius = 16f,
    strokeWidth = 1f,
    strokeColor = R.color.A2
)

/**
 * The bottom-corner counterpart: 16f radius on the bottom corners only, filled with A2 and with no
 * outline.
 */
fun sixteenCornerFilledDrawable(): Drawable = createGradientDrawable(
    solidColor = R.color.A2,
    bottomLeftRadius = 16f,
    bottomRightRadius = 16f,
)

/**
 * A c9-to-d9 gradient with only the bottom corners rounded by 8f.
 */
fun eightCornerPairDrawable(): Drawable = createGradientDrawable(
    gradientStartColor = ToolkitR.color.c9,
    gradientEndColor = ToolkitR.color.d9,
    bottomLeftRadius = 8f,
    bottomRightRadius = 8f
)

/**
 * The start and end colours are both r with y in the centre, so the horizontal gradient is
 * symmetric and brightest in the middle.
 */
fun accentLeftRightDrawable(): Drawable = createGradientDrawable(
    gradientStartColor = R.color.r,
    gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
    centerColor = R.color.y,
    gradientEndColor = R.color.r
)

/**
 * gradientType 0 equals GradientDrawable.LINEAR_GRADIENT. The nb-C-nb stops make a symmetric
 * horizontal band.
 */
fun nbLeftRightDrawable(): Drawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    gradientStartColor = ToolkitR.color.nb,
    gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
    centerColor = R.color.C,
    gradientEndColor = ToolkitR.color.nb,
    gradientType = 0,
)

/**
 * RIGHT_LEFT puts the start colour c3 on the right edge, fading to A2 on the left.
 */
fun rightLeftGradientDrawable(): Drawable = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    gradientStartColor = R.color.c3,
    gradientOrientation = GradientDrawable.Orientation.RIGHT_LEFT,
    gradientEndColor = R.color.A2,
    gradientType = 0,
)

/**
 * The mirror of leftRightTcNbDrawable: nb on the left running to tc on the right.
 */
fun leftRightGradientDrawable(): Drawable = createGradientDrawable(
    gradientStartColor = ToolkitR.color.nb,
    gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
    gradientEndColor = ToolkitR.color.tc,
)
