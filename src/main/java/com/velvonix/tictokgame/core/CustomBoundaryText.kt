/*
 * Draws outlined, shadowed text by running TextView's onDraw four times per frame, each time with
 * different padding and paint. The passes are a stroke outline, a text fill shifted by
 * strokeOffset, an offset fill shifted by sidePadding, and then the main fill on top. Each layer
 * can carry a linear gradient built from a colour array and a direction. updateGradients stores
 * new settings and marks the shaders dirty, and they are rebuilt at the next layout or draw so
 * they match the current size. Arrays of fewer than two colours draw flat with no shader.
 */
package com.velvonix.tictokgame.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable.Orientation
import android.util.AttributeSet
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.cydeno.uitoolkit.utils.ViewUtils

class CustomBoundaryText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CydenoTextView(context, attrs, defStyleAttr) {

    // ---------- Shaders ----------
    private var strokeShader: LinearGradient? = null
    private var textShader: LinearGradient? = null
    private var offsetShader: LinearGradient? = null

    // ---------- Dirty tracking ----------
    private var gradientDirty = false

    // ---------- Properties ----------
    private var textColors: IntArray? = null
    private var offsetColors: IntArray? = null
    private var strokeColors: IntArray? = null

    private var textDirection: Orientation = Orientation.TOP_BOTTOM
    private var strokeDirection: Orientation = Orientation.TOP_BOTTOM
    private var offsetDirection: Orientation = Orientation.TOP_BOTTOM

    /**
     * Defaults come from dimension resources, and updateGradients can override each of them.
     */
    private var offsetRadius: Float = getDimensionPx(R.dimen.L0)
    private var strokeOffset: Int = (getDimensionPx(R.dimen.A0) / 3).toInt()
    private var topPadding: Int = getDimensionPx(R.dimen.i0).toInt()
    private var sidePadding: Int = getDimensionPx(R.dimen.g).toInt()
    private var horizontalPadding: Int = getDimensionPx(R.dimen.Y0).toInt()

    // ---------- Drawing ----------
    override fun onDraw(canvas: Canvas) {
        // Rebuild shaders when the gradient settings have changed
        if (gradientDirty) {
            rebuildShaders()
            gradientDirty = false
        }


        // First pass draws the outline with symmetric horizontal padding. Later passes draw over
        // it in order, so the last pass ends up on top.
        setPadding(horizontalPadding, getDimensionPx(R.dimen.Q).toInt(), horizontalPadding, 0)
        applyStrokePaint()
        super.onDraw(canvas)

        // Raising the left padding and lowering the right padding by the same amount keeps the
        // text width and moves the glyphs right. With horizontalPadding 10 and strokeOffset 3, the
        // padding becomes 13 and 7, a 3px shift.
        setPadding(
            horizontalPadding + strokeOffset,
            topPadding,
            horizontalPadding - strokeOffset,
            0
        )
        applyTextFillPaint()
        super.onDraw(canvas)

        // Draw offset fill (shadow)
        setPadding(
            horizontalPadding + sidePadding,
            topPadding,
            horizontalPadding - sidePadding,
            0
        )
        applyOffsetPaint()
        super.onDraw(canvas)


        // Draw main text fill
        setPadding(horizontalPadding, 0, horizontalPadding, 0)
        applyTextPaint()
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Gradient endpoints depend on width and height, so a size change needs new shaders.
        if (changed || gradientDirty) {
            rebuildShaders()
            gradientDirty = false
        }
    }

    /**
     * TextView's onDraw repaints with the current text colour. For that reason each apply method
     * pushes its chosen paint colour back through setTextColor, so the pass keeps it.
     */
    private fun applyStrokePaint() {
        val paint = this.paint
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeWidth = getDimensionPx(R.dimen.r)
        paint.shader = strokeShader
        // A single colour paints flat, and an empty array falls back to the current text colour. A
        // null or multi-colour array leaves the colour as it is and relies on the shader.
        strokeColors?.let { if (it.size <= 1) paint.color = it.firstOrNull() ?: this@CustomBoundaryText.currentTextColor }
        setTextColor(paint.color)
    }

    private fun applyTextPaint() {
        val paint = this.paint
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 0f
        paint.shader = textShader
        textColors?.let { if (it.size <= 1) paint.color = it.firstOrNull() ?: this@CustomBoundaryText.currentTextColor }
        setTextColor(paint.color)
    }

    private fun applyOffsetPaint() {
        val paint = this.paint
        paint.style = Paint.Style.FILL
        paint.shader = offsetShader
        paint.strokeWidth = 0f
        offsetColors?.let { if (it.size <= 1) paint.color = it.firstOrNull() ?: this@CustomBoundaryText.currentTextColor }
        setTextColor(paint.color)
    }

    private fun applyTextFillPaint() {
        val paint = this.paint
        paint.style = Paint.Style.FILL
        paint.shader = textShader
        paint.strokeWidth = 0f
        textColors?.let { if (it.size <= 1) paint.color = it.firstOrNull() ?: this@CustomBoundaryText.currentTextColor }
        setTextColor(paint.color)
    }

    /**
     * CLAMP holds the end colours beyond the gradient line, so the areas past its endpoints stay
     * solid.
     */
    private fun createGradient(colors: IntArray, orientation: Orientation): LinearGradient {
        val fill = ViewUtils.toGradientDirection(height.toFloat(), width.toFloat(), orientation)
        return LinearGradient(
            fill.x0, fill.y0, fill.x1, fill.y1,
            colors, null, Shader.TileMode.CLAMP
        )
    }

    // ---------- Public API ----------
    fun updateGradients(
        textGradientDirection: Orientation = textDirection,
        strokeGradientDirection: Orientation = strokeDirection,
        offsetGradientDirection: Orientation = offsetDirection,
        textColors: IntArray? = this.textColors,
        strokeColors: IntArray? = this.strokeColors,
        offsetColors: IntArray? = this.offsetColors,
        offsetRadius: Float = this.offsetRadius,
        strokeOffset: Int = this.strokeOffset,
        topPadding: Int = this.topPadding,
        sidePadding: Int = this.sidePadding
    ) {
        // Defaults keep the current values, so callers name only what changes. contentEquals
        // treats two nulls as equal, and when nothing differs the method returns before
        // invalidating, which avoids a redraw.
        if (this.textColors.contentEquals(textColors)
            && this.strokeColors.contentEquals(strokeColors)
            && this.offsetColors.contentEquals(offsetColors)
            && this.textDirection == textGradientDirection
            && this.strokeDirection == strokeGradientDirection
            && this.offsetDirection == offsetGradientDirection
            && this.offsetRadius == offsetRadius
            && this.strokeOffset == strokeOffset
            && this.topPadding == topPadding
            && this.sidePadding == sidePadding
        ) return

        this.textColors = textColors
        this.strokeColors = strokeColors
        this.offsetColors = offsetColors
        this.textDirection = textGradientDirection
        this.strokeDirection = strokeGradientDirection
        this.offsetDirection = offsetGradientDirection
        this.offsetRadius = offsetRadius
        this.strokeOffset = strokeOffset
        this.topPadding = topPadding
        this.sidePadding = sidePadding

        // Shaders are rebuilt at the next draw or layout, when the view's size is known.
        gradientDirty = true

        invalidate()

    }

    private fun rebuildShaders() {
        // A null array leaves its previous shader untouched. Fewer than two colours clears the
        // shader so the flat colour is used.
        textColors?.let { textShader = if (it.size < 2) null else createGradient(it, textDirection) }
        strokeColors?.let { strokeShader = if (it.size < 2) null else createGradient(it, strokeDirection) }
        offsetColors?.let { offsetShader = if (it.size < 2) null else createGradient(it, offsetDirection) }
    }
}
