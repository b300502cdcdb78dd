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
import android.graphics.drawable.GradientDrawable

/**
 * A band whose top edge runs along a baseline notchDepth below the top and rises into a notch at
 * the horizontal centre. Subclasses trace that edge in calculateShapePath; this class strokes it,
 * fills the area below it and places an optional glow (colorsGradient) in the notch. isFlipped
 * mirrors everything vertically, so the notch hangs from the bottom edge. drawableHeight is the
 * glow's height, which subclasses apply when they place it.
 */
abstract class CenterNotchDrawable(
    @Suppress("UNUSED_PARAMETER") drawableHeight: Float,
    private val notchDepth: Float,
    private val shapeWidthType: ShapeWidthType,
    private var shapePathGradientColor: IntArray,
    private var backgroundColor: IntArray,
    private val isFlipped: Boolean,
    private val strokeWidth: Float = 0f,
    private val shapeHeight: Float = 0f,
    private val cornerRadius: Float = 0f,
    private val shapeTopColors: IntArray? = null,
    private var colorsGradient: IntArray? = null,
    private val shapeBottomColors: IntArray? = null,
) : Drawable() {

    /**
     * How wide the notch is: a fixed inner width, or a fixed width left on each side of it.
     */
    sealed class ShapeWidthType(val size: Float) {
        class FixInnerWidth(size: Float) : ShapeWidthType(size)
        class FixOuterWidth(size: Float) : ShapeWidthType(size)
    }

    protected var width = 0f
    protected var height = 0f
    protected val shapeWidth: Float
        get() = when (shapeWidthType) {
            is ShapeWidthType.FixInnerWidth -> shapeWidthType.size
            is ShapeWidthType.FixOuterWidth -> (width - 2 * shapeWidthType.size).coerceAtLeast(0f)
        }

    /** The glow drawn inside the notch; subclasses set its bounds. */
    protected var gradientDrawable: GradientDrawable? = null

    private val shapePath = Path()
    private val fillPath = Path()
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private var needsUpdate = true
    private var paintAlpha: Int? = null

    /**
     * Traces the notched edge into path, starting at the left edge and ending at the right edge,
     * with `top` as the highest point of the notch. With isBackgroundPath set, it only places
     * gradientDrawable.
     */
    abstract fun calculateShapePath(
        path: Path,
        top: Float,
        shapeOffset: Float,
        startRadius: Float,
        endRadius: Float,
        isBackgroundPath: Boolean
    )

    private fun rebuild() {
        val top = strokeWidth * 0.5f
        calculateShapePath(shapePath, top, 0f, cornerRadius, cornerRadius, false)
        // The fill runs from the edge down shapeHeight below the baseline, or to the bottom.
        val bottom = if (shapeHeight > 0f) minOf(height, top + notchDepth + shapeHeight) else height
        fillPath.set(shapePath)
        fillPath.lineTo(width, bottom)
        fillPath.lineTo(0f, bottom)
        fillPath.close()

        // Top and bottom colours, when given, replace the background gradient: the top stops run
        // first, then the bottom ones.
        val fillColors = listOfNotNull(shapeTopColors, shapeBottomColors)
            .takeIf { it.isNotEmpty() }?.reduce { a, b -> a + b } ?: backgroundColor
        applyColors(fillPaint, fillColors, 0f, 0f, 0f, bottom)
        applyColors(strokePaint, shapePathGradientColor, 0f, 0f, width, 0f)
        strokePaint.strokeWidth = strokeWidth

        // A radial gradient needs two colours: a single colour is its own glow, from centre to edge.
        gradientDrawable = colorsGradient?.let {
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, if (it.size > 1) it else it + it).apply {
                gradientType = GradientDrawable.RADIAL_GRADIENT
                gradientRadius = shapeWidth * 0.5f
            }
        }
        calculateShapePath(shapePath, top, 0f, cornerRadius, cornerRadius, true)
    }

    private fun applyColors(paint: Paint, colors: IntArray, x0: Float, y0: Float, x1: Float, y1: Float) {
        if (colors.size > 1) {
            paint.shader = LinearGradient(x0, y0, x1, y1, colors, null, Shader.TileMode.CLAMP)
        } else {
            paint.shader = null
            paint.color = colors.first()
            paintAlpha?.let { paint.alpha = it }
        }
    }

    override fun draw(canvas: Canvas) {
        if (needsUpdate) {
            rebuild()
            needsUpdate = false
        }
        val save = canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        if (isFlipped) {
            canvas.scale(1f, -1f, 0f, height / 2f)
        }
        canvas.drawPath(fillPath, fillPaint)
        gradientDrawable?.draw(canvas)
        if (strokeWidth > 0f) canvas.drawPath(shapePath, strokePaint)
        canvas.restoreToCount(save)
    }

    /**
     * Arguments left out keep their current colours.
     */
    fun updateShape(
        shapePathGradientColor: IntArray = this.shapePathGradientColor,
        backgroundColor: IntArray = this.backgroundColor,
        colorsGradient: IntArray? = this.colorsGradient
    ) {
        this.shapePathGradientColor = shapePathGradientColor
        this.backgroundColor = backgroundColor
        this.colorsGradient = colorsGradient
        invalidateSelf()
    }

    override fun invalidateSelf() {
        needsUpdate = true
        super.invalidateSelf()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        width = bounds.width().toFloat()
        height = bounds.height().toFloat()
        needsUpdate = true
    }

    override fun setAlpha(alpha: Int) {
        paintAlpha = alpha
        fillPaint.alpha = alpha
        strokePaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        strokePaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
