/*
 * Draws a filled trapezium with a solid or gradient outline, where the slanted sides meet the flat
 * edge at rounded corners. onBoundsChange records the size and raises needsUpdate. The next draw
 * then rebuilds both paths through buildShapePath and recreates the shaders, so geometry and
 * colors are recomputed once per change rather than on every frame. The fill path runs at the
 * bounds, while the outline path is pulled in by half the stroke width. updateParameters and
 * setColors go through the overridden invalidateSelf, which raises the same flag, and
 * applyTrapezium installs the drawable as a View background or recolors the one already there.
 */
package com.cydeno.uitoolkit.customDrawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.Dimension
import com.cydeno.uitoolkit.utils.PathUtils
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

/**
 * angle is in degrees between each slanted side and the flat edge, because the side's horizontal
 * run is its height divided by tan(angle). When isSkewStartEdge is true, only the left side is
 * slanted and the right side is vertical with a square corner.
 */
class TrapeziumDrawable(
    private val angle: Float = 60f,
    @Dimension private var inset: Float,
    @Dimension private var strokeWidth: Float = 0f,
    shapePathGradientColor: IntArray,
    private var backgroundGradient: IntArray,
    private var isShapeGradientHorizontal: Boolean = false,
    private var isBackgroundGradientHorizontal: Boolean = false,
    private val isSkewStartEdge: Boolean = false
) : Drawable() {

    /**
     * Kept in a var so updateParameters can replace it; one entry means a solid color, more
     * entries mean a gradient.
     */
    private var trapeziumPathGradientColor = shapePathGradientColor

    //computed values
    private val angleRadians = (angle * Math.PI / 180).toFloat()
    /**
     * Computed once because angle is a val and never changes for this drawable.
     */
    private val cosAngle = cos(angleRadians)
    private val sinAngle = sin(angleRadians)
    private val tangent = tan(angleRadians)
    private val halfTangent = tan(angleRadians / 2f)

    // drawing helpers
    private var height = 0f
    /**
     * Assigned only in onBoundsChange, so both stay 0 and the path is built from zero sizes if
     * draw runs before bounds are set.
     */
    private var width = 0f

    /**
     * shapePath is stroked and fillPath is filled; both are reused, and buildShapePath resets them
     * before each rebuild.
     */
    private val shapePath = Path()
    private val fillPath = Path()

    /**
     * Starts true so the first draw builds the paths and shaders.
     */
    private var needsUpdate = true
    /**
     * The stroke width is copied into the Paint only here, so updateParameters has to set it on
     * the Paint again whenever it changes.
     */
    private val shapeStroke: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@TrapeziumDrawable.strokeWidth
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        isDither = true
        isAntiAlias = true
    }
    private val fillMask: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        height = bounds.height().toFloat()
        width = bounds.width().toFloat()
        needsUpdate = true
    }

    /**
     * No stroke offset, so the fill reaches the flat edges of the bounds and the outline covers
     * its outer rim.
     */
    private fun buildFillPath() {
        buildShapePath(fillPath, 0f, insetBound)
    }

    /**
     * The outline is moved in by half the stroke width because a stroke straddles its path: with
     * strokeWidth 4, the flat edges sit at y=2 and y=height-2, which keeps the full stroke inside
     * the bounds on those edges.
     */
    private fun buildShapePath() {
        buildShapePath(shapePath, halfStrokeWidth, insetBound)
    }

    /**
     * LinearGradient needs at least two colors, hence the size checks; a single color becomes a
     * plain paint color, and an empty array throws from first(). Horizontal gradients span x 0 to
     * width, and vertical ones span y halfStrokeWidth to height along the center line.
     */
    private fun updateShaders() {
        if (trapeziumPathGradientColor.size > 1) {
            shapeStroke.shader = if (isShapeGradientHorizontal) {
                LinearGradient(
                    0f,
                    halfStrokeWidth,
                    width,
                    halfStrokeWidth,
                    trapeziumPathGradientColor,
                    null,
                    Shader.TileMode.CLAMP
                )
            } else {
                LinearGradient(
                    width * 0.5f,
                    halfStrokeWidth,
                    width * 0.5f,
                    height,
                    trapeziumPathGradientColor,
                    null,
                    Shader.TileMode.CLAMP
                )
            }
        } else {
            shapeStroke.shader = null
            shapeStroke.color = trapeziumPathGradientColor.first()
        }

        if (backgroundGradient.size > 1) {
            fillMask.shader = if (isBackgroundGradientHorizontal) {
                LinearGradient(
                    0f,
                    halfStrokeWidth,
                    width,
                    halfStrokeWidth,
                    backgroundGradient,
                    null,
                    Shader.TileMode.CLAMP
                )
            } else {
                LinearGradient(
                    width * 0.5f,
                    halfStrokeWidth,
                    width * 0.5f,
                    height,
                    backgroundGradient,
                    null,
                    Shader.TileMode.CLAMP
                )
            }
        } else {
            fillMask.shader = null
            fillMask.color = backgroundGradient.first()
        }
    }

    fun buildShapePath(path: Path, inStroke: Float, inset: Float) {
        // Offsets of the rounded corners where the slanted edge meets the top edge
        val offset = halfTangent * inset
        val insetOffsetX = offset * cosAngle
        val insetOffsetY = offset * sinAngle
        // The horizontal run of the slanted side is its vertical span divided by tan(angle).
        // Example with angle 60, inset 10, height 100, inStroke 0: offset 5.77, insetOffsetX 2.89,
        // insetOffsetY 5.0, bottomInsetOffsetX 95 / 1.732 = 54.85, bottomStartOffsetX 63.51.
        val bottomInsetOffsetX = (height - insetOffsetY - 2 * inStroke) / tangent
        val bottomY = insetOffsetY + inStroke
        val bottomStartOffsetX = bottomInsetOffsetX + insetOffsetX + offset

        val left = 0f
        // Here top holds the larger y (the lower screen edge) and bottom holds the smaller one;
        // the path starts at the lower-left corner, climbs the left side, and crosses at y =
        // inStroke.
        val top = height - inStroke
        val right = width
        val bottom = inStroke

        // The right side mirrors the left; with width 300 in the example above, upperRight is
        // 245.15 and upperLeft is 236.49.
        val upperRight = width - bottomInsetOffsetX
        val upperLeft = width - bottomStartOffsetX

        path.reset()
        path.moveTo(left, top)
        path.lineTo(bottomInsetOffsetX, bottomY)

        PathUtils.drawCorner(
            path,
            bottomInsetOffsetX,
            bottomY,
            bottomStartOffsetX,
            inStroke,
            inset,
            true
        )

        path.lineTo(upperLeft, bottom)

        if (this.isSkewStartEdge) {
            path.lineTo(right, bottom)
            path.lineTo(right, top)
        } else {
            // draw top right corner
            PathUtils.drawCorner(
                path,
                upperLeft,
                bottom,
                upperRight,
                bottomY,
                inset,
                true
            )
            path.lineTo(right, top)
        }

        // Returns along the lower edge to the starting point.
        path.lineTo(left, top)
        path.close()
    }

    /**
     * The fill is painted first so the outline sits on top. Paths and shaders are rebuilt together
     * because the gradients depend on width, height and halfStrokeWidth.
     */
    override fun draw(canvas: Canvas) {
        if (needsUpdate) {
            buildShapePath()
            buildFillPath()

            updateShaders()
            needsUpdate = false
        }
        canvas.drawPath(
            fillPath,
            fillMask
        )
        canvas.drawPath(
            shapePath,
            shapeStroke
        )
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }

    override fun setAlpha(alpha: Int) {
        //no-op
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        //no-op
    }

    private val halfStrokeWidth
        get() = (0.5 * strokeWidth).toFloat()

    /**
     * With inset 10 and strokeWidth 4 this gives 8; it becomes negative once strokeWidth exceeds
     * twice the inset.
     */
    private val insetBound
        get() = inset - halfStrokeWidth

    /**
     * Each argument defaults to the current value, so callers pass only what changes. angle,
     * isSkewStartEdge and isBackgroundGradientHorizontal cannot be changed through this method.
     */
    fun updateParameters(
        strokeWidth: Float = this.strokeWidth,
        shapePathGradientColor: IntArray = this.trapeziumPathGradientColor,
        backgroundGradient: IntArray = this.backgroundGradient,
        isShapeGradientHorizontal: Boolean = this.isShapeGradientHorizontal,
        inset: Float = this.inset
    ) {
        this.strokeWidth = strokeWidth
        shapeStroke.strokeWidth = strokeWidth
        this.trapeziumPathGradientColor = shapePathGradientColor
        this.backgroundGradient = backgroundGradient
        this.isShapeGradientHorizontal = isShapeGradientHorizontal
        this.inset = inset
        invalidateSelf()
    }

    /**
     * contentEquals compares elements, so a new array holding the same colors causes no rebuild
     * and no invalidation.
     */
    fun setColors(shapePathGradientColor: IntArray, backgroundGradient: IntArray) {
        if (!this.trapeziumPathGradientColor.contentEquals(shapePathGradientColor) ||
            !this.backgroundGradient.contentEquals(backgroundGradient)
        ) {
            updateParameters(
                shapePathGradientColor = shapePathGradientColor,
                backgroundGradient = backgroundGradient
            )
        }
    }

    /**
     * Overridden so that every invalidation, including the one from updateParameters, forces paths
     * and shaders to be rebuilt on the next draw.
     */
    override fun invalidateSelf() {
        needsUpdate = true
        super.invalidateSelf()
    }
}

/**
 * A drawable is created only when the view has no background; on later calls only the two color
 * arrays are applied and the other arguments are ignored. An existing background is cast to
 * TrapeziumDrawable, so it must be one.
 */
fun View.applyTrapezium(
    angle: Float = 60f,
    inset: Float,
    strokeWidth: Float = 0f,
    shapePathGradientColor: IntArray,
    backgroundGradient: IntArray,
    isShapeGradientHorizontal: Boolean = false,
    isBackgroundGradientHorizontal: Boolean = false,
    isSkewStartEdge: Boolean = false
) {
    if (background == null) {
        background = TrapeziumDrawable(
            angle,
            inset,
            strokeWidth,
            shapePathGradientColor,
            backgroundGradient,
            isShapeGradientHorizontal,
            isBackgroundGradientHorizontal,
            isSkewStartEdge
        )
    } else {
        (background as TrapeziumDrawable).setColors(
            shapePathGradientColor,
            backgroundGradient
        )
    }
}
