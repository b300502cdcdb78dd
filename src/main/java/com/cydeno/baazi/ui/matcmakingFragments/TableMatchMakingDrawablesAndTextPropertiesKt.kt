/*
 * Top-level factories build the gradient backgrounds, notch and border drawables, player card
 * assets and currency text styles for the matchmaking table. Two selectors map a highlight flag
 * and a seat position onto one of these. Each factory reads its colours, dimensions and arrays on
 * every call and keeps no state, so the calls can be made in any order.
 */
package com.cydeno.baazi.ui.matcmakingFragments

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.view.CurrencyTextProperties
import com.cydeno.baazi.BaaziTableAssets
import com.cydeno.baazi.R
import com.cydeno.uitoolkit.customDrawables.CenterNotchDrawable
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.TrapeziumNotchDrawable
import com.cydeno.uitoolkit.utils.Font

/**
 * Colours here are resource ids passed straight to createGradientDrawable, unlike the drawables
 * below that pass values already resolved by getColorCompat.
 */
fun createDefaultGradientBackground(): GradientDrawable =
    createGradientDrawable(
        0,
        startColor = R.color.S,
        centerColor = R.color.C0,
        endColor = R.color.m0,
        cornerRadius = 500f,
        gradientType = 0,
    )


/**
 * The fill, notch path, top edge and colour ramps each take their own colour array, and the inner
 * width is fixed from a dimension. Because flipped is false, the shape is drawn unflipped.
 */
fun createTrapeziumNotchBackground(): TrapeziumNotchDrawable {
    return TrapeziumNotchDrawable(
        64f,
        strokeWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.R),
        shapeHeight= getDimensionPx(com.velvonix.tictokgame.core.R.dimen.I),
        drawableHeight = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.G0),
        notchDepth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Q),
        shapeWidthType = CenterNotchDrawable.ShapeWidthType.FixInnerWidth(getDimensionPx(R.dimen.j)),
        trapeziumPathGradientColor = intArrayOf(
            getColorCompat(R.color.p),
            getColorCompat(R.color.g)
        ),
        backgroundGradient = intArrayOf(getColorCompat(R.color.D0)),
        cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Y0),
        flipped = false,
        colorsGradient = intArrayOf(getColorCompat(R.color.K0), getColorCompat(R.color.q)),
        shapeTopColors = intArrayOf(getColorCompat(R.color.v), getColorCompat(R.color.i0))
    )
}

/**
 * The fill runs left to right between two colours. Both border stops use the same colour, so the
 * bottom-to-top border gradient shows as one solid colour.
 */
fun createLeftRightBorderBackground() : Drawable {
    return GradientBorderDrawable(
        intArrayOf(getColorCompat(R.color.s0),
            getColorCompat(R.color.r0)
        ),
        GradientDrawable.Orientation.LEFT_RIGHT,
        borderGradientColors = intArrayOf(getColorCompat(com.velvonix.tictokgame.core.R.color.a3),
            getColorCompat(com.velvonix.tictokgame.core.R.color.a3)),
        borderGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
        cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.F1),
        borderWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Y0),
    )
}
/**
 * Only start and end colours are passed, with no corner radius, so the fill blends from top to
 * bottom.
 */
fun createTopBottomBackground() : Drawable{
    return createGradientDrawable(
        0,
        orientation = GradientDrawable.Orientation.TOP_BOTTOM,
        startColor = com.velvonix.tictokgame.core.R.color.u1,
        endColor = com.velvonix.tictokgame.core.R.color.J2,
        gradientType = 0,
    )
}
/**
 * isBlue is tested first and overrides position. Otherwise 0 gives orange, 1 gives pink and any
 * other value, such as 2 or -1, gives green. For example, (false, 1) yields PINK_PLAYER_CARD,
 * while (true, 1) yields BLUE_PLAYER_CARD.
 */
fun selectPlayerCardAsset(isBlue: Boolean, position: Int): BaaziTableAssets =
    when {
        isBlue    -> BaaziTableAssets.BLUE_PLAYER_CARD
        position == 0 -> BaaziTableAssets.ORANGE_PLAYER_CARD
        position == 1 -> BaaziTableAssets.PINK_PLAYER_CARD
        else          -> BaaziTableAssets.GREEN_PLAYER_CARD
    }

/**
 * first is a resolved colour int and second is a size in pixels.
 */
fun createTextColorAndSizePair(): Pair<Int, Float>{
  return Pair(
        getColorCompat(com.cydeno.uitoolkit.R.color.ec),
        getDimensionPx(com.velvonix.tictokgame.core.R.dimen.i)
    )
}

/**
 * The fill is one colour parsed from the nullable string by parseColorOrDefault, so a null is
 * handed to that helper rather than rejected here. The border always uses one fixed colour.
 */
fun createColorBorderDrawable(color: String?): GradientBorderDrawable{
    return GradientBorderDrawable(
        intArrayOf(color.parseColorOrDefault()),
        GradientDrawable.Orientation.TOP_BOTTOM,
        borderGradientColors = intArrayOf(getColorCompat(R.color.w)),
        borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g),
        borderWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.H0),
    )
}
/**
 * Only the font and a one-colour text gradient are set. Shadow and stroke are left to the
 * CurrencyTextProperties defaults.
 */
fun createExtraBoldCurrencyText(): CurrencyTextProperties{
   return CurrencyTextProperties(
        font = Font.SAIRA_EXTRA_BOLD,
        textColorGradient = intArrayOf(getColorCompat(R.color.H0))
    )
}
/**
 * The branch order matches selectPlayerCardAsset: the highlight flag wins, then positions 0 and 1
 * pick the default and secondary pills, and any other position gets the tertiary one. For example,
 * (false, 3) runs createTertiaryGradientBackground again on that call.
 */
fun selectBackgroundDrawable(isHighlight: Boolean, position: Int): GradientDrawable =
    when {
        isHighlight -> createQuaternaryGradientBackground()
        position == 0 -> createDefaultGradientBackground()
        position == 1 -> createSecondaryGradientBackground()
        else          -> createTertiaryGradientBackground()
    }
fun createSecondaryGradientBackground(): GradientDrawable =
    createGradientDrawable(
        0,
        startColor = com.velvonix.tictokgame.core.R.color.f0,
        centerColor = R.color.p0,
        endColor   = R.color.y,
        cornerRadius = 500f,
        gradientType = 0,
    )

/**
 * Unlike the pill factories, this passes only a stroke colour and a 4f radius, with no fill
 * colours.
 */
fun createStrokeOnlyDrawable(): Drawable =
    createGradientDrawable(
        0,
        strokeColor = com.velvonix.tictokgame.core.R.color.w,
        cornerRadius = 4f
    )
fun createTertiaryGradientBackground(): GradientDrawable =
    createGradientDrawable(
        0,
        startColor = R.color.o0,
        centerColor = R.color.C0,
        endColor   = com.velvonix.tictokgame.core.R.color.J0,
        cornerRadius = 500f,
        gradientType = 0,
    )

/**
 * textColor is a resource id, while gradientColors and shadowColors are resolved arrays. Each call
 * reads the arrays through BaseUI.appContext, so a context must be available. A 2 dp stroke is
 * converted to pixels at call time.
 */
fun createSemiBoldCurrencyText(): CurrencyTextProperties {
    // With zero offsets, the 3f shadow is centred behind the glyphs instead of being shifted.
    return CurrencyTextProperties(
        font             = Font.SAIRA_SEMI_BOLD,
        shadowColour        = com.velvonix.tictokgame.core.R.color.K2,
        shadowRadius     = 3f,
        shadowDx         = 0f,
        shadowDy         = 0f,
        textColorGradient   = BaseUI.appContext.resources.getIntArray(com.velvonix.tictokgame.core.R.array.Q),
        strokeColorGradient     = BaseUI.appContext.resources.getIntArray(com.velvonix.tictokgame.core.R.array.P),
        strokeWidth      = dipIntToPx(2),
    )
}
fun createBoldCurrencyText(): CurrencyTextProperties {
    // This matches createSemiBoldCurrencyText but uses a bold font, a wider 5f shadow and arrays
    // from this module's resources instead of the core ones.
    return CurrencyTextProperties(
        font           = Font.SAIRA_BOLD,
        shadowColour      = R.color.s,
        shadowRadius   = 5f,
        shadowDx       = 0f,
        shadowDy       = 0f,
        textColorGradient = BaseUI.appContext.resources.getIntArray(R.array.k),
        strokeColorGradient   = BaseUI.appContext.resources.getIntArray(R.array.j),
        strokeWidth      = dipIntToPx(2),
    )
}


/**
 * The lightest outlined style: a 1f shadow radius and a 1 dp stroke, half the 2 dp of the other
 * outlined styles.
 */
fun createAltBoldCurrencyText(): CurrencyTextProperties{
    return CurrencyTextProperties(
        font = Font.SAIRA_BOLD,
        shadowRadius = 1f,
        shadowDx = 0f,
        shadowDy = 0f,
        shadowColour = com.velvonix.tictokgame.core.R.color.E2,
        textColorGradient = BaseUI.appContext.resources.getIntArray(com.velvonix.tictokgame.core.R.array.S),
        strokeColorGradient = BaseUI.appContext.resources.getIntArray(com.velvonix.tictokgame.core.R.array.R),
        strokeWidth      = dipIntToPx(1),
    )
}

/**
 * selectBackgroundDrawable returns this whenever isHighlight is true, whatever the position.
 */
fun createQuaternaryGradientBackground(): GradientDrawable =
    createGradientDrawable(
        0,
        startColor = R.color.f0,
        centerColor = R.color.n0,
        endColor   = R.color.j0,
        cornerRadius = 500f,
        gradientType = 0,
    )

/**
 * Built like createExtraBoldCurrencyText, differing only in its single text colour, which comes
 * from the core resources.
 */
fun createAltExtraBoldCurrencyText(): CurrencyTextProperties{
    return CurrencyTextProperties(
        font = Font.SAIRA_EXTRA_BOLD,
        textColorGradient = intArrayOf(getColorCompat(com.velvonix.tictokgame.core.R.color.f3))
    )
}
