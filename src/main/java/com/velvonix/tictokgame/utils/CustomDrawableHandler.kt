/*
 * Builds Android drawables in code from colour resources and dp sizes. createGradientDrawable
 * takes many alias parameters for one setting and folds each group to a single value, taking the
 * first non-null in a fixed order. It then applies those values to a new GradientDrawable in
 * sequence, so later steps override earlier ones: per-corner radii replace the single corner
 * radius, and gradient colours replace the solid fill. createCustomDrawable maps a shorter set of
 * corner options onto it, and toLayerDrawable stacks prepared shapes with per-layer insets. Sizes
 * pass through dpToPx and colours through getColorCompat.
 */
package com.velvonix.tictokgame.utils

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import com.velvonix.tictokgame.core.R

/**
 * Layers are drawn in list order, with the first at the bottom. A layer without
 * layerDrawableBounds keeps zero insets and fills the whole area.
 */
fun toLayerDrawable(listOfLayerListDrawable: List<LayerListDrawable>): LayerDrawable {
    val layerDrawable = LayerDrawable(listOfLayerListDrawable.map { it.customShapeDrawable }.toTypedArray())

    listOfLayerListDrawable.forEachIndexed { index, layerListDrawable ->
        val bounds = layerListDrawable.layerDrawableBounds
        if(bounds != null){
            // A missing side is inset by 0; for example, a leftBound of 4 with the rest null
            // insets only the left edge, by 4 passed through dpToPx.
            layerDrawable.setLayerInset(
                index,
                (bounds.leftBound ?: 0f).dpToPx().toInt(),
                (bounds.topBound ?: 0f).dpToPx().toInt(),
                (bounds.rightBound ?: 0f).dpToPx().toInt(),
                (bounds.bottomBound ?: 0f).dpToPx().toInt(),
            )
        }
    }

    return layerDrawable
}

/**
 * Every parameter is optional; with none given, the result is a RECTANGLE with no fill, stroke,
 * size or padding set.
 */
fun createGradientDrawable(
    shape: Int = GradientDrawable.RECTANGLE,
    @ColorRes solidColorRes: Int? = null,
    @ColorRes startColorRes: Int? = null,
    @ColorRes centerColorRes: Int? = null,
    @ColorRes endColorRes: Int? = null,
    orientation: GradientDrawable.Orientation? = null,
    @Dimension centerX: Float? = null,
    @Dimension centerY: Float? = null,
    gradientRadius: Float? = null,
    @Dimension topLeftRadius: Float? = null,
    @Dimension topRightRadius: Float? = null,
    @Dimension bottomLeftRadius: Float? = null,
    @Dimension bottomRightRadius: Float? = null,
    @Dimension cornerRadius: Float? = null,
    /** dp; an Int or a Float. */
    strokeWidth: Number? = null,
    @ColorRes strokeColorRes: Int? = null,
    @Dimension dashWidth: Float? = null,
    @Dimension dashGap: Float? = null,
    gradientType: Int? = null,
    @Dimension width: Float? = null,
    @Dimension height: Float? = null,
    @Dimension paddingTop: Float? = null,
    @Dimension paddingBottom: Float? = null,
    @Dimension paddingLeft: Float? = null,
    @Dimension paddingRight: Float? = null,
    // The same arguments under the other names that callers use.
    @ColorRes solidColor: Int? = null,
    @ColorRes startColor: Int? = null,
    @ColorRes gradientStartColor: Int? = null,
    @ColorRes centerColor: Int? = null,
    @ColorRes endColor: Int? = null,
    @ColorRes gradientEndColor: Int? = null,
    @ColorRes strokeColor: Int? = null,
    gradientOrientation: GradientDrawable.Orientation? = null,
    @Dimension cornerRadiusDp: Float? = null,
    @Dimension radius: Float? = null,
    @Dimension strokeWidthDp: Float? = null,
    @ColorRes strokeColorId: Int? = null,
    @ColorRes borderColorResId: Int? = null,
    @ColorRes fillColorRes: Int? = null,
    @ColorRes backgroundColorRes: Int? = null,
    @ColorRes bgColorId: Int? = null,
    @ColorRes solidColorResId: Int? = null,
    @ColorRes colorRes: Int? = null,
    @ColorRes gradientStartColorRes: Int? = null,
    @ColorRes gradientStartColorResId: Int? = null,
    @ColorRes gradientStartRes: Int? = null,
    @ColorRes startColorId: Int? = null,
    @ColorRes gradientEndColorRes: Int? = null,
    @ColorRes gradientEndColorResId: Int? = null,
    @ColorRes gradientEndRes: Int? = null,
    @ColorRes endColorId: Int? = null,
    // More names callers use for the same arguments.
    @ColorRes fillColor: Int? = null,
    @ColorRes shapeColor: Int? = null,
    @ColorRes color: Int? = null,
    /** A colour resource, or 0 (Color.TRANSPARENT) for a transparent fill. */
    backgroundColor: Int? = null,
    @ColorRes solidColorOne: Int? = null,
    @ColorRes solidColorTwo: Int? = null,
    @ColorRes solidStartColor: Int? = null,
    @ColorRes solidEndColor: Int? = null,
    @ColorRes solidCenterColorId: Int? = null,
    @ColorRes solidEndColorId: Int? = null,
    @ColorRes gradientSolidColor: Int? = null,
    @ColorRes gradientStart: Int? = null,
    @ColorRes gradientCenterColor: Int? = null,
    @ColorRes colorHex: Int? = null,
    @ColorRes colorStart: Int? = null,
    @ColorRes colorCenter: Int? = null,
    @ColorRes colorEnd: Int? = null,
    @ColorRes leftGradientColor: Int? = null,
    @ColorRes rightGradientColor: Int? = null,
    /** Alpha (0-255) given to the start colour. */
    startColorAlpha: Int? = null,
    @ColorRes colorStroke: Int? = null,
    strokeVal: Float? = null,
    strocke: Float? = null,
    /** Stroke widths per side; a GradientDrawable strokes all sides alike, with the widest. */
    strokeLeft: Float? = null,
    strokeTop: Float? = null,
    strokeRight: Float? = null,
    strokeBottom: Float? = null,
    @Dimension corners: Float? = null,
    @Dimension topRadius: Float? = null,
    @Dimension cornerRadiusTopLeft: Float? = null,
    @Dimension cornerRadiusTopRight: Float? = null,
    /** Radius of the start (left) corners and of the end (right) corners. */
    @Dimension cornerRadiusStart: Float? = null,
    @Dimension cornerRadiusEnd: Float? = null,
    /** Top corner radii already in pixels. */
    topLeftRadiusPx: Float? = null,
    topRightRadiusPx: Float? = null,
    gradientCenterX: Float? = null,
    gradientCenterY: Float? = null,
    /** Insets of the content in dp, per side. */
    @Dimension startLeftDp: Float? = null,
    @Dimension startTopDp: Float? = null,
    @Dimension startRightDp: Float? = null,
    @Dimension startBottomDp: Float? = null,
    /** The same padding in dp on every side. */
    padding: Number? = null,
    /** Ring shape ratios (applied on API 29 and above). */
    innerRadiusRatio: Float? = null,
    thicknessRatio: Float? = null,
    /** Multipliers of the width and height given. */
    widthRatio: Float? = null,
    heightRatio: Float? = null,
): GradientDrawable {
    // The first non-null alias wins, in the order written. backgroundColor joins only when it is
    // not 0, so a 0 is never read as a resource id but handled as transparent below. For example,
    // color = R.color.x with solidColor null gives the fill R.color.x.
    val solidColorRes = solidColorRes ?: solidColor ?: fillColorRes ?: backgroundColorRes ?: bgColorId ?: solidColorResId ?: colorRes
        ?: fillColor ?: shapeColor ?: color ?: backgroundColor?.takeIf { it != 0 }
    // Start and end each gather their own aliases; solidColorOne and solidColorTwo feed the
    // gradient ends, not the solid fill.
    val startColorRes = startColorRes ?: startColor ?: gradientStartColor ?: gradientStartColorRes ?: gradientStartColorResId ?: gradientStartRes ?: startColorId
        ?: solidColorOne ?: solidStartColor ?: gradientSolidColor ?: gradientStart ?: colorHex ?: colorStart ?: leftGradientColor
    val centerColorRes = centerColorRes ?: centerColor ?: solidCenterColorId ?: gradientCenterColor ?: colorCenter
    val endColorRes = endColorRes ?: endColor ?: gradientEndColor ?: gradientEndColorRes ?: gradientEndColorResId ?: gradientEndRes ?: endColorId
        ?: solidColorTwo ?: solidEndColor ?: solidEndColorId ?: colorEnd ?: rightGradientColor
    val strokeColorRes = strokeColorRes ?: strokeColor ?: strokeColorId ?: borderColorResId ?: colorStroke
    val orientation = orientation ?: gradientOrientation
    val cornerRadius = cornerRadius ?: cornerRadiusDp ?: radius ?: corners
    // The widest per-side stroke stands in when no overall width is given; for example, strokeLeft
    // 1 and strokeBottom 2 give a stroke of 2 on every side.
    val sideStroke = listOfNotNull(strokeLeft, strokeTop, strokeRight, strokeBottom).maxOrNull()
    // An Int strokeWidth such as 2 becomes 2f and beats every alias.
    val strokeWidth = strokeWidth?.toFloat() ?: strokeWidthDp ?: strokeVal ?: strocke ?: sideStroke
    val centerX = centerX ?: gradientCenterX
    val centerY = centerY ?: gradientCenterY
    // A pixel radius is turned back into dp here because every radius goes through dpToPx later.
    // topRadius sets both top corners, and cornerRadiusStart sets the left ones.
    val topLeftRadius = topLeftRadius ?: cornerRadiusTopLeft ?: topRadius ?: cornerRadiusStart ?: topLeftRadiusPx?.pxToDp()
    val topRightRadius = topRightRadius ?: cornerRadiusTopRight ?: topRadius ?: cornerRadiusEnd ?: topRightRadiusPx?.pxToDp()
    // Bottom corners have no pixel or top alias, so only the start and end radii fill them in.
    val bottomLeftRadius = bottomLeftRadius ?: cornerRadiusStart
    val bottomRightRadius = bottomRightRadius ?: cornerRadiusEnd
    // The single padding is the fallback for each side that is not set on its own; for example,
    // padding 8 with paddingTop 2 gives 2 on top and 8 on the other sides.
    val paddingDp = padding?.toFloat()
    val paddingTop = paddingTop ?: startTopDp ?: paddingDp
    val paddingBottom = paddingBottom ?: startBottomDp ?: paddingDp
    val paddingLeft = paddingLeft ?: startLeftDp ?: paddingDp
    val paddingRight = paddingRight ?: startRightDp ?: paddingDp
    // A ratio only scales a size that is given: width 100 with widthRatio 0.5 yields 50, and a
    // ratio alone sets nothing.
    val width = width?.let { it * (widthRatio ?: 1f) }
    val height = height?.let { it * (heightRatio ?: 1f) }
    val gradientDrawable = GradientDrawable()
    cornerRadius?.let { gradientDrawable.cornerRadius = it.dpToPx() }
    // The fill is set before the gradient colours, which can replace it further down.
    solidColorRes?.let { gradientDrawable.setColor(getColorCompat(it)) }
    // The transparent fill applies only when no solid-colour alias is set and backgroundColor is
    // exactly 0.
    if (solidColorRes == null && backgroundColor == 0) gradientDrawable.setColor(android.graphics.Color.TRANSPARENT)
    // These ring ratio setters exist only from API 29 (Q), so older devices skip them.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        innerRadiusRatio?.let { gradientDrawable.innerRadiusRatio = it }
        thicknessRatio?.let { gradientDrawable.thicknessRatio = it }
    }
    gradientDrawable.shape = shape
    gradientType?.let { gradientDrawable.gradientType = it }
    orientation?.let { gradientDrawable.orientation = it }
    gradientRadius?.let { gradientDrawable.gradientRadius = it }

    val colors = mutableListOf<Int>()
    startColorRes?.let {
        val start = getColorCompat(it)
        // Only the start colour can have its alpha replaced; for example, startColorAlpha 128
        // gives it half opacity while the other colours keep theirs.
        colors.add(if (startColorAlpha != null) androidx.core.graphics.ColorUtils.setAlphaComponent(start, startColorAlpha) else start)
    }
    centerColorRes?.let { colors.add(getColorCompat(it)) }
    endColorRes?.let { colors.add(getColorCompat(it)) }
    // A gradient needs two colours; a single one is a solid fill.
    if (colors.size == 1) {
        gradientDrawable.setColor(colors[0])
    } else if (colors.isNotEmpty()){
        // Two or three colours form the gradient in start, center, end order, replacing the solid
        // fill. With none, the fill set above stays.
        gradientDrawable.colors = colors.toIntArray()
    }

    if(centerX != null || centerY != null){
        // Each coordinate is a fraction of the bounds, and a missing one defaults to 0.5, the
        // middle.
        gradientDrawable.setGradientCenter(centerX ?: 0.5f, centerY  ?: 0.5f)
    }

    // Any one stroke setting turns the stroke on. A missing width, dash width or gap becomes 0,
    // and a missing colour falls back to R.color.A2. A dash width of 0 draws a solid line.
    if(strokeColorRes != null || strokeWidth != null || dashWidth != null || dashGap != null)
        gradientDrawable.setStroke(
            (strokeWidth ?: 0f).dpToPx().toInt(),
            getColorCompat(strokeColorRes ?: R.color.A2),
            (dashWidth ?: 0f).dpToPx(),
            (dashGap ?: 0f).dpToPx()
        )

    // The intrinsic size is set when either side is given, and the other side becomes 0.
    if(width != null || height != null)
        gradientDrawable.setSize(
            (width ?: 0f).dpToPx().toInt(),
            (height ?: 0f).dpToPx().toInt()
        )

    // GradientDrawable.setPadding exists only from API 29, so below that the padding is dropped;
    // missing sides are 0.
    if((paddingTop != null || paddingRight != null || paddingBottom != null || paddingLeft != null) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        gradientDrawable.setPadding(
            (paddingLeft ?: 0f).dpToPx().toInt(),
            (paddingTop ?: 0f).dpToPx().toInt(),
            (paddingRight ?: 0f).dpToPx().toInt(),
            (paddingBottom ?: 0f).dpToPx().toInt(),

        )

    // This is applied last, so it overrides the single cornerRadius and each corner not given
    // becomes 0. For example, cornerRadius 8 with topRadius 12 gives top corners of 12 and square
    // bottom corners.
    if(topLeftRadius != null || topRightRadius != null || bottomLeftRadius != null || bottomRightRadius != null)
        // Each corner takes an x and a y radius, in the order top-left, top-right, bottom-right,
        // bottom-left.
        gradientDrawable.cornerRadii = floatArrayOf(
            (topLeftRadius ?: 0f).dpToPx(),
            (topLeftRadius ?: 0f).dpToPx(),
            (topRightRadius ?: 0f).dpToPx(),
            (topRightRadius ?: 0f).dpToPx(),
            (bottomRightRadius ?: 0f).dpToPx(),
            (bottomRightRadius ?: 0f).dpToPx(),
            (bottomLeftRadius ?: 0f).dpToPx(),
            (bottomLeftRadius ?: 0f).dpToPx()
        )

    return gradientDrawable
}

/**
 * A GradientDrawable of [shape] from colour resources (solid, or start/center/end gradient) and
 * corner radii in dp: [cornerRadius] for all corners, or [cornerTop]/[cornerBottom] for a side's
 * two corners with [cornerTL]/[cornerTR] for the single top corners. [backgroundColor] and
 * [backgroundCornerRadius] are the same as [solidColor] and [cornerRadius].
 */
fun createCustomDrawable(
    shape: Int = GradientDrawable.RECTANGLE,
    @ColorRes solidColor: Int? = null,
    @ColorRes startColor: Int? = null,
    @ColorRes centerColor: Int? = null,
    @ColorRes endColor: Int? = null,
    orientation: GradientDrawable.Orientation? = null,
    gradientType: Int? = null,
    @Dimension cornerRadius: Float? = null,
    @Dimension cornerTop: Float? = null,
    @Dimension cornerBottom: Float? = null,
    @Dimension cornerTL: Float? = null,
    @Dimension cornerTR: Float? = null,
    @Dimension strokeWidth: Float? = null,
    @ColorRes strokeColor: Int? = null,
    @ColorRes backgroundColor: Int? = null,
    @Dimension backgroundCornerRadius: Float? = null
): GradientDrawable {
    // backgroundCornerRadius fills in for cornerRadius, and any side or single-corner option
    // switches to individual radii.
    val allCorners = cornerRadius ?: backgroundCornerRadius
    val sideCorners = cornerTop != null || cornerBottom != null || cornerTL != null || cornerTR != null
    // With side corners, each corner falls back to the all-corner radius; for example,
    // cornerRadius 8 and cornerTop 16 give top corners of 16 and bottom corners of 8. Without
    // them, only the single radius is passed on.
    return createGradientDrawable(
        shape = shape,
        solidColorRes = solidColor ?: backgroundColor,
        startColorRes = startColor,
        centerColorRes = centerColor,
        endColorRes = endColor,
        orientation = orientation,
        gradientType = gradientType,
        cornerRadius = if (sideCorners) null else allCorners,
        topLeftRadius = if (sideCorners) cornerTL ?: cornerTop ?: allCorners else null,
        topRightRadius = if (sideCorners) cornerTR ?: cornerTop ?: allCorners else null,
        bottomLeftRadius = if (sideCorners) cornerBottom ?: allCorners else null,
        bottomRightRadius = if (sideCorners) cornerBottom ?: allCorners else null,
        strokeWidth = strokeWidth,
        strokeColorRes = strokeColor
    )
}
