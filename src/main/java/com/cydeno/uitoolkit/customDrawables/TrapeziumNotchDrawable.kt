/*
 * Provides the outline geometry for a CenterNotchDrawable subclass through calculateShapePath. The
 * path runs along a baseline at top + notchDepth, rises on angled sides to a flat segment at top,
 * and comes back down. The right half mirrors the left about the horizontal center by taking width
 * - x, and its corners are rounded with PathUtils.drawCorner. When isBackgroundPath is set, the
 * same numbers are used instead to place gradientDrawable on the flat segment. updateColors
 * forwards new colors to the superclass's updateShape.
 */
package com.cydeno.uitoolkit.customDrawables

import android.graphics.Path
import androidx.annotation.Dimension
import com.cydeno.uitoolkit.utils.PathUtils
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

class TrapeziumNotchDrawable(
    angle: Float,
    @Dimension strokeWidth: Float,
    @Dimension shapeHeight: Float,
    @Dimension private val drawableHeight: Float,
    @Dimension private val notchDepth: Float,
    shapeWidthType: CenterNotchDrawable.ShapeWidthType,
    private var trapeziumPathGradientColor: IntArray,
    private var colorsGradient: IntArray? = null,
    private var backgroundGradient: IntArray,
    private val flipped: Boolean,
    @Dimension private val cornerRadius: Float = 0f,
    private val shapeTopColors: IntArray? = null,
    private val shapeBottomColors: IntArray? = null,
) : CenterNotchDrawable(
    drawableHeight = drawableHeight,
    notchDepth = notchDepth,
    shapeWidthType = shapeWidthType,
    shapePathGradientColor = trapeziumPathGradientColor,
    backgroundColor = backgroundGradient,
    isFlipped = flipped,
    strokeWidth = strokeWidth,
    shapeHeight = shapeHeight,
    cornerRadius = cornerRadius,
    shapeTopColors = shapeTopColors,
    colorsGradient = colorsGradient,
    shapeBottomColors = shapeBottomColors,
) {
    private val shapeWidthType3 = shapeWidthType
    /**
     * The angle is given in degrees and converted here; calculateShapePath derives its
     * trigonometry from this value on every call.
     */
    private var angleRadians = (angle * Math.PI / 180).toFloat()

    override fun calculateShapePath(
        path: Path,
        top: Float,
        shapeOffset: Float,
        startRadius: Float,
        endRadius: Float,
        isBackgroundPath: Boolean
    ) {
        val cosAngle = cos(angleRadians)
        val sinAngle = sin(angleRadians)
        // This holds tan(angle/2); multiplying a corner radius by it gives that corner's cut-back
        // distance. With angle 60 and startRadius 8, startMoveX = 0.577 * 8 = 4.62.
        val tangent = tan(angleRadians / 2f)
        // The base corner and the raised corner sit half of cos(angle) * notchDepth on either side
        // of c = (width - shapeWidth)/2 + shapeOffset. With angle 60 and notchDepth 20,
        // notchStartBottom is 10, so notchStart = c - 5 - 4.62 and notchEnd2 = c + 5.
        val notchStartBottom = cosAngle * notchDepth
        val startMoveX = (tangent * startRadius)
        val notchStart =
            ((width - shapeWidth) / 2) + shapeOffset - startMoveX - (0.5f * notchStartBottom)
        val notchStartEnd = notchStart + startMoveX + (startMoveX * cosAngle)
        val notchEnd = (tangent * endRadius)
        val notchEndHorizontalMove = notchEnd * cosAngle
        val notchEndVerticalMove = notchEnd * sinAngle
        val notchEnd2 = ((width - shapeWidth) / 2) + shapeOffset + .5f * notchStartBottom
        val notchEndStartX = (notchEnd2 - notchEndHorizontalMove)
        val notchEndStartY = top + notchEndVerticalMove
        val notchEndEndX = notchEnd + notchEndStartX + notchEndHorizontalMove
        // Equal to top, because the vertical move added on the line above is subtracted again
        // here.
        val notchEndEndY = (notchEndStartY - notchEndVerticalMove)

        // Mirrored through width - x, so the shape stays symmetric about width/2 whatever
        // shapeOffset is; with width 200, a notchEndEndX of 60 becomes 140.
        val notchStartStartX2 = (width - notchEndStartX)
        val notchStartEndX = (width - notchEndEndX)
        val notchStartStartX = (width - notchStartEnd)
        val notchStartY = top + notchDepth
        val notchStartEndY = notchStartY - startMoveX * sinAngle
        val mirroredNotchStart = width - notchStart

        // The path is left untouched in this branch; only the bounds are set. toInt truncates, so
        // with top 30 and drawableHeight 10 the bounds run from y 25 to 35.
        if (isBackgroundPath) {
            // Place the gradient drawable between the inner corners, centered on the notch floor
            val drawableLeft = notchEndEndX.toInt()
            val drawableTop = (notchEndEndY - drawableHeight * 0.5).toInt()
            val drawableRight = notchStartEndX.toInt()
            val drawableBottom = drawableHeight.toInt() + drawableTop

            gradientDrawable?.setBounds(
                drawableLeft,
                drawableTop,
                drawableRight,
                drawableBottom
            )
        } else {
            // The path goes from x 0 to width and is not closed here.
            path.reset()
            path.moveTo(0f, notchDepth + top)
            path.lineTo(notchStart, notchStartY)
            PathUtils.drawCorner(
                path,
                notchStart,
                notchStartY,
                notchStartEnd,
                notchStartEndY,
                startRadius,
                false
            )

            path.lineTo(notchEndStartX, notchEndStartY)
            PathUtils.drawCorner(
                path,
                notchEndStartX,
                notchEndStartY,
                notchEndEndX,
                notchEndEndY,
                endRadius,
                true
            )
            // The flat segment at y = top between the two raised corners.
            path.lineTo(notchStartEndX, notchEndEndY)

            PathUtils.drawCorner(
                path,
                notchStartEndX,
                notchEndEndY,
                notchStartStartX2,
                notchEndStartY,
                endRadius,
                true
            )
            path.lineTo(notchStartStartX, notchStartEndY)

            PathUtils.drawCorner(
                path,
                notchStartStartX,
                notchStartEndY,
                mirroredNotchStart,
                notchStartY,
                startRadius,
                false
            )

            path.lineTo(width, notchDepth + top)
        }
    }

    /**
     * The defaults are this class's constructor arrays; they are not replaced here, so a later
     * call that relies on the defaults sends the constructor colors again.
     */
    fun updateColors(
        trapeziumPathGradientColor: IntArray = this.trapeziumPathGradientColor,
        backgroundGradient: IntArray = this.backgroundGradient,
        colorsGradient: IntArray? = this.colorsGradient
    ) {
        updateShape(
            shapePathGradientColor = trapeziumPathGradientColor,
            backgroundColor = backgroundGradient,
            colorsGradient = colorsGradient
        )
    }
}
