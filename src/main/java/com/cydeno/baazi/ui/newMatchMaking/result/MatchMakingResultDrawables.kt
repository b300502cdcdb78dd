/*
 * Builds the drawables, shimmer settings and currency-text styles for a result screen as top-level
 * factory functions. Each factory resolves its colours, dimensions and colour arrays from
 * resources when it is called and hands them to toolkit drawable classes or the
 * createGradientDrawable and toLayerDrawable helpers. No state is kept between calls. The three
 * nullable extension functions restyle an existing ChamferDrawable or GunShapeDrawable with the
 * same colour sets the matching factories use, so a factory and its restyler must be changed
 * together. Resource access needs the application and the helper utilities to be ready before any
 * factory runs.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.Gravity
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.customDrawable.HalfRoundedTrapezium
import com.velvonix.tictokgame.customDrawable.OneSidedFilledTrapezium
import com.velvonix.tictokgame.utils.LayerDrawableBounds
import com.velvonix.tictokgame.utils.LayerListDrawable
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.dpToPxSystem
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.toLayerDrawable
import com.velvonix.tictokgame.view.CurrencyTextProperties
import com.cydeno.uitoolkit.customDrawables.CenterNotchDrawable
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.GunShapeDrawable
import com.cydeno.uitoolkit.customDrawables.TrapeziumDrawable
import com.cydeno.uitoolkit.customDrawables.TrapeziumNotchDrawable
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.ShimmerConfigData

/**
 * Resources come through BaseUI, so the application must be set up before any currency
 * text factory here is called. The arrays are reread on every call.
 */
fun createPlainCurrencyText() = CurrencyTextProperties(
    font = Font.SAIRA_BOLD,
    textColorGradient = BaseUI.application.resources.getIntArray(R.array.Z)
)

/**
 * Gives an oval filled with the single colour H0; no stroke or gradient is set.
 */
fun createSolidDrawable() = createGradientDrawable(
    shape = GradientDrawable.OVAL,
    solidColor = com.cydeno.baazi.R.color.H0
)

/**
 * Stacks two layers: a full-size fill with radius 14, then a layer inset 1.5 on every side with
 * radius 12 and a one-dip stroke, so the first layer shows as a thin rim around the second. The
 * first layer is identical to the one in createTwoLayerCommissionDrawable; only the inner layer
 * differs.
 */
fun createTwoLayerCardDrawable(): LayerDrawable = toLayerDrawable(
    listOf(
        LayerListDrawable(
            createGradientDrawable(
                solidColor = com.cydeno.baazi.R.color.E0,
                cornerRadius = 14.0f
            ),
            LayerDrawableBounds(
                leftBound = 0.0f,
                topBound = 0.0f,
                rightBound = 0.0f,
                bottomBound = 0.0f
            )
        ),
        LayerListDrawable(
            createGradientDrawable(
                solidColor = com.cydeno.uitoolkit.R.color.i0,
                cornerRadius = 12.0f,
                strokeWidth = dipIntToPx(1),
                strokeColor = com.cydeno.baazi.R.color.t0
            ),
            LayerDrawableBounds(
                leftBound = 1.5f,
                topBound = 1.5f,
                rightBound = 1.5f,
                bottomBound = 1.5f
            )
        )
    )
)

/**
 * The constructor arguments are positional apart from shimmerDirection, so their order must match
 * ShimmerConfigData exactly. D0 and Z2 are the same pair that createDirectionalGradient uses as
 * its start and end colours.
 */
fun createShimmerConfig(): ShimmerConfigData {
    return ShimmerConfigData(
        1000L,
        0.0f,
        getColorCompat(com.cydeno.baazi.R.color.D0),
        0.1f,
        getColorCompat(R.color.Z2),
        getDimensionPx(R.dimen.Y0).toInt(),
        0L,
        -20.0f,
        0.05f,
        shimmerDirection = 0
    )
}

/**
 * With leftToRight true, D0 sits on the left edge and Z2 on the right. With false the orientation
 * is mirrored, so D0 moves to the right edge.
 */
fun createDirectionalGradient(leftToRight: Boolean) = createGradientDrawable(
    startColor = com.cydeno.baazi.R.color.D0,
    endColor = R.color.Z2,
    orientation = if (leftToRight) {
        GradientDrawable.Orientation.LEFT_RIGHT
    } else {
        GradientDrawable.Orientation.RIGHT_LEFT
    },
    gradientType = GradientDrawable.LINEAR_GRADIENT
)

fun createTopBottomGradient() = createGradientDrawable(
    startColor = com.cydeno.baazi.R.color.d0,
    endColor = com.cydeno.baazi.R.color.e0,
    orientation = GradientDrawable.Orientation.TOP_BOTTOM,
    cornerRadius = 10.0f
)

/**
 * ClipDrawable shows only a share of the bar set by its level, from 0 to 10000, starting at the
 * START edge. For example, level 2500 shows the first quarter. Because the centre and end colours
 * are both j, the fill blends from k to j over the first half and stays flat j after that.
 */
fun createClippedBar() = ClipDrawable(
    createGradientDrawable(
        startColor = com.cydeno.baazi.R.color.k,
        centerColor = com.cydeno.baazi.R.color.j,
        endColor = com.cydeno.baazi.R.color.j,
        orientation = GradientDrawable.Orientation.LEFT_RIGHT,
        cornerRadius = dipIntToPx(10).toFloat()
    ),
    Gravity.START or Gravity.CENTER_VERTICAL,
    ClipDrawable.HORIZONTAL
)

/**
 * Arguments are positional, so they follow CurrencyTextProperties' parameter order. The S and R
 * arrays are read again on every call.
 */
fun createBoldCurrencyTextWithArrays() = CurrencyTextProperties(
    Font.SAIRA_BOLD,
    0.0f,
    0.0f,
    1.0f,
    R.color.E2,
    dipIntToPx(1),
    BaseUI.application.resources.getIntArray(R.array.S),
    BaseUI.application.resources.getIntArray(R.array.R)
)

/**
 * A true winning flag picks the colour array h; false picks e. Only the font and gradient are set
 * here.
 */
fun createBoldCurrencyTextByState(winning: Boolean) = CurrencyTextProperties(
    font = Font.SAIRA_BOLD,
    textColorGradient = if (winning) {
        BaseUI.application.resources.getIntArray(com.cydeno.baazi.R.array.h)
    } else {
        BaseUI.application.resources.getIntArray(com.cydeno.baazi.R.array.e)
    }
)

/**
 * Uses the same positional layout as createBoldCurrencyTextWithArrays, but with the semi-bold
 * font, 3.0f in the fourth slot, colour K2, two dips and arrays Q and P.
 */
fun createSemiBoldCurrencyText() = CurrencyTextProperties(
    Font.SAIRA_SEMI_BOLD,
    0.0f,
    0.0f,
    3.0f,
    R.color.K2,
    dipIntToPx(2),
    BaseUI.application.resources.getIntArray(R.array.Q),
    BaseUI.application.resources.getIntArray(R.array.P)
)

/**
 * The border, shadow and background colour pairs are the same ones applyPrimaryChamferGradient
 * sets. cutoutWidth is 10 dip only below API 26 (Android O) and null from API 26 on.
 */
fun createChamferGradientButton() = ChamferDrawable(
    cornerRadius = dipIntToPx(15),
    strokeWidth = dipIntToPx(2),
    borderGradientColors = intArrayOf(
        getColorCompat(com.cydeno.baazi.R.color.O),
        getColorCompat(com.cydeno.baazi.R.color.P)
    ),
    shadowGradientColors = intArrayOf(
        getColorCompat(com.cydeno.baazi.R.color.Q),
        getColorCompat(com.cydeno.baazi.R.color.R)
    ),
    backgroundGradientColors = intArrayOf(
        getColorCompat(com.cydeno.baazi.R.color.M),
        getColorCompat(com.cydeno.baazi.R.color.N)
    ),
    rightInset = dipIntToPx(62),
    gradientHeight = dipIntToPx(25),
    shadowOffset = dipIntToPx(8),
    angle = 70f,
    gradientDirection = ChamferDrawable.GradientDirection.TopToBottom,
    cutoutWidth = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) dipIntToPx(10).toFloat() else null
)

/**
 * Differs from createAlternateGunShape only in the first two background colours (J and K instead
 * of A and B). applyGunShapeState switches between exactly these two sets.
 */
fun createHighlightGunShape() = GunShapeDrawable(
    backgroundColors = intArrayOf(
        getColorCompat(com.cydeno.baazi.R.color.J),
        getColorCompat(com.cydeno.baazi.R.color.K),
        getColorCompat(com.cydeno.baazi.R.color.D0)
    ),
    borderColors = intArrayOf(
        getColorCompat(com.cydeno.baazi.R.color.D0),
        getColorCompat(com.cydeno.baazi.R.color.D0)
    ),
    strokeWidth = dipIntToPx(0),
    rightGunWidth = dipIntToPx(35),
    rightGunHeight = dipIntToPx(30),
    halfStroke = dipIntToPx(0),
    borderRadius = dipIntToPx(10),
    leftGun = false,
    drawTopRightAsLine = false,
    topRightLineHeight = 6.0f,
    isTopLine = false,
    topRightLineWidthDp = 26
)

/**
 * The non-highlighted twin of createHighlightGunShape. All sizes, flags and border colours are the
 * same.
 */
fun createAlternateGunShape() = GunShapeDrawable(
    backgroundColors = intArrayOf(
        getColorCompat(com.cydeno.baazi.R.color.A),
        getColorCompat(com.cydeno.baazi.R.color.B),
        getColorCompat(com.cydeno.baazi.R.color.D0)
    ),
    borderColors = intArrayOf(
        getColorCompat(com.cydeno.baazi.R.color.D0),
        getColorCompat(com.cydeno.baazi.R.color.D0)
    ),
    strokeWidth = dipIntToPx(0),
    rightGunWidth = dipIntToPx(35),
    rightGunHeight = dipIntToPx(30),
    halfStroke = dipIntToPx(0),
    borderRadius = dipIntToPx(10),
    leftGun = false,
    drawTopRightAsLine = false,
    topRightLineHeight = 6.0f,
    isTopLine = false,
    topRightLineWidthDp = 26
)

/**
 * The outer layer matches createTwoLayerCardDrawable. The inner layer uses a top-to-bottom
 * gradient from h to t with a one-dip stroke in colour i instead of a solid fill.
 */
fun createTwoLayerCommissionDrawable(): LayerDrawable = toLayerDrawable(
    listOf(
        LayerListDrawable(
            createGradientDrawable(
                solidColor = com.cydeno.baazi.R.color.E0,
                cornerRadius = 14.0f
            ),
            LayerDrawableBounds(
                leftBound = 0.0f,
                topBound = 0.0f,
                rightBound = 0.0f,
                bottomBound = 0.0f
            )
        ),
        LayerListDrawable(
            createGradientDrawable(
                startColor = com.cydeno.baazi.R.color.h,
                endColor = com.cydeno.baazi.R.color.t,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                cornerRadius = 12.0f,
                strokeWidth = dipIntToPx(1),
                strokeColor = com.cydeno.baazi.R.color.i
            ),
            LayerDrawableBounds(
                leftBound = 1.5f,
                topBound = 1.5f,
                rightBound = 1.5f,
                bottomBound = 1.5f
            )
        )
    )
)

/**
 * Both colour arrays repeat one colour, D0 for the path and Z for the background, so each two-stop
 * gradient renders flat. The inset comes from dimension c2, truncated to Int by getDimensionPx's
 * toInt path before being turned into a Float.
 */
fun createTrapeziumDrawable() = TrapeziumDrawable(
    angle = 60.0f,
    inset = getDimensionPx(R.dimen.c2).toFloat(),
    strokeWidth = 0.0f,
    shapePathGradientColor = intArrayOf(
        getColorCompat(com.cydeno.baazi.R.color.D0),
        getColorCompat(com.cydeno.baazi.R.color.D0)
    ),
    backgroundGradient = intArrayOf(
        getColorCompat(com.cydeno.baazi.R.color.Z),
        getColorCompat(com.cydeno.baazi.R.color.Z)
    )
)

/**
 * borderWidth is dipIntToPx(0), so the v0 to w0 border gradient is given no width. The background
 * gets a single-entry colour array.
 */
fun createDiagonalBorderDrawable() = GradientBorderDrawable(
    borderGradientColors = intArrayOf(
        getColorCompat(com.cydeno.baazi.R.color.v0),
        getColorCompat(com.cydeno.baazi.R.color.w0)
    ),
    borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
    backgroundGradientColors = intArrayOf(getColorCompat(com.cydeno.baazi.R.color.D0)),
    backgroundGradientOrientation = GradientDrawable.Orientation.TL_BR,
    borderWidth = dipIntToPx(0),
    cornerRadius = dipIntToPx(10)
)

/**
 * The background array repeats r, so it fills flat. The border gradient runs from y0 to x0 at one
 * dip with radius seven.
 */
fun createThinGradientBorder() = GradientBorderDrawable(
    borderGradientColors = intArrayOf(
        getColorCompat(com.cydeno.baazi.R.color.y0),
        getColorCompat(com.cydeno.baazi.R.color.x0)
    ),
    borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
    backgroundGradientColors = intArrayOf(
        getColorCompat(com.cydeno.baazi.R.color.r),
        getColorCompat(com.cydeno.baazi.R.color.r)
    ),
    backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
    borderWidth = dipIntToPx(1),
    cornerRadius = dipIntToPx(7)
)

/**
 * The radius scales with screen width. On a 1080-pixel-wide display, compact gives 1080 / 3 = 360
 * and otherwise 1080 / 5 = 216, so compact produces the larger glow.
 */
fun createScreenWidthDrawable(compact: Boolean) = createGradientDrawable(
    shape = GradientDrawable.OVAL,
    startColor = com.cydeno.baazi.R.color.J0,
    endColor = com.cydeno.baazi.R.color.D0,
    centerX = 0.5f,
    centerY = 0.5f,
    gradientRadius =
        getDisplayMetrics2().widthPixels.toFloat() / if (compact) 3f else 5f,
    gradientType = GradientDrawable.RADIAL_GRADIENT
)

/**
 * Resolves each size once into a local and passes it to the matching slot: outerWidth to
 * strokeWidth, innerWidth to shapeHeight, downHeight to drawableHeight and notchOffset to
 * notchDepth.
 */
fun createNotchedTrapezium(): TrapeziumNotchDrawable {
    val outerWidth = getDimensionPx(R.dimen.I)
    val innerWidth = getDimensionPx(R.dimen.R)
    val downHeight = getDimensionPx(R.dimen.Q)
    // 48 dp is converted with the float dpToPx here, not read from a dimension resource like the
    // other sizes.
    val notchOffset = dpToPx(48.0f)
    // FixInnerWidth pins the notch's inner width to dimension E.
    val notchWidthType = CenterNotchDrawable.ShapeWidthType.FixInnerWidth(
        getDimensionPx(R.dimen.E)
    )
    return TrapeziumNotchDrawable(
        angle = 70.0f,
        strokeWidth = outerWidth,
        shapeHeight = innerWidth,
        drawableHeight = downHeight,
        notchDepth = notchOffset,
        shapeWidthType = notchWidthType,
        trapeziumPathGradientColor = intArrayOf(
            getColorCompat(com.cydeno.uitoolkit.R.color.G4),
            getColorCompat(com.cydeno.uitoolkit.R.color.W8)
        ),
        colorsGradient = intArrayOf(
            getColorCompat(com.cydeno.baazi.R.color.D0),
            getColorCompat(com.cydeno.uitoolkit.R.color.dc),
            getColorCompat(com.cydeno.baazi.R.color.D0)
        ),
        backgroundGradient = intArrayOf(getColorCompat(com.cydeno.baazi.R.color.D0)),
        flipped = false,
        cornerRadius = dpToPx(8.0f),
        shapeTopColors = intArrayOf(
            getColorCompat(com.cydeno.baazi.R.color.v),
            getColorCompat(com.cydeno.baazi.R.color.i0)
        )
    )
}

/**
 * A single dimension, A0, is read once and reused for topRadius, thickness, bottomRadius and
 * sideHeight, so changing A0 resizes all four together.
 */
fun createOneSidedTrapezium(): OneSidedFilledTrapezium {
    val radius = getDimensionPx(R.dimen.A0)
    return OneSidedFilledTrapezium(
        backgroundGradientColors = intArrayOf(getColorCompat(R.color.W2), getColorCompat(R.color.W2)),
        angle = 20.0f,
        topRadius = radius,
        thickness = radius,
        bottomRadius = radius,
        sideHeight = radius
    )
}

/**
 * innerFillColor is passed as an empty array. The outer fill blends from D0 to H0, with all three
 * radii at 8 dip.
 */
fun createHalfRoundedTrapezium() = HalfRoundedTrapezium(
    fillColor = intArrayOf(
        getColorCompat(com.cydeno.baazi.R.color.D0),
        getColorCompat(com.cydeno.baazi.R.color.H0)
    ),
    innerFillColor = intArrayOf(),
    inclinationAngle = 20.0f,
    topRadius = dipIntToPx(8),
    leftRadius = dipIntToPx(8),
    bottomRadius = dipIntToPx(8),
    isFlipped = false
)

/**
 * A null receiver makes this a no-op through the safe call. The colours are the ones
 * createChamferGradientButton starts with, so it can restore that look after
 * applySecondaryChamferGradient.
 */
fun ChamferDrawable?.applyPrimaryChamferGradient() {
    this?.configure(
        borderGradientColors = intArrayOf(
            getColorCompat(com.cydeno.baazi.R.color.O),
            getColorCompat(com.cydeno.baazi.R.color.P)
        ),
        shadowGradientColors = intArrayOf(
            getColorCompat(com.cydeno.baazi.R.color.Q),
            getColorCompat(com.cydeno.baazi.R.color.R)
        ),
        backgroundGradientColors = intArrayOf(
            getColorCompat(com.cydeno.baazi.R.color.M),
            getColorCompat(com.cydeno.baazi.R.color.N)
        )
    )
}

/**
 * Swaps all three colour pairs to the C to H set on an existing drawable, and does nothing if the
 * drawable is null. The sizes and angle set at construction are left untouched.
 */
fun ChamferDrawable?.applySecondaryChamferGradient() {
    this?.configure(
        borderGradientColors = intArrayOf(
            getColorCompat(com.cydeno.baazi.R.color.E),
            getColorCompat(com.cydeno.baazi.R.color.F)
        ),
        shadowGradientColors = intArrayOf(
            getColorCompat(com.cydeno.baazi.R.color.G),
            getColorCompat(com.cydeno.baazi.R.color.H)
        ),
        backgroundGradientColors = intArrayOf(
            getColorCompat(com.cydeno.baazi.R.color.C),
            getColorCompat(com.cydeno.baazi.R.color.D)
        )
    )
}

/**
 * Restyles a drawable made by createHighlightGunShape or createAlternateGunShape in place, without
 * rebuilding it. highlighted picks the J and K colour set, and false picks A and B. dashGap is
 * passed through unchanged.
 */
fun GunShapeDrawable?.applyGunShapeState(
    highlighted: Boolean,
    dashGap: Float
) {
    // The safe call skips the update entirely when the receiver is null.
    this?.updateParams(
        backgroundColors = if (highlighted) {
            intArrayOf(
                getColorCompat(com.cydeno.baazi.R.color.J),
                getColorCompat(com.cydeno.baazi.R.color.K),
                getColorCompat(com.cydeno.baazi.R.color.D0)
            )
        } else {
            intArrayOf(
                getColorCompat(com.cydeno.baazi.R.color.A),
                getColorCompat(com.cydeno.baazi.R.color.B),
                getColorCompat(com.cydeno.baazi.R.color.D0)
            )
        },
        dashGap = dashGap
    )
}

/**
 * The corner radius is a literal 8.0f passed straight through, while the stroke is converted from
 * 0.5 dp with the float dpToPx.
 */
fun createRoundedStrokeDrawable() = createGradientDrawable(
    shape = GradientDrawable.RECTANGLE,
    cornerRadius = 8.0f,
    solidColor = com.cydeno.baazi.R.color.D0,
    strokeColor = com.cydeno.baazi.R.color.I0,
    strokeWidth = dpToPx(0.5f)
)

/**
 * Both border colours are D0, so the border is flat. Its width is converted with dpToPxSystem
 * rather than dipIntToPx, unlike the other borders here.
 */
fun createAccentGradientBorder() = GradientBorderDrawable(
    borderGradientColors = intArrayOf(
        getColorCompat(com.cydeno.baazi.R.color.D0),
        getColorCompat(com.cydeno.baazi.R.color.D0)
    ),
    borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
    backgroundGradientColors = intArrayOf(
        getColorCompat(com.cydeno.uitoolkit.R.color.qc),
        getColorCompat(com.cydeno.uitoolkit.R.color.qc)
    ),
    backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
    borderWidth = dpToPxSystem(0.5f),
    cornerRadius = dipIntToPx(10)
)

fun createOutlinedGradientBorder() = GradientBorderDrawable(
    borderGradientColors = intArrayOf(getColorCompat(com.cydeno.baazi.R.color.D0)),
    borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
    backgroundGradientColors = intArrayOf(
        getColorCompat(com.cydeno.baazi.R.color.I),
        getColorCompat(com.cydeno.baazi.R.color.L)
    ),
    backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
    borderWidth = dipIntToPx(1),
    cornerRadius = dipIntToPx(10)
)

/**
 * Both arrays hold one colour each: border x from the core resources and background a from the app
 * resources.
 */
fun createSecondaryGradientBorder() = GradientBorderDrawable(
    borderGradientColors = intArrayOf(getColorCompat(R.color.x)),
    borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
    backgroundGradientColors = intArrayOf(getColorCompat(com.cydeno.baazi.R.color.a)),
    backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
    borderWidth = dipIntToPx(2),
    cornerRadius = dipIntToPx(7)
)

/**
 * A smaller variant of createOneSidedTrapezium with four-dip sizes, a 23-degree angle and
 * gradientHorizontal set to false. The repeated colour S makes the fill flat.
 */
fun createSmallOneSidedTrapezium() = OneSidedFilledTrapezium(
    backgroundGradientColors = intArrayOf(
        getColorCompat(com.cydeno.uitoolkit.R.color.S),
        getColorCompat(com.cydeno.uitoolkit.R.color.S)
    ),
    angle = 23.0f,
    topRadius = dipIntToPx(4),
    thickness = dipIntToPx(4),
    bottomRadius = dipIntToPx(4),
    sideHeight = dipIntToPx(4),
    gradientHorizontal = false
)

fun createLayeredResultBackground(): Drawable {
    // A radial oval from U to T with a 16-dip radius and a thin W stroke, inset 2 on each side.
    val layer0 = LayerListDrawable(
        createGradientDrawable(
            shape = GradientDrawable.OVAL,
            startColor = com.cydeno.baazi.R.color.U,
            endColor = com.cydeno.baazi.R.color.T,
            centerX = 0.5f,
            centerY = 0.5f,
            gradientRadius = dipIntToPx(16),
            strokeWidth = 0.5f,
            strokeColor = com.cydeno.baazi.R.color.W,
            gradientType = GradientDrawable.RADIAL_GRADIENT
        ),
        LayerDrawableBounds(
            leftBound = 2.0f,
            topBound = 2.0f,
            rightBound = 2.0f,
            bottomBound = 2.0f
        )
    )
    // A stroke-only oval in colour V with no fill colours and no explicit bounds.
    val layer1 = LayerListDrawable(
        createGradientDrawable(
            shape = GradientDrawable.OVAL,
            strokeWidth = 1.54f,
            strokeColor = com.cydeno.baazi.R.color.V
        )
    )

    // layer0 comes first in the list and layer1 second, and that order is what toLayerDrawable
    // receives.
    return toLayerDrawable(listOf(layer0, layer1))
}
