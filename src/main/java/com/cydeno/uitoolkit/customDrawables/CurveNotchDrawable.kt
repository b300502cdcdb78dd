/*
 * Traces an open line along y = top + curveDepth across the full width. Centred horizontally, the
 * line rises over a span of shapeWidth to a smooth hump whose peak reaches y = top.
 */
package com.cydeno.uitoolkit.customDrawables

import android.graphics.Path

 class CurveNotchDrawable(
     curveDepth: Float,
     curveWidth: Float,
     pathGradientColor: IntArray,
     backgroundGradient: IntArray,
     shapeWidthType: CenterNotchDrawable.ShapeWidthType
) : CenterNotchDrawable(curveWidth, curveDepth, shapeWidthType, pathGradientColor, backgroundGradient,false) {
     private val backgroundColors = backgroundGradient
     private val pathGradient = pathGradientColor
    private val curveDepth = curveDepth
    private val curveWidth = curveWidth
    private val shapeWidthType2 = shapeWidthType

    override fun calculateShapePath(
        pathToBuild: Path,
        top: Float,
        shadowOffset: Float,
        lb2LT1yDiff: Float,
        kXDiff: Float,
        isClosed: Boolean
    ) {
        // The path is reset, then the hump is built from two cubic curves with control points at
        // its quarter and three-quarter points, at base and peak height. This makes the line leave
        // the baseline and meet the peak flat. For example, width 300 and shapeWidth 100 place the
        // hump from x 100 to 200, peaking at 150.
        val difference = width - shapeWidth

        val leftLineX = difference / 2f
        with(pathToBuild) {
            reset()
            moveTo(0f, (curveDepth + top ))
            // Draw straight line on left
            lineTo(leftLineX, (curveDepth + top ))
            // Curve part: cubic bezier up to the notch peak
                cubicTo(
                    leftLineX + shapeWidth / 4f, (curveDepth + top),
                    leftLineX + shapeWidth / 4f, (top),
                    leftLineX + shapeWidth / 2f, (top ),
                )

                    // Curve back down to the baseline
                    cubicTo(
                        leftLineX + shapeWidth * 3f / 4f, (top ),
                        leftLineX + 3f * shapeWidth / 4f, (curveDepth + top),
                        leftLineX + shapeWidth, (curveDepth + top ),

                    )

            // Draw straight line on right
            lineTo(width, (curveDepth + top))
        }
    }

}
