/*
 * Paints a rounded rectangle behind the content: a linear-gradient fill over the full bounds, then
 * a linear-gradient stroke on top, both with one corner radius. gradientOffsets turns each
 * GradientOrientation into start and end points across the drawn size.
 */
package com.velvonix.tictokgame.compose.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

fun Modifier.gradientBorderDrawable(
    borderWidth: Dp,
    borderColors: List<Color>,
    cornerRadius: Dp,
    backgroundColors: List<Color>,
    backgroundOrientation: GradientOrientation = GradientOrientation.LEFT_RIGHT,
    borderOrientation: GradientOrientation = GradientOrientation.LEFT_RIGHT
) = this.drawBehind {

    val borderWidthPx = borderWidth.toPx()
    val cornerRadiusPx = cornerRadius.toPx()
    // A stroke is centered on its path, so the outline is inset by half its width to stay inside
    // the bounds; for example, a 4 px border on a 100×60 area is drawn as a 96×56 rect at (2, 2).
    val halfStroke = borderWidthPx / 2f

    // Fill area (background gradient)
    val (bgStart, bgEnd) = backgroundOrientation.gradientOffsets(
        width = size.width,
        height = size.height
    )

    // Border (stroke gradient)
    val (borderStart, borderEnd) = borderOrientation.gradientOffsets(
        width = size.width,
        height = size.height
    )

    // The fill is drawn first, so the border stroke paints over its edge.
    drawRoundRect(
        brush = Brush.linearGradient(
            colors = backgroundColors,
            start = bgStart,
            end = bgEnd
        ),
        cornerRadius = CornerRadius(cornerRadiusPx)
    )

    drawRoundRect(
        brush = Brush.linearGradient(
            colors = borderColors,
            start = borderStart,
            end = borderEnd
        ),
        topLeft = Offset(halfStroke, halfStroke),
        size = Size(
            size.width - borderWidthPx,
            size.height - borderWidthPx
        ),
        cornerRadius = CornerRadius(cornerRadiusPx),
        style = Stroke(width = borderWidthPx)
    )

}

fun GradientOrientation.gradientOffsets(
    width: Float,
    height: Float
): Pair<Offset, Offset> =
    when (this) {
        // The points span the full size, so the first and last colors sit at opposite edges or
        // corners; for example, TL_BR on 100×60 runs from (0, 0) to (100, 60).
        GradientOrientation.LEFT_RIGHT -> Offset(0f, 0f) to Offset(width, 0f)
        GradientOrientation.RIGHT_LEFT -> Offset(width, 0f) to Offset(0f, 0f)
        GradientOrientation.TOP_BOTTOM -> Offset(0f, 0f) to Offset(0f, height)
        GradientOrientation.BOTTOM_TOP -> Offset(0f, height) to Offset(0f, 0f)
        GradientOrientation.TL_BR -> Offset(0f, 0f) to Offset(width, height)
        GradientOrientation.TR_BL -> Offset(width, 0f) to Offset(0f, height)
    }
