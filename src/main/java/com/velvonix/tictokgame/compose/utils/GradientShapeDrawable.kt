/*
 * Draws a filled and optionally outlined rounded rectangle or oval behind a composable's content.
 * The public modifier captures its styling arguments and forwards them on each draw pass to the
 * private DrawScope routine. That routine converts dp to pixels and shrinks the area by the
 * paddings. It then builds a linear, radial or sweep Brush when enough colours are given, fills
 * the shape path and strokes the same path.
 */
package com.velvonix.tictokgame.compose.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * With only default arguments nothing is drawn, since there is no fill colour and the stroke width
 * is zero.
 */
fun Modifier.gradientShapeDrawable(
    shape: ShapeType = ShapeType.RECTANGLE,
    solidColor: Color? = null,
    startColor: Color? = null,
    midColor: Color? = null,
    endColor: Color? = null,
    // optional list of colours, used instead of start / mid / end
    colors: List<Color>? = null,

    // linear / radial / sweep
    gradientType: GradientType = GradientType.LINEAR,
    orientation: GradientOrientation = GradientOrientation.LEFT_RIGHT,
    centerXFraction: Float = 0.5f,
    centerYFraction: Float = 0.5f,
    radiusFraction: Float? = null, // radial gradient radius

    strokeWidth: Dp = 0.dp,
    strokeColor: Color? = null,
    strokeColorList: List<Color>? = null,
    dashWidth: Dp? = null,
    dashGap: Dp? = null,

    cornerRadius: Dp = 0.dp,
    topLeftRadius: Dp? = null,
    topRightRadius: Dp? = null,
    bottomRightRadius: Dp? = null,
    bottomLeftRadius: Dp? = null,

    paddingLeft: Dp = 0.dp,
    paddingTop: Dp = 0.dp,
    paddingRight: Dp = 0.dp,
    paddingBottom: Dp = 0.dp,
): Modifier = drawBehind {
    // drawBehind runs this block before the content is drawn, so the shape sits underneath it and
    // is drawn again from the captured arguments on each redraw.
    drawGradientShape(
        strokeWidth = strokeWidth,
        paddingLeft = paddingLeft,
        paddingTop = paddingTop,
        paddingRight = paddingRight,
        paddingBottom = paddingBottom,
        topLeftRadius = topLeftRadius,
        cornerRadius = cornerRadius,
        topRightRadius = topRightRadius,
        bottomRightRadius = bottomRightRadius,
        bottomLeftRadius = bottomLeftRadius,
        orientation = orientation,
        colors = colors,
        startColor = startColor,
        endColor = endColor,
        midColor = midColor,
        gradientType = gradientType,
        solidColor = solidColor,
        dashWidth = dashWidth,
        dashGap = dashGap,
        strokeColorList = strokeColorList,
        strokeColor = strokeColor,
        centerXFraction = centerXFraction,
        centerYFraction = centerYFraction,
        radiusFraction = radiusFraction,
        shape = shape
    )
}

private fun DrawScope.drawGradientShape(
    strokeWidth: Dp,
    paddingLeft: Dp,
    paddingTop: Dp,
    paddingRight: Dp,
    paddingBottom: Dp,
    topLeftRadius: Dp?,
    cornerRadius: Dp,
    topRightRadius: Dp?,
    bottomRightRadius: Dp?,
    bottomLeftRadius: Dp?,
    orientation: GradientOrientation,
    colors: List<Color>?,
    startColor: Color?,
    endColor: Color?,
    midColor: Color?,
    gradientType: GradientType,
    solidColor: Color?,
    dashWidth: Dp?,
    dashGap: Dp?,
    strokeColorList: List<Color>?,
    strokeColor: Color?,
    centerXFraction: Float,
    centerYFraction: Float,
    radiusFraction: Float?,
    shape: ShapeType
) {
    val strokePx = strokeWidth.toPx()
    val paddingLeftPx = paddingLeft.toPx()
    val paddingTopPx = paddingTop.toPx()
    val paddingRightPx = paddingRight.toPx()
    val paddingBottomPx = paddingBottom.toPx()

    // drawing bounds inside the paddings
    val right = size.width - paddingRightPx
    val bottom = size.height - paddingBottomPx

    // Example: a 200×100 px canvas with 10 px padding on every side gives right 190, bottom 90,
    // width 180 and height 80.
    val width = right - paddingLeftPx
    val height = bottom - paddingTopPx

    // A null per-corner radius falls back to cornerRadius, so cornerRadius 8.dp with topLeftRadius
    // 0.dp gives a square top-left corner and 8.dp corners elsewhere.
    val topLeftCornerPx = topLeftRadius?.toPx() ?: cornerRadius.toPx()
    val topRightCornerPx = topRightRadius?.toPx() ?: cornerRadius.toPx()
    val bottomRightCornerPx = bottomRightRadius?.toPx() ?: cornerRadius.toPx()
    val bottomLeftCornerPx = bottomLeftRadius?.toPx() ?: cornerRadius.toPx()

    // The orientation's offsets are computed for the padded box, then shifted by the left and top
    // padding into canvas coordinates; the stroke gradient reuses the same pair.
    val (gStartLocal, gEndLocal) = orientation.gradientOffsets(width, height)
    val gStart = gStartLocal + Offset(paddingLeftPx, paddingTopPx)
    val gEnd = gEndLocal + Offset(paddingLeftPx, paddingTopPx)

    // Build a proper Brush (linear, radial, or sweep)
    val brush: Brush? = when (gradientType) {
        GradientType.LINEAR -> {
            // An explicit colors list wins. Otherwise start and end must both be set, and a null
            // midColor is dropped, so start and end alone give two stops. With only one of them
            // the brush is null and the fill falls back to solidColor.
            val gradientColors = colors
                ?: if (startColor != null && endColor != null) {
                    listOfNotNull(startColor, midColor, endColor)
                } else {
                    null
                }
            gradientColors?.let {
                Brush.linearGradient(
                    colors = it,
                    start = gStart,
                    end = gEnd
                )
            }
        }

        GradientType.RADIAL -> {
            val gradientColors = colors
                ?: if (startColor != null && endColor != null) {
                    listOfNotNull(startColor, midColor, endColor)
                } else {
                    null
                }
            gradientColors?.let {
                // The centre is a fraction of the padded box plus its offset: with width 180, left
                // padding 10 and centerXFraction 0.5, x is 100.
                val center = Offset(
                    x = width * centerXFraction + paddingLeftPx,
                    y = height * centerYFraction + paddingTopPx
                )
                // The radius scales with the padded width only: radiusFraction 0.5 on width 180
                // gives 90, and null gives the full 180.
                Brush.radialGradient(
                    colors = it,
                    center = center,
                    radius = radiusFraction?.let { width * it } ?: width
                )
            }
        }

        GradientType.SWEEP -> {
            val gradientColors = colors
                ?: if (startColor != null && endColor != null) {
                    listOfNotNull(startColor, midColor, endColor)
                } else {
                    null
                }
            gradientColors?.let {
                val center = Offset(
                    x = width * centerXFraction + paddingLeftPx,
                    y = height * centerYFraction + paddingTopPx
                )
                Brush.sweepGradient(
                    colors = it,
                    center = center
                )
            }
        }

    }

    // Build path
    val path = Path()

    // Both shapes span the same padded rectangle; CIRCLE inscribes an oval in it, which is round
    // only when the padded box is square.
    when (shape) {
        ShapeType.RECTANGLE -> {
            path.addRoundRect(
                RoundRect(
                    left = paddingLeftPx,
                    top = paddingTopPx,
                    right = right,
                    bottom = bottom,
                    topLeftCornerRadius = CornerRadius(topLeftCornerPx, topLeftCornerPx),
                    topRightCornerRadius = CornerRadius(topRightCornerPx, topRightCornerPx),
                    bottomRightCornerRadius = CornerRadius(
                        bottomRightCornerPx,
                        bottomRightCornerPx
                    ),
                    bottomLeftCornerRadius = CornerRadius(
                        bottomLeftCornerPx,
                        bottomLeftCornerPx
                    )
                )
            )
        }

        ShapeType.CIRCLE -> {


            path.addOval(
                Rect(
                    left = paddingLeftPx,
                    top = paddingTopPx,
                    right = right,
                    bottom = bottom,
                ),
            )

        }
    }

    // fill
    if (brush != null) {
        // A gradient brush takes precedence over solidColor; with neither, the shape is not filled
        // and only the stroke, if any, is drawn.
        drawPath(path, brush = brush)
    } else if (solidColor != null) {
        drawPath(path, color = solidColor)
    }

    // stroke
    if (strokeWidth > 0.dp) {
        // Dashing applies only when both dash width and gap are given; the interval array
        // alternates one drawn dash with one gap.
        val strokeStyle = if (dashWidth != null && dashGap != null) {
            Stroke(
                width = strokePx,
                pathEffect = PathEffect.dashPathEffect(
                    floatArrayOf(dashWidth.toPx(), dashGap.toPx())
                )
            )
        } else {
            Stroke(width = strokePx)
        }

        // A stroke colour list always becomes a linear gradient along the orientation's offsets,
        // even when the fill is radial or sweep.
        val strokeBrush: Brush? = strokeColorList?.let {
            Brush.linearGradient(
                colors = it,
                start = gStart,
                end = gEnd
            )
        }
        when {
            // The stroke list wins over strokeColor; with neither, a positive width still draws
            // nothing.
            strokeBrush != null -> drawPath(path, brush = strokeBrush, style = strokeStyle)
            strokeColor != null -> drawPath(path, color = strokeColor, style = strokeStyle)
        }
    }}
