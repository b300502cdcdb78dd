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
import com.cydeno.uitoolkit.utils.ViewUtils

/**
 * A rounded rectangle filled with one gradient and stroked with another. The outline is inset by
 * half the border width so the stroke stays inside the bounds. Subclasses replace the outline in
 * buildPath.
 */
open class GradientBorderDrawable(
    private var backgroundGradientColors: IntArray,
    private var backgroundGradientOrientation: GradientDrawable.Orientation,
    private var borderGradientColors: IntArray,
    private var borderGradientOrientation: GradientDrawable.Orientation,
    private var borderWidth: Float,
    private var cornerRadius: Float = 0f
) : Drawable() {

    /** The form that names the fill colors/orientation and the border strokeColors/strokeOrientation/strokeWidth. */
    constructor(
        colors: IntArray,
        orientation: GradientDrawable.Orientation,
        strokeColors: IntArray,
        strokeOrientation: GradientDrawable.Orientation,
        strokeWidth: Float,
        cornerRadius: Float = 0f,
        @Suppress("UNUSED_PARAMETER") vararg named: Unit,
    ) : this(colors, orientation, strokeColors, strokeOrientation, strokeWidth, cornerRadius)

    protected val path = Path()
    protected var width = 0f
    protected var height = 0f
    protected val halfBorderWidth: Float get() = borderWidth * 0.5f

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private var needsRebuild = true
    private var drawableAlpha = 255

    open fun buildPath() {
        path.reset()
        path.addRoundRect(
            halfBorderWidth, halfBorderWidth, width - halfBorderWidth, height - halfBorderWidth,
            cornerRadius, cornerRadius, Path.Direction.CW
        )
    }

    /**
     * A single colour paints flat; more colours run along the orientation across the bounds.
     */
    private fun shaderFor(paint: Paint, colors: IntArray, orientation: GradientDrawable.Orientation) {
        if (colors.size > 1) {
            val direction = ViewUtils.toGradientDirection(height, width, orientation)
            paint.shader = LinearGradient(
                direction.x0, direction.y0, direction.x1, direction.y1,
                colors, null, Shader.TileMode.CLAMP
            )
        } else {
            paint.shader = null
            paint.color = colors.first()
            paint.alpha = paint.alpha * drawableAlpha / 255
        }
    }

    override fun draw(canvas: Canvas) {
        if (needsRebuild) {
            buildPath()
            shaderFor(fillPaint, backgroundGradientColors, backgroundGradientOrientation)
            shaderFor(borderPaint, borderGradientColors, borderGradientOrientation)
            borderPaint.strokeWidth = borderWidth
            needsRebuild = false
        }
        val save = canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        canvas.drawPath(path, fillPaint)
        // No border is drawn at zero width, where a stroke would still paint a hairline.
        if (borderWidth > 0f) canvas.drawPath(path, borderPaint)
        canvas.restoreToCount(save)
    }

    /**
     * Arguments left out keep their current values.
     */
    fun update(
        backgroundGradientColors: IntArray = this.backgroundGradientColors,
        backgroundGradientOrientation: GradientDrawable.Orientation = this.backgroundGradientOrientation,
        borderGradientColors: IntArray = this.borderGradientColors,
        borderGradientOrientation: GradientDrawable.Orientation = this.borderGradientOrientation,
        borderWidth: Float = this.borderWidth,
        cornerRadius: Float = this.cornerRadius,
        /** The border's colours, for callers that name them so. */
        colors: IntArray? = null,
    ) {
        this.backgroundGradientColors = backgroundGradientColors
        this.backgroundGradientOrientation = backgroundGradientOrientation
        this.borderGradientColors = colors ?: borderGradientColors
        this.borderGradientOrientation = borderGradientOrientation
        this.borderWidth = borderWidth
        this.cornerRadius = cornerRadius
        invalidateSelf()
    }

    override fun invalidateSelf() {
        needsRebuild = true
        super.invalidateSelf()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        width = bounds.width().toFloat()
        height = bounds.height().toFloat()
        needsRebuild = true
    }

    override fun setAlpha(alpha: Int) {
        drawableAlpha = alpha
        fillPaint.alpha = alpha
        borderPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        borderPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
